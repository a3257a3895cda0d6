/*
 * A variable task that, when applied, deletes its HanaVariable through EMFHelper.safeDelete and
 * reports VARIABLE_DELETE.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.Collections;

public class DeleteVariableTask extends VariableTask {

	public DeleteVariableTask(IConnectionSolver solver, HanaSQLTable hanaView, HanaVariable hanaVariable) {
		super(solver, hanaView, hanaVariable);
	}

	@Override
	public TaskKind getTaskKind() {
		return TaskKind.VARIABLE_DELETE;
	}

	@Override
	public void apply() {
		// The delete is run on the resource of the HANA view, not on that of a data foundation.
		EMFHelper.safeDelete(getHanaView().eResource(), Collections.singletonList(getHanaVariable()));

	}

}
