/*
 * Decides which objects the MDX-specific business item rule applies to and supplies its executor.
 * The rule applies to a business item or a universe, but only when the universe involved is an MDX
 * universe. The result is the reverse of the filter rule's BICS test: here the universe type must
 * match.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsMDXSpecificExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Rule CIR 01403: checks the items of MDX universes (calculated measures and members, named sets, hierarchies). The work is done by BusinessItemsMDXSpecificExecutor.
 */
public class BusinessItemsMDXSpecificRule extends MdsRule {

    public static final String RULE_ID = "CIR 01403"; //$NON-NLS-1$

    public BusinessItemsMDXSpecificRule() {
        // Cost.MEDIUM places this rule between LOW and HIGH rules.
        super(RULE_ID, Messages.getString("RULE_BUSINESS_ITEMS_MDX_SPECIFIC_NAME"), Messages.getString("RULE_BUSINESS_ITEMS_MDX_SPECIFIC_DESC"), Cost.MEDIUM, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        // A business item is tried before a universe. The first adapter found decides, and the
        // item is judged by its containing universe.
        BusinessItem businessItem = getAdapter(checkedObject, BusinessItem.class);
        if (businessItem != null) {
            return UniverseHelper.isMDXUniverse(UniverseHelper.getUniverse(businessItem));
        }
        Universe universe = getAdapter(checkedObject, Universe.class);
        if (universe != null) {
            return UniverseHelper.isMDXUniverse(universe);
        }
        // An object that is neither a business item nor a universe is not checked.
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        // Each call builds a new executor bound to this rule.
        return new BusinessItemsMDXSpecificExecutor(this);
    }
}
