package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.event.EventNotifier;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BICSEvent;

/**
 * A scope manager that sends an event to its listeners for every scope opened and closed.
 */
public interface EventBasedScopeManager extends ScopeManager, EventNotifier {

    void notify(BICSEvent event);

    /**
     * Closes the resources the scope manager holds.
     */
    void disposeScopeManager();
}
