package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Parsed Outer Symbol Part</b></em>' and its implementation.
 * @model
 * @generated
 */
public class ParsedOuterSymbolPart extends ParsedPart {
    /**
     * The default value of the '{@link #getSymbol() <em>Symbol</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SYMBOL_EDEFAULT = null;

    protected String symbol = SYMBOL_EDEFAULT;

    /**
     * The default value of the '{@link #isPrefix() <em>Prefix</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean PREFIX_EDEFAULT = false;

    protected boolean prefix = PREFIX_EDEFAULT;

    /**
     * @generated
     */
    public ParsedOuterSymbolPart() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PARSED_OUTER_SYMBOL_PART;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String newSymbol) {
        String oldSymbol = symbol;
        symbol = newSymbol;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL, oldSymbol, symbol));
    }

    public boolean isPrefix() {
        return prefix;
    }

    public void setPrefix(boolean newPrefix) {
        boolean oldPrefix = prefix;
        prefix = newPrefix;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX, oldPrefix, prefix));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
                return getSymbol();
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
                return isPrefix();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
                setSymbol((String)newValue);
                return;
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
                setPrefix((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
                setSymbol(SYMBOL_EDEFAULT);
                return;
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
                setPrefix(PREFIX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__SYMBOL:
                return SYMBOL_EDEFAULT == null ? symbol != null : !SYMBOL_EDEFAULT.equals(symbol);
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART__PREFIX:
                return prefix != PREFIX_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (symbol: ");
        result.append(symbol);
        result.append(", prefix: ");
        result.append(prefix);
        result.append(')');
        return result.toString();
    }

} //ParsedOuterSymbolPart
