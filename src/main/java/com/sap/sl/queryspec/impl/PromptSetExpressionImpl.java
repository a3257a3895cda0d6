/*
 * Extends a set expression with a question text, a persistent flag, a user position and a list of
 * contained default answer values. The scalar setters store their value and notify listeners. The
 * default values live in a containment list created on first access, which makes this object the
 * container of each AnswerValue added. The reflective switch methods route this class's four
 * feature ids to the accessors and pass other ids to SetExpressionImpl, while eInverseRemove keeps
 * the list in step when another container takes a value away.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.PromptSetExpression;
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
 * An implementation of the model object '<em><b>PromptSetExpression</b></em>'.
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {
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
	 * The default value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected static final int USER_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	protected int userPosition = USER_POSITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultValues() <em>DefaultValues</em>}' reference list.
	 */
	protected EList<AnswerValue> defaultValues;

	/**
	 * Instances are created through the factory.
	 */
	protected PromptSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.PROMPT_SET_EXPRESSION;
	}

	@Override
	public String getQuestion() {
		return question;
	}

	/**
	 * Null is stored unchanged and counts as unset in eIsSet, while an empty string counts as set.
	 */
	@Override
	public void setQuestion(String newValue) {
		String oldQuestion = question;
		question = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION, oldQuestion, question));
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public void setPersistent(boolean newValue) {
		boolean oldPersistent = persistent;
		persistent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT, oldPersistent, persistent));
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	/**
	 * No range check is made; -1 is the default and reads as unset in eIsSet.
	 */
	@Override
	public void setUserPosition(int newValue) {
		int oldUserPosition = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION, oldUserPosition, userPosition));
	}

	/**
	 * The list is built lazily, so merely reading it creates it; as a containment list, adding an
	 * AnswerValue makes this object its container and takes the value out of any container it had
	 * before.
	 */
	@Override
	public EList<AnswerValue> getDefaultValues() {
		if (defaultValues == null) {
			defaultValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES);
		}
		return defaultValues;
	}

	/**
	 * Called by the framework when a contained default value is detached from the other side, for
	 * example by being added elsewhere; basicRemove drops it from the list without starting
	 * another inverse update on that value.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
				return ((InternalEList<?>)getDefaultValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
				return getQuestion();
			case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
				return isPersistent();
			case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
				return getUserPosition();
			case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
				return getDefaultValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
				setQuestion((String)newValue);
				return;
			case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
				setPersistent((Boolean)newValue);
				return;
			case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
				setUserPosition((Integer)newValue);
				return;
			// The incoming value must be a Collection of AnswerValue; the list is cleared first
			// and then refilled in the collection's order, and each added value becomes contained
			// by this object.
			case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
				getDefaultValues().clear();
				getDefaultValues().addAll((Collection<? extends AnswerValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
				setPersistent(PERSISTENT_EDEFAULT);
				return;
			case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
				setUserPosition(USER_POSITION_EDEFAULT);
				return;
			// Unsetting empties the list instead of discarding it, and eIsSet treats an empty list
			// as unset.
			case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
				getDefaultValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
				return persistent != PERSISTENT_EDEFAULT;
			case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
				return userPosition != USER_POSITION_EDEFAULT;
			// The field is read directly instead of through getDefaultValues(), so answering does
			// not create the list; a null list and an empty one both count as unset.
			case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
				return defaultValues != null && !defaultValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The default values are left out of the text; only the three scalar attributes follow the
	 * superclass output, for example " (question: null, persistent: false, userPosition: -1)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("question: ");
		result.append(question);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(')');
		return result.toString();
	}
}
