/*
 * Declares the security rule that accepts a data foundation security access or a universe security
 * object, and builds a fresh executor for each run through createExecutor.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal.DatafoundationSecurityAccessValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.publishing.UniverseSecurity;

/**
 * Rule CIR 01801: checks the row restrictions, table and connection mappings of the data foundation security profiles. The work is done by DatafoundationSecurityAccessValidityExecutor.
 */
public class DatafoundationSecurityAccessValidityRule extends MdsRule {

    /**
     * Identifier handed to the base constructor; it is public so other code can name this rule
     * without an instance.
     */
    public static final String RULE_ID = "CIR 01801"; //$NON-NLS-1$

    public DatafoundationSecurityAccessValidityRule() {
        // HIGH cost and the Security category go to the base together with the bundle texts.
        super(RULE_ID, Messages.getString("RULE_DSA_VALIDITY_NAME"), Messages.getString("RULE_DSA_VALIDITY_DESC"), Cost.HIGH, RuleCategory.Security); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // Unlike the other rules, this test uses instanceof rather than getAdapter, so an object
        // that only adapts to one of these types is declined.
        if (checkedObject instanceof DataFoundationSecurityAccess) {
            return true;
        }
        // A universe security object is accepted as a whole; the monitor is ignored, and every
        // other object returns false.
        if (checkedObject instanceof UniverseSecurity) {
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new DatafoundationSecurityAccessValidityExecutor(this);
    }
}
