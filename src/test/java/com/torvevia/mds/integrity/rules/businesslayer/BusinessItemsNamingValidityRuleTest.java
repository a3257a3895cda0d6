/*
 * Builds a small universe in memory, runs the business-items naming rule on it through the rule
 * scheduler and counts the findings by severity. The rule is looked up in the registry after the
 * rules contribution registers, so the test also checks that the registry offers it for a
 * universe. The scheduler's result is a status tree; collect flattens it into the non-OK leaves,
 * which the loop then sorts into errors and warnings.
 */
package com.torvevia.mds.integrity.rules.businesslayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.torvevia.mds.integrity.internal.RuleScheduler;
import com.torvevia.mds.integrity.rules.RulesOptions;
import com.torvevia.mds.integrity.rules.internal.RulesContribution;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The naming rule, found in the rule registry through the rules contribution, is run by the
 * scheduler on a universe whose folder holds two dimensions of the same name and one whose name
 * ends with a space.
 */
public class BusinessItemsNamingValidityRuleTest {

    @Test
    public void schedulerReportsDuplicatedAndTrailingSpaceNames() {
        // A SQL binding set and a root folder are set up before the dimensions. The two duplicates
        // sit together in the "Sales" folder, and each error message must contain that folder's
        // name.
        Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        universe.getBindingSets().add(BindingFactory.eINSTANCE.createSQLBindingSet());
        Folder root = BusinessFactory.eINSTANCE.createFolder();
        root.setBusinessName("Root");
        universe.setRootFolder(root);
        Folder folder = BusinessFactory.eINSTANCE.createFolder();
        folder.setBusinessName("Sales");
        root.getBusinessItems().add(folder);
        folder.getBusinessItems().add(dimension("Customer", "D1"));
        folder.getBusinessItems().add(dimension("Customer", "D2"));
        // The trailing space in "Country " should raise the single warning, which is expected at
        // identifier D3.
        folder.getBusinessItems().add(dimension("Country ", "D3"));

        RuleScheduler scheduler = RuleScheduler.create();
        // Each context the scheduler asks for answers only RulesOptions, with a fresh default
        // instance, and gives null for any other adapter type; disposing it does nothing.
        scheduler.setContextProvider(new IContextProvider() {
            public Object createContext() {
                return new Adaptable() {
                    public <T> T getAdapter(Class<T> type) {
                        return type == RulesOptions.class ? type.cast(new RulesOptions()) : null;
                    }
                };
            }

            public void disposeContext(Object context) {
            }
        });
        // the rule is found on the extension point that RulesContribution declares
        RulesContribution.register();
        Rule rule = RuleRegistry.getInstance().getRule(BusinessItemsNamingValidityRule.RULE_ID);
        assertTrue(rule instanceof BusinessItemsNamingValidityRule, String.valueOf(rule));
        assertTrue(RuleRegistry.getInstance().getRulesForElement(universe).contains(rule));
        IStatus result = scheduler.execute(Collections.singletonList(rule), universe);

        List<IStatus> findings = new ArrayList<IStatus>();
        collect(result, findings);
        int errors = 0;
        int warnings = 0;
        for (IStatus finding : findings) {
            // Leaves of any other non-OK severity are counted in neither branch and pass
            // unchecked.
            if (finding.getSeverity() == Severity.ERROR) {
                errors++;
                assertTrue(finding.getMessage().contains("Sales"), finding.getMessage());
            } else if (finding.getSeverity() == Severity.WARNING) {
                warnings++;
                assertEquals("D3", ((IRuleStatus) finding).getLocation().getIdentifier());
            }
        }
        // each of the two "Customer" dimensions is a duplicate
        assertEquals(2, errors);
        assertEquals(1, warnings);
        assertEquals(Severity.ERROR, result.getSeverity());
    }

    private static Dimension dimension(String name, String identifier) {
        Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
        dimension.setBusinessName(name);
        dimension.setIdentifier(identifier);
        return dimension;
    }

    /**
     * Walks the tree depth-first. A status with children adds only what its children add, even if
     * its own severity is not OK. A leaf is kept only when its severity is not OK.
     */
    private static void collect(IStatus status, List<IStatus> leaves) {
        if (status.hasChildren()) {
            for (IStatus child : status.getChildren()) {
                collect(child, leaves);
            }
        } else if (status.getSeverity() != Severity.OK) {
            leaves.add(status);
        }
    }
}
