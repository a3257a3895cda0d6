/*
 * Data source error for a mandatory OLAP variable that has no answer; its message is filled with
 * the variable's unique name.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.olap.metadata.IVariable;

/**
 * A mandatory variable of the OLAP query has no answer.
 */
public class UnansweredMandatoryVariableException extends DataSourceException {

    private static final long serialVersionUID = 1L;

    public UnansweredMandatoryVariableException(IVariable variable) {
        // A null variable passes a null argument instead of throwing a NullPointerException.
        super(Messages.UNANSWERED_MANDATORY_VARIABLE, variable == null ? null : variable.getUniqueName());
    }
}
