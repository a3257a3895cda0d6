/*
 * Holds a model parameter's state on top of NamedImpl: an object-type enum, texts, three flags, a
 * list of link strings, a list of references to other parameters and one contained
 * AnswerInformation. Each setter stores its value and then sends a SET notification only when
 * listeners need one. The two lists are created lazily on their first get. eGet, eSet, eUnset and
 * eIsSet route feature IDs to these accessors for reflective access and pass unknown IDs to
 * NamedImpl. setAnswerInformation keeps the containment link consistent on both ends and sends all
 * resulting notifications as one chain.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 */
public class ParameterImpl extends NamedImpl implements Parameter {
	/**
	 * The default value of the '{@link #getParameterObjectType() <em>ParameterObjectType</em>}' attribute.
	 */
	protected static final ParameterObjectType PARAMETER_OBJECT_TYPE_EDEFAULT = ParameterObjectType.PROMPT_PARAMETER;

	/**
	 * The cached value of the '{@link #getParameterObjectType() <em>ParameterObjectType</em>}' attribute.
	 */
	protected ParameterObjectType parameterObjectType = PARAMETER_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPromptText() <em>PromptText</em>}' attribute.
	 */
	protected static final String PROMPT_TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPromptText() <em>PromptText</em>}' attribute.
	 */
	protected String promptText = PROMPT_TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	protected static final boolean OPTIONAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	protected boolean optional = OPTIONAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isPrompted() <em>Prompted</em>}' attribute.
	 */
	protected static final boolean PROMPTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrompted() <em>Prompted</em>}' attribute.
	 */
	protected boolean prompted = PROMPTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isFirstLevel() <em>FirstLevel</em>}' attribute.
	 */
	protected static final boolean FIRST_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFirstLevel() <em>FirstLevel</em>}' attribute.
	 */
	protected boolean firstLevel = FIRST_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	protected static final String DP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	protected String dpId = DP_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDpLink() <em>DpLink</em>}' attribute list.
	 */
	protected EList<String> dpLink;

	/**
	 * The default value of the '{@link #getOriginalQuestion() <em>OriginalQuestion</em>}' attribute.
	 */
	protected static final String ORIGINAL_QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginalQuestion() <em>OriginalQuestion</em>}' attribute.
	 */
	protected String originalQuestion = ORIGINAL_QUESTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceIdentifier() <em>SourceIdentifier</em>}' attribute.
	 */
	protected static final String SOURCE_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceIdentifier() <em>SourceIdentifier</em>}' attribute.
	 */
	protected String sourceIdentifier = SOURCE_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
	 */
	protected EList<Parameter> dependencies;

	/**
	 * The cached value of the '{@link #getAnswerInformation() <em>AnswerInformation</em>}' containment reference.
	 */
	protected AnswerInformation answerInformation;

	/**
	 * Instances are created through the factory.
	 */
	protected ParameterImpl() {
		// Protected so that instances are made through the factory or subclasses; all fields start
		// from their defaults.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs in the switches below are resolved against this EClass; a subclass overrides
		// it to report its own class.
		return ParameterPackage.Literals.PARAMETER;
	}

	@Override
	public ParameterObjectType getParameterObjectType() {
		return parameterObjectType;
	}

	@Override
	public void setParameterObjectType(ParameterObjectType newValue) {
		ParameterObjectType oldParameterObjectType = parameterObjectType;
		// Null is replaced by the default, so the field is never null. For example, setting null
		// when the value is X stores PROMPT_PARAMETER, and the notification reports X as old and
		// PROMPT_PARAMETER as new.
		parameterObjectType = newValue == null ? PARAMETER_OBJECT_TYPE_EDEFAULT : newValue;
		// No notification object is built when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE, oldParameterObjectType, parameterObjectType));
	}

	@Override
	public String getPromptText() {
		return promptText;
	}

	@Override
	public void setPromptText(String newValue) {
		String oldPromptText = promptText;
		// Null is accepted and stored; eIsSet then counts the text as unset because its default is
		// null.
		promptText = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPT_TEXT, oldPromptText, promptText));
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public void setOptional(boolean newValue) {
		boolean oldOptional = optional;
		// There is no equality check, so setting the same value again still sends a SET
		// notification whose old and new values are equal.
		optional = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__OPTIONAL, oldOptional, optional));
	}

	@Override
	public boolean isPrompted() {
		return prompted;
	}

	@Override
	public void setPrompted(boolean newValue) {
		boolean oldPrompted = prompted;
		// Works like setOptional: store first, then notify only if required.
		prompted = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPTED, oldPrompted, prompted));
	}

	@Override
	public boolean isFirstLevel() {
		return firstLevel;
	}

	@Override
	public void setFirstLevel(boolean newValue) {
		boolean oldFirstLevel = firstLevel;
		// Works like setOptional: store first, then notify only if required.
		firstLevel = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__FIRST_LEVEL, oldFirstLevel, firstLevel));
	}

	@Override
	public String getDpId() {
		return dpId;
	}

	@Override
	public void setDpId(String newValue) {
		String oldDpId = dpId;
		// Null is stored as is and counts as unset in eIsSet.
		dpId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__DP_ID, oldDpId, dpId));
	}

	@Override
	public EList<String> getDpLink() {
		// The list is built on the first call only. eIsSet tests for null before emptiness, so a
		// list that was never read counts as unset without being created.
		if (dpLink == null) {
			// The list is unique, so adding a string it already holds does not add a second copy.
			// Changes are reported against the DP_LINK feature of this object.
			dpLink = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PARAMETER__DP_LINK);
		}
		return dpLink;
	}

	@Override
	public String getOriginalQuestion() {
		return originalQuestion;
	}

	@Override
	public void setOriginalQuestion(String newValue) {
		String oldOriginalQuestion = originalQuestion;
		// Same store-then-notify steps as the other text setters.
		originalQuestion = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ORIGINAL_QUESTION, oldOriginalQuestion, originalQuestion));
	}

	@Override
	public String getSourceIdentifier() {
		return sourceIdentifier;
	}

	@Override
	public void setSourceIdentifier(String newValue) {
		String oldSourceIdentifier = sourceIdentifier;
		// Same store-then-notify steps as the other text setters.
		sourceIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__SOURCE_IDENTIFIER, oldSourceIdentifier, sourceIdentifier));
	}

	@Override
	public EList<Parameter> getDependencies() {
		if (dependencies == null) {
			// A resolving, non-containment list: proxies are resolved when read, and adding a
			// parameter here does not make this object its container.
			dependencies = new EObjectResolvingEList<Parameter>(Parameter.class, this, ParameterPackage.PARAMETER__DEPENDENCIES);
		}
		return dependencies;
	}

	@Override
	public AnswerInformation getAnswerInformation() {
		return answerInformation;
	}

	/**
	 * Only swaps the field and queues a notification. It does not detach the old object or attach
	 * the new one, so callers must do that, as setAnswerInformation and eInverseRemove do. When
	 * msgs is null the new notification becomes the chain; otherwise it is appended.
	 */
	public NotificationChain basicSetAnswerInformation(AnswerInformation newAnswerInformation, NotificationChain msgs) {
		AnswerInformation oldAnswerInformation = answerInformation;
		answerInformation = newAnswerInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION, oldAnswerInformation, newAnswerInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnswerInformation(AnswerInformation newAnswerInformation) {
		// If the same instance is passed again, no inverse calls are made, but a SET notification
		// with old equal to new is still sent when listeners require it.
		if (newAnswerInformation != answerInformation) {
			NotificationChain msgs = null;
			// The negative ID (EOPPOSITE_FEATURE_BASE minus the feature ID) follows EMF's
			// convention for a containment without an opposite reference. It detaches the old
			// AnswerInformation from this container.
			if (answerInformation != null)
				msgs = ((InternalEObject)answerInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
			// Makes this parameter the new object's container, using the same negative-ID
			// convention as the removal above.
			if (newAnswerInformation != null)
				msgs = ((InternalEObject)newAnswerInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
			// The field is stored only after both inverse calls, and all queued notifications are
			// sent together once at the end.
			msgs = basicSetAnswerInformation(newAnswerInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION, newAnswerInformation, newAnswerInformation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the contained AnswerInformation is detached from this container. Clearing
		// through basicSet changes only this side and does not call back into the child.
		switch (featureID) {
			case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
				return basicSetAnswerInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features come back autoboxed. The resolve and coreType flags are used only by
		// features handled in NamedImpl.
		switch (featureID) {
			case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
				return getParameterObjectType();
			case ParameterPackage.PARAMETER__PROMPT_TEXT:
				return getPromptText();
			case ParameterPackage.PARAMETER__OPTIONAL:
				return isOptional();
			case ParameterPackage.PARAMETER__PROMPTED:
				return isPrompted();
			case ParameterPackage.PARAMETER__FIRST_LEVEL:
				return isFirstLevel();
			case ParameterPackage.PARAMETER__DP_ID:
				return getDpId();
			case ParameterPackage.PARAMETER__DP_LINK:
				return getDpLink();
			case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
				return getOriginalQuestion();
			case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
				return getSourceIdentifier();
			case ParameterPackage.PARAMETER__DEPENDENCIES:
				return getDependencies();
			case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
				return getAnswerInformation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Values are cast to each feature's type. A null for a Boolean feature throws
		// NullPointerException on unboxing, and a wrong type throws ClassCastException.
		switch (featureID) {
			case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
				setParameterObjectType((ParameterObjectType)newValue);
				return;
			case ParameterPackage.PARAMETER__PROMPT_TEXT:
				setPromptText((String)newValue);
				return;
			case ParameterPackage.PARAMETER__OPTIONAL:
				setOptional((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__PROMPTED:
				setPrompted((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__FIRST_LEVEL:
				setFirstLevel((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__DP_ID:
				setDpId((String)newValue);
				return;
			case ParameterPackage.PARAMETER__DP_LINK:
				// List features are replaced wholesale by clearing and then adding. For DP_LINK,
				// repeated strings in the new collection are kept only once because the list is
				// unique.
				getDpLink().clear();
				getDpLink().addAll((Collection<? extends String>)newValue);
				return;
			case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
				setOriginalQuestion((String)newValue);
				return;
			case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
				setSourceIdentifier((String)newValue);
				return;
			case ParameterPackage.PARAMETER__DEPENDENCIES:
				getDependencies().clear();
				// Replacing the dependency list only changes references; the listed parameters
				// keep their own containers.
				getDependencies().addAll((Collection<? extends Parameter>)newValue);
				return;
			case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
				setAnswerInformation((AnswerInformation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets go through the setters, so listeners see each reset as a SET notification; lists
		// are only cleared.
		switch (featureID) {
			case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
				setParameterObjectType(PARAMETER_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__PROMPT_TEXT:
				setPromptText(PROMPT_TEXT_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__OPTIONAL:
				setOptional(OPTIONAL_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__PROMPTED:
				setPrompted(PROMPTED_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__FIRST_LEVEL:
				setFirstLevel(FIRST_LEVEL_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__DP_ID:
				setDpId(DP_ID_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__DP_LINK:
				getDpLink().clear();
				return;
			case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
				setOriginalQuestion(ORIGINAL_QUESTION_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
				setSourceIdentifier(SOURCE_IDENTIFIER_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__DEPENDENCIES:
				getDependencies().clear();
				return;
			case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
				// Setting null detaches the current AnswerInformation through eInverseRemove, so
				// it loses this object as its container.
				setAnswerInformation((AnswerInformation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set when it differs from its default. For example, optional true is
		// set; parameterObjectType is set for anything but PROMPT_PARAMETER.
		switch (featureID) {
			case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
				return parameterObjectType != PARAMETER_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.PARAMETER__PROMPT_TEXT:
				// With a null default, any non-null text, even an empty string, counts as set.
				return PROMPT_TEXT_EDEFAULT == null ? promptText != null : !PROMPT_TEXT_EDEFAULT.equals(promptText);
			case ParameterPackage.PARAMETER__OPTIONAL:
				return optional != OPTIONAL_EDEFAULT;
			case ParameterPackage.PARAMETER__PROMPTED:
				return prompted != PROMPTED_EDEFAULT;
			case ParameterPackage.PARAMETER__FIRST_LEVEL:
				return firstLevel != FIRST_LEVEL_EDEFAULT;
			case ParameterPackage.PARAMETER__DP_ID:
				return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
			case ParameterPackage.PARAMETER__DP_LINK:
				// A list that is null or empty counts as unset, so clearing it makes it unset
				// again.
				return dpLink != null && !dpLink.isEmpty();
			case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
				return ORIGINAL_QUESTION_EDEFAULT == null ? originalQuestion != null : !ORIGINAL_QUESTION_EDEFAULT.equals(originalQuestion);
			case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
				return SOURCE_IDENTIFIER_EDEFAULT == null ? sourceIdentifier != null : !SOURCE_IDENTIFIER_EDEFAULT.equals(sourceIdentifier);
			case ParameterPackage.PARAMETER__DEPENDENCIES:
				return dependencies != null && !dependencies.isEmpty();
			case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
				// A prompt parameter built by the factory starts with an AnswerInformation, so it
				// reports this feature as set from the start.
				return answerInformation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base form is printed, since its attribute fields were never loaded.
		if (eIsProxy()) return super.toString();

		// Appends the attribute values to NamedImpl's text. Dependencies and answerInformation are
		// left out; dpLink prints null if it was never created.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("parameterObjectType: ");
		result.append(parameterObjectType);
		result.append(", promptText: ");
		result.append(promptText);
		result.append(", optional: ");
		result.append(optional);
		result.append(", prompted: ");
		result.append(prompted);
		result.append(", firstLevel: ");
		result.append(firstLevel);
		result.append(", dpId: ");
		result.append(dpId);
		result.append(", dpLink: ");
		result.append(dpLink);
		result.append(", originalQuestion: ");
		result.append(originalQuestion);
		result.append(", sourceIdentifier: ");
		result.append(sourceIdentifier);
		result.append(')');
		return result.toString();
	}
}
