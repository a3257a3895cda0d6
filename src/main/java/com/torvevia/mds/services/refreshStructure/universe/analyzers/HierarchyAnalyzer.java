/*
 * Adapts a Hierarchy to the refresh analyzer tree: it reports the type "hierarchy", adds the
 * hierarchy's levels as an extra child list after the ones its base class yields, and fills the
 * hierarchy-specific settings after the inherited ones when a target copy is built.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;

public class HierarchyAnalyzer extends BusinessObjectAnalyzer<Hierarchy>
{
	public HierarchyAnalyzer(Hierarchy object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	public String getType()
	{
		return "hierarchy";
	}

	public List<Object> getChildObjects(Hierarchy object)
	{
		List<Object> children = super.getChildObjects(object);
		// The key is the hierarchy identifier plus "-Levels", so each hierarchy's levels form a
		// separate list.
		children.add(new ListNode(object.getIdentifier() + "-Levels", object.getLevels()));

		return children;
	}

	protected void copyProperties(Hierarchy destItem)
	{
		super.copyProperties(destItem);
		destItem.setAllowsMemberSelection(object.isAllowsMemberSelection());
		destItem.setAllowsMemberSelectionCompletion(object.isAllowsMemberSelectionCompletion());
		destItem.setDefaultMember(object.getDefaultMember());
		// Unlike the plain values, both dimension references go through
		// properties.getTargetObject, so the copy points at target-side objects rather than at the
		// source's.
		destItem.setKeyDimension(properties.getTargetObject(object.getKeyDimension()));
		destItem.setMaxDepth(object.getMaxDepth());
		destItem.setParentKeyDimension(properties.getTargetObject(object.getParentKeyDimension()));
		destItem.setTotalLevelCaption(object.getTotalLevelCaption());
		destItem.setType(object.getType());
		destItem.setWithTotalLevel(object.isWithTotalLevel());
	}

	@Override
	protected Hierarchy createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createHierarchy();
	}
}
