/*
 * Declares the list of values rule, which accepts an object adaptable to a list of values, a
 * universe or a data foundation, and builds a fresh executor for each run through createExecutor.
 */
package com.torvevia.mds.integrity.rules.lov;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.lov.internal.LovExecutor;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Universe;

/**
 * Rule CIR 01601: checks the definition and the options of the lists of values. The work is done by LovExecutor.
 */
public class LovRule extends MdsRule {

    /**
     * Identifier handed to the base constructor; it is public so other code can name this rule
     * without an instance.
     */
    public static final String RULE_ID = "CIR 01601"; //$NON-NLS-1$

    public LovRule() {
        // HIGH cost and the ListOfValues category are passed on; a missing bundle key shows as the
        // key between exclamation marks.
        super(RULE_ID, Messages.getString("RULE_LOV_VALIDITY_NAME"), Messages.getString("RULE_LOV_VALIDITY_DESC"), Cost.HIGH, RuleCategory.ListOfValues); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // The three types are tried in turn and the first match returns; the monitor is not used.
        if (getAdapter(checkedObject, Lov.class) != null) {
            return true;
        }
        // A universe is accepted as a whole.
        if (getAdapter(checkedObject, Universe.class) != null) {
            return true;
        }
        // A data foundation is accepted too; anything else returns false.
        if (getAdapter(checkedObject, DataFoundation.class) != null) {
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // A new executor is made on each call, so no state carries over between runs.
        return new LovExecutor(this);
    }
}
