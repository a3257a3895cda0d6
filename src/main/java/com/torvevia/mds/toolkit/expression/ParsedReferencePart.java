package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>Parsed Reference Part</b></em>' and its implementation.
 * @model
 * @generated
 */
public class ParsedReferencePart extends ParsedPart {
    /**
     * The cached value of the '{@link #getReferencedObject() <em>ReferencedObject</em>}' reference.
     * @generated
     * @ordered
     */
    protected EObject referencedObject;

    /**
     * The default value of the '{@link #getReferenceType() <em>ReferenceType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final ReferenceType REFERENCE_TYPE_EDEFAULT = ReferenceType.TABLE;

    protected ReferenceType referenceType = REFERENCE_TYPE_EDEFAULT;

    /**
     * @generated
     */
    public ParsedReferencePart() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PARSED_REFERENCE_PART;
    }

    public EObject getReferencedObject() {
        if (referencedObject != null && referencedObject.eIsProxy()) {
            InternalEObject oldReferencedObject = (InternalEObject)referencedObject;
            referencedObject = eResolveProxy(oldReferencedObject);
            if (referencedObject != oldReferencedObject) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
            }
        }
        return referencedObject;
    }

    public EObject basicGetReferencedObject() {
        return referencedObject;
    }

    public void setReferencedObject(EObject newReferencedObject) {
        EObject oldReferencedObject = referencedObject;
        referencedObject = newReferencedObject;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT, oldReferencedObject, referencedObject));
    }

    public ReferenceType getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(ReferenceType newReferenceType) {
        ReferenceType oldReferenceType = referenceType;
        referenceType = newReferenceType == null ? REFERENCE_TYPE_EDEFAULT : newReferenceType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE, oldReferenceType, referenceType));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
                if (resolve) return getReferencedObject();
                return basicGetReferencedObject();
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
                return getReferenceType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
                setReferencedObject((EObject)newValue);
                return;
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
                setReferenceType((ReferenceType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
                setReferencedObject((EObject)null);
                return;
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
                setReferenceType(REFERENCE_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCED_OBJECT:
                return referencedObject != null;
            case ExpressionPackage.PARSED_REFERENCE_PART__REFERENCE_TYPE:
                return referenceType != REFERENCE_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (referenceType: ");
        result.append(referenceType);
        result.append(')');
        return result.toString();
    }

} //ParsedReferencePart
