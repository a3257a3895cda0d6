/*
 * Implements a business-set subject as an EMF object. It stores a business name, description and
 * integrity status, contains a list of object references and at most one membership table, and
 * exposes all of them by feature ID for reflective access. The name and description also serve as
 * the Entity interface's attributes through the feature-ID mappings, and the admin name is read
 * from the business name. A membership table change runs through EMF inverse-add and
 * inverse-remove calls, so the table's container link is updated in the same step as the field,
 * and the notifications are gathered and dispatched together.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.IntegrityStatus;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.membership.MembershipTable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Subject</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getBusinessItemReferences <em>Business Item References</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getMembershipTable <em>Membership Table</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getAdminName <em>Admin Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.SubjectImpl#getIntegrityStatus <em>Integrity Status</em>}</li>
 * </ul>
 */
public class SubjectImpl extends IdentifiableImpl implements Subject
{
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBusinessItemReferences() <em>Business Item References</em>}' containment reference list.
	 * @see #getBusinessItemReferences()
	 */
	protected EList<ObjectReference> businessItemReferences;

	/**
	 * The cached value of the '{@link #getMembershipTable() <em>Membership Table</em>}' containment reference.
	 * @see #getMembershipTable()
	 */
	protected MembershipTable membershipTable;

	/**
	 * The default value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * @see #getAdminName()
	 */
	protected static final String ADMIN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * @see #getAdminName()
	 */
	protected String adminName = ADMIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getIntegrityStatus() <em>Integrity Status</em>}' attribute.
	 * @see #getIntegrityStatus()
	 */
	protected static final IntegrityStatus INTEGRITY_STATUS_EDEFAULT = IntegrityStatus.UNKNOWN;

	/**
	 * The cached value of the '{@link #getIntegrityStatus() <em>Integrity Status</em>}' attribute.
	 * @see #getIntegrityStatus()
	 */
	protected IntegrityStatus integrityStatus = INTEGRITY_STATUS_EDEFAULT;

	protected SubjectImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return BusinesssetPackage.Literals.SUBJECT;
	}

	public String getBusinessName()
	{
		return this.businessName;
	}

	public void setBusinessName(String newBusinessName)
	{
		String oldBusinessName = this.businessName;
		this.businessName = newBusinessName;
		if (this.eNotificationRequired()) this.eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SUBJECT__BUSINESS_NAME, oldBusinessName, this.businessName));
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String newDescription)
	{
		String oldDescription = this.description;
		this.description = newDescription;
		if (this.eNotificationRequired()) this.eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SUBJECT__DESCRIPTION, oldDescription, this.description));
	}

	public EList<ObjectReference> getBusinessItemReferences()
	{
		// The list is created on first access, so the field stays null until someone reads it;
		// eIsSet checks the field directly so that it can answer without creating the list.
		if (this.businessItemReferences == null)
		{
			// The containment list makes this subject the container of each reference added, and
			// it passes feature ID 3 as the list's feature in notifications and inverse calls.
			this.businessItemReferences = new EObjectContainmentEList<ObjectReference>(ObjectReference.class, this, 3);
		}
		return this.businessItemReferences;
	}

	public MembershipTable getMembershipTable()
	{
		return this.membershipTable;
	}

	public NotificationChain basicSetMembershipTable(MembershipTable newMembershipTable, NotificationChain msgs)
	{
		// Sets only the field and leaves the tables' own container links to the caller. A
		// notification, when needed, is appended to the chain passed in, or becomes the chain if
		// none was given, so the caller dispatches everything at once.
		MembershipTable oldMembershipTable = this.membershipTable;
		this.membershipTable = newMembershipTable;
		if (this.eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE, oldMembershipTable, newMembershipTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMembershipTable(MembershipTable newMembershipTable)
	{
		// Tables are compared by identity: only a different table object starts the detach and
		// attach sequence. Setting the same table again sends a SET whose old and new values are
		// identical, and nothing is detached.
		if (newMembershipTable != this.membershipTable)
		{
			NotificationChain msgs = null;
			// The old table is detached before the new one is attached, and both happen before the
			// field changes, so their notifications come before this object's own SET in the
			// chain.
			if (this.membershipTable != null)
				msgs = ((InternalEObject)this.membershipTable).eInverseRemove(this, -5, null, msgs);
			if (newMembershipTable != null)
				msgs = ((InternalEObject)newMembershipTable).eInverseAdd(this, -5, null, msgs);
			msgs = this.basicSetMembershipTable(newMembershipTable, msgs);
			// Nothing is sent until this point; a null chain means no listener needed notifying.
			if (msgs != null) msgs.dispatch();
		}
		else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE, newMembershipTable, newMembershipTable));
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sets.businessset.Subject#getAdminName()
	 */
	public String getAdminName()
	{
		// Computed from the business name rather than the adminName field, so it follows every
		// setBusinessName call.
		return this.getBusinessName();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sets.businessset.Subject#setAdminName(java.lang.String)
	 */
	public void setAdminName(String newAdminName)
	{
	}

	public IntegrityStatus getIntegrityStatus()
	{
		return integrityStatus;
	}

	public void setIntegrityStatus(IntegrityStatus newIntegrityStatus)
	{
		IntegrityStatus oldIntegrityStatus = integrityStatus;
		// Null is replaced by the UNKNOWN default, so the field is never null and passing null has
		// the same effect as unsetting.
		integrityStatus = newIntegrityStatus == null ? INTEGRITY_STATUS_EDEFAULT : newIntegrityStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.SUBJECT__INTEGRITY_STATUS, oldIntegrityStatus, integrityStatus));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SUBJECT__BUSINESS_ITEM_REFERENCES:
				// Runs when a contained reference is taken away from the other side. basicRemove
				// drops it from the list without calling back into the reference.
				return ((InternalEList)this.getBusinessItemReferences()).basicRemove(otherEnd, msgs);
			case BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE:
				// The table is already leaving from its own side, so only the field is cleared
				// here and no further inverse call is made.
				return this.basicSetMembershipTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Every case delegates to the public getter, so derived values such as the admin name come
		// out the same reflectively as through direct calls.
		switch (featureID)
		{
			case BusinesssetPackage.SUBJECT__BUSINESS_NAME:
				return this.getBusinessName();
			case BusinesssetPackage.SUBJECT__DESCRIPTION:
				return this.getDescription();
			case BusinesssetPackage.SUBJECT__BUSINESS_ITEM_REFERENCES:
				return this.getBusinessItemReferences();
			case BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE:
				return this.getMembershipTable();
			case BusinesssetPackage.SUBJECT__ADMIN_NAME:
				return this.getAdminName();
			case BusinesssetPackage.SUBJECT__INTEGRITY_STATUS:
				return this.getIntegrityStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SUBJECT__BUSINESS_NAME:
				this.setBusinessName((String)newValue);
				return;
			case BusinesssetPackage.SUBJECT__DESCRIPTION:
				this.setDescription((String)newValue);
				return;
			case BusinesssetPackage.SUBJECT__BUSINESS_ITEM_REFERENCES:
				// Replaces the contents: the list is emptied and then filled from the given
				// collection in its iteration order. A value that is not a Collection raises
				// ClassCastException at the cast.
				this.getBusinessItemReferences().clear();
				this.getBusinessItemReferences().addAll((Collection<? extends ObjectReference>)newValue);
				return;
			case BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE:
				// Goes through the full setter, so the table's container link is updated along
				// with the field.
				this.setMembershipTable((MembershipTable)newValue);
				return;
			case BusinesssetPackage.SUBJECT__ADMIN_NAME:
				this.setAdminName((String)newValue);
				return;
			case BusinesssetPackage.SUBJECT__INTEGRITY_STATUS:
				this.setIntegrityStatus((IntegrityStatus)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SUBJECT__BUSINESS_NAME:
				this.setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinesssetPackage.SUBJECT__DESCRIPTION:
				this.setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinesssetPackage.SUBJECT__BUSINESS_ITEM_REFERENCES:
				// Unsetting empties the list but keeps the list object.
				this.getBusinessItemReferences().clear();
				return;
			case BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE:
				// Passing null through the full setter detaches the current table and sends its
				// notifications.
				this.setMembershipTable((MembershipTable)null);
				return;
			case BusinesssetPackage.SUBJECT__ADMIN_NAME:
				this.setAdminName(ADMIN_NAME_EDEFAULT);
				return;
			case BusinesssetPackage.SUBJECT__INTEGRITY_STATUS:
				this.setIntegrityStatus(INTEGRITY_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinesssetPackage.SUBJECT__BUSINESS_NAME:
				// With a null default, the name counts as set exactly when it is non-null; the
				// same holds for the description and admin name below.
				return BUSINESS_NAME_EDEFAULT == null ? this.businessName != null : !BUSINESS_NAME_EDEFAULT.equals(this.businessName);
			case BusinesssetPackage.SUBJECT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? this.description != null : !DESCRIPTION_EDEFAULT.equals(this.description);
			case BusinesssetPackage.SUBJECT__BUSINESS_ITEM_REFERENCES:
				// A list that was never created and an empty list both count as unset.
				return this.businessItemReferences != null && !this.businessItemReferences.isEmpty();
			case BusinesssetPackage.SUBJECT__MEMBERSHIP_TABLE:
				return this.membershipTable != null;
			case BusinesssetPackage.SUBJECT__ADMIN_NAME:
				return ADMIN_NAME_EDEFAULT == null ? this.adminName != null : !ADMIN_NAME_EDEFAULT.equals(this.adminName);
			case BusinesssetPackage.SUBJECT__INTEGRITY_STATUS:
				// Enum constants are compared by identity. Since the setter maps null to UNKNOWN,
				// the status reads as set only when it holds some other constant.
				return integrityStatus != INTEGRITY_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Only the name and description map to Entity; the other Subject features have no Entity
		// counterpart and return -1.
		if (baseClass == Entity.class)
		{
			switch (derivedFeatureID)
			{
				case BusinesssetPackage.SUBJECT__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinesssetPackage.SUBJECT__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// This is the inverse of the mapping above; the two must list the same pairs.
		if (baseClass == Entity.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinesssetPackage.SUBJECT__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinesssetPackage.SUBJECT__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// A proxy has no loaded attribute values, so only the inherited text is printed.
		if (this.eIsProxy()) return super.toString();

		// Prints the adminName field itself rather than getAdminName's result, followed by the
		// integrity status in its string form.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(this.businessName);
		result.append(", description: ");
		result.append(this.description);
		result.append(", adminName: ");
		result.append(this.adminName);
		result.append(", integrityStatus: ");
		result.append(integrityStatus);
		result.append(')');
		return result.toString();
	}

} //SubjectImpl
