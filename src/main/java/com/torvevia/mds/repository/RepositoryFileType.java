package com.torvevia.mds.repository;

import java.util.HashMap;
import java.util.Map;

/**
 * Models the different repository file type manipulated by the AURORA Service.
 */
public class RepositoryFileType
{

	/**
	 * Maps content type ID to file type. It is keyed by content type rather than extension because
	 * several types share an extension (cnx, cns, qry). It must stay declared before every
	 * constant below: static fields initialise in textual order, and each constructor call writes
	 * into this map, so a later declaration would leave it null during those calls.
	 */
	private static Map<String, RepositoryFileType> registry = new HashMap<String, RepositoryFileType>();
	/**
	 * Declared before SIMPLE_FILE, which reads it during class initialisation. Placed after it,
	 * this field would still be null there, and SIMPLE_FILE would be registered under a null key.
	 */
	private static String SIMPLE_FILE_CONTENT_TYPE = "com.sap.sl.contenttype.simpleFile";
	/**
	 * Universe Set file
	 */
	public static RepositoryFileType SETS = create("sets", "com.sap.sl.contenttype.sets");
	/**
	 * Universe file
	 */
	public static RepositoryFileType UNIVERSE = create("unx", "com.sap.sl.contenttype.universe");
	/**
	 * Data foundation file
	 */
	final public static RepositoryFileType DATAFOUNDATION = create("dfx", "com.sap.sl.contenttype.datafoundation");
	final public static RepositoryFileType BUSINESS_LAYER = create("blx", "com.sap.sl.contenttype.businesslayer");
	final public static RepositoryFileType BUSINESS_QUERY = create("qrx", "com.sap.sl.contenttype.businessquery");
	final public static RepositoryFileType QUERY = create("qry", "com.sap.sl.contenttype.query");
	final public static RepositoryFileType DATA_SECURITY_PROFILE = create("dsa", "com.sap.sl.contenttype.dsa");
	final public static RepositoryFileType DATA_SECURITY_OPTIONS = create("dso", "com.sap.sl.contenttype.dso");
	final public static RepositoryFileType BUSINESS_SECURITY_OPTIONS = create("bso", "com.sap.sl.contenttype.bso");
	final public static RepositoryFileType BUSINESS_SECURITY_PROFILE = create("bsa", "com.sap.sl.contenttype.bsa");
	
	/**
	 * These six types share the extension cnx and differ only by content type, so an extension
	 * alone cannot be mapped back to a single type.
	 */
	final public static RepositoryFileType CONNECTION = create("cnx", "cnx");
	final public static RepositoryFileType RELATIONAL_CNX = create("cnx", "com.sap.sl.contenttype.connection.relational");
	final public static RepositoryFileType OLAP_CNX = create("cnx", "com.sap.sl.contenttype.connection.olap");
    final public static RepositoryFileType DATAFEDERATOR_CNX = create("cnx", "com.sap.sl.contenttype.connection.datafederator");
    final public static RepositoryFileType SAP_BW_CNX = create("cnx", "com.sap.sl.contenttype.connection.datafederator.sapbw");
    final public static RepositoryFileType SAS_CNX = create("cnx", "com.sap.sl.contenttype.connection.datafederator.sas");

	/**
	 * Same as the cnx group above: all six shortcut types share the extension cns.
	 */
	final public static RepositoryFileType CONNECTION_SHORTCUT = create("cns", "cns");
	final public static RepositoryFileType RELATIONAL_CNX_SHORTCUT = create("cns", "com.sap.sl.contenttype.connection.relational.proxy");
	final public static RepositoryFileType OLAP_CNX_SHORTCUT = create("cns", "com.sap.sl.contenttype.connection.olap.proxy");
    final public static RepositoryFileType DATAFEDERATOR_CNX_SHORTCUT = create("cns", "com.sap.sl.contenttype.connection.datafederator.proxy");
    final public static RepositoryFileType SAP_BW_CNX_SHORTCUT = create("cns", "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy");
    final public static RepositoryFileType SAS_CNX_SHORTCUT = create("cns", "com.sap.sl.contenttype.connection.datafederator.sas.proxy");

	/**
	 * Legacy Universe
	 */
	final public static RepositoryFileType UNV_UNIVERSE = create("unv", "com.sap.sl.contenttype.legacy.universe");
	
    final public static RepositoryFileType SIMPLE_FILE = create("simpleFile", SIMPLE_FILE_CONTENT_TYPE);
    final public static RepositoryFileType UNDEFINED = create("undefined", "undefined");

    final public static RepositoryFileType PQUERY  = create("pquery", "com.sap.sl.contenttype.pquery");
    
    // query template file (type qry) and query instance file (type qry) have same extension, we have to rely on content type
    final public static RepositoryFileType SHAREDQUERY = create("qry", "com.sap.sl.contenttype.sharedquery");
    
    /**
     * BI variant file
     */
    final public static RepositoryFileType BI_VARIANT = create("biv", "com.sap.sl.contenttype.bivariant");
    /**
     * Returns the file type according to the given type.
     * @param contentTypeID the content type as a String
     * @return the file type corresponding to the given String.
     */
	public static RepositoryFileType toFileType(String contentTypeID)
	{
		// Returns null for a content type that was never registered. The lookup is an exact match
		// on the full ID.
		return registry.get(contentTypeID);
	}

	private static RepositoryFileType create(String extensionType, String contentTypeID)
	{
		return new RepositoryFileType(extensionType, contentTypeID);
	}
	
	private final String extensionType;
	private final String contentTypeID ; 
	
	private RepositoryFileType(String extensionType, String contentTypeID)
	{
		this.extensionType = extensionType;
		this.contentTypeID = contentTypeID ; 
		// This constructor is reachable only through create, which is called only from the static
		// constants, so the registry is filled during class initialisation and never changed
		// afterwards. A repeated content type ID would replace the earlier entry.
		registry.put(contentTypeID, this);
	}
	/**
	 * Get the content type of this repository file type
	 * 
	 * @return the content type
	 */
	public String getContentTypeID()
	{
		return this.contentTypeID ;
	}

	
	/**
	 * Get the extension matching the repository file type.
	 * @return the extension as a String.
	 */
	public String getExtension()
	{
		return extensionType ;
	}
	

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// For example, SETS prints as com.sap.sl.contenttype.sets:sets. The char is appended as
		// text because the left operand is already a String.
		return contentTypeID + ':' + extensionType ;
	}
	
}
