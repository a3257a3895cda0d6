package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetType;

/**
 * Creates the named sets of OLAP universes: business named sets defined by MDX on a hierarchy,
 * and the named sets that the OLAP server defines.
 */
public final class DefaultNamedSetCreator {

    private DefaultNamedSetCreator() {
    }

    /**
     * A business named set of the hierarchy, bound to the MDX set expression.
     */
    public static NamedSet createNamedSet(Universe universe, String name, Hierarchy hierarchy, String expression) {
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        namedSet.setBusinessName(name);
        namedSet.setType(NamedSetType.BUSINESS);
        namedSet.setHierarchy(hierarchy);
        bind(universe, namedSet, hierarchy, expression);
        return namedSet;
    }

    /**
     * A native named set of the hierarchy, bound to the unique name of the server's named set.
     */
    public static NamedSet createServerNamedSet(Universe universe, Hierarchy hierarchy, INamedSet olapNamedSet) {
        NamedSet namedSet = NamedSetFactory.eINSTANCE.createNamedSet();
        String caption = olapNamedSet.getCaption();
        namedSet.setBusinessName(caption == null || caption.length() == 0 ? olapNamedSet.getUniqueName() : caption);
        if (olapNamedSet.getDescription() != null) {
            namedSet.setDescription(olapNamedSet.getDescription());
        }
        namedSet.setIdentifier('N' + olapNamedSet.getUniqueName());
        namedSet.setType(NamedSetType.NATIVE);
        namedSet.setHierarchy(hierarchy);
        bind(universe, namedSet, hierarchy, olapNamedSet.getUniqueName());
        return namedSet;
    }

    private static void bind(Universe universe, NamedSet namedSet, Hierarchy hierarchy, String expression) {
        OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
        binding.setBindingSet(universe.getBindingSets().get(0));
        binding.setExpression(expression);
        binding.setCustom(false);
        OLAPBinding hierarchyBinding = hierarchy == null ? null : BindingHelper.getOLAPBinding(hierarchy);
        if (hierarchyBinding != null) {
            binding.setHierarchyUniqueName(hierarchyBinding.getHierarchyUniqueName() != null
                ? hierarchyBinding.getHierarchyUniqueName() : hierarchyBinding.getExpression());
        }
        namedSet.getBindings().add(binding);
    }
}
