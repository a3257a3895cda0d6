package com.torvevia.mds.sets;

import com.torvevia.mds.sets.impl.SetsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.SetsPackage
 * @generated
 */
public interface SetsFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SetsFactory eINSTANCE = SetsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Business Segmentation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Business Segmentation</em>'.
	 * @generated
	 */
	BusinessSegmentation createBusinessSegmentation();

	/**
	 * Returns a new object of class '<em>Synchro Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Synchro Info</em>'.
	 * @generated
	 */
	SetsSynchroInfo createSetsSynchroInfo();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	SetsPackage getSetsPackage();

} //SetsFactory
