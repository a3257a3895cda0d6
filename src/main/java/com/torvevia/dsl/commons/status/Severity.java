package com.torvevia.dsl.commons.status;

/**
 * Severity of a status. Each severity has its own bit, so severities can be combined in a mask.
 */
public enum Severity {
    OK(0x01),
    INFO(0x02),
    WARNING(0x04),
    ERROR(0x08),
    CANCEL(0x10);

    private final int value;

    private Severity(int value) {
        this.value = value;
    }

    /**
     * @return the bit of this severity
     */
    public int getValue() {
        return value;
    }

    /**
     * @param mask a combination of severity bits
     * @return true if this severity is one of the severities in the mask
     */
    public boolean match(int mask) {
        return (value & mask) != 0;
    }
}
