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
import com.torvevia.mds.entity.EntityPackage;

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
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION, oldDescription, description));
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, newPropertyBag, newPropertyBag));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, oldDataSource, newDataSource);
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
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, newDataSource, newDataSource));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, oldSqlControl, newSqlControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setSqlControl(SQLControl newSqlControl) {
        if (newSqlControl != sqlControl) {
            NotificationChain msgs = null;
            if (sqlControl != null)
                msgs = ((InternalEObject)sqlControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, null, msgs);
            if (newSqlControl != null)
                msgs = ((InternalEObject)newSqlControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, null, msgs);
            msgs = basicSetSqlControl(newSqlControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, newSqlControl, newSqlControl));
    }

    public ConnectionControl getConnectionControl() {
        return connectionControl;
    }

    public NotificationChain basicSetConnectionControl(ConnectionControl newConnectionControl, NotificationChain msgs) {
        ConnectionControl oldConnectionControl = connectionControl;
        connectionControl = newConnectionControl;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, oldConnectionControl, newConnectionControl);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setConnectionControl(ConnectionControl newConnectionControl) {
        if (newConnectionControl != connectionControl) {
            NotificationChain msgs = null;
            if (connectionControl != null)
                msgs = ((InternalEObject)connectionControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, null, msgs);
            if (newConnectionControl != null)
                msgs = ((InternalEObject)newConnectionControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, null, msgs);
            msgs = basicSetConnectionControl(newConnectionControl, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, newConnectionControl, newConnectionControl));
    }

    public Runnable getOnCatalogAccess() {
        return onCatalogAccess;
    }

    public void setOnCatalogAccess(Runnable newOnCatalogAccess) {
        Runnable oldOnCatalogAccess = onCatalogAccess;
        onCatalogAccess = newOnCatalogAccess;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS, oldOnCatalogAccess, onCatalogAccess));
    }

    public boolean isCompareContextsWithJoins() {
        return compareContextsWithJoins;
    }

    public void setCompareContextsWithJoins(boolean newCompareContextsWithJoins) {
        boolean oldCompareContextsWithJoins = compareContextsWithJoins;
        compareContextsWithJoins = newCompareContextsWithJoins;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS, oldCompareContextsWithJoins, compareContextsWithJoins));
    }

    public boolean isCreateContextsFromCardinalities() {
        return createContextsFromCardinalities;
    }

    public void setCreateContextsFromCardinalities(boolean newCreateContextsFromCardinalities) {
        boolean oldCreateContextsFromCardinalities = createContextsFromCardinalities;
        createContextsFromCardinalities = newCreateContextsFromCardinalities;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES, oldCreateContextsFromCardinalities, createContextsFromCardinalities));
    }

    public boolean isPathFinder4x() {
        return pathFinder4x;
    }

    public void setPathFinder4x(boolean newPathFinder4x) {
        boolean oldPathFinder4x = pathFinder4x;
        pathFinder4x = newPathFinder4x;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X, oldPathFinder4x, pathFinder4x));
    }

    public boolean isShortcuts4x() {
        return shortcuts4x;
    }

    public void setShortcuts4x(boolean newShortcuts4x) {
        boolean oldShortcuts4x = shortcuts4x;
        shortcuts4x = newShortcuts4x;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X, oldShortcuts4x, shortcuts4x));
    }

    public boolean isDataFederator() {
        return dataFederator;
    }

    public void setDataFederator(boolean newDataFederator) {
        boolean oldDataFederator = dataFederator;
        dataFederator = newDataFederator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR, oldDataFederator, dataFederator));
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String newComments) {
        String oldComments = comments;
        comments = newComments;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__COMMENTS, oldComments, comments));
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
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTables()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getJoins()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                if (dataSource != null)
                    msgs = ((InternalEObject)dataSource).eInverseRemove(this, 2, SQLDataSource.class, msgs);
                return basicSetDataSource((SQLDataSource)otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDataSources()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDataFoundationViews()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getContexts()).basicAdd(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getFamilies()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
                return basicSetPropertyBag(null, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                return basicSetDataSource(null, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                return ((InternalEList<?>)getDataSources()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                return ((InternalEList<?>)getDataFoundationViews()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                return ((InternalEList<?>)getFamilies()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
                return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
                return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
                return ((InternalEList<?>)getVariablePrompts()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
                return ((InternalEList<?>)getVariableListsOfValues()).basicRemove(otherEnd, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
                return basicSetSqlControl(null, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
                return basicSetConnectionControl(null, msgs);
            case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
                return ((InternalEList<?>)getCoreUniversesReferences()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
                return getBusinessName();
            case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
                return getDescription();
            case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
                return getPropertyBag();
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                return getTables();
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                return getJoins();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                return getDataSource();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                return getDataSources();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                return getDataFoundationViews();
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                return getContexts();
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                return getFamilies();
            case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
                return getPrompts();
            case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
                return getListsOfValues();
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
                return getVariablePrompts();
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
                return getVariableListsOfValues();
            case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
                return getSqlControl();
            case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
                return getConnectionControl();
            case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
                return getOnCatalogAccess();
            case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
                return isCompareContextsWithJoins();
            case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
                return isCreateContextsFromCardinalities();
            case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
                return isPathFinder4x();
            case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
                return isShortcuts4x();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
                return isDataFederator();
            case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
                return getComments();
            case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
                return getCoreUniversesReferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
                setPropertyBag((PropertyBag)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                getTables().clear();
                getTables().addAll((Collection<? extends Table>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                getJoins().clear();
                getJoins().addAll((Collection<? extends Join>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                setDataSource((SQLDataSource)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                getDataSources().clear();
                getDataSources().addAll((Collection<? extends DataFederatorDataSource>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                getDataFoundationViews().clear();
                getDataFoundationViews().addAll((Collection<? extends AbstractDataFoundationView>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                getContexts().clear();
                getContexts().addAll((Collection<? extends Context>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                getFamilies().clear();
                getFamilies().addAll((Collection<? extends Family>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
                getPrompts().clear();
                getPrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
                getListsOfValues().clear();
                getListsOfValues().addAll((Collection<? extends Lov>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
                getVariablePrompts().clear();
                getVariablePrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
                getVariableListsOfValues().clear();
                getVariableListsOfValues().addAll((Collection<? extends Lov>)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
                setSqlControl((SQLControl)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
                setConnectionControl((ConnectionControl)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
                setOnCatalogAccess((Runnable)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
                setCompareContextsWithJoins((Boolean)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
                setCreateContextsFromCardinalities((Boolean)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
                setPathFinder4x((Boolean)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
                setShortcuts4x((Boolean)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
                setDataFederator((Boolean)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
                setComments((String)newValue);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
                getCoreUniversesReferences().clear();
                getCoreUniversesReferences().addAll((Collection<? extends UniverseReference>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
                setPropertyBag((PropertyBag)null);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                getTables().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                getJoins().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                setDataSource((SQLDataSource)null);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                getDataSources().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                getDataFoundationViews().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                getContexts().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                getFamilies().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
                getPrompts().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
                getListsOfValues().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
                getVariablePrompts().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
                getVariableListsOfValues().clear();
                return;
            case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
                setSqlControl((SQLControl)null);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
                setConnectionControl((ConnectionControl)null);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
                setOnCatalogAccess(ON_CATALOG_ACCESS_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
                setCompareContextsWithJoins(COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
                setCreateContextsFromCardinalities(CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
                setPathFinder4x(PATH_FINDER4X_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
                setShortcuts4x(SHORTCUTS4X_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
                setDataFederator(DATA_FEDERATOR_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
                setComments(COMMENTS_EDEFAULT);
                return;
            case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
                getCoreUniversesReferences().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
                return propertyBag != null;
            case DatafoundationPackage.DATA_FOUNDATION__TABLES:
                return tables != null && !tables.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__JOINS:
                return joins != null && !joins.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
                return dataSource != null;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
                return dataSources != null && !dataSources.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
                return dataFoundationViews != null && !dataFoundationViews.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
                return contexts != null && !contexts.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
                return families != null && !families.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
                return prompts != null && !prompts.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
                return listsOfValues != null && !listsOfValues.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
                return variablePrompts != null && !variablePrompts.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
                return variableListsOfValues != null && !variableListsOfValues.isEmpty();
            case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
                return sqlControl != null;
            case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
                return connectionControl != null;
            case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
                return ON_CATALOG_ACCESS_EDEFAULT == null ? onCatalogAccess != null : !ON_CATALOG_ACCESS_EDEFAULT.equals(onCatalogAccess);
            case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
                return compareContextsWithJoins != COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;
            case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
                return createContextsFromCardinalities != CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;
            case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
                return pathFinder4x != PATH_FINDER4X_EDEFAULT;
            case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
                return shortcuts4x != SHORTCUTS4X_EDEFAULT;
            case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
                return dataFederator != DATA_FEDERATOR_EDEFAULT;
            case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
                return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
            case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
                return coreUniversesReferences != null && !coreUniversesReferences.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG;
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
