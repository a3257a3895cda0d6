/*
 * Declares an integrity rule that accepts any object adaptable to a context or to a data
 * foundation, and builds a fresh executor for each run through createExecutor.
 */
package com.torvevia.mds.integrity.rules.context;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.context.internal.ContextValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;

/**
 * Rule CIR 01301: checks that the contexts of a data foundation are neither ambiguous, incomplete nor Cartesian products. The work is done by ContextValidityExecutor.
 */
public class ContextValidityRule extends MdsRule {

    /**
     * Identifier handed to the base constructor; it is public so other code can name this rule
     * without an instance.
     */
    public static final String RULE_ID = "CIR 01301"; //$NON-NLS-1$

    public ContextValidityRule() {
        // A key missing from the resources bundle shows as the key between exclamation marks
        // instead of failing construction.
        super(RULE_ID, Messages.getString("RULE_CONTEXT_VALIDITY_NAME"), Messages.getString("RULE_CONTEXT_VALIDITY_DESC"), Cost.MEDIUM, RuleCategory.DataFoundation); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // The monitor is not used by either test.
        if (getAdapter(checkedObject, Context.class) != null) {
            return true;
        }
        // Any object adapting to neither type is declined.
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new ContextValidityExecutor(this);
    }
}
