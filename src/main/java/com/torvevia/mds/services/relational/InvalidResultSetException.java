/*
 * Runtime exception built from the record and column counts of a rejected result set, localized
 * through this package's Messages bundle.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;

import java.io.Serializable;

/**
 * Thrown when the result set returned by a query is invalid.
 */
public class InvalidResultSetException extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    public InvalidResultSetException(int recordCount, int columnCount)
    {
        // Both counts become strings so they can be passed as the Serializable message arguments,
        // record count first and column count second.
        super(Messages.INVALID_RESULT_SET, new Serializable[] { Integer.toString(recordCount), Integer
                .toString(columnCount) });
    }

    @Override
    public final Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }
}
