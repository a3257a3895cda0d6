package com.torvevia.dsl.services.parameter;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * A parameter provider that the parameter service can query and answer.
 */
public interface ParameterProviderImplementor extends ParameterProvider {

    List<Parameter> getNeededParameters();

    List<Parameter> getParameters();

    void provideAnswers(List<Answer> parameterAnswers);
}
