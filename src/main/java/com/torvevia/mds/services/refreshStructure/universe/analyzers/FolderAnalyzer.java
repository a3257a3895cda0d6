package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.List;

public class FolderAnalyzer extends BusinessItemAnalyzer<Folder>
{

	public FolderAnalyzer(Folder object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	@Override
	public Object getIdentifier()
	{
		// A folder held directly by the universe is the root, so it gets a fixed key and matches
		// the other universe's root whatever its own identifier.
		if (object.eContainer() instanceof Universe)
		{
			return "ROOT_FOLDER";
		}
		else
		{
			return super.getIdentifier();
		}
	}

	public String getType()
	{
		return "folder";
	}

	public List<Object> getChildObjects(Folder object)
	{
		List<Object> children = super.getChildObjects(object);
		// The list key adds a suffix to the folder's key (the fixed key for the root), so each
		// folder's items form their own child list.
		Object key = object.eContainer() instanceof Universe ? "ROOT_FOLDER" : object.getIdentifier();
		children.add(new ListNode(key + "-BusinessItems", object.getBusinessItems()));

		return children;
	}

	@Override
	protected Folder createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createFolder();
	}
}
