/*
 * Describes a request for the child nodes of one node through two references, Session and Parent,
 * either of which may hold a proxy. Each getter resolves its proxy lazily, replaces the cached
 * field and sends a RESOLVE notification when the object changes. Each setter sends a SET
 * notification on every assignment. The reflective methods map the two feature IDs onto these
 * accessors, and the class keeps the inherited toString.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingGetChildNodesCriterion</b></em>'.
 */
public class SapBwBrowsingGetChildNodesCriterionImpl extends EObjectImpl implements SapBwBrowsingGetChildNodesCriterion {
	/**
	 * The cached value of the '{@link #getSession() <em>Session</em>}' reference.
	 */
	protected SapBwBrowsingSession session;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	protected SapBwNode parent;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwBrowsingGetChildNodesCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION;
	}

	@Override
	public SapBwBrowsingSession getSession() {
		// The field may hold a proxy. It is resolved on first read, and the resolved session is
		// written back so that later reads return it directly.
		if (session != null && ((EObject)session).eIsProxy()) {
			InternalEObject oldSession = (InternalEObject)session;
			session = (SapBwBrowsingSession)eResolveProxy(oldSession);
			// No notification is sent when resolution returns the proxy itself, and the field then
			// still holds that proxy.
			if (session != oldSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION, oldSession, session));
			}
		}
		return session;
	}

	@Override
	public void setSession(SapBwBrowsingSession newSession) {
		// The raw field is taken as the old value without resolving, and the new value is not
		// compared with it, so equal values still notify.
		SapBwBrowsingSession oldSession = session;
		session = newSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION, oldSession, session));
	}

	@Override
	public SapBwNode getParent() {
		// Parent is resolved the same way. If a different node comes back, the field is
		// overwritten and the RESOLVE notification carries the proxy as its old value.
		if (parent != null && ((EObject)parent).eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (SapBwNode)eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	@Override
	public void setParent(SapBwNode newParent) {
		// The parent node is held as an object reference here, not as a technical name string.
		SapBwNode oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT, oldParent, parent));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag is ignored, so a reflective read of either reference resolves its
		// proxy.
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION:
				return getSession();
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
				return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION:
				setSession((SapBwBrowsingSession)newValue);
				return;
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
				setParent((SapBwNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION:
				// Unsetting either reference calls its setter with null, which clears the field
				// and sends a SET notification.
				setSession((SapBwBrowsingSession)null);
				return;
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
				setParent((SapBwNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION:
				// The raw field is tested without resolving, so an unresolved proxy counts as set.
				return session != null;
			case SapbwPackage.SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT:
				return parent != null;
		}
		return super.eIsSet(featureID);
	}
}
