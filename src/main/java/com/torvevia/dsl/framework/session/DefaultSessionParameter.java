/*
 * Holds a parameter's fixed name, display name, default value and required flag, plus a value that
 * can be changed and starts as null. A null value means not set, and
 * DefaultSessionParameters.getActualValue then falls back to the default value.
 */
package com.torvevia.dsl.framework.session;

/**
 * A session parameter with a name, a display name, a default value and a required flag.
 */
public class DefaultSessionParameter implements SessionParameter {

    private final String name;

    private final String displayName;

    private final String defaultValue;

    private final boolean required;

    /**
     * The only mutable field; it is written without synchronization.
     */
    private String value;

    public DefaultSessionParameter(String name, String displayName, String defaultValue, boolean required) {
        this.name = name;
        this.displayName = displayName;
        this.defaultValue = defaultValue;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isRequired() {
        return required;
    }
}
