package com.torvevia.mds.olap.protocol.newdb.internal;

/**
 * De forma general guarda los SQL necesarios que se necesiten ejecutar contra la DB  ( SQL_* )
 */
public final class NewdbSql {

	/**
	 * Replace the table depending on the server version
	 *
	 * @param version Server version.
	 * @param query  Original query to update
	 * @return New query
	 */
	private static String updateCubeTableName( eHanaVersion version, String query ) {

		if ( version.getValue() < eHanaVersion.SP9.getValue() ) {

			return query.replaceAll( "BIMC_ALL_CUBES", "BIMC_CUBES" );

		} else if ( version.getValue() == eHanaVersion.SP9.getValue() ) {

			return query;

		} else {

			return query.replaceAll( "BIMC_ALL_CUBES", "BIMC_ALL_AUTHORIZED_CUBES" );
		}
	}

	// consulta sobre bd para Obtener todos los cubos de todas las BDs
	private static final String SQL_GETCATALOGS_CUBES ="MDX SELECT * FROM BIMC_ALL_CUBES ORDER BY lower(CATALOG_NAME), lower(SCHEMA_NAME), lower(CUBE_NAME)"; 
	
	public static String getSQL_GETCATALOGS_CUBES(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCATALOGS_CUBES);
	}

	
	// consulta sobre bd para Obtener todos los cubos filtrados por una BD
	private static final String SQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG = "MDX SELECT * FROM BIMC_ALL_CUBES WHERE CATALOG_NAME='%s' ORDER BY lower(CATALOG_NAME), lower(SCHEMA_NAME), lower(CUBE_NAME)";

	public static String getSQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG(eHanaVersion version) {
		
		return updateCubeTableName(version, SQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG);
	}

	// consulta sobre bd para Obtener los cubos filtrados por una BD y un cubo
	private static final String SQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG_AND_CUBE = "MDX SELECT * FROM BIMC_ALL_CUBES WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY lower(CATALOG_NAME), lower(SCHEMA_NAME), lower(CUBE_NAME)";

	public static String getSQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG_AND_CUBE(eHanaVersion version) {
		
		return updateCubeTableName(version, SQL_GETCATALOGS_CUBES_FILTERED_BY_CATALOG_AND_CUBE);
	}

	// consulta sobre bd para Obtener los cubos filtrados por una clausula dada
	private static final String SQL_GETCATALOGS_CUBES_FIND_PATTERN = "MDX SELECT * FROM BIMC_ALL_CUBES %s ORDER BY lower(CATALOG_NAME), lower(SCHEMA_NAME), lower(CUBE_NAME)";
		
	public static String getSQL_GETCATALOGS_CUBES_FIND_PATTERN(eHanaVersion version) {
		
		return updateCubeTableName(version, SQL_GETCATALOGS_CUBES_FIND_PATTERN);
	}
	
	// consulta sobre bd para Obtener todas las distintas BDs
	private static final String SQL_GETCATALOGS ="MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_ALL_CUBES ORDER BY CATALOG_NAME";
	
	public static String getSQL_GETCATALOGS(eHanaVersion version) {
		
		return updateCubeTableName(version, SQL_GETCATALOGS);
	}

	
	// consulta sobre bd para Obtener determinada BD
	private static final String SQL_GETCATALOGS_CATALOG = "MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_ALL_CUBES WHERE CATALOG_NAME='%s' ORDER BY CATALOG_NAME";
	
	public static String getSQL_GETCATALOGS_CATALOG(eHanaVersion version) {
		
		return updateCubeTableName(version, SQL_GETCATALOGS_CATALOG );
	}
	
	// consulta sobre bd para Obtener todos los distintos cubos pertenecientes a una BD
	private static final String SQL_GETCUBES ="MDX SELECT * FROM BIMC_ALL_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
		
	public static String getSQL_GETCUBES(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCUBES );
	}
	
	// consulta sobre bd para Obtener un cubo concreto de una BD
	private static final String SQL_GETCUBES_CUBE ="MDX SELECT * FROM BIMC_ALL_CUBES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
	
	public static String getSQL_GETCUBES_CUBE(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCUBES_CUBE );
	}
	
	// consulta sobre bd para Obtener todos los cubos de todas las BD
	private static final String SQL_GETCUBES_CUBE_PARAM0 ="MDX SELECT * FROM BIMC_ALL_CUBES ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
	
	public static String getSQL_GETCUBES_CUBE_PARAM0(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCUBES_CUBE_PARAM0 );
	}
	
	// consulta sobre bd para Obtener todos los cubos de una BD
	private static final String SQL_GETCUBES_CUBE_PARAM1 ="MDX SELECT * FROM BIMC_ALL_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME"; 

	public static String getSQL_GETCUBES_CUBE_PARAM1(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCUBES_CUBE_PARAM1 ); 
	}

	// consulta sobre bd para Obtener todos los cubos de m[u]ltiples BDs dado un nombre de cubo
	private static final String SQL_GETCUBES_CUBE_PARAM2 ="MDX SELECT * FROM BIMC_ALL_CUBES WHERE CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
	
	public static String getSQL_GETCUBES_CUBE_PARAM2(eHanaVersion version) {
	
		return updateCubeTableName(version, SQL_GETCUBES_CUBE_PARAM2 );
	}
	
	/* consulta sobre bd para consulatr FECHA y HORA de LAST_SCHEMA_UPDATES de un cubo determinado. */
	private static final String GET_CUBE_LAST_SCHEMA_UPDATE = 
			"SELECT MAX(LAST_SCHEMA_UPDATE) AS LAST_SCHEMA_UPDATE FROM " +
				"(SELECT C.LAST_SCHEMA_UPDATE AS LAST_SCHEMA_UPDATE FROM \"_SYS_BI\".\"BIMC_ALL_CUBES\" C WHERE C.CATALOG_NAME = '%s' AND C.SCHEMA_NAME='_SYS_BIC' AND C.CUBE_NAME='%s' " +
				"UNION " +
				"SELECT MAX(D.LAST_SCHEMA_UPDATE) AS LAST_SCHEMA_UPDATE FROM \"_SYS_BI\".\"BIMC_DIMENSIONS\" D WHERE D.CATALOG_NAME='%s' AND D.SCHEMA_NAME='_SYS_BIC' AND D.CUBE_NAME='%s')";

	public static String getSQL_GETCUBE_LAST_SCHEMA_UPDATE(eHanaVersion version) {

		return updateCubeTableName(version, GET_CUBE_LAST_SCHEMA_UPDATE );
	}
	
	// consulta sobre bd para obtener las dimensiones dadas la BD y el Cubo
	public static final String SQL_GETDIMENSIONS = "MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME";

	// consulta sobre bd para obtener una dimension dadas la BD, el Cubo y su nombre unico
	public static final String SQL_GETDIMENSION = "MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND DIMENSION_UNIQUE_NAME= '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME";

	// Jerarquias
	public static final String SQL_GETHIERARCHY = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE, DEFAULT_MEMBER FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'";
	public static final String SQL_GETHIERARCHIES = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE, DEFAULT_MEMBER FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s'";

	// consulta sobre bd para obtener lo niveles de una jeardquia 
	@Deprecated
	public static final String SQL_GETLEVELS ="MDX SELECT * FROM BIMC_LEVELS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'";

	// Extraccion de propiedades de nivel
	public static final String SQL_GETLEVELPROPERTIES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND LEVEL_UNIQUE_NAME = '%s' AND  PROPERTY_TYPE IN (1, 2)";

	// consulta sobre bd para obtener lo miembros de un cubo dado	 
	public static final String SQL_GETMEMBERS ="MDX SELECT * FROM BIMC_MEMBERS %s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";

	// consulta sobre bd para obtener las measuras de un cubo dado	 
	public static final String SQL_GETMEASURES ="MDX SELECT * FROM BIMC_MEASURES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, MEASURE_NAME";

	public static final String SQL_GET_CUBE_HIERARCHIES = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE, DEFAULT_MEMBER FROM BIMC_HIERARCHIES %s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";

	public static final String SQL_GET_CUBE_HIERARCHY = "MDX SELECT HIERARCHY_UNIQUE_NAME FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND HIERARCHY_NAME='%s'";

	// consulta sobre bd para obtener los niveles de un cubo
	public static final String SQL_GET_CUBE_LEVELS = "MDX SELECT * FROM BIMC_LEVELS %s WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";

	public static final String SQL_GET_CUBE_PROPERTIES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND PROPERTY_TYPE IN (1, 2) ORDER BY HIERARCHY_UNIQUE_NAME";

	static final String SQL_ALTER_SESSION="SET 'MDX_CURRENT_CATALOG' = '%s'";

	static final String SQL_CLOSE_REQUEST = "MDX CLOSE REQUEST %s";

	static final String SQL_GET_AXISINFO = "MDX GET_AXISINFO %s";
	static final String SQL_GET_AXISDATA = "MDX GET_AXISDATA %d %s";
	static final String SQL_GET_CELLDATA = "MDX GET_CELLDATA %s";

	static final String SQL_GET_HANA_VERSION = "SELECT MAX(MAX_VERSION) AS MAX_VERSION FROM M_CLIENT_VERSIONS WHERE CLIENT_TYPE='InformationModeler'";


	//read variables 
	public static final String SQL_GETVARIABLES = "MDX SELECT * FROM BIMC_VARIABLE WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY \"ORDER\""; 

	public static final String SQL_GETVARIABLE_LOV_INFO = "MDX SELECT COLUMNOBJECT_NAME,COLUMN_NAME FROM BIMC_PROPERTIES WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' and ALTERNATIVE_PROPERTY_NAME='%s' LIMIT 1";

	public static final String SQL_GETVARIABLE_PLACEHOLDER = "MDX SELECT PLACEHOLDER_NAME FROM BIMC_VARIABLE_ASSIGNMENT WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' LIMIT 1";

	// sql generico para formar los joins de las variables
	static final String SQL_VARIABLE_ATTRIBUTE_LOV =
			"SELECT DISTINCT \"%s\" FROM %s%s ORDER BY 1";

	static final String SQL_VARIABLE_ATTRIBUTE_LOV_WITH_DESC =
			"SELECT DISTINCT \"%s\",\"%s\" FROM %s%s ORDER BY 1";

	static final String SQL_VARIABLE_STATICLIST_LOV =
			"SELECT NAME FROM \"_SYS_BI\".\"BIMC_VARIABLE_VALUE\" WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' ORDER BY \"ORDER\"";

	static final String SQL_VARIABLE_STATICLIST_LOV_WITH_DESC =
			"SELECT NAME, DESCRIPTION FROM \"_SYS_BI\".\"BIMC_VARIABLE_VALUE\" WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' ORDER BY \"ORDER\"";

	static final String SQL_VARIABLE_CURRENCIES_LOV =
			"SELECT DISTINCT M.WAERS as WAERS, T.LTEXT as Description, T.KTEXT as ShortDescription  FROM SYSTEM.TCURC as M left outer join SYSTEM.TCURT as T on ( M.WAERS = T.WAERS and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )";

	static final String SQL_VARIABLE_UNIT_OF_MEASURES_LOV =
			"SELECT DISTINCT M.MSEHI as UnitOfMeasure, T.MSEHL as Description, T.MSEH3 as UnitOfMeasureCommercialName FROM SYSTEM.T006 as M left outer join SYSTEM.T006A as T on ( M.MSEHI = T.MSEHI and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") )";

	// consulta sobre bd para obtener las asignaciones de una variable
	public static final String SQL_GET_VARIABLE_ASSIGNMENTS = "MDX SELECT VARIABLE_NAME, MODEL_ELEMENT_NAME, MODEL_ELEMENT_TYPE, PLACEHOLDER_NAME FROM BIMC_VARIABLE_ASSIGNMENT WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND VARIABLE_NAME = '%s' ORDER BY MODEL_ELEMENT_NAME";

	// consulta sobre bd para obtener los rangos por defecto de una variable
	public static final String SQL_GET_VARIABLE_RANGE_DEFAULTS = "MDX SELECT * FROM BIMC_VARIABLE_RANGE_DEFAULTS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' ORDER BY LINE_NUMBER";

	// consulta sobre bd para obtener el valor por defecto de una variable
	public static final String SQL_GET_VARIABLE_DEFAULT_VALUE = "MDX SELECT DEFAULT_VALUE FROM BIMC_VARIABLE_VIEW WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s'";

	// consulta sobre bd para obtener los atributos de una dimension  
	public static final String SQL_GET_DIMENSION_ATTRIBUTES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND COLUMN_FLAG = 'Dimension Attribute' AND DIMENSION_TYPE != '2'";

	// consulta sobre bd para obtener los atributos de dimension de un cubo
	public static final String SQL_GET_CUBE_DIMENSION_ATTRIBUTES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND COLUMN_FLAG = 'Dimension Attribute' AND DIMENSION_TYPE != '2'";

	// consulta sobre bd para obtener los atributos de un nivel  
	public static final String SQL_GET_LEVEL_ATTRIBUTES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND LEVEL_UNIQUE_NAME = '%s' AND COLUMN_FLAG = 'Level Attribute'";

	// consulta sobre bd para obtener los atributos de nivel de un cubo
	public static final String SQL_GET_CUBE_LEVEL_ATTRIBUTES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND COLUMN_FLAG = 'Level Attribute'";
}
