/*
 * Adapts a Perspective to the refresh analyzer tree. Creation builds a new perspective from the
 * source's identifier, business name and description, adds it to the target universe, registers a
 * target analyzer for it and then rebinds its included items. Modification compares the name, the
 * description and the included items separately. Deletion removes the perspective from the
 * universe reached through the target analyzer's ancestors, and move requests produce no action.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class PerspectiveAnalyzer extends Analyzer<Perspective>

{
	/**
	 * Rebuilds the target list from scratch. Each source item is matched by identifier in the
	 * target's own universe, so the perspective must already be contained in a Universe. An item
	 * missing there aborts with IllegalStateException carrying its identifier.
	 */
	private void copyIncludedItems(Perspective sourcePerspective, Perspective targetPerspective)
	{
		targetPerspective.getIncludedItems().clear();
		Universe universe = (Universe) targetPerspective.eContainer();
		for (BusinessItem item : sourcePerspective.getIncludedItems())
		{
			String id = item.getIdentifier();
			BusinessItem businessItem = universe.getBusinessItemFromIdentifier(id);
			if (businessItem == null)
			{
				throw new IllegalStateException(id);
			}
			targetPerspective.getIncludedItems().add(businessItem);
		}
	}

	public PerspectiveAnalyzer(Perspective object)
	{
		super(object);
	}

	public Object getIdentifier()
	{
		return object.getIdentifier();
	}

	public String getType()
	{
		return "perspective";
	}

	public String getLabel()
	{
		return object.getBusinessName();
	}

	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<RefreshAction>();

		// Queued with Integer.MIN_VALUE rather than the 0 used for name and description changes.
		actions.add(properties.addAction(Integer.MIN_VALUE, new CreateAction(this)
		{
			protected void runAction()
			{
				Analyzer<?> targetParentAnalyzer = PerspectiveAnalyzer.this.getParent().getTarget();
				Universe universe = targetParentAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();
				Perspective targetPerspective = UniverseFactory.eINSTANCE.createPerspective();
				targetPerspective.setIdentifier(PerspectiveAnalyzer.this.object.getIdentifier());
				targetPerspective.setBusinessName(PerspectiveAnalyzer.this.object.getBusinessName());
				targetPerspective.setDescription(PerspectiveAnalyzer.this.object.getDescription());
				// The perspective joins the universe before copyIncludedItems runs, because that
				// method finds the universe through the perspective's container.
				universe.getPerspectives().add(targetPerspective);
				PerspectiveAnalyzer.this.properties.createTargetAnalyzer(targetPerspective, targetParentAnalyzer, -1);
				copyIncludedItems(PerspectiveAnalyzer.this.object, targetPerspective);
			}
		}));

		return actions;
	}

	public RefreshAction addMoveAction(Analyzer<Perspective> targetAnalyzer)
	{
		// Returns null here and in addInsideMoveAction, so perspectives get no move actions.
		return null;
	}

	public RefreshAction addInsideMoveAction(int location)
	{
		return null;
	}

	public List<RefreshAction> addModifyActions(Analyzer<Perspective> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final Perspective targetPerspective = targetAnalyzer.getObject();

		// Each differing property gets its own ModifyAction that passes the target's current value
		// before the source's; runAction reads the source again when it runs.
		if (!areIdentical(object.getBusinessName(), targetPerspective.getBusinessName()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetPerspective.getBusinessName(), object.getBusinessName(),
					"business name", "BUSINESS_NAME")
			{
				protected void runAction()
				{
					targetPerspective.setBusinessName(PerspectiveAnalyzer.this.object.getBusinessName());
				}
			}));
		}

		if (!areIdentical(object.getDescription(), targetPerspective.getDescription()))
		{
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetPerspective.getDescription(), object.getDescription(),
					"description", "DESCRIPTION")
			{
				protected void runAction()
				{
					targetPerspective.setDescription(PerspectiveAnalyzer.this.object.getDescription());
				}
			}));
		}

		// Included items are compared as whole lists, and any difference triggers one action that
		// replaces the target's entire list, queued with Integer.MIN_VALUE like creation.
		if (!areIdentical(object.getIncludedItems(), targetPerspective.getIncludedItems()))
		{
			actions.add(properties.addAction(Integer.MIN_VALUE, new ModifyAction(targetAnalyzer, "included items", "IncludedItems")
			{
				protected void runAction()
				{
					copyIncludedItems(PerspectiveAnalyzer.this.object, targetPerspective);
				}
			}));
		}

		return actions;
	}

	public RefreshAction addDeleteAction()
	{
		return properties.addAction(0, new DeleteAction(this)
		{
			protected void runAction()
			{
				// The universe is found from the target analyzer's ancestors, and the object
				// removed is this analyzer's own perspective.
				Universe universe = PerspectiveAnalyzer.this.getTarget().getAncestor(UniverseAnalyzer.class).getObject();
				((EList) universe.getPerspectives()).remove(PerspectiveAnalyzer.this.object);
			}
		});
	}
}
