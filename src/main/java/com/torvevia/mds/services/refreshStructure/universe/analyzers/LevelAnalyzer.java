/*
 * Handles Level items during a structure refresh: it names the type "level", builds empty levels
 * through the business factory, and fills a copy with the inherited properties plus the all-level
 * flag, the mapped dimension and the type. It also queues inside moves that reorder a level within
 * its hierarchy.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Level;

import org.eclipse.emf.common.util.EList;

public class LevelAnalyzer extends BusinessObjectAnalyzer<Level>
{
	public LevelAnalyzer(Level object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	public String getType()
	{
		return "level";
	}

	protected void copyProperties(Level destItem)
	{
		super.copyProperties(destItem);
		// The copy is filled after the inherited properties.
		destItem.setAllLevel(object.isAllLevel());
		// The dimension is mapped to its counterpart in the target model.
		destItem.setDimension(properties.getTargetObject(object.getDimension()));
		destItem.setType(object.getType());
	}

	@Override
	protected Level createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createLevel();
	}

	@Override
	public RefreshAction addInsideMoveAction(final int location)
	{
		return properties.addAction(0, new InsideMoveAction(this, location)
		{
			protected void runAction()
			{
				// The hierarchy's level list is read when the action runs, not when it is queued.
				// EList.move shifts the other levels so this level lands at index location, which
				// must lie within the list's bounds.
				EList<Level> list = LevelAnalyzer.this.object.getHierarchy().getLevels();
				list.move(location, LevelAnalyzer.this.object);
			}
		});
	}
}
