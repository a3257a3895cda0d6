package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.VisualSetUniverseType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Visual Set Universe</b></em>'.
 * @generated
 */
public class VisualSetUniverseImpl extends EntityImpl implements VisualSetUniverse {
    /**
     * The default value of the '{@link #getSubjectUuid() <em>SubjectUuid</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SUBJECT_UUID_EDEFAULT = null;

    protected String subjectUuid = SUBJECT_UUID_EDEFAULT;

    /**
     * The cached value of the '{@link #getVsUniverseSets() <em>VsUniverseSets</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<VisualSetUniverseSet> vsUniverseSets;

    /**
     * The default value of the '{@link #getUniverseType() <em>UniverseType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final VisualSetUniverseType UNIVERSE_TYPE_EDEFAULT = VisualSetUniverseType.INTERSECTION;

    protected VisualSetUniverseType universeType = UNIVERSE_TYPE_EDEFAULT;

    /**
     * @generated
     */
    protected VisualSetUniverseImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinesssetPackage.Literals.VISUAL_SET_UNIVERSE;
    }

    public String getSubjectUuid() {
        return subjectUuid;
    }

    public void setSubjectUuid(String newSubjectUuid) {
        String oldSubjectUuid = subjectUuid;
        subjectUuid = newSubjectUuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_UNIVERSE__SUBJECT_UUID, oldSubjectUuid, subjectUuid));
    }

    public EList<VisualSetUniverseSet> getVsUniverseSets() {
        if (vsUniverseSets == null) {
            vsUniverseSets = new EObjectContainmentEList<VisualSetUniverseSet>(VisualSetUniverseSet.class, this, 3);
        }
        return vsUniverseSets;
    }

    public VisualSetUniverseType getUniverseType() {
        return universeType;
    }

    public void setUniverseType(VisualSetUniverseType newUniverseType) {
        VisualSetUniverseType oldUniverseType = universeType;
        universeType = newUniverseType == null ? UNIVERSE_TYPE_EDEFAULT : newUniverseType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_UNIVERSE__UNIVERSE_TYPE, oldUniverseType, universeType));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS:
                return ((InternalEList<?>)getVsUniverseSets()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__SUBJECT_UUID:
                return getSubjectUuid();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS:
                return getVsUniverseSets();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__UNIVERSE_TYPE:
                return getUniverseType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__SUBJECT_UUID:
                setSubjectUuid((String)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS:
                getVsUniverseSets().clear();
                getVsUniverseSets().addAll((Collection<? extends VisualSetUniverseSet>)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__UNIVERSE_TYPE:
                setUniverseType((VisualSetUniverseType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__SUBJECT_UUID:
                setSubjectUuid(SUBJECT_UUID_EDEFAULT);
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS:
                getVsUniverseSets().clear();
                return;
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__UNIVERSE_TYPE:
                setUniverseType(UNIVERSE_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__SUBJECT_UUID:
                return SUBJECT_UUID_EDEFAULT == null ? subjectUuid != null : !SUBJECT_UUID_EDEFAULT.equals(subjectUuid);
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS:
                return vsUniverseSets != null && !vsUniverseSets.isEmpty();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE__UNIVERSE_TYPE:
                return universeType != UNIVERSE_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (subjectUuid: ");
        result.append(subjectUuid);
        result.append(", universeType: ");
        result.append(universeType);
        result.append(')');
        return result.toString();
    }

} //VisualSetUniverseImpl
