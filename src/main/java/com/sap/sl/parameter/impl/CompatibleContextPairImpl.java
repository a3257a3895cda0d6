/*
 * Pairs two ExecPlanContext objects through plain references, first and second, which this object
 * does not contain. Each getter resolves a proxy when it is read, stores the resolved object in
 * place of the proxy and sends a RESOLVE notification when the object changed. Each setter stores
 * its value and sends SET. The reflective methods dispatch on the two feature IDs and pass others
 * to EObjectImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CompatibleContextPair</b></em>'.
 */
public class CompatibleContextPairImpl extends EObjectImpl implements CompatibleContextPair {
	/**
	 * The cached value of the '{@link #getFirstContext() <em>FirstContext</em>}' reference.
	 */
	protected ExecPlanContext firstContext;

	/**
	 * The cached value of the '{@link #getSecondContext() <em>SecondContext</em>}' reference.
	 */
	protected ExecPlanContext secondContext;

	/**
	 * Instances are created through the factory.
	 */
	protected CompatibleContextPairImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR;
	}

	@Override
	public ExecPlanContext getFirstContext() {
		// Resolution is lazy and happens only for a proxy. If eResolveProxy cannot load the
		// target, it returns the same proxy, no RESOLVE is sent and that proxy is returned.
		if (firstContext != null && ((EObject)firstContext).eIsProxy()) {
			InternalEObject oldFirstContext = (InternalEObject)firstContext;
			firstContext = (ExecPlanContext)eResolveProxy(oldFirstContext);
			if (firstContext != oldFirstContext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT, oldFirstContext, firstContext));
			}
		}
		return firstContext;
	}

	@Override
	public void setFirstContext(ExecPlanContext newFirstContext) {
		ExecPlanContext oldFirstContext = firstContext;
		// The reference is stored as given and no containment changes: the context keeps whatever
		// container it has, and null clears the reference.
		firstContext = newFirstContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT, oldFirstContext, firstContext));
	}

	@Override
	public ExecPlanContext getSecondContext() {
		// Same lazy proxy resolution as getFirstContext, applied to the second reference.
		if (secondContext != null && ((EObject)secondContext).eIsProxy()) {
			InternalEObject oldSecondContext = (InternalEObject)secondContext;
			secondContext = (ExecPlanContext)eResolveProxy(oldSecondContext);
			if (secondContext != oldSecondContext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT, oldSecondContext, secondContext));
			}
		}
		return secondContext;
	}

	@Override
	public void setSecondContext(ExecPlanContext newSecondContext) {
		ExecPlanContext oldSecondContext = secondContext;
		secondContext = newSecondContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT, oldSecondContext, secondContext));
	}

	/**
	 * Both references are returned through the resolving getters, so a proxy is resolved here
	 * whatever the resolve flag says.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				return getFirstContext();
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return getSecondContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				setFirstContext((ExecPlanContext)newValue);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting sets the reference to null through the setter, so listeners get a SET
	 * notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				setFirstContext((ExecPlanContext)null);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Tests the raw field without resolving, so an unresolved proxy still counts as set.
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				return firstContext != null;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return secondContext != null;
		}
		return super.eIsSet(featureID);
	}
}
