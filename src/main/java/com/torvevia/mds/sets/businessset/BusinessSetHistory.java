package com.torvevia.mds.sets.businessset;

import java.util.Date;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Business Set History</b></em>'.
 * @model
 * @generated
 */
public interface BusinessSetHistory extends EObject {
    /**
     * Returns the value of the '<em><b>PeriodSequence</b></em>' attribute.
     * @generated
     */
    int getPeriodSequence();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getPeriodSequence() <em>PeriodSequence</em>}' attribute.
     * @generated
     */
    void setPeriodSequence(int value);

    /**
     * Returns the value of the '<em><b>TotalRecords</b></em>' attribute.
     * @generated
     */
    int getTotalRecords();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getTotalRecords() <em>TotalRecords</em>}' attribute.
     * @generated
     */
    void setTotalRecords(int value);

    /**
     * Returns the value of the '<em><b>CurrentRecords</b></em>' attribute.
     * @generated
     */
    int getCurrentRecords();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getCurrentRecords() <em>CurrentRecords</em>}' attribute.
     * @generated
     */
    void setCurrentRecords(int value);

    /**
     * Returns the value of the '<em><b>Joiners</b></em>' attribute.
     * @generated
     */
    int getJoiners();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getJoiners() <em>Joiners</em>}' attribute.
     * @generated
     */
    void setJoiners(int value);

    /**
     * Returns the value of the '<em><b>Leavers</b></em>' attribute.
     * @generated
     */
    int getLeavers();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getLeavers() <em>Leavers</em>}' attribute.
     * @generated
     */
    void setLeavers(int value);

    /**
     * Returns the value of the '<em><b>Deleted</b></em>' attribute.
     * @generated
     */
    int getDeleted();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getDeleted() <em>Deleted</em>}' attribute.
     * @generated
     */
    void setDeleted(int value);

    /**
     * Returns the value of the '<em><b>BuildStart</b></em>' attribute.
     * @generated
     */
    Date getBuildStart();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getBuildStart() <em>BuildStart</em>}' attribute.
     * @generated
     */
    void setBuildStart(Date value);

    /**
     * Returns the value of the '<em><b>EndDate</b></em>' attribute.
     * @generated
     */
    Date getEndDate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory#getEndDate() <em>EndDate</em>}' attribute.
     * @generated
     */
    void setEndDate(Date value);
}
