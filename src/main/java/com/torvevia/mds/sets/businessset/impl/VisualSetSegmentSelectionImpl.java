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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSegmentSelection, segmentSelection));
    }

    public int getSegmentSelectionIndex() {
        return segmentSelectionIndex;
    }

    public void setSegmentSelectionIndex(int newSegmentSelectionIndex) {
        int oldSegmentSelectionIndex = segmentSelectionIndex;
        segmentSelectionIndex = newSegmentSelectionIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSegmentSelectionIndex, segmentSelectionIndex));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSegmentSelection();
            case 1:
                return getSegmentSelectionIndex();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setSegmentSelection((Integer)newValue);
                return;
            case 1:
                setSegmentSelectionIndex((Integer)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setSegmentSelection(SEGMENT_SELECTION_EDEFAULT);
                return;
            case 1:
                setSegmentSelectionIndex(SEGMENT_SELECTION_INDEX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return segmentSelection != SEGMENT_SELECTION_EDEFAULT;
            case 1:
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
