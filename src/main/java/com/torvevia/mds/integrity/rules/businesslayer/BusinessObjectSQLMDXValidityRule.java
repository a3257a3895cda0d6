/*
 * Declares the integrity rule for SQL/MDX validity and chooses which checked objects it covers.
 * isFor tries business object, calculated member, named set, folder and universe adapters in that
 * order and stops at the first one that succeeds. Objects whose answer depends on a universe are
 * rejected when UniverseHelper reports a BICS universe; calculated members and named sets pass
 * unconditionally. Work is done by a BusinessObjectSQLMDXValidityExecutor created per call, and a
 * connection dependency is declared.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessObjectSQLMDXValidityExecutor;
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

public class BusinessObjectSQLMDXValidityRule extends MdsRule {

    /**
     * Passed to the base constructor as this rule's identifier.
     */
    public static final String RULE_ID = "CIR 01401"; //$NON-NLS-1$

    public BusinessObjectSQLMDXValidityRule() {
        // Both strings are read from message resources by key at construction time.
        super(
                RULE_ID,
                Messages
                        .getString("RULE_BUSINESS_OBJECT_SQL_NAME"), Messages.getString("RULE_BUSINESS_OBJECT_SQL_DESC"), Cost.HIGH, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.integrity.rules.internal.MdsRule#isFor(java.lang.Object,
         *      com.torvevia.dsl.commons.monitor.ITaskMonitor)
         */
    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // The first adapter that returns non-null settles the result; later branches are not
        // consulted.
        if (getAdapter(checkedObject, BusinessObject.class) != null) {
            BusinessObject busobj = getAdapter(checkedObject,
                    BusinessObject.class);

            Universe unv = UniverseHelper.getUniverse(busobj);

            // Returns false for a BICS universe, true otherwise.
            return !UniverseHelper.isBICSUniverse(unv);
        } else if (getAdapter(checkedObject, CalculatedMember.class) != null) {
            // Accepted regardless of which universe the calculated member belongs to.
            return true;
        } else if (getAdapter(checkedObject, NamedSet.class) != null) {
            return true;
        } else if (getAdapter(checkedObject, Folder.class) != null) {
            // schedule the job over a DSO or a folder
            Folder folder = getAdapter(checkedObject, Folder.class);

            Universe unv = UniverseHelper.getUniverse(folder);

            // Folders follow the same BICS exclusion as business objects.
            return !UniverseHelper.isBICSUniverse(unv);
        } else if (getAdapter(checkedObject, Universe.class) != null) {
            Universe universe = getAdapter(checkedObject, Universe.class);

            return !UniverseHelper.isBICSUniverse(universe);
        }

        // Unrecognised object types fall through to false.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Each call returns a new executor bound to this rule.
        return new BusinessObjectSQLMDXValidityExecutor(this);
    }

    @Override
    public boolean hasDependencies() {
        return true;
    }

    @Override
    public String[] getDependencies() {
        // A one-element array holding the base class's connection dependency.
        return new String[]

        {
                createConnectionDependency()
        };
    }
}
