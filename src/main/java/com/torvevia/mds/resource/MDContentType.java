/*
 * Defines metadata content kinds, each an extension and logical id pair, and keeps one shared
 * registry of them. Each predefined constant is a LocalMDContentType, which registers itself
 * during construction, so the registry lists the constants in declaration order once the class is
 * initialized. Registration rejects a second type with an id that is already present, but
 * extensions may repeat. Equality and hashing rely on both strings being interned.
 */
package com.torvevia.mds.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Defines metadata content kinds.
 * <p>
 * All data found within archives is of a particular kind (based on file
 * extensions). Each kind has a file extension and a logical id, and is
 * registered in the {@link Registry} when created.
 *
 *
 */
public class MDContentType {
	/**
	 * Single-instance registry whose list and map are static, so every caller shares the same
	 * registered types.
	 */
	public static class Registry {

		private Registry() {
		}

		public static Registry getInstance() {
			return INSTANCE;
		}

		/**
		 * The list keeps registration order for getAllTypes, and the map gives lookup by id;
		 * registerContentType updates both together.
		 */
		private static List<MDContentType> types = new ArrayList<MDContentType>();
		private static Map<String, MDContentType> typesById = new HashMap<String, MDContentType>();

		/**
		 * A duplicate id throws IllegalStateException with the id as message before anything is
		 * added, which keeps the list and map in step. Shared extensions are accepted: five
		 * constants use cnx.
		 */
		public void registerContentType(MDContentType ct) {
			String id = ct.getId();
			if (typesById.containsKey(id)) {
				throw new IllegalStateException(id);
			}
			types.add(ct);
			typesById.put(id, ct);
		}

		/**
		 * The constructor of the new LocalMDContentType does the registering; the object is not
		 * returned but can be found afterwards with getContentTypeById(id).
		 */
		public void registerContentType(String extension, String id) {
			new LocalMDContentType(extension, id);
		}

		/**
		 * The read-only view still reflects later registrations, and any attempt to modify it
		 * throws UnsupportedOperationException.
		 */
		public List<MDContentType> getAllTypes() {
			return Collections.unmodifiableList(types);
		}

		/**
		 * Returns null when no type with that id has been registered.
		 */
		public MDContentType getContentTypeById(String id) {
			return typesById.get(id);
		}
	}

	/**
	 * Must stay above the constants: each constant's constructor calls Registry.getInstance(),
	 * which would return null, and then fail, if this field were not yet initialized.
	 */
	private static final Registry INSTANCE = new Registry();

	public static final MDContentType RELATIONAL_CNX = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.relational");

	public static final MDContentType OLAP_CNX = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.olap");

	public static final MDContentType DATAFEDERATOR_CNX = new LocalMDContentType("cnx",
			"com.sap.sl.contenttype.connection.datafederator");

	public static final MDContentType SAP_BW_CNX = new LocalMDContentType("cnx",
			"com.sap.sl.contenttype.connection.datafederator.sapbw");

	public static final MDContentType SAS_CNX = new LocalMDContentType("cnx",
			"com.sap.sl.contenttype.connection.datafederator.sas");

	/**
	 * Proxy variants use the cns extension and differ from their cnx counterparts only by id.
	 */
	public static final MDContentType RELATIONAL_CNX_PROXY = new LocalMDContentType("cns",
			"com.sap.sl.contenttype.connection.relational.proxy");

	public static final MDContentType OLAP_CNX_PROXY = new LocalMDContentType("cns",
			"com.sap.sl.contenttype.connection.olap.proxy");

	public static final MDContentType DATAFEDERATOR_CNX_PROXY = new LocalMDContentType("cns",
			"com.sap.sl.contenttype.connection.datafederator.proxy");

	public static final MDContentType SAP_BW_CNX_PROXY = new LocalMDContentType("cns",
			"com.sap.sl.contenttype.connection.datafederator.sapbw.proxy");

	public static final MDContentType SAS_CNX_PROXY = new LocalMDContentType("cns",
			"com.sap.sl.contenttype.connection.datafederator.sas.proxy");

	public static final MDContentType DATAFOUNDATION = new LocalMDContentType("dfx", "com.sap.sl.contenttype.datafoundation");

	public static final MDContentType BUSINESS_LAYER = new LocalMDContentType("blx", "com.sap.sl.contenttype.businesslayer");

	public static final MDContentType BUSINESS_QUERY = new LocalMDContentType("qrx", "com.sap.sl.contenttype.businessquery");

	public static final MDContentType QUERY = new LocalMDContentType("qry", "com.sap.sl.contenttype.query");

	public static final MDContentType SETS = new LocalMDContentType("sets", "com.sap.sl.contenttype.sets");

	public static final MDContentType CALENDAR = new LocalMDContentType("cal", "com.sap.sl.contenttype.calendar");

	public static MDContentType UNIVERSE = new LocalMDContentType("unx", "com.sap.sl.contenttype.universe");

	public static final MDContentType DSA = new LocalMDContentType("dsa", "com.sap.sl.contenttype.dsa");

	public static final MDContentType DSO = new LocalMDContentType("dso", "com.sap.sl.contenttype.dso");

	public static final MDContentType BSO = new LocalMDContentType("bso", "com.sap.sl.contenttype.bso");

	public static final MDContentType BSA = new LocalMDContentType("bsa", "com.sap.sl.contenttype.bsa");
	
	/**
	 * Shares the qry extension with QUERY; this is allowed because the registry is keyed by id
	 * alone.
	 */
	public static final MDContentType SHAREDQUERY = new LocalMDContentType("qry", "com.sap.sl.contenttype.sharedquery");

	private final String extension;

	private final String id;

	/**
	 * @param extension
	 *            the string extension associated with this type (ex: cnx).
	 * @param id
	 *            the logical id of the type.
	 */
	public MDContentType(String extension, String id) {
		// Both parts are required, because interning, hashCode and equals all dereference them.
		if ((extension == null) || (id == null)) {
			throw new IllegalArgumentException();
		}
		// Interning makes equal strings the same reference, which is what lets equals compare with
		// ==.
		this.extension = extension.intern();
		this.id = id.intern();
	}

	/**
	 * @return the string extension associated with this type (ex: cnx)
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * @return the logical id of the type
	 */
	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return "Type id: \"" + getId() + "\", extension: \"" + getExtension() + "\"";
	}

	@Override
	public int hashCode() {
		// XOR of the two string hashes stays consistent with equals, since equal types hold equal
		// strings.
		return extension.hashCode() ^ id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// The exact-class check means a LocalMDContentType never equals a plain MDContentType that
		// has the same extension and id.
		if (getClass() != obj.getClass()) {
			return false;
		}

		final MDContentType other = (MDContentType) obj;
		// extension and id are interned, so reference comparison is sufficient
		return ((extension == other.extension) && (id == other.id));
	}

	/**
	 * Registering happens only through this subclass; the public MDContentType constructor creates
	 * an object that is not registered.
	 */
	private static class LocalMDContentType extends MDContentType {
		private LocalMDContentType(String extension, String id) {
			super(extension, id);
			// Registers after super has set the fields, so getId is available. A duplicate id
			// makes this constructor throw, which in a static constant initializer surfaces as
			// ExceptionInInitializerError.
			Registry.getInstance().registerContentType(this);
		}
	}

}
