/*
 * Holds one business step as an EMF model object: a name, a description, two signature strings, a
 * step type, an action, a count, a sequence number, a refresh date and an owned list of step
 * details. Each attribute setter stores the new value and then, if listeners are attached, sends a
 * SET notification with the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the package's feature IDs, call those same accessors, and pass unknown IDs to the
 * superclass. Two ID-mapping methods translate feature positions for the Entity and Definable
 * interfaces, and getDefinition renders the step and its details as one pipe-separated string.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.StepAction;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.StepType;

import java.util.Collection;
import java.util.Date;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Step</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getInitialSignature <em>Initial Signature</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getCurrentSignature <em>Current Signature</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getStepType <em>Step Type</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getCount <em>Count</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getDetails <em>Details</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getSequence <em>Sequence</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getStepAction <em>Step Action</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessStepImpl#getRefreshDate <em>Refresh Date</em>}</li>
 * </ul>
 */
public class BusinessStepImpl extends IdentifiableImpl implements BusinessStep {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * The default value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * @see #getInitialSignature()
	 * @ordered
	 */
	protected static final String INITIAL_SIGNATURE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * @see #getInitialSignature()
	 * @ordered
	 */
	protected String initialSignature = INITIAL_SIGNATURE_EDEFAULT;
	/**
	 * The default value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * @see #getCurrentSignature()
	 * @ordered
	 */
	protected static final String CURRENT_SIGNATURE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * @see #getCurrentSignature()
	 * @ordered
	 */
	protected String currentSignature = CURRENT_SIGNATURE_EDEFAULT;
	/**
	 * The default value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * @see #getStepType()
	 * @ordered
	 */
	protected static final StepType STEP_TYPE_EDEFAULT = StepType.VISUAL_DATA;
	/**
	 * The cached value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * @see #getStepType()
	 * @ordered
	 */
	protected StepType stepType = STEP_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getCount() <em>Count</em>}' attribute.
	 * @see #getCount()
	 * @ordered
	 */
	protected static final long COUNT_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getCount() <em>Count</em>}' attribute.
	 * @see #getCount()
	 * @ordered
	 */
	protected long count = COUNT_EDEFAULT;
	/**
	 * The cached value of the '{@link #getDetails() <em>Details</em>}' containment reference list.
	 * @see #getDetails()
	 * @ordered
	 */
	protected EList<StepDetails> details;

	/**
	 * The default value of the '{@link #getSequence() <em>Sequence</em>}' attribute.
	 * @see #getSequence()
	 * @ordered
	 */
	protected static final long SEQUENCE_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getSequence() <em>Sequence</em>}' attribute.
	 * @see #getSequence()
	 * @ordered
	 */
	protected long sequence = SEQUENCE_EDEFAULT;
	/**
	 * The default value of the '{@link #getStepAction() <em>Step Action</em>}' attribute.
	 * @see #getStepAction()
	 * @ordered
	 */
	protected static final StepAction STEP_ACTION_EDEFAULT = StepAction.START;
	/**
	 * The cached value of the '{@link #getStepAction() <em>Step Action</em>}' attribute.
	 * @see #getStepAction()
	 * @ordered
	 */
	protected StepAction stepAction = STEP_ACTION_EDEFAULT;
	/**
	 * The default value of the '{@link #getRefreshDate() <em>Refresh Date</em>}' attribute.
	 * @see #getRefreshDate()
	 * @ordered
	 */
	protected static final Date REFRESH_DATE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getRefreshDate() <em>Refresh Date</em>}' attribute.
	 * @see #getRefreshDate()
	 * @ordered
	 */
	protected Date refreshDate = REFRESH_DATE_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can create instances; every field
	 * starts at its default constant.
	 */
	protected BusinessStepImpl() {
		super();
	}

	/**
	 * EMF uses this metaclass to resolve the feature IDs that the reflective methods below switch
	 * on.
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.BUSINESS_STEP;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		// The notification is sent whenever listeners exist, even if the new value equals the old
		// one; with no listeners, the assignment is the whole effect.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME, oldBusinessName, businessName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getInitialSignature() {
		return initialSignature;
	}

	@Override
	public void setInitialSignature(String newInitialSignature) {
		String oldInitialSignature = initialSignature;
		initialSignature = newInitialSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE, oldInitialSignature, initialSignature));
	}

	@Override
	public String getCurrentSignature() {
		return currentSignature;
	}

	@Override
	public void setCurrentSignature(String newCurrentSignature) {
		String oldCurrentSignature = currentSignature;
		currentSignature = newCurrentSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE, oldCurrentSignature, currentSignature));
	}

	@Override
	public StepType getStepType() {
		return stepType;
	}

	@Override
	public void setStepType(StepType newStepType) {
		StepType oldStepType = stepType;
		// A null argument is replaced by VISUAL_DATA, so this setter never leaves the field null
		// and getDefinition can call toString on it; the notification reports the stored default,
		// not the null that was passed.
		stepType = newStepType == null ? STEP_TYPE_EDEFAULT : newStepType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__STEP_TYPE, oldStepType, stepType));
	}

	@Override
	public long getCount() {
		return count;
	}

	@Override
	public void setCount(long newCount) {
		long oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__COUNT, oldCount, count));
	}

	@Override
	public EList<StepDetails> getDetails() {
		// The list is created on first request, so a step whose details were never asked for holds
		// null here; eIsSet and getDefinition read the field directly so they do not create it.
		if (details == null) {
			// As a containment list, adding a StepDetails makes this step its container, and EMF
			// first removes it from any previous container.
			details = new EObjectContainmentEList<StepDetails>(StepDetails.class, this, BusinesssetPackage.BUSINESS_STEP__DETAILS);
		}
		return details;
	}

	@Override
	public long getSequence() {
		return sequence;
	}

	@Override
	public void setSequence(long newSequence) {
		long oldSequence = sequence;
		sequence = newSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__SEQUENCE, oldSequence, sequence));
	}

	@Override
	public StepAction getStepAction() {
		return stepAction;
	}

	@Override
	public void setStepAction(StepAction newStepAction) {
		StepAction oldStepAction = stepAction;
		stepAction = newStepAction == null ? STEP_ACTION_EDEFAULT : newStepAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__STEP_ACTION, oldStepAction, stepAction));
	}

	@Override
	public Date getRefreshDate() {
		return refreshDate;
	}

	@Override
	public void setRefreshDate(Date newRefreshDate) {
		Date oldRefreshDate = refreshDate;
		refreshDate = newRefreshDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_STEP__REFRESH_DATE, oldRefreshDate, refreshDate));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STEP__DETAILS:
				// EMF calls this when a contained detail leaves this step from the other side;
				// basicRemove drops it from the list without starting another inverse update.
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not owned by this class belong to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps each feature ID to its getter; resolve and coreType are not used for this class's
	 * features and are only passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME:
				return getBusinessName();
			case BusinesssetPackage.BUSINESS_STEP__DESCRIPTION:
				return getDescription();
			case BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE:
				return getInitialSignature();
			case BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE:
				return getCurrentSignature();
			case BusinesssetPackage.BUSINESS_STEP__STEP_TYPE:
				return getStepType();
			case BusinesssetPackage.BUSINESS_STEP__COUNT:
				// The long values are boxed to fit the Object return type, and eSet expects a Long
				// back for the same features.
				return new Long(getCount());
			case BusinesssetPackage.BUSINESS_STEP__DETAILS:
				return getDetails();
			case BusinesssetPackage.BUSINESS_STEP__SEQUENCE:
				return new Long(getSequence());
			case BusinesssetPackage.BUSINESS_STEP__STEP_ACTION:
				return getStepAction();
			case BusinesssetPackage.BUSINESS_STEP__REFRESH_DATE:
				return getRefreshDate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE:
				setInitialSignature((String)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE:
				setCurrentSignature((String)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__STEP_TYPE:
				setStepType((StepType)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__COUNT:
				// Unboxing a null Long here throws NullPointerException rather than storing the
				// default; eUnset resets count to 0.
				setCount((Long)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__DETAILS:
				getDetails().clear();
				// The contents are replaced rather than the list object, so references to the list
				// held elsewhere stay valid and see the new elements.
				getDetails().addAll((Collection<? extends StepDetails>)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__SEQUENCE:
				setSequence((Long)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__STEP_ACTION:
				setStepAction((StepAction)newValue);
				return;
			case BusinesssetPackage.BUSINESS_STEP__REFRESH_DATE:
				setRefreshDate((Date)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature by passing its default to the setter, so listeners still receive a SET
	 * notification and eIsSet then returns false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE:
				setInitialSignature(INITIAL_SIGNATURE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE:
				setCurrentSignature(CURRENT_SIGNATURE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__STEP_TYPE:
				setStepType(STEP_TYPE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__COUNT:
				setCount(COUNT_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__DETAILS:
				// Clearing leaves an empty list in place rather than null; eIsSet treats both as
				// unset.
				getDetails().clear();
				return;
			case BusinesssetPackage.BUSINESS_STEP__SEQUENCE:
				setSequence(SEQUENCE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__STEP_ACTION:
				setStepAction(STEP_ACTION_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_STEP__REFRESH_DATE:
				setRefreshDate(REFRESH_DATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, which EMF persistence consults when
	 * deciding which features to write.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME:
				// With a null default this reduces to a null check: an empty string counts as set,
				// null does not.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinesssetPackage.BUSINESS_STEP__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE:
				return INITIAL_SIGNATURE_EDEFAULT == null ? initialSignature != null : !INITIAL_SIGNATURE_EDEFAULT.equals(initialSignature);
			case BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE:
				return CURRENT_SIGNATURE_EDEFAULT == null ? currentSignature != null : !CURRENT_SIGNATURE_EDEFAULT.equals(currentSignature);
			case BusinesssetPackage.BUSINESS_STEP__STEP_TYPE:
				// Enum literals are singletons, so an identity comparison is enough; setting
				// VISUAL_DATA explicitly still reads as unset.
				return stepType != STEP_TYPE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_STEP__COUNT:
				// A count or sequence of 0 cannot be told apart from one that was never set.
				return count != COUNT_EDEFAULT;
			case BusinesssetPackage.BUSINESS_STEP__DETAILS:
				// Reading the field avoids creating the list; an empty list counts as unset, just
				// like a missing one.
				return details != null && !details.isEmpty();
			case BusinesssetPackage.BUSINESS_STEP__SEQUENCE:
				return sequence != SEQUENCE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_STEP__STEP_ACTION:
				return stepAction != STEP_ACTION_EDEFAULT;
			case BusinesssetPackage.BUSINESS_STEP__REFRESH_DATE:
				return REFRESH_DATE_EDEFAULT == null ? refreshDate != null : !REFRESH_DATE_EDEFAULT.equals(refreshDate);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature IDs into positions within the Entity and Definable
	 * interfaces; for example, CURRENT_SIGNATURE with Definable gives 1, and IDs that interface
	 * does not define give -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Entity's two features, business name and description, sit at positions 0 and 1.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME: return 0;
				case BusinesssetPackage.BUSINESS_STEP__DESCRIPTION: return 1;
				default: return -1;
			}
		}
		if (baseClass == Definable.class) {
			switch (derivedFeatureID) {
				case BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE: return 0;
				case BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: position 0 of Definable maps back to INITIAL_SIGNATURE
	 * and position 1 to CURRENT_SIGNATURE, and other positions give -1, so both methods must
	 * change together to stay symmetric.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return BusinesssetPackage.BUSINESS_STEP__BUSINESS_NAME;
				case 1: return BusinesssetPackage.BUSINESS_STEP__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == Definable.class) {
			switch (baseFeatureID) {
				case 0: return BusinesssetPackage.BUSINESS_STEP__INITIAL_SIGNATURE;
				case 1: return BusinesssetPackage.BUSINESS_STEP__CURRENT_SIGNATURE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy's attribute values have not been loaded, so only the superclass form is printed.
		if (eIsProxy()) return super.toString();

		// Attributes are appended after the superclass text in declaration order; the details list
		// is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", initialSignature: ");
		result.append(initialSignature);
		result.append(", currentSignature: ");
		result.append(currentSignature);
		result.append(", stepType: ");
		result.append(stepType);
		result.append(", count: ");
		result.append(count);
		result.append(", sequence: ");
		result.append(sequence);
		result.append(", stepAction: ");
		result.append(stepAction);
		result.append(", refreshDate: ");
		result.append(refreshDate);
		result.append(')');
		return result.toString();
	}

	/**
	 * Builds the step definition: sequence, type, action and detail count,
	 * separated by '|', followed by the definitions of all details.
	 */
	@Override
	public String getDefinition()
	{
		// For sequence 3 with two details, the result is "3|" + step type + "|" + step action +
		// "|2|", followed by both detail definitions written back to back with no separator
		// between them.
		StringBuilder result = new StringBuilder();
		final char STEP_SEPARATOR = '|';
		
		result.append(this.sequence);
		result.append(STEP_SEPARATOR);
		// The step type and step action setters replace null with their defaults, so these
		// toString calls rely on that.
		result.append(this.stepType.toString());
		result.append(STEP_SEPARATOR);
		result.append(this.stepAction.toString());
		result.append(STEP_SEPARATOR);
		// A missing list and an empty list both write 0, so a step without details ends in "0|".
		result.append(this.details != null ? this.details.size() : 0);
		result.append(STEP_SEPARATOR);

		if(this.details != null)
		{
			// Details are written in list order, so reordering the list changes the definition
			// string.
			for (StepDetails detail : this.details) 
			{
				result.append(detail.getDefinition());
			}
		}
		return result.toString();
	}

} // BusinessStepImpl
