package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Visual Set Segment Selection</b></em>'.
 * @generated
 */
public class VisualSetSegmentSelectionImpl extends EObjectImpl implements VisualSetSegmentSelection {
    /**
     * The default value of the '{@link #getSegmentSelection() <em>SegmentSelection</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int SEGMENT_SELECTION_EDEFAULT = 0;

    protected int segmentSelection = SEGMENT_SELECTION_EDEFAULT;

    /**
     * The default value of the '{@link #getSegmentSelectionIndex() <em>SegmentSelectionIndex</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int SEGMENT_SELECTION_INDEX_EDEFAULT = 0;

    protected int segmentSelectionIndex = SEGMENT_SELECTION_INDEX_EDEFAULT;

    /**
     * @generated
     */
    protected VisualSetSegmentSelectionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinesssetPackage.Literals.VISUAL_SET_SEGMENT_SELECTION;
    }

    public int getSegmentSelection() {
        return segmentSelection;
    }

    public void setSegmentSelection(int newSegmentSelection) {
        int oldSegmentSelection = segmentSelection;
        segmentSelection = newSegmentSelection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION, oldSegmentSelection, segmentSelection));
    }

    public int getSegmentSelectionIndex() {
        return segmentSelectionIndex;
    }

    public void setSegmentSelectionIndex(int newSegmentSelectionIndex) {
        int oldSegmentSelectionIndex = segmentSelectionIndex;
        segmentSelectionIndex = newSegmentSelectionIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX, oldSegmentSelectionIndex, segmentSelectionIndex));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION:
                return getSegmentSelection();
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX:
                return getSegmentSelectionIndex();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION:
                setSegmentSelection((Integer)newValue);
                return;
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX:
                setSegmentSelectionIndex((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION:
                setSegmentSelection(SEGMENT_SELECTION_EDEFAULT);
                return;
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX:
                setSegmentSelectionIndex(SEGMENT_SELECTION_INDEX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION:
                return segmentSelection != SEGMENT_SELECTION_EDEFAULT;
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX:
                return segmentSelectionIndex != SEGMENT_SELECTION_INDEX_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (segmentSelection: ");
        result.append(segmentSelection);
        result.append(", segmentSelectionIndex: ");
        result.append(segmentSelectionIndex);
        result.append(')');
        return result.toString();
    }

} //VisualSetSegmentSelectionImpl
