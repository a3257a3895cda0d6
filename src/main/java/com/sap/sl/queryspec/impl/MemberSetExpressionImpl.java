/*
 * Describes one member set expression on top of SetExpressionImpl: a set type, a level identifier,
 * two integers called distance and member depth, a list of member path strings, and a member
 * caption and key. Each single-valued attribute has a setter that stores the value and notifies
 * attached adapters. The member paths are a lazily created list of plain strings, not contained
 * objects. The reflective methods handle these feature IDs and pass every other ID to
 * SetExpressionImpl, so the parent's own features still work through eGet, eSet, eUnset and
 * eIsSet.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>MemberSetExpression</b></em>'.
 */
public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final QuerySetType TYPE_EDEFAULT = QuerySetType.MEMBER;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected QuerySetType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLevelIdentifier() <em>LevelIdentifier</em>}' attribute.
	 */
	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDistance() <em>Distance</em>}' attribute.
	 */
	protected static final int DISTANCE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDistance() <em>Distance</em>}' attribute.
	 */
	protected int distance = DISTANCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberDepth() <em>MemberDepth</em>}' attribute.
	 */
	protected static final int MEMBER_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMemberDepth() <em>MemberDepth</em>}' attribute.
	 */
	protected int memberDepth = MEMBER_DEPTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberPaths() <em>MemberPaths</em>}' attribute list.
	 */
	protected EList<String> memberPaths;

	/**
	 * The default value of the '{@link #getMemberCaption() <em>MemberCaption</em>}' attribute.
	 */
	protected static final String MEMBER_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberCaption() <em>MemberCaption</em>}' attribute.
	 */
	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberKey() <em>MemberKey</em>}' attribute.
	 */
	protected static final String MEMBER_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberKey() <em>MemberKey</em>}' attribute.
	 */
	protected String memberKey = MEMBER_KEY_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected MemberSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, which covers both these features and the ones inherited
		// from the parent class.
		return QueryspecPackage.Literals.MEMBER_SET_EXPRESSION;
	}

	@Override
	public QuerySetType getType() {
		return type;
	}

	@Override
	public void setType(QuerySetType newValue) {
		QuerySetType oldType = type;
		// A null type is replaced by the MEMBER default, so setType(null) stores MEMBER and
		// reports MEMBER as the new value.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE, oldType, type));
	}

	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	@Override
	public void setLevelIdentifier(String newValue) {
		String oldLevelIdentifier = levelIdentifier;
		// Null is accepted and stored as is; it matches the default and reads as unset.
		levelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER, oldLevelIdentifier, levelIdentifier));
	}

	@Override
	public int getDistance() {
		return distance;
	}

	@Override
	public void setDistance(int newValue) {
		int oldDistance = distance;
		// Distance is not range checked, so any int is kept and notified.
		distance = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE, oldDistance, distance));
	}

	@Override
	public int getMemberDepth() {
		return memberDepth;
	}

	@Override
	public void setMemberDepth(int newValue) {
		int oldMemberDepth = memberDepth;
		// Member depth is likewise stored without any bound, and 0 is its default.
		memberDepth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH, oldMemberDepth, memberDepth));
	}

	@Override
	public EList<String> getMemberPaths() {
		if (memberPaths == null) {
			// This list holds plain strings in the order they were added, with no container links,
			// and it is created only on first access.
			memberPaths = new EDataTypeEList<String>(String.class, this, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		}
		return memberPaths;
	}

	@Override
	public String getMemberCaption() {
		return memberCaption;
	}

	@Override
	public void setMemberCaption(String newValue) {
		String oldMemberCaption = memberCaption;
		memberCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION, oldMemberCaption, memberCaption));
	}

	@Override
	public String getMemberKey() {
		return memberKey;
	}

	@Override
	public void setMemberKey(String newValue) {
		String oldMemberKey = memberKey;
		memberKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY, oldMemberKey, memberKey));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				return getType();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				return getLevelIdentifier();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				// The ints are boxed to Integer because eGet returns Object.
				return getDistance();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				return getMemberDepth();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				return getMemberPaths();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				return getMemberCaption();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				return getMemberKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				// Casting null succeeds here, and setType then maps it to MEMBER.
				setType((QuerySetType)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				setLevelIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				// A null value fails unboxing with a NullPointerException before the distance
				// changes. The member depth case below behaves the same way.
				setDistance((Integer)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				setMemberDepth((Integer)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				// Replacement is clear followed by addAll, so listeners see the removals before
				// the new paths arrive.
				getMemberPaths().clear();
				getMemberPaths().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				setMemberCaption((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				setMemberKey((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				// Resets to MEMBER through the setter, which sends a notification.
				setType(TYPE_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				setDistance(DISTANCE_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				setMemberDepth(MEMBER_DEPTH_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				// Clearing leaves an empty list in place rather than setting the field back to
				// null.
				getMemberPaths().clear();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				setMemberCaption(MEMBER_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				setMemberKey(MEMBER_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE:
				// Identity comparison is enough for an enum constant. Explicitly setting MEMBER
				// reads as not set, just as unsetting does.
				return type != TYPE_EDEFAULT;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
				return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
				// An explicit 0 cannot be told apart from unset: a distance of 0 gives false and a
				// distance of 3 gives true. Member depth below works the same way.
				return distance != DISTANCE_EDEFAULT;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
				return memberDepth != MEMBER_DEPTH_EDEFAULT;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
				// Read from the field so this check never creates the list, and an empty list
				// counts as not set.
				return memberPaths != null && !memberPaths.isEmpty();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
				return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
				return MEMBER_KEY_EDEFAULT == null ? memberKey != null : !MEMBER_KEY_EDEFAULT.equals(memberKey);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", distance: ");
		result.append(distance);
		result.append(", memberDepth: ");
		result.append(memberDepth);
		result.append(", memberPaths: ");
		// If the paths were never requested the field is still null and prints as "null". Once
		// created, the list prints in a form such as "[a, b]".
		result.append(memberPaths);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", memberKey: ");
		result.append(memberKey);
		result.append(')');
		return result.toString();
	}
}
