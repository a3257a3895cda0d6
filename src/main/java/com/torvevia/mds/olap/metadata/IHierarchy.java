package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;

/**
 * Contains the hierarchy metadata.
 * 
 * A hierarchy is a property for a dimension that allows displaying and viewing its elements in a hierarchical way.
 * It presents the dimension's elements into layers or levels of general-specific ordered information.
 */
public interface IHierarchy extends IOlapEntity {

	/**
	 * Get hierarchy back link to dimension
	 * @return a dimension 
	 */
	public IDimension getDimension();
	
	/**
	 * Returns a collection of levels that are defined for a standard dimension hierarchy.
	 * @return Collection of levels found for this hierarchy
	 * @throws OlapException Exception for any connection and service call issues
	 */
	public IOlapCollection<ILevel> getLevels() throws OlapException;

	/**
	 * Returns a list of properties that are defined for a standard dimension hierarchy.
	 * A property (or attribute) is an extended hierarchy element 
	 * that enriches the description of dimension level.
	 * @return List of properties found for this hierarchy
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException;
	
	/**
	 * Returns the display folder of the hierarchy.
	 * @return Display folder of the hierarchy
	 */
	public String getDisplayFolder();
	
	/**
	 * Returns the list of members of the root levels of the hierarchy
	 * @return Collection of members found for this hierarchy at root level of hierarchy
	 * @throws OlapException for any connection and service call issues
	 */
	public IOlapCollection<IMember> getRootMembers() throws OlapException;
	
	/**
	 * Returns the named sets that affect the hierachy members
	 * @return Named set
	 * @throws OlapException for any connection and service call issues
	 */	
	public IOlapCollection<INamedSet> getNamedSet()throws OlapException;
	
	/**
	 * Get the type of hierarchy like regular, measure, something else ...
	 * @return An HierarchyType enum
	 */
	public HierarchyType getHierarchyType();
}
