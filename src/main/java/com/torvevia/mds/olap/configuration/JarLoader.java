package com.torvevia.mds.olap.configuration;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * A class loader for jars found at run time (database drivers, middleware): jars are added by
 * file or URL, and classes are created by name from them.
 */
public final class JarLoader {

	private static final DynamicClassLoader LOADER = new DynamicClassLoader();

	private JarLoader() {
	}

	public static void addFile(String path) throws MalformedURLException {
		addURL(new File(path).toURI().toURL());
	}

	public static void addURL(URL url) {
		LOADER.addURL(url);
	}

	public static Class<?> getClass(String className) throws ClassNotFoundException {
		return Class.forName(className, true, LOADER);
	}

	/**
	 * Creates an instance of the class through its no-argument constructor.
	 */
	public static Object GetObject(String className) throws Exception {
		return getClass(className).getDeclaredConstructor().newInstance();
	}

	private static final class DynamicClassLoader extends URLClassLoader {

		DynamicClassLoader() {
			super(new URL[0], JarLoader.class.getClassLoader());
		}

		@Override
		protected void addURL(URL url) {
			super.addURL(url);
		}
	}
}
