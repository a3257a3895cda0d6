package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Border Format</b></em>' and its implementation.
 * @model
 * @generated
 */
public class BorderFormat extends EObjectImpl {
    /**
     * The cached value of the '{@link #getTop() <em>Top</em>}' reference.
     * @generated
     * @ordered
     */
    protected BorderStyle top;

    /**
     * The cached value of the '{@link #getBottom() <em>Bottom</em>}' reference.
     * @generated
     * @ordered
     */
    protected BorderStyle bottom;

    /**
     * The cached value of the '{@link #getLeft() <em>Left</em>}' reference.
     * @generated
     * @ordered
     */
    protected BorderStyle left;

    /**
     * The cached value of the '{@link #getRight() <em>Right</em>}' reference.
     * @generated
     * @ordered
     */
    protected BorderStyle right;

    /**
     * The cached values of the diagonal borders, from the top left corner down and from the bottom left corner up.
     * @generated
     * @ordered
     */
    protected BorderStyle diagonalDown;

    protected BorderStyle diagonalUp;

    /**
     * @generated
     */
    public BorderFormat() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.BORDER_FORMAT;
    }

    public BorderStyle getTop() {
        return top;
    }

    public NotificationChain basicSetTop(BorderStyle newTop, NotificationChain msgs) {
        BorderStyle oldTop = top;
        top = newTop;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP, oldTop, newTop);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setTop(BorderStyle newTop) {
        if (newTop != top) {
            NotificationChain msgs = null;
            if (top != null)
                msgs = ((InternalEObject)top).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__TOP, null, msgs);
            if (newTop != null)
                msgs = ((InternalEObject)newTop).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__TOP, null, msgs);
            msgs = basicSetTop(newTop, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__TOP, newTop, newTop));
    }

    public BorderStyle getBottom() {
        return bottom;
    }

    public NotificationChain basicSetBottom(BorderStyle newBottom, NotificationChain msgs) {
        BorderStyle oldBottom = bottom;
        bottom = newBottom;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM, oldBottom, newBottom);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBottom(BorderStyle newBottom) {
        if (newBottom != bottom) {
            NotificationChain msgs = null;
            if (bottom != null)
                msgs = ((InternalEObject)bottom).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__BOTTOM, null, msgs);
            if (newBottom != null)
                msgs = ((InternalEObject)newBottom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__BOTTOM, null, msgs);
            msgs = basicSetBottom(newBottom, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__BOTTOM, newBottom, newBottom));
    }

    public BorderStyle getLeft() {
        return left;
    }

    public NotificationChain basicSetLeft(BorderStyle newLeft, NotificationChain msgs) {
        BorderStyle oldLeft = left;
        left = newLeft;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT, oldLeft, newLeft);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setLeft(BorderStyle newLeft) {
        if (newLeft != left) {
            NotificationChain msgs = null;
            if (left != null)
                msgs = ((InternalEObject)left).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__LEFT, null, msgs);
            if (newLeft != null)
                msgs = ((InternalEObject)newLeft).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__LEFT, null, msgs);
            msgs = basicSetLeft(newLeft, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__LEFT, newLeft, newLeft));
    }

    public BorderStyle getRight() {
        return right;
    }

    public NotificationChain basicSetRight(BorderStyle newRight, NotificationChain msgs) {
        BorderStyle oldRight = right;
        right = newRight;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT, oldRight, newRight);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setRight(BorderStyle newRight) {
        if (newRight != right) {
            NotificationChain msgs = null;
            if (right != null)
                msgs = ((InternalEObject)right).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__RIGHT, null, msgs);
            if (newRight != null)
                msgs = ((InternalEObject)newRight).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FormatPackage.BORDER_FORMAT__RIGHT, null, msgs);
            msgs = basicSetRight(newRight, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_FORMAT__RIGHT, newRight, newRight));
    }

    public BorderStyle getDiagonalDown() {
        return diagonalDown;
    }

    public void setDiagonalDown(BorderStyle newDiagonalDown) {
        setContained(4, diagonalDown, newDiagonalDown);
    }

    public BorderStyle getDiagonalUp() {
        return diagonalUp;
    }

    public void setDiagonalUp(BorderStyle newDiagonalUp) {
        setContained(5, diagonalUp, newDiagonalUp);
    }

    /** Sets a contained border of the given feature id as setTop does. */
    private void setContained(int featureID, BorderStyle oldValue, BorderStyle newValue) {
        NotificationChain msgs = null;
        if (newValue != oldValue) {
            if (oldValue != null)
                msgs = ((InternalEObject)oldValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
            if (newValue != null)
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - featureID, null, msgs);
        }
        msgs = basicSetContained(featureID, newValue, msgs);
        if (msgs != null) msgs.dispatch();
    }

    /** Sets a contained border of the given feature id as basicSetTop does. */
    private NotificationChain basicSetContained(int featureID, BorderStyle newValue, NotificationChain msgs) {
        BorderStyle oldValue = featureID == 4 ? diagonalDown : diagonalUp;
        if (featureID == 4) diagonalDown = newValue; else diagonalUp = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__TOP:
                return basicSetTop(null, msgs);
            case FormatPackage.BORDER_FORMAT__BOTTOM:
                return basicSetBottom(null, msgs);
            case FormatPackage.BORDER_FORMAT__LEFT:
                return basicSetLeft(null, msgs);
            case FormatPackage.BORDER_FORMAT__RIGHT:
                return basicSetRight(null, msgs);
            case FormatPackage.BORDER_FORMAT__DIAGONAL_DOWN:
                return basicSetContained(4, null, msgs);
            case FormatPackage.BORDER_FORMAT__DIAGONAL_UP:
                return basicSetContained(5, null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__TOP:
                return getTop();
            case FormatPackage.BORDER_FORMAT__BOTTOM:
                return getBottom();
            case FormatPackage.BORDER_FORMAT__LEFT:
                return getLeft();
            case FormatPackage.BORDER_FORMAT__RIGHT:
                return getRight();
            case FormatPackage.BORDER_FORMAT__DIAGONAL_DOWN:
                return getDiagonalDown();
            case FormatPackage.BORDER_FORMAT__DIAGONAL_UP:
                return getDiagonalUp();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__TOP:
                setTop((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM:
                setBottom((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__LEFT:
                setLeft((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT:
                setRight((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_DOWN:
                setDiagonalDown((BorderStyle)newValue);
                return;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_UP:
                setDiagonalUp((BorderStyle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__TOP:
                setTop((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__BOTTOM:
                setBottom((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__LEFT:
                setLeft((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__RIGHT:
                setRight((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_DOWN:
                setDiagonalDown((BorderStyle)null);
                return;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_UP:
                setDiagonalUp((BorderStyle)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FormatPackage.BORDER_FORMAT__TOP:
                return top != null;
            case FormatPackage.BORDER_FORMAT__BOTTOM:
                return bottom != null;
            case FormatPackage.BORDER_FORMAT__LEFT:
                return left != null;
            case FormatPackage.BORDER_FORMAT__RIGHT:
                return right != null;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_DOWN:
                return diagonalDown != null;
            case FormatPackage.BORDER_FORMAT__DIAGONAL_UP:
                return diagonalUp != null;
        }
        return super.eIsSet(featureID);
    }

} //BorderFormat
