/*
 * Gives a business-set node its place in a containment tree. The parent link is not stored in a
 * field: it is read from the EMF container, and the inverse-add and inverse-remove hooks keep that
 * container in step when a node is added to or taken from a SetContainer. getPath then walks these
 * parent links upward and builds a slash-separated path from the ancestors' identifiers.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetNode;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * An implementation of the model object '<em><b>Set Node</b></em>'.
 */
public abstract class SetNodeImpl extends SetEntityImpl implements SetNode
{

	protected SetNodeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BusinesssetPackage.Literals.SET_NODE;
	}

	public SetContainer getParent()
	{
		// A container reached through any feature other than 9 does not count as the parent, so
		// null comes back in that case as well as when there is no container.
		if (this.eContainerFeatureID() != 9) return null;
		return (SetContainer)this.eContainer();
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SET_NODE__PARENT:
				// The node leaves its old container first, so it sits under at most one container
				// at a time.
				if (this.eInternalContainer() != null)
				{
					msgs = this.eBasicRemoveFromContainer(msgs);
				}
				return this.eBasicSetContainer(otherEnd, BusinesssetPackage.SET_NODE__PARENT, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SET_NODE__PARENT:
				return this.eBasicSetContainer(null, BusinesssetPackage.SET_NODE__PARENT, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (this.eContainerFeatureID())
		{
			case 9:
				return this.eInternalContainer().eInverseRemove(this, 10, SetContainer.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SET_NODE__PARENT:
				return this.getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SET_NODE__PARENT:
				// The parent is derived from the container, so it counts as set exactly when
				// getParent finds one.
				return this.getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sets.businessset.SetNode#getPath()
	 */
	public String getPath()
	{
		StringBuilder sb = new StringBuilder();
		SetContainer parent = this.getParent();
		while (parent != null)
		{
			// Each step prepends '/' and then the identifier, so nearer ancestors end up to the
			// right of farther ones. With parent b under root a, the builder goes "/", "b/",
			// "/b/", "a/b/".
			sb.insert(0, '/');
			sb.insert(0, parent.getIdentifier());
			parent = parent.getParent();
		}
		// The dot is added once, at the end. The example yields ".a/b/", and a node with no parent
		// yields "." alone; the node's own identifier never appears.
		sb.insert(0, '.');
		return sb.toString();
	}

} //SetNodeImpl
