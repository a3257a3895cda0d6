/*
 * Stores a hierarchy's type, two member-selection flags and a maximum depth, and owns four lists
 * of child model objects (levels, calculated members, named sets and attributes) on top of the
 * state inherited from BusinessObjectImpl. The typed getters and setters do the real work. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on DatasourcePackage feature IDs to
 * reach those same accessors and hand any other ID to the superclass. Each setter captures the old
 * value before assigning so one SET notification can carry both, and the lists are created only on
 * first access through their getters.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.NamedSet;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected HierarchyType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowsMemberSelection() <em>AllowsMemberSelection</em>}' attribute.
	 */
	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowsMemberSelection() <em>AllowsMemberSelection</em>}' attribute.
	 */
	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowsMemberSelectionCompletion() <em>AllowsMemberSelectionCompletion</em>}' attribute.
	 */
	protected static final boolean ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowsMemberSelectionCompletion() <em>AllowsMemberSelectionCompletion</em>}' attribute.
	 */
	protected boolean allowsMemberSelectionCompletion = ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxDepth() <em>MaxDepth</em>}' attribute.
	 */
	protected static final int MAX_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxDepth() <em>MaxDepth</em>}' attribute.
	 */
	protected int maxDepth = MAX_DEPTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLevels() <em>Levels</em>}' reference list.
	 */
	protected EList<Level> levels;

	/**
	 * The cached value of the '{@link #getCalculatedMembers() <em>CalculatedMembers</em>}' reference list.
	 */
	protected EList<CalculatedMember> calculatedMembers;

	/**
	 * The cached value of the '{@link #getNamedSets() <em>NamedSets</em>}' reference list.
	 */
	protected EList<NamedSet> namedSets;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' reference list.
	 */
	protected EList<Attribute> attributes;

	/**
	 * Instances are created through the factory.
	 */
	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the package literal that serves as this object's EClass unless another is
		// assigned; the HIERARCHY__ constants used in the switches below identify features of this
		// class.
		return DatasourcePackage.Literals.HIERARCHY;
	}

	@Override
	public HierarchyType getType() {
		return type;
	}

	@Override
	public void setType(HierarchyType newValue) {
		// The previous value is read first because the notification reports old and new values
		// together; it is sent even when both are the same.
		HierarchyType oldType = type;
		// Null is mapped to TYPE_EDEFAULT (LEVEL_BASED), so this setter never stores null:
		// setType(null) on a hierarchy of another type switches it to LEVEL_BASED and notifies
		// that change, exactly as eUnset does.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		// A notification is built only when adapters are attached and delivery is enabled, so
		// writes to an unobserved hierarchy cost just the assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__TYPE, oldType, type));
	}

	@Override
	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	@Override
	public void setAllowsMemberSelection(boolean newValue) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION, oldAllowsMemberSelection, allowsMemberSelection));
	}

	@Override
	public boolean isAllowsMemberSelectionCompletion() {
		return allowsMemberSelectionCompletion;
	}

	@Override
	public void setAllowsMemberSelectionCompletion(boolean newValue) {
		boolean oldAllowsMemberSelectionCompletion = allowsMemberSelectionCompletion;
		allowsMemberSelectionCompletion = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, oldAllowsMemberSelectionCompletion, allowsMemberSelectionCompletion));
	}

	@Override
	public int getMaxDepth() {
		return maxDepth;
	}

	@Override
	public void setMaxDepth(int newValue) {
		int oldMaxDepth = maxDepth;
		// Any int is stored as given, negatives included; the default 0 is what eIsSet treats as
		// unset.
		maxDepth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.HIERARCHY__MAX_DEPTH, oldMaxDepth, maxDepth));
	}

	@Override
	public EList<Level> getLevels() {
		// Created on first access with this hierarchy as owner: adding a Level makes this
		// hierarchy its container and removes it from any container it had before, and changes are
		// reported under HIERARCHY__LEVELS.
		if (levels == null) {
			levels = new EObjectContainmentEList<Level>(Level.class, this, DatasourcePackage.HIERARCHY__LEVELS);
		}
		return levels;
	}

	@Override
	public EList<CalculatedMember> getCalculatedMembers() {
		if (calculatedMembers == null) {
			// Same lazy containment pattern as the levels list; a calculated member has one
			// container at a time, so adding it here takes it out of its previous owner.
			calculatedMembers = new EObjectContainmentEList<CalculatedMember>(CalculatedMember.class, this, DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS);
		}
		return calculatedMembers;
	}

	@Override
	public EList<NamedSet> getNamedSets() {
		if (namedSets == null) {
			// Lazily created containment list for named sets, reported under
			// HIERARCHY__NAMED_SETS.
			namedSets = new EObjectContainmentEList<NamedSet>(NamedSet.class, this, DatasourcePackage.HIERARCHY__NAMED_SETS);
		}
		return namedSets;
	}

	@Override
	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			// Lazily created containment list for attributes; eIsSet reads the field directly, so
			// a list that was never fetched counts as unset without being created.
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.HIERARCHY__ATTRIBUTES);
		}
		return attributes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained object is detached from the child's side, for example
		// when it is moved into another container; basicRemove drops it from the matching list
		// without starting another inverse update and appends any notification to msgs.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__LEVELS:
				return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<?>)getCalculatedMembers()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return ((InternalEList<?>)getNamedSets()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags make no difference for these features; list features
		// return the live list, so edits to the result change this hierarchy directly.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				return getType();
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return isAllowsMemberSelection();
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return isAllowsMemberSelectionCompletion();
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				return getMaxDepth();
			case DatasourcePackage.HIERARCHY__LEVELS:
				return getLevels();
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return getCalculatedMembers();
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return getNamedSets();
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts are unchecked against the feature: a value of the wrong type throws
		// ClassCastException, null for either flag or for maxDepth throws on unboxing, and null
		// for the type falls back to LEVEL_BASED through setType.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				setType((HierarchyType)newValue);
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection((Boolean)newValue);
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion((Boolean)newValue);
				return;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth((Integer)newValue);
				return;
			case DatasourcePackage.HIERARCHY__LEVELS:
				// The old children are cleared before the new collection is added, so the call
				// replaces the whole list, and if addAll throws the old children are already gone.
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				getCalculatedMembers().addAll((Collection<? extends CalculatedMember>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				getNamedSets().clear();
				getNamedSets().addAll((Collection<? extends NamedSet>)newValue);
				return;
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion(ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(MAX_DEPTH_EDEFAULT);
				return;
			case DatasourcePackage.HIERARCHY__LEVELS:
				getLevels().clear();
				return;
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				return;
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				getNamedSets().clear();
				return;
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				getAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default, so explicitly storing a
		// default reads as unset: after setMaxDepth(0), eIsSet(HIERARCHY__MAX_DEPTH) is false, and
		// a list that exists but is empty is unset as well.
		switch (featureID) {
			case DatasourcePackage.HIERARCHY__TYPE:
				return type != TYPE_EDEFAULT;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
			case DatasourcePackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return allowsMemberSelectionCompletion != ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
			case DatasourcePackage.HIERARCHY__MAX_DEPTH:
				return maxDepth != MAX_DEPTH_EDEFAULT;
			case DatasourcePackage.HIERARCHY__LEVELS:
				return levels != null && !levels.isEmpty();
			case DatasourcePackage.HIERARCHY__CALCULATED_MEMBERS:
				return calculatedMembers != null && !calculatedMembers.isEmpty();
			case DatasourcePackage.HIERARCHY__NAMED_SETS:
				return namedSets != null && !namedSets.isEmpty();
			case DatasourcePackage.HIERARCHY__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, since it stands in for an object elsewhere and
		// its own fields are not that object's values.
		if (eIsProxy()) return super.toString();

		// For a new hierarchy this appends " (type: " plus the type's text, then ",
		// allowsMemberSelection: false, allowsMemberSelectionCompletion: false, maxDepth: 0)"; the
		// four lists are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(", allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(", allowsMemberSelectionCompletion: ");
		result.append(allowsMemberSelectionCompletion);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(')');
		return result.toString();
	}
}
