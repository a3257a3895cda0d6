package com.torvevia.mds.olap.protocol.bics;

/**
 * Raised when a list of values holds more members than the limit.
 */
public class LovLimitExceededBicsAdapterException extends BICSException {

    private static final long serialVersionUID = 8821736450129837462L;

    private final int limit;

    public LovLimitExceededBicsAdapterException(int limit) {
        super(Messages.getLocalizedMessage(Messages.BICS_LOV_LOVLIMIT_EXCEEDED, Integer.valueOf(limit)));
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }
}
