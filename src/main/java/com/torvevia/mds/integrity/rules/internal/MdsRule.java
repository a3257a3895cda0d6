package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.Rule;

/**
 * Base of the semantic layer rules. Their isFor takes a monitor; the scheduler's form hands them
 * one that ignores progress.
 */
public abstract class MdsRule extends Rule {

    /**
     * Id of the connection validity rule that the database rules depend on.
     */
    public static final String CONNECTION_RULE_ID = "CIR 00101"; //$NON-NLS-1$

    protected MdsRule(String id, String name, String description, Cost cost, String category) {
        super(id, name, description, cost, category);
    }

    @Override
    public final boolean isFor(Object checkedObject) {
        return isFor(checkedObject, new NullTaskMonitor());
    }

    public abstract boolean isFor(Object checkedObject, ITaskMonitor monitor);

    /**
     * The dependency on the connection validity rule.
     */
    protected String createConnectionDependency() {
        return CONNECTION_RULE_ID;
    }
}
