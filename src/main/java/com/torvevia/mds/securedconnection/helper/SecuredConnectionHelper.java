/*
 * Holds string constants for secured connection fields, connection parameter keys, protocols and
 * provider ids. It also offers lookups that tell whether a database name is one of a fixed set of
 * SAP ERP or SAP HANA names. The converter compares parameter values against PROVIDER_PROPERTY,
 * the protocol constants and the two ODA provider ids.
 */
package com.torvevia.mds.securedconnection.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Utility class used for secured connection constants definition
 *
 */
public class SecuredConnectionHelper {

	public static final String SI_SERVER = "SI_SERVER";
	public static final String SI_DESCRIPTION = "SI_DESCRIPTION";
	public static final String SI_CONNECTION_PARAMETERS = "SI_CONNECTION_PARAMETERS";
	public static final String SI_USERNAME = "SI_MD_USERNAME";
	public static final String SI_PASSWORD = "SI_MD_PASSWORD";
	public static final String SI_CONNECTION_TYPE = "SI_CONNECTION_TYPE";
	public static final String SI_NAME = "SI_NAME";
	public static final String SI_VALUE = "SI_VALUE";
	public static final String SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
	public static final String SI_CATALOG_CAPTION = "SI_CATALOG_CAPTION";
	public static final String SI_CUBE_CAPTION = "SI_CUBE_CAPTION";

	public static final String PROTOCOL_BAPI = "BAPI";
	public static final String PROTOCOL_BICS = "BICS";
	public static final String PROVIDER_SAPBW7_0 = "SAPBW7.0";

	/**
	 * These provider ids are matched exactly against the PROVIDER parameter when an OLAP
	 * connection is built, and are replaced there by the SSAS2005 and SSAS2008 names.
	 */
	public static final String ODA_MSAS_2005 = "MSOLAP.3";
	public static final String ODA_MSAS_2008 = "MSOLAP.4";
	
	
	/**
	 * Both lists are filled once in the static initializer and are private, so they change only
	 * through this class.
	 */
	private static final List<String> SAP_ERP;
	private static final List<String> SAP_HANA; 

	static{
		SAP_ERP=new ArrayList<String>();
		SAP_ERP.add("SAP ERP");
		SAP_ERP.add("SAP R/3 Release 4");
		SAP_ERP.add("mySAP ERP 2004");
		SAP_ERP.add("SAP ERP 6");

		SAP_HANA=new ArrayList<String>();
		SAP_HANA.add("SAP HANA database 1.0");
		SAP_HANA.add("SAP HANA");
	}

	public enum SAPNetworkLayers{
			forceBAPI,
			forceBICS
	}

	public static HashMap<String, String> authModeMap ;

	public static final String SERVER_TYPE_PROPERTY = "SERVERTYPE";
	public static final String AUTHEN_TYPE_PROPERTY = "AUTHENTYPE";
	public static final String CATALOG_PROPERTY = "CATALOG";
	public static final String CUBE_PROPERTY = "CUBE";
	/**
	 * This equals the name of DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, which is the key the
	 * converter builds from the DTO, so lookups with it find the DTO's provider.
	 */
	public static final String PROVIDER_PROPERTY = "PROVIDER";
	public static final String PROTOCOL_PROPERTY = "PROTOCOL";
	public static final String SYS_ID_PROPERTY = "SYSID";
	public static final String AS_HOST_PROPERTY = "ASHOST";
	public static final String MS_HOST_PROPERTY = "MSHOST";
	public static final String GROUP_PROPERTY = "GROUP";
	public static final String SYS_NR_PROPERTY = "SYSNR";
	public static final String CLIENT_PROPERTY = "CLIENT";
	public static final String LANG_PROPERTY = "LANG";
	public static final String SAVE_LANG_PROPERTY = "SAVELANG";
	public static final String SERVER_PROPERTY = "SERVER";
	public static final String PORT_PROPERTY = "PORT";
	public static final String AUTORECONNECT_PROPERTY = "AUTORECONNECT";
	public static final String USESSL_PROPERTY = "USESSL";
	public static final String FETCHSIZE_PROPERTY = "FETCHSIZE";
	public static final String MAX_PARALLEL_QUERIES_PROPERTY = "MAX_PARALLEL_QUERIES";
	public static final String DATASOURCE_PROPERTY = "DATASOURCE";
	public static final String MAX_CELLS_PROPERTY = "MAX_CELLS";
	public static final String QUERY_EXECUTION_TIMEOUT_PROPERTY = "QUERY_TIMEOUT";
	
	/**
	 * Matching is exact and case-sensitive through List.contains and equals: "SAP ERP 6" returns
	 * true, while "sap erp 6" or a longer version string returns false. null also returns false,
	 * because no element is null.
	 */
	public static boolean isERP(String database){
		return SAP_ERP.contains(database);
	}
	
	/**
	 * Uses the same exact matching as isERP, checked against the two HANA names.
	 */
	public static boolean isHANA(String database){
		return SAP_HANA.contains(database);
	}
}
