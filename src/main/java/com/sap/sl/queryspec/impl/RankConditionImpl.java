/*
 * Holds the two contained children of a rank condition, an AnalyticalFunction and a BOSubQuery
 * request, on top of what ComparisonConditionImpl stores. Each public setter detaches the old
 * child and attaches the new one through the EMF inverse calls, then updates the field through its
 * basicSet method. All the notifications go into one NotificationChain, which is dispatched once
 * at the end. The reflective eGet, eSet, eUnset and eIsSet handle the two feature IDs and pass
 * every other ID to the superclass, while eInverseRemove is the path by which a departing child
 * clears its field.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RankCondition</b></em>'.
 */
public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {
	/**
	 * The cached value of the '{@link #getAnalyticalFunction() <em>AnalyticalFunction</em>}' containment reference.
	 */
	protected AnalyticalFunction analyticalFunction;

	/**
	 * The cached value of the '{@link #getRequest() <em>Request</em>}' containment reference.
	 */
	protected BOSubQuery request;

	/**
	 * Instances are created through the factory.
	 */
	protected RankConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RANK_CONDITION;
	}

	@Override
	public AnalyticalFunction getAnalyticalFunction() {
		return analyticalFunction;
	}

	/**
	 * Swaps the field and, when listeners are attached, records a SET notification carrying the
	 * old and new child; the first notification becomes the chain itself if msgs was null, later
	 * ones are appended. It does not touch either child's container link, so setAnalyticalFunction
	 * does the inverse calls first and eInverseRemove calls this with null. Returns null when msgs
	 * was null and nobody listens.
	 */
	public NotificationChain basicSetAnalyticalFunction(AnalyticalFunction newAnalyticalFunction, NotificationChain msgs) {
		AnalyticalFunction oldAnalyticalFunction = analyticalFunction;
		analyticalFunction = newAnalyticalFunction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, oldAnalyticalFunction, newAnalyticalFunction);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnalyticalFunction(AnalyticalFunction newAnalyticalFunction) {
		// Compared by identity: passing the child already held skips all container work and only
		// sends a SET whose old and new values are the same object, so listeners still see the
		// call.
		if (newAnalyticalFunction != analyticalFunction) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a containment
			// with no opposite reference; the old child is detached before the new one is
			// attached, which also takes the new child out of any former container.
			if (analyticalFunction != null)
				msgs = ((InternalEObject)analyticalFunction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null, msgs);
			if (newAnalyticalFunction != null)
				msgs = ((InternalEObject)newAnalyticalFunction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null, msgs);
			// The field changes only after both inverse calls, so one dispatch delivers their
			// notifications and this SET together.
			msgs = basicSetAnalyticalFunction(newAnalyticalFunction, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, newAnalyticalFunction, newAnalyticalFunction));
	}

	@Override
	public BOSubQuery getRequest() {
		return request;
	}

	/**
	 * Same contract as basicSetAnalyticalFunction, for the request subquery, called by setRequest
	 * and with null by eInverseRemove.
	 */
	public NotificationChain basicSetRequest(BOSubQuery newRequest, NotificationChain msgs) {
		BOSubQuery oldRequest = request;
		request = newRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__REQUEST, oldRequest, newRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRequest(BOSubQuery newRequest) {
		if (newRequest != request) {
			NotificationChain msgs = null;
			if (request != null)
				msgs = ((InternalEObject)request).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__REQUEST, null, msgs);
			if (newRequest != null)
				msgs = ((InternalEObject)newRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__REQUEST, null, msgs);
			msgs = basicSetRequest(newRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__REQUEST, newRequest, newRequest));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is removed or moved elsewhere; only the field is cleared
		// through the basicSet method, without calling back into the child, so the detach does not
		// recurse.
		switch (featureID) {
			case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
				return basicSetAnalyticalFunction(null, msgs);
			case QueryspecPackage.RANK_CONDITION__REQUEST:
				return basicSetRequest(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
				return getAnalyticalFunction();
			case QueryspecPackage.RANK_CONDITION__REQUEST:
				return getRequest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
				setAnalyticalFunction((AnalyticalFunction)newValue);
				return;
			case QueryspecPackage.RANK_CONDITION__REQUEST:
				setRequest((BOSubQuery)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
				// Unsetting goes through the full setter, so the old child's container link is
				// cleared and listeners are notified.
				setAnalyticalFunction((AnalyticalFunction)null);
				return;
			case QueryspecPackage.RANK_CONDITION__REQUEST:
				setRequest((BOSubQuery)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
				return analyticalFunction != null;
			case QueryspecPackage.RANK_CONDITION__REQUEST:
				return request != null;
		}
		return super.eIsSet(featureID);
	}
}
