/*
 * A variable task that, when applied, appends its HanaVariable to the HANA view's variable list
 * and reports VARIABLE_ADD. The view and the variable come from the VariableTask constructor.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class AddVariableTask extends VariableTask {

	public AddVariableTask(IConnectionSolver solver, HanaSQLTable hanaView, HanaVariable hanaVariable) {
		super(solver, hanaView, hanaVariable);
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.VARIABLE_ADD;
	}

	@Override
	public void apply() {
		getHanaView().getVariables().add(getHanaVariable());
	}

}
