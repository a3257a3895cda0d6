/*
 * Wraps a fixed list of parameters and finds them by exact name, throwing
 * SessionParameterMissingException when none matches. The list cannot change, but the values of
 * its parameters can, through setParameterValueByName.
 */
package com.torvevia.dsl.framework.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of session parameters, looked up by exact name.
 */
public class DefaultSessionParameters implements SessionParameters {

    private final List<SessionParameter> parameters;

    public DefaultSessionParameters(SessionParameter... parameters) {
        List<SessionParameter> list = new ArrayList<SessionParameter>();
        Collections.addAll(list, parameters);
        // Only the list is unmodifiable; the parameter objects are shared with the caller, so
        // values set here are visible to it.
        this.parameters = Collections.unmodifiableList(list);
    }

    public List<SessionParameter> getParameters() {
        return parameters;
    }

    public SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException {
        for (SessionParameter parameter : parameters) {
            // With duplicate names the first parameter wins; a null name matches none and ends in
            // the exception.
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        throw new SessionException.SessionParameterMissingException(name);
    }

    public String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException {
        return getParameterByName(name).getValue();
    }

    public void setParameterValueByName(String name, String value)
            throws SessionException.SessionParameterMissingException {
        getParameterByName(name).setValue(value);
    }

    /**
     * @return the value of the parameter, or its default value when none is set
     */
    public String getActualValue(String name) throws SessionException.SessionParameterMissingException {
        SessionParameter parameter = getParameterByName(name);
        // Only a null value falls back to the default, so an empty string set as value is returned
        // as it is.
        return parameter.getValue() == null ? parameter.getDefaultValue() : parameter.getValue();
    }
}
