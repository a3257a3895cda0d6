/*
 * Represents one cube variable read by CubeImpl.getVariables, adding a parsed SQL data type and an
 * assignment list to the shared variable fields. CubeImpl fills that list through getAssignments
 * and picks the list-of-values statement in processLOVs, whose value-type cases
 * getLOVStatementDescription mirrors.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.SQLDataType;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**================================================================================================
 * Class CubeVariableImpl
 * <br><br>
 ================================================================================================**/
public class CubeVariableImpl	extends		VariableImpl
																implements	Variable
{
	private SQLDataType sqlDataType;
	private List<VariableAssignment>	assignments;
	
	CubeVariableImpl(DatabaseImpl database,
		               CubeImpl		        cube,
		               String             variableName,
		               String             sqlDataType,
	                 String             valueTypeStr,
	                 String             valueAttribute,
	                 String             selectionTypeStr,
	                 boolean            isMultiLine, 
	                 boolean            isMandatory,
	                 int                order,
	                 String             description,
	                 String             defaultValue,
	                 String             valueEntity) throws DatabaseException
	{
		super(database, variableName, valueTypeStr, valueAttribute, selectionTypeStr, isMultiLine, isMandatory, order, description, defaultValue, valueEntity);	
		
			// The COLUMN_SQL_TYPE text is parsed once here; getDataType and the attribute-value
			// metadata both reuse the parsed value.
			this.sqlDataType	= SQLDataType.parseSQLDataType(sqlDataType);
			assignments	= new ArrayList<VariableAssignment>();

	}

	public Variable.DataType getDataType()
	{
		return sqlDataType.getDataType();
	}

	public List<VariableAssignment> getAssignments() throws DatabaseException
	{

		// The live list is returned, not a copy, which is how CubeImpl.processAssignments adds
		// assignments to it.
		return assignments;
	}
	
	public List<ColumnDescription> getLOVStatementDescription()
	{ 
	  switch (valueType)
	  {
      case STATIC_LIST: return HDBQueries.getStaticListOfValuesMetadata();

      // The value attribute fills both name arguments, and the parsed SQL data type is passed
      // along for the column metadata.
      case ATTRIBUTE_VALUE: return HDBQueries.getAttributeDistinctValuesMetadata(getValueAttribute(), getValueAttribute(), sqlDataType);
      
      case CURRENCY: return HDBQueries.getCurrenciesMetadata();

      // Every other value type describes no columns and gets an empty, immutable list.
      default: return Collections.emptyList();
	  }
	}
	
	public String toString()
	{
		return name;
	}	

}
