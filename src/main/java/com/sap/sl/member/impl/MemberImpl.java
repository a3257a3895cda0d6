/*
 * Holds a member's attributes, an optional parent member, two contained Field objects and a
 * contained list of properties in plain fields. Each setter keeps the old value, assigns the new
 * one, and sends an EMF SET notification only when listeners are attached. The containment setters
 * also detach the outgoing object and attach the incoming one, collecting their notifications in a
 * chain that is dispatched once. eGet, eSet, eUnset and eIsSet map MemberPackage feature IDs onto
 * these accessors, so reflective callers and loading see the same behavior as typed calls.
 */
package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;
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
 * An implementation of the model object '<em><b>Member</b></em>'.
 */
public class MemberImpl extends EObjectImpl implements Member {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberType() <em>MemberType</em>}' attribute.
	 */
	protected static final MemberType MEMBER_TYPE_EDEFAULT = MemberType.REGULAR;

	/**
	 * The cached value of the '{@link #getMemberType() <em>MemberType</em>}' attribute.
	 */
	protected MemberType memberType = MEMBER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelIndex() <em>LevelIndex</em>}' attribute.
	 */
	protected static final int LEVEL_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelIndex() <em>LevelIndex</em>}' attribute.
	 */
	protected int levelIndex = LEVEL_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getChildrenCount() <em>ChildrenCount</em>}' attribute.
	 */
	protected static final int CHILDREN_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getChildrenCount() <em>ChildrenCount</em>}' attribute.
	 */
	protected int childrenCount = CHILDREN_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithChildren() <em>WithChildren</em>}' attribute.
	 */
	protected static final boolean WITH_CHILDREN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithChildren() <em>WithChildren</em>}' attribute.
	 */
	protected boolean withChildren = WITH_CHILDREN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 */
	protected Member parent;

	/**
	 * The cached value of the '{@link #getKeyField() <em>KeyField</em>}' containment reference.
	 */
	protected Field keyField;

	/**
	 * The cached value of the '{@link #getCaptionField() <em>CaptionField</em>}' containment reference.
	 */
	protected Field captionField;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
	 */
	protected EList<MemberProperty> properties;

	/**
	 * Instances are created through the factory.
	 */
	protected MemberImpl() {
		// The constructor is protected, so code outside this package and its subclasses gets
		// instances from MemberFactoryImpl.createMember.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reading MemberPackage.Literals.MEMBER goes through MemberPackage.eINSTANCE, so the
		// package metadata is built before any member reports its class.
		return MemberPackage.Literals.MEMBER;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		// The old value is kept so the notification can carry both old and new. The
		// eNotificationRequired check skips building a notification when no adapter is listening.
		// Each simple attribute setter below follows the same steps.
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__NAME, oldName, name));
	}

	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	@Override
	public void setLevelIdentifier(String newValue) {
		String oldLevelIdentifier = levelIdentifier;
		levelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_IDENTIFIER, oldLevelIdentifier, levelIdentifier));
	}

	@Override
	public MemberType getMemberType() {
		return memberType;
	}

	@Override
	public void setMemberType(MemberType newValue) {
		MemberType oldMemberType = memberType;
		// A null argument is replaced by the REGULAR default, so this setter never stores null.
		// For example, setMemberType(null) on an UNDEFINED member stores REGULAR and notifies old
		// UNDEFINED, new REGULAR; after that, eIsSet reports the feature as unset.
		memberType = newValue == null ? MEMBER_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__MEMBER_TYPE, oldMemberType, memberType));
	}

	@Override
	public int getLevelIndex() {
		return levelIndex;
	}

	@Override
	public void setLevelIndex(int newValue) {
		int oldLevelIndex = levelIndex;
		// Any int is stored as given, negatives included; there is no range check.
		levelIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_INDEX, oldLevelIndex, levelIndex));
	}

	@Override
	public int getChildrenCount() {
		return childrenCount;
	}

	@Override
	public void setChildrenCount(int newValue) {
		int oldChildrenCount = childrenCount;
		// childrenCount and withChildren are separate fields. Setting one does not update the
		// other.
		childrenCount = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CHILDREN_COUNT, oldChildrenCount, childrenCount));
	}

	@Override
	public boolean isWithChildren() {
		return withChildren;
	}

	@Override
	public void setWithChildren(boolean newValue) {
		boolean oldWithChildren = withChildren;
		withChildren = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__WITH_CHILDREN, oldWithChildren, withChildren));
	}

	@Override
	public Member getParent() {
		// parent is a non-containment reference and may hold an unresolved proxy. eResolveProxy
		// returns the target if it can be loaded and otherwise the same proxy. Only when the
		// object changes is the cached field replaced and a RESOLVE notification sent.
		if (parent != null && ((EObject)parent).eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (Member)eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MemberPackage.MEMBER__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	@Override
	public void setParent(Member newParent) {
		Member oldParent = parent;
		// Unlike the containment setters, this makes no inverse call, so the old and new parent
		// members are not touched.
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__PARENT, oldParent, parent));
	}

	@Override
	public Field getKeyField() {
		return keyField;
	}

	/**
	 * Assigns the field without touching the Field's container link. The notification is appended
	 * to msgs instead of being sent, so callers can bundle it with the inverse-add and
	 * inverse-remove notifications. setKeyField calls it, and so does eInverseRemove when the
	 * field is taken away.
	 */
	public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD, oldKeyField, newKeyField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyField(Field newKeyField) {
		// When the field differs, the old one is released from this member and the new one is
		// attached with eInverseAdd; in EMF that also takes it out of any earlier container.
		// EOPPOSITE_FEATURE_BASE minus the feature ID (here minus 8) marks a containment that has
		// no declared opposite. Assigning the same field again changes nothing, but it still sends
		// a SET notification whose old and new values are equal.
		if (newKeyField != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject)keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD, null, msgs);
			if (newKeyField != null)
				msgs = ((InternalEObject)newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newKeyField, msgs);
			// All queued notifications go out together, and only after the field already holds its
			// new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD, newKeyField, newKeyField));
	}

	@Override
	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD, oldCaptionField, newCaptionField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCaptionField(Field newCaptionField) {
		// Follows the same steps as setKeyField with feature ID 9, so the key and caption fields
		// are tracked independently.
		if (newCaptionField != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject)captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
			if (newCaptionField != null)
				msgs = ((InternalEObject)newCaptionField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newCaptionField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD, newCaptionField, newCaptionField));
	}

	@Override
	public EList<MemberProperty> getProperties() {
		// The list is created on first access. eIsSet reads the field directly, so checking it
		// does not allocate the list. Because this is a containment list, this member becomes the
		// container of each property added to it.
		if (properties == null) {
			properties = new EObjectContainmentEList<MemberProperty>(MemberProperty.class, this, MemberPackage.MEMBER__PROPERTIES);
		}
		return properties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called back when a contained object leaves this member, for example when it is added to
		// another container. The slot is cleared with the basic setter or the basic list removal,
		// which make no further inverse calls and so cannot loop back here.
		switch (featureID) {
			case MemberPackage.MEMBER__KEY_FIELD:
				return basicSetKeyField(null, msgs);
			case MemberPackage.MEMBER__CAPTION_FIELD:
				return basicSetCaptionField(null, msgs);
			case MemberPackage.MEMBER__PROPERTIES:
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs follow MemberPackage; int and boolean values come back boxed.
		switch (featureID) {
			case MemberPackage.MEMBER__IDENTIFIER:
				return getIdentifier();
			case MemberPackage.MEMBER__NAME:
				return getName();
			case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
				return getLevelIdentifier();
			case MemberPackage.MEMBER__MEMBER_TYPE:
				return getMemberType();
			case MemberPackage.MEMBER__LEVEL_INDEX:
				return getLevelIndex();
			case MemberPackage.MEMBER__CHILDREN_COUNT:
				return getChildrenCount();
			case MemberPackage.MEMBER__WITH_CHILDREN:
				return isWithChildren();
			case MemberPackage.MEMBER__PARENT:
				return getParent();
			case MemberPackage.MEMBER__KEY_FIELD:
				return getKeyField();
			case MemberPackage.MEMBER__CAPTION_FIELD:
				return getCaptionField();
			case MemberPackage.MEMBER__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue must match the feature's type. A wrong type raises ClassCastException, and null
		// for levelIndex, childrenCount or withChildren fails when it is unboxed.
		switch (featureID) {
			case MemberPackage.MEMBER__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case MemberPackage.MEMBER__NAME:
				setName((String)newValue);
				return;
			case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
				setLevelIdentifier((String)newValue);
				return;
			case MemberPackage.MEMBER__MEMBER_TYPE:
				setMemberType((MemberType)newValue);
				return;
			case MemberPackage.MEMBER__LEVEL_INDEX:
				setLevelIndex((Integer)newValue);
				return;
			case MemberPackage.MEMBER__CHILDREN_COUNT:
				setChildrenCount((Integer)newValue);
				return;
			case MemberPackage.MEMBER__WITH_CHILDREN:
				setWithChildren((Boolean)newValue);
				return;
			case MemberPackage.MEMBER__PARENT:
				setParent((Member)newValue);
				return;
			case MemberPackage.MEMBER__KEY_FIELD:
				setKeyField((Field)newValue);
				return;
			case MemberPackage.MEMBER__CAPTION_FIELD:
				setCaptionField((Field)newValue);
				return;
			case MemberPackage.MEMBER__PROPERTIES:
				// The list is cleared and refilled, so the given collection replaces the current
				// properties. Each property added becomes contained by this member.
				getProperties().clear();
				getProperties().addAll((Collection<? extends MemberProperty>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters, so notifications fire, and unsetting the key or
		// caption field detaches it like any other replacement.
		switch (featureID) {
			case MemberPackage.MEMBER__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case MemberPackage.MEMBER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
				setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
				return;
			case MemberPackage.MEMBER__MEMBER_TYPE:
				setMemberType(MEMBER_TYPE_EDEFAULT);
				return;
			case MemberPackage.MEMBER__LEVEL_INDEX:
				setLevelIndex(LEVEL_INDEX_EDEFAULT);
				return;
			case MemberPackage.MEMBER__CHILDREN_COUNT:
				setChildrenCount(CHILDREN_COUNT_EDEFAULT);
				return;
			case MemberPackage.MEMBER__WITH_CHILDREN:
				setWithChildren(WITH_CHILDREN_EDEFAULT);
				return;
			case MemberPackage.MEMBER__PARENT:
				setParent((Member)null);
				return;
			case MemberPackage.MEMBER__KEY_FIELD:
				setKeyField((Field)null);
				return;
			case MemberPackage.MEMBER__CAPTION_FIELD:
				setCaptionField((Field)null);
				return;
			case MemberPackage.MEMBER__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default. So an explicit
		// setLevelIndex(0) or setMemberType(REGULAR) still reads as unset, and so does an empty
		// properties list.
		switch (featureID) {
			case MemberPackage.MEMBER__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case MemberPackage.MEMBER__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
				return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
			case MemberPackage.MEMBER__MEMBER_TYPE:
				return memberType != MEMBER_TYPE_EDEFAULT;
			case MemberPackage.MEMBER__LEVEL_INDEX:
				return levelIndex != LEVEL_INDEX_EDEFAULT;
			case MemberPackage.MEMBER__CHILDREN_COUNT:
				return childrenCount != CHILDREN_COUNT_EDEFAULT;
			case MemberPackage.MEMBER__WITH_CHILDREN:
				return withChildren != WITH_CHILDREN_EDEFAULT;
			case MemberPackage.MEMBER__PARENT:
				return parent != null;
			case MemberPackage.MEMBER__KEY_FIELD:
				return keyField != null;
			case MemberPackage.MEMBER__CAPTION_FIELD:
				return captionField != null;
			case MemberPackage.MEMBER__PROPERTIES:
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base text. Otherwise the attribute values follow it, while
		// parent, the two fields and the properties are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", memberType: ");
		result.append(memberType);
		result.append(", levelIndex: ");
		result.append(levelIndex);
		result.append(", childrenCount: ");
		result.append(childrenCount);
		result.append(", withChildren: ");
		result.append(withChildren);
		result.append(')');
		return result.toString();
	}
}
