/*
 * Creates WorkspaceImpl instances and closes them; closing one closes its table data providers and
 * empties its list.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;

import java.util.UUID;

/**
 * Creates and closes the workspaces of a session.
 */
public class WorkspaceManagerServiceImpl extends AbstractManagedService implements WorkspaceManagerService {

    private static final long serialVersionUID = 1L;

    @Override
    public Workspace createWorkspace(String name) {
        // A random UUID gives each workspace its own identifier even when names repeat.
        return new WorkspaceImpl(UUID.randomUUID().toString(), name);
    }

    @Override
    public void closeWorkspace(Workspace workspace) {
        // Workspaces of any other class are left as they are.
        if (workspace instanceof WorkspaceImpl) {
            ((WorkspaceImpl) workspace).close();
        }
    }
}
