/*
 * Builds refresh actions that bring a data foundation view in the target in line with the source,
 * using the business name as identifier. Creation and modification both rebuild the target view's
 * table views from the source ones. Each referenced table is resolved by identifier among the
 * target data foundation's tables through getTables, and its layout is copied through
 * getTableViewCopy. Reordering moves the view inside its data foundation's list of views, and
 * deletion records the view. Moving it to another parent is rejected with an exception.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.toolkit.ui.Rectangle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * The data foundation view analyzer
 */
public class DataFoundationViewAnalyzer extends DataFoundationObjectAnalyzer<AbstractDataFoundationView>
{

	public DataFoundationViewAnalyzer(final AbstractDataFoundationView dataFoundationView)
	{
		super(dataFoundationView);
	}

	@Override
	public Object getIdentifier()
	{
		// The business name serves as both identifier and label, so two views with the same
		// business name share an identifier.
		return object.getBusinessName();
	}

	@Override
	public String getLabel()
	{
		return object.getBusinessName();
	}
	
	@Override
	public String getType()
	{
		return "data foundation view";
	}
	
	@Override
	public List<RefreshAction> addModifyActions(Analyzer<AbstractDataFoundationView> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		
		final AbstractDataFoundationView targetDataFoundationView = targetAnalyzer.getObject();
		
		if (!areIdentical(object.getDescription(), targetDataFoundationView.getDescription()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataFoundationView.getDescription(), object.getDescription(), "description", "DESCRIPTION")
			{
				@Override
				protected void runAction()
				{
					targetDataFoundationView.setDescription(object.getDescription());
				}
			}));
		}
		
		// This action is added on every comparison without checking for differences. When run, it
		// clears the target's table views and recreates one per source table view, so table views
		// that exist only in the target are dropped. A source table whose identifier is missing
		// from the target yields a copy whose table is null.
		actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, "table views", "TABLE_VIEWS")
		{
			@Override
			protected void runAction()
			{
				Map<String, Table> targetTables = getTables(targetDataFoundationView.getDataFoundation());
				
				targetDataFoundationView.getTableViews().clear();
				
				for (TableView sourceTableView : object.getTableViews())
				{
					
					String tableIdentifier = sourceTableView.getTable().getIdentifier();
					Table targetTable = targetTables.get(tableIdentifier);
					
					TableView targetTableView = getTableViewCopy(sourceTableView, targetTable);
					
					targetDataFoundationView.getTableViews().add(targetTableView);
				}
			}
		}));
		
		return actions;
	}
	
	@Override
	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		
		actions.add(properties.addAction(Integer.MAX_VALUE, new CreateAction(this)
		{
			@Override
			protected void runAction()
			{
				// Parent and data foundation are resolved only when this action runs, unlike in
				// the prompt analyzer, which resolves them while building its actions.
				Analyzer<?> targetParentAnalyzer = getParent().getTarget();
				DataFoundation targetDataFoundation = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class).getObject();
				
				Map<String, Table> targetTables = getTables(targetDataFoundation);
				
				AbstractDataFoundationView targetDataFoundationView = ViewFactory.eINSTANCE.createDataFoundationView();
				
				targetDataFoundationView.setBusinessName(object.getBusinessName());
				targetDataFoundationView.setDescription(object.getDescription());
				
				for (TableView sourceTableView : object.getTableViews())
				{
					Table targetTable = targetTables.get(sourceTableView.getTable().getIdentifier());
					TableView targetTableView = getTableViewCopy(sourceTableView, targetTable);
					targetDataFoundationView.getTableViews().add(targetTableView);
				}
				
				targetDataFoundation.getDataFoundationViews().add(targetDataFoundationView);
				
				properties.createTargetAnalyzer(targetDataFoundationView, targetParentAnalyzer, -1);
			}
		}));
		
		return actions;
	}
	
	@Override
	public RefreshAction addDeleteAction()
	{
		return addDeleteAction(0, new DeleteAction(this)
		{
			@Override
			protected void runAction()
			{
				addDeletedObject(object);
			}
		});
	}
	
	@Override
	public RefreshAction addMoveAction(Analyzer<AbstractDataFoundationView> targetAnalyzer)
	{
		// Views cannot be moved to another parent; requesting it throws IllegalStateException.
		throw new IllegalStateException("Not supported");
	}
	
	@Override
	public RefreshAction addInsideMoveAction(final int location)
	{
		return properties.addAction(0, new InsideMoveAction(this, location)
		{
			@Override
			protected void runAction()
			{
				// EList.move relocates the existing element to the given index. For example,
				// moving a view from index 3 to location 0 shifts the views previously at indexes
				// 0 to 2 down by one.
				EList<AbstractDataFoundationView> dataFoundationViews = object.getDataFoundation().getDataFoundationViews();
				dataFoundationViews.move(location, object);
			}
		});
	}
	
	/**
	 * Copies the x, y and width of the source bounds but sets the height to -1, so (10, 20, 150,
	 * 80) becomes (10, 20, 150, -1). The table state is copied, and the table is replaced by the
	 * given target table, which may be null.
	 */
	private TableView getTableViewCopy(TableView sourceTableView, Table targetTable)
	{
		TableView targetTableView = ViewFactory.eINSTANCE.createTableView();
		Rectangle sourceRectangle = sourceTableView.getBounds();
		targetTableView.setBounds(new Rectangle(sourceRectangle.x, sourceRectangle.y, sourceRectangle.width, -1));
		targetTableView.setTableState(sourceTableView.getTableState());
		targetTableView.setTable(targetTable);
		return targetTableView;
	}
	
	/**
	 * Indexes a data foundation's tables by identifier. If two tables share an identifier,
	 * HashMap.put keeps the one listed last.
	 */
	private Map<String, Table> getTables(DataFoundation dataFoundation)
	{
		Map<String, Table> tables = new HashMap<String, Table>();
		
		for (Table targetTable : dataFoundation.getTables())
		{
			tables.put(targetTable.getIdentifier(), targetTable);
		}
		
		return tables;
	}
}
