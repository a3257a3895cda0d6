package com.torvevia.dsl.framework.session;

/**
 * A parameter used to create a session.
 */
public interface SessionParameter {

    String getName();

    String getDisplayName();

    /**
     * @return the value set, or null
     */
    String getValue();

    void setValue(String value);

    /**
     * @return the value used when none is set
     */
    String getDefaultValue();

    boolean isRequired();
}
