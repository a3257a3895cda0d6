/*
 * Resolves storage content types by scanning a class-keyed map that subclasses fill, and the
 * publishing lookups fall through to the same scan. The dependency list and the object-to-resource
 * mapping are handed out as the live fields, so a caller's changes to them are seen by every later
 * call.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.resource.MDContentType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the mediators: subclasses fill the content types, the order of dependencies and the
 * object-to-resource mapping.
 */
public abstract class AbstractModelMediator implements ModelMediator {

	/**
	 * Insertion order matters because the first matching key wins, so a subclass must add specific
	 * classes before their supertypes or the supertype's type shadows them.
	 */
	protected final Map<Class<? extends EObject>, MDContentType> CONTENT_TYPES = new LinkedHashMap<Class<? extends EObject>, MDContentType>();

	protected final List<Class<? extends EObject>> DEPENDENCY_HIERARCHY = new ArrayList<Class<? extends EObject>>();

	protected final ObjectToResourceMapping OBJECT_TO_RESOURCE_MAPPING = new ObjectToResourceMapping();

	@Override
	public MDContentType getStorageContentType(EObject entity) {
		// A null entity, or one of no mapped class, yields null.
		for (Map.Entry<Class<? extends EObject>, MDContentType> entry : CONTENT_TYPES.entrySet()) {
			if (entry.getKey().isInstance(entity)) {
				return entry.getValue();
			}
		}
		return null;
	}

	@Override
	public MDContentType getStorageContentType(Class<? extends EObject> clazz) {
		for (Map.Entry<Class<? extends EObject>, MDContentType> entry : CONTENT_TYPES.entrySet()) {
			if (entry.getKey().isAssignableFrom(clazz)) {
				return entry.getValue();
			}
		}
		return null;
	}

	@Override
	public MDContentType getStorageContentTypeForPublish(EObject entity) {
		return getStorageContentType(entity);
	}

	@Override
	public MDContentType getStorageContentTypeForPublishing(Class<? extends EObject> clazz) {
		return getStorageContentType(clazz);
	}

	@Override
	public ObjectToResourceMapping getObjectToResourceMapping() {
		return OBJECT_TO_RESOURCE_MAPPING;
	}

	/**
	 * Callers get the mutable list itself.
	 */
	public List<Class<? extends EObject>> getDependencyHierarchy() {
		return DEPENDENCY_HIERARCHY;
	}
}
