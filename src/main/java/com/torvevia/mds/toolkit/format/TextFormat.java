package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Text Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class TextFormat extends EObjectImpl {
    /**
     * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String FORMAT_EDEFAULT = null;

    protected String format = FORMAT_EDEFAULT;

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
    public TextFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.TEXT_FORMAT;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String newFormat) {
        String oldFormat = format;
        format = newFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__FORMAT, oldFormat, format));
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__COLOR, oldColor, color));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.TEXT_FORMAT__FORMAT:
                return getFormat();
            case FormatPackage.TEXT_FORMAT__COLOR:
                return getColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.TEXT_FORMAT__FORMAT:
                setFormat((String)newValue);
                return;
            case FormatPackage.TEXT_FORMAT__COLOR:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.TEXT_FORMAT__FORMAT:
                setFormat(FORMAT_EDEFAULT);
                return;
            case FormatPackage.TEXT_FORMAT__COLOR:
                setColor(COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.TEXT_FORMAT__FORMAT:
                return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
            case FormatPackage.TEXT_FORMAT__COLOR:
                return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (format: ");
        result.append(format);
        result.append(", color: ");
        result.append(color);
        result.append(')');
        return result.toString();
    }

} //TextFormat
