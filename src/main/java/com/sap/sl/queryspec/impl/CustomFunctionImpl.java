/*
 * Models a custom function result object with one optional string, identifierFoxExtraTables, and
 * three enumerated attributes: type, datatype and objectType, which default to COUNT_STAR, NUMERIC
 * and MEASURE. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet share these
 * fields, keyed by QueryspecPackage feature IDs, and hand other IDs to ResultObjectImpl. The enum
 * setters replace null with their default, so through this class's setters the enum fields never
 * hold null, and unsetting one is the same as setting its default. Each setter notifies attached
 * listeners with the old and new values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CustomFunction</b></em>'.
 */
public class CustomFunctionImpl extends ResultObjectImpl implements CustomFunction {
	/**
	 * The default value of the '{@link #getIdentifierFoxExtraTables() <em>IdentifierFoxExtraTables</em>}' attribute.
	 */
	protected static final String IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifierFoxExtraTables() <em>IdentifierFoxExtraTables</em>}' attribute.
	 */
	protected String identifierFoxExtraTables = IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final CustomFunctionType TYPE_EDEFAULT = CustomFunctionType.COUNT_STAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected CustomFunctionType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 */
	protected static final CustomDataType DATATYPE_EDEFAULT = CustomDataType.NUMERIC;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 */
	protected CustomDataType datatype = DATATYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	protected static final CustomObjectType OBJECT_TYPE_EDEFAULT = CustomObjectType.MEASURE;

	/**
	 * The cached value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	protected CustomObjectType objectType = OBJECT_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected CustomFunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CUSTOM_FUNCTION;
	}

	@Override
	public String getIdentifierFoxExtraTables() {
		return identifierFoxExtraTables;
	}

	@Override
	public void setIdentifierFoxExtraTables(String newValue) {
		// Unlike the enum setters below, this one stores null as given; null is also this
		// attribute's default.
		String oldIdentifierFoxExtraTables = identifierFoxExtraTables;
		identifierFoxExtraTables = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES, oldIdentifierFoxExtraTables, identifierFoxExtraTables));
	}

	@Override
	public CustomFunctionType getType() {
		return type;
	}

	@Override
	public void setType(CustomFunctionType newValue) {
		CustomFunctionType oldType = type;
		// Null is mapped to COUNT_STAR, so setType(null) and eUnset of TYPE leave the same state.
		// The notification carries the substituted value, not null: with type already at
		// COUNT_STAR, setType(null) sends a SET from COUNT_STAR to COUNT_STAR.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__TYPE, oldType, type));
	}

	@Override
	public CustomDataType getDatatype() {
		return datatype;
	}

	@Override
	public void setDatatype(CustomDataType newValue) {
		CustomDataType oldDatatype = datatype;
		// The same null substitution applies here with NUMERIC, so getDatatype does not return
		// null after any call to this setter.
		datatype = newValue == null ? DATATYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__DATATYPE, oldDatatype, datatype));
	}

	@Override
	public CustomObjectType getObjectType() {
		return objectType;
	}

	@Override
	public void setObjectType(CustomObjectType newValue) {
		CustomObjectType oldObjectType = objectType;
		// Null becomes MEASURE, so objectType follows the same rule as the other two enum
		// attributes.
		objectType = newValue == null ? OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE, oldObjectType, objectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
				return getIdentifierFoxExtraTables();
			case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
				return getType();
			case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
				return getDatatype();
			case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
				return getObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each enum case casts newValue to its own enum type. A null value passes the cast, and
		// the setter then turns it into the default.
		switch (featureID) {
			case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
				setIdentifierFoxExtraTables((String)newValue);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
				setType((CustomFunctionType)newValue);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
				setDatatype((CustomDataType)newValue);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
				setObjectType((CustomObjectType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each enum reset goes through its setter, so listeners see a SET to the default value.
		switch (featureID) {
			case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
				setIdentifierFoxExtraTables(IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
				setDatatype(DATATYPE_EDEFAULT);
				return;
			case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CUSTOM_FUNCTION__IDENTIFIER_FOX_EXTRA_TABLES:
				return IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT == null ? identifierFoxExtraTables != null : !IDENTIFIER_FOX_EXTRA_TABLES_EDEFAULT.equals(identifierFoxExtraTables);
			case QueryspecPackage.CUSTOM_FUNCTION__TYPE:
				// Enum constants are singletons, so the identity comparison is exact. An
				// explicitly chosen COUNT_STAR cannot be told apart from a value never set, and
				// both report false.
				return type != TYPE_EDEFAULT;
			case QueryspecPackage.CUSTOM_FUNCTION__DATATYPE:
				return datatype != DATATYPE_EDEFAULT;
			case QueryspecPackage.CUSTOM_FUNCTION__OBJECT_TYPE:
				return objectType != OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise all four fields are appended in
		// declaration order, with the enum values printed through their own toString.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifierFoxExtraTables: ");
		result.append(identifierFoxExtraTables);
		result.append(", type: ");
		result.append(type);
		result.append(", datatype: ");
		result.append(datatype);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}
}
