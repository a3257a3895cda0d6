package com.sap.sl.parameter.service;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;

import java.util.List;

/**
 * The parameter service with access to every parameter, answered or not.
 */
public interface ParameterServiceEx extends ParameterService {

	List<Parameter> getAllParameters(ParameterProvider parameterProvider);

	Parameter getParameterByIdentifier(ParameterProvider parameterProvider, String identifier);
}
