package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectDBExecValidityRule;

/**
 * Checks that the SQL of each business object runs on the database, after the checks of the SQL
 * and MDX validity rule.
 */
public class BusinessObjectDBExecValidityExecutor extends BusinessObjectSQLMDXValidityExecutor {

    public BusinessObjectDBExecValidityExecutor(BusinessObjectDBExecValidityRule rule) {
        super(rule);
    }

    @Override
    protected boolean isExecuted() {
        return true;
    }
}
