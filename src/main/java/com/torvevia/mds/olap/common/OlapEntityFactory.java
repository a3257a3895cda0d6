/*
 * Builds OLAP metadata objects either by reflection or by direct construction. The generic path
 * turns an interface type into an implementation class name by convention, loads that class, and
 * calls its first public constructor with a fixed argument order. Every failure along that path
 * comes back as an OlapException. The remaining factory methods construct known implementation
 * classes directly and declare no checked exception.
 */
package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.common.internal.OlapCollectionImpl;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.common.internal.OlapPropertyImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.internal.DataSourceImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureGroupImpl;

import java.lang.reflect.Constructor;
import java.util.List;

public final class OlapEntityFactory {

	/** The Constant IMPLEMENTATION_SUFFIX. */
	private static final String IMPLEMENTATION_SUFFIX = "Impl";
	/** The Constant PACKAGE_INTERNAL. */
	private static final String PACKAGE_INTERNAL = ".internal.";

	/**
	 * Delegates to the full overload with a null class loader.
	 */
	public static <T extends IOlapEntity> T createOlapEntity(Class<T> type,
			IOlapClient connection, IOlapEntity parent,
			List<IOlapProperty> properties, String name, String description,
			String caption, String uniqueName) throws OlapException {
		return createOlapEntity(null, type, connection, parent, properties,
				name, description, caption, uniqueName);
	}

	public static <T extends IOlapEntity> T createOlapEntity(
			ClassLoader classLoader, Class<T> type, IOlapClient connection,
			IOlapEntity parent, List<IOlapProperty> properties, String name,
			String description, String caption, String uniqueName)
			throws OlapException {
		try {
			StringBuilder stringBuilder = new StringBuilder(500);

			// Construct implementation class.
			String implClassName = getImplClassName(type);
			// Class.getPackage can return null, and then the bare implementation name is used as
			// the full class name.
			String implPackageName = getImplPackageName(type);

			String className = null;
			if (implPackageName != null) {
				stringBuilder.append(implPackageName).append(PACKAGE_INTERNAL)
						.append(implClassName);
				className = stringBuilder.toString();
			} else {
				className = implClassName;
			}
			Class<?> entity = null;
			// Load implementation class.
			try {
				// Class.forName resolves through this factory's own loader first. Only on
				// ClassNotFoundException does the lookup fall back to the loader that defined the
				// connection's class, so connection must be non-null on that path.
				entity = Class.forName(className);
			} catch (ClassNotFoundException cnfe) {
				// Ignore.
			}
			if (entity == null) {
				entity = connection.getClass().getClassLoader().loadClass(className);
			}

			// Relies on the implementation exposing one public constructor taking the client,
			// parent, name, description, caption, unique name and property list. getConstructors
			// gives no defined order, so with a second public constructor either one could be
			// picked.
			Constructor<?> constructor = entity.getConstructors()[0];

			T olapEntity = null;
			// Arguments go in constructor order, which differs from this method's parameter order:
			// properties moves from fourth place to last.
			olapEntity = (T) constructor.newInstance(connection, parent, name,
					description, caption, uniqueName, properties);

			return olapEntity;
		} catch (Exception e) {
			// Class-loading, reflection, instantiation and cast failures are all wrapped, so
			// callers see only OlapException.
			throw new OlapException(e);
		}
	}

	/**
	 * Search implementation class from metadata class.
	 * 
	 * @param type
	 *            metadata class.
	 * @return name.
	 */
	private static String getImplClassName(final Class<?> type) {
		StringBuilder stringBuilder = new StringBuilder(500);
		String name = type.getName();
		int pos = name.lastIndexOf('.');
		// Without a dot the whole name is the simple name, so only its first character is dropped:
		// ICube becomes CubeImpl.
		if (pos < 0) {
			stringBuilder.append(name.substring(1)).append(
					IMPLEMENTATION_SUFFIX);
		} else {
			// Skips the dot and the first character of the simple name. For example,
			// com.torvevia.mds.olap.metadata.ICube gives CubeImpl, and the package step
			// then yields com.torvevia.mds.olap.metadata.internal.CubeImpl.
			stringBuilder.append(name.substring(pos + 2)).append(
					IMPLEMENTATION_SUFFIX);
		}
		return stringBuilder.toString();
	}

	/**
	 * Get implementation package.
	 * 
	 * @param type
	 *            metadata class.
	 * @return package.
	 */
	private static String getImplPackageName(final Class<?> type) {
		Package pkg = type.getPackage();
		if (pkg != null) {
			return pkg.getName();
		}
		return null;
	}

	public static INamed createName(String name) {
		return new NamedImpl(name);
	}

	public static IOlapProperty createOlapProperty(String name, String value) {
		return new OlapPropertyImpl(name, value);
	}

	public static IOlapProperties createOlapProperties(
			List<IOlapProperty> properties) {
		return new OlapPropertiesImpl(properties);
	}

	public static <E extends IOlapEntity> IOlapCollection<E> createOlapCollection() {
		return new OlapCollectionImpl<E>();
	}

	public static IMeasureGroup createMeasureGroup(IOlapClient olapClient,
			ICube cube, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		return new MeasureGroupImpl(olapClient, cube, name, description,
				caption, uniqueName, properties);
	}

	/**
	 * Passes null as the parent, unlike createMeasureGroup, which takes the owning cube.
	 */
	public static IDataSource createDataSource(IOlapClient olapClient, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		return new DataSourceImpl(olapClient, null, name, description,
				caption, uniqueName, properties);
	}
}
