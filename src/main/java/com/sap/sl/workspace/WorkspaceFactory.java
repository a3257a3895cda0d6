package com.sap.sl.workspace;

import com.sap.sl.workspace.impl.WorkspaceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.workspace.WorkspacePackage
 */
public interface WorkspaceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	WorkspaceFactory eINSTANCE = WorkspaceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Workspace</em>'.
	 */
	Workspace createWorkspace();

	/**
	 * Returns the package supported by this factory.
	 */
	WorkspacePackage getWorkspacePackage();
}
