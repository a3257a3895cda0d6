package com.sap.sl.parameter.service;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Managed service listing and answering the parameters of a provider.
 */
public interface ParameterService extends ManagedService {

	List<Parameter> getNeededParameters(ParameterProvider parameterProvider);

	void provideAnswers(ParameterProvider parameterProvider, List<Answer> answers);
}
