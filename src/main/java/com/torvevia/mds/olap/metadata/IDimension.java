package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DimensionType;

import java.util.Date;

/**
 * Contains the dimension metadata.
 * 
 * A dimension is the representation of an analytical business axis, such as region, product, time.
 */
public interface IDimension extends IOlapEntity, Comparable<IDimension>  {
    
	/**
	 * Get cube back link to which dimension belongs.
	 * @return ICube cube to which dimension belongs.
	 */
	public ICube getCube();	
	
	/**
	 * Returns the DimensionType (Standard, Time, measure).
	 * @return DimensionType of dimension.
	 */
	public DimensionType getDimensionType();
	
	/**
	 * Returns a collection of hierarchy objects. Hierarchy objects define how
	 * the members of a dimension are organized and viewed by the user.
	 * 
	 * @return An interface collection of IHierarchy
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IHierarchy> getHierarchies() throws OlapException;
	
	/**
	 * Determine whether the dimension is a time dimension.
	 * @return True if this dimension is a time dimension
	 * @deprecated Use getDimensionType()
	 */
	@Deprecated
	public boolean isTimeDimension();
	
	/**
	 * Determine whether the dimension is a measure dimension.
	 * @return True if this dimension is a measure dimension
	 * @deprecated Use getDimensionType()
	 */
	@Deprecated
	public boolean isMeasureDimension();
	
	/**
	 * Get unique name of default hierarchy.
	 * @return Unique name of default hierarchy
	 */
	public String getDefaultHierarchy();
	
	/**
	 * Get unique name of dimension group.
	 * @return Unique group name of the dimension
	 */
	public String getDimensionGroup();
	
	/**
	 * Get dimension order number used for the display ordering of dimension.
	 * @return Dimension order number
	 */
	public int getDimensionOrdinal();
	
	/**
	 * Get schema last update. This is the date of last metadata update
	 * @return last update date of schema
	 */
	public Date getLastSchemaUpdate();

}
