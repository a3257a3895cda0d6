/*
 * Refresh task that overwrites an existing view variable with the properties and assignments of
 * the variable detected in the current view.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class UpdateVariableTask extends VariableTask {
	
	public UpdateVariableTask(	IConnectionSolver solver, 
								HanaSQLTable hanaView, 
								HanaVariable hanaVariable,
								HanaVariable detectedHanaVariable ) 
	{
		// The existing variable stays the task's target; the detected one is only read from in
		// apply.
		super( solver, hanaView, hanaVariable );
		this.detectedHanaVariable = detectedHanaVariable;
	}
	
	@Override
	public TaskKind getTaskKind()
	{
		return TaskKind.VARIABLE_UPDATE;
	}
	
	@Override
	public void apply()
	{
		HanaVariable hanaVariable = getHanaVariable();
		hanaVariable.setInputParameter(detectedHanaVariable.isInputParameter());
		hanaVariable.setListOfValues(detectedHanaVariable.getListOfValues());
		hanaVariable.setPrompt(detectedHanaVariable.getPrompt());
		hanaVariable.setTableIdentifier(detectedHanaVariable.getTableIdentifier());
		// The name is copied as well, although the builder pairs variables only when their names
		// are already equal.
		hanaVariable.setVariableName(detectedHanaVariable.getVariableName());
		
		// Assignments are replaced rather than merged: the list is cleared, then filled from the
		// detected variable's list.
		hanaVariable.getVariableAssignements().clear();
		hanaVariable.getVariableAssignements().addAll(detectedHanaVariable.getVariableAssignements());
	}
	
	//=========================================================================
	
	private HanaVariable detectedHanaVariable;

}
