/*
 * Stores the nine attributes of a LovInfo model object as plain fields. Each attribute is
 * reachable through a typed getter and setter, and also through the reflective eGet, eSet, eUnset
 * and eIsSet switches keyed by LovPackage feature IDs. Each setter saves the old value and stores
 * the new one. Then, only when eNotificationRequired() reports listeners, it sends a SET
 * notification carrying both values. The reflective methods delegate to those setters, so
 * reflective writes notify listeners as well. The two enum setters turn null into the default
 * literal, and eIsSet treats any field equal to its default as unset.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovInfo</b></em>'.
 */
public class LovInfoImpl extends EObjectImpl implements LovInfo {
	/**
	 * The default value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected static final LovType LOV_TYPE_EDEFAULT = LovType.DATASOURCE;

	/**
	 * The cached value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected LovType lovType = LOV_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	protected String sourceID = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	protected String objectID = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovSourceType() <em>LovSourceType</em>}' attribute.
	 */
	protected static final LovSourceType LOV_SOURCE_TYPE_EDEFAULT = LovSourceType.STANDARD;

	/**
	 * The cached value of the '{@link #getLovSourceType() <em>LovSourceType</em>}' attribute.
	 */
	protected LovSourceType lovSourceType = LOV_SOURCE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReportID() <em>ReportID</em>}' attribute.
	 */
	protected static final String REPORT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReportID() <em>ReportID</em>}' attribute.
	 */
	protected String reportID = REPORT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getBlockID() <em>BlockID</em>}' attribute.
	 */
	protected static final String BLOCK_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBlockID() <em>BlockID</em>}' attribute.
	 */
	protected String blockID = BLOCK_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	protected static final String LOV_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	protected String lovID = LOV_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected LovInfoImpl() {
		// Nothing else runs here because every field already holds its *_EDEFAULT value from its
		// initializer, so a new object reports every feature as unset through eIsSet.
		super();
	}

	/**
	 * EMF uses this EClass for reflective access. It is the LovInfo class that
	 * LovPackageImpl.createPackageContents builds, and its nine attributes are created there in
	 * the same order the switches below list them.
	 */
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_INFO;
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	/**
	 * Null is not stored: it becomes LOV_TYPE_EDEFAULT, so lovType is never null. For example,
	 * with lovType DRILL_OBJECT, setLovType(null) stores DATASOURCE and notifies old DRILL_OBJECT,
	 * new DATASOURCE.
	 */
	@Override
	public void setLovType(LovType newValue) {
		LovType oldLovType = lovType;
		lovType = newValue == null ? LOV_TYPE_EDEFAULT : newValue;
		// The notification is sent after the field changes, so a listener reading getLovType()
		// sees the new value. It is sent even when the new value equals the old one, and it is not
		// built at all when no adapter listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_TYPE, oldLovType, lovType));
	}

	@Override
	public String getSourceID() {
		return sourceID;
	}

	/**
	 * Unlike the enum setters, the String setters store null as given. eIsSet then reports the
	 * feature as unset, because the default is null.
	 */
	@Override
	public void setSourceID(String newValue) {
		String oldSourceID = sourceID;
		sourceID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__SOURCE_ID, oldSourceID, sourceID));
	}

	@Override
	public String getObjectID() {
		return objectID;
	}

	@Override
	public void setObjectID(String newValue) {
		String oldObjectID = objectID;
		objectID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__OBJECT_ID, oldObjectID, objectID));
	}

	@Override
	public LovSourceType getLovSourceType() {
		return lovSourceType;
	}

	/**
	 * Same null rule as setLovType: null becomes STANDARD, so lovSourceType always holds a
	 * literal.
	 */
	@Override
	public void setLovSourceType(LovSourceType newValue) {
		LovSourceType oldLovSourceType = lovSourceType;
		lovSourceType = newValue == null ? LOV_SOURCE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_SOURCE_TYPE, oldLovSourceType, lovSourceType));
	}

	@Override
	public String getReportID() {
		return reportID;
	}

	@Override
	public void setReportID(String newValue) {
		String oldReportID = reportID;
		reportID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__REPORT_ID, oldReportID, reportID));
	}

	@Override
	public String getBlockID() {
		return blockID;
	}

	@Override
	public void setBlockID(String newValue) {
		String oldBlockID = blockID;
		blockID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__BLOCK_ID, oldBlockID, blockID));
	}

	@Override
	public String getLovID() {
		return lovID;
	}

	@Override
	public void setLovID(String newValue) {
		String oldLovID = lovID;
		lovID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_ID, oldLovID, lovID));
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	/**
	 * A primitive boolean cannot be null. Because the default false counts as unset in eIsSet,
	 * setHierarchical(false) makes the feature look unset.
	 */
	@Override
	public void setHierarchical(boolean newValue) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	@Override
	public boolean isWithParameters() {
		return withParameters;
	}

	@Override
	public void setWithParameters(boolean newValue) {
		boolean oldWithParameters = withParameters;
		withParameters = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__WITH_PARAMETERS, oldWithParameters, withParameters));
	}

	/**
	 * Only these nine feature IDs are answered here; any other ID goes to the superclass. The
	 * resolve and coreType flags do not change the result for these attributes, and the boolean
	 * results come back boxed as Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_INFO__LOV_TYPE:
				return getLovType();
			case LovPackage.LOV_INFO__SOURCE_ID:
				return getSourceID();
			case LovPackage.LOV_INFO__OBJECT_ID:
				return getObjectID();
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				return getLovSourceType();
			case LovPackage.LOV_INFO__REPORT_ID:
				return getReportID();
			case LovPackage.LOV_INFO__BLOCK_ID:
				return getBlockID();
			case LovPackage.LOV_INFO__LOV_ID:
				return getLovID();
			case LovPackage.LOV_INFO__HIERARCHICAL:
				return isHierarchical();
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return isWithParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a value of another type throws ClassCastException.
	 * A null for either boolean feature throws NullPointerException when the Boolean is unboxed.
	 * An enum null is accepted and becomes the default inside the setter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_INFO__LOV_TYPE:
				setLovType((LovType)newValue);
				return;
			case LovPackage.LOV_INFO__SOURCE_ID:
				setSourceID((String)newValue);
				return;
			case LovPackage.LOV_INFO__OBJECT_ID:
				setObjectID((String)newValue);
				return;
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				setLovSourceType((LovSourceType)newValue);
				return;
			case LovPackage.LOV_INFO__REPORT_ID:
				setReportID((String)newValue);
				return;
			case LovPackage.LOV_INFO__BLOCK_ID:
				setBlockID((String)newValue);
				return;
			case LovPackage.LOV_INFO__LOV_ID:
				setLovID((String)newValue);
				return;
			case LovPackage.LOV_INFO__HIERARCHICAL:
				setHierarchical((Boolean)newValue);
				return;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				setWithParameters((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default through the normal setter, so listeners receive a SET
	 * notification rather than an UNSET one. Afterwards eIsSet returns false for that feature.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_INFO__LOV_TYPE:
				setLovType(LOV_TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__SOURCE_ID:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__OBJECT_ID:
				setObjectID(OBJECT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				setLovSourceType(LOV_SOURCE_TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__REPORT_ID:
				setReportID(REPORT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__BLOCK_ID:
				setBlockID(BLOCK_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__LOV_ID:
				setLovID(LOV_ID_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__HIERARCHICAL:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				setWithParameters(WITH_PARAMETERS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For the String features the
	 * default is null, so the first branch applies: sourceID "" reports true, null reports false.
	 * Enums compare by identity, so an explicit setLovType(DATASOURCE) still reports false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_INFO__LOV_TYPE:
				return lovType != LOV_TYPE_EDEFAULT;
			case LovPackage.LOV_INFO__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case LovPackage.LOV_INFO__OBJECT_ID:
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
				return lovSourceType != LOV_SOURCE_TYPE_EDEFAULT;
			case LovPackage.LOV_INFO__REPORT_ID:
				return REPORT_ID_EDEFAULT == null ? reportID != null : !REPORT_ID_EDEFAULT.equals(reportID);
			case LovPackage.LOV_INFO__BLOCK_ID:
				return BLOCK_ID_EDEFAULT == null ? blockID != null : !BLOCK_ID_EDEFAULT.equals(blockID);
			case LovPackage.LOV_INFO__LOV_ID:
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case LovPackage.LOV_INFO__HIERARCHICAL:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case LovPackage.LOV_INFO__WITH_PARAMETERS:
				return withParameters != WITH_PARAMETERS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the superclass text. Otherwise all nine values are appended in
	 * declaration order after it, for example " (lovType: DATASOURCE, sourceID: null, ...,
	 * withParameters: false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("lovType: ");
		result.append(lovType);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", lovSourceType: ");
		result.append(lovSourceType);
		result.append(", reportID: ");
		result.append(reportID);
		result.append(", blockID: ");
		result.append(blockID);
		result.append(", lovID: ");
		result.append(lovID);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(')');
		return result.toString();
	}
}
