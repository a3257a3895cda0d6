/*
 * Refreshes attributes: on top of business-object copying it carries over the aggregatable flag,
 * owning dimension and type, and queues reordering inside the owning object.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import static com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService.MEDIUM_ACTION_PRIORITY;

import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;

import org.eclipse.emf.common.util.EList;

public class AttributeAnalyzer extends BusinessObjectAnalyzer<Attribute>
{

	public AttributeAnalyzer(Attribute attribute, IConnectionSolver solver)
	{
		super(attribute,solver);
	}

	
	@Override
	public String getType()
	{
		return "attribute";
	}

	@Override
	protected void copyProperties(Attribute targetItem)
	{
		super.copyProperties(targetItem);
		targetItem.setAggregatable(object.isAggregatable());
		// The dimension is mapped to its target counterpart directly, with no deferred post action
		// as in the analysis dimension copy.
		targetItem.setDimension(properties.getTargetObject(object.getDimension()));
		targetItem.setType(object.getType());
	}

	@Override
	protected Attribute createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createAttribute();
	}

	@Override
	public RefreshAction addInsideMoveAction(final int location)
	{
		// Ignored attributes get no action and the caller receives null.
		if(isIgnored(object))
			return null;
		return properties.addAction(MEDIUM_ACTION_PRIORITY,new InsideMoveAction(this, location)
		{
			@Override
			protected void runAction()
			{
				// Moves the source attribute to index location within its container's attribute
				// list; for example location 0 puts it first. The container must be a
				// BusinessObject or the cast fails.
				EList<Attribute> attributes = ((BusinessObject)AttributeAnalyzer.this.object.eContainer()).getAttributes();
				attributes.move(location, AttributeAnalyzer.this.object);
			}
		});
	}
}
