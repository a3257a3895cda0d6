/*
 * Holds one typed configuration setting: a fixed key, a default and a data type chosen by which
 * public constructor is used, plus an optional current value parsed from text. The typed accessors
 * first check that the requested type matches the declared one, then return the current value or,
 * when none is set, the default. setValue trims and parses text for the declared type and applies
 * the optional PropertyValidator; a rejected text is traced at debug level and clears the current
 * value.
 */
package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * A setting of the DSL/BICS configuration: a key, a typed default value and the value last set.
 * A value that does not parse or fails the validator is traced and leaves the default.
 */
public final class Property {

    public enum DATATYPE {
        String, Integer, Boolean
    }

    private final String key;

    private final Object defaultValue;

    private final DATATYPE dataType;

    private PropertyValidator validator;

    /**
     * Null means no value is set, and getValue then falls back to defaultValue; only setValue
     * writes this field.
     */
    private Object value;

    private Property(final String key, final Object defaultValue, final DATATYPE dataType) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.dataType = dataType;
    }

    public Property(final String key, final String defaultValue) {
        this(key, (Object) defaultValue, DATATYPE.String);
    }

    public Property(final String key, final int defaultValue) {
        this(key, (Object) defaultValue, DATATYPE.Integer);
    }

    public Property(final String key, final boolean defaultValue) {
        this(key, (Object) defaultValue, DATATYPE.Boolean);
    }

    public String getKey() {
        return this.key;
    }

    public void setValidator(final PropertyValidator validator) {
        this.validator = validator;
    }

    private void checkType(final DATATYPE expected) {
        // Asking for the wrong type is a caller error: asInteger on a String property throws
        // IllegalStateException here instead of a ClassCastException later.
        if (!this.dataType.equals(expected)) {
            throw new IllegalStateException(String.format("%s Property has type %s, not %s",
                    BICSRuntimeConfig.LOG_PREFIX, this.dataType, expected));
        }
    }

    public String getDefaultAsString() {
        checkType(DATATYPE.String);
        return (String) this.defaultValue;
    }

    public boolean getDefaultAsBoolean() {
        checkType(DATATYPE.Boolean);
        return (Boolean) this.defaultValue;
    }

    public int getDefaultAsInteger() {
        checkType(DATATYPE.Integer);
        return (Integer) this.defaultValue;
    }

    public String asString() {
        checkType(DATATYPE.String);
        return (String) getValue();
    }

    public boolean asBoolean() {
        checkType(DATATYPE.Boolean);
        return (Boolean) getValue();
    }

    public int asInteger() {
        checkType(DATATYPE.Integer);
        return (Integer) getValue();
    }

    private Object getValue() {
        return this.value == null ? this.defaultValue : this.value;
    }

    /**
     * Sets the value from its text; null returns to the default.
     */
    public void setValue(final String text) {
        if (text == null) {
            this.value = null;
            return;
        }
        // Surrounding whitespace is dropped for every type, so " 42 " parses as 42 and " TRUE " as
        // true.
        final String val = text.trim();
        Object parsed = null;
        switch (this.dataType) {
        case String:
            if (this.validator == null || this.validator.check(val)) {
                parsed = val;
            }
            break;
        case Integer:
            try {
                // Integer.valueOf accepts a leading sign, so "-5" parses, while "5.0" or a number
                // beyond the int range throws and leaves parsed null.
                final Integer i = Integer.valueOf(val);
                if (this.validator == null || this.validator.check(i)) {
                    parsed = i;
                }
            } catch (final NumberFormatException nfe) {
                parsed = null;
            }
            break;
        case Boolean:
            // Only true or false, in any letter case, pass; Boolean.valueOf alone would turn any
            // other text into false, so this check makes a typo fall back to the default instead.
            // The validator plays no part for Boolean properties.
            if (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("false")) { //$NON-NLS-1$//$NON-NLS-2$
                parsed = Boolean.valueOf(val);
            }
            break;
        default:
            throw new IllegalArgumentException(String.format("%s Unsupported DataType '%s' for Property %s",
                    BICSRuntimeConfig.LOG_PREFIX, this.dataType, this.key));
        }
        // A rejected text also discards an earlier accepted value: parsed is null, so value is
        // cleared. Example: setValue("10") then setValue("x") on an Integer property makes
        // asInteger return the default, not 10.
        if (parsed == null) {
            DevTrace.Debug("%s Incorrect value '%s' for Property %s, using default value '%s'",
                    new Object[] { BICSRuntimeConfig.LOG_PREFIX, val, this.key, this.defaultValue });
        }
        this.value = parsed;
    }

    @Override
    public String toString() {
        // Shows the raw field, so an unset value prints as null next to the default.
        return String.format("%s : value=%s default=%s", this.key, this.value, this.defaultValue);
    }

    /**
     * Accepts integers in a range, or strings from a list.
     */
    public static class PropertyValidator {

        private final Integer min;

        private final Integer max;

        private final List<String> values = new ArrayList<String>();

        public PropertyValidator(final int min, final int max) {
            this.min = min;
            this.max = max;
        }

        public PropertyValidator(final List<String> values) {
            this.min = null;
            this.max = null;
            this.values.addAll(values);
        }

        public boolean check(final Integer val) {
            // Bounds are inclusive: with 1 and 10, both 1 and 10 pass and 11 fails. A validator
            // built from a string list has a null min and rejects every integer.
            return this.min != null && val >= this.min && val <= this.max;
        }

        public boolean check(final String val) {
            // Matching is exact and case-sensitive against the list copied at construction; a
            // range validator has an empty list and rejects every string.
            return this.values.contains(val);
        }
    }
}
