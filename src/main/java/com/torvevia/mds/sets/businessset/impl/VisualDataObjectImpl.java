/*
 * Holds the settings of one visual-data step (a type, a business object given both as a UUID and
 * as a reference, an optional yes/no filter, a limit, and lists of values, context strings and
 * answers) and turns them into a '|'-separated definition string. Single-valued features use
 * setters that fire EMF SET notifications when adapters are attached. The lists are created on
 * first access. The value and answer lists take ownership of what is added to them. Reflective
 * access (eGet, eSet, eUnset, eIsSet) dispatches on BusinesssetPackage feature IDs and hands
 * unknown IDs to StepDetailsImpl. getDefinition reads the reference, type and lists directly, and
 * adds filter details only for the YESNO type, using getDefinitionDateCondition for date bounds.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataType;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.util.SignatureHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class VisualDataObjectImpl extends StepDetailsImpl
		implements VisualDataObject {

	/**
	 * Contained values. The field stays null until getVdObjectValues is first called, which is why
	 * eIsSet and getDefinition test the field for null instead of calling the getter.
	 */
	protected EList<VisualDataObjectValue> vdObjectValues;
	/**
	 * STANDARD is both the initial type and what setVdType substitutes for null, so through the
	 * setter vdType never becomes null.
	 */
	protected static final VisualDataType VD_TYPE_EDEFAULT = VisualDataType.STANDARD;
	protected VisualDataType vdType = VD_TYPE_EDEFAULT;
	/**
	 * With a null default, eIsSet reports the UUID as set for any non-null string.
	 */
	protected static final String BUSINESS_OBJECT_UUID_EDEFAULT = null;
	protected String businessObjectUuid = BUSINESS_OBJECT_UUID_EDEFAULT;
	/**
	 * Written only through setYesNo and basicSetYesNo; getDefinition reads it only when vdType is
	 * YESNO.
	 */
	protected VisualDataYesNo yesNo;
	/**
	 * getDefinition reads this reference's identifier without a null check, so it must be set
	 * before a definition is built.
	 */
	protected ObjectReference businessObjectReference;
	/**
	 * Unique list: a string already present is not added a second time.
	 */
	protected EList<String> contexts;
	protected EList<Answer> answers;
	/**
	 * A limit equal to 200, whether defaulted or set explicitly, makes eIsSet report the feature
	 * as unset and is what eUnset restores.
	 */
	protected static final int LIMIT_EDEFAULT = 200;
	protected int limit = LIMIT_EDEFAULT;

	protected VisualDataObjectImpl() {
		super();
	}

   	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.VISUAL_DATA_OBJECT;
	}

	public EList<VisualDataObjectValue> getVdObjectValues() {
		// Created on first access as a containment list, so adding a value makes this object its
		// container and takes it out of any previous container.
		if (vdObjectValues == null) {
			vdObjectValues = new EObjectContainmentEList<VisualDataObjectValue>(
					VisualDataObjectValue.class, this,
					BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES);
		}
		return vdObjectValues;
	}

	public VisualDataType getVdType() {
		return vdType;
	}

	public void setVdType(VisualDataType newVdType) {
		VisualDataType oldVdType = vdType;
		// A null argument falls back to STANDARD, and the notification carries that substituted
		// value, not null.
		vdType = newVdType == null ? VD_TYPE_EDEFAULT : newVdType;
		// The notification is only built when adapters are listening, so unobserved objects skip
		// the allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__VD_TYPE, oldVdType,
					vdType));
	}

	public String getBusinessObjectUuid() {
		return businessObjectUuid;
	}

	public void setBusinessObjectUuid(String newBusinessObjectUuid) {
		String oldBusinessObjectUuid = businessObjectUuid;
		businessObjectUuid = newBusinessObjectUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID, oldBusinessObjectUuid,
					businessObjectUuid));
	}

	public VisualDataYesNo getYesNo() {
		return yesNo;
	}

	/**
	 * Stores the new filter and appends its SET notification to msgs, or starts a chain when msgs
	 * is null. It does not dispatch, so the caller can deliver every notification of one change
	 * together. It does not update the filter's own link back to this object.
	 */
	public NotificationChain basicSetYesNo(VisualDataYesNo newYesNo,
			NotificationChain msgs) {
		VisualDataYesNo oldYesNo = yesNo;
		yesNo = newYesNo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO, oldYesNo,
					newYesNo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setYesNo(VisualDataYesNo newYesNo) {
		// Only a different object goes through the hand-off: the old filter is told to drop its
		// link to this object, and the new one to record it. All resulting notifications are
		// dispatched once at the end. Re-setting the same object skips this and, when adapters
		// listen, sends a SET whose old and new values are identical.
		if (newYesNo != yesNo) {
			NotificationChain msgs = null;
			if (yesNo != null)
				msgs = ((InternalEObject) yesNo).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO,
						null, msgs);
			if (newYesNo != null)
				msgs = ((InternalEObject) newYesNo).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO,
						null, msgs);
			// The field is assigned only after both inverse calls, so basicSetYesNo still sees the
			// previous filter and records it as the old value.
			msgs = basicSetYesNo(newYesNo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO, newYesNo,
					newYesNo));
	}

	public ObjectReference getBusinessObjectReference() {
		return businessObjectReference;
	}

	/**
	 * Same pattern as basicSetYesNo, and eInverseRemove also uses it to clear the field when the
	 * reference is detached from this object elsewhere.
	 */
	public NotificationChain basicSetBusinessObjectReference(ObjectReference newBusinessObjectReference, NotificationChain msgs) {
		ObjectReference oldBusinessObjectReference = businessObjectReference;
		businessObjectReference = newBusinessObjectReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE, oldBusinessObjectReference,
					newBusinessObjectReference);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBusinessObjectReference(ObjectReference newBusinessObjectReference) {
		// Mirrors setYesNo: a new reference is handed over through inverse remove and add with one
		// batched dispatch, while re-setting the same object only emits a SET with equal old and
		// new values.
		if (newBusinessObjectReference != businessObjectReference) {
			NotificationChain msgs = null;
			if (businessObjectReference != null)
				msgs = ((InternalEObject) businessObjectReference).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE,
						null, msgs);
			if (newBusinessObjectReference != null)
				msgs = ((InternalEObject) newBusinessObjectReference).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE,
						null, msgs);
			msgs = basicSetBusinessObjectReference(newBusinessObjectReference, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE, newBusinessObjectReference,
					newBusinessObjectReference));
	}

	public EList<String> getContexts() {
		// Created lazily; edits to the list raise their own notifications through the list itself.
		if (contexts == null) {
			contexts = new EDataTypeUniqueEList<String>(String.class, this,
					BusinesssetPackage.VISUAL_DATA_OBJECT__CONTEXTS);
		}
		return contexts;
	}

	public EList<Answer> getAnswers() {
		// Containment list like vdObjectValues, created lazily; answers added here become owned by
		// this object.
		if (answers == null) {
			answers = new EObjectContainmentEList<Answer>(Answer.class, this,
					BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS);
		}
		return answers;
	}

	public int getLimit() {
		return limit;
	}

	/**
	 * No range check: any int, including zero or a negative value, is stored and notified as
	 * given.
	 */
	public void setLimit(int newLimit) {
		int oldLimit = limit;
		limit = newLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					BusinesssetPackage.VISUAL_DATA_OBJECT__LIMIT, oldLimit,
					limit));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Runs when a contained child is detached from this object by another operation, for
		// example when it is moved to another container. The child leaves its list, or the
		// single-valued field is cleared, without calling back into the child.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES:
			return ((InternalEList<?>) getVdObjectValues()).basicRemove(
					otherEnd, msgs);
		case BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO:
			return basicSetYesNo(null, msgs);
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE:
			return basicSetBusinessObjectReference(null, msgs);
		case BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS:
			return ((InternalEList<?>) getAnswers()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not handled above belong to StepDetailsImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Lists are returned live, so editing the result edits this object, and asking for a list
		// feature creates that list if it did not exist yet.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES:
			return getVdObjectValues();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_TYPE:
			return getVdType();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID:
			return getBusinessObjectUuid();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO:
			return getYesNo();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE:
			return getBusinessObjectReference();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__CONTEXTS:
			return getContexts();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS:
			return getAnswers();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__LIMIT:
			// The int limit is boxed because eGet returns Object.
			return new Integer(getLimit());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced wholesale: each list is cleared, then filled from newValue,
		// which must be a Collection of the matching element type.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES:
			getVdObjectValues().clear();
			getVdObjectValues().addAll(
					(Collection<? extends VisualDataObjectValue>) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_TYPE:
			setVdType((VisualDataType) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID:
			setBusinessObjectUuid((String) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO:
			setYesNo((VisualDataYesNo) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE:
			setBusinessObjectReference((ObjectReference) newValue);
			return;
		// Because the contexts list is unique, a string repeated in the new collection ends up in
		// it only once.
		case BusinesssetPackage.VISUAL_DATA_OBJECT__CONTEXTS:
			getContexts().clear();
			getContexts().addAll((Collection<? extends String>) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS:
			getAnswers().clear();
			getAnswers().addAll((Collection<? extends Answer>) newValue);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__LIMIT:
			// The value must be an Integer; it is unboxed before setLimit.
			setLimit((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets each feature to its default: empty lists, the STANDARD type, a null UUID, no
		// filter or reference, and a limit of 200. Single values go through their setters so that
		// listeners are notified.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES:
			getVdObjectValues().clear();
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_TYPE:
			setVdType(VD_TYPE_EDEFAULT);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID:
			setBusinessObjectUuid(BUSINESS_OBJECT_UUID_EDEFAULT);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO:
			setYesNo((VisualDataYesNo) null);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE:
			setBusinessObjectReference((ObjectReference) null);
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__CONTEXTS:
			getContexts().clear();
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS:
			getAnswers().clear();
			return;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__LIMIT:
			setLimit(LIMIT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads the fields instead of the getters so that a list that was never accessed is not
		// created just to be tested; a null or an empty list both count as unset.
		switch (featureID) {
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_OBJECT_VALUES:
			return vdObjectValues != null && !vdObjectValues.isEmpty();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__VD_TYPE:
			// An identity comparison is enough for the enum literal, so setting STANDARD
			// explicitly reads as unset.
			return vdType != VD_TYPE_EDEFAULT;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID:
			return BUSINESS_OBJECT_UUID_EDEFAULT == null ? businessObjectUuid != null : !BUSINESS_OBJECT_UUID_EDEFAULT
					.equals(businessObjectUuid);
		case BusinesssetPackage.VISUAL_DATA_OBJECT__YES_NO:
			return yesNo != null;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE:
			return businessObjectReference != null;
		case BusinesssetPackage.VISUAL_DATA_OBJECT__CONTEXTS:
			return contexts != null && !contexts.isEmpty();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__ANSWERS:
			return answers != null && !answers.isEmpty();
		case BusinesssetPackage.VISUAL_DATA_OBJECT__LIMIT:
			return limit != LIMIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Unresolved proxies print only the superclass form.
		if (eIsProxy())
			return super.toString();

		// Only the attributes appear. The reference, filter, values and answers are left out, and
		// contexts prints as null if the list was never created.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (vdType: ");
		result.append(vdType);
		result.append(", businessObjectUuid: ");
		result.append(businessObjectUuid);
		result.append(", contexts: ");
		result.append(contexts);
		result.append(", limit: ");
		result.append(limit);
		result.append(')');
		return result.toString();
	}
	
	// Builds a '|'-separated signature of this step's definition.
	public String getDefinition() {
		// Layout: reference identifier, type, value count, then sequence|count|value for each
		// value, each context, each formatted answer, and for YESNO the filter fields. Every entry
		// ends in '|', the last one included. Example: identifier R1, a non-YESNO type T, two
		// values (1, 5, A) and (2, -1, null), and no contexts or answers give
		// R1|T|2|1|5|A|2|-1|null|.
		StringBuilder result = new StringBuilder();
		
		char SEPARATOR = '|';
		
		// Requires businessObjectReference to be set, because its identifier is read without a
		// null check.
		result.append((getBusinessObjectReference()).getIdentifier());
		result.append(SEPARATOR);
		
		result.append(vdType.toString());
		result.append(SEPARATOR);		

		// A value list that was never accessed writes 0 and no triples, the same as an empty list.
		result.append(vdObjectValues != null ? vdObjectValues.size() : 0);
		result.append(SEPARATOR);	
		
		if (vdObjectValues != null) {
			for (VisualDataObjectValue value : vdObjectValues) {
				result.append(value.getSequence());
				result.append(SEPARATOR);
				
				result.append(value.getCount());
				result.append(SEPARATOR);
				
				result.append(value.getValue_2());
				result.append(SEPARATOR);
			}
		}
		
		// Contexts are written in list order with no count in front of them.
		if(this.contexts != null) {
			for (String context : contexts) {
				result.append(context);
				result.append(SEPARATOR);
			}
		}

		if (this.answers != null) {
			for (Answer answer : this.answers) {
				// Answer formatting is delegated to SignatureHelper, the same helper
				// VisualSetParentUniverseImpl.getDefinition uses.
				result.append(SignatureHelper.getFormattedAnswer(answer));
				result.append(SEPARATOR);
			}						
		}
		
		// Filter details are added only for the YESNO type. Even then, a null filter, or one that
		// is not a numeric, string or date filter, adds nothing, and a filter left set under
		// another type is ignored.
		if (vdType == VisualDataType.YESNO) {
			if (yesNo instanceof BusinessNumericYesNo) {
				BusinessNumericYesNo numericYesNo = (BusinessNumericYesNo)yesNo;
				result.append(numericYesNo.getStartValue());
				result.append(SEPARATOR);
				
				result.append(numericYesNo.getNumericFilter());
				result.append(SEPARATOR);
				
				result.append(numericYesNo.getEndValue());
				result.append(SEPARATOR);
				
				result.append(numericYesNo.getNumericAggregationType());
				result.append(SEPARATOR);
			} else if (yesNo instanceof BusinessStringYesNo) {
				BusinessStringYesNo stringYesNo = (BusinessStringYesNo)yesNo;
				result.append(stringYesNo.getValue_2());
				result.append(SEPARATOR);
				
				result.append(stringYesNo.getStringFilter());
				result.append(SEPARATOR);
				
				result.append(stringYesNo.getStringAggregationFilter());
				result.append(SEPARATOR);
			} else if (yesNo instanceof BusinessDateYesNo) {
				// Date filters write the filter and aggregation type, then each bound that is
				// present; an absent bound adds nothing, not even a separator.
				BusinessDateYesNo dateYesNo = (BusinessDateYesNo) yesNo;
				result.append(dateYesNo.getDateFilter());
				result.append(SEPARATOR);
				
				result.append(dateYesNo.getDateAggregationType());
				result.append(SEPARATOR);
				
				DateYesNoCondition startCondition = dateYesNo.getStartDateCondition();
				if (startCondition != null) {
					// The condition string already ends in '|', so appending SEPARATOR here leaves
					// '||' after each bound.
					result.append(getDefinitionDateCondition(startCondition));
					result.append(SEPARATOR);
				}
				
				DateYesNoCondition endCondition = dateYesNo.getEndDateCondition();
				if (endCondition != null) {
					result.append(getDefinitionDateCondition(endCondition));
					result.append(SEPARATOR);
				}			
			}
		}		
		return result.toString();
	}
	 
	/**
	 * Renders one date bound as seven '|'-terminated fields: filter type, the date value's
	 * getTime() result, fixed/floating, condition type, before/after, grain and number of periods.
	 * The date value must be non-null because getTime() is called on it directly.
	 */
	public String getDefinitionDateCondition(DateYesNoCondition condition) {
		StringBuffer result = new StringBuffer();
		
		char SEPARATOR = '|';
		
		result.append(condition.getDateFilterType());
		result.append(SEPARATOR);
		
		result.append(condition.getDateValue().getTime());
		result.append(SEPARATOR);
		
		result.append(condition.getDateFixedFloating());
		result.append(SEPARATOR);
		
		result.append(condition.getDateConditionType());
		result.append(SEPARATOR);
		
		result.append(condition.getDateBeforeAfter());
		result.append(SEPARATOR);

		result.append(condition.getDateConditionGrain());
		result.append(SEPARATOR);
		
		result.append(String.valueOf(condition.getNoOfPeriods()));
		result.append(SEPARATOR);
		
		return result.toString();
	}	
}
