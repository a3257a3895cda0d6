/*
 * Adapts a Folder to the refresh analyzer tree and treats a folder held directly by a Universe as
 * the root. That folder gets the fixed identifier "ROOT_FOLDER", an empty path and the list key
 * "Root-BusinessItems". Other folders defer to the base class, and no create action is ever
 * produced.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.List;

public class IDTFolderAnalyzer extends BusinessItemAnalyzer<Folder>
{
	public IDTFolderAnalyzer(Folder object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	public Object getIdentifier()
	{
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

	public String getPath()
	{
		if (object.eContainer() instanceof Universe)
		{
			return "";
		}
		else
		{
			return super.getPath();
		}
	}

	public List<Object> getChildObjects(Folder object)
	{
		List<Object> children = super.getChildObjects(object);
		// The root's list key is "Root", not "ROOT_FOLDER"; any other folder uses its own
		// identifier, so a folder "F1" gives "F1-BusinessItems".
		String id = "Root";
		if (!(object.eContainer() instanceof Universe))
		{
			id = object.getIdentifier();
		}
		children.add(new ListNode(id + "-BusinessItems", object.getBusinessItems()));

		return children;
	}

	public RefreshAction addCreateAction(Analyzer<?> sourceParentAnalyzer)
	{
		// Returning null means no creation is scheduled for this folder, whatever source parent
		// analyzer is passed.
		return null;
	}

	@Override
	public RefreshAction addDeleteAction()
	{
		return super.addDeleteAction();
	}

	@Override
	protected Folder createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createFolder();
	}
}
