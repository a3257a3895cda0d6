/*
 * Holds three result settings, topology, strictDataTypes and dataSizeLimit, as an EMF object whose
 * fields start at ROWSET, false and 0. Each setter stores its value and, when listeners need it,
 * sends a SET notification carrying the old and new values. eGet, eSet, eUnset and eIsSet map the
 * feature ids from ResultsetPackage onto those same setters and fields, so reflective and typed
 * access stay in step. Instances come from ResultsetFactoryImpl.createResultProperties().
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.ResultsetPackage;
import com.sap.sl.resultset.TopologyType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ResultProperties</b></em>'.
 */
public class ResultPropertiesImpl extends EObjectImpl implements ResultProperties {
	/**
	 * The default value of the '{@link #getTopology() <em>Topology</em>}' attribute.
	 */
	protected static final TopologyType TOPOLOGY_EDEFAULT = TopologyType.ROWSET;

	/**
	 * The cached value of the '{@link #getTopology() <em>Topology</em>}' attribute.
	 */
	protected TopologyType topology = TOPOLOGY_EDEFAULT;

	/**
	 * The default value of the '{@link #isStrictDataTypes() <em>StrictDataTypes</em>}' attribute.
	 */
	protected static final boolean STRICT_DATA_TYPES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStrictDataTypes() <em>StrictDataTypes</em>}' attribute.
	 */
	protected boolean strictDataTypes = STRICT_DATA_TYPES_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataSizeLimit() <em>DataSizeLimit</em>}' attribute.
	 */
	protected static final int DATA_SIZE_LIMIT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDataSizeLimit() <em>DataSizeLimit</em>}' attribute.
	 */
	protected int dataSizeLimit = DATA_SIZE_LIMIT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ResultPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reading the package literal here makes ResultsetPackage initialize on first use if it
		// has not already done so.
		return ResultsetPackage.Literals.RESULT_PROPERTIES;
	}

	@Override
	public TopologyType getTopology() {
		return topology;
	}

	@Override
	public void setTopology(TopologyType newValue) {
		TopologyType oldTopology = topology;
		// A null topology is stored as ROWSET, so the field is never null; calling
		// setTopology(null) on a STREAM object sends a notification from STREAM to ROWSET.
		topology = newValue == null ? TOPOLOGY_EDEFAULT : newValue;
		// The notification object is built only when eNotificationRequired() reports that
		// something is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ResultsetPackage.RESULT_PROPERTIES__TOPOLOGY, oldTopology, topology));
	}

	@Override
	public boolean isStrictDataTypes() {
		return strictDataTypes;
	}

	@Override
	public void setStrictDataTypes(boolean newValue) {
		boolean oldStrictDataTypes = strictDataTypes;
		strictDataTypes = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ResultsetPackage.RESULT_PROPERTIES__STRICT_DATA_TYPES, oldStrictDataTypes, strictDataTypes));
	}

	@Override
	public int getDataSizeLimit() {
		return dataSizeLimit;
	}

	@Override
	public void setDataSizeLimit(int newValue) {
		int oldDataSizeLimit = dataSizeLimit;
		dataSizeLimit = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ResultsetPackage.RESULT_PROPERTIES__DATA_SIZE_LIMIT, oldDataSizeLimit, dataSizeLimit));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ResultsetPackage.RESULT_PROPERTIES__TOPOLOGY:
				return getTopology();
			case ResultsetPackage.RESULT_PROPERTIES__STRICT_DATA_TYPES:
				// Primitive results are boxed, so reflective callers receive a Boolean or an
				// Integer.
				return isStrictDataTypes();
			case ResultsetPackage.RESULT_PROPERTIES__DATA_SIZE_LIMIT:
				return getDataSizeLimit();
		}
		// Feature ids not owned by this class go to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ResultsetPackage.RESULT_PROPERTIES__TOPOLOGY:
				setTopology((TopologyType)newValue);
				return;
			case ResultsetPackage.RESULT_PROPERTIES__STRICT_DATA_TYPES:
				// The value must match the feature: TopologyType for topology, Boolean for
				// strictDataTypes and Integer for dataSizeLimit. Any other type fails the cast.
				setStrictDataTypes((Boolean)newValue);
				return;
			case ResultsetPackage.RESULT_PROPERTIES__DATA_SIZE_LIMIT:
				setDataSizeLimit((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ResultsetPackage.RESULT_PROPERTIES__TOPOLOGY:
				// Unsetting writes the default back through the setter, so listeners see it as an
				// ordinary SET.
				setTopology(TOPOLOGY_EDEFAULT);
				return;
			case ResultsetPackage.RESULT_PROPERTIES__STRICT_DATA_TYPES:
				setStrictDataTypes(STRICT_DATA_TYPES_EDEFAULT);
				return;
			case ResultsetPackage.RESULT_PROPERTIES__DATA_SIZE_LIMIT:
				setDataSizeLimit(DATA_SIZE_LIMIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ResultsetPackage.RESULT_PROPERTIES__TOPOLOGY:
				// A feature counts as set only while it differs from its default. After
				// setDataSizeLimit(5), eIsSet is true; after setDataSizeLimit(0), it is false
				// again. Because topology never holds null, eIsSet for it is true only for STREAM.
				return topology != TOPOLOGY_EDEFAULT;
			case ResultsetPackage.RESULT_PROPERTIES__STRICT_DATA_TYPES:
				return strictDataTypes != STRICT_DATA_TYPES_EDEFAULT;
			case ResultsetPackage.RESULT_PROPERTIES__DATA_SIZE_LIMIT:
				return dataSizeLimit != DATA_SIZE_LIMIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form. Otherwise the values are appended, giving for example
		// " (topology: ROWSET, strictDataTypes: false, dataSizeLimit: 0)" for a new object.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("topology: ");
		result.append(topology);
		result.append(", strictDataTypes: ");
		result.append(strictDataTypes);
		result.append(", dataSizeLimit: ");
		result.append(dataSizeLimit);
		result.append(')');
		return result.toString();
	}
}
