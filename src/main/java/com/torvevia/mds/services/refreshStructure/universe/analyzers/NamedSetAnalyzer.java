/*
 * Adapts a NamedSet to the refresh analyzer tree; copying it links the new item to the target
 * counterpart of the source hierarchy and copies its type.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;

public class NamedSetAnalyzer extends BusinessItemAnalyzer<NamedSet>
{

	public NamedSetAnalyzer(NamedSet object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	public Object getIdentifier()
	{
		return object.getIdentifier();
	}

	public String getType()
	{
		return "named set";
	}

	@Override
	protected NamedSet createEmptyItem()
	{
		return NamedSetFactory.eINSTANCE.createNamedSet();
	}

	protected void copyProperties(final NamedSet targetItem)
	{
		super.copyProperties(targetItem);
		Hierarchy hierarchy = object.getHierarchy();
		// With no source hierarchy, only the type is copied.
		if (hierarchy != null)
		{
			Hierarchy targetObject = properties.getTargetObject(hierarchy);
			if (targetObject != null)
			{
				targetItem.setHierarchy(targetObject);
			}
			else
			{
				// When no counterpart is found yet, the link is deferred: a post action registered
				// under the source hierarchy identifier repeats the lookup and sets the hierarchy
				// when it runs.
				final Hierarchy sourceHierarchy = hierarchy;

				properties.addPostAction(sourceHierarchy.getIdentifier(), new Runnable()
				{
					@Override
					public void run()
					{
						targetItem.setHierarchy(properties.getTargetObject(sourceHierarchy));
					}
				});
			}
		}

		targetItem.setType(object.getType());
	}
}
