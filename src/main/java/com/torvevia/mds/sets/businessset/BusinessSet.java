package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.calendars.Calendar;
import java.util.Date;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Set</b></em>'.
 * @model
 * @generated
 */
public interface BusinessSet extends SetNode {
    /**
     * Returns the value of the '<em><b>Steps</b></em>' reference list.
     * @generated
     */
    EList<BusinessStep> getSteps();

    /**
     * Returns the value of the '<em><b>Count</b></em>' attribute.
     * @generated
     */
    long getCount();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getCount() <em>Count</em>}' attribute.
     * @generated
     */
    void setCount(long value);

    /**
     * Returns the value of the '<em><b>NoOfRebuilds</b></em>' attribute.
     * @generated
     */
    long getNoOfRebuilds();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getNoOfRebuilds() <em>NoOfRebuilds</em>}' attribute.
     * @generated
     */
    void setNoOfRebuilds(long value);

    /**
     * Returns the value of the '<em><b>LastRebuildDate</b></em>' attribute.
     * @generated
     */
    Date getLastRebuildDate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getLastRebuildDate() <em>LastRebuildDate</em>}' attribute.
     * @generated
     */
    void setLastRebuildDate(Date value);

    /**
     * Returns the value of the '<em><b>LastRefreshPeriod</b></em>' attribute.
     * @generated
     */
    int getLastRefreshPeriod();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getLastRefreshPeriod() <em>LastRefreshPeriod</em>}' attribute.
     * @generated
     */
    void setLastRefreshPeriod(int value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * @generated
     */
    SetType getType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getType() <em>Type</em>}' attribute.
     * @generated
     */
    void setType(SetType value);

    /**
     * Returns the value of the '<em><b>TemporalType</b></em>' attribute.
     * @generated
     */
    TemporalType getTemporalType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getTemporalType() <em>TemporalType</em>}' attribute.
     * @generated
     */
    void setTemporalType(TemporalType value);

    /**
     * Returns the value of the '<em><b>LimitedHistoryPeriods</b></em>' attribute.
     * @generated
     */
    int getLimitedHistoryPeriods();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getLimitedHistoryPeriods() <em>LimitedHistoryPeriods</em>}' attribute.
     * @generated
     */
    void setLimitedHistoryPeriods(int value);

    /**
     * Returns the value of the '<em><b>History</b></em>' reference list.
     * @generated
     */
    EList<BusinessSetHistory> getHistory();

    /**
     * Returns the value of the '<em><b>IsAutoFill</b></em>' attribute.
     * @generated
     */
    boolean isIsAutoFill();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#isIsAutoFill() <em>IsAutoFill</em>}' attribute.
     * @generated
     */
    void setIsAutoFill(boolean value);

    /**
     * Returns the value of the '<em><b>ModelVersion</b></em>' attribute.
     * @generated
     */
    long getModelVersion();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getModelVersion() <em>ModelVersion</em>}' attribute.
     * @generated
     */
    void setModelVersion(long value);

    /**
     * Returns the value of the '<em><b>CopyOf</b></em>' reference.
     * @generated
     */
    BusinessSet getCopyOf();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getCopyOf() <em>CopyOf</em>}' reference.
     * @generated
     */
    void setCopyOf(BusinessSet value);

    /**
     * Returns the value of the '<em><b>SubjectIdentifier</b></em>' attribute.
     * @generated
     */
    String getSubjectIdentifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getSubjectIdentifier() <em>SubjectIdentifier</em>}' attribute.
     * @generated
     */
    void setSubjectIdentifier(String value);

    /**
     * Returns the value of the '<em><b>CalendarIdentifier</b></em>' attribute.
     * @generated
     */
    String getCalendarIdentifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getCalendarIdentifier() <em>CalendarIdentifier</em>}' attribute.
     * @generated
     */
    void setCalendarIdentifier(String value);

    /**
     * Returns the value of the '<em><b>ConsumptionInfo</b></em>' reference.
     * @generated
     */
    ConsumptionInfo getConsumptionInfo();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSet#getConsumptionInfo() <em>ConsumptionInfo</em>}' reference.
     * @generated
     */
    void setConsumptionInfo(ConsumptionInfo value);

    /**
     * @generated
     */
    Subject getSubject();

    /**
     * @generated
     */
    EList<String> getSubjectBOIdentifiers();

    /**
     * @generated
     */
    Calendar getCalendar();

    /**
     * @generated
     */
    Subject getSubject(BusinessSegmentation segmentation);

    /**
     * Returns the membership table of the set's subject.
     */
    com.torvevia.mds.sets.membership.MembershipTable getMembershipTable();
}
