/*
 * Decides which objects the SQL/MDX filter validity rule applies to and supplies the executor that
 * checks them. The rule applies to a filter, a folder or a universe, but only when the universe
 * involved is not a BICS universe. Each call to createExecutor gives a fresh executor bound to
 * this rule.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessFilterSQLMDXValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;

/**
 * Rule CIR 01402: checks that the SQL or MDX of the filters is valid. The work is done by BusinessFilterSQLMDXValidityExecutor.
 */
public class BusinessFilterSQLMDXValidityRule extends MdsRule {

    public static final String RULE_ID = "CIR 01402"; //$NON-NLS-1$

    public BusinessFilterSQLMDXValidityRule() {
        // Cost.HIGH is the last of the three Cost values, so this rule ranks after LOW and MEDIUM
        // rules.
        super(RULE_ID, Messages.getString("RULE_BUSINESS_FILTER_SQL_NAME"), Messages.getString("RULE_BUSINESS_FILTER_SQL_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // The adapters are tried in the order Filter, Folder, Universe, and the first one that is
        // non-null decides the answer.
        Filter filter = getAdapter(checkedObject, Filter.class);
        if (filter != null) {
            // A filter or folder is judged by the universe that UniverseHelper finds for it, not
            // by the item itself.
            return !UniverseHelper.isBICSUniverse(UniverseHelper.getUniverse(filter));
        }
        Folder folder = getAdapter(checkedObject, Folder.class);
        if (folder != null) {
            return !UniverseHelper.isBICSUniverse(UniverseHelper.getUniverse(folder));
        }
        Universe universe = getAdapter(checkedObject, Universe.class);
        if (universe != null) {
            return !UniverseHelper.isBICSUniverse(universe);
        }
        // An object that adapts to none of the three types is not checked by this rule.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Each call builds a new executor, so executors are not shared between scheduler threads.
        return new BusinessFilterSQLMDXValidityExecutor(this);
    }
}
