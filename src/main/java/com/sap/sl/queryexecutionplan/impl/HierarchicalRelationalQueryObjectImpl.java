/*
 * Model class for a hierarchical relational query object that adds five int attributes to
 * RelationalQueryObjectImpl: caption, parent unique name, unique name, depth and ordinal indexes,
 * each defaulting to 0. Each attribute has a typed getter and a setter that stores the value and
 * then notifies attached adapters with the old and new value. The reflective methods eGet, eSet,
 * eUnset and eIsSet map the five feature IDs of QueryexecutionplanPackage onto those same
 * accessors and defaults and hand any other ID to the superclass. Typed and reflective access
 * therefore read and write the same fields and raise the same notifications.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchicalRelationalQueryObject</b></em>'.
 */
public class HierarchicalRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements HierarchicalRelationalQueryObject {
	/**
	 * The default value of the '{@link #getCaptionIndex() <em>CaptionIndex</em>}' attribute.
	 */
	protected static final int CAPTION_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCaptionIndex() <em>CaptionIndex</em>}' attribute.
	 */
	protected int captionIndex = CAPTION_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentUniqueNameIndex() <em>ParentUniqueNameIndex</em>}' attribute.
	 */
	protected static final int PARENT_UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getParentUniqueNameIndex() <em>ParentUniqueNameIndex</em>}' attribute.
	 */
	protected int parentUniqueNameIndex = PARENT_UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueNameIndex() <em>UniqueNameIndex</em>}' attribute.
	 */
	protected static final int UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUniqueNameIndex() <em>UniqueNameIndex</em>}' attribute.
	 */
	protected int uniqueNameIndex = UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getDepthIndex() <em>DepthIndex</em>}' attribute.
	 */
	protected static final int DEPTH_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDepthIndex() <em>DepthIndex</em>}' attribute.
	 */
	protected int depthIndex = DEPTH_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrdinalIndex() <em>OrdinalIndex</em>}' attribute.
	 */
	protected static final int ORDINAL_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrdinalIndex() <em>OrdinalIndex</em>}' attribute.
	 */
	protected int ordinalIndex = ORDINAL_INDEX_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected HierarchicalRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to their metaclass in the package, which EMF uses to resolve the feature
		// IDs switched on in the reflective methods below.
		return QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT;
	}

	@Override
	public int getCaptionIndex() {
		return captionIndex;
	}

	@Override
	public void setCaptionIndex(int newValue) {
		// The previous value is captured before overwriting so the notification can carry both
		// values. eNotificationRequired is checked first, so no notification object is built when
		// no adapter is listening.
		int oldCaptionIndex = captionIndex;
		captionIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX, oldCaptionIndex, captionIndex));
	}

	@Override
	public int getParentUniqueNameIndex() {
		return parentUniqueNameIndex;
	}

	@Override
	public void setParentUniqueNameIndex(int newValue) {
		// Same pattern as the caption index: no equality check is made, so setting the current
		// value again still notifies listeners, with old and new values equal.
		int oldParentUniqueNameIndex = parentUniqueNameIndex;
		parentUniqueNameIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX, oldParentUniqueNameIndex, parentUniqueNameIndex));
	}

	@Override
	public int getUniqueNameIndex() {
		return uniqueNameIndex;
	}

	@Override
	public void setUniqueNameIndex(int newValue) {
		// The old value is kept for the SET notification sent below under the unique-name feature
		// ID.
		int oldUniqueNameIndex = uniqueNameIndex;
		uniqueNameIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX, oldUniqueNameIndex, uniqueNameIndex));
	}

	@Override
	public int getDepthIndex() {
		return depthIndex;
	}

	@Override
	public void setDepthIndex(int newValue) {
		// The old depth is captured so listeners can see the previous value alongside the new one.
		int oldDepthIndex = depthIndex;
		depthIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX, oldDepthIndex, depthIndex));
	}

	@Override
	public int getOrdinalIndex() {
		return ordinalIndex;
	}

	@Override
	public void setOrdinalIndex(int newValue) {
		// The old ordinal is captured before assignment for the notification below.
		int oldOrdinalIndex = ordinalIndex;
		ordinalIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX, oldOrdinalIndex, ordinalIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The int fields come back autoboxed as Integer. resolve and coreType are not used for
		// these attributes and are passed on to the superclass only for other IDs.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				return getCaptionIndex();
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				return getParentUniqueNameIndex();
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				return getUniqueNameIndex();
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				return getDepthIndex();
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				return getOrdinalIndex();
		}
		// Feature IDs not matched above are inherited features and are resolved by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts to Integer and unboxes, so null throws NullPointerException and another
		// type throws ClassCastException. A matching case returns early and never reaches the
		// superclass call.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				setCaptionIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				setParentUniqueNameIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				setUniqueNameIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				setDepthIndex((Integer)newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				setOrdinalIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default 0 back through the setter, so listeners get a SET
		// notification rather than an UNSET one.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				setCaptionIndex(CAPTION_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				setParentUniqueNameIndex(PARENT_UNIQUE_NAME_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				setUniqueNameIndex(UNIQUE_NAME_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				setDepthIndex(DEPTH_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				setOrdinalIndex(ORDINAL_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Each index counts as set only when it differs from 0. With depthIndex 2 and all other
		// indexes 0, only the depth case returns true.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				return captionIndex != CAPTION_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				return parentUniqueNameIndex != PARENT_UNIQUE_NAME_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				return uniqueNameIndex != UNIQUE_NAME_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				return depthIndex != DEPTH_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				return ordinalIndex != ORDINAL_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends the five indexes in declaration order, for example the superclass text plus "
		// (captionIndex: 1, parentUniqueNameIndex: 0, uniqueNameIndex: 2, depthIndex: 3,
		// ordinalIndex: 4)"; a proxy shows only the superclass form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("captionIndex: ");
		result.append(captionIndex);
		result.append(", parentUniqueNameIndex: ");
		result.append(parentUniqueNameIndex);
		result.append(", uniqueNameIndex: ");
		result.append(uniqueNameIndex);
		result.append(", depthIndex: ");
		result.append(depthIndex);
		result.append(", ordinalIndex: ");
		result.append(ordinalIndex);
		result.append(')');
		return result.toString();
	}
}
