/*
 * Holds one range as a low and a high AnswerValue, integer low and high shifts, a RangeSign and a
 * RangeOperator, matching ParameterPackage RANGE features 0–5.
 */
package com.torvevia.mds.parameter;

import org.eclipse.emf.ecore.EObject;

public interface Range extends EObject {

    AnswerValue getLowValue();

    void setLowValue(AnswerValue lowValue);

    AnswerValue getHighValue();

    void setHighValue(AnswerValue highValue);

    int getLowShift();

    void setLowShift(int lowShift);

    int getHighShift();

    void setHighShift(int highShift);

    RangeSign getSign();

    void setSign(RangeSign sign);

    RangeOperator getRangeOperator();

    void setRangeOperator(RangeOperator rangeOperator);
}
