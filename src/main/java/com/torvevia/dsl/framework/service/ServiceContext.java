package com.torvevia.dsl.framework.service;

import com.torvevia.dsl.framework.session.ManagedSession;

/**
 * The context of a managed service.
 */
public interface ServiceContext {

    /**
     * @return the session that created the service
     */
    ManagedSession getSession();
}
