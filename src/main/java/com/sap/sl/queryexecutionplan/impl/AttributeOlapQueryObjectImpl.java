/*
 * Holds two attributes of an OLAP query object, an attribute type and a tuple ordinal, on top of
 * what OlapQueryObjectImpl already stores. Typed setters record the new value and, when adapters
 * are listening, send a SET notification carrying the old and new values. The reflective eGet,
 * eSet, eUnset and eIsSet route this class's two feature IDs to those accessors and pass any other
 * ID to the superclass. Both attributes start at their defaults, and eUnset restores them through
 * the same setters, so listeners are told of the reset.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AttributeOlapQueryObject</b></em>'.
 */
public class AttributeOlapQueryObjectImpl extends OlapQueryObjectImpl implements AttributeOlapQueryObject {
	/**
	 * The default value of the '{@link #getAttributeType() <em>AttributeType</em>}' attribute.
	 */
	protected static final AttributeType ATTRIBUTE_TYPE_EDEFAULT = AttributeType.UNIQUE_NAME;

	/**
	 * The cached value of the '{@link #getAttributeType() <em>AttributeType</em>}' attribute.
	 */
	protected AttributeType attributeType = ATTRIBUTE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	protected static final int TUPLE_ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	protected int tupleOrdinal = TUPLE_ORDINAL_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected AttributeOlapQueryObjectImpl() {
		// Adds no setup of its own; both attributes start at their defaults from the field
		// initializers.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports this object's metaclass as registered in QueryexecutionplanPackage.
		return QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT;
	}

	@Override
	public AttributeType getAttributeType() {
		return attributeType;
	}

	@Override
	public void setAttributeType(AttributeType newValue) {
		AttributeType oldAttributeType = attributeType;
		// A null argument is replaced by UNIQUE_NAME, so the field is never null and the
		// notification then reports UNIQUE_NAME as the new value.
		attributeType = newValue == null ? ATTRIBUTE_TYPE_EDEFAULT : newValue;
		// The old value was captured first so the notification can carry both values; with no
		// adapters attached, no event object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE, oldAttributeType, attributeType));
	}

	@Override
	public int getTupleOrdinal() {
		return tupleOrdinal;
	}

	@Override
	public void setTupleOrdinal(int newValue) {
		int oldTupleOrdinal = tupleOrdinal;
		tupleOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, oldTupleOrdinal, tupleOrdinal));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
				return getAttributeType();
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				return getTupleOrdinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
				setAttributeType((AttributeType)newValue);
				return;
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				// Unboxes through an Integer cast, so the argument must be a non-null Integer:
				// null throws NullPointerException and any other type throws ClassCastException.
				setTupleOrdinal((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
				setAttributeType(ATTRIBUTE_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				setTupleOrdinal(TUPLE_ORDINAL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
				// Compares with the default by identity, so an attribute type explicitly set to
				// UNIQUE_NAME reports as unset; a tuple ordinal of 0 below is treated the same
				// way.
				return attributeType != ATTRIBUTE_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
				return tupleOrdinal != TUPLE_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text; otherwise both attributes are appended in
		// parentheses, e.g. a tuple ordinal of 3 ends the text with ", tupleOrdinal: 3)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("attributeType: ");
		result.append(attributeType);
		result.append(", tupleOrdinal: ");
		result.append(tupleOrdinal);
		result.append(')');
		return result.toString();
	}
}
