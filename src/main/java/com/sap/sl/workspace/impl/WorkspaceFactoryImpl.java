/*
 * Builds Workspace objects and is the factory the package uses: init reuses a factory already
 * registered under the package namespace URI, or makes a new one, and create maps a class's
 * classifier id to a new object.
 */
package com.sap.sl.workspace.impl;

import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.WorkspaceFactory;
import com.sap.sl.workspace.WorkspacePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WorkspaceFactoryImpl extends EFactoryImpl implements WorkspaceFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static WorkspaceFactory init() {
		try {
			// The lookup gives null when nothing is registered under the URI. Any exception, such
			// as a failed cast, is logged and the code falls through to a fresh instance.
			WorkspaceFactory theWorkspaceFactory = (WorkspaceFactory)EPackage.Registry.INSTANCE.getEFactory(WorkspacePackage.eNS_URI);
			if (theWorkspaceFactory != null) {
				return theWorkspaceFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WorkspaceFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public WorkspaceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only id WorkspacePackage.WORKSPACE (0) is known here. Any other class, for example one
		// from another package, gets an IllegalArgumentException that names it.
		switch (eClass.getClassifierID()) {
			case WorkspacePackage.WORKSPACE: return createWorkspace();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public Workspace createWorkspace() {
		WorkspaceImpl workspaceX = new WorkspaceImpl();
		return workspaceX;
	}

	@Override
	public WorkspacePackage getWorkspacePackage() {
		return (WorkspacePackage)getEPackage();
	}
}
