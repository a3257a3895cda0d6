package com.torvevia.mds.sets.businessset;

import java.util.Date;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Date Yes No Condition</b></em>'.
 * @model
 * @generated
 */
public interface DateYesNoCondition extends EObject {
    /**
     * Returns the value of the '<em><b>DateFilterType</b></em>' attribute.
     * @generated
     */
    DateFilterType getDateFilterType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateFilterType() <em>DateFilterType</em>}' attribute.
     * @generated
     */
    void setDateFilterType(DateFilterType value);

    /**
     * Returns the value of the '<em><b>DateValue</b></em>' attribute.
     * @generated
     */
    Date getDateValue();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateValue() <em>DateValue</em>}' attribute.
     * @generated
     */
    void setDateValue(Date value);

    /**
     * Returns the value of the '<em><b>DateFixedFloating</b></em>' attribute.
     * @generated
     */
    DateFixedFloatingType getDateFixedFloating();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateFixedFloating() <em>DateFixedFloating</em>}' attribute.
     * @generated
     */
    void setDateFixedFloating(DateFixedFloatingType value);

    /**
     * Returns the value of the '<em><b>DateConditionType</b></em>' attribute.
     * @generated
     */
    DateConditionType getDateConditionType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateConditionType() <em>DateConditionType</em>}' attribute.
     * @generated
     */
    void setDateConditionType(DateConditionType value);

    /**
     * Returns the value of the '<em><b>NoOfPeriods</b></em>' attribute.
     * @generated
     */
    int getNoOfPeriods();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getNoOfPeriods() <em>NoOfPeriods</em>}' attribute.
     * @generated
     */
    void setNoOfPeriods(int value);

    /**
     * Returns the value of the '<em><b>DateBeforeAfter</b></em>' attribute.
     * @generated
     */
    DateBeforeAfterType getDateBeforeAfter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateBeforeAfter() <em>DateBeforeAfter</em>}' attribute.
     * @generated
     */
    void setDateBeforeAfter(DateBeforeAfterType value);

    /**
     * Returns the value of the '<em><b>DateConditionGrain</b></em>' attribute.
     * @generated
     */
    DateConditionGrainType getDateConditionGrain();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition#getDateConditionGrain() <em>DateConditionGrain</em>}' attribute.
     * @generated
     */
    void setDateConditionGrain(DateConditionGrainType value);
}
