package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

/**
 * Contains the dimension property metadata.
 * A property (or attribute) is an extended hierarchy element 
 * that enriches the description of a dimension level.
 */
public interface IProperty extends IOlapEntity {
	
	/**
	 * Returns the name of the property (useful for reporting tools). It corresponds
	 * to the UniqueName without hierarchy and level name.
	 * For external use. See {@link #getAliasName}
	 * @return Name of the property without hierarchical information
	 */
	public String getPropertyName();
	
	/**
	 * Get caption of the property (not user defined caption).
	 * @return Caption of the property
	 */
	public String getPropertyCaption();
	
	/**
	 * Get description  of the property (not user defined description).
	 * @return Description of the property
	 */
	public String getPropertyDescription();
	
	public PropertyType getPropertyType();
	
	public DataType getDataType();
	
	/**
	 * Typed as the general IOlapEntity, so callers must check the concrete type before casting.
	 */
	public IOlapEntity getParent();
	
	/**
	 * getPropertyName's documentation points to this method for the external name.
	 */
	public String getAliasName();
}
