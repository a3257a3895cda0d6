/*
 * Base for the add, update and delete variable tasks: it keeps the view and the variable to act
 * on, and passes the view up as the task's table. Subclasses supply the task kind and apply.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * A refresh task acting on a variable of a HANA view.
 */
public abstract class VariableTask extends TableElementTask {
	
	public VariableTask(IConnectionSolver solver, HanaSQLTable hanaView, HanaVariable hanaVariable ) {
		super(solver, hanaView);
		this.hanaView = hanaView;
		this.hanaVariable = hanaVariable;
	}

	/**
	 * Builds the text from the task kind's enum name and the table's name. For an SQLTable, the
	 * name is qualified with its qualifier and owner through DataFoundationHelper; for other
	 * tables, the business name is used as is.
	 */
	@Override
	public String getDescription() {

		Table table=getTable();
		if( table instanceof SQLTable )
		{
			return getTaskKind()+" "+DataFoundationHelper.getTableName(((SQLTable)table).getQualifier(), ((SQLTable)table).getOwner(), (SQLTable) table);
		}
		else
		{
			return getTaskKind()+" "+table.getBusinessName();
		}
	}
	
	//====================================================================================
	
	/**
	 * Return the {@link HanaSQLTable} object reference
	 * @return {@link HanaSQLTable}
	 */
	public HanaSQLTable getHanaView() {
		return hanaView;
	}
	
	/**
	 * Return the {@link HanaVariable} object reference
	 * @return {@link HanaVariable}
	 */
	public HanaVariable getHanaVariable() {
		return hanaVariable;
	}
	
	//====================================================================================

	private HanaSQLTable hanaView;
	/**
	 * The variable that apply works on; subclasses reach it through getHanaVariable.
	 */
	private HanaVariable hanaVariable;
}
