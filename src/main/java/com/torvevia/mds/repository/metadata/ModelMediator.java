package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.resource.MDContentType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Tells the metadata repository how model objects are stored: the content type of each kind of
 * object and the packages of the model.
 */
public interface ModelMediator {

	MDContentType getStorageContentType(EObject entity);

	MDContentType getStorageContentType(Class<? extends EObject> clazz);

	MDContentType getStorageContentTypeForPublish(EObject entity);

	MDContentType getStorageContentTypeForPublishing(Class<? extends EObject> clazz);

	ObjectToResourceMapping getObjectToResourceMapping();

	void definePackageRegistry(EPackage.Registry packageRegistry);
}
