/*
 * Holds the two inputs of a child-node lookup: a browsing session and the parent node whose
 * children are wanted. Both are plain references that this object does not own, and either may
 * hold an unresolved proxy. The getters resolve a proxy when it is first read, replace the cached
 * field with the result and send a RESOLVE notification to any listeners. The setters store the
 * new value and send a SET notification. The reflective eGet, eSet, eUnset and eIsSet methods map
 * this class's feature IDs onto those accessors and pass any other ID to EObjectImpl, so generic
 * EMF code sees the same values as typed callers.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingGetChildNodesCriterion</b></em>'.
 */
public class RegularOlapBrowsingGetChildNodesCriterionImpl extends EObjectImpl implements RegularOlapBrowsingGetChildNodesCriterion {
	/**
	 * The cached value of the '{@link #getRegularOlapBrowsingSession() <em>RegularOlapBrowsingSession</em>}' reference.
	 */
	protected RegularOlapBrowsingSession regularOlapBrowsingSession;

	/**
	 * The cached value of the '{@link #getParentNode() <em>ParentNode</em>}' reference.
	 */
	protected RegularOlapNode parentNode;

	/**
	 * Instances are created through the factory.
	 */
	protected RegularOlapBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EObjectImpl uses this metaclass when no dynamic class is set, so its feature IDs must
		// match the constants used in the switch statements below.
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	@Override
	public RegularOlapBrowsingSession getRegularOlapBrowsingSession() {
		// Only a proxy is resolved; a null or already loaded reference is returned unchanged. If
		// eResolveProxy cannot load the target it returns the proxy itself, so the field keeps the
		// proxy.
		if (regularOlapBrowsingSession != null && ((EObject)regularOlapBrowsingSession).eIsProxy()) {
			InternalEObject oldRegularOlapBrowsingSession = (InternalEObject)regularOlapBrowsingSession;
			regularOlapBrowsingSession = (RegularOlapBrowsingSession)eResolveProxy(oldRegularOlapBrowsingSession);
			// The identity test sends a RESOLVE notification only when a real object replaced the
			// proxy, not after a failed resolution.
			if (regularOlapBrowsingSession != oldRegularOlapBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
			}
		}
		return regularOlapBrowsingSession;
	}

	@Override
	public void setRegularOlapBrowsingSession(RegularOlapBrowsingSession newRegularOlapBrowsingSession) {
		// There is no equality test, so setting the same object again still sends a SET
		// notification. Null is accepted, and eUnset relies on that to clear the reference.
		RegularOlapBrowsingSession oldRegularOlapBrowsingSession = regularOlapBrowsingSession;
		regularOlapBrowsingSession = newRegularOlapBrowsingSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
	}

	@Override
	public RegularOlapNode getParentNode() {
		// The parent node is resolved the same way as the session and reported under the
		// PARENT_NODE feature ID.
		if (parentNode != null && ((EObject)parentNode).eIsProxy()) {
			InternalEObject oldParentNode = (InternalEObject)parentNode;
			parentNode = (RegularOlapNode)eResolveProxy(oldParentNode);
			if (parentNode != oldParentNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
			}
		}
		return parentNode;
	}

	@Override
	public void setParentNode(RegularOlapNode newParentNode) {
		RegularOlapNode oldParentNode = parentNode;
		parentNode = newParentNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				return getRegularOlapBrowsingSession();
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				return getParentNode();
		}
		// The resolve flag is not consulted for the two IDs above, because both getters always
		// resolve proxies.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				setRegularOlapBrowsingSession((RegularOlapBrowsingSession)newValue);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				setParentNode((RegularOlapNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				// Unsetting is the same as setting null, so eIsSet returns false afterwards.
				setRegularOlapBrowsingSession((RegularOlapBrowsingSession)null);
				return;
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				setParentNode((RegularOlapNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
				// This reads the field directly instead of calling the getter, so a presence test
				// never triggers proxy resolution.
				return regularOlapBrowsingSession != null;
			case RegularPackage.REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				return parentNode != null;
		}
		return super.eIsSet(featureID);
	}
}
