package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.toolkit.ui.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Table View</b></em>'.
 * @generated
 */
public class TableViewImpl extends EObjectImpl implements TableView {
    /**
     * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
     * @generated
     * @ordered
     */
    protected Table table;

    /**
     * The cached value of the '{@link #getFamily() <em>Family</em>}' reference.
     * @generated
     * @ordered
     */
    protected Family family;

    /**
     * The default value of the '{@link #getTableState() <em>TableState</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final TableState TABLE_STATE_EDEFAULT = TableState.NORMAL;

    protected TableState tableState = TABLE_STATE_EDEFAULT;

    /**
     * The default value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Rectangle BOUNDS_EDEFAULT = null;

    protected Rectangle bounds = BOUNDS_EDEFAULT;

    /**
     * @generated
     */
    protected TableViewImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.TABLE_VIEW;
    }

    public Table getTable() {
        if (table != null && table.eIsProxy()) {
            InternalEObject oldTable = (InternalEObject)table;
            table = (Table)eResolveProxy(oldTable);
            if (table != oldTable) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
            }
        }
        return table;
    }

    public Table basicGetTable() {
        return table;
    }

    public void setTable(Table newTable) {
        Table oldTable = table;
        table = newTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
    }

    public Family getFamily() {
        if (family != null && family.eIsProxy()) {
            InternalEObject oldFamily = (InternalEObject)family;
            family = (Family)eResolveProxy(oldFamily);
            if (family != oldFamily) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.TABLE_VIEW__FAMILY, oldFamily, family));
            }
        }
        return family;
    }

    public Family basicGetFamily() {
        return family;
    }

    public void setFamily(Family newFamily) {
        Family oldFamily = family;
        family = newFamily;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__FAMILY, oldFamily, family));
    }

    public TableState getTableState() {
        return tableState;
    }

    public void setTableState(TableState newTableState) {
        TableState oldTableState = tableState;
        tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE_STATE, oldTableState, tableState));
    }

    public AbstractDataFoundationView getDataFoundationView() {
        if (eContainerFeatureID() != 3) return null;
        return (AbstractDataFoundationView)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundationView(AbstractDataFoundationView newDataFoundationView, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundationView, ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW, msgs);
        return msgs;
    }

    public void setDataFoundationView(AbstractDataFoundationView newDataFoundationView) {
        if (newDataFoundationView != eInternalContainer() || (eContainerFeatureID() != 3 && newDataFoundationView != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundationView))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundationView != null)
                msgs = ((InternalEObject)newDataFoundationView).eInverseAdd(this, 3, AbstractDataFoundationView.class, msgs);
            msgs = basicSetDataFoundationView(newDataFoundationView, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW, newDataFoundationView, newDataFoundationView));
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle newBounds) {
        Rectangle oldBounds = bounds;
        bounds = newBounds;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__BOUNDS, oldBounds, bounds));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundationView((AbstractDataFoundationView)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                return basicSetDataFoundationView(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                return eInternalContainer().eInverseRemove(this, 3, AbstractDataFoundationView.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__TABLE:
                if (resolve) return getTable();
                return basicGetTable();
            case ViewPackage.TABLE_VIEW__FAMILY:
                if (resolve) return getFamily();
                return basicGetFamily();
            case ViewPackage.TABLE_VIEW__TABLE_STATE:
                return getTableState();
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                return getDataFoundationView();
            case ViewPackage.TABLE_VIEW__BOUNDS:
                return getBounds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__TABLE:
                setTable((Table)newValue);
                return;
            case ViewPackage.TABLE_VIEW__FAMILY:
                setFamily((Family)newValue);
                return;
            case ViewPackage.TABLE_VIEW__TABLE_STATE:
                setTableState((TableState)newValue);
                return;
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                setDataFoundationView((AbstractDataFoundationView)newValue);
                return;
            case ViewPackage.TABLE_VIEW__BOUNDS:
                setBounds((Rectangle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__TABLE:
                setTable((Table)null);
                return;
            case ViewPackage.TABLE_VIEW__FAMILY:
                setFamily((Family)null);
                return;
            case ViewPackage.TABLE_VIEW__TABLE_STATE:
                setTableState(TABLE_STATE_EDEFAULT);
                return;
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                setDataFoundationView((AbstractDataFoundationView)null);
                return;
            case ViewPackage.TABLE_VIEW__BOUNDS:
                setBounds(BOUNDS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ViewPackage.TABLE_VIEW__TABLE:
                return table != null;
            case ViewPackage.TABLE_VIEW__FAMILY:
                return family != null;
            case ViewPackage.TABLE_VIEW__TABLE_STATE:
                return tableState != TABLE_STATE_EDEFAULT;
            case ViewPackage.TABLE_VIEW__DATA_FOUNDATION_VIEW:
                return getDataFoundationView() != null;
            case ViewPackage.TABLE_VIEW__BOUNDS:
                return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals(bounds);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (tableState: ");
        result.append(tableState);
        result.append(", bounds: ");
        result.append(bounds);
        result.append(')');
        return result.toString();
    }

} //TableViewImpl
