package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation</b></em>'.
 * @generated
 */
public class DataFoundationImpl extends IdentifiableImpl implements DataFoundation {
    /**
     * The default value of the '{@link #getBusinessName() <em>BusinessName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    protected String businessName = BUSINESS_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
     * @generated
     * @ordered
     */
    protected PropertyBag propertyBag;

    /**
     * The cached value of the '{@link #getTables() <em>Tables</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Table> tables;

    /**
     * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Join> joins;

    /**
     * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
     * @generated
     * @ordered
     */
    protected SQLDataSource dataSource;

    /**
     * The cached value of the '{@link #getDataSources() <em>DataSources</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<DataFederatorDataSource> dataSources;

    /**
     * The cached value of the '{@link #getDataFoundationViews() <em>DataFoundationViews</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<AbstractDataFoundationView> dataFoundationViews;

    /**
     * The cached value of the '{@link #getContexts() <em>Contexts</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Context> contexts;

    /**
     * The cached value of the '{@link #getFamilies() <em>Families</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Family> families;

    /**
     * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Prompt> prompts;

    /**
     * The cached value of the '{@link #getListsOfValues() <em>ListsOfValues</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Lov> listsOfValues;

    /**
     * The cached value of the '{@link #getVariablePrompts() <em>VariablePrompts</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Prompt> variablePrompts;

    /**
     * The cached value of the '{@link #getVariableListsOfValues() <em>VariableListsOfValues</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Lov> variableListsOfValues;

    /**
     * The cached value of the '{@link #getSqlControl() <em>SqlControl</em>}' reference.
     * @generated
     * @ordered
     */
    protected SQLControl sqlControl;

    /**
     * The cached value of the '{@link #getConnectionControl() <em>ConnectionControl</em>}' reference.
     * @generated
     * @ordered
     */
    protected ConnectionControl connectionControl;

    /**
     * The default value of the '{@link #getOnCatalogAccess() <em>OnCatalogAccess</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final Runnable ON_CATALOG_ACCESS_EDEFAULT = null;

    protected Runnable onCatalogAccess = ON_CATALOG_ACCESS_EDEFAULT;

    /**
     * The default value of the '{@link #isCompareContextsWithJoins() <em>CompareContextsWithJoins</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT = false;

    protected boolean compareContextsWithJoins = COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateContextsFromCardinalities() <em>CreateContextsFromCardinalities</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT = false;

    protected boolean createContextsFromCardinalities = CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;

    /**
     * The default value of the '{@link #isPathFinder4x() <em>PathFinder4x</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean PATH_FINDER4X_EDEFAULT = false;

    protected boolean pathFinder4x = PATH_FINDER4X_EDEFAULT;

    /**
     * The default value of the '{@link #isShortcuts4x() <em>Shortcuts4x</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean SHORTCUTS4X_EDEFAULT = false;

    protected boolean shortcuts4x = SHORTCUTS4X_EDEFAULT;

    /**
     * The default value of the '{@link #isDataFederator() <em>DataFederator</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean DATA_FEDERATOR_EDEFAULT = false;

    protected boolean dataFederator = DATA_FEDERATOR_EDEFAULT;

    /**
     * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String COMMENTS_EDEFAULT = null;

    protected String comments = COMMENTS_EDEFAULT;

    /**
     * The cached value of the '{@link #getCoreUniversesReferences() <em>CoreUniversesReferences</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<UniverseReference> coreUniversesReferences;

    /**
     * @generated
     */
    protected DataFoundationImpl() {
        super();
        setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.DATA_FOUNDATION;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
    }

    public EList<Table> getTables() {
        if (tables == null) {
            tables = new EObjectContainmentWithInverseEList<Table>(Table.class, this, 4, 11);
        }
        return tables;
    }

    public EList<Join> getJoins() {
        if (joins == null) {
            joins = new EObjectContainmentWithInverseEList<Join>(Join.class, this, 5, 11);
        }
        return joins;
    }

    public SQLDataSource getDataSource() {
        return dataSource;
    }

    public NotificationChain basicSetDataSource(SQLDataSource newDataSource, NotificationChain msgs) {
        SQLDataSource oldDataSource = dataSource;
        dataSource = newDataSource;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDataSource, newDataSource);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setDataSource(SQLDataSource newDataSource) {
        if (newDataSource != dataSource) {
            NotificationChain msgs = null;
            if (dataSource != null)
                msgs = ((InternalEObject)dataSource).eInverseRemove(this, 2, SQLDataSource.class, msgs);
            if (newDataSource != null)
                msgs = ((InternalEObject)newDataSource).eInverseAdd(this, 2, SQLDataSource.class, msgs);
            msgs = basicSetDataSource(newDataSource, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newDataSource, newDataSource));
    }

    public EList<DataFederatorDataSource> getDataSources() {
        if (dataSources == null) {
            dataSources = new EObjectContainmentWithInverseEList<DataFederatorDataSource>(DataFederatorDataSource.class, this, 7, 2);
        }
        return dataSources;
    }

    public EList<AbstractDataFoundationView> getDataFoundationViews() {
        if (dataFoundationViews == null) {
            dataFoundationViews = new EObjectContainmentWithInverseEList<AbstractDataFoundationView>(AbstractDataFoundationView.class, this, 8, 6);
        }
        return dataFoundationViews;
    }

    public EList<Context> getContexts() {
        if (contexts == null) {
            contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, 9, 6);
        }
        return contexts;
    }

    public EList<Family> getFamilies() {
        if (families == null) {
            families = new EObjectContainmentWithInverseEList<Family>(Family.class, this, 10, 6);
        }
        return families;
    }

    public EList<Prompt> getPrompts() {
        if (prompts == null) {
            prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, 11);
        }
        return prompts;
    }

    public EList<Lov> getListsOfValues() {
        if (listsOfValues == null) {
            listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, 12);
        }
        return listsOfValues;
    }

    public EList<Prompt> getVariablePrompts() {
        if (variablePrompts == null) {
            variablePrompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, 13);
        }
        return variablePrompts;
    }

    public EList<Lov> getVariableListsOfValues() {
        if (variableListsOfValues == null) {
            variableListsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, 14);
        }
        return variableListsOfValues;
    }

    public SQLControl getSqlControl() {
        return sqlControl;
    }

    public NotificationChain basicSetSqlControl(SQLControl newSqlControl, NotificationChain msgs) {
        SQLControl oldSqlControl = sqlControl;
        sqlControl = newSqlControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldSqlControl, newSqlControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setSqlControl(SQLControl newSqlControl) {
        if (newSqlControl != sqlControl) {
            NotificationChain msgs = null;
            if (sqlControl != null)
                msgs = ((InternalEObject)sqlControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            if (newSqlControl != null)
                msgs = ((InternalEObject)newSqlControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            msgs = basicSetSqlControl(newSqlControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, newSqlControl, newSqlControl));
    }

    public ConnectionControl getConnectionControl() {
        return connectionControl;
    }

    public NotificationChain basicSetConnectionControl(ConnectionControl newConnectionControl, NotificationChain msgs) {
        ConnectionControl oldConnectionControl = connectionControl;
        connectionControl = newConnectionControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldConnectionControl, newConnectionControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setConnectionControl(ConnectionControl newConnectionControl) {
        if (newConnectionControl != connectionControl) {
            NotificationChain msgs = null;
            if (connectionControl != null)
                msgs = ((InternalEObject)connectionControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            if (newConnectionControl != null)
                msgs = ((InternalEObject)newConnectionControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            msgs = basicSetConnectionControl(newConnectionControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, newConnectionControl, newConnectionControl));
    }

    public Runnable getOnCatalogAccess() {
        return onCatalogAccess;
    }

    public void setOnCatalogAccess(Runnable newOnCatalogAccess) {
        Runnable oldOnCatalogAccess = onCatalogAccess;
        onCatalogAccess = newOnCatalogAccess;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldOnCatalogAccess, onCatalogAccess));
    }

    public boolean isCompareContextsWithJoins() {
        return compareContextsWithJoins;
    }

    public void setCompareContextsWithJoins(boolean newCompareContextsWithJoins) {
        boolean oldCompareContextsWithJoins = compareContextsWithJoins;
        compareContextsWithJoins = newCompareContextsWithJoins;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldCompareContextsWithJoins, compareContextsWithJoins));
    }

    public boolean isCreateContextsFromCardinalities() {
        return createContextsFromCardinalities;
    }

    public void setCreateContextsFromCardinalities(boolean newCreateContextsFromCardinalities) {
        boolean oldCreateContextsFromCardinalities = createContextsFromCardinalities;
        createContextsFromCardinalities = newCreateContextsFromCardinalities;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCreateContextsFromCardinalities, createContextsFromCardinalities));
    }

    public boolean isPathFinder4x() {
        return pathFinder4x;
    }

    public void setPathFinder4x(boolean newPathFinder4x) {
        boolean oldPathFinder4x = pathFinder4x;
        pathFinder4x = newPathFinder4x;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldPathFinder4x, pathFinder4x));
    }

    public boolean isShortcuts4x() {
        return shortcuts4x;
    }

    public void setShortcuts4x(boolean newShortcuts4x) {
        boolean oldShortcuts4x = shortcuts4x;
        shortcuts4x = newShortcuts4x;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldShortcuts4x, shortcuts4x));
    }

    public boolean isDataFederator() {
        return dataFederator;
    }

    public void setDataFederator(boolean newDataFederator) {
        boolean oldDataFederator = dataFederator;
        dataFederator = newDataFederator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldDataFederator, dataFederator));
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String newComments) {
        String oldComments = comments;
        comments = newComments;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldComments, comments));
    }

    public EList<UniverseReference> getCoreUniversesReferences() {
        if (coreUniversesReferences == null) {
            coreUniversesReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, 24);
        }
        return coreUniversesReferences;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTables()).basicAdd(otherEnd, msgs);
            case 5:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getJoins()).basicAdd(otherEnd, msgs);
            case 6:
                if (dataSource != null)
                    msgs = ((InternalEObject)dataSource).eInverseRemove(this, 2, SQLDataSource.class, msgs);
                return basicSetDataSource((SQLDataSource)otherEnd, msgs);
            case 7:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDataSources()).basicAdd(otherEnd, msgs);
            case 8:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDataFoundationViews()).basicAdd(otherEnd, msgs);
            case 9:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getContexts()).basicAdd(otherEnd, msgs);
            case 10:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFamilies()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                return basicSetPropertyBag(null, msgs);
            case 4:
                return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
            case 6:
                return basicSetDataSource(null, msgs);
            case 7:
                return ((InternalEList<?>)getDataSources()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList<?>)getDataFoundationViews()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList<?>)getFamilies()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList<?>)getVariablePrompts()).basicRemove(otherEnd, msgs);
            case 14:
                return ((InternalEList<?>)getVariableListsOfValues()).basicRemove(otherEnd, msgs);
            case 15:
                return basicSetSqlControl(null, msgs);
            case 16:
                return basicSetConnectionControl(null, msgs);
            case 24:
                return ((InternalEList<?>)getCoreUniversesReferences()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                return getBusinessName();
            case 2:
                return getDescription();
            case 3:
                return getPropertyBag();
            case 4:
                return getTables();
            case 5:
                return getJoins();
            case 6:
                return getDataSource();
            case 7:
                return getDataSources();
            case 8:
                return getDataFoundationViews();
            case 9:
                return getContexts();
            case 10:
                return getFamilies();
            case 11:
                return getPrompts();
            case 12:
                return getListsOfValues();
            case 13:
                return getVariablePrompts();
            case 14:
                return getVariableListsOfValues();
            case 15:
                return getSqlControl();
            case 16:
                return getConnectionControl();
            case 17:
                return getOnCatalogAccess();
            case 18:
                return isCompareContextsWithJoins();
            case 19:
                return isCreateContextsFromCardinalities();
            case 20:
                return isPathFinder4x();
            case 21:
                return isShortcuts4x();
            case 22:
                return isDataFederator();
            case 23:
                return getComments();
            case 24:
                return getCoreUniversesReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setBusinessName((String)newValue);
                return;
            case 2:
                setDescription((String)newValue);
                return;
            case 3:
                setPropertyBag((PropertyBag)newValue);
                return;
            case 4:
                getTables().clear();
                getTables().addAll((Collection<? extends Table>)newValue);
                return;
            case 5:
                getJoins().clear();
                getJoins().addAll((Collection<? extends Join>)newValue);
                return;
            case 6:
                setDataSource((SQLDataSource)newValue);
                return;
            case 7:
                getDataSources().clear();
                getDataSources().addAll((Collection<? extends DataFederatorDataSource>)newValue);
                return;
            case 8:
                getDataFoundationViews().clear();
                getDataFoundationViews().addAll((Collection<? extends AbstractDataFoundationView>)newValue);
                return;
            case 9:
                getContexts().clear();
                getContexts().addAll((Collection<? extends Context>)newValue);
                return;
            case 10:
                getFamilies().clear();
                getFamilies().addAll((Collection<? extends Family>)newValue);
                return;
            case 11:
                getPrompts().clear();
                getPrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case 12:
                getListsOfValues().clear();
                getListsOfValues().addAll((Collection<? extends Lov>)newValue);
                return;
            case 13:
                getVariablePrompts().clear();
                getVariablePrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case 14:
                getVariableListsOfValues().clear();
                getVariableListsOfValues().addAll((Collection<? extends Lov>)newValue);
                return;
            case 15:
                setSqlControl((SQLControl)newValue);
                return;
            case 16:
                setConnectionControl((ConnectionControl)newValue);
                return;
            case 17:
                setOnCatalogAccess((Runnable)newValue);
                return;
            case 18:
                setCompareContextsWithJoins((Boolean)newValue);
                return;
            case 19:
                setCreateContextsFromCardinalities((Boolean)newValue);
                return;
            case 20:
                setPathFinder4x((Boolean)newValue);
                return;
            case 21:
                setShortcuts4x((Boolean)newValue);
                return;
            case 22:
                setDataFederator((Boolean)newValue);
                return;
            case 23:
                setComments((String)newValue);
                return;
            case 24:
                getCoreUniversesReferences().clear();
                getCoreUniversesReferences().addAll((Collection<? extends UniverseReference>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case 2:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 3:
                setPropertyBag((PropertyBag)null);
                return;
            case 4:
                getTables().clear();
                return;
            case 5:
                getJoins().clear();
                return;
            case 6:
                setDataSource((SQLDataSource)null);
                return;
            case 7:
                getDataSources().clear();
                return;
            case 8:
                getDataFoundationViews().clear();
                return;
            case 9:
                getContexts().clear();
                return;
            case 10:
                getFamilies().clear();
                return;
            case 11:
                getPrompts().clear();
                return;
            case 12:
                getListsOfValues().clear();
                return;
            case 13:
                getVariablePrompts().clear();
                return;
            case 14:
                getVariableListsOfValues().clear();
                return;
            case 15:
                setSqlControl((SQLControl)null);
                return;
            case 16:
                setConnectionControl((ConnectionControl)null);
                return;
            case 17:
                setOnCatalogAccess(ON_CATALOG_ACCESS_EDEFAULT);
                return;
            case 18:
                setCompareContextsWithJoins(COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT);
                return;
            case 19:
                setCreateContextsFromCardinalities(CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT);
                return;
            case 20:
                setPathFinder4x(PATH_FINDER4X_EDEFAULT);
                return;
            case 21:
                setShortcuts4x(SHORTCUTS4X_EDEFAULT);
                return;
            case 22:
                setDataFederator(DATA_FEDERATOR_EDEFAULT);
                return;
            case 23:
                setComments(COMMENTS_EDEFAULT);
                return;
            case 24:
                getCoreUniversesReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case 2:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 3:
                return propertyBag != null;
            case 4:
                return tables != null && !tables.isEmpty();
            case 5:
                return joins != null && !joins.isEmpty();
            case 6:
                return dataSource != null;
            case 7:
                return dataSources != null && !dataSources.isEmpty();
            case 8:
                return dataFoundationViews != null && !dataFoundationViews.isEmpty();
            case 9:
                return contexts != null && !contexts.isEmpty();
            case 10:
                return families != null && !families.isEmpty();
            case 11:
                return prompts != null && !prompts.isEmpty();
            case 12:
                return listsOfValues != null && !listsOfValues.isEmpty();
            case 13:
                return variablePrompts != null && !variablePrompts.isEmpty();
            case 14:
                return variableListsOfValues != null && !variableListsOfValues.isEmpty();
            case 15:
                return sqlControl != null;
            case 16:
                return connectionControl != null;
            case 17:
                return ON_CATALOG_ACCESS_EDEFAULT == null ? onCatalogAccess != null : !ON_CATALOG_ACCESS_EDEFAULT.equals(onCatalogAccess);
            case 18:
                return compareContextsWithJoins != COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;
            case 19:
                return createContextsFromCardinalities != CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;
            case 20:
                return pathFinder4x != PATH_FINDER4X_EDEFAULT;
            case 21:
                return shortcuts4x != SHORTCUTS4X_EDEFAULT;
            case 22:
                return dataFederator != DATA_FEDERATOR_EDEFAULT;
            case 23:
                return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
            case 24:
                return coreUniversesReferences != null && !coreUniversesReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case 1: return 0;
                case 2: return 1;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case 3: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case 0: return 1;
                case 1: return 2;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case 0: return 3;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", onCatalogAccess: ");
        result.append(onCatalogAccess);
        result.append(", compareContextsWithJoins: ");
        result.append(compareContextsWithJoins);
        result.append(", createContextsFromCardinalities: ");
        result.append(createContextsFromCardinalities);
        result.append(", pathFinder4x: ");
        result.append(pathFinder4x);
        result.append(", shortcuts4x: ");
        result.append(shortcuts4x);
        result.append(", dataFederator: ");
        result.append(dataFederator);
        result.append(", comments: ");
        result.append(comments);
        result.append(')');
        return result.toString();
    }

} //DataFoundationImpl
