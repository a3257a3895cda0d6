/*
 * Adds business-name and description checks, shared by entity-based analyzers, to the modification
 * actions of DataFoundationObjectAnalyzer. Renaming goes through the overridable changeName
 * method, so subclasses can change how a new name is applied.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;

import java.util.List;

/**
 * Abstract entity analyzer
 * 
 * @param <T> the entity type
 */
public abstract class EntityAnalyzer<T extends Entity> extends DataFoundationObjectAnalyzer<T>
{
	public EntityAnalyzer(T entity)
	{
		super(entity);
	}

	@Override
	public String getLabel()
	{
		return object.getBusinessName();
	}
	
	@Override
	public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		
		final T targetEntity = targetAnalyzer.getObject();
		
		String sourceBusinessName = object.getBusinessName();
		String targetBusinessName = targetEntity.getBusinessName();
		
		if (!areIdentical(sourceBusinessName, targetBusinessName))
		{
			// The new name is captured when the action is built. The rename is registered with
			// Integer.MAX_VALUE - 10, while the description update uses 0.
			actions.add(properties.addAction(Integer.MAX_VALUE - 10, new ModifyAction(targetAnalyzer, targetBusinessName, sourceBusinessName, "name", "BUSINESS_NAME")
			{
				@Override
				protected void runAction()
				{
					changeName(targetEntity, sourceBusinessName);
				}
			}));
		}

        // Uses areIdenticalString rather than areIdentical. The action reads the source
        // description only when it runs, not when it is built.
        if (!areIdenticalString(object.getDescription(), targetEntity.getDescription()))
        {
              actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
                        targetEntity.getDescription(), object.getDescription(), "description",
                        "DESCRIPTION")
                  {
                        @Override
                        protected void runAction()
                        {
                              targetEntity.setDescription(object.getDescription());
                        }
                  }));
        }        
		
		return actions;
	}
	
	/**
	 * Change name of entity
	 * 
	 * @param targetEntity the target entity
	 * @param newName the new name
	 */
	protected void changeName(T targetEntity, String newName)
	{
		// Sets only the business name; DataFoundationPromptAnalyzer overrides changeName only to
		// call this version.
		targetEntity.setBusinessName(newName);
	}
}
