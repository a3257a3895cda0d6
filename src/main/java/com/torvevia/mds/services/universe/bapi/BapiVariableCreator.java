/*
 * Turns SAP BW variables into universe prompts through the inherited variable pipeline.
 * createVariables hands the universe and cube to processVariables, and the overrides supply no
 * default answers and the default selection-type mapping. Each variable's type and selection type
 * are also stored by name in its property bag under SAP BW keys, and prompts are built by the
 * shared buildPromptFromVariable helper.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;
import com.torvevia.mds.universe.Universe;

import java.util.Map;

public final class BapiVariableCreator extends AbstractVariableCreator {

    @Override
    protected void createVariables(Universe universe, ICube cube, IOlapClient olapClient,
            IConnectionSolver connectionSolver) throws OlapException {

        // The client and connection solver are not used; only the universe and cube go to
        // processVariables.
        processVariables(universe, cube);
    }

    @Override
    protected Answer getDefaultAnswer(IVariable variable, Prompt prompt, IOlapClient olapClient)
            throws OlapException {

        // no default answer
        return null;
    }

    @Override
    protected void completePropertyBag(IVariable variable, PropertyBag propertyBag) {

        VariableType variableType = variable.getVariableType();
        // Stores the enum constant names as strings, so readers of the bag compare names and not
        // enum values.
        propertyBag.setPropertyValue("SAP_BW_VARIABLE_TYPE", variableType.name());

        // SAP specific properties
        propertyBag.setPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE", variable.getSelectionType()
                .name());
    }

    @Override
    protected SelectionType mapSelectionType(
            com.torvevia.mds.olap.metadata.enums.SelectionType olapSelectionType,
            IOlapClient olapClient) {

        // The client is not used; the mapping depends only on the OLAP selection type.
        return DefaultVariableCreator.mapDefaultSelectionType(olapSelectionType);
    }

    @Override
    protected Prompt createPromptFromVariable(IVariable variable, Map<String, Prompt> prompts,
            IOlapClient olapClient) throws OlapException {

        return buildPromptFromVariable(variable, prompts, olapClient);
    }
}
