/*
 * Declares a probe builder on the lovProviderBuilder point through a contribution. The factory
 * must then instantiate that builder by its declared type, and reject an undeclared type with
 * IllegalArgumentException.
 */
package com.torvevia.dsl.services.lov.builder;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderContribution;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovProvider;

import org.junit.jupiter.api.Test;

/**
 * Builders are found by the type they are declared under on the lovProviderBuilder point.
 */
class LovProviderBuilderFactoryTest {

    /**
     * Returns null because the test checks only the class of the builder the factory creates.
     */
    public static class ProbeLovProviderBuilder implements LovProviderBuilder {
        public LovProvider buildLovProvider(ManagedSession session, Universe universe, LovProviderInfo lovProviderInfo) {
            return null;
        }
    }

    @Test
    void createsTheBuilderDeclaredForTheType() {
        // The contribution is added inside the test, before any factory lookup.
        DataProviderWithUniverseBuilderContribution.addContribution(new PlatformContribution() {
            public String getContributionDefinition() {
                // The implementation attribute carries the class name to instantiate, and the type
                // attribute is the key that createLovProviderBuilder matches.
                return "<plugin><extension point=\"com.torvevia.dsl.services.impl.lovProviderBuilder\">"
                        + "<builder implementation=\"" + ProbeLovProviderBuilder.class.getName()
                        + "\" type=\"probeLovProvider\"/></extension></plugin>";
            }
        });

        assertTrue(LovProviderBuilderFactory.createLovProviderBuilder("probeLovProvider") instanceof ProbeLovProviderBuilder);
        assertThrows(IllegalArgumentException.class,
                () -> LovProviderBuilderFactory.createLovProviderBuilder("undeclaredLovProvider"));
    }
}
