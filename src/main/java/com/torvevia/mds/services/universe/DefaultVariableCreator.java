/*
 * Variable hooks for stand-alone OLAP generation. createVariables ignores the OLAP client and
 * connection solver and passes universe and cube to processVariables. Prompts are built by the
 * inherited buildPromptFromVariable, no default answer is produced, and property bags are left
 * unchanged. OLAP selection types collapse to two values through mapDefaultSelectionType.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.util.Map;

/**
 * {@link VariableCreator} implementation for the stand-alone OLAP universe generation.
 */
public final class DefaultVariableCreator extends AbstractVariableCreator {

    @Override
    protected void createVariables(final Universe universe, final ICube cube, final IOlapClient olapClient,
            final IConnectionSolver connectionSolver) throws OlapException {
        // The OLAP client and connection solver parameters are not used in this mode.
        processVariables(universe, cube);
    }

    @Override
    protected SelectionType mapSelectionType(
            final com.torvevia.mds.olap.metadata.enums.SelectionType olapSelectionType,
            final IOlapClient olapClient) {
        // The client argument is ignored; the mapping depends only on the OLAP selection type.
        return mapDefaultSelectionType(olapSelectionType);
    }

    @Override
    protected Prompt createPromptFromVariable(final IVariable variable, final Map<String, Prompt> prompts,
            final IOlapClient olapClient) throws OlapException {
        return buildPromptFromVariable(variable, prompts, olapClient);
    }

    @Override
    protected Answer getDefaultAnswer(final IVariable variable, final Prompt prompt, final IOlapClient olapClient)
            throws OlapException {
        // No default answer is derived for any variable in this mode.
        return null;
    }

    @Override
    protected void completePropertyBag(final IVariable variable, final PropertyBag propertyBag) {
        // empty implementation
    }

    /**
     * Only SINGLE_VALUE stays single; every other OLAP selection type becomes MULTI_VALUE. A null
     * argument throws NullPointerException at the switch.
     */
    public static final SelectionType mapDefaultSelectionType(
            final com.torvevia.mds.olap.metadata.enums.SelectionType olapSelectionType) {
        SelectionType retVal;
        switch (olapSelectionType) {
        case SINGLE_VALUE:
            retVal = SelectionType.SINGLE_VALUE;
            break;
        // any other selection type maps to multiple values
        default:
            retVal = SelectionType.MULTI_VALUE;
            break;
        }

        return retVal;
    }
}
