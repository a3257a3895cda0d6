/*
 * Holds a query-editable flag and four single-valued containment references to general, filter,
 * result-object and data-processing capability objects. Each containment setter follows the same
 * sequence. It detaches the old child through eInverseRemove, attaches the new child through
 * eInverseAdd, then records the field change with the matching basicSet method. All notifications
 * are collected in one NotificationChain and dispatched at the end. This object's own
 * eInverseRemove calls those basicSet methods with null, so a child moved to another container
 * clears its slot here without a second round of inverse calls. The getters return the fields
 * directly, without proxy resolution.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryCapability</b></em>'.
 */
public class QueryCapabilityImpl extends EObjectImpl implements QueryCapability {
	/**
	 * The default value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	protected static final boolean QUERY_EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	protected boolean queryEditable = QUERY_EDITABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGeneralCapability() <em>GeneralCapability</em>}' containment reference.
	 */
	protected GeneralCapability generalCapability;

	/**
	 * The cached value of the '{@link #getFilterCapability() <em>FilterCapability</em>}' containment reference.
	 */
	protected FilterCapability filterCapability;

	/**
	 * The cached value of the '{@link #getResultObjectCapability() <em>ResultObjectCapability</em>}' containment reference.
	 */
	protected ResultObjectCapability resultObjectCapability;

	/**
	 * The cached value of the '{@link #getDataProcessingCapability() <em>DataProcessingCapability</em>}' containment reference.
	 */
	protected DataProcessingCapability dataProcessingCapability;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.QUERY_CAPABILITY;
	}

	@Override
	public boolean isQueryEditable() {
		// A plain boolean attribute with default false; its setter notifies on every call, with no
		// ownership handling.
		return queryEditable;
	}

	@Override
	public void setQueryEditable(boolean newValue) {
		boolean oldQueryEditable = queryEditable;
		queryEditable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE, oldQueryEditable, queryEditable));
	}

	@Override
	public GeneralCapability getGeneralCapability() {
		// Returns the field as stored; unlike the non-containment getters in this package, no
		// proxy is resolved here.
		return generalCapability;
	}

	/**
	 * Assigns the field without touching the child's container pointer, so callers handle the
	 * inverse side themselves. It is public so eInverseRemove and the setter can share it.
	 */
	public NotificationChain basicSetGeneralCapability(GeneralCapability newGeneralCapability, NotificationChain msgs) {
		GeneralCapability oldGeneralCapability = generalCapability;
		generalCapability = newGeneralCapability;
		// A notification is created only when listeners exist. It either starts the chain when
		// msgs is null or is appended to it, and the caller decides when the chain is dispatched.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, oldGeneralCapability, newGeneralCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setGeneralCapability(GeneralCapability newGeneralCapability) {
		// Objects are compared by identity. Passing the child already held skips the inverse calls
		// and emits only a SET notification whose old and new values are the same object.
		if (newGeneralCapability != generalCapability) {
			NotificationChain msgs = null;
			// The opposite feature ID is EOPPOSITE_FEATURE_BASE minus this feature ID. This tells
			// the child that the link being cut is its container link from this feature rather
			// than a bidirectional reference. With EMF's base of -1, a feature ID of 1 is passed
			// as -2.
			if (generalCapability != null)
				msgs = ((InternalEObject)generalCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, null, msgs);
			// eInverseAdd makes this object the child's container and removes the child from any
			// earlier container, adding those notifications to msgs.
			if (newGeneralCapability != null)
				msgs = ((InternalEObject)newGeneralCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, null, msgs);
			// The field is updated after both inverse calls, so this object's SET notification is
			// appended behind the ones those calls produced.
			msgs = basicSetGeneralCapability(newGeneralCapability, msgs);
			// The chain is dispatched once, after both sides of the link have been updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY, newGeneralCapability, newGeneralCapability));
	}

	@Override
	public FilterCapability getFilterCapability() {
		return filterCapability;
	}

	public NotificationChain basicSetFilterCapability(FilterCapability newFilterCapability, NotificationChain msgs) {
		FilterCapability oldFilterCapability = filterCapability;
		filterCapability = newFilterCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, oldFilterCapability, newFilterCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFilterCapability(FilterCapability newFilterCapability) {
		// Follows the same identity check, detach, attach, basicSet and dispatch order as the
		// general capability setter, for the filter slot.
		if (newFilterCapability != filterCapability) {
			NotificationChain msgs = null;
			if (filterCapability != null)
				msgs = ((InternalEObject)filterCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, null, msgs);
			if (newFilterCapability != null)
				msgs = ((InternalEObject)newFilterCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, null, msgs);
			msgs = basicSetFilterCapability(newFilterCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY, newFilterCapability, newFilterCapability));
	}

	@Override
	public ResultObjectCapability getResultObjectCapability() {
		return resultObjectCapability;
	}

	public NotificationChain basicSetResultObjectCapability(ResultObjectCapability newResultObjectCapability, NotificationChain msgs) {
		ResultObjectCapability oldResultObjectCapability = resultObjectCapability;
		resultObjectCapability = newResultObjectCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, oldResultObjectCapability, newResultObjectCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setResultObjectCapability(ResultObjectCapability newResultObjectCapability) {
		// The same containment sequence for the result-object slot; each of the four slots uses
		// its own feature ID in the opposite-feature encoding.
		if (newResultObjectCapability != resultObjectCapability) {
			NotificationChain msgs = null;
			if (resultObjectCapability != null)
				msgs = ((InternalEObject)resultObjectCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, null, msgs);
			if (newResultObjectCapability != null)
				msgs = ((InternalEObject)newResultObjectCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, null, msgs);
			msgs = basicSetResultObjectCapability(newResultObjectCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY, newResultObjectCapability, newResultObjectCapability));
	}

	@Override
	public DataProcessingCapability getDataProcessingCapability() {
		return dataProcessingCapability;
	}

	public NotificationChain basicSetDataProcessingCapability(DataProcessingCapability newDataProcessingCapability, NotificationChain msgs) {
		DataProcessingCapability oldDataProcessingCapability = dataProcessingCapability;
		dataProcessingCapability = newDataProcessingCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, oldDataProcessingCapability, newDataProcessingCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataProcessingCapability(DataProcessingCapability newDataProcessingCapability) {
		// The same containment sequence for the data-processing slot; passing null detaches the
		// current child and leaves the slot empty.
		if (newDataProcessingCapability != dataProcessingCapability) {
			NotificationChain msgs = null;
			if (dataProcessingCapability != null)
				msgs = ((InternalEObject)dataProcessingCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, null, msgs);
			if (newDataProcessingCapability != null)
				msgs = ((InternalEObject)newDataProcessingCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, null, msgs);
			msgs = basicSetDataProcessingCapability(newDataProcessingCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY, newDataProcessingCapability, newDataProcessingCapability));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is removed from this container from the child's side,
		// such as when it is added to another container. Only the matching field is cleared, and
		// the notification is added to msgs rather than sent. Feature IDs of other features go to
		// the superclass.
		switch (featureID) {
			case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
				return basicSetGeneralCapability(null, msgs);
			case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
				return basicSetFilterCapability(null, msgs);
			case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
				return basicSetResultObjectCapability(null, msgs);
			case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
				return basicSetDataProcessingCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
				return isQueryEditable();
			case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
				return getGeneralCapability();
			case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
				return getFilterCapability();
			case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
				return getResultObjectCapability();
			case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
				return getDataProcessingCapability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
				// newValue must be a non-null Boolean, because unboxing null throws
				// NullPointerException.
				setQueryEditable((Boolean)newValue);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
				setGeneralCapability((GeneralCapability)newValue);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
				setFilterCapability((FilterCapability)newValue);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
				setResultObjectCapability((ResultObjectCapability)newValue);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
				setDataProcessingCapability((DataProcessingCapability)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
				setQueryEditable(QUERY_EDITABLE_EDEFAULT);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
				// Unsetting a containment goes through the public setter with null, so the old
				// child is detached through eInverseRemove and loses this object as its container.
				setGeneralCapability((GeneralCapability)null);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
				setFilterCapability((FilterCapability)null);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
				setResultObjectCapability((ResultObjectCapability)null);
				return;
			case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
				setDataProcessingCapability((DataProcessingCapability)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.QUERY_CAPABILITY__QUERY_EDITABLE:
				// The default is false, so only a true flag counts as set.
				return queryEditable != QUERY_EDITABLE_EDEFAULT;
			case DatasourcePackage.QUERY_CAPABILITY__GENERAL_CAPABILITY:
				// A containment slot counts as set whenever it holds a child, with no further
				// check of the child's own state.
				return generalCapability != null;
			case DatasourcePackage.QUERY_CAPABILITY__FILTER_CAPABILITY:
				return filterCapability != null;
			case DatasourcePackage.QUERY_CAPABILITY__RESULT_OBJECT_CAPABILITY:
				return resultObjectCapability != null;
			case DatasourcePackage.QUERY_CAPABILITY__DATA_PROCESSING_CAPABILITY:
				return dataProcessingCapability != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the flag is printed, as " (queryEditable: b)" after the superclass text; the
		// contained capability objects are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryEditable: ");
		result.append(queryEditable);
		result.append(')');
		return result.toString();
	}
}
