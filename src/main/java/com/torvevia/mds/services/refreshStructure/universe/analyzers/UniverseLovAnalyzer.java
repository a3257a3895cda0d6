/*
 * Plans the refresh actions for one list of values in a universe. When the LOV is missing from the
 * target, one action creates an empty copy in the target universe and registers a target analyzer
 * for it. A second action, registered with a priority 20 lower, looks that copy up and fills in
 * its content. For an existing target, MdsLovPromptHelper adds to the base class's modify actions;
 * deletion goes through the universe's EMF resource, and no move actions are produced.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.parameter.lov.Lov;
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

public class UniverseLovAnalyzer extends EntityAnalyzer<Lov>
{

    public UniverseLovAnalyzer(Lov prompt)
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
        return "lov";
    }

    @Override
    public List<RefreshAction> addCreateActions()
    {
        List<RefreshAction> actions = new ArrayList<RefreshAction>();

        // The target universe is resolved once, while actions are planned, from the target of this
        // analyzer's parent, and both anonymous actions capture it; the parent's target must be an
        // Analyzer below a UniverseAnalyzer, or the cast or the ancestor lookup fails.
        final Analyzer<?> targetParentAnalyzer = (Analyzer<?>)getParent().getTarget();
        final Universe targetUniverse = targetParentAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();

        actions.add(properties.addAction(Integer.MAX_VALUE, new CreateAction(this)
        {

            @Override
            protected void runAction()
            {

                // 1. Create an empty LOV in the target universe
                final Lov targetLov = MdsLovPromptHelper.createTargetLov(object, targetUniverse);
                // Adding the new LOV to the target universe's lists of values makes it part of the
                // target model before its analyzer is registered.
                targetUniverse.getListsOfValues().add(targetLov);

                // 2. Register the field-level target analyzer
                properties.createTargetAnalyzer(targetLov, targetParentAnalyzer, -1);
            }
        }));

        // add an action to fill in the content of the LOV
        actions.add(properties.addAction(Integer.MAX_VALUE - 20, new InternalAction("Update LOV")
        {

            @Override
            protected void runAction()
            {
                // The explicit qualification reads the enclosing analyzer's properties and source
                // LOV rather than any same-named member of InternalAction; the lookup depends on
                // the create action having already produced the target LOV.
                Lov targetLov = UniverseLovAnalyzer.this.properties.getTargetObject(UniverseLovAnalyzer.this.object);
                MdsLovPromptHelper.fillTargetLov(targetLov, UniverseLovAnalyzer.this.object, targetUniverse);
            }
        }));
        return actions;

    }

    @Override
    public List<RefreshAction> addModifyActions(Analyzer<Lov> targetAnalyzer)
    {
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

        Lov currentLov = object;
        Lov targetLov = targetAnalyzer.getObject();

        // The base class's action list is handed to the helper together with the shared
        // properties, and that same list is what this method returns.
        MdsLovPromptHelper.updateTargetLov(currentLov, targetLov, targetAnalyzer, properties, actions);

        return actions;
    }

    @Override
    public RefreshAction addMoveAction(Analyzer<Lov> targetAnalyzer)
    {
        // Both move hooks return null, so this analyzer builds no move action of either kind.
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
        // Deletion uses priority 0, the lowest number used in this class; the object is wrapped in
        // a one-element list because EMFHelper.safeDelete takes a list of items together with the
        // EMF resource of the owning universe.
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
