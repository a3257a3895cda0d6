package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tells which dimensions and hierarchies of a BW query the query's variables refer to: the
 * characteristic of hierarchy node and member variables, and the hierarchies that hierarchy
 * variables may take. The variables of each cube and the hierarchies of each hierarchy variable
 * are read from the server once.
 */
public class EntitySeenInVariablesCache
{
    private final BICSClient client;

    private final Map<String, List<BWVariable>> variablesByCube = new HashMap<String, List<BWVariable>>();

    private Set<String> hierarchiesSeenInHierarchyVariables;

    private final Map<String, Set<String>> hierarchiesSeenByCube = new HashMap<String, Set<String>>();

    public EntitySeenInVariablesCache(BICSClient client)
    {
        this.client = client;
    }

    /**
     * @return true when a hierarchy node variable or a member variable refers to the dimension of
     *         the hierarchy
     */
    public boolean isDimensionWithHNVorCV(IHierarchy olapHierarchy)
    {
        IDimension olapDimension = olapHierarchy.getDimension();
        for (BWVariable variable : getVariables(olapDimension.getCube()))
        {
            if ((variable.isHierarchyNodeVariable() || variable.isMemberVariable()) && refersTo(variable, olapDimension))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when a hierarchy node variable refers to the dimension
     */
    public boolean isDimensionWithHNV(IDimension olapDimension)
    {
        for (BWVariable variable : getVariables(olapDimension.getCube()))
        {
            if (variable.isHierarchyNodeVariable() && refersTo(variable, olapDimension))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when a hierarchy variable of the cube can take the hierarchy
     */
    public boolean isHiearchySeenInHVs(IHierarchy olapHierarchy)
    {
        ICube cube = olapHierarchy.getDimension().getCube();
        String key = cube == null ? "" : cube.getUniqueName(); //$NON-NLS-1$
        hierarchiesSeenInHierarchyVariables = hierarchiesSeenByCube.get(key);
        if (hierarchiesSeenInHierarchyVariables == null)
        {
            Set<String> hierarchies = new HashSet<String>();
            for (BWVariable variable : getVariables(cube))
            {
                if (variable.isHierarchyVariable())
                {
                    try
                    {
                        for (IHierarchy hierarchy : client.getHierarchyLov((IVariable) variable))
                        {
                            hierarchies.add(hierarchy.getUniqueName());
                        }
                    }
                    catch (OlapException e)
                    {
                        // A hierarchy variable whose hierarchies cannot be read is seen with none.
                    }
                }
            }
            hierarchiesSeenInHierarchyVariables = hierarchies;
            hierarchiesSeenByCube.put(key, hierarchies);
        }
        return hierarchiesSeenInHierarchyVariables.contains(olapHierarchy.getUniqueName());
    }

    private static boolean refersTo(BWVariable variable, IDimension olapDimension)
    {
        String referenceCharacteristic = variable.getReferenceCharacteristic();
        return referenceCharacteristic != null && referenceCharacteristic.equals(olapDimension.getUniqueName());
    }

    private List<BWVariable> getVariables(ICube cube)
    {
        String key = cube == null ? "" : cube.getUniqueName(); //$NON-NLS-1$
        List<BWVariable> variables = variablesByCube.get(key);
        if (variables == null)
        {
            variables = new ArrayList<BWVariable>();
            if (cube != null)
            {
                try
                {
                    for (IVariable variable : cube.getVariables())
                    {
                        if (variable instanceof BWVariable)
                        {
                            variables.add((BWVariable) variable);
                        }
                    }
                }
                catch (OlapException e)
                {
                    // A cube whose variables cannot be read is seen without variables.
                }
            }
            variablesByCube.put(key, variables);
        }
        return variables;
    }
}
