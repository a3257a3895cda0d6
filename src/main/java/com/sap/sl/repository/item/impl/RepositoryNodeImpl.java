/*
 * Models a node in a repository tree as an EMF object with a name, a description, an item type, an
 * expandable flag and a list of child nodes it contains. Typed accessors hold the state, and the
 * reflective eGet, eSet, eUnset and eIsSet switches route RepoitemPackage feature IDs to those
 * same accessors, passing unknown IDs to EObjectImpl. Subclasses such as RepositoryFolderImpl and
 * RepositoryItemImpl inherit these switches and add only their own features. Setters send SET
 * notifications only when adapters are attached.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryNode;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>RepositoryNode</b></em>'.
 */
public abstract class RepositoryNodeImpl extends EObjectImpl implements RepositoryNode {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	protected static final RepoItemType ITEM_TYPE_EDEFAULT = RepoItemType.DSL_UNIVERSE;

	/**
	 * The cached value of the '{@link #getItemType() <em>ItemType</em>}' attribute.
	 */
	protected RepoItemType itemType = ITEM_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 */
	protected EList<RepositoryNode> children;

	/**
	 * The default value of the '{@link #isExpandable() <em>Expandable</em>}' attribute.
	 */
	protected static final boolean EXPANDABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpandable() <em>Expandable</em>}' attribute.
	 */
	protected boolean expandable = EXPANDABLE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected RepositoryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_NODE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		// Any string, including null, is stored as given; null is the default, so setName(null)
		// makes eIsSet report the name as unset.
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__NAME, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newValue) {
		String oldDescription = description;
		description = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public RepoItemType getItemType() {
		return itemType;
	}

	@Override
	public void setItemType(RepoItemType newValue) {
		RepoItemType oldItemType = itemType;
		// Null becomes DSL_UNIVERSE, so getItemType never returns null; the notification carries
		// the stored value, not the argument.
		itemType = newValue == null ? ITEM_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__ITEM_TYPE, oldItemType, itemType));
	}

	@Override
	public EList<RepositoryNode> getChildren() {
		// The list is built lazily on first access; EObjectContainmentEList makes this node the
		// container of each added child and sends list notifications under
		// REPOSITORY_NODE__CHILDREN.
		if (children == null) {
			children = new EObjectContainmentEList<RepositoryNode>(RepositoryNode.class, this, RepoitemPackage.REPOSITORY_NODE__CHILDREN);
		}
		return children;
	}

	@Override
	public boolean isExpandable() {
		return expandable;
	}

	@Override
	public void setExpandable(boolean newValue) {
		boolean oldExpandable = expandable;
		expandable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_NODE__EXPANDABLE, oldExpandable, expandable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				// A child leaving from its own side, for example when added to another node's
				// children, is dropped from the list here without a second inverse call.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				return getName();
			case RepoitemPackage.REPOSITORY_NODE__DESCRIPTION:
				return getDescription();
			case RepoitemPackage.REPOSITORY_NODE__ITEM_TYPE:
				return getItemType();
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				return getChildren();
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				// The primitive flag is boxed to Boolean for the reflective result.
				return isExpandable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				setName((String)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__ITEM_TYPE:
				setItemType((RepoItemType)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				// Replaces the whole list: clear detaches the current children and addAll attaches
				// each new one, so a node contained elsewhere moves under this node.
				getChildren().clear();
				getChildren().addAll((Collection<? extends RepositoryNode>)newValue);
				return;
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				// The value is unboxed, so it must be a non-null Boolean.
				setExpandable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_NODE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_NODE__ITEM_TYPE:
				setItemType(ITEM_TYPE_EDEFAULT);
				return;
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				// Going through getChildren creates the empty list if it did not exist yet; clear
				// detaches every child.
				getChildren().clear();
				return;
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				setExpandable(EXPANDABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.REPOSITORY_NODE__NAME:
				// With a null default the first branch always applies, so the name counts as set
				// exactly when it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RepoitemPackage.REPOSITORY_NODE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RepoitemPackage.REPOSITORY_NODE__ITEM_TYPE:
				// Identity check: setting DSL_UNIVERSE explicitly reads as unset.
				return itemType != ITEM_TYPE_EDEFAULT;
			case RepoitemPackage.REPOSITORY_NODE__CHILDREN:
				// Checks the field rather than getChildren so that the query does not create the
				// list; an empty list counts as unset.
				return children != null && !children.isEmpty();
			case RepoitemPackage.REPOSITORY_NODE__EXPANDABLE:
				return expandable != EXPANDABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base description, since their attributes are not loaded.
		if (eIsProxy()) return super.toString();

		// For a fresh node the suffix reads " (name: null, description: null, itemType:
		// DSL_UNIVERSE, expandable: false)"; children are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", itemType: ");
		result.append(itemType);
		result.append(", expandable: ");
		result.append(expandable);
		result.append(')');
		return result.toString();
	}
}
