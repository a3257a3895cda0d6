/*
 * Carries the inputs of a request for the children of a node: the browsing session and the parent
 * node. Both are non-containing references that may hold EMF proxies. Each getter resolves a proxy
 * lazily, replaces the cached field with the result and sends a RESOLVE notification when the
 * object changed. Setters assign and send a SET notification if adapters are listening. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on the two feature IDs and hand any
 * other ID to EObjectImpl.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RelationalBrowsingGetChildNodesCriterion</b></em>'.
 */
public class RelationalBrowsingGetChildNodesCriterionImpl extends EObjectImpl implements RelationalBrowsingGetChildNodesCriterion {
	/**
	 * The cached value of the '{@link #getRelationalBrowsingSession() <em>RelationalBrowsingSession</em>}' reference.
	 */
	protected RelationalBrowsingSession relationalBrowsingSession;

	/**
	 * The cached value of the '{@link #getParentNode() <em>ParentNode</em>}' reference.
	 */
	protected Node parentNode;

	/**
	 * Instances are created through the factory.
	 */
	protected RelationalBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	@Override
	public RelationalBrowsingSession getRelationalBrowsingSession() {
		// Only a non-null proxy triggers resolution; a loaded session is returned directly.
		if (relationalBrowsingSession != null && ((EObject)relationalBrowsingSession).eIsProxy()) {
			InternalEObject oldRelationalBrowsingSession = (InternalEObject)relationalBrowsingSession;
			relationalBrowsingSession = (RelationalBrowsingSession)eResolveProxy(oldRelationalBrowsingSession);
			if (relationalBrowsingSession != oldRelationalBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
			}
		}
		// After a successful resolution the field holds the real session, so later calls skip the
		// proxy check.
		return relationalBrowsingSession;
	}

	@Override
	public void setRelationalBrowsingSession(RelationalBrowsingSession newRelationalBrowsingSession) {
		RelationalBrowsingSession oldRelationalBrowsingSession = relationalBrowsingSession;
		relationalBrowsingSession = newRelationalBrowsingSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
	}

	@Override
	public Node getParentNode() {
		// The parent is typed by the node class, which the package declares abstract. A resolved
		// value is therefore an instance of a concrete node kind, such as a schema or a table.
		if (parentNode != null && ((EObject)parentNode).eIsProxy()) {
			InternalEObject oldParentNode = (InternalEObject)parentNode;
			// If eResolveProxy cannot resolve the proxy it returns it unchanged. The comparison
			// below is then false and no notification is sent.
			parentNode = (Node)eResolveProxy(oldParentNode);
			if (parentNode != oldParentNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
			}
		}
		return parentNode;
	}

	@Override
	public void setParentNode(Node newParentNode) {
		Node oldParentNode = parentNode;
		// A null parent is accepted and simply clears the reference; eIsSet then reports false for
		// it.
		parentNode = newParentNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE, oldParentNode, parentNode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION:
				return getRelationalBrowsingSession();
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				return getParentNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION:
				setRelationalBrowsingSession((RelationalBrowsingSession)newValue);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				// The cast throws ClassCastException if the value is not a Node.
				setParentNode((Node)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION:
				setRelationalBrowsingSession((RelationalBrowsingSession)null);
				return;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				setParentNode((Node)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION:
				// The raw fields are tested here, so a still-unresolved proxy reports as set and
				// no resolution happens.
				return relationalBrowsingSession != null;
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE:
				return parentNode != null;
		}
		return super.eIsSet(featureID);
	}
}
