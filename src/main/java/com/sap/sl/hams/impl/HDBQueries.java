package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.SQLDataType;

import java.util.ArrayList;
import java.util.List;

/*
 * SQL and MDX queries on the HANA metadata catalog.
 *
 */
public class HDBQueries
{
   // Get all cubes (namespace and name) in a catalog grouped and ordered by namespace.
   private static final String GET_CUBES = "MDX SELECT SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' ORDER BY SCHEMA_NAME, CUBE_NAME";
   // Get all Cubes from the platform according to the name and description pattern in all schemas.
   private static final String GET_CUBES_FROM_NAME_DESC_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE CUBE_NAME LIKE '%%%s%%' OR DESCRIPTION LIKE '%%%s%%'";
   // Get all Cubes from the platform according to the name pattern in all schemas.
   private static final String GET_CUBES_FROM_NAME_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE CUBE_NAME LIKE '%%%s%%'";  
   // Get all Cubes from the platform according to the description pattern in all schemas.
   private static final String GET_CUBES_FROM_DESCRIPTION_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE DESCRIPTION LIKE '%%%s%%'";
   // Get a cube description by catalog and cube name.
   private static final String GET_CUBE = "MDX SELECT SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";
   // Get cube description from qualified name
   private static final String GET_CUBE_FROM_QUALIFIED_NAME = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA FROM BIMC_CUBES WHERE COLUMN_OBJECT = '%s'";
   // Get distinct catalog names.
   private static final String GET_CATALOGS = "MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES ORDER BY CATALOG_NAME";
   // Get a catalog name.
   private static final String GET_CATALOG = "MDX SELECT CATALOG_NAME FROM BIMC_CUBES WHERE CATALOG_NAME = '%s'";
   // Get all shared dimensions (namespace and name) in a catalog.
   private static final String GET_SHARED_DIMENSIONS = "MDX SELECT SCHEMA_NAME, DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, DESCRIPTION, COLUMN_OBJECT " +
                                               "FROM BIMC_DIMENSIONS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '$ATTRIBUTE' ORDER BY SCHEMA_NAME, DIMENSION_NAME";
   // Get the dimensions of a cube, excluding dimension type 2.
   private static final String GET_CUBE_DIMENSIONS = "MDX SELECT DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, COLUMN_OBJECT " +
                                            "FROM BIMC_DIMENSIONS WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_TYPE<>2 ORDER BY DIMENSION_NAME";
   // Get one dimension of a cube by its unique name, excluding dimension type 2.
   private static final String GET_CUBE_DIMENSION = "MDX SELECT DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, COLUMN_OBJECT " +
                                           "FROM BIMC_DIMENSIONS WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_TYPE<>2 AND DIMENSION_UNIQUE_NAME = '%s'";
   // Get all measures of a cube
   private static final String GET_CUBE_MEASURES = "MDX SELECT PROPERTY_NAME as MEASURE_NAME, MEMBER_UNIQUE_NAME as MEASURE_UNIQUE_NAME, PROPERTY_CAPTION as MEASURE_CAPTION, MEASURE_AGGREGATOR, DATA_TYPE, UNIT_TYPE," +
                                            " UNIT_COLUMN_NAME, COLUMN_NAME" +
                                            " FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '[Measures]'" +
                                            " AND COLUMN_FLAG = 'User Attribute' ";
   // Get specific model measure
   private static final String GET_CUBE_MEASURE = "MDX SELECT PROPERTY_NAME as MEASURE_NAME, MEMBER_UNIQUE_NAME as MEASURE_UNIQUE_NAME, PROPERTY_CAPTION as MEASURE_CAPTION, MEASURE_AGGREGATOR, DATA_TYPE, UNIT_TYPE, " +
                                            "UNIT_COLUMN_NAME, COLUMN_NAME " +
                                            "FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '[Measures]' " +
                                            "AND COLUMN_FLAG = 'User Attribute' AND MEMBER_UNIQUE_NAME = '%s'";
   // Get all cube variables.
   private static final String GET_CUBE_VARIABLES = "MDX SELECT VARIABLE_NAME, COLUMN_SQL_TYPE, VALUE_TYPE, VALUE_ATTRIBUTE, SELECTION_TYPE, MULTILINE, MANDATORY, \"ORDER\", DESCRIPTION, DEFAULT_VALUE, VALUE_ENTITY FROM BIMC_VARIABLE WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY \"ORDER\"";
   // Get all cube variable assignments
   private static final String GET_VARIABLES_ASSIGNMENTS = "MDX SELECT VARIABLE_NAME, MODEL_ELEMENT_NAME, MODEL_ELEMENT_TYPE, PLACEHOLDER_NAME FROM BIMC_VARIABLE_ASSIGNMENT WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY MODEL_ELEMENT_NAME";
   // Get cube dimension attributes.
   private static final String GET_DIMENSION_ATTRIBUTES = "MDX SELECT COLUMN_NAME, DESCRIPTION FROM BIMC_PROPERTIES WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND COLUMN_FLAG = 'Dimension Primary Attribute'";

   // Get cube Variable static List of Values.
   private static final String GET_STATIC_LIST_OF_VALUES = "MDX SELECT NAME, DESCRIPTION FROM BIMC_VARIABLE_VALUE WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND VARIABLE_NAME = '%s' ORDER BY \"ORDER\"";

   
   // Get available currencies
   private static final String GET_CURRENCIES = "SELECT DISTINCT M.WAERS as WAERS, T.LTEXT as LTEXT, T.KTEXT as KTEXT FROM \"%s\".\"TCURC\" "
         + "as M LEFT OUTER JOIN \"%s\".\"TCURT\" as T on ( M.WAERS = T.WAERS and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") ) ORDER BY WAERS";   
   
   // Get the unit information for the unit codes given as a list
   private static final String GET_UNIT_DETAILS = "SELECT distinct  M.MSEHI as \"UNIT\", T.MSEH3 as \"UNIT_COMMERCIAL_NAME\" , "
         + "T.MSEHL as \"UNIT_DESCRIPTION\" FROM \"%s\".\"T006\" as M, \"%s\".\"T006A\" as T WHERE M.MSEHI in (%s) and M.MSEHI = T.MSEHI and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") ";

   //Get Cube Runtime Objects for attributes.
   private static final String GET_CUBE_RUNTIME_OBJECTS = "MDX SELECT COLUMN_NAME, DIMENSION_COLUMN_NAME, COLUMNOBJECT_NAME FROM BIMC_DIMENSION_VIEW WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND COLUMN_NAME IN ( %s )";
   
   //Get the distinct values for an attribute
   private static final String GET_ATTRIBUTE_DISTINCT_VALUES = "SELECT DISTINCT \"%s\" FROM %s ORDER BY 1";
   
   //Get the distinct values for an attribute
   private static final String GET_ATTRIBUTE_DISTINCT_VALUES_PLACEHOLDER_CLAUSE = "SELECT DISTINCT \"%s\" FROM %s %s ORDER BY 1";
   
   // Get the variables of a cube and the input parameters of the procedures a view depends on
   private static final String GET_VARIABLES_FROM_QUALIFIED_NAME = "SELECT V.VARIABLE_NAME, V.COLUMN_SQL_TYPE, NULL AS DATA_TYPE, V.VALUE_TYPE, V.VALUE_ATTRIBUTE, V.SELECTION_TYPE, V.MULTILINE, V.MANDATORY, V.\"ORDER\", V.DESCRIPTION, V.DEFAULT_VALUE, V.VALUE_ENTITY, C.CATALOG_NAME, C.CUBE_NAME, C.SCHEMA_NAME, C.DEFAULT_SCHEMA FROM \"_SYS_BI\".\"BIMC_VARIABLE\" V, \"_SYS_BI\".\"BIMC_CUBES\" C WHERE C.COLUMN_OBJECT = '%s' AND C.CUBE_NAME = V.CUBE_NAME AND C.CATALOG_NAME = V.CATALOG_NAME UNION ALL SELECT I.PARAMETER_NAME AS VARIABLE_NAME, NULL AS COLUMN_SQL_TYPE, I.DATA_TYPE_ID AS DATA_TYPE, 'empty' AS VALUE_TYPE, NULL AS VALUE_ATTRIBUTE, 'SingleValue' AS SELECTION_TYPE, 0 AS MULTILINE, 1 AS MANDATORY, \"POSITION\" AS \"ORDER\", I.PARAMETER_NAME AS DESCRIPTION, '' AS DEFAULT_VALUE, '' AS VALUE_ENTITY, NULL AS CATALOG_NAME, NULL AS CUBE_NAME, NULL AS SCHEMA_NAME, NULL AS DEFAULT_SCHEMA FROM \"SYS\".\"PROCEDURE_PARAMETERS\" I, \"SYS\".\"OBJECT_DEPENDENCIES\" D WHERE D.DEPENDENT_SCHEMA_NAME = '%s' AND D.DEPENDENT_OBJECT_NAME = '%s' AND I.PROCEDURE_NAME = D.BASE_OBJECT_NAME AND D.BASE_OBJECT_TYPE = 'PROCEDURE' AND D.DEPENDENT_OBJECT_TYPE = 'VIEW' AND I.PARAMETER_TYPE = 'IN' ORDER BY \"ORDER\""; 
   
   
   /**
    * Escape a value to be placed inside a single-quoted string literal.
    */
   private static String escapeLiteral(String value)
   {
      // Doubling each single quote keeps the value inside one SQL or MDX string literal, so
      // O'Brien becomes O''Brien. A null comes back as null, and String.format then writes the
      // text null between the quotes.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * Escape a name to be placed inside a double-quoted identifier.
    */
   private static String escapeIdentifier(String value)
   {
      // Doubling each double quote keeps the name inside one quoted identifier, so a"b becomes
      // a""b. This is only for values that the templates wrap in double quotes, never for
      // single-quoted literals.
      return value == null ? null : value.replace("\"", "\"\"");
   }

   static String getCubesQuery(String catalog)
   {
      // Values are passed as format arguments, not as part of the format string, so a % inside a
      // catalog name is copied literally.
      return String.format(GET_CUBES, escapeLiteral(catalog));
   }

   static String getCubesFromPatternNameDescQuery(String namePattern, String descriptionPattern)
   {
      // The template writes %% around each %s, which String.format turns into one literal %. A
      // pattern abc therefore becomes LIKE '%abc%' on both CUBE_NAME and DESCRIPTION.
      return String.format(GET_CUBES_FROM_NAME_DESC_PATTERN, escapeLiteral(namePattern), escapeLiteral(descriptionPattern));
   }

   static String getCubesFromPatternNameQuery(String namePattern)
   {
      // Same %% wrapping as the name-and-description query, here on CUBE_NAME only.
      return String.format(GET_CUBES_FROM_NAME_PATTERN, escapeLiteral(namePattern));
   }
   
   static String getCubesFromPatternDescriptionQuery(String descriptionPattern)
   {
      // Same %% wrapping as the name-and-description query, here on DESCRIPTION only.
      return String.format(GET_CUBES_FROM_DESCRIPTION_PATTERN, escapeLiteral(descriptionPattern));
   }
   
   static String getCubeQuery(String catalog, String cube)
   {
      return String.format(GET_CUBE, escapeLiteral(catalog), escapeLiteral(cube));
   }

   static String getCubeFromQualifiedNameQuery(String qualifiedName)
   {
      return String.format(GET_CUBE_FROM_QUALIFIED_NAME, escapeLiteral(qualifiedName));
   }
   
   static String getCatalogsQuery()
   {
      // GET_CATALOGS has no placeholder, so it is returned without String.format.
      return GET_CATALOGS;
   }

   static String getCatalogQuery(String catalog)
   {
      return String.format(GET_CATALOG, escapeLiteral(catalog));
   }

   static String getSharedDimensions(String catalog)
   {
      // Shared dimensions are the rows whose CUBE_NAME is the fixed text $ATTRIBUTE, so only the
      // catalog is supplied.
      return String.format(GET_SHARED_DIMENSIONS, escapeLiteral(catalog));
   }

   static String getCubeDimensions(String catalog, String namespace, String cube)
   {
      return String.format(GET_CUBE_DIMENSIONS, escapeLiteral(catalog), escapeLiteral(namespace), escapeLiteral(cube));
   }

   static String getCubeDimension(String catalog, String namespace, String cube, String dimensionUniqueName)
   {
      return String.format(GET_CUBE_DIMENSION, escapeLiteral(catalog), escapeLiteral(namespace), escapeLiteral(cube), escapeLiteral(dimensionUniqueName));
   }

   static String getMeasures(String catalog, String namespace, String cube)
   {
      return String.format(GET_CUBE_MEASURES, escapeLiteral(catalog), escapeLiteral(namespace), escapeLiteral(cube));
   }

   static String getMeasure(String catalog, String namespace, String cube, String measureUniqueName)
   {
      return String.format(GET_CUBE_MEASURE, escapeLiteral(catalog), escapeLiteral(namespace), escapeLiteral(cube), escapeLiteral(measureUniqueName));
   }

   static String getDimensionAttributes(String catalog, String namespace, String cube, String dimensionUniqueName)
   {
      return String.format(GET_DIMENSION_ATTRIBUTES, escapeLiteral(catalog), escapeLiteral(namespace), escapeLiteral(cube), escapeLiteral(dimensionUniqueName));
   }

   static String getVariables(String catalog, String cube)
   {
      return String.format(GET_CUBE_VARIABLES, escapeLiteral(catalog), escapeLiteral(cube));
   }
   
   static String getStaticListOfValues(String catalog, String cube, String variable)
   {
      return String.format(GET_STATIC_LIST_OF_VALUES, escapeLiteral(catalog), escapeLiteral(cube), escapeLiteral(variable));
   }

     
   /**
    * Describes only the NAME column of the static list-of-values query.
    */
   static List<ColumnDescription> getStaticListOfValuesMetadata()
   {
      List<ColumnDescription> columns = new ArrayList<ColumnDescription>(1);

      columns.add(new ColumnDescriptionImpl("Name", "NAME", SQLDataType.VARCHAR, false));

      return columns;
   }
   
   static String getCurrencies(String defaultSchema)
   {
      // GET_CURRENCIES has two %s placeholders, one for the TCURC table and one for TCURT, so the
      // same schema is passed twice. It goes inside double quotes, hence escapeIdentifier rather
      // than escapeLiteral.
      return String.format(GET_CURRENCIES, escapeIdentifier(defaultSchema), escapeIdentifier(defaultSchema));
   } 
   
   /**
    * Generate the query to get the unit details --> commercial name and description
    */
   static String getUnitDetails(String defaultSchema, List<String> unitCodesList)
   {
      // Arguments follow the template's three %s: the schema for T006, the schema for T006A, then
      // the quoted code list for the IN clause. The list must hold at least one code (see
      // generateInConditionList).
      return String.format(GET_UNIT_DETAILS, escapeIdentifier(defaultSchema), escapeIdentifier(defaultSchema), generateInConditionList(unitCodesList));
   }
  
   static final List<ColumnDescription> getCurrenciesMetadata()
   {
      // The entries follow the column order of GET_CURRENCIES: WAERS, LTEXT, KTEXT.
      List<ColumnDescription> columns = new ArrayList<ColumnDescription>(3);

      ColumnDescription waersCol =  new ColumnDescriptionImpl("Currency Code", "WAERS", SQLDataType.VARCHAR, false);
      
      columns.add( waersCol );
      columns.add(new ColumnDescriptionImpl("Long Text", "LTEXT", SQLDataType.VARCHAR, false, waersCol));
      columns.add(new ColumnDescriptionImpl("Short Text", "KTEXT", SQLDataType.VARCHAR, false, waersCol));
      
      return columns;
   }
   
   /**
    * Generate the MDX query to give the runtime objects
    * of the value attributes for the given cube.
    */
   static String getCubeRuntimeObjects(String catalog, String cubeName, List<String> valueAttributesList)
   {
      // The IN list must hold at least one attribute (see generateInConditionList).
      return String.format(GET_CUBE_RUNTIME_OBJECTS, escapeLiteral(catalog), escapeLiteral(cubeName), generateInConditionList(valueAttributesList));
   }
  
   /**
    * Get a list of String entries and produce a list of String in enumerating them. 
    * For instance : ElementName, OtherElementName --> 'ElementName','OtherElementName' 
    */
   private static String generateInConditionList(List<String> valueAttributesList)
   {
      // Each value is escaped and single-quoted, so [EUR, O'X] yields 'EUR','O''X'.
      StringBuffer inConditionList = new StringBuffer();
      
      for (String value : valueAttributesList)
      {
         // Every entry is followed by a comma, including the last one.
         inConditionList.append("'" + escapeLiteral(value) + "',");
      }
      
      // This removes the trailing comma left by the loop. An empty list leaves the buffer empty,
      // and deleteCharAt(-1) then throws StringIndexOutOfBoundsException, so callers must pass at
      // least one entry. A null list throws NullPointerException in the loop.
      inConditionList.deleteCharAt(inConditionList.length() - 1);
      
      return inConditionList.toString();
   }
   
   /**
    * Query for getting distinct values of an attribute
    * The distinct values are ordered ascending
    */
   static String getAttributeDistinctValues(String columnName, String qualifiedTableName)
   {
      // The template wraps columnName in double quotes. qualifiedTableName is placed after FROM
      // exactly as given, so it must already be a complete table reference.
      return String.format(GET_ATTRIBUTE_DISTINCT_VALUES, escapeIdentifier(columnName), qualifiedTableName);
   }
   
   /**
    * Query for getting distinct values of an attribute with an additional placeholder clause
    * The distinct values are ordered ascending
    */
   static String getAttributeDistinctValues(String columnName, String qualifiedTableName, String emptyPlaceHolderClause)
   {
      // emptyPlaceHolderClause is placed as given between the table reference and ORDER BY 1.
      return String.format(GET_ATTRIBUTE_DISTINCT_VALUES_PLACEHOLDER_CLAUSE, escapeIdentifier(columnName), qualifiedTableName, emptyPlaceHolderClause);
   }

   /**
    * Metadata for getting distinct values of an attribute
    */
   static List<ColumnDescription> getAttributeDistinctValuesMetadata(String columnName, String columnTechnicalName, SQLDataType dataType)
   {
      // Describes the single column returned by either getAttributeDistinctValues query.
      List<ColumnDescription> columns = new ArrayList<ColumnDescription>(1);

      columns.add(new ColumnDescriptionImpl(columnName, columnTechnicalName, dataType, false));
      
      return columns;
   }
   
   //Get all cube variable assignments.
   static String getVariablesAssignments(String catalog, String cube)
   {
      return String.format(GET_VARIABLES_ASSIGNMENTS, escapeLiteral(catalog), escapeLiteral(cube));
   }
   
   static String getVariablesFromQualifiedName(String ownerName, String objectName,
         String cubeQualifiedName) {
      // The argument order differs from the parameter order because the template's first %s is
      // C.COLUMN_OBJECT in the cube branch. ownerName and objectName then fill
      // DEPENDENT_SCHEMA_NAME and DEPENDENT_OBJECT_NAME in the procedure-parameter branch. The
      // UNION ALL keeps rows from both branches, ordered by ORDER.
      return String.format(GET_VARIABLES_FROM_QUALIFIED_NAME, escapeLiteral(cubeQualifiedName), escapeLiteral(ownerName), escapeLiteral(objectName));
   }
   
}
