package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.toolkit.ui.Point;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Abstract Data Foundation View</b></em>'.
 * @generated
 */
public abstract class AbstractDataFoundationViewImpl extends EntityImpl implements AbstractDataFoundationView {
    /**
     * The default value of the '{@link #getZoomFactor() <em>ZoomFactor</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final double ZOOM_FACTOR_EDEFAULT = 1.0;

    protected double zoomFactor = ZOOM_FACTOR_EDEFAULT;

    /**
     * The cached value of the '{@link #getTableViews() <em>TableViews</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<TableView> tableViews;

    /**
     * The cached value of the '{@link #getComments() <em>Comments</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Comment> comments;

    /**
     * The default value of the '{@link #getScrollLocation() <em>ScrollLocation</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Point SCROLL_LOCATION_EDEFAULT = null;

    protected Point scrollLocation = SCROLL_LOCATION_EDEFAULT;

    /**
     * @generated
     */
    protected AbstractDataFoundationViewImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.ABSTRACT_DATA_FOUNDATION_VIEW;
    }

    public double getZoomFactor() {
        return zoomFactor;
    }

    public void setZoomFactor(double newZoomFactor) {
        double oldZoomFactor = zoomFactor;
        zoomFactor = newZoomFactor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR, oldZoomFactor, zoomFactor));
    }

    public EList<TableView> getTableViews() {
        if (tableViews == null) {
            tableViews = new EObjectContainmentWithInverseEList<TableView>(TableView.class, this, 3, 3);
        }
        return tableViews;
    }

    public EList<Comment> getComments() {
        if (comments == null) {
            comments = new EObjectContainmentEList<Comment>(Comment.class, this, 4);
        }
        return comments;
    }

    public Point getScrollLocation() {
        return scrollLocation;
    }

    public void setScrollLocation(Point newScrollLocation) {
        Point oldScrollLocation = scrollLocation;
        scrollLocation = newScrollLocation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION, oldScrollLocation, scrollLocation));
    }

    public DataFoundation getDataFoundation() {
        if (eContainerFeatureID() != 6) return null;
        return (DataFoundation)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundation, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION, msgs);
        return msgs;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 6 && newDataFoundation != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundation))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundation != null)
                msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 8, DataFoundation.class, msgs);
            msgs = basicSetDataFoundation(newDataFoundation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTableViews()).basicAdd(otherEnd, msgs);
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                return ((InternalEList<?>)getTableViews()).basicRemove(otherEnd, msgs);
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
                return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                return basicSetDataFoundation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                return eInternalContainer().eInverseRemove(this, 8, DataFoundation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
                return getZoomFactor();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                return getTableViews();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
                return getComments();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
                return getScrollLocation();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                return getDataFoundation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
                setZoomFactor((Double)newValue);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                getTableViews().clear();
                getTableViews().addAll((Collection<? extends TableView>)newValue);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
                getComments().clear();
                getComments().addAll((Collection<? extends Comment>)newValue);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
                setScrollLocation((Point)newValue);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
                setZoomFactor(ZOOM_FACTOR_EDEFAULT);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                getTableViews().clear();
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
                getComments().clear();
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
                setScrollLocation(SCROLL_LOCATION_EDEFAULT);
                return;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR:
                return zoomFactor != ZOOM_FACTOR_EDEFAULT;
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS:
                return tableViews != null && !tableViews.isEmpty();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS:
                return comments != null && !comments.isEmpty();
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION:
                return SCROLL_LOCATION_EDEFAULT == null ? scrollLocation != null : !SCROLL_LOCATION_EDEFAULT.equals(scrollLocation);
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION:
                return getDataFoundation() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (zoomFactor: ");
        result.append(zoomFactor);
        result.append(", scrollLocation: ");
        result.append(scrollLocation);
        result.append(')');
        return result.toString();
    }

} //AbstractDataFoundationViewImpl
