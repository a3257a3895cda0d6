/*
 * Models one node of a tree as an EMF object that owns its children through a containment list,
 * carries a hidden flag, and holds a separate reference to a parent node. The children list is
 * created on first access and, being a containment list, makes this node the container of each
 * child added to it. The parent field is a plain reference written only through setParent or eSet,
 * so callers are the ones who keep it consistent with the children lists. Reflective eGet, eSet,
 * eUnset and eIsSet route the three feature IDs to these accessors.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.TreeNode;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TreeNode</b></em>'.
 */
public class TreeNodeImpl extends EObjectImpl implements TreeNode {
	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 */
	protected EList<TreeNode> children;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	protected TreeNode parent;

	/**
	 * Instances are created through the factory.
	 */
	protected TreeNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.TREE_NODE;
	}

	@Override
	public EList<TreeNode> getChildren() {
		// Lazy creation keeps childless nodes from allocating a list. The list is bound to this
		// owner and the CHILDREN feature ID so that EMF can maintain containment.
		if (children == null) {
			children = new EObjectContainmentEList<TreeNode>(TreeNode.class, this, DatasourcePackage.TREE_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newValue) {
		boolean oldHidden = hidden;
		hidden = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.TREE_NODE__HIDDEN, oldHidden, hidden));
	}

	@Override
	public TreeNode getParent() {
		// A proxy parent is resolved on first read and the cached field replaced, and a RESOLVE
		// notification follows only if the resolved object differs.
		if (parent != null && ((EObject)parent).eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (TreeNode)eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.TREE_NODE__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	@Override
	public void setParent(TreeNode newParent) {
		TreeNode oldParent = parent;
		// This does not touch the parent's children list or this node's container.
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.TREE_NODE__PARENT, oldParent, parent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.TREE_NODE__CHILDREN:
				// EMF calls this when a child is leaving this node, for example because it is
				// added to another container. basicRemove takes the child out of the list and
				// appends its notifications to msgs instead of starting further inverse updates.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.TREE_NODE__CHILDREN:
				return getChildren();
			case DatasourcePackage.TREE_NODE__HIDDEN:
				return isHidden();
			case DatasourcePackage.TREE_NODE__PARENT:
				return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.TREE_NODE__CHILDREN:
				// A reflective set replaces the whole list: clear detaches the current children,
				// then addAll makes this node the container of the new ones. newValue must be a
				// Collection of TreeNode, or the cast fails.
				getChildren().clear();
				getChildren().addAll((Collection<? extends TreeNode>)newValue);
				return;
			case DatasourcePackage.TREE_NODE__HIDDEN:
				setHidden((Boolean)newValue);
				return;
			case DatasourcePackage.TREE_NODE__PARENT:
				setParent((TreeNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.TREE_NODE__CHILDREN:
				getChildren().clear();
				return;
			case DatasourcePackage.TREE_NODE__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case DatasourcePackage.TREE_NODE__PARENT:
				setParent((TreeNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.TREE_NODE__CHILDREN:
				// A list that getChildren created but that is still empty counts as not set, so
				// merely reading the children does not change eIsSet.
				return children != null && !children.isEmpty();
			case DatasourcePackage.TREE_NODE__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case DatasourcePackage.TREE_NODE__PARENT:
				return parent != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}
}
