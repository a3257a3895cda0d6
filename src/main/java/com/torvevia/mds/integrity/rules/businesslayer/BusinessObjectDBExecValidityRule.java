/*
 * Declares an integrity rule that decides which model objects it applies to and delegates the
 * checking to an executor. isFor adapts the checked object to several types in turn, and the first
 * type that adapts decides the answer. Business objects, folders and universes qualify only when
 * their universe is not a BICS universe, while calculated members and named sets always qualify.
 * createExecutor builds a BusinessObjectDBExecValidityExecutor bound to this rule, and the rule
 * declares one connection dependency.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessObjectDBExecValidityExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;

public class BusinessObjectDBExecValidityRule extends MdsRule {

    /**
     * Identifier handed to the base constructor; the SQL/MDX rule in this package uses a different
     * one.
     */
    public static final String RULE_ID = "CIR 01405"; //$NON-NLS-1$

    public BusinessObjectDBExecValidityRule() {
        // Name and description come from the message resources by key, so the keys must exist
        // there.
        super(
                RULE_ID,
                Messages
                        .getString("RULE_BUSINESS_OBJECT_DB_EXEC_NAME"), Messages.getString("RULE_BUSINESS_OBJECT_DB_EXEC_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.integrity.rules.internal.MdsRule#isFor(java.lang.Object,
     *      com.torvevia.dsl.commons.monitor.ITaskMonitor)
     */
    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // The branches are tried in order, so an object that adapts to more than one type is
        // judged by the earliest match.
        if (getAdapter(checkedObject, BusinessObject.class) != null) {
            BusinessObject busobj = getAdapter(checkedObject,
                    BusinessObject.class);

            Universe unv = UniverseHelper.getUniverse(busobj);

            // A business object in a BICS universe is excluded from this rule.
            return !UniverseHelper.isBICSUniverse(unv);
        } else if (getAdapter(checkedObject, CalculatedMember.class) != null) {
            // Calculated members are accepted without any universe lookup.
            return true;
        } else if (getAdapter(checkedObject, NamedSet.class) != null) {
            return true;
        } else if (getAdapter(checkedObject, Folder.class) != null) {
            // schedule the job over a DSO or a folder
            Folder folder = getAdapter(checkedObject, Folder.class);

            Universe unv = UniverseHelper.getUniverse(folder);

            return !UniverseHelper.isBICSUniverse(unv);
        } else if (getAdapter(checkedObject, Universe.class) != null) {
            Universe universe = getAdapter(checkedObject, Universe.class);

            return !UniverseHelper.isBICSUniverse(universe);
        }

        // Any object that adapts to none of the five types is not checked.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessObjectDBExecValidityExecutor(this);
    }

    @Override
    public boolean hasDependencies() {
        // Kept consistent with getDependencies, which returns a non-empty list.
        return true;
    }

    @Override
    public String[] getDependencies() {
        // The only dependency is the connection one built by the base class.
        return new String[]

        {
                createConnectionDependency()
        };
    }
}
