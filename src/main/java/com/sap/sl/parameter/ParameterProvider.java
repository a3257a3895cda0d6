package com.sap.sl.parameter;

/**
 * Something whose parameters can be listed and answered through the parameter service.
 */
public interface ParameterProvider {
}
