/*
 * Describes an interval set expression as an EMF object extending SetExpressionImpl. It holds a
 * granularity level identifier, start and end member keys and captions, two lists of start and end
 * member texts, and two flags for ancestors and missing periods. Scalar attributes default to null
 * or false; the text lists are created lazily and keep repeated strings in order. Each typed
 * setter notifies listeners. The reflective eGet, eSet, eUnset and eIsSet switches map every
 * feature ID of this class onto those accessors and pass other IDs to the superclass, so both
 * access paths share one state.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>IntervalSetExpression</b></em>'.
 */
public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {
	/**
	 * The default value of the '{@link #getGranularityLevelIdentifier() <em>GranularityLevelIdentifier</em>}' attribute.
	 */
	protected static final String GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGranularityLevelIdentifier() <em>GranularityLevelIdentifier</em>}' attribute.
	 */
	protected String granularityLevelIdentifier = GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberStartTexts() <em>MemberStartTexts</em>}' attribute list.
	 */
	protected EList<String> memberStartTexts;

	/**
	 * The cached value of the '{@link #getMemberEndTexts() <em>MemberEndTexts</em>}' attribute list.
	 */
	protected EList<String> memberEndTexts;

	/**
	 * The default value of the '{@link #getMemberStartKey() <em>MemberStartKey</em>}' attribute.
	 */
	protected static final String MEMBER_START_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberStartKey() <em>MemberStartKey</em>}' attribute.
	 */
	protected String memberStartKey = MEMBER_START_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberEndKey() <em>MemberEndKey</em>}' attribute.
	 */
	protected static final String MEMBER_END_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberEndKey() <em>MemberEndKey</em>}' attribute.
	 */
	protected String memberEndKey = MEMBER_END_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberStartCaption() <em>MemberStartCaption</em>}' attribute.
	 */
	protected static final String MEMBER_START_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberStartCaption() <em>MemberStartCaption</em>}' attribute.
	 */
	protected String memberStartCaption = MEMBER_START_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberEndCaption() <em>MemberEndCaption</em>}' attribute.
	 */
	protected static final String MEMBER_END_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberEndCaption() <em>MemberEndCaption</em>}' attribute.
	 */
	protected String memberEndCaption = MEMBER_END_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithAncestors() <em>WithAncestors</em>}' attribute.
	 */
	protected static final boolean WITH_ANCESTORS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithAncestors() <em>WithAncestors</em>}' attribute.
	 */
	protected boolean withAncestors = WITH_ANCESTORS_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithMissingPeriods() <em>WithMissingPeriods</em>}' attribute.
	 */
	protected static final boolean WITH_MISSING_PERIODS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithMissingPeriods() <em>WithMissingPeriods</em>}' attribute.
	 */
	protected boolean withMissingPeriods = WITH_MISSING_PERIODS_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected IntervalSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass this class implements. Features inherited from the set-expression
		// superclass are handled by the superclass calls at the end of each switch below.
		return QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION;
	}

	@Override
	public String getGranularityLevelIdentifier() {
		return granularityLevelIdentifier;
	}

	@Override
	public void setGranularityLevelIdentifier(String newValue) {
		// The old value is captured first so the SET notification carries old and new values. It
		// is sent only when listeners are attached, and even when the value did not change; the
		// other setters below follow the same pattern.
		String oldGranularityLevelIdentifier = granularityLevelIdentifier;
		granularityLevelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER, oldGranularityLevelIdentifier, granularityLevelIdentifier));
	}

	@Override
	public EList<String> getMemberStartTexts() {
		if (memberStartTexts == null) {
			// The list is built on first access and bound to this object with the start-texts
			// feature ID, so edits notify listeners. An EDataTypeEList allows repeated strings, so
			// adding "a" twice keeps both entries in order.
			memberStartTexts = new EDataTypeEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
		}
		return memberStartTexts;
	}

	@Override
	public EList<String> getMemberEndTexts() {
		if (memberEndTexts == null) {
			// Same lazy construction for the end texts under their own feature ID; nothing in this
			// class ties its length to the start texts.
			memberEndTexts = new EDataTypeEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
		}
		return memberEndTexts;
	}

	@Override
	public String getMemberStartKey() {
		return memberStartKey;
	}

	@Override
	public void setMemberStartKey(String newValue) {
		// Null is accepted and is the default, so setMemberStartKey(null) both stores null and
		// makes the key count as unset.
		String oldMemberStartKey = memberStartKey;
		memberStartKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY, oldMemberStartKey, memberStartKey));
	}

	@Override
	public String getMemberEndKey() {
		return memberEndKey;
	}

	@Override
	public void setMemberEndKey(String newValue) {
		String oldMemberEndKey = memberEndKey;
		memberEndKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY, oldMemberEndKey, memberEndKey));
	}

	@Override
	public String getMemberStartCaption() {
		return memberStartCaption;
	}

	@Override
	public void setMemberStartCaption(String newValue) {
		// Captions are stored independently of the keys; setting one leaves the other untouched.
		String oldMemberStartCaption = memberStartCaption;
		memberStartCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION, oldMemberStartCaption, memberStartCaption));
	}

	@Override
	public String getMemberEndCaption() {
		return memberEndCaption;
	}

	@Override
	public void setMemberEndCaption(String newValue) {
		String oldMemberEndCaption = memberEndCaption;
		memberEndCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION, oldMemberEndCaption, memberEndCaption));
	}

	@Override
	public boolean isWithAncestors() {
		return withAncestors;
	}

	@Override
	public void setWithAncestors(boolean newValue) {
		// Boolean setters take primitives, so a null can only arrive through eSet, where unboxing
		// throws NullPointerException.
		boolean oldWithAncestors = withAncestors;
		withAncestors = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS, oldWithAncestors, withAncestors));
	}

	@Override
	public boolean isWithMissingPeriods() {
		return withMissingPeriods;
	}

	@Override
	public void setWithMissingPeriods(boolean newValue) {
		boolean oldWithMissingPeriods = withMissingPeriods;
		withMissingPeriods = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS, oldWithMissingPeriods, withMissingPeriods));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Returns the live list for the two text features, creating it if needed, and boxes the
		// two flags. Any other feature ID falls to the superclass.
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
				return getGranularityLevelIdentifier();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
				// Requesting a list here creates it, but eIsSet still reports false until the list
				// holds an element.
				return getMemberStartTexts();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
				return getMemberEndTexts();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
				return getMemberStartKey();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
				return getMemberEndKey();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
				return getMemberStartCaption();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
				return getMemberEndCaption();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
				return isWithAncestors();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
				return isWithMissingPeriods();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
				// A value that is not a String fails the cast with ClassCastException before any
				// state changes.
				setGranularityLevelIdentifier((String)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
				// Replacing a list means clear then addAll, so listeners see a removal followed by
				// an addition. Repeated strings in the given collection are all kept.
				getMemberStartTexts().clear();
				getMemberStartTexts().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
				getMemberEndTexts().clear();
				getMemberEndTexts().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
				setMemberStartKey((String)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
				setMemberEndKey((String)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
				setMemberStartCaption((String)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
				setMemberEndCaption((String)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
				// A null Boolean here throws NullPointerException on unboxing.
				setWithAncestors((Boolean)newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
				setWithMissingPeriods((Boolean)newValue);
				return;
		}
		// IDs not handled here, including those of attributes inherited from the superclass, are
		// passed up.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
				// Unset restores each scalar to its default through its setter, so listeners are
				// notified.
				setGranularityLevelIdentifier(GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
				// Clearing rather than nulling keeps the list instance that callers may already
				// hold, so their references stay valid and show the emptied contents.
				getMemberStartTexts().clear();
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
				getMemberEndTexts().clear();
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
				setMemberStartKey(MEMBER_START_KEY_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
				setMemberEndKey(MEMBER_END_KEY_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
				setMemberStartCaption(MEMBER_START_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
				setMemberEndCaption(MEMBER_END_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
				setWithAncestors(WITH_ANCESTORS_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
				setWithMissingPeriods(WITH_MISSING_PERIODS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
				// Each String attribute defaults to null, so it counts as set exactly when it is
				// non-null: a key set to "K1" is set, and one reset to null is not.
				return GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT == null ? granularityLevelIdentifier != null : !GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT.equals(granularityLevelIdentifier);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
				// Reads the field so the check does not allocate the list; an allocated but empty
				// list is unset.
				return memberStartTexts != null && !memberStartTexts.isEmpty();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
				return memberEndTexts != null && !memberEndTexts.isEmpty();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
				return MEMBER_START_KEY_EDEFAULT == null ? memberStartKey != null : !MEMBER_START_KEY_EDEFAULT.equals(memberStartKey);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
				return MEMBER_END_KEY_EDEFAULT == null ? memberEndKey != null : !MEMBER_END_KEY_EDEFAULT.equals(memberEndKey);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
				return MEMBER_START_CAPTION_EDEFAULT == null ? memberStartCaption != null : !MEMBER_START_CAPTION_EDEFAULT.equals(memberStartCaption);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
				return MEMBER_END_CAPTION_EDEFAULT == null ? memberEndCaption != null : !MEMBER_END_CAPTION_EDEFAULT.equals(memberEndCaption);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
				// Flags count as set only when true.
				return withAncestors != WITH_ANCESTORS_EDEFAULT;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
				return withMissingPeriods != WITH_MISSING_PERIODS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, without attributes.
		if (eIsProxy()) return super.toString();

		// Starts from the superclass text and appends every field directly, so a text list never
		// accessed prints as null, and so does a null key.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("granularityLevelIdentifier: ");
		result.append(granularityLevelIdentifier);
		result.append(", memberStartTexts: ");
		result.append(memberStartTexts);
		result.append(", memberEndTexts: ");
		result.append(memberEndTexts);
		result.append(", memberStartKey: ");
		result.append(memberStartKey);
		result.append(", memberEndKey: ");
		result.append(memberEndKey);
		result.append(", memberStartCaption: ");
		result.append(memberStartCaption);
		result.append(", memberEndCaption: ");
		result.append(memberEndCaption);
		result.append(", withAncestors: ");
		result.append(withAncestors);
		result.append(", withMissingPeriods: ");
		result.append(withMissingPeriods);
		result.append(')');
		return result.toString();
	}
}
