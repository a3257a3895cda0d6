package com.torvevia.dsl.services.lov;

import com.torvevia.dsl.services.lov.impl.Messages;

/**
 * The list of values holds more members than the server lets a client read at once.
 */
public class LovLimitExceededException extends LovException {

    private static final long serialVersionUID = 1L;

    private final int limit;

    public LovLimitExceededException(int limit) {
        super(Messages.LOV_LIMIT_EXCEEDED, Integer.valueOf(limit));
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
