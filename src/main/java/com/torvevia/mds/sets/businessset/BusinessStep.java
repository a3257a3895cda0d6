package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import java.util.Date;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Step</b></em>'.
 * @model
 * @generated
 */
public interface BusinessStep extends Identifiable, Entity, Definable {
    /**
     * Returns the value of the '<em><b>StepType</b></em>' attribute.
     * @generated
     */
    StepType getStepType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStep#getStepType() <em>StepType</em>}' attribute.
     * @generated
     */
    void setStepType(StepType value);

    /**
     * Returns the value of the '<em><b>Count</b></em>' attribute.
     * @generated
     */
    long getCount();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStep#getCount() <em>Count</em>}' attribute.
     * @generated
     */
    void setCount(long value);

    /**
     * Returns the value of the '<em><b>Details</b></em>' reference list.
     * @generated
     */
    EList<StepDetails> getDetails();

    /**
     * Returns the value of the '<em><b>Sequence</b></em>' attribute.
     * @generated
     */
    long getSequence();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStep#getSequence() <em>Sequence</em>}' attribute.
     * @generated
     */
    void setSequence(long value);

    /**
     * Returns the value of the '<em><b>StepAction</b></em>' attribute.
     * @generated
     */
    StepAction getStepAction();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStep#getStepAction() <em>StepAction</em>}' attribute.
     * @generated
     */
    void setStepAction(StepAction value);

    /**
     * Returns the value of the '<em><b>RefreshDate</b></em>' attribute.
     * @generated
     */
    Date getRefreshDate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.BusinessStep#getRefreshDate() <em>RefreshDate</em>}' attribute.
     * @generated
     */
    void setRefreshDate(Date value);
}
