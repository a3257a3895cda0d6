/*
 * Builds a static list of values from parallel caption and key lists, reads every member back
 * through the list-of-values service of an in-memory session, and checks that captions and keys
 * come out in input order and still paired. The default contribution is registered before the
 * "memory" session manager is looked up. The provider is closed through the same service once its
 * values are read.
 */
package com.torvevia.dsl.services.lov.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.JavaDPContribution;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * A list of values given by its values: built through the static builder that the default
 * contribution declares, then read and searched through the session's list-of-values service.
 */
class StaticLovJobTest {

    @Test
    void staticListGivesItsMembersWithKeys() throws Exception {
        JavaDPContribution.register();
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("memory").createSession(null, Locale.ENGLISH);
        LovService lovService = session.getService(LovService.class);

        // Captions and keys pair by position, so France gets FR and Spain gets ES; the last three
        // arguments are left null.
        LovProvider lovProvider = LovProviderFactory.createStaticLovProvider(session, Arrays.asList("France", "Spain"),
                Arrays.asList("FR", "ES"), null, null, null);
        List<String> captions = new ArrayList<String>();
        List<String> keys = new ArrayList<String>();
        // Start 0 with a count of -1 must yield both members for the assertions below to hold.
        for (Member member : lovService.getValues(lovProvider, null, 0, -1)) {
            captions.add(member.getCaptionField().getValue_2());
            keys.add(member.getKeyField().getValue_2());
        }
        assertEquals(Arrays.asList("France", "Spain"), captions);
        assertEquals(Arrays.asList("FR", "ES"), keys);
        lovService.close(lovProvider);
    }
}
