package com.torvevia.mds.integrity;

/**
 * The execution cost of a rule. The scheduler runs the cheapest rules first (lowest ordinal).
 */
public enum Cost {
    LOW,
    MEDIUM,
    HIGH
}
