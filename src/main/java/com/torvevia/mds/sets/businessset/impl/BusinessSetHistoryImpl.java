package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Business Set History</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getPeriodSequence <em>Period Sequence</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getTotalRecords <em>Total Records</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getCurrentRecords <em>Current Records</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getJoiners <em>Joiners</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getLeavers <em>Leavers</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getDeleted <em>Deleted</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getBuildStart <em>Build Start</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl#getEndDate <em>End Date</em>}</li>
 * </ul>
 */
public class BusinessSetHistoryImpl extends EObjectImpl implements BusinessSetHistory {
	/**
	 * The default value of the '{@link #getPeriodSequence() <em>Period Sequence</em>}' attribute.
	 * @see #getPeriodSequence()
	 */
	protected static final int PERIOD_SEQUENCE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPeriodSequence() <em>Period Sequence</em>}' attribute.
	 * @see #getPeriodSequence()
	 */
	protected int periodSequence = PERIOD_SEQUENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalRecords() <em>Total Records</em>}' attribute.
	 * @see #getTotalRecords()
	 */
	protected static final int TOTAL_RECORDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalRecords() <em>Total Records</em>}' attribute.
	 * @see #getTotalRecords()
	 */
	protected int totalRecords = TOTAL_RECORDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrentRecords() <em>Current Records</em>}' attribute.
	 * @see #getCurrentRecords()
	 */
	protected static final int CURRENT_RECORDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrentRecords() <em>Current Records</em>}' attribute.
	 * @see #getCurrentRecords()
	 */
	protected int currentRecords = CURRENT_RECORDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getJoiners() <em>Joiners</em>}' attribute.
	 * @see #getJoiners()
	 */
	protected static final int JOINERS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getJoiners() <em>Joiners</em>}' attribute.
	 * @see #getJoiners()
	 */
	protected int joiners = JOINERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getLeavers() <em>Leavers</em>}' attribute.
	 * @see #getLeavers()
	 */
	protected static final int LEAVERS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLeavers() <em>Leavers</em>}' attribute.
	 * @see #getLeavers()
	 */
	protected int leavers = LEAVERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeleted() <em>Deleted</em>}' attribute.
	 * @see #getDeleted()
	 */
	protected static final int DELETED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDeleted() <em>Deleted</em>}' attribute.
	 * @see #getDeleted()
	 */
	protected int deleted = DELETED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBuildStart() <em>Build Start</em>}' attribute.
	 * @see #getBuildStart()
	 */
	protected static final Date BUILD_START_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildStart() <em>Build Start</em>}' attribute.
	 * @see #getBuildStart()
	 */
	protected Date buildStart = BUILD_START_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final Date END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected Date endDate = END_DATE_EDEFAULT;

	protected BusinessSetHistoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// IDs here start at 0 because this class extends EObjectImpl directly. IDs 0 to 7 are used
		// both in the setter notifications and in all four reflective switches, and they must stay
		// in step.
		return BusinesssetPackage.Literals.BUSINESS_SET_HISTORY;
	}

	public int getPeriodSequence() {
		return periodSequence;
	}

	public void setPeriodSequence(int newPeriodSequence) {
		int oldPeriodSequence = periodSequence;
		// Stored as given, and negative values are accepted. No relation among totalRecords,
		// currentRecords, joiners, leavers and deleted is checked by any setter.
		periodSequence = newPeriodSequence;
		// There is no equality check, so a notification goes out even when the value is unchanged.
		// The same holds for every setter in this class.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPeriodSequence, periodSequence));
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int newTotalRecords) {
		int oldTotalRecords = totalRecords;
		totalRecords = newTotalRecords;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTotalRecords, totalRecords));
	}

	public int getCurrentRecords() {
		return currentRecords;
	}

	public void setCurrentRecords(int newCurrentRecords) {
		int oldCurrentRecords = currentRecords;
		currentRecords = newCurrentRecords;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCurrentRecords, currentRecords));
	}

	public int getJoiners() {
		return joiners;
	}

	public void setJoiners(int newJoiners) {
		int oldJoiners = joiners;
		joiners = newJoiners;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldJoiners, joiners));
	}

	public int getLeavers() {
		return leavers;
	}

	public void setLeavers(int newLeavers) {
		int oldLeavers = leavers;
		leavers = newLeavers;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLeavers, leavers));
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int newDeleted) {
		int oldDeleted = deleted;
		deleted = newDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDeleted, deleted));
	}

	public Date getBuildStart() {
		// Returns the stored Date itself. A caller that mutates it changes this object's state
		// without any notification.
		return buildStart;
	}

	public void setBuildStart(Date newBuildStart) {
		Date oldBuildStart = buildStart;
		// The reference passed in is stored as is, not copied. Later changes to that Date object
		// alter this attribute silently.
		buildStart = newBuildStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBuildStart, buildStart));
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date newEndDate) {
		Date oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEndDate, endDate));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Counts are boxed on every call, so callers get a new Integer each time. Compare
				// results with equals.
				return new Integer(getPeriodSequence());
			case 1:
				return new Integer(getTotalRecords());
			case 2:
				return new Integer(getCurrentRecords());
			case 3:
				return new Integer(getJoiners());
			case 4:
				return new Integer(getLeavers());
			case 5:
				return new Integer(getDeleted());
			case 6:
				return getBuildStart();
			case 7:
				return getEndDate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Unboxes directly. A null value throws NullPointerException, and a non-Integer
				// throws ClassCastException.
				setPeriodSequence(((Integer)newValue).intValue());
				return;
			case 1:
				setTotalRecords(((Integer)newValue).intValue());
				return;
			case 2:
				setCurrentRecords(((Integer)newValue).intValue());
				return;
			case 3:
				setJoiners(((Integer)newValue).intValue());
				return;
			case 4:
				setLeavers(((Integer)newValue).intValue());
				return;
			case 5:
				setDeleted(((Integer)newValue).intValue());
				return;
			case 6:
				setBuildStart((Date)newValue);
				return;
			case 7:
				setEndDate((Date)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPeriodSequence(PERIOD_SEQUENCE_EDEFAULT);
				return;
			case 1:
				setTotalRecords(TOTAL_RECORDS_EDEFAULT);
				return;
			case 2:
				setCurrentRecords(CURRENT_RECORDS_EDEFAULT);
				return;
			case 3:
				setJoiners(JOINERS_EDEFAULT);
				return;
			case 4:
				setLeavers(LEAVERS_EDEFAULT);
				return;
			case 5:
				setDeleted(DELETED_EDEFAULT);
				return;
			case 6:
				// Unsetting a date stores null, which eIsSet then reports as unset.
				setBuildStart(BUILD_START_EDEFAULT);
				return;
			case 7:
				setEndDate(END_DATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is 0, so a count of zero reads as unset. For example, a period with
				// 0 joiners returns false here.
				return periodSequence != PERIOD_SEQUENCE_EDEFAULT;
			case 1:
				return totalRecords != TOTAL_RECORDS_EDEFAULT;
			case 2:
				return currentRecords != CURRENT_RECORDS_EDEFAULT;
			case 3:
				return joiners != JOINERS_EDEFAULT;
			case 4:
				return leavers != LEAVERS_EDEFAULT;
			case 5:
				return deleted != DELETED_EDEFAULT;
			case 6:
				// The default is null, so this reduces to buildStart != null. The equals branch
				// only matters if the default changes.
				return BUILD_START_EDEFAULT == null ? buildStart != null : !BUILD_START_EDEFAULT.equals(buildStart);
			case 7:
				return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the base text is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (periodSequence: ");
		result.append(periodSequence);
		result.append(", totalRecords: ");
		result.append(totalRecords);
		result.append(", currentRecords: ");
		result.append(currentRecords);
		result.append(", joiners: ");
		result.append(joiners);
		result.append(", leavers: ");
		result.append(leavers);
		result.append(", deleted: ");
		result.append(deleted);
		result.append(", buildStart: ");
		// A null date prints as "null". A set date prints through Date.toString, which uses the
		// default time zone.
		result.append(buildStart);
		result.append(", endDate: ");
		result.append(endDate);
		result.append(')');
		return result.toString();
	}

} //BusinessSetHistoryImpl
