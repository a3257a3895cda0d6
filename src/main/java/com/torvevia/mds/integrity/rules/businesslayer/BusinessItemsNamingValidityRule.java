package com.torvevia.mds.integrity.rules.businesslayer;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.Cost;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.rules.RuleCategory;
import com.torvevia.mds.integrity.rules.businesslayer.internal.BusinessItemsNamingValidityRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.MdsRule;
import com.torvevia.mds.integrity.rules.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Rule CIR 01410: checks that the names of the business items are not empty, unique in their folder and end with no space. The work is done by BusinessItemsNamingValidityRuleExecutor.
 */
public class BusinessItemsNamingValidityRule extends MdsRule {

    public static final String RULE_ID = "CIR 01410"; //$NON-NLS-1$

    public BusinessItemsNamingValidityRule() {
        super(RULE_ID, Messages.getString("RULE_BUSINESS_ITEMS_NAMING_NAME"), Messages.getString("RULE_BUSINESS_ITEMS_NAMING_DESC"), Cost.LOW, RuleCategory.BusinessLayer); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
        if (getAdapter(checkedObject, BusinessItem.class) != null) {
            return true;
        }
        if (getAdapter(checkedObject, Universe.class) != null) {
            return true;
        }
        return false;
    }

    @Override
    public IRuleExecutor createExecutor() {
        return new BusinessItemsNamingValidityRuleExecutor(this);
    }
}
