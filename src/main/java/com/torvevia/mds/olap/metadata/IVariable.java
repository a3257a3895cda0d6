package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;

import java.util.Collection;
import java.util.List;

/**
 * Contains the variable metadata. 
 * 
 * A variable prompts the user for specific information or
 * filter when designing a dataset.
 */
public interface IVariable extends IOlapEntity {		
	
	/**
	 * Returns the cube containing the variable. 
	 * @return The cube containing the variable
	 */
	public ICube getCube();
	
	/**
	 * Returns the mandatory indicator for the variable.
	 * @return True if the variable is mandatory and does have to be answered, false otherwise
	 */
	public boolean isMandatory();		
	
	/**
	 * Returns the multiline indicator for the variable.
	 * @return True if the variable is multiline, false otherwise
	 */
	public boolean isMultiline();		
	
	/**
	 * Returns the order number of the variable.
	 * @return Order number of the variable
	 */
	public int getOrder();		
	
	/**
	 * Returns the VariableType of variable.
	 * @return VariableType of the variable.
	 */
	public VariableType getVariableType();
	
	/**
	 * Returns the VariableDataType of variable.
	 * @return VariableDataType of the variable.
	 */
	public VariableDataType getDataType();
	
	/**
	 * Returns the SelectionType of variable.
	 * @return SelectionType of the variable.
	 */
	public SelectionType getSelectionType();
	
	/**
	 * Returns whether the variable has a default value or not
	 * @return True if it has at least one default value, false otherwise
	 */
	public boolean hasDefaultAnswer();
	
	/**
	 * Returns the default answer(s) of the variable
	 * @return the default answer(s) of the variable
	 */
	public List<DefaultAnswer> getDefaultAnswers();
	
	/**
	 * Returns the variables this variable depends on.
	 * @return A collection of {@link IVariable} this variable depends on
	 */
	public Collection<IVariable> getDependencies();
	
	/**
	 * Returns a boolean indicating if the Variable is hierarchical
	 * @return True if the variable is hierarchical
	 */
	public boolean isHierarchical();

}
