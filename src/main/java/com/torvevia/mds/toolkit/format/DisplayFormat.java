package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Display Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class DisplayFormat extends EObjectImpl {
    /**
     * The cached value of the '{@link #getDataFormat() <em>DataFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected DataFormat dataFormat;

    /**
     * The cached value of the '{@link #getFontFormat() <em>FontFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected FontFormat fontFormat;

    /**
     * The cached value of the '{@link #getBorderFormat() <em>BorderFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected BorderFormat borderFormat;

    /**
     * The cached value of the '{@link #getShadingFormat() <em>ShadingFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected ShadingFormat shadingFormat;

    /**
     * The cached value of the '{@link #getAlignmentFormat() <em>AlignmentFormat</em>}' reference.
     * @generated
     * @ordered
     */
    protected AlignmentFormat alignmentFormat;

    /**
     * @generated
     */
    public DisplayFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.DISPLAY_FORMAT;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public NotificationChain basicSetDataFormat(DataFormat newDataFormat, NotificationChain msgs) {
        DataFormat oldDataFormat = dataFormat;
        dataFormat = newDataFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, oldDataFormat, newDataFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDataFormat(DataFormat newDataFormat) {
        if (newDataFormat != dataFormat) {
            NotificationChain msgs = null;
            if (dataFormat != null)
                msgs = ((InternalEObject)dataFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, null, msgs);
            if (newDataFormat != null)
                msgs = ((InternalEObject)newDataFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, null, msgs);
            msgs = basicSetDataFormat(newDataFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__DATA_FORMAT, newDataFormat, newDataFormat));
    }

    public FontFormat getFontFormat() {
        return fontFormat;
    }

    public NotificationChain basicSetFontFormat(FontFormat newFontFormat, NotificationChain msgs) {
        FontFormat oldFontFormat = fontFormat;
        fontFormat = newFontFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, oldFontFormat, newFontFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setFontFormat(FontFormat newFontFormat) {
        if (newFontFormat != fontFormat) {
            NotificationChain msgs = null;
            if (fontFormat != null)
                msgs = ((InternalEObject)fontFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, null, msgs);
            if (newFontFormat != null)
                msgs = ((InternalEObject)newFontFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, null, msgs);
            msgs = basicSetFontFormat(newFontFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__FONT_FORMAT, newFontFormat, newFontFormat));
    }

    public BorderFormat getBorderFormat() {
        return borderFormat;
    }

    public NotificationChain basicSetBorderFormat(BorderFormat newBorderFormat, NotificationChain msgs) {
        BorderFormat oldBorderFormat = borderFormat;
        borderFormat = newBorderFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, oldBorderFormat, newBorderFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBorderFormat(BorderFormat newBorderFormat) {
        if (newBorderFormat != borderFormat) {
            NotificationChain msgs = null;
            if (borderFormat != null)
                msgs = ((InternalEObject)borderFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, null, msgs);
            if (newBorderFormat != null)
                msgs = ((InternalEObject)newBorderFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, null, msgs);
            msgs = basicSetBorderFormat(newBorderFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT, newBorderFormat, newBorderFormat));
    }

    public ShadingFormat getShadingFormat() {
        return shadingFormat;
    }

    public NotificationChain basicSetShadingFormat(ShadingFormat newShadingFormat, NotificationChain msgs) {
        ShadingFormat oldShadingFormat = shadingFormat;
        shadingFormat = newShadingFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, oldShadingFormat, newShadingFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setShadingFormat(ShadingFormat newShadingFormat) {
        if (newShadingFormat != shadingFormat) {
            NotificationChain msgs = null;
            if (shadingFormat != null)
                msgs = ((InternalEObject)shadingFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, null, msgs);
            if (newShadingFormat != null)
                msgs = ((InternalEObject)newShadingFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, null, msgs);
            msgs = basicSetShadingFormat(newShadingFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT, newShadingFormat, newShadingFormat));
    }

    public AlignmentFormat getAlignmentFormat() {
        return alignmentFormat;
    }

    public NotificationChain basicSetAlignmentFormat(AlignmentFormat newAlignmentFormat, NotificationChain msgs) {
        AlignmentFormat oldAlignmentFormat = alignmentFormat;
        alignmentFormat = newAlignmentFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, oldAlignmentFormat, newAlignmentFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAlignmentFormat(AlignmentFormat newAlignmentFormat) {
        if (newAlignmentFormat != alignmentFormat) {
            NotificationChain msgs = null;
            if (alignmentFormat != null)
                msgs = ((InternalEObject)alignmentFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, null, msgs);
            if (newAlignmentFormat != null)
                msgs = ((InternalEObject)newAlignmentFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, null, msgs);
            msgs = basicSetAlignmentFormat(newAlignmentFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT, newAlignmentFormat, newAlignmentFormat));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
                return basicSetDataFormat(null, msgs);
            case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
                return basicSetFontFormat(null, msgs);
            case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
                return basicSetBorderFormat(null, msgs);
            case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
                return basicSetShadingFormat(null, msgs);
            case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
                return basicSetAlignmentFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
                return getDataFormat();
            case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
                return getFontFormat();
            case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
                return getBorderFormat();
            case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
                return getShadingFormat();
            case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
                return getAlignmentFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
                setDataFormat((DataFormat)newValue);
                return;
            case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
                setFontFormat((FontFormat)newValue);
                return;
            case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
                setBorderFormat((BorderFormat)newValue);
                return;
            case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
                setShadingFormat((ShadingFormat)newValue);
                return;
            case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
                setAlignmentFormat((AlignmentFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
                setDataFormat((DataFormat)null);
                return;
            case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
                setFontFormat((FontFormat)null);
                return;
            case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
                setBorderFormat((BorderFormat)null);
                return;
            case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
                setShadingFormat((ShadingFormat)null);
                return;
            case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
                setAlignmentFormat((AlignmentFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.DISPLAY_FORMAT__DATA_FORMAT:
                return dataFormat != null;
            case FormatPackage.DISPLAY_FORMAT__FONT_FORMAT:
                return fontFormat != null;
            case FormatPackage.DISPLAY_FORMAT__BORDER_FORMAT:
                return borderFormat != null;
            case FormatPackage.DISPLAY_FORMAT__SHADING_FORMAT:
                return shadingFormat != null;
            case FormatPackage.DISPLAY_FORMAT__ALIGNMENT_FORMAT:
                return alignmentFormat != null;
        }
        return super.eIsSet(featureID);
    }

} //DisplayFormat
