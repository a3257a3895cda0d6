/*
 * EMF model object for a query prompt operand: it holds five attribute values (question text,
 * persistent, withLov, lovIdentifier, searchPattern) and two owned lists (default answer values
 * and localized questions). Each typed setter stores the new value and then sends a SET
 * notification, but only when eNotificationRequired reports that one is needed. The reflective
 * eGet, eSet, eUnset and eIsSet methods switch on QueryspecPackage feature IDs to reach those same
 * accessors. Any ID they do not handle goes to PromptOperandImpl. Both lists are created on first
 * access as containment lists, so elements added to them get this object as their container.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;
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
 * An implementation of the model object '<em><b>QueryPromptOperand</b></em>'.
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand {
	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	protected static final boolean PERSISTENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
	 */
	protected boolean persistent = PERSISTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithLov() <em>WithLov</em>}' attribute.
	 */
	protected static final boolean WITH_LOV_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithLov() <em>WithLov</em>}' attribute.
	 */
	protected boolean withLov = WITH_LOV_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovIdentifier() <em>LovIdentifier</em>}' attribute.
	 */
	protected static final String LOV_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLovIdentifier() <em>LovIdentifier</em>}' attribute.
	 */
	protected String lovIdentifier = LOV_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected static final boolean SEARCH_PATTERN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	protected boolean searchPattern = SEARCH_PATTERN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultValues() <em>DefaultValues</em>}' reference list.
	 */
	protected EList<AnswerValue> defaultValues;

	/**
	 * The cached value of the '{@link #getLocalizedQuestions() <em>LocalizedQuestions</em>}' reference list.
	 */
	protected EList<LocalizedQuestion> localizedQuestions;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryPromptOperandImpl() {
		// A new instance starts with every attribute at its EDEFAULT value and both list fields
		// null until their getters are first called.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature ID constants used in the switches below belong to this metaclass, so the
		// returned literal and those IDs must stay in step.
		return QueryspecPackage.Literals.QUERY_PROMPT_OPERAND;
	}

	@Override
	public String getQuestion() {
		return question;
	}

	@Override
	public void setQuestion(String newValue) {
		// The old value is captured before the assignment so that the notification can carry both
		// old and new values; a SET is sent even when the new value equals the old one.
		String oldQuestion = question;
		question = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION, oldQuestion, question));
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public void setPersistent(boolean newValue) {
		// The same capture, assign and notify sequence as setQuestion, applied here to a primitive
		// boolean.
		boolean oldPersistent = persistent;
		persistent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT, oldPersistent, persistent));
	}

	@Override
	public boolean isWithLov() {
		return withLov;
	}

	@Override
	public void setWithLov(boolean newValue) {
		boolean oldWithLov = withLov;
		withLov = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV, oldWithLov, withLov));
	}

	@Override
	public String getLovIdentifier() {
		return lovIdentifier;
	}

	@Override
	public void setLovIdentifier(String newValue) {
		// A null identifier is accepted and stored as is, which matches the default value.
		String oldLovIdentifier = lovIdentifier;
		lovIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER, oldLovIdentifier, lovIdentifier));
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(boolean newValue) {
		boolean oldSearchPattern = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__SEARCH_PATTERN, oldSearchPattern, searchPattern));
	}

	@Override
	public EList<AnswerValue> getDefaultValues() {
		if (defaultValues == null) {
			// The list is built lazily, so a fresh object holds no list until asked; as a
			// containment list it makes this operand the container of each AnswerValue added to
			// it.
			defaultValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES);
		}
		return defaultValues;
	}

	@Override
	public EList<LocalizedQuestion> getLocalizedQuestions() {
		if (localizedQuestions == null) {
			// Built lazily in the same way as getDefaultValues, with LocalizedQuestion elements
			// contained by this operand.
			localizedQuestions = new EObjectContainmentEList<LocalizedQuestion>(LocalizedQuestion.class, this, QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS);
		}
		return localizedQuestions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child leaves this object from the other side, for
		// example when it is added to another container.
		switch (featureID) {
			case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
				// basicRemove takes the child out of the list without sending an inverse call back
				// to the child, and chains any notification into msgs for the caller to dispatch.
				return ((InternalEList<?>)getDefaultValues()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
				return ((InternalEList<?>)getLocalizedQuestions()).basicRemove(otherEnd, msgs);
		}
		// Features not owned by this class, including inherited ones, are handled by
		// PromptOperandImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
				return getQuestion();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
				// Boolean attributes come back boxed as Boolean, because the method returns
				// Object.
				return isPersistent();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
				return isWithLov();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
				return getLovIdentifier();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__SEARCH_PATTERN:
				return isSearchPattern();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
				return getDefaultValues();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
				return getLocalizedQuestions();
		}
		// Unknown feature IDs go to the superclass rather than failing here.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
				// newValue must match the feature's type; a wrong type throws ClassCastException,
				// and for the Boolean features a null value throws NullPointerException when it is
				// unboxed.
				setQuestion((String)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
				setPersistent((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
				setWithLov((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
				setLovIdentifier((String)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__SEARCH_PATTERN:
				setSearchPattern((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
				// The whole list is replaced: current answer values are removed, which detaches
				// them from this container, and then the given collection is added in its
				// iteration order.
				getDefaultValues().clear();
				getDefaultValues().addAll((Collection<? extends AnswerValue>)newValue);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
				getLocalizedQuestions().clear();
				getLocalizedQuestions().addAll((Collection<? extends LocalizedQuestion>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
				// Resetting goes through the setter, so listeners still receive a SET
				// notification; for the question this restores null.
				setQuestion(QUESTION_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
				setPersistent(PERSISTENT_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
				setWithLov(WITH_LOV_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
				setLovIdentifier(LOV_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__SEARCH_PATTERN:
				setSearchPattern(SEARCH_PATTERN_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
				// Unsetting a list empties it but keeps the list object, so later getters return
				// that same instance.
				getDefaultValues().clear();
				return;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
				getLocalizedQuestions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
				// With a null default, any non-null question counts as set, so an empty string ""
				// gives true.
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
				return persistent != PERSISTENT_EDEFAULT;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
				return withLov != WITH_LOV_EDEFAULT;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
				return LOV_IDENTIFIER_EDEFAULT == null ? lovIdentifier != null : !LOV_IDENTIFIER_EDEFAULT.equals(lovIdentifier);
			case QueryspecPackage.QUERY_PROMPT_OPERAND__SEARCH_PATTERN:
				return searchPattern != SEARCH_PATTERN_EDEFAULT;
			case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
				// The field is read directly so that calling eIsSet does not create the list; a
				// list that was created and then emptied counts as not set, the same as a list
				// never created.
				return defaultValues != null && !defaultValues.isEmpty();
			case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
				return localizedQuestions != null && !localizedQuestions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, because the attribute values are not
		// meaningful until the proxy is resolved.
		if (eIsProxy()) return super.toString();

		// For a new instance this appends " (question: null, persistent: false, withLov: false,
		// lovIdentifier: null, searchPattern: false)" to the superclass text; the two lists are
		// never included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("question: ");
		result.append(question);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(", withLov: ");
		result.append(withLov);
		result.append(", lovIdentifier: ");
		result.append(lovIdentifier);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(')');
		return result.toString();
	}
}
