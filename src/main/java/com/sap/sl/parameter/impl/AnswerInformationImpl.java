/*
 * Holds the settings that describe how a parameter's answer is entered: sixteen attributes and
 * four contained child objects, each cached in a field and exposed through getters and setters.
 * Each attribute setter saves the old value, stores the new one and, only when
 * eNotificationRequired() reports listeners, sends a SET notification carrying both. Enum setters
 * turn null into the field's default, while String, int and boolean setters store what they get.
 * The four child references go through a set/basicSet pair that keeps each child's container link
 * in step and sends all resulting notifications as one chain. eGet, eSet, eUnset and eIsSet route
 * EMF's reflective API by feature ID onto these same accessors and pass unknown IDs to the
 * superclass.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerInformation</b></em>'.
 */
public class AnswerInformationImpl extends EObjectImpl implements AnswerInformation {
	/**
	 * The default value of the '{@link #getSelectionType() <em>SelectionType</em>}' attribute.
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>SelectionType</em>}' attribute.
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyType() <em>KeyType</em>}' attribute.
	 */
	protected static final DataType KEY_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getKeyType() <em>KeyType</em>}' attribute.
	 */
	protected DataType keyType = KEY_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInputMask() <em>InputMask</em>}' attribute.
	 */
	protected static final String INPUT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInputMask() <em>InputMask</em>}' attribute.
	 */
	protected String inputMask = INPUT_MASK_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected int userPosition = USER_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isConstrainedToListOfValues() <em>ConstrainedToListOfValues</em>}' attribute.
	 */
	protected static final boolean CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstrainedToListOfValues() <em>ConstrainedToListOfValues</em>}' attribute.
	 */
	protected boolean constrainedToListOfValues = CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	protected static final boolean PERSISTENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	protected boolean persistent = PERSISTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnicodeString() <em>UnicodeString</em>}' attribute.
	 */
	protected static final boolean UNICODE_STRING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnicodeString() <em>UnicodeString</em>}' attribute.
	 */
	protected boolean unicodeString = UNICODE_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnicodePattern() <em>UnicodePattern</em>}' attribute.
	 */
	protected static final String UNICODE_PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnicodePattern() <em>UnicodePattern</em>}' attribute.
	 */
	protected String unicodePattern = UNICODE_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberSelectionMode() <em>MemberSelectionMode</em>}' attribute.
	 */
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.ANY;

	/**
	 * The cached value of the '{@link #getMemberSelectionMode() <em>MemberSelectionMode</em>}' attribute.
	 */
	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnswerType() <em>AnswerType</em>}' attribute.
	 */
	protected static final AnswerType ANSWER_TYPE_EDEFAULT = AnswerType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getAnswerType() <em>AnswerType</em>}' attribute.
	 */
	protected AnswerType answerType = ANSWER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleEntries() <em>MultipleEntries</em>}' attribute.
	 */
	protected static final boolean MULTIPLE_ENTRIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleEntries() <em>MultipleEntries</em>}' attribute.
	 */
	protected boolean multipleEntries = MULTIPLE_ENTRIES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPreviousAnswer() <em>PreviousAnswer</em>}' containment reference.
	 */
	protected Answer previousAnswer;

	/**
	 * The cached value of the '{@link #getDefaultAnswer() <em>DefaultAnswer</em>}' containment reference.
	 */
	protected Answer defaultAnswer;

	/**
	 * The cached value of the '{@link #getLovInformation() <em>LovInformation</em>}' containment reference.
	 */
	protected AnswerLovInformation lovInformation;

	/**
	 * The cached value of the '{@link #getDynamicDefaultAnswer() <em>DynamicDefaultAnswer</em>}' containment reference.
	 */
	protected Answer dynamicDefaultAnswer;

	/**
	 * Instances are created through the factory.
	 */
	protected AnswerInformationImpl() {
		// Only calls the superclass: every attribute already holds its EDEFAULT through its field
		// initialiser, and the four child references start as null.
		super();
	}

	/**
	 * Returns the metaclass constant EMF uses as this object's class; the ANSWER_INFORMATION__
	 * feature IDs switched on below are numbered within that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_INFORMATION;
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	/**
	 * A null argument is stored as the default SINGLE_VALUE, so the field is never null, and the
	 * notification reports that stored value rather than the null passed in. The notification is
	 * sent even when the value did not change, with equal old and new values.
	 */
	@Override
	public void setSelectionType(SelectionType newValue) {
		// The old value has to be captured before the assignment so that listeners can tell what
		// was replaced.
		SelectionType oldSelectionType = selectionType;
		selectionType = newValue == null ? SELECTION_TYPE_EDEFAULT : newValue;
		// Building the notification only when someone listens saves an allocation on every set in
		// the common case of no adapters.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE, oldSelectionType, selectionType));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	/**
	 * Same null-to-default rule: setDataType(null) stores TEXT and notifies with TEXT as the new
	 * value.
	 */
	@Override
	public void setDataType(DataType newValue) {
		DataType oldDataType = dataType;
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public DataType getKeyType() {
		return keyType;
	}

	/**
	 * keyType shares the DataType enum and the TEXT default with dataType, but it is a separate
	 * field with its own feature ID, so changing one never changes the other.
	 */
	@Override
	public void setKeyType(DataType newValue) {
		DataType oldKeyType = keyType;
		keyType = newValue == null ? KEY_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__KEY_TYPE, oldKeyType, keyType));
	}

	@Override
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	/**
	 * A null argument becomes FLAT, the default, before it is stored or reported.
	 */
	@Override
	public void setValueObjectType(ValueObjectType newValue) {
		ValueObjectType oldValueObjectType = valueObjectType;
		valueObjectType = newValue == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	@Override
	public String getInputMask() {
		return inputMask;
	}

	/**
	 * Unlike the enum setters, null is stored as given; because the default is also null,
	 * setInputMask(null) puts the attribute back into the state eIsSet reports as unset.
	 */
	@Override
	public void setInputMask(String newValue) {
		String oldInputMask = inputMask;
		inputMask = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__INPUT_MASK, oldInputMask, inputMask));
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	/**
	 * No range check is made. The default is -1, and eIsSet treats every other value, 0 included,
	 * as set.
	 */
	@Override
	public void setUserPosition(int newValue) {
		int oldUserPosition = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__USER_POSITION, oldUserPosition, userPosition));
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	/**
	 * Boolean setters notify even when nothing changes: setting false over false still sends SET
	 * with false as both old and new value whenever listeners are attached.
	 */
	@Override
	public void setWithKeyValues(boolean newValue) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
	}

	@Override
	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	/**
	 * Same pattern as the other flag setters; no check is made against the related
	 * constrainedToListOfValues flag.
	 */
	@Override
	public void setWithListOfValues(boolean newValue) {
		boolean oldWithListOfValues = withListOfValues;
		withListOfValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
	}

	@Override
	public boolean isConstrainedToListOfValues() {
		return constrainedToListOfValues;
	}

	/**
	 * Stored independently of withListOfValues; the two flags may hold any combination.
	 */
	@Override
	public void setConstrainedToListOfValues(boolean newValue) {
		boolean oldConstrainedToListOfValues = constrainedToListOfValues;
		constrainedToListOfValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES, oldConstrainedToListOfValues, constrainedToListOfValues));
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	/**
	 * Plain flag store followed by the conditional SET notification.
	 */
	@Override
	public void setPersistent(boolean newValue) {
		boolean oldPersistent = persistent;
		persistent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PERSISTENT, oldPersistent, persistent));
	}

	@Override
	public boolean isUnicodeString() {
		return unicodeString;
	}

	/**
	 * Independent of unicodePattern: setting this flag neither requires nor changes the pattern
	 * string.
	 */
	@Override
	public void setUnicodeString(boolean newValue) {
		boolean oldUnicodeString = unicodeString;
		unicodeString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING, oldUnicodeString, unicodeString));
	}

	@Override
	public String getUnicodePattern() {
		return unicodePattern;
	}

	/**
	 * Null is stored as given, and with the null default it makes eIsSet report the pattern as
	 * unset.
	 */
	@Override
	public void setUnicodePattern(String newValue) {
		String oldUnicodePattern = unicodePattern;
		unicodePattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN, oldUnicodePattern, unicodePattern));
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	/**
	 * Plain flag store followed by the conditional SET notification.
	 */
	@Override
	public void setSearchPattern(boolean newValue) {
		boolean oldSearchPattern = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN, oldSearchPattern, searchPattern));
	}

	@Override
	public MemberSelectionMode getMemberSelectionMode() {
		return memberSelectionMode;
	}

	/**
	 * A null argument becomes ANY, the default.
	 */
	@Override
	public void setMemberSelectionMode(MemberSelectionMode newValue) {
		MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
		memberSelectionMode = newValue == null ? MEMBER_SELECTION_MODE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE, oldMemberSelectionMode, memberSelectionMode));
	}

	@Override
	public AnswerType getAnswerType() {
		return answerType;
	}

	/**
	 * A null argument becomes SINGLE_VALUE of the AnswerType enum, a different type from the
	 * SelectionType constant with the same name.
	 */
	@Override
	public void setAnswerType(AnswerType newValue) {
		AnswerType oldAnswerType = answerType;
		answerType = newValue == null ? ANSWER_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE, oldAnswerType, answerType));
	}

	@Override
	public boolean isMultipleEntries() {
		return multipleEntries;
	}

	/**
	 * Plain flag store followed by the conditional SET notification.
	 */
	@Override
	public void setMultipleEntries(boolean newValue) {
		boolean oldMultipleEntries = multipleEntries;
		multipleEntries = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES, oldMultipleEntries, multipleEntries));
	}

	/**
	 * Returns the cached field as it is, with no proxy resolution, so the resolve flag that eGet
	 * receives has no effect on this reference.
	 */
	@Override
	public Answer getPreviousAnswer() {
		return previousAnswer;
	}

	/**
	 * Low-level half of the containment pair: it only swaps the field and queues a notification,
	 * and it never touches the child's container link. A caller passes either an existing chain,
	 * to which the notification is appended, or null, in which case the notification itself
	 * becomes the chain; nothing is dispatched here, so the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetPreviousAnswer(Answer newPreviousAnswer, NotificationChain msgs) {
		Answer oldPreviousAnswer = previousAnswer;
		previousAnswer = newPreviousAnswer;
		if (eNotificationRequired()) {
			// The new value reported is the argument, which is the same object just stored in the
			// field.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, oldPreviousAnswer, newPreviousAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPreviousAnswer(Answer newPreviousAnswer) {
		// Identity check: setting the same child again, or null over null, skips every inverse
		// call and only sends a touch notification whose old and new values are equal.
		if (newPreviousAnswer != previousAnswer) {
			NotificationChain msgs = null;
			// The old child is detached first. The negative feature ID (EOPPOSITE_FEATURE_BASE
			// minus this feature) marks a containment with no opposite feature, so the child drops
			// its container link to this object.
			if (previousAnswer != null)
				msgs = ((InternalEObject)previousAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			// When the new child currently sits in another container, EMF removes it from there,
			// which can call that container's eInverseRemove and add its notifications to the same
			// chain.
			if (newPreviousAnswer != null)
				msgs = ((InternalEObject)newPreviousAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			// The field is assigned only after both inverse calls, so when the chain is
			// dispatched, listeners see the old child detached, the new one attached and this
			// reference updated together.
			msgs = basicSetPreviousAnswer(newPreviousAnswer, msgs);
			// msgs is still null when no object involved has listeners, and then nothing is
			// dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, newPreviousAnswer, newPreviousAnswer));
	}

	@Override
	public Answer getDefaultAnswer() {
		return defaultAnswer;
	}

	/**
	 * Same contract as basicSetPreviousAnswer, applied to the defaultAnswer field with its own
	 * feature ID.
	 */
	public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer, NotificationChain msgs) {
		Answer oldDefaultAnswer = defaultAnswer;
		defaultAnswer = newDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, oldDefaultAnswer, newDefaultAnswer);
			// With a null chain, the single notification is returned as the chain itself, so no
			// separate chain object is created.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultAnswer(Answer newDefaultAnswer) {
		// Same detach-old, attach-new, assign-then-dispatch order as setPreviousAnswer. A child
		// already held as previousAnswer that is passed here moves, because EMF gives a child only
		// one container slot.
		if (newDefaultAnswer != defaultAnswer) {
			NotificationChain msgs = null;
			if (defaultAnswer != null)
				msgs = ((InternalEObject)defaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			if (newDefaultAnswer != null)
				msgs = ((InternalEObject)newDefaultAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, newDefaultAnswer, newDefaultAnswer));
	}

	@Override
	public AnswerLovInformation getLovInformation() {
		return lovInformation;
	}

	/**
	 * Swaps lovInformation and queues its notification without dispatching; callers are
	 * setLovInformation and eInverseRemove.
	 */
	public NotificationChain basicSetLovInformation(AnswerLovInformation newLovInformation, NotificationChain msgs) {
		AnswerLovInformation oldLovInformation = lovInformation;
		lovInformation = newLovInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, oldLovInformation, newLovInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovInformation(AnswerLovInformation newLovInformation) {
		// Re-setting the current AnswerLovInformation only sends a touch notification; a different
		// one is attached to this object and the old one is released.
		if (newLovInformation != lovInformation) {
			NotificationChain msgs = null;
			if (lovInformation != null)
				msgs = ((InternalEObject)lovInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			if (newLovInformation != null)
				msgs = ((InternalEObject)newLovInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			msgs = basicSetLovInformation(newLovInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, newLovInformation, newLovInformation));
	}

	@Override
	public Answer getDynamicDefaultAnswer() {
		return dynamicDefaultAnswer;
	}

	/**
	 * Same contract as the other basicSet methods, applied to dynamicDefaultAnswer.
	 */
	public NotificationChain basicSetDynamicDefaultAnswer(Answer newDynamicDefaultAnswer, NotificationChain msgs) {
		Answer oldDynamicDefaultAnswer = dynamicDefaultAnswer;
		dynamicDefaultAnswer = newDynamicDefaultAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER, oldDynamicDefaultAnswer, newDynamicDefaultAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDynamicDefaultAnswer(Answer newDynamicDefaultAnswer) {
		// Same containment steps as the other child setters; dynamicDefaultAnswer is a fourth slot
		// that is kept separate from defaultAnswer.
		if (newDynamicDefaultAnswer != dynamicDefaultAnswer) {
			NotificationChain msgs = null;
			if (dynamicDefaultAnswer != null)
				msgs = ((InternalEObject)dynamicDefaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER, null, msgs);
			if (newDynamicDefaultAnswer != null)
				msgs = ((InternalEObject)newDynamicDefaultAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER, null, msgs);
			msgs = basicSetDynamicDefaultAnswer(newDynamicDefaultAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER, newDynamicDefaultAnswer, newDynamicDefaultAnswer));
	}

	/**
	 * EMF calls this when a contained child is being detached from this object from the child's
	 * side, for example when the child is moved into another container. Only the matching field is
	 * cleared, through basicSet, so no inverse call bounces back to the child, and the
	 * notification joins the caller's chain.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				return basicSetPreviousAnswer(null, msgs);
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return basicSetDefaultAnswer(null, msgs);
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return basicSetLovInformation(null, msgs);
			case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
				return basicSetDynamicDefaultAnswer(null, msgs);
		}
		// Every ID other than the four child references is handed up unchanged.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read: maps each feature ID to its getter. The int and boolean attributes come
	 * back boxed as Integer and Boolean, and the resolve and coreType flags are not used for any
	 * of these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				return getSelectionType();
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				return getDataType();
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				return getKeyType();
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				return getInputMask();
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				return getUserPosition();
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				return isWithKeyValues();
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				return isWithListOfValues();
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				return isConstrainedToListOfValues();
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				return isPersistent();
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				return isUnicodeString();
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				return getUnicodePattern();
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				return isSearchPattern();
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				return getMemberSelectionMode();
			case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
				return getAnswerType();
			case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
				return isMultipleEntries();
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				return getPreviousAnswer();
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return getDefaultAnswer();
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return getLovInformation();
			case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
				return getDynamicDefaultAnswer();
		}
		// IDs not handled here, such as features of a superclass, are resolved by EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: casts newValue to the feature's type and calls the typed setter, so the
	 * same null-to-default and notification rules apply. A value of the wrong type fails with
	 * ClassCastException, and null for userPosition or any boolean feature fails with
	 * NullPointerException when it is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				// Null passes the cast and is then turned into the default by the setter.
				setSelectionType((SelectionType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				setKeyType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				setInputMask((String)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				setUserPosition((Integer)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				setWithKeyValues((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				setWithListOfValues((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				setConstrainedToListOfValues((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				setPersistent((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				setUnicodeString((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				setUnicodePattern((String)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				setSearchPattern((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				setMemberSelectionMode((MemberSelectionMode)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
				setAnswerType((AnswerType)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
				setMultipleEntries((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				// Child references go through the full setter, so container links are updated
				// exactly as with a direct call.
				setPreviousAnswer((Answer)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				setDefaultAnswer((Answer)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				setLovInformation((AnswerLovInformation)newValue);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
				setDynamicDefaultAnswer((Answer)newValue);
				return;
		}
		// Unknown IDs reach the superclass, which is left to reject them.
		super.eSet(featureID, newValue);
	}

	/**
	 * Each attribute is restored by calling its setter with the EDEFAULT constant, and each child
	 * reference is cleared with null. Unsetting therefore notifies listeners and, for references,
	 * detaches the child from this object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				setSelectionType(SELECTION_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				setInputMask(INPUT_MASK_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				setUserPosition(USER_POSITION_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				setConstrainedToListOfValues(CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				setPersistent(PERSISTENT_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				setUnicodeString(UNICODE_STRING_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				setUnicodePattern(UNICODE_PATTERN_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				setSearchPattern(SEARCH_PATTERN_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
				setAnswerType(ANSWER_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
				setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				// Clearing through setPreviousAnswer rather than the field releases the child's
				// container link as well.
				setPreviousAnswer((Answer)null);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				setDefaultAnswer((Answer)null);
				return;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				setLovInformation((AnswerLovInformation)null);
				return;
			case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
				setDynamicDefaultAnswer((Answer)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when its value differs from its default, because no separate "set"
	 * flag is kept. Explicitly storing the default, such as userPosition = -1 or withKeyValues =
	 * false, still reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
				// Identity comparison is enough because enum constants are singletons, and the
				// setters never store null.
				return selectionType != SELECTION_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
				return keyType != KEY_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
				// Null-safe form: with a null default it reduces to inputMask != null, so any
				// non-null string counts as set.
				return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
			case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
				return userPosition != USER_POSITION_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
				return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
				return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
				return constrainedToListOfValues != CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
				return persistent != PERSISTENT_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
				return unicodeString != UNICODE_STRING_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
				// Same null-safe test as inputMask: with a null default, any non-null
				// unicodePattern counts as set.
				return UNICODE_PATTERN_EDEFAULT == null ? unicodePattern != null : !UNICODE_PATTERN_EDEFAULT.equals(unicodePattern);
			case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
				return searchPattern != SEARCH_PATTERN_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
				return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__ANSWER_TYPE:
				return answerType != ANSWER_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__MULTIPLE_ENTRIES:
				return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
			case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
				// The child references have no default object, so each is set exactly when its
				// field is non-null.
				return previousAnswer != null;
			case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
				return defaultAnswer != null;
			case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
				return lovInformation != null;
			case ParameterPackage.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER:
				return dynamicDefaultAnswer != null;
		}
		// Unknown IDs are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise the sixteen attribute values are appended
	 * inside parentheses in declaration order, so a fresh object shows "userPosition: -1,
	 * withKeyValues: false" in the middle. The four child references are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text comes first, and the attribute list is appended after it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("selectionType: ");
		result.append(selectionType);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(", inputMask: ");
		result.append(inputMask);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(", constrainedToListOfValues: ");
		result.append(constrainedToListOfValues);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(", unicodeString: ");
		result.append(unicodeString);
		result.append(", unicodePattern: ");
		result.append(unicodePattern);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(", memberSelectionMode: ");
		result.append(memberSelectionMode);
		result.append(", answerType: ");
		result.append(answerType);
		result.append(", multipleEntries: ");
		result.append(multipleEntries);
		result.append(')');
		return result.toString();
	}
}
