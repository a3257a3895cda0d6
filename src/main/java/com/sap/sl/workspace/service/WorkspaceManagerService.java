/*
 * Contract, as a ManagedService, for getting a Workspace from a name and for closing a given
 * Workspace.
 */
package com.sap.sl.workspace.service;

import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Managed service creating and closing workspaces.
 */
public interface WorkspaceManagerService extends ManagedService {

	Workspace createWorkspace(String name);

	void closeWorkspace(Workspace workspace);
}
