/*
 * Fills in the levels of hierarchies that have none, for OLAP universes that are not BICS
 * universes. A first pass walks every object contained in the universe. Each hierarchy with no
 * levels, whose binding is an OLAPBinding carrying a hierarchy unique name, becomes a completion
 * entry that holds that unique name. When at least one entry exists, a LevelGenerator is built
 * from the universe, the service session and the query name, and it computes the completion set in
 * place. A second pass then appends the levels found for each hierarchy, skipping any the
 * hierarchy already holds.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.dsl.services.completion.processing.LevelGenerator;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Completes OLAP universes with the levels of their dynamic hierarchies (hierarchies declared
 * without levels), read from the OLAP server.
 */
public class CompletionServiceImpl extends AbstractManagedService implements CompletionService {

    private static final long serialVersionUID = 1L;

    @Override
    public void processCompletion(Universe universe, String queryName) {
        // Null universes, universes that are not OLAP and BICS universes are returned from
        // unchanged, so nothing below runs for them.
        if (universe == null || !UniverseHelper.isOlapUniverse(universe) || UniverseHelper.isBICSUniverse(universe)) {
            return;
        }
        CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet = CompletionFactory.eINSTANCE
                .createCompletionSet();
        // eAllContents visits the whole containment tree, so hierarchies nested at any depth are
        // found, not only direct children of the universe.
        for (TreeIterator<EObject> it = universe.eAllContents(); it.hasNext();) {
            EObject content = it.next();
            // Only hierarchies with an empty level list are candidates; a hierarchy with any
            // declared level is left as it is.
            if (content instanceof Hierarchy && ((Hierarchy) content).getLevels().isEmpty()) {
                EntityBinding binding = BindingHelper.getBinding((Hierarchy) content);
                // A hierarchy whose binding is not an OLAPBinding, or has no hierarchy unique
                // name, gets no completion entry and keeps its empty level list.
                if (binding instanceof OLAPBinding && ((OLAPBinding) binding).getHierarchyUniqueName() != null) {
                    EntityElement<Hierarchy> element = CompletionFactory.eINSTANCE.createEntityElement();
                    element.setEntity((Hierarchy) content);
                    // The element carries the binding's hierarchy unique name, not the hierarchy
                    // object's own name.
                    element.setBinding(((OLAPBinding) binding).getHierarchyUniqueName());
                    Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion = CompletionFactory.eINSTANCE
                            .createCompletion();
                    completion.setCompletedElement(element);
                    completionSet.getCompletions().add(completion);
                }
            }
        }
        // When no hierarchy qualifies, the generator is never created and the session is not used.
        if (completionSet.getCompletions().isEmpty()) {
            return;
        }
        // compute works on the set in place: the loop below reads the additional part it leaves on
        // each completion.
        new LevelGenerator(universe, getServiceContext().getSession(), queryName).compute(completionSet);
        for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : completionSet
                .getCompletions()) {
            // A completion left without an additional part adds nothing, so its hierarchy stays
            // without levels.
            if (completion.getAdditionalPart() == null) {
                continue;
            }
            Hierarchy hierarchy = completion.getCompletedElement().getEntity();
            for (Iterator<AdditionalElement<Level>> it = completion.getAdditionalPart().getAdditionalElements().iterator(); it
                    .hasNext();) {
                Level level = it.next().getAdditionalElement();
                // The contains check keeps a level that is already in the list from being added a
                // second time.
                if (!hierarchy.getLevels().contains(level)) {
                    hierarchy.getLevels().add(level);
                }
            }
        }
    }
}
