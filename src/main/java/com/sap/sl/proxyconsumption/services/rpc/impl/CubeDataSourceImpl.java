/*
 * Holds an EMF model object for a cube data source: two contained single objects (data source,
 * connection), a contained list of localization bindings, and three attributes (schema, query
 * spec, fallback locale). Setters for contained objects detach the old child and attach the new
 * one, then store the field through a basicSet method, gathering all notifications in one
 * NotificationChain that is dispatched at the end. The reflective methods map feature ids 0 to 5
 * onto the typed accessors. eInverseRemove is the path by which a child that leaves this container
 * clears the matching field without calling back into the child.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Cube Data Source</b></em>'.
 * <p>
 * The following features are implemented (feature ids 0 to 5, in this order):
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getLocalizationBindings <em>Localization Bindings</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getFallbackLocale <em>Fallback Locale</em>}</li>
 * </ul>
 */
public class CubeDataSourceImpl extends EObjectImpl implements CubeDataSource {
  /**
   * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference.
   * @see #getDataSource()
   */
  protected DataSource dataSource;

  /**
   * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
   * @see #getSchema()
   */
  protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.UNKNOWN_SCHEMA;

  /**
   * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
   * @see #getSchema()
   */
  protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

  /**
   * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * @see #getQuerySpec()
   */
  protected static final String QUERY_SPEC_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * @see #getQuerySpec()
   */
  protected String querySpec = QUERY_SPEC_EDEFAULT;

  /**
   * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
   * @see #getConnection()
   */
  protected CubeConnection connection;

  /**
   * The cached value of the '{@link #getLocalizationBindings() <em>Localization Bindings</em>}' containment reference list.
   * @see #getLocalizationBindings()
   */
  protected EList<LocalizationBinding> localizationBindings;

  /**
   * The default value of the '{@link #getFallbackLocale() <em>Fallback Locale</em>}' attribute.
   * @see #getFallbackLocale()
   */
  protected static final String FALLBACK_LOCALE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getFallbackLocale() <em>Fallback Locale</em>}' attribute.
   * @see #getFallbackLocale()
   */
  protected String fallbackLocale = FALLBACK_LOCALE_EDEFAULT;

  /**
   * Protected, so instances are made through the package factory, which declares
   * createCubeDataSource.
   */
  protected CubeDataSourceImpl() {
    super();
  }

	@Override
	protected EClass eStaticClass() {
    return rpcPackage.Literals.CUBE_DATA_SOURCE;
  }

  public DataSource getDataSource() {
    return dataSource;
  }

  /**
   * Stores the field without touching the child's container link. The SET notification is not sent
   * here but started as a new chain when msgs is null, or appended to it, so the caller dispatches
   * it. Both setDataSource and eInverseRemove rely on this.
   */
  public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
    DataSource oldDataSource = dataSource;
    dataSource = newDataSource;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldDataSource, newDataSource);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDataSource(DataSource newDataSource) {
    // The check uses identity; setting the same instance skips the detach and attach steps but
    // still sends a SET notification whose old and new values are equal.
    if (newDataSource != dataSource) {
      NotificationChain msgs = null;
      // EOPPOSITE_FEATURE_BASE minus the feature id tells the child it is held through feature 0
      // of this class, which has no explicit opposite. The old child is detached first, then the
      // new one is attached; attaching also removes it from any former container.
      if (dataSource != null)
        msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
      if (newDataSource != null)
        msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
      msgs = basicSetDataSource(newDataSource, msgs);
      // Dispatching once, after the field is stored, means listeners only see the finished state.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, newDataSource, newDataSource));
  }

  public PhysicalSchemaType getSchema() {
    return schema;
  }

  public void setSchema(PhysicalSchemaType newSchema) {
    PhysicalSchemaType oldSchema = schema;
    // Null is replaced by SCHEMA_EDEFAULT, so getSchema never returns null. For example,
    // setSchema(null) on a schema of X notifies old X and new UNKNOWN_SCHEMA.
    schema = newSchema == null ? SCHEMA_EDEFAULT : newSchema;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSchema, schema));
  }

  public String getQuerySpec() {
    return querySpec;
  }

  public void setQuerySpec(String newQuerySpec) {
    String oldQuerySpec = querySpec;
    querySpec = newQuerySpec;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQuerySpec, querySpec));
  }

  public CubeConnection getConnection() {
    return connection;
  }

  /**
   * Same pattern as basicSetDataSource, for the connection under feature id 3.
   */
  public NotificationChain basicSetConnection(CubeConnection newConnection, NotificationChain msgs) {
    CubeConnection oldConnection = connection;
    connection = newConnection;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldConnection, newConnection);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same detach, attach, store and dispatch order as setDataSource, with feature id 3 in the
   * opposite offset.
   */
  public void setConnection(CubeConnection newConnection) {
    if (newConnection != connection) {
      NotificationChain msgs = null;
      if (connection != null)
        msgs = ((InternalEObject)connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
      if (newConnection != null)
        msgs = ((InternalEObject)newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
      msgs = basicSetConnection(newConnection, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, newConnection, newConnection));
  }

  public EList<LocalizationBinding> getLocalizationBindings() {
    if (localizationBindings == null) {
      // A containment list makes this object the container of each added binding, which removes it
      // from any former container. Feature id 4 tags its notifications.
      localizationBindings = new EObjectContainmentEList<LocalizationBinding>(LocalizationBinding.class, this, 4);
    }
    return localizationBindings;
  }

  public String getFallbackLocale() {
    return fallbackLocale;
  }

  public void setFallbackLocale(String newFallbackLocale) {
    String oldFallbackLocale = fallbackLocale;
    fallbackLocale = newFallbackLocale;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFallbackLocale, fallbackLocale));
  }

	/**
	 * Called by the framework when a contained child is detached from this object. Cases 0 and 3
	 * use basicSet with null so the field clears without another inverse call, which would loop.
	 * The list case uses basicRemove for the same reason.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetDataSource(null, msgs);
			case 3:
				return basicSetConnection(null, msgs);
			case 4:
				return ((InternalEList<?>)getLocalizationBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDataSource();
			case 1:
				return getSchema();
			case 2:
				return getQuerySpec();
			case 3:
				return getConnection();
			case 4:
				return getLocalizationBindings();
			case 5:
				return getFallbackLocale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDataSource((DataSource)newValue);
				return;
			case 1:
				setSchema((PhysicalSchemaType)newValue);
				return;
			case 2:
				setQuerySpec((String)newValue);
				return;
			case 3:
				setConnection((CubeConnection)newValue);
				return;
			// Clearing the containment list first detaches the old bindings before the new
			// collection is added.
			case 4:
				getLocalizationBindings().clear();
				getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>)newValue);
				return;
			case 5:
				setFallbackLocale((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores each default: null for references and strings, UNKNOWN_SCHEMA for schema,
	 * an empty list for bindings.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDataSource((DataSource)null);
				return;
			case 1:
				setSchema(SCHEMA_EDEFAULT);
				return;
			case 2:
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case 3:
				setConnection((CubeConnection)null);
				return;
			case 4:
				getLocalizationBindings().clear();
				return;
			case 5:
				setFallbackLocale(FALLBACK_LOCALE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dataSource != null;
			case 1:
				// An explicit UNKNOWN_SCHEMA counts as unset, the same as null passed to
				// setSchema, since both store the default.
				return schema != SCHEMA_EDEFAULT;
			case 2:
				// With a null default this is just querySpec != null. The equals branch only
				// applies if the default is ever made non-null.
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case 3:
				return connection != null;
			case 4:
				return localizationBindings != null && !localizationBindings.isEmpty();
			case 5:
				return FALLBACK_LOCALE_EDEFAULT == null ? fallbackLocale != null : !FALLBACK_LOCALE_EDEFAULT.equals(fallbackLocale);
		}
		return super.eIsSet(featureID);
	}

  @Override
  public String toString() {
    // Proxies show only the superclass form. Otherwise only the three attributes are appended, for
    // example " (schema: UNKNOWN_SCHEMA, querySpec: null, fallbackLocale: null)". Contained
    // objects are not printed.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (schema: ");
    result.append(schema);
    result.append(", querySpec: ");
    result.append(querySpec);
    result.append(", fallbackLocale: ");
    result.append(fallbackLocale);
    result.append(')');
    return result.toString();
  }

} // CubeDataSourceImpl
