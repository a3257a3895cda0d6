package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Alignment Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class AlignmentFormat extends EObjectImpl {
    /**
     * The default value of the '{@link #getHorizontalAlignmentType() <em>HorizontalAlignmentType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final HorizontalAlignmentType HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT = HorizontalAlignmentType.GENERAL;

    protected HorizontalAlignmentType horizontalAlignmentType = HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getVerticalAlignmentType() <em>VerticalAlignmentType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final VerticalAlignmentType VERTICAL_ALIGNMENT_TYPE_EDEFAULT = VerticalAlignmentType.TOP;

    protected VerticalAlignmentType verticalAlignmentType = VERTICAL_ALIGNMENT_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isTextWrapped() <em>TextWrapped</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean TEXT_WRAPPED_EDEFAULT = false;

    protected boolean textWrapped = TEXT_WRAPPED_EDEFAULT;

    /**
     * The default value of the '{@link #isRowAutoFit() <em>RowAutoFit</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean ROW_AUTO_FIT_EDEFAULT = false;

    protected boolean rowAutoFit = ROW_AUTO_FIT_EDEFAULT;

    /**
     * The default value of the '{@link #isPageRepeated() <em>PageRepeated</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean PAGE_REPEATED_EDEFAULT = false;

    protected boolean pageRepeated = PAGE_REPEATED_EDEFAULT;

    /**
     * The default value of the '{@link #isFilled() <em>Filled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean FILLED_EDEFAULT = false;

    protected boolean filled = FILLED_EDEFAULT;

    /**
     * The default value of the '{@link #getFillingCharacter() <em>FillingCharacter</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final char FILLING_CHARACTER_EDEFAULT = '\u0000';

    protected char fillingCharacter = FILLING_CHARACTER_EDEFAULT;

    /**
     * The default value of the '{@link #getHorizontalIndentation() <em>HorizontalIndentation</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int HORIZONTAL_INDENTATION_EDEFAULT = 0;

    protected int horizontalIndentation = HORIZONTAL_INDENTATION_EDEFAULT;

    /**
     * @generated
     */
    public AlignmentFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.ALIGNMENT_FORMAT;
    }

    public HorizontalAlignmentType getHorizontalAlignmentType() {
        return horizontalAlignmentType;
    }

    public void setHorizontalAlignmentType(HorizontalAlignmentType newHorizontalAlignmentType) {
        HorizontalAlignmentType oldHorizontalAlignmentType = horizontalAlignmentType;
        horizontalAlignmentType = newHorizontalAlignmentType == null ? HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT : newHorizontalAlignmentType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE, oldHorizontalAlignmentType, horizontalAlignmentType));
    }

    public VerticalAlignmentType getVerticalAlignmentType() {
        return verticalAlignmentType;
    }

    public void setVerticalAlignmentType(VerticalAlignmentType newVerticalAlignmentType) {
        VerticalAlignmentType oldVerticalAlignmentType = verticalAlignmentType;
        verticalAlignmentType = newVerticalAlignmentType == null ? VERTICAL_ALIGNMENT_TYPE_EDEFAULT : newVerticalAlignmentType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE, oldVerticalAlignmentType, verticalAlignmentType));
    }

    public boolean isTextWrapped() {
        return textWrapped;
    }

    public void setTextWrapped(boolean newTextWrapped) {
        boolean oldTextWrapped = textWrapped;
        textWrapped = newTextWrapped;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED, oldTextWrapped, textWrapped));
    }

    public boolean isRowAutoFit() {
        return rowAutoFit;
    }

    public void setRowAutoFit(boolean newRowAutoFit) {
        boolean oldRowAutoFit = rowAutoFit;
        rowAutoFit = newRowAutoFit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT, oldRowAutoFit, rowAutoFit));
    }

    public boolean isPageRepeated() {
        return pageRepeated;
    }

    public void setPageRepeated(boolean newPageRepeated) {
        boolean oldPageRepeated = pageRepeated;
        pageRepeated = newPageRepeated;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED, oldPageRepeated, pageRepeated));
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean newFilled) {
        boolean oldFilled = filled;
        filled = newFilled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLED, oldFilled, filled));
    }

    public char getFillingCharacter() {
        return fillingCharacter;
    }

    public void setFillingCharacter(char newFillingCharacter) {
        char oldFillingCharacter = fillingCharacter;
        fillingCharacter = newFillingCharacter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER, oldFillingCharacter, fillingCharacter));
    }

    public int getHorizontalIndentation() {
        return horizontalIndentation;
    }

    public void setHorizontalIndentation(int newHorizontalIndentation) {
        int oldHorizontalIndentation = horizontalIndentation;
        horizontalIndentation = newHorizontalIndentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION, oldHorizontalIndentation, horizontalIndentation));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
                return getHorizontalAlignmentType();
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
                return getVerticalAlignmentType();
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
                return isTextWrapped();
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
                return isRowAutoFit();
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
                return isPageRepeated();
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
                return isFilled();
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
                return getFillingCharacter();
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
                return getHorizontalIndentation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
                setHorizontalAlignmentType((HorizontalAlignmentType)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
                setVerticalAlignmentType((VerticalAlignmentType)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
                setTextWrapped((Boolean)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
                setRowAutoFit((Boolean)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
                setPageRepeated((Boolean)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
                setFilled((Boolean)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
                setFillingCharacter((Character)newValue);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
                setHorizontalIndentation((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
                setHorizontalAlignmentType(HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
                setVerticalAlignmentType(VERTICAL_ALIGNMENT_TYPE_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
                setTextWrapped(TEXT_WRAPPED_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
                setRowAutoFit(ROW_AUTO_FIT_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
                setPageRepeated(PAGE_REPEATED_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
                setFilled(FILLED_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
                setFillingCharacter(FILLING_CHARACTER_EDEFAULT);
                return;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
                setHorizontalIndentation(HORIZONTAL_INDENTATION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE:
                return horizontalAlignmentType != HORIZONTAL_ALIGNMENT_TYPE_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE:
                return verticalAlignmentType != VERTICAL_ALIGNMENT_TYPE_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__TEXT_WRAPPED:
                return textWrapped != TEXT_WRAPPED_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__ROW_AUTO_FIT:
                return rowAutoFit != ROW_AUTO_FIT_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__PAGE_REPEATED:
                return pageRepeated != PAGE_REPEATED_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__FILLED:
                return filled != FILLED_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__FILLING_CHARACTER:
                return fillingCharacter != FILLING_CHARACTER_EDEFAULT;
            case FormatPackage.ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION:
                return horizontalIndentation != HORIZONTAL_INDENTATION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (horizontalAlignmentType: ");
        result.append(horizontalAlignmentType);
        result.append(", verticalAlignmentType: ");
        result.append(verticalAlignmentType);
        result.append(", textWrapped: ");
        result.append(textWrapped);
        result.append(", rowAutoFit: ");
        result.append(rowAutoFit);
        result.append(", pageRepeated: ");
        result.append(pageRepeated);
        result.append(", filled: ");
        result.append(filled);
        result.append(", fillingCharacter: ");
        result.append(fillingCharacter);
        result.append(", horizontalIndentation: ");
        result.append(horizontalIndentation);
        result.append(')');
        return result.toString();
    }

} //AlignmentFormat
