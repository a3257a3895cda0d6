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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFontFamily, fontFamily));
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int newFontSize) {
        int oldFontSize = fontSize;
        fontSize = newFontSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFontSize, fontSize));
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean newBold) {
        boolean oldBold = bold;
        bold = newBold;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBold, bold));
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean newItalic) {
        boolean oldItalic = italic;
        italic = newItalic;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldItalic, italic));
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean newUnderline) {
        boolean oldUnderline = underline;
        underline = newUnderline;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUnderline, underline));
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(boolean newStrikethrough) {
        boolean oldStrikethrough = strikethrough;
        strikethrough = newStrikethrough;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStrikethrough, strikethrough));
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) {
        Color oldColor = color;
        color = newColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldColor, color));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getFontFamily();
            case 1:
                return getFontSize();
            case 2:
                return isBold();
            case 3:
                return isItalic();
            case 4:
                return isUnderline();
            case 5:
                return isStrikethrough();
            case 6:
                return getColor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setFontFamily((String)newValue);
                return;
            case 1:
                setFontSize((Integer)newValue);
                return;
            case 2:
                setBold((Boolean)newValue);
                return;
            case 3:
                setItalic((Boolean)newValue);
                return;
            case 4:
                setUnderline((Boolean)newValue);
                return;
            case 5:
                setStrikethrough((Boolean)newValue);
                return;
            case 6:
                setColor((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setFontFamily(FONT_FAMILY_EDEFAULT);
                return;
            case 1:
                setFontSize(FONT_SIZE_EDEFAULT);
                return;
            case 2:
                setBold(BOLD_EDEFAULT);
                return;
            case 3:
                setItalic(ITALIC_EDEFAULT);
                return;
            case 4:
                setUnderline(UNDERLINE_EDEFAULT);
                return;
            case 5:
                setStrikethrough(STRIKETHROUGH_EDEFAULT);
                return;
            case 6:
                setColor(COLOR_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return FONT_FAMILY_EDEFAULT == null ? fontFamily != null : !FONT_FAMILY_EDEFAULT.equals(fontFamily);
            case 1:
                return fontSize != FONT_SIZE_EDEFAULT;
            case 2:
                return bold != BOLD_EDEFAULT;
            case 3:
                return italic != ITALIC_EDEFAULT;
            case 4:
                return underline != UNDERLINE_EDEFAULT;
            case 5:
                return strikethrough != STRIKETHROUGH_EDEFAULT;
            case 6:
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
