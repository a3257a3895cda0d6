package com.sap.sl.workspace;

import com.sap.sl.workspace.impl.WorkspacePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.workspace.WorkspaceFactory
 * @model kind="package"
 */
public interface WorkspacePackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "workspace";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.workspace";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "workspace";

	/**
	 * The singleton instance of the package.
	 */
	WorkspacePackage eINSTANCE = WorkspacePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.workspace.Workspace <em>Workspace</em>}' class.
	 */
	int WORKSPACE = 0;
	int WORKSPACE__IDENTIFIER = 0;
	int WORKSPACE__NAME = 1;
	int WORKSPACE_FEATURE_COUNT = 2;

	EClass getWorkspace();
	EAttribute getWorkspace_Identifier();
	EAttribute getWorkspace_Name();
	WorkspaceFactory getWorkspaceFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass WORKSPACE = eINSTANCE.getWorkspace();
		EAttribute WORKSPACE__IDENTIFIER = eINSTANCE.getWorkspace_Identifier();
		EAttribute WORKSPACE__NAME = eINSTANCE.getWorkspace_Name();
	}
}
