/*
 * Column analyzer for input columns that relies on ColumnAnalyzer for the comparison. It differs
 * from the database column analyzer only in its type label and in the kind of column it creates.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class InputColumnAnalyzer extends ColumnAnalyzer<InputColumn>
{
    public InputColumnAnalyzer(InputColumn column, IConnectionSolver solver)
    {
        super(column, solver);
    }
    
    @Override
    public String getType()
    {
        return "input column";
    }
    
    @Override
    protected InputColumn createColumn()
    {
    	return DatafoundationFactory.eINSTANCE.createInputColumn();
    }
}
