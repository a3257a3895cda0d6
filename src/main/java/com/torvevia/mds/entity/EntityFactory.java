/*
 * Declares the EMF factory that creates the entity model's classes, and links back to their
 * package metadata through getEntityPackage.
 */
package com.torvevia.mds.entity;

import com.torvevia.mds.entity.impl.EntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface EntityFactory extends EFactory {
	/**
	 * Shared factory, obtained from EntityFactoryImpl.init() when the interface is first loaded.
	 */
	EntityFactory eINSTANCE = EntityFactoryImpl.init();

	Entity createEntity();

	Identifiable createIdentifiable();

	HiddenSupport createHiddenSupport();

	PropertyBagSupport createPropertyBagSupport();

	PropertyBag createPropertyBag();

	Property createProperty();

	Field createField();

	UniverseReference createUniverseReference();

	ObjectReference createObjectReference();

	Versionable createVersionable();

	Deletable createDeletable();

	Inheritable createInheritable();

	EntityPackage getEntityPackage();

}
