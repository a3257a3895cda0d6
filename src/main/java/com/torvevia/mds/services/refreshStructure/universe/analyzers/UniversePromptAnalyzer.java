/*
 * Plans the refresh actions for one prompt in a universe, in the same shape as the LOV analyzer.
 * When the prompt is missing from the target, a create action builds an empty prompt from the
 * source, adds it to the target universe's prompts and registers a target analyzer for it. A
 * second action, 20 priority steps lower, then fills that prompt using the source prompt and the
 * target universe's lists of values. Modify actions extend the base class's list through
 * MdsLovPromptHelper, deletion removes the object through the universe's EMF resource, and no move
 * actions are produced.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.EntityAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.MdsLovPromptHelper;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.List;

public class UniversePromptAnalyzer extends EntityAnalyzer<Prompt>
{

    public UniversePromptAnalyzer(Prompt prompt)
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

        // The target universe is found once at planning time from the parent's target analyzer and
        // captured by both actions, so they write into the universe that exists when the actions
        // are planned.
        final Analyzer<?> targetParentAnalyzer = (Analyzer<?>)getParent().getTarget();
        final Universe targetUniverse = targetParentAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();

        actions.add(properties.addAction(Integer.MAX_VALUE, new CreateAction(this)
        {

            @Override
            protected void runAction()
            {

                // 1. Create an empty Prompt in the target universe
                final Prompt targetPrompt = MdsLovPromptHelper.createTargetPrompt(object);
                // Unlike the LOV case, the helper gets no universe when building the empty prompt;
                // it is attached here by adding it to the universe's prompts.
                targetUniverse.getPrompts().add(targetPrompt);

                // 2. Register the field-level target analyzer
                properties.createTargetAnalyzer(targetPrompt, targetParentAnalyzer, -1);
            }
        }));

        // add an action to fill in the content of the prompt
        actions.add(properties.addAction(Integer.MAX_VALUE - 20, new InternalAction("Update Prompt")
        {

            @Override
            protected void runAction()
            {
                // Looks up the prompt registered by the create action, so this fill only works
                // after that action has run.
                Prompt targetPrompt = properties.getTargetObject(object);
                // The target universe's current lists of values are passed in, so the filled
                // prompt is resolved against LOVs in the target universe rather than in the
                // source.
                MdsLovPromptHelper.fillTargetPrompt(targetPrompt, UniversePromptAnalyzer.this.object,
                    targetUniverse.getListsOfValues());
            }
        }));
        return actions;

    }

    @Override
    public List<RefreshAction> addModifyActions(Analyzer<Prompt> targetAnalyzer)
    {
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

        Prompt currentPrompt = object;
        Prompt targetPrompt = targetAnalyzer.getObject();
        // For modification the universe comes from the existing target analyzer, and its lists of
        // values are passed to the helper along with the base class's action list, which is
        // returned afterwards.
        Universe targetUniverse = targetAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();

        MdsLovPromptHelper.updateTargetPrompt(currentPrompt, targetPrompt, targetUniverse.getListsOfValues(),
            targetAnalyzer, properties, actions);

        return actions;
    }

    @Override
    public RefreshAction addMoveAction(Analyzer<Prompt> targetAnalyzer)
    {
        // Both move hooks return null, so prompts get no move action of either kind.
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
        // Priority 0 is the lowest number used in this class; the object goes in a one-element
        // list for EMFHelper.safeDelete, together with the owning universe's EMF resource.
        return properties.addAction(0, new DeleteAction(this)
        {

            @Override
            protected void runAction()
            {
                List<Object> deletedItems = new ArrayList<Object>();
                deletedItems.add(object);
                Universe universe = getAncestor(UniverseAnalyzer.class).getObject();
                EMFHelper.safeDelete(universe.eResource(), deletedItems);
            }
        });
    }

}
