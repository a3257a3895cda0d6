/*
 * Analyzes derived tables, whose content is an SQL expression, on top of the generic table
 * analysis of TableAnalyzer. Creation builds a new derived table in the target data foundation,
 * places a table view for it in the first data foundation view and registers its analyzer.
 * Modification compares the two expressions in their display SQL form. When they differ, it writes
 * the source's display SQL into the target.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

public class DerivedTableAnalyzer extends TableAnalyzer<DerivedTable>
{
	public DerivedTableAnalyzer(DerivedTable table, IConnectionSolver solver)
	{
		super(table, solver);
	}
	
	@Override
	public String getType()
	{
		return "derived table";
	}
	
	@Override
	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		
		// Registered with Integer.MAX_VALUE - 20, below the Integer.MAX_VALUE used by the prompt
		// and view creation actions.
		actions.add(properties.addAction(Integer.MAX_VALUE - 20, new CreateAction(this)
		{
			@Override
			protected void runAction()
			{
				Analyzer<?> targetParentAnalyzer = getParent().getTarget();
				DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class);
				DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();
				
				DerivedTable targetTable = DatafoundationFactory.eINSTANCE.createDerivedTable();
				targetTable.setDataSource(getDataSource(targetDataFoundation, object.getDataSource()));
				targetTable.setIdentifier(object.getIdentifier());
				targetTable.setBusinessName(object.getBusinessName());
				targetTable.setDescription(object.getDescription());
				targetTable.setExpression(object.getExpression());
				
				// Assumes the target data foundation has at least one view, since List.get(0) on
				// an empty list throws IndexOutOfBoundsException. The new table's view is placed
				// at the analyzer's next table view point.
				AbstractDataFoundationView dataFoundationView = targetDataFoundation.getDataFoundationViews().get(0);
				List<Table> tables = new ArrayList<Table>();
				tables.add(targetTable);
				DataFoundationHelper.createTableViews(dataFoundationView, tables, targetDataFoundationAnalyzer.getNextTableViewPoint());
				
				targetDataFoundation.getTables().add(targetTable);
				
				addTargetAnalyzer(targetTable, targetParentAnalyzer, -1);
			}
		}));
		
		return actions;
	}
	
	@Override
	public List<RefreshAction> addModifyActions(Analyzer<DerivedTable> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
	
		final DerivedTable targetTable = targetAnalyzer.getObject(); 
		
		DataFoundationService dataFoundationService = solver.getDataFoundationService();
		DataFoundation sourceDataFoundation = getAncestor(DataFoundationAnalyzer.class).getObject();
		DataFoundation targetDataFoundation = targetAnalyzer.getAncestor(DataFoundationAnalyzer.class).getObject();
		// The origin SQL comes only from the source's encoded expression and is passed for both
		// sides. It defaults to an empty string when the encoded expression or its text is null.
		String originSQL = "";
		if( object.getEncodedExpression()!=null && object.getEncodedExpression().getExpression()!=null){
			originSQL = object.getEncodedExpression().getExpression();
		}
		String sourceExpression = dataFoundationService.getDerivedTableDisplaySQL(object.getExpression(), originSQL, sourceDataFoundation);
		String targetExpression = dataFoundationService.getDerivedTableDisplaySQL(targetTable.getExpression(), originSQL, targetDataFoundation);
	
	
		 // Because display SQL is compared rather than raw expressions, two expressions that
		 // render the same SQL against their own data foundations produce no action.
		 if (!areIdentical(sourceExpression, targetExpression))
         {
               actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetExpression,
                         sourceExpression, "derived table expression", "DERIVED_TABLE_EXPRESSION")
                   {
                         @Override
                         protected void runAction()
                         {
                               // Writes the source's display SQL, not object.getExpression(), so
                               // the target may receive a different text than the one the source
                               // stores.
                               targetTable.setExpression(sourceExpression);
                         }
                   }));
         } 
		
		return actions;
	}
}
