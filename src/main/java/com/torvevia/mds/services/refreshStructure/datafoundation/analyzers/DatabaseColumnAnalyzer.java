/*
 * Column analyzer for plain database columns. All comparison logic comes from ColumnAnalyzer, and
 * this class only supplies the type label and the factory for new columns.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class DatabaseColumnAnalyzer extends ColumnAnalyzer<Column>
{
	public DatabaseColumnAnalyzer(Column column, IConnectionSolver solver)
	{
		super(column, solver);
	}
	
	@Override
	public String getType()
	{
		return "database column";
	}
	
	@Override
	protected Column createColumn()
	{
		return DatafoundationFactory.eINSTANCE.createColumn();
	}
}
