/*
 * Serves one cube's metadata by running repository queries through the owning database and turning
 * each result row into dimension, measure and variable objects. Every query method follows the
 * same pattern: execute the query, read the rows, wrap a QueryRunnerException in a
 * DatabaseException, and close the result set in a finally block where a close failure is only
 * logged. Measures get a second pass that looks up unit friendly names. Variables get two further
 * passes, one attaching default assignments and one choosing each variable's list-of-values
 * statement. The cache policy read at construction decides whether built dimensions are wrapped
 * for caching.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.api.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**================================================================================================
 * Class CubeImpl
 * <br><br>
 ================================================================================================**/
public class CubeImpl	implements Cube
{
	private DatabaseImpl	database;
	private Catalog			catalog;
	private String			cubeName;
	private String			qualifiedName;
	private String			catalogName;
	private String			schemaName;
	private String			description;
	private String			defaultSchema;
	/**
	 * Read once in the constructor from the session policies; buildDimension compares it against
	 * NO_CACHE and getVariables hands it to VariablesMapList.
	 */
	private Policies.CachePolicy		cachePolicy;
	
	CubeImpl(DatabaseImpl database, CatalogImpl catalog, String schemaName, String cubeName,
			String description, String columnViewName, String defaultSchema)
	{
		this.database		= database;
		this.catalog		= catalog;
		this.schemaName		= schemaName;
		this.cubeName		= cubeName;
		this.description	= description;
		// The column view name is what the cube reports as its qualified name, while cubeName
		// holds only the short name.
		qualifiedName		= columnViewName;
		this.defaultSchema	= defaultSchema;
		// The catalog name is copied here because the repository queries below are built from
		// catalogName together with the cube name.
		catalogName			= catalog.getName();
		// The cast expects the policy stored under CACHE_POLICY to be a CachePolicy; any other
		// type makes construction end in a ClassCastException.
		cachePolicy			= (Policies.CachePolicy)database.getSession().getPolicies().getPolicy("CACHE_POLICY");
	}
	
  /*------------------------------------------------------------------------------------------------
    Returns the catalog to which this cube belongs.
   ------------------------------------------------------------------------------------------------*/
	public Catalog getCatalog()
	{
		return catalog;
	}
	
  /*------------------------------------------------------------------------------------------------
    Returns the cube name (without the catalog and schema names)
   ------------------------------------------------------------------------------------------------*/
	public String getName() 
	{
		return cubeName;
	}
	
  /*------------------------------------------------------------------------------------------------
    Returns the cube description
   ------------------------------------------------------------------------------------------------*/
	public String getDescription()
	{
		return description;
	}

  /*------------------------------------------------------------------------------------------------
    Returns the qualified cube name (with the catalog and schema names, fully qualified)
   ------------------------------------------------------------------------------------------------*/
	public String getQualifiedName()
	{
		return qualifiedName;
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the list of dimension objects in the cube
   ------------------------------------------------------------------------------------------------*/
	public List<Dimension> getDimensions() throws DatabaseException
	{
		List<Dimension>		dimensions = new ArrayList<Dimension>();
		QueryResultSet		qrs = null;

		try
		{
			// One dimension is built per row, in the order the query returns them; an empty result
			// gives an empty list, never null.
			qrs = database.execute(HDBQueries.getCubeDimensions(catalogName, schemaName, cubeName));
			while (qrs.next())
			{
				dimensions.add(buildDimension(qrs));
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					// A close failure is logged instead of thrown, so it cannot replace the list
					// already read or an exception already on its way out.
					database.getLogger().errorTrace(qre);
				}
			}
		}
		
		return dimensions;
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the list of measure objects in the cube
   ------------------------------------------------------------------------------------------------*/
	public List<Measure> getMeasures() throws DatabaseException
	{
		List<Measure>				measures = new ArrayList<Measure>();
		// Measures are keyed by unit name. Measures that share a unit collapse to one entry,
		// keeping the last one read; the others take its friendly name afterwards. A measure
		// with a unit column but no unit is stored under a null key.
		HashMap<String, Measure>	measureUnitsMap = new HashMap<String, Measure>(); 
		QueryResultSet				qrs = null;

		try
		{
			qrs = database.execute(HDBQueries.getMeasures(catalogName, schemaName, cubeName));
			while (qrs.next())
			{
				Measure measure = buildMeasure(qrs);
				measures.add(measure);
				// Measures with neither a unit nor a unit column never enter the map, and the same
				// test skips them again in the copy loop below.
				if (measure.getUnit() != null || measure.getUnitColumnName() != null)
				{
					measureUnitsMap.put(measure.getUnit(), measure);
				}				
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}
		
		// The copy loop needs processUnitsDetails to run first, since it reads friendly names from
		// the surviving map entries. Example: measures A then B, both with unit EUR, leave only B
		// in the map; the unit query sets B's name and the loop copies it onto A. If the unit
		// query fails, the loop copies whatever the surviving entries already hold.
		if (measureUnitsMap.size() > 0)
		{
			processUnitsDetails(measureUnitsMap);
			for (Measure measure : measures)
			{
				// This is the same test used when filling the map, so the lookup always finds an
				// entry for this measure's unit.
				if (measure.getUnit() != null || measure.getUnitColumnName() != null)
				{
					((MeasureImpl) measure).setUnitFriendlyName(measureUnitsMap.get(measure.getUnit()).getUnitFriendlyName());
				}
			}
		}
		
		return measures;
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the list of multidimensional model default variables.
   ------------------------------------------------------------------------------------------------*/
	public List<Variable> getVariables() throws DatabaseException
	{
		// Variables are collected by name in a VariablesMapList built with the cube's cache
		// policy; the returned list comes from its cached view after both passes below.
		VariablesMapList	variables = new VariablesMapList(cachePolicy);		
		QueryResultSet		qrs = null;

		try
		{
			qrs = database.execute(HDBQueries.getVariables(catalogName, cubeName));
			while (qrs.next())
			{
				String				variableName = qrs.getString("VARIABLE_NAME");
		        String 				columnSQLDataType = qrs.getString("COLUMN_SQL_TYPE");
		        String 				valueType = qrs.getString("VALUE_TYPE");
		        String 				valueAttribute = qrs.getString("VALUE_ATTRIBUTE");
		        String 				selectionType = qrs.getString("SELECTION_TYPE");
		        // A MULTILINE or MANDATORY value of 1 means true; any other value, including 0,
		        // means false.
		        boolean 			isMultiLine = (qrs.getInt("MULTILINE") == 1);
		        boolean 			isMandatory = (qrs.getInt("MANDATORY") == 1);
		        int 				order = qrs.getInt("ORDER");
		        String 				description = qrs.getString("DESCRIPTION");
		        String 				defaultValue = qrs.getString("DEFAULT_VALUE");
		        String valueEntity = qrs.getString("VALUE_ENTITY");				

				VariableImpl variable = new CubeVariableImpl(database, 
						                                      this, 
						                                      variableName,
						                                      columnSQLDataType,
		                                              valueType,
		                                              valueAttribute,
		                                              selectionType,
		                                              isMultiLine,
		                                              isMandatory,
		                                              order,
		                                              description,
		                                              defaultValue,
		                                              valueEntity);
				
				// Each variable is stored under its name so the assignment pass can find it from
				// the VARIABLE_NAME column of its own query.
				variables.put(variableName, variable);
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}
		
		// Both passes run only after all variable rows are read and their result set is closed,
		// and each pass issues its own query.
		processAssignments(variables);		
		processLOVs(variables);
		
		return variables.getCachedVariablesList();
	}

  /*------------------------------------------------------------------------------------------------
    Fetches from the repository the assignments of the default variables and links the variables
    objects with the corresponding assignment objects (variable names need to be unique)
   ------------------------------------------------------------------------------------------------*/
	private void processAssignments(VariablesMapList variables) throws DatabaseException
	{
		QueryResultSet	qrs = null;
		String 					variableName;
		String 					modelElementName;
		String 					modelElementType;
		String 					placeHolderName;
		
		try
		{			
			qrs = database.execute(HDBQueries.getVariablesAssignments(catalogName, cubeName));
			while (qrs.next())
			{
				variableName = qrs.getString("VARIABLE_NAME");
				modelElementName = qrs.getString("MODEL_ELEMENT_NAME");
				modelElementType = qrs.getString("MODEL_ELEMENT_TYPE");
				placeHolderName = qrs.getString("PLACEHOLDER_NAME");
				
				// Assignment rows that name a variable not read by getVariables are ignored;
				// several rows for one variable each add another assignment.
				if (variables.containsKey(variableName))
				{
					// The assignment is appended to the variable's own list, which
					// CubeVariableImpl returns directly rather than as a copy.
					variables.get(variableName).getAssignments().add(new VariableAssignmentImpl(modelElementName, modelElementType, placeHolderName));
				}
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}		
	}
	
  /*------------------------------------------------------------------------------------------------
    Processes and retrieves the static LOvs for all the variables of type STATIC_LIST,
    as well as retrieves the attributes LOV statement.
   ------------------------------------------------------------------------------------------------*/
	private void processLOVs(VariablesMapList variables) throws DatabaseException
	{ 
    String emptyPHClause = null;
    
    // The empty placeholder clause is built once and shared by every attribute-based statement
    // below; it stays null when the variables need none.
    if (variables.needEmptyPlaceHolderClause())
    {
    	emptyPHClause = variables.buildEmptyPlaceholderClause();
    }
    
    // First deal with the variables which are linked to a value entity (specified directly in the definition)
    if (variables.getValueEntityToVarsMap().size() > 0)
    {
	    // Value-entity variables are served first and straight from their definition: the
	    // variable's value attribute is the column and the entity is the table, with no extra
	    // query.
	    for (String entityValue : variables.getValueEntityToVarsMap().keySet())
	    {
	    	for (VariableImpl var : variables.getValueEntityToVarsMap().get(entityValue))
	    	{
	    		setAttValueVariableLOV(var, var.getValueAttribute(), entityValue, emptyPHClause);
	    	}
	    }
    }
    
    // Then deal with the variables which are linked to a value attribute (still need to resolve the object and table to query)
    if (variables.getValueAttrToVarsMap().size() > 0)
    {
      QueryResultSet qrs = null;    
      
	    try
	    {
	      // Only the attribute column names are sent; each returned row maps one of them to the
	      // dimension column and column object that hold its values.
	      qrs = database.execute(HDBQueries.getCubeRuntimeObjects(catalogName, cubeName, new ArrayList<String>(variables.getValueAttrToVarsMap().keySet())));
	      
	      while (qrs.next())
	      {
	        String columnName = qrs.getString("COLUMN_NAME");
	        String dimensionColumnName = qrs.getString("DIMENSION_COLUMN_NAME");
	        String tableName = qrs.getString("COLUMNOBJECT_NAME");
	        
	        // Because setAttValueVariableLOV skips a variable that already has a statement, a
	        // variable set in the entity loop above, or by an earlier row for the same column,
	        // keeps that first statement.
	        for (VariableImpl var : variables.getValueAttrToVarsMap().get(columnName)) 
	        {
	        	setAttValueVariableLOV(var, dimensionColumnName, tableName, emptyPHClause);
	        }
	      }
	    }
	    catch (QueryRunnerException qre)
	    {
	    	throw new DatabaseException(qre);
	    }
	    finally
	    {
	      if (qrs != null)
	      {
	        try
	        {
	          qrs.close();
	        }
	        catch (QueryRunnerException qre)
	        {
	          database.getLogger().errorTrace(qre);
	        }
	      }
	    }
    }
    
    // Finally deal with static LOV and currency variables
		for (VariableImpl var : variables.getVariablesList())
		{
			// This switch runs last and can overwrite earlier work: STATIC_LIST and CURRENCY get
			// fixed statements, ATTRIBUTE_VALUE keeps whatever the two loops above set, and every
			// other value type has its statement cleared to null.
			switch (var.getValueType())
			{
			case STATIC_LIST:
				var.setListOfValuesStatement(HDBQueries.getStaticListOfValues(catalogName, cubeName, var.getName()));
				break;
				
			case ATTRIBUTE_VALUE:
				break;
				
			case CURRENCY:
				// Currency values are read from the default schema rather than from the cube's
				// catalog.
				var.setListOfValuesStatement(HDBQueries.getCurrencies(defaultSchema));
				break;

			default:
				var.setListOfValuesStatement(null);
				break;
			}
		}
	}
	
  /*------------------------------------------------------------------------------------------------
    Fetches the unit definitions and sets them on the measure objects
   ------------------------------------------------------------------------------------------------*/
	private void processUnitsDetails(Map<String, Measure> measureUnitsMap)
	{
		String unitDetails = null;
		QueryResultSet qrs = null;
		
		try
		{
			// The map keys become the unit list of the query, so each distinct unit collected by
			// the caller is asked for once.
			unitDetails = HDBQueries.getUnitDetails(defaultSchema, new ArrayList<String>(measureUnitsMap.keySet()));
			qrs = database.execute(unitDetails);
			while (qrs.next())
			{
				String unit = qrs.getString("UNIT");
				String unitCommercialName = qrs.getString("UNIT_COMMERCIAL_NAME");
				
				((MeasureImpl) measureUnitsMap.get(unit)).setUnitFriendlyName(unitCommercialName);				
			}			
		}
		catch (QueryRunnerException qre)
		{
		// A failed unit query is logged at info level and swallowed, so getMeasures and getMeasure
		// still return their measures, only without friendly names from this query.
		database.getLogger().infoTrace("Unit Details query did not succeed : " + unitDetails);
		database.getLogger().infoTrace("Check the presence of the unit conversion tables.");
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}	
	}

	/**
	 * @return the catalogName
	 */
	String getCatalogName()
	{
		return catalogName;
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the default schema used to store the repository
   ------------------------------------------------------------------------------------------------*/
	String getDefaultSchema() 
	{
		return defaultSchema;
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the dimension object given the dimension unique name
   ------------------------------------------------------------------------------------------------*/
	public Dimension getDimension(String uniqueName) throws DatabaseException
	{
		QueryResultSet		qrs = null;

		try
		{
			qrs = database.execute(HDBQueries.getCubeDimension(catalogName, schemaName, cubeName, uniqueName));
			// Only the first row is used; when there is no row the method returns null, and the
			// finally block still closes the result set after a return inside the try.
			if (qrs.next())
			{
				return buildDimension(qrs);
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}
		return null;		
	}

  /*------------------------------------------------------------------------------------------------
    The following method returns the measure object given the measure unique name
   ------------------------------------------------------------------------------------------------*/
	public Measure getMeasure(String uniqueName) throws DatabaseException
	{
		QueryResultSet qrs = null;

		try
		{
			qrs = database.execute(HDBQueries.getMeasure(catalogName, schemaName, cubeName, uniqueName));
			if (qrs.next())
			{
				Measure measure = buildMeasure(qrs);
				
				if (measure.getUnit() != null || measure.getUnitColumnName() != null)
				{
					// A one-entry map lets this single measure reuse processUnitsDetails, which
					// then sets the friendly name directly on it.
					HashMap<String, Measure> singleMeasureUnitMap = new HashMap<String, Measure>(1);
					singleMeasureUnitMap.put(measure.getUnit(), measure);
					processUnitsDetails(singleMeasureUnitMap);					
				}				
				return measure;
			}			
		}
		catch (QueryRunnerException qre)
		{
			throw new DatabaseException(qre);
		}
		finally
		{
			if (qrs != null)
			{
				try
				{
					qrs.close();
				}
				catch (QueryRunnerException qre) 
				{
					database.getLogger().errorTrace(qre);
				}
			}
		}
		return null;		
	}

  /*------------------------------------------------------------------------------------------------
    The following method sets the attribute value variable LOV (static statement)
   ------------------------------------------------------------------------------------------------*/
	public static void setAttValueVariableLOV(VariableImpl variable, String columnName, String tableName, String emptyPHClause) throws DatabaseException
	{
		// A non-empty statement that is already set is kept, so the first caller wins; an empty
		// string counts as unset.
		if (variable.getListOfValuesStatement() != null && variable.getListOfValuesStatement().length() > 0)
		{
			return;
		}
		
    // A non-empty placeholder clause selects the distinct-values query built with it; a null or
    // empty clause selects the plain form.
    if (emptyPHClause != null && emptyPHClause.length() > 0)
    {
      variable.setListOfValuesStatement(HDBQueries.getAttributeDistinctValues(columnName, tableName, emptyPHClause));      
    }
    else
    {
      variable.setListOfValuesStatement(HDBQueries.getAttributeDistinctValues(columnName, tableName));
    }
	}

  /*------------------------------------------------------------------------------------------------
    A measure builder
   ------------------------------------------------------------------------------------------------*/
	private Measure buildMeasure(QueryResultSet qrs)
	{
		String		measureName = qrs.getString("MEASURE_NAME");
		String		measureUniqueName = qrs.getString("MEASURE_UNIQUE_NAME");
		String		description = qrs.getString("MEASURE_CAPTION");
		// The aggregator and data type arrive as integer codes and are handed unchanged to
		// MeasureImpl, which decides what they mean.
		int			measureAggregator = qrs.getInt("MEASURE_AGGREGATOR");
		int			dataType = qrs.getInt("DATA_TYPE");
		String		unitType = qrs.getString("UNIT_TYPE");
		String 		unitColumnName = qrs.getString("UNIT_COLUMN_NAME");
		String 		columnName = qrs.getString("COLUMN_NAME");
		
		return new MeasureImpl(this, measureName, measureUniqueName, measureAggregator, dataType, unitType, unitColumnName, description, columnName);
	}

  /*------------------------------------------------------------------------------------------------
    A dimension builder
   ------------------------------------------------------------------------------------------------*/
	private Dimension buildDimension(QueryResultSet qrs)
	{
		String		dimensionName = qrs.getString("DIMENSION_NAME");
		String		dimensionUniqueName = qrs.getString("DIMENSION_UNIQUE_NAME");
		int			dimensionOrdinal = qrs.getInt("DIMENSION_ORDINAL");
		int			dimensionType = qrs.getInt("DIMENSION_TYPE");
		int			dimensionCardinality = qrs.getInt("DIMENSION_CARDINALITY");
		String		description = qrs.getString("DIMENSION_CAPTION");			
		String 		defaultHierarchy = qrs.getString("DEFAULT_HIERARCHY");
		String		qualifiedName = qrs.getString("COLUMN_OBJECT");

		Dimension dimension = new DimensionImpl(database,
		                                        catalogName,
		                                        schemaName,
		                                        cubeName,
		                                        dimensionName,
		                                        dimensionUniqueName,
		                                        dimensionOrdinal,
		                                        dimensionType,
		                                        dimensionCardinality,
		                                        defaultHierarchy,
		                                        description,
		                                        qualifiedName);
		
		// decorate for caching
		if (cachePolicy != Policies.CachePolicy.NO_CACHE)
		{
			// Reached for every policy other than NO_CACHE, including a null policy, so the plain
			// DimensionImpl is returned only under NO_CACHE.
			dimension = new CachedDimensionImpl(dimension, cachePolicy);
		}
		
		return dimension;
	}
}
