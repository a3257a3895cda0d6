package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Font Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class FontFormat extends EObjectImpl {
    /**
     * The default value of the '{@link #getFontFamily() <em>FontFamily</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String FONT_FAMILY_EDEFAULT = null;

    protected String fontFamily = FONT_FAMILY_EDEFAULT;

    /**
     * The default value of the '{@link #getFontSize() <em>FontSize</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int FONT_SIZE_EDEFAULT = 0;

    protected int fontSize = FONT_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #isBold() <em>Bold</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean BOLD_EDEFAULT = false;

    protected boolean bold = BOLD_EDEFAULT;

    /**
     * The default value of the '{@link #isItalic() <em>Italic</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ITALIC_EDEFAULT = false;

    protected boolean italic = ITALIC_EDEFAULT;

    /**
     * The default value of the '{@link #isUnderline() <em>Underline</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean UNDERLINE_EDEFAULT = false;

    protected boolean underline = UNDERLINE_EDEFAULT;

    /**
     * The default value of the '{@link #isStrikethrough() <em>Strikethrough</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean STRIKETHROUGH_EDEFAULT = false;

    protected boolean strikethrough = STRIKETHROUGH_EDEFAULT;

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
    public FontFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.FONT_FORMAT;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String newFontFamily) {
        String oldFontFamily = fontFamily;
        fontFamily = newFontFamily;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__FONT_FAMILY, oldFontFamily, fontFamily));
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int newFontSize) {
        int oldFontSize = fontSize;
        fontSize = newFontSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__FONT_SIZE, oldFontSize, fontSize));
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean newBold) {
        boolean oldBold = bold;
        bold = newBold;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__BOLD, oldBold, bold));
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean newItalic) {
        boolean oldItalic = italic;
        italic = newItalic;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__ITALIC, oldItalic, italic));
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean newUnderline) {
        boolean oldUnderline = underline;
        underline = newUnderline;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__UNDERLINE, oldUnderline, underline));
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(boolean newStrikethrough) {
        boolean oldStrikethrough = strikethrough;
        strikethrough = newStrikethrough;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__STRIKETHROUGH, oldStrikethrough, strikethrough));
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__COLOR, oldColor, color));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.FONT_FORMAT__FONT_FAMILY:
                return getFontFamily();
            case FormatPackage.FONT_FORMAT__FONT_SIZE:
                return getFontSize();
            case FormatPackage.FONT_FORMAT__BOLD:
                return isBold();
            case FormatPackage.FONT_FORMAT__ITALIC:
                return isItalic();
            case FormatPackage.FONT_FORMAT__UNDERLINE:
                return isUnderline();
            case FormatPackage.FONT_FORMAT__STRIKETHROUGH:
                return isStrikethrough();
            case FormatPackage.FONT_FORMAT__COLOR:
                return getColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.FONT_FORMAT__FONT_FAMILY:
                setFontFamily((String)newValue);
                return;
            case FormatPackage.FONT_FORMAT__FONT_SIZE:
                setFontSize((Integer)newValue);
                return;
            case FormatPackage.FONT_FORMAT__BOLD:
                setBold((Boolean)newValue);
                return;
            case FormatPackage.FONT_FORMAT__ITALIC:
                setItalic((Boolean)newValue);
                return;
            case FormatPackage.FONT_FORMAT__UNDERLINE:
                setUnderline((Boolean)newValue);
                return;
            case FormatPackage.FONT_FORMAT__STRIKETHROUGH:
                setStrikethrough((Boolean)newValue);
                return;
            case FormatPackage.FONT_FORMAT__COLOR:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.FONT_FORMAT__FONT_FAMILY:
                setFontFamily(FONT_FAMILY_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__FONT_SIZE:
                setFontSize(FONT_SIZE_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__BOLD:
                setBold(BOLD_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__ITALIC:
                setItalic(ITALIC_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__UNDERLINE:
                setUnderline(UNDERLINE_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__STRIKETHROUGH:
                setStrikethrough(STRIKETHROUGH_EDEFAULT);
                return;
            case FormatPackage.FONT_FORMAT__COLOR:
                setColor(COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.FONT_FORMAT__FONT_FAMILY:
                return FONT_FAMILY_EDEFAULT == null ? fontFamily != null : !FONT_FAMILY_EDEFAULT.equals(fontFamily);
            case FormatPackage.FONT_FORMAT__FONT_SIZE:
                return fontSize != FONT_SIZE_EDEFAULT;
            case FormatPackage.FONT_FORMAT__BOLD:
                return bold != BOLD_EDEFAULT;
            case FormatPackage.FONT_FORMAT__ITALIC:
                return italic != ITALIC_EDEFAULT;
            case FormatPackage.FONT_FORMAT__UNDERLINE:
                return underline != UNDERLINE_EDEFAULT;
            case FormatPackage.FONT_FORMAT__STRIKETHROUGH:
                return strikethrough != STRIKETHROUGH_EDEFAULT;
            case FormatPackage.FONT_FORMAT__COLOR:
                return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (fontFamily: ");
        result.append(fontFamily);
        result.append(", fontSize: ");
        result.append(fontSize);
        result.append(", bold: ");
        result.append(bold);
        result.append(", italic: ");
        result.append(italic);
        result.append(", underline: ");
        result.append(underline);
        result.append(", strikethrough: ");
        result.append(strikethrough);
        result.append(", color: ");
        result.append(color);
        result.append(')');
        return result.toString();
    }

} //FontFormat
