/*
 * Carries the outcome of a custom SQL check: a Result enum attribute that defaults to OK and a
 * containment list of Parameter objects. Both are exposed through typed accessors and through
 * reflective switches on feature IDs 0 and 1. Because the list owns its elements, eInverseRemove
 * must route feature 1 to the list so that a parameter moved to another container is detached
 * here.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * An implementation of the model object '<em><b>Check Custom Sql Result</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlResultImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlResultImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 */
public class CheckCustomSqlResultImpl extends EObjectImpl implements CheckCustomSqlResult {
	/**
	 * The default value of the '{@link #getResult() <em>Result</em>}' attribute.
	 */
	protected static final Result RESULT_EDEFAULT = Result.OK;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' attribute.
	 */
	protected Result result = RESULT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' reference list.
	 */
	protected EList<Parameter> parameters;

	protected CheckCustomSqlResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT;
	}

	public Result getResult() {
		return result;
	}

	/**
	 * Null is never stored; passing null resets the value to OK, so getResult never returns null.
	 * For example, setResult(null) after NOT_OK sends a notification with old NOT_OK and new OK.
	 */
	public void setResult(Result newResult) {
		Result oldResult = result;
		result = newResult == null ? RESULT_EDEFAULT : newResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldResult, result));
	}

	/**
	 * Created lazily as a containment list under feature 1. Adding a Parameter makes this object
	 * its container, and EMF's containment handling takes it out of any previous container.
	 */
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, 1);
		}
		return parameters;
	}

	/**
	 * EMF calls this when a contained Parameter is detached from the other side, for example when
	 * it is added to another container. basicRemove drops it from the list without starting a
	 * second inverse update and adds any notification to msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getResult();
			case 1:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setResult((Result)newValue);
				return;
			case 1:
				// Clearing a containment list detaches the old parameters before the new
				// collection is added; newValue must be a Collection.
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setResult(RESULT_EDEFAULT);
				return;
			case 1:
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Identity comparison works because enum literals are singletons. Since setResult
				// turns null into OK, a result of OK is reported as unset even when it was set
				// explicitly.
				return result != RESULT_EDEFAULT;
			case 1:
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// This local StringBuilder hides the field of the same name, which is why the field is
		// read through this.result.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (result: ");
		result.append(this.result);
		result.append(')');
		return result.toString();
	}

} //CheckCustomSqlResultImpl
