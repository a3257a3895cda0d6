/*
 * Compares and refreshes an analysis dimension on top of the generic business-item handling: it
 * exposes the dimension's business items as an extra child list, adds a type modification when
 * source and target types differ, and copies default hierarchy, key dimension and type onto a new
 * target item.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import static com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService.MEDIUM_ACTION_PRIORITY;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;

public class AnalysisDimensionAnalyzer extends BusinessItemAnalyzer<AnalysisDimension>
{

	public AnalysisDimensionAnalyzer(AnalysisDimension analysisDimension, IConnectionSolver solver)
	{
		super(analysisDimension,solver);
	}

	@Override
	public String getType()
	{
		return "analysis dimension";
	}
	
	@Override
	public List<Object> getChildObjects(final AnalysisDimension parent)
	{
		List<Object> childObjects = super.getChildObjects(parent);
		// Business items are wrapped in a ListNode whose id is the parent identifier plus
		// "-BusinessItems"; the service dispatches ListNode to MandatoryListAnalyzer.
		childObjects.add(new ListNode(parent.getIdentifier() + "-BusinessItems",parent.getBusinessItems()));
		return childObjects;
	}
	
	@Override
	public List<RefreshAction> addModifyActions(Analyzer<AnalysisDimension> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		final AnalysisDimension targetAnalysisDimension = targetAnalyzer.getObject();
		// Here object is the source dimension; an action is queued only when the types differ, and
		// its runAction reads the source type when it runs, not when it is queued.
		if(!areIdentical(object.getType(), targetAnalysisDimension.getType()))
		{
		actions.add(properties.addAction(MEDIUM_ACTION_PRIORITY, new ModifyAction(targetAnalyzer, targetAnalysisDimension.getType(),
				object.getType(), "analysis dimension type", "ANALYSIS_DIMENSION_TYPE")
		{
			@Override
			protected void runAction()
			{
				targetAnalysisDimension.setType(AnalysisDimensionAnalyzer.this.object.getType());
			}
		}));
		}
		return actions;
	}

	@Override
	protected void copyProperties(final AnalysisDimension targetItem)
	{
		super.copyProperties(targetItem);
		final Hierarchy sourceHierarchy = object.getDefaultHierarchy();
		if(sourceHierarchy != null)
		{
			// If the hierarchy has no target counterpart yet, the link is deferred through a post
			// action keyed by the source hierarchy's identifier, which looks the target up again
			// when run.
			Hierarchy targetHierarchy = properties.getTargetObject(sourceHierarchy);
			if(targetHierarchy != null)
			{
				targetItem.setDefaultHierarchy(targetHierarchy);
			} else {
				properties.addPostAction(sourceHierarchy.getIdentifier(),
						new Runnable() {
							@Override
							public void run() {
								targetItem.setDefaultHierarchy(properties
										.getTargetObject(sourceHierarchy));
							}
						});
			}
		}
		final Dimension sourceDimension = object.getKeyDimension();
		if(sourceDimension != null)
		{
			// Same deferred lookup as for the hierarchy, keyed by the key dimension's identifier.
			Dimension targetDimension = properties.getTargetObject(sourceDimension);
			if(targetDimension != null)
			{
				targetItem.setKeyDimension(targetDimension);
			} else {
				properties.addPostAction(sourceDimension.getIdentifier(),
						new Runnable() {
							@Override
							public void run() {
								targetItem.setKeyDimension(properties
										.getTargetObject(sourceDimension));
							}
						});
			}
		}
		targetItem.setType(object.getType());
	}

	@Override
	protected AnalysisDimension createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createAnalysisDimension();
	}

	@Override
	protected boolean isIgnored(AnalysisDimension businessItem)
	{
		// Analysis dimensions are never ignored, so every one takes part in the refresh.
		return false;
	}
}
