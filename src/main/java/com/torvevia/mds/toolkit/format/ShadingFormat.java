package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Shading Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class ShadingFormat extends EObjectImpl {
    /**
     * The default value of the '{@link #getShadingType() <em>ShadingType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final ShadingType SHADING_TYPE_EDEFAULT = ShadingType.NONE;

    protected ShadingType shadingType = SHADING_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getBackgroundColor() <em>BackgroundColor</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Color BACKGROUND_COLOR_EDEFAULT = null;

    protected Color backgroundColor = BACKGROUND_COLOR_EDEFAULT;

    /**
     * The default value of the '{@link #getForegroundColor() <em>ForegroundColor</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Color FOREGROUND_COLOR_EDEFAULT = null;

    protected Color foregroundColor = FOREGROUND_COLOR_EDEFAULT;

    /**
     * @generated
     */
    public ShadingFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.SHADING_FORMAT;
    }

    public ShadingType getShadingType() {
        return shadingType;
    }

    public void setShadingType(ShadingType newShadingType) {
        ShadingType oldShadingType = shadingType;
        shadingType = newShadingType == null ? SHADING_TYPE_EDEFAULT : newShadingType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__SHADING_TYPE, oldShadingType, shadingType));
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color newBackgroundColor) {
        Color oldBackgroundColor = backgroundColor;
        backgroundColor = newBackgroundColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR, oldBackgroundColor, backgroundColor));
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(Color newForegroundColor) {
        Color oldForegroundColor = foregroundColor;
        foregroundColor = newForegroundColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR, oldForegroundColor, foregroundColor));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
                return getShadingType();
            case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
                return getBackgroundColor();
            case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
                return getForegroundColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
                setShadingType((ShadingType)newValue);
                return;
            case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
                setBackgroundColor((Color)newValue);
                return;
            case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
                setForegroundColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
                setShadingType(SHADING_TYPE_EDEFAULT);
                return;
            case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
                setBackgroundColor(BACKGROUND_COLOR_EDEFAULT);
                return;
            case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
                setForegroundColor(FOREGROUND_COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
                return shadingType != SHADING_TYPE_EDEFAULT;
            case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
                return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
            case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
                return FOREGROUND_COLOR_EDEFAULT == null ? foregroundColor != null : !FOREGROUND_COLOR_EDEFAULT.equals(foregroundColor);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (shadingType: ");
        result.append(shadingType);
        result.append(", backgroundColor: ");
        result.append(backgroundColor);
        result.append(", foregroundColor: ");
        result.append(foregroundColor);
        result.append(')');
        return result.toString();
    }

} //ShadingFormat
