/*
 * Compares a source prompt with its counterpart in a target data foundation and produces the
 * refresh actions that create, update or delete it. Creation is split into two actions. One builds
 * the target prompt and registers its target analyzer, and the other fills that prompt against the
 * target data foundation's lists of values, so the fill depends on the creation having run.
 * Modification adds a prompt-specific update, delegated to MdsLovPromptHelper, to the name and
 * description checks of EntityAnalyzer. Both move methods return null rather than an action.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The data foundation prompt analyzer
 */
public class DataFoundationPromptAnalyzer extends EntityAnalyzer<Prompt>
{
	public DataFoundationPromptAnalyzer(Prompt prompt)
	{
		super(prompt);
	}

	@Override
	public Object getIdentifier()
	{
		return object.getIdentifier();
	}

	@Override
	public String getType()
	{
		return "prompt";
	}

	@Override
	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		
		// The target parent and its data foundation are resolved while the actions are built, not
		// when they run, and both anonymous actions capture them.
		final Analyzer<?> targetParentAnalyzer = getParent().getTarget();
		final DataFoundation targetDataFoundation = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class).getObject();
		
		actions.add(this.properties.addAction(Integer.MAX_VALUE, new CreateAction(this)
		{
			@Override
			protected void runAction()
			{
				Prompt targetPrompt = MdsLovPromptHelper.createTargetPrompt(object);
				
				targetDataFoundation.getPrompts().add(targetPrompt);
				
				properties.createTargetAnalyzer(targetPrompt, targetParentAnalyzer, -1);
			}
		}));
		
		actions.add(this.properties.addAction(0, new InternalAction("Prompt updating")
		{
			@Override
			protected void runAction()
			{
				// Looks up the prompt that the creation action registered through
				// createTargetAnalyzer, so this action expects that one to have run first.
				Prompt targetPrompt = properties.getTargetObject(object);
				MdsLovPromptHelper.fillTargetPrompt(targetPrompt, object, targetDataFoundation.getListsOfValues());
			}
		}));
		
		return actions;
	}
	
	@Override
	public List<RefreshAction> addModifyActions(Analyzer<Prompt> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		
		final Analyzer<?> targetParentAnalyzer = getParent().getTarget();
		final DataFoundation targetDataFoundation = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class).getObject();
		
		MdsLovPromptHelper.updateTargetPrompt(object, targetAnalyzer.getObject(), targetDataFoundation.getListsOfValues(), targetAnalyzer, this.properties, actions);
		
		return actions;
	}
	
	@Override
	public RefreshAction addMoveAction(Analyzer<Prompt> targetAnalyzer)
	{
		return null;
	}
	
	@Override
	public RefreshAction addInsideMoveAction(int location)
	{
		return null;
	}
	
	@Override
	public RefreshAction addDeleteAction()
	{
		// Deletion only passes the analyzed prompt to addDeletedObject.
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
	protected void changeName(Prompt targetPrompt, String newName)
	{
		super.changeName(targetPrompt, newName);
	}
}
