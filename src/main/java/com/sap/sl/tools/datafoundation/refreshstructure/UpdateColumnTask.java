/*
 * Refresh task that copies a detected column's name, data type, size and nullable, unsigned and
 * visible flags onto an existing data foundation column.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class UpdateColumnTask extends ColumnTask
{
	public UpdateColumnTask(IConnectionSolver solver, Column column, Column detectedColumn)
	{
		// The column's own table is passed up, so the column must already belong to a table.
		super(solver,column.getTable(),column);
		this.detectedColumn = detectedColumn;
	}
	
	@Override
	public TaskKind getTaskKind()
	{
		return TaskKind.COLUMN_UPDATE;
	}

	public Column getDetectedColumn()
	{
		return detectedColumn;
	}

	//=========================================================================

	@Override
	public void apply()
	{
		Column column=getColumn();
		// Renaming is case-sensitive and also rewrites join expressions that refer to the column;
		// all other properties are copied unconditionally.
		if (!column.getBusinessName().equals(detectedColumn.getBusinessName())) {
			column.setBusinessName(detectedColumn.getBusinessName());
			// Update join related objects
			JoinHelper.updateDecodedJoinsExpression(column, getSolver());
		}
		column.setDataType(detectedColumn.getDataType());
		column.setDecimalDigits(detectedColumn.getDecimalDigits());
		column.setDisplaySize(detectedColumn.getDisplaySize());
		column.setUnsigned(detectedColumn.isUnsigned());
		column.setNullable(detectedColumn.isNullable());
		column.setVisible(detectedColumn.isVisible());
	}

	/** The column which was detected in the parameterized database. */
	private Column detectedColumn;
}
