package com.torvevia.mds.repository.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Groups of object classes that are stored as top-level objects of their own resources.
 */
public class ObjectToResourceMapping {

	/**
	 * The classes of one group.
	 */
	public static class Bundle {

		private final List<Class<?>> classes;

		public Bundle(Class<?>... classes) {
			this.classes = Arrays.asList(classes);
		}

		public List<Class<?>> getClasses() {
			return classes;
		}

		public boolean contains(Object object) {
			for (Class<?> clazz : classes) {
				if (clazz.isInstance(object)) {
					return true;
				}
			}
			return false;
		}
	}

	private final List<Bundle> bundles = new ArrayList<Bundle>();

	public void addBundle(Bundle bundle) {
		bundles.add(bundle);
	}

	public List<Bundle> getBundles() {
		return bundles;
	}

	/**
	 * True when the object is a top-level object of a resource.
	 */
	public boolean isResourceObject(Object object) {
		for (Bundle bundle : bundles) {
			if (bundle.contains(object)) {
				return true;
			}
		}
		return false;
	}
}
