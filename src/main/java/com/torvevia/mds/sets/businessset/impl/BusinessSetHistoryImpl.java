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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__PERIOD_SEQUENCE, oldPeriodSequence, periodSequence));
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int newTotalRecords) {
		int oldTotalRecords = totalRecords;
		totalRecords = newTotalRecords;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__TOTAL_RECORDS, oldTotalRecords, totalRecords));
	}

	public int getCurrentRecords() {
		return currentRecords;
	}

	public void setCurrentRecords(int newCurrentRecords) {
		int oldCurrentRecords = currentRecords;
		currentRecords = newCurrentRecords;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__CURRENT_RECORDS, oldCurrentRecords, currentRecords));
	}

	public int getJoiners() {
		return joiners;
	}

	public void setJoiners(int newJoiners) {
		int oldJoiners = joiners;
		joiners = newJoiners;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__JOINERS, oldJoiners, joiners));
	}

	public int getLeavers() {
		return leavers;
	}

	public void setLeavers(int newLeavers) {
		int oldLeavers = leavers;
		leavers = newLeavers;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__LEAVERS, oldLeavers, leavers));
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int newDeleted) {
		int oldDeleted = deleted;
		deleted = newDeleted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__DELETED, oldDeleted, deleted));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__BUILD_START, oldBuildStart, buildStart));
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date newEndDate) {
		Date oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.BUSINESS_SET_HISTORY__END_DATE, oldEndDate, endDate));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_SET_HISTORY__PERIOD_SEQUENCE:
				// Counts are boxed on every call, so callers get a new Integer each time. Compare
				// results with equals.
				return new Integer(getPeriodSequence());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__TOTAL_RECORDS:
				return new Integer(getTotalRecords());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__CURRENT_RECORDS:
				return new Integer(getCurrentRecords());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__JOINERS:
				return new Integer(getJoiners());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__LEAVERS:
				return new Integer(getLeavers());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__DELETED:
				return new Integer(getDeleted());
			case BusinesssetPackage.BUSINESS_SET_HISTORY__BUILD_START:
				return getBuildStart();
			case BusinesssetPackage.BUSINESS_SET_HISTORY__END_DATE:
				return getEndDate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_SET_HISTORY__PERIOD_SEQUENCE:
				// Unboxes directly. A null value throws NullPointerException, and a non-Integer
				// throws ClassCastException.
				setPeriodSequence(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__TOTAL_RECORDS:
				setTotalRecords(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__CURRENT_RECORDS:
				setCurrentRecords(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__JOINERS:
				setJoiners(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__LEAVERS:
				setLeavers(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__DELETED:
				setDeleted(((Integer)newValue).intValue());
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__BUILD_START:
				setBuildStart((Date)newValue);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__END_DATE:
				setEndDate((Date)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_SET_HISTORY__PERIOD_SEQUENCE:
				setPeriodSequence(PERIOD_SEQUENCE_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__TOTAL_RECORDS:
				setTotalRecords(TOTAL_RECORDS_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__CURRENT_RECORDS:
				setCurrentRecords(CURRENT_RECORDS_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__JOINERS:
				setJoiners(JOINERS_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__LEAVERS:
				setLeavers(LEAVERS_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__DELETED:
				setDeleted(DELETED_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__BUILD_START:
				// Unsetting a date stores null, which eIsSet then reports as unset.
				setBuildStart(BUILD_START_EDEFAULT);
				return;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__END_DATE:
				setEndDate(END_DATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.BUSINESS_SET_HISTORY__PERIOD_SEQUENCE:
				// The default is 0, so a count of zero reads as unset. For example, a period with
				// 0 joiners returns false here.
				return periodSequence != PERIOD_SEQUENCE_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__TOTAL_RECORDS:
				return totalRecords != TOTAL_RECORDS_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__CURRENT_RECORDS:
				return currentRecords != CURRENT_RECORDS_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__JOINERS:
				return joiners != JOINERS_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__LEAVERS:
				return leavers != LEAVERS_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__DELETED:
				return deleted != DELETED_EDEFAULT;
			case BusinesssetPackage.BUSINESS_SET_HISTORY__BUILD_START:
				// The default is null, so this reduces to buildStart != null. The equals branch
				// only matters if the default changes.
				return BUILD_START_EDEFAULT == null ? buildStart != null : !BUILD_START_EDEFAULT.equals(buildStart);
			case BusinesssetPackage.BUSINESS_SET_HISTORY__END_DATE:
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
