/*
 * Holds the security settings for one data foundation. These are a list of row restrictions, four
 * single owned child objects (table mapping, connection mapping, SQL control and connection
 * control), a uuid string, an integer priority, and a non-owned reference to a DataFoundation that
 * may be a lazily resolved proxy. Each typed setter stores its value and sends a SET notification
 * when listeners are required; the four owned-child setters also detach the old child and attach
 * the new one through inverse calls before dispatching the collected notifications. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the package feature ids and fall back to
 * SecurityAccessImpl for any other id, so typed and reflective access share the same fields. A
 * separate list of invisible principals sits outside those switches and raises no notifications.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.toolkit.security.DataPrincipal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation Security Access</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getRowRestrictions <em>Row Restrictions</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getTableMapping <em>Table Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getConnectionMapping <em>Connection Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getSqlControl <em>Sql Control</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getConnectionControl <em>Connection Control</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getDataFoundationUuid <em>Data Foundation Uuid</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.impl.DataFoundationSecurityAccessImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public class DataFoundationSecurityAccessImpl extends SecurityAccessImpl implements DataFoundationSecurityAccess {
    /**
     * The cached value of the '{@link #getRowRestrictions() <em>Row Restrictions</em>}' containment reference list.
     * @see #getRowRestrictions()
     */
    protected EList<RowRestriction> rowRestrictions;

    /**
     * The cached value of the '{@link #getTableMapping() <em>Table Mapping</em>}' containment reference.
     * @see #getTableMapping()
     */
    protected TableMapping tableMapping;

    /**
     * The cached value of the '{@link #getConnectionMapping() <em>Connection Mapping</em>}' containment reference.
     * @see #getConnectionMapping()
     */
    protected ConnectionMapping connectionMapping;

    /**
     * The cached value of the '{@link #getSqlControl() <em>Sql Control</em>}' containment reference.
     * @see #getSqlControl()
     */
    protected SQLControl sqlControl;

    /**
     * The cached value of the '{@link #getConnectionControl() <em>Connection Control</em>}' containment reference.
     * @see #getConnectionControl()
     */
    protected ConnectionControl connectionControl;

    /**
     * The default value of the '{@link #getDataFoundationUuid() <em>Data Foundation Uuid</em>}' attribute.
     * @see #getDataFoundationUuid()
     */
    protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDataFoundationUuid() <em>Data Foundation Uuid</em>}' attribute.
     * @see #getDataFoundationUuid()
     */
    protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @see #getPriority()
     */
    protected static final int PRIORITY_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @see #getPriority()
     */
    protected int priority = PRIORITY_EDEFAULT;

    /**
     * The cached value of the '{@link #getDataFoundation() <em>Data Foundation</em>}' reference.
     * @see #getDataFoundation()
     */
    protected DataFoundation dataFoundation;

    /**
     * Protected, so only subclasses and code in this package can build an instance. All fields
     * start at their defaults: null references, no row-restriction list until first read, a null
     * uuid and priority 0.
     */
    protected DataFoundationSecurityAccessImpl() {
        super();
    }

    /**
     * Returns the class literal from the package, which the superclass and the reflective methods
     * use to find this object's features; the feature ids the switches below compare against come
     * from the same package.
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationSecurityAccessPackage.Literals.DATA_FOUNDATION_SECURITY_ACCESS;
    }

    /**
     * Creates the containment list on first call, so a new object holds no list until something
     * reads it; eIsSet treats that null list the same as an empty one. The list is owned by this
     * object: adding a RowRestriction makes this its container and takes it out of any previous
     * container, and the integer argument is the feature id the list reports for those changes.
     */
    public EList<RowRestriction> getRowRestrictions() {
        if (rowRestrictions == null) {
            rowRestrictions = new EObjectContainmentEList<RowRestriction>(RowRestriction.class, this, 4);
        }
        return rowRestrictions;
    }

    public TableMapping getTableMapping() {
        return tableMapping;
    }

    /**
     * Swaps the field and queues a SET notification with the old and new values, but does not
     * touch the children's container links. It must therefore be called only where those links are
     * already handled, as in setTableMapping or eInverseRemove. When msgs is null the new
     * notification becomes the chain, otherwise it is appended; nothing is dispatched here, so the
     * caller must dispatch the returned chain.
     */
    public NotificationChain basicSetTableMapping(TableMapping newTableMapping, NotificationChain msgs) {
        TableMapping oldTableMapping = tableMapping;
        tableMapping = newTableMapping;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, oldTableMapping, newTableMapping);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Replacing an owned child runs in a fixed order: the old child drops this container, the new
     * child is attached with this as its container (which also detaches it from wherever it was),
     * the field is swapped, and only then are the collected notifications dispatched, so listeners
     * see a consistent state. The offset EOPPOSITE_FEATURE_BASE minus the feature id tells the
     * child that the link is this container's own containment feature rather than a modeled
     * opposite. Setting the same instance again changes nothing but still sends a SET whose old
     * and new values are equal.
     */
    public void setTableMapping(TableMapping newTableMapping) {
        if (newTableMapping != tableMapping) {
            NotificationChain msgs = null;
            if (tableMapping != null)
                msgs = ((InternalEObject)tableMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, null, msgs);
            if (newTableMapping != null)
                msgs = ((InternalEObject)newTableMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, null, msgs);
            msgs = basicSetTableMapping(newTableMapping, msgs);
            // Dispatches only if something was collected; msgs stays null when no listener is
            // attached and neither child returned a notification.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING, newTableMapping, newTableMapping));
    }

    public ConnectionMapping getConnectionMapping() {
        return connectionMapping;
    }

    /**
     * Same contract as basicSetTableMapping: the field is swapped and a notification is queued
     * into the returned chain, but container links are left to the caller.
     */
    public NotificationChain basicSetConnectionMapping(ConnectionMapping newConnectionMapping, NotificationChain msgs) {
        ConnectionMapping oldConnectionMapping = connectionMapping;
        connectionMapping = newConnectionMapping;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, oldConnectionMapping, newConnectionMapping);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Follows the same detach, attach, swap, dispatch order as setTableMapping. Passing null only
     * detaches the current connection mapping, after which eIsSet reports the feature unset.
     */
    public void setConnectionMapping(ConnectionMapping newConnectionMapping) {
        if (newConnectionMapping != connectionMapping) {
            NotificationChain msgs = null;
            if (connectionMapping != null)
                msgs = ((InternalEObject)connectionMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
            if (newConnectionMapping != null)
                msgs = ((InternalEObject)newConnectionMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, null, msgs);
            msgs = basicSetConnectionMapping(newConnectionMapping, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING, newConnectionMapping, newConnectionMapping));
    }

    public SQLControl getSqlControl() {
        return sqlControl;
    }

    /**
     * Same contract as the other basicSet methods. eInverseRemove calls it with null when the SQL
     * control is taken away from this object.
     */
    public NotificationChain basicSetSqlControl(SQLControl newSqlControl, NotificationChain msgs) {
        SQLControl oldSqlControl = sqlControl;
        sqlControl = newSqlControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, oldSqlControl, newSqlControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same detach, attach, swap, dispatch order as setTableMapping, applied to the owned SQL
     * control; passing the current instance only sends a touch notification.
     */
    public void setSqlControl(SQLControl newSqlControl) {
        if (newSqlControl != sqlControl) {
            NotificationChain msgs = null;
            if (sqlControl != null)
                msgs = ((InternalEObject)sqlControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, null, msgs);
            if (newSqlControl != null)
                msgs = ((InternalEObject)newSqlControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, null, msgs);
            msgs = basicSetSqlControl(newSqlControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL, newSqlControl, newSqlControl));
    }

    public ConnectionControl getConnectionControl() {
        return connectionControl;
    }

    /**
     * Same contract as the other basicSet methods. eInverseRemove also calls it when a connection
     * control is moved to another container, so it must not call back into the child.
     */
    public NotificationChain basicSetConnectionControl(ConnectionControl newConnectionControl, NotificationChain msgs) {
        ConnectionControl oldConnectionControl = connectionControl;
        connectionControl = newConnectionControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, oldConnectionControl, newConnectionControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same order as setTableMapping for the owned connection control; a new control already held
     * by another container is removed from there by its inverse add.
     */
    public void setConnectionControl(ConnectionControl newConnectionControl) {
        if (newConnectionControl != connectionControl) {
            NotificationChain msgs = null;
            if (connectionControl != null)
                msgs = ((InternalEObject)connectionControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, null, msgs);
            if (newConnectionControl != null)
                msgs = ((InternalEObject)newConnectionControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, null, msgs);
            msgs = basicSetConnectionControl(newConnectionControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL, newConnectionControl, newConnectionControl));
    }

    public String getDataFoundationUuid() {
        return dataFoundationUuid;
    }

    /**
     * Plain attribute: there is no check for an equal value, so setting the current uuid again
     * still fires a SET with equal old and new values. Null is allowed and equals the default,
     * which makes eIsSet false.
     */
    public void setDataFoundationUuid(String newDataFoundationUuid) {
        String oldDataFoundationUuid = dataFoundationUuid;
        dataFoundationUuid = newDataFoundationUuid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID, oldDataFoundationUuid, dataFoundationUuid));
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Any int is accepted, including negatives. Setting 0 stores the default, so eIsSet reports
     * the priority unset even after an explicit call; for example, setPriority(5) followed by
     * setPriority(0) leaves eIsSet false.
     */
    public void setPriority(int newPriority) {
        int oldPriority = priority;
        priority = newPriority;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY, oldPriority, priority));
    }

    /**
     * Reads a non-owned reference that may hold a proxy. On read, a proxy is resolved through
     * eResolveProxy and the field is overwritten with the result, so later reads skip the lookup.
     * A RESOLVE notification is sent only when resolution yields a different object; if the proxy
     * cannot be resolved, the proxy itself stays in the field and is returned.
     */
    public DataFoundation getDataFoundation() {
        if (dataFoundation != null && dataFoundation.eIsProxy()) {
            InternalEObject oldDataFoundation = (InternalEObject)dataFoundation;
            dataFoundation = (DataFoundation)eResolveProxy(oldDataFoundation);
            if (dataFoundation != oldDataFoundation) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
            }
        }
        return dataFoundation;
    }

    /**
     * Returns the field as stored, proxy or not, without starting resolution; eGet uses it when
     * the caller passes resolve as false.
     */
    public DataFoundation basicGetDataFoundation() {
        return dataFoundation;
    }

    /**
     * Unlike the owned children, no container link changes here, because the DataFoundation is
     * only referenced. There is no equality check, so every call notifies when listeners are
     * required.
     */
    public void setDataFoundation(DataFoundation newDataFoundation) {
        DataFoundation oldDataFoundation = dataFoundation;
        dataFoundation = newDataFoundation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION, oldDataFoundation, dataFoundation));
    }

    /**
     * Called by a child, with the feature it was held under, when it is removed from this object
     * or moved to another container. Each owned single reference is cleared through its basicSet
     * method, so the child is not called back and no inverse loop starts; a row restriction is
     * removed from the list without inverse handling. The returned chain is dispatched by whoever
     * started the change.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
                return ((InternalEList<?>)getRowRestrictions()).basicRemove(otherEnd, msgs);
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
                return basicSetTableMapping(null, msgs);
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
                return basicSetConnectionMapping(null, msgs);
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
                return basicSetSqlControl(null, msgs);
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
                return basicSetConnectionControl(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read keyed by feature id; coreType is not consulted for these features, and the
     * priority comes back boxed as an Integer. Only the data foundation honours resolve: true goes
     * through the resolving getter, false returns the raw, possibly proxy, field. Reading row
     * restrictions here creates the empty list if it did not exist yet.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
                return getRowRestrictions();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
                return getTableMapping();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
                return getConnectionMapping();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
                return getSqlControl();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
                return getConnectionControl();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
                return getDataFoundationUuid();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
                return getPriority();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
                // With resolve true this may replace the stored proxy and send a RESOLVE
                // notification, so a reflective read can change state.
                if (resolve) return getDataFoundation();
                return basicGetDataFoundation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. The row-restriction case replaces the whole content: it clears first, so
     * removed children lose this container, then adds every element of the given collection under
     * an unchecked cast. The priority is unboxed from Integer, so a null value throws
     * NullPointerException. The other cases go through the typed setters, so they keep the same
     * notifications and container handling.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
                getRowRestrictions().clear();
                getRowRestrictions().addAll((Collection<? extends RowRestriction>)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
                setTableMapping((TableMapping)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
                setConnectionMapping((ConnectionMapping)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
                setSqlControl((SQLControl)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
                setConnectionControl((ConnectionControl)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
                setDataFoundationUuid((String)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
                setPriority((Integer)newValue);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to its default. The list is emptied rather than dropped, owned
     * children are detached by setting null, the uuid goes back to null and the priority to 0,
     * each with the notifications of the matching setter.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
                getRowRestrictions().clear();
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
                setTableMapping((TableMapping)null);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
                setConnectionMapping((ConnectionMapping)null);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
                setSqlControl((SQLControl)null);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
                setConnectionControl((ConnectionControl)null);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
                setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
                setPriority(PRIORITY_EDEFAULT);
                return;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A list that was never created and an empty list both count as unset. The uuid counts as set
     * when non-null, and the priority only when nonzero, so an explicit 0 cannot be told apart
     * from never set. The data foundation is checked on the raw field, so an unresolved proxy
     * counts as set without being resolved.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS:
                return rowRestrictions != null && !rowRestrictions.isEmpty();
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING:
                return tableMapping != null;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING:
                return connectionMapping != null;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL:
                return sqlControl != null;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL:
                return connectionControl != null;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID:
                // With the default fixed at null, only the first branch runs; the equals branch
                // would apply only to a non-null default.
                return DATA_FOUNDATION_UUID_EDEFAULT == null ? dataFoundationUuid != null : !DATA_FOUNDATION_UUID_EDEFAULT.equals(dataFoundationUuid);
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY:
                return priority != PRIORITY_EDEFAULT;
            case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION:
                return dataFoundation != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass text. Otherwise the uuid and priority are appended: uuid
     * "a1" and priority 3 give the superclass text followed by " (dataFoundationUuid: a1,
     * priority: 3)", and a null uuid prints as null.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataFoundationUuid: ");
        result.append(dataFoundationUuid);
        result.append(", priority: ");
        result.append(priority);
        result.append(')');
        return result.toString();
    }

    /**
     * Not a modeled feature: it is absent from the eGet, eSet, eUnset and eIsSet switches, no
     * notification is sent when it changes, and it stays null until setInvisiblePrincipals is
     * called.
     */
    private List<DataPrincipal> invisiblePrincipals = null;
    
    /**
     * Returns the stored list itself, so changes made through the result change this object's
     * state. When nothing was set, a new empty ArrayList comes back on every call, so elements
     * added to it are lost and the field stays null.
     */
    public List<DataPrincipal> getInvisiblePrincipals() {
        if(invisiblePrincipals != null) {
            return invisiblePrincipals;
        }
        
        // If invisible principals are not initialized we return 
        // an empty list.
        return new ArrayList<DataPrincipal>();
    }
    
    /**
     * Stores the given reference without copying, so the caller and this object share the list.
     * Passing null makes getInvisiblePrincipals hand out fresh empty lists again.
     */
    public void setInvisiblePrincipals(List<DataPrincipal> principals) {
        invisiblePrincipals = principals;
    }

} //DataFoundationSecurityAccessImpl
