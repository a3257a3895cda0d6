package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Border Style</b></em>' and its implementation.
 * @model
 * @generated
 */
public class BorderStyle extends EObjectImpl {
    /**
     * The default value of the '{@link #getLineType() <em>LineType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final LineType LINE_TYPE_EDEFAULT = LineType.NONE;

    protected LineType lineType = LINE_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getColor() <em>Color</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Color COLOR_EDEFAULT = null;

    protected Color color = COLOR_EDEFAULT;

    /**
     * @generated
     */
    public BorderStyle() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.BORDER_STYLE;
    }

    public LineType getLineType() {
        return lineType;
    }

    public void setLineType(LineType newLineType) {
        LineType oldLineType = lineType;
        lineType = newLineType == null ? LINE_TYPE_EDEFAULT : newLineType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__LINE_TYPE, oldLineType, lineType));
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__COLOR, oldColor, color));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.BORDER_STYLE__LINE_TYPE:
                return getLineType();
            case FormatPackage.BORDER_STYLE__COLOR:
                return getColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.BORDER_STYLE__LINE_TYPE:
                setLineType((LineType)newValue);
                return;
            case FormatPackage.BORDER_STYLE__COLOR:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.BORDER_STYLE__LINE_TYPE:
                setLineType(LINE_TYPE_EDEFAULT);
                return;
            case FormatPackage.BORDER_STYLE__COLOR:
                setColor(COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.BORDER_STYLE__LINE_TYPE:
                return lineType != LINE_TYPE_EDEFAULT;
            case FormatPackage.BORDER_STYLE__COLOR:
                return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (lineType: ");
        result.append(lineType);
        result.append(", color: ");
        result.append(color);
        result.append(')');
        return result.toString();
    }

} //BorderStyle
