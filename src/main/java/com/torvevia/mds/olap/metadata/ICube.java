package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CubeSubType;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.Date;

/**
 * Contains the cube metadata.
 * 
 * A cube is the representation of an analytical subject.
 * It is set with its measure groups and its dimensions.
 */
public interface ICube extends IOlapEntity {
	
	/**
	 * Returns the schema name for the cube.
	 * @return The schema for the cube
	 */
	public String getSchemaName();
	
	/**
	 * Returns the SQL table name that contains the table.
	 * @return SQL table name for the cube
	 */
	public String getTableName();
	
	/**
	 * Returns the catalog that contains the cube
	 * @return The catalog containing the cube
	 */
	public ICatalog getCatalog();
	
	/**
	 * Returns the type of the cube.
	 * @return     a type
	 */
	public CubeType getCubeType();
	
	/**
	 * Returns the sub type of the cube.
	 * @return     a sub type
	 */
	public CubeSubType getCubeSubType();
	
	/**
	 * Returns a qualified name for the cube.
	 * @return The cube qualified name
	 */
	public String getQualifiedName();
	
	/**
	 * Returns a collection of dimension that belongs to the cube.
	 * @return An interface collection of IDimension
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IDimension> getDimensions() throws OlapException;
	
	/**
	 * Returns a collection of measure groups that might be used to group the measure
	 * @return An interface collection of IMeasureGroup
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException;
	
	/**
	 * Returns a collection of measures that belong to the cube.
	 * @return An interface collection of IMeasure
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IMeasure> getMeasures() throws OlapException;
	
	/**
	 * Returns a collection of variables that are associated to the cube.
	 * @return An interface collection of IVariable
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IVariable> getVariables() throws OlapException;
	
	/**
	 * Rebuild the cube metadata.
	 * @throws OlapException for any connection and service call issues
	 */
	public void refresh() throws OlapException;
	
	/**
	 * Returns a list of named set available for the cube.
	 * @return List of named set available for the cube
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<INamedSet> getNamedSet() throws OlapException;
	
	/**
	 * Get schema last update. This is the date of last metadata update
	 * @return last update date of schema
	 */
	public Date getLastSchemaUpdate();
}
