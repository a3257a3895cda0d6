/*
 * Turns the cube's HANA variables into data-foundation HanaVariable entries on the universe, then
 * into data-source prompts. A first pass converts each cube variable through HanaVariableHelper
 * and stores the non-null results. A second pass copies each stored variable's prompt, gives the
 * copy an identifier derived from its business name and appends it to the universe's data-source
 * prompts. No default answers are provided, and selection-type mapping and prompt building use the
 * shared defaults.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.edp.universe.hana.common.HanaVariableHelper;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

final class HanaVariableCreator extends AbstractVariableCreator {

	protected HanaVariableCreator() {
		super();
	}

	protected void createVariables(Universe universe, ICube cube, IOlapClient olapClient, IConnectionSolver connectionSolver)
			throws OlapException {
		// The date format comes from the PRM properties of the connection's target provider and is
		// handed to every variable conversion.
		PrmProperties prmProperties = ConnectionManager.getPrmProperties(olapClient.getConnectionSpecification().getTARGET_PROVIDER());
		String prmDateFormat = prmProperties.getDateFormat();

		// prepare variables for the datafoundation
		List<IVariable> cubeVariables = cube.getVariables();

		for (IVariable variable : cubeVariables) {
			// Each cube variable is cast to INewdbVariable outside the try block, so a variable of
			// another kind fails with an unwrapped ClassCastException.
			INewdbVariable hanaVariable = (INewdbVariable) variable;

			try {
				HanaVariable dfVariable = HanaVariableHelper.createHanaVariable(null, hanaVariable, prmDateFormat, null);

				if (dfVariable != null) {
					universe.getHanaVariables().add(dfVariable);
				}
			} catch (Exception e) {
				// Any conversion failure is rethrown as an OlapException, which stops the loop;
				// variables added before it stay in the universe.
				throw new OlapException(e);
			}
		}

		// This pass walks the universe's whole HANA variable list, so variables already present
		// before this call also get a prompt copy.
		List<HanaVariable> hanaVariableList = universe.getHanaVariables();

		if (hanaVariableList != null && hanaVariableList.size() > 0) {
			List<Prompt> dataSourcePromptList = universe.getDataSourcePrompts();

			for (HanaVariable hanaVariable : hanaVariableList) {
				Prompt hanaVariablePrompt = hanaVariable.getPrompt();
				// The copy keeps the data-source prompt separate from the variable's own prompt,
				// so setting its identifier leaves the original untouched.
				Prompt dataSourcePrompt = EcoreUtil.copy(hanaVariablePrompt);

				// derive the prompt identifier from the business name
				String promptIdentifier = NamingHelper.getPromptIdentifierFromBusinessName(hanaVariablePrompt);
				dataSourcePrompt.setIdentifier(promptIdentifier);

				dataSourcePromptList.add(dataSourcePrompt);
			}
		}
	}

	protected Answer getDefaultAnswer(IVariable variable, Prompt prompt, IOlapClient olapClient) throws OlapException {
		// Returning null means no default answer is supplied for any variable.
		return null;
	}

	protected void completePropertyBag(IVariable variable, PropertyBag propertyBag) {
		// do nothing
	}

	protected SelectionType mapSelectionType(com.torvevia.mds.olap.metadata.enums.SelectionType olapSelectionType, IOlapClient olapClient) {
		return DefaultVariableCreator.mapDefaultSelectionType(olapSelectionType);
	}

	protected Prompt createPromptFromVariable(IVariable variable, Map<String, Prompt> prompts, IOlapClient olapClient) throws OlapException {
		return buildPromptFromVariable(variable, prompts, olapClient);
	}
}
