/*
 * Declares the variable validity rule, which accepts an object adaptable to a HANA view or to a
 * data foundation, and builds a fresh executor for each run through createExecutor.
 */
package com.torvevia.mds.integrity.rules.variable;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.integrity.rules.variable.internal.VariableValidityExecutor;

/**
 * Rule CIR 01501: checks that the variables of the HANA views match those of the database. The work is done by VariableValidityExecutor.
 */
public class VariableValidityRule extends MdsRule {

    /**
     * Identifier handed to the base constructor; it is public so other code can name this rule
     * without an instance.
     */
    public static final String RULE_ID = "CIR 01501"; //$NON-NLS-1$

    public VariableValidityRule() {
        // HIGH cost and the Parameters category are passed on; a missing bundle key shows as the
        // key between exclamation marks.
        super(RULE_ID, Messages.getString("RULE_VARIABLE_VALIDITY_NAME"), Messages.getString("RULE_VARIABLE_VALIDITY_DESC"), Cost.HIGH, RuleCategory.Parameters); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // A single view is checked on its own; the monitor is not used.
        if (getAdapter(checkedObject, HanaView.class) != null) {
            return true;
        }
        // A whole data foundation is also accepted; any other object returns false.
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // A new executor is made on each call, so no state carries over between runs.
        return new VariableValidityExecutor(this);
    }
}
