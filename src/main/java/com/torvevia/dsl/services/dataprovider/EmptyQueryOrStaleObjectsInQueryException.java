package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.Messages;

/**
 * The query generation failed because the query is empty or names objects that the universe no
 * longer holds.
 */
public class EmptyQueryOrStaleObjectsInQueryException extends DataProviderException {

    private static final long serialVersionUID = 1L;

    public EmptyQueryOrStaleObjectsInQueryException(Throwable cause) {
        super(Messages.EMPTY_QUERY_OR_STALE_OBJECTS, cause);
    }
}
