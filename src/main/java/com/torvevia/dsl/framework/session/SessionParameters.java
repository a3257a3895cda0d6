package com.torvevia.dsl.framework.session;

import java.util.List;

/**
 * The parameters that a session manager needs to create a session; given by
 * {@link SessionManager#getSessionParameters()}.
 */
public interface SessionParameters {

    List<SessionParameter> getParameters();

    SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException;

    String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException;

    void setParameterValueByName(String name, String value) throws SessionException.SessionParameterMissingException;
}
