/*
 * Holds the settings of one connection specification as an EMF model object: a provider type plus
 * nine string attributes, each kept in a protected field that starts at its default constant.
 * Every setter replaces its field and, when eNotificationRequired() reports listeners, sends a SET
 * notification carrying the old and new value. The reflective eGet, eSet, eUnset and eIsSet switch
 * on the feature IDs from OlapPackage and route to those same getters, setters and defaults,
 * passing any other ID to EObjectImpl. isOlapSourceSpecified looks only at the catalog and cube
 * fields.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.ProviderType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConnectionSpecification</b></em>'.
 */
public class ConnectionSpecificationImpl extends EObjectImpl implements ConnectionSpecification {
	/**
	 * The default value of the '{@link #getProviderType() <em>ProviderType</em>}' attribute.
	 */
	protected static final ProviderType PROVIDER_TYPE_EDEFAULT = ProviderType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getProviderType() <em>ProviderType</em>}' attribute.
	 */
	protected ProviderType providerType = PROVIDER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	protected static final String CONNECTION_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 */
	protected static final String CATALOG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 */
	protected String catalog = CATALOG_EDEFAULT;

	/**
	 * The default value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 */
	protected static final String CUBE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 */
	protected String cube = CUBE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	protected static final String NETWORK_LAYER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTargetProvider() <em>TargetProvider</em>}' attribute.
	 */
	protected static final String TARGET_PROVIDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetProvider() <em>TargetProvider</em>}' attribute.
	 */
	protected String targetProvider = TARGET_PROVIDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getServer() <em>Server</em>}' attribute.
	 */
	protected static final String SERVER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServer() <em>Server</em>}' attribute.
	 */
	protected String server = SERVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserName() <em>UserName</em>}' attribute.
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>UserName</em>}' attribute.
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPassword() <em>UserPassword</em>}' attribute.
	 */
	protected static final String USER_PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserPassword() <em>UserPassword</em>}' attribute.
	 */
	protected String userPassword = USER_PASSWORD_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ConnectionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EClass returned here is what EMF's reflective and notification machinery uses to
		// find this object's features, so it has to be the class whose feature IDs the switches
		// below use.
		return OlapPackage.Literals.CONNECTION_SPECIFICATION;
	}

	@Override
	public ProviderType getProviderType() {
		// Never null: the setter below replaces null with the default, and the field starts at
		// that default.
		return providerType;
	}

	@Override
	public void setProviderType(ProviderType newValue) {
		ProviderType oldProviderType = providerType;
		// A null argument is stored as UNKNOWN, so a call such as setProviderType(null) after XMLA
		// leaves UNKNOWN in the field and eIsSet then reports the attribute as not set.
		providerType = newValue == null ? PROVIDER_TYPE_EDEFAULT : newValue;
		// The event is built only when someone is listening, and it carries the stored value, so
		// after a null argument the new value in the event is UNKNOWN, not null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE, oldProviderType, providerType));
	}

	@Override
	public String getConnectionString() {
		return connectionString;
	}

	@Override
	public void setConnectionString(String newValue) {
		String oldConnectionString = connectionString;
		// Strings are stored exactly as given, null and empty included; unlike the provider type
		// there is no replacement of null.
		connectionString = newValue;
		// Old and new values are not compared, so writing the same value again still sends a SET
		// event when listeners exist.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	@Override
	public String getCatalog() {
		return catalog;
	}

	@Override
	public void setCatalog(String newValue) {
		String oldCatalog = catalog;
		// An empty catalog is stored and counts as set in eIsSet, yet isOlapSourceSpecified treats
		// it as missing.
		catalog = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CATALOG, oldCatalog, catalog));
	}

	@Override
	public String getCube() {
		return cube;
	}

	@Override
	public void setCube(String newValue) {
		String oldCube = cube;
		// As with the catalog, an empty cube is stored as is and makes isOlapSourceSpecified
		// return false.
		cube = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CUBE, oldCube, cube));
	}

	@Override
	public String getNetworkLayer() {
		return networkLayer;
	}

	@Override
	public void setNetworkLayer(String newValue) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	@Override
	public String getTargetProvider() {
		return targetProvider;
	}

	@Override
	public void setTargetProvider(String newValue) {
		String oldTargetProvider = targetProvider;
		targetProvider = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__TARGET_PROVIDER, oldTargetProvider, targetProvider));
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(String newValue) {
		String oldLanguage = language;
		language = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE, oldLanguage, language));
	}

	@Override
	public String getServer() {
		return server;
	}

	@Override
	public void setServer(String newValue) {
		String oldServer = server;
		// Same replace-then-notify pattern as every other string setter; the feature ID passed to
		// the event is what lets listeners tell the attributes apart.
		server = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__SERVER, oldServer, server));
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String newValue) {
		String oldUserName = userName;
		userName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_NAME, oldUserName, userName));
	}

	@Override
	public String getUserPassword() {
		return userPassword;
	}

	@Override
	public void setUserPassword(String newValue) {
		String oldUserPassword = userPassword;
		// The password is kept as a plain string field like the other attributes and goes through
		// the same notification path.
		userPassword = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD, oldUserPassword, userPassword));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Every attribute of this class resolves to its getter; resolve and coreType make no
		// difference for these plain values and are only passed on for IDs this switch does not
		// know.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				return getProviderType();
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				return getConnectionString();
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG:
				return getCatalog();
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE:
				return getCube();
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return getNetworkLayer();
			case OlapPackage.CONNECTION_SPECIFICATION__TARGET_PROVIDER:
				return getTargetProvider();
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				return getLanguage();
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				return getServer();
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return getUserName();
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return getUserPassword();
		}
		// IDs not listed above belong to the superclass, which decides how to handle them.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts before calling the setter, so a value of the wrong type throws
		// ClassCastException and leaves the field unchanged.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				// A null here goes through setProviderType and is stored as UNKNOWN.
				setProviderType((ProviderType)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG:
				setCatalog((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE:
				setCube((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__TARGET_PROVIDER:
				setTargetProvider((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				setLanguage((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				setServer((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default through the setter rather than the field, so listeners get
		// a SET event; string attributes become null and the provider type becomes UNKNOWN.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				setProviderType(PROVIDER_TYPE_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE:
				setCube(CUBE_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__TARGET_PROVIDER:
				setTargetProvider(TARGET_PROVIDER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				setServer(SERVER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword(USER_PASSWORD_EDEFAULT);
				return;
		}
		// Unknown IDs are handed to the superclass, the same fallback used by eGet and eSet.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				// Enum constants are single instances, so an identity check is enough; explicitly
				// setting UNKNOWN therefore reads as not set.
				return providerType != PROVIDER_TYPE_EDEFAULT;
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				// With a null default this reduces to a non-null check, so an empty string counts
				// as set; the equals branch applies only if the default were changed to a non-null
				// string.
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case OlapPackage.CONNECTION_SPECIFICATION__TARGET_PROVIDER:
				return TARGET_PROVIDER_EDEFAULT == null ? targetProvider != null : !TARGET_PROVIDER_EDEFAULT.equals(targetProvider);
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				return SERVER_EDEFAULT == null ? server != null : !SERVER_EDEFAULT.equals(server);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return USER_PASSWORD_EDEFAULT == null ? userPassword != null : !USER_PASSWORD_EDEFAULT.equals(userPassword);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without the attribute list.
		if (eIsProxy()) return super.toString();

		// Output looks like the base text followed by " (providerType: UNKNOWN, connectionString:
		// null, catalog: null, ...)" with null fields printed as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("providerType: ");
		// The provider type prints through its toString, which returns its literal, for example
		// XMLA.
		result.append(providerType);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(", catalog: ");
		result.append(catalog);
		result.append(", cube: ");
		result.append(cube);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", targetProvider: ");
		result.append(targetProvider);
		result.append(", language: ");
		result.append(language);
		result.append(", server: ");
		result.append(server);
		result.append(", userName: ");
		result.append(userName);
		result.append(", userPassword: ");
		result.append(userPassword);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean isOlapSourceSpecified() {
		// True only when catalog and cube are both non-null and non-empty: catalog "Sales" with
		// cube "" gives false, while a cube of " " counts because only the length is checked.
		return catalog != null && catalog.length() != 0 && cube != null && cube.length() != 0;
	}
}
