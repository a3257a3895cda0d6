package com.torvevia.mds.olap.configuration.enums;

/**
 * Defines the Provider target.
 */
public enum TARGET_PROVIDER 
{
	/**
	 * No target provider specified
	 */
	UNKNOWN,
	/**
	 * Microsoft SQLServer Analysis Services 2000
	 */
	SSAS2000,
	/**
	 * Microsoft SQLServer Analysis Services 2005
	 */
	SSAS2005,
	/**
	 * Microsoft SQLServer Analysis Services 2008
	 */
	SSAS2008,
	/**
	 * Microsoft SQLServer Analysis Services 2012
	 */
	SSAS2012,
	/**
	 * SAP Business Warehouse 3X
	 */
	SAPBW3X,
	/**
	 * SAP NetweaverBusiness Warehouse 7X
	 */
	SAPNETWEAVER7X,
	/**
	 * Oracle Essbase V9
	 */
	ESSBASE9,
	/**
	 * Oracle Essbase V11
	 */
	ESSBASE11,
	/**
	 * Mondrian
	 */
	MONDRIAN,
	/**
	 * iCCube Analytic Server V1
	 */
	ICCUBE1X,
	/**
	 * Palo
	 */
	PALO,
	/**
	 * Business Planning and Consolidation 7.5 on SSAS
	 */
	BPC7_5_SSAS,
	/**
	 * Business Planning and Consolidation 10.0 version for Microsoft
	 */
	BPC10_SSAS,
	/**
	 * Business Financial Consolidation Microsoft 10.0
	 */
	BFC10_SSAS,
	/**
	 * Business Planning and Consolidation Netweaver
	 */
	BPCM10,
	/**
	 * Strategic Management
	 */
	BSM10,
	/**
	 * SAP HANA 1.0
	 */
	HANA1_0,
	/**
	 * HANA olapdriver V2
	 */
	HANA2_0,
	/**
	 * Oracle OLAP
	 */
	ORACLE_OLAP,
	
	/**
	 * Teradata
	 */
	TERADATA,
	/**
	 * Generic Http
	 */
	HTTP
}
