package com.torvevia.mds.services.parser.internal;

/**
 * The @functions that the encoders handle.
 */
public enum BOFunctionType {
    SELECT,
    WHERE,
    PROMPT,
    SOURCE,
    EXECUTE,
    DERIVED_TABLE,
    AGG_AWARE,
    UNKNOWN
}
