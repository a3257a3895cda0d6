package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractVariableCreator {

	/** Default constructor. */
	protected AbstractVariableCreator() {
	}

	/** The olap universe creator. */
	private AbstractOlapUniverseCreator olapUniverseCreator;

	/**
	 * Gets the olap universe creator.
	 * 
	 * @return the olap universe creator
	 */
	protected final AbstractOlapUniverseCreator getOlapUniverseCreator() {
		return this.olapUniverseCreator;
	}

	/**
	 * Sets the olap universe creator.
	 * 
	 * @param olapUniverseCreator
	 *            the new olap universe creator
	 */
	protected final void setOlapUniverseCreator(AbstractOlapUniverseCreator olapUniverseCreator) {
		this.olapUniverseCreator = olapUniverseCreator;
	}

	/** The question prompt format. */
	private static final String PROMPT_QUESTION_FORMAT = "(%s) %s";

	/**
	 * Turns each cube variable into a prompt and appends it to the universe's data source prompts.
	 * Questions are made distinct. When a later variable repeats a question already seen, that
	 * later prompt gets "(uniqueName) description". The prompt that first held the question is
	 * later rewritten to "(businessName) question". Example: variables A and B both captioned
	 * "Year" give B "([B]) B description" and A "(A) Year".
	 */
	protected final void processVariables(Universe universe, ICube olapCube) throws OlapException {
		IOlapClient olapClient = olapCube.getOlapClient();
		IOlapCollection<IVariable> olapVariables = olapCube.getVariables();
		// A null or empty variable collection returns here, so no prompt is added.
		if (olapVariables == null || olapVariables.isEmpty()) {
			return;
		}
		List<Prompt> prompts = universe.getDataSourcePrompts();

		// One map for the whole cube, handed to every createPromptFromVariable call.
		// buildPromptFromVariable uses it to reuse the prompt already built for a unique name.
		Map<String, Prompt> mapCreatedPrompt = new HashMap<String, Prompt>();
		// Keyed by question text and holds only the first prompt seen for each question. Renamed
		// prompts are never put back in.
		Map<String, Prompt> mapQuestionPrompt = new TreeMap<String, Prompt>();
		ArrayList<Prompt> promptToChange = new ArrayList<Prompt>();
		for (IVariable olapVariable : olapVariables) {
			Prompt prompt = createPromptFromVariable(olapVariable, mapCreatedPrompt, olapClient);
			// Management of equal questions in the map, if we don't take care of
			// every question in the map, some of them don't be well update in
			// case of duplicates
			if (mapQuestionPrompt.containsKey(prompt.getQuestion())) {
				Prompt promptInTheMap = mapQuestionPrompt.get(prompt.getQuestion());
				prompt.setQuestion(String.format(AbstractVariableCreator.PROMPT_QUESTION_FORMAT,
						olapVariable.getUniqueName(), olapVariable.getDescription()));
				// A question repeated three or more times must still list its first holder only
				// once, or that prompt would be prefixed more than once.
				if (!promptToChange.contains(promptInTheMap)) {
					promptToChange.add(promptInTheMap);
				}
			} else {
				mapQuestionPrompt.put(prompt.getQuestion(), prompt);
			}
			prompts.add(prompt);
		}
		// Runs after all variables are processed, so each first holder is prefixed exactly once,
		// however many duplicates followed it.
		for (Prompt prompt : prompts) {
			if (promptToChange.contains(prompt)) {
				prompt.setQuestion(String.format(AbstractVariableCreator.PROMPT_QUESTION_FORMAT,
						prompt.getBusinessName(), prompt.getQuestion()));
			}
		}
	}

	/**
	 * Build the {@link Prompt} and recursively create prompts for dependencies.
	 * 
	 * @param olapVariable
	 *            OLAP variable
	 * @param mapCreatedPrompt
	 *            created prompt map (key=unique name)
	 * @param olapClient
	 *            OLAP client
	 * @return built prompt
	 * @throws OlapException
	 */
	protected Prompt buildPromptFromVariable(IVariable olapVariable, Map<String, Prompt> mapCreatedPrompt,
			IOlapClient olapClient) throws OlapException {
		// Check the prompt is already created
		String promptIdentifier = olapVariable.getUniqueName();
		// Returning the stored prompt ends the recursion when dependencies refer back to a
		// variable already being built.
		Prompt result = mapCreatedPrompt.get(promptIdentifier);
		if (result != null) {
			return result;
		}
		VariableType variableType = olapVariable.getVariableType();
		result = ParameterFactory.eINSTANCE.createPrompt();

		result.setIdentifier(promptIdentifier);
		result.setBusinessName(olapVariable.getName());
		result.setQuestion(olapVariable.getCaption());
		result.setDescription(olapVariable.getDescription());
		result.setPromptToUser(true);
		result.setOptional(!olapVariable.isMandatory());
		// Only numeric and text variables are free entry. Every other variable type is constrained
		// and gets a list of values, which is the same rule used a few lines below.
		result.setConstrained(!((VariableType.NUMERIC == variableType) || (VariableType.TEXT == variableType)));
		result.setKeepLastValues(true);
		SelectionType selectionType = this.mapSelectionType(olapVariable.getSelectionType(), olapClient);
		result.setSelectionType(selectionType);
		result.setWithListOfValues(!((VariableType.NUMERIC == variableType) || (VariableType.TEXT == variableType)));

		boolean indexAware;

		// A DATE data type overrides the variable type, so such a prompt is never index aware.
		if (olapVariable.getDataType().equals(VariableDataType.DATE)) {
			indexAware = false;
		} else {
			switch (variableType) {
			case HIERARCHY:
				indexAware = true;
				break;
			case HIERARCHY_NODE:
				indexAware = true;
				break;
			case MEMBER:
				indexAware = true;
				break;
			case NUMERIC:
			case PASSWORD:
			case TEXT:
			case NOT_SUPPORTED:
				indexAware = false;
				break;
			default:
				// Any VariableType constant not listed above is rejected rather than given a
				// default.
				throw new IllegalArgumentException(variableType.name());
			}
		}
		result.setIndexAware(indexAware);

		PropertyBag promptPropertyBag = EntityFactory.eINSTANCE.createPropertyBag();
		// Stored as the string "true" or "false".
		promptPropertyBag.setPropertyValue("IS_HIERARCHICAL_MEMBER",
				String.valueOf(olapVariable.isHierarchical()));
		completePropertyBag(olapVariable, promptPropertyBag);
		result.setPropertyBag(promptPropertyBag);
		// default is text
		if (VariableDataType.DATE.equals(olapVariable.getDataType())) {
			result.setDataType(DataType.DATE);
			result.setKeyDataType(DataType.DATE);
		} else {
			// Every non-date prompt keys on STRING. The data type is NUMERIC for numeric
			// variables, MEMBER for member and hierarchy-node variables, and STRING otherwise.
			result.setKeyDataType(DataType.STRING);
			DataType realDataType;
			if (variableType == VariableType.NUMERIC) {
				realDataType = DataType.NUMERIC;
			} else if (variableType == VariableType.TEXT) {
				realDataType = DataType.STRING;
			} else if ((variableType == VariableType.MEMBER) || (variableType == VariableType.HIERARCHY_NODE)) {
				realDataType = DataType.MEMBER;
			} else {
				realDataType = DataType.STRING;
			}
			result.setDataType(realDataType);
		}
		// The prompt passed in already has its data types and property bag set. A null answer
		// leaves the default answer untouched.
		Answer defaultAnswer = getDefaultAnswer(olapVariable, result, olapClient);
		if (defaultAnswer != null) {
			result.setDefaultAnswer(defaultAnswer);
		}
		// Stored before dependencies are visited, so a dependency that leads back here gets this
		// prompt instead of recursing forever.
		mapCreatedPrompt.put(promptIdentifier, result);

		for (IVariable olapDependantVariable : olapVariable.getDependencies()) {
			// The same map is used, so a dependency shared by several variables resolves to a
			// single prompt object.
			Prompt dependantPrompt = buildPromptFromVariable(olapDependantVariable, mapCreatedPrompt, olapClient);

			result.getDependantPrompts().add(dependantPrompt);
		}
		return result;
	}

	/**
	 * Creates the prompt from OLAP variable.
	 * 
	 * @param olapVariable
	 *            the OLAP variable
	 * @param mapCreatedPrompt
	 *            the created prompt map (key=unique name)
	 * @param olapClient
	 *            the OLAP client
	 * @return the prompt
	 * @throws OlapException
	 */
	protected abstract Prompt createPromptFromVariable(IVariable olapVariable, Map<String, Prompt> mapCreatedPrompt,
			IOlapClient olapClient) throws OlapException;

	/**
	 * Maps the selection type.
	 * 
	 * @param selectionType
	 *            the selection type
	 * @param olapClient
	 *            the OLAP client
	 * @return the selection type
	 */
	protected abstract SelectionType mapSelectionType(
			com.torvevia.mds.olap.metadata.enums.SelectionType selectionType, IOlapClient olapClient);

	/**
	 * Creates the variables.
	 * 
	 * @param universe
	 *            the universe
	 * @param olapCube
	 *            the OLAP cube
	 * @param olapClient
	 *            the OLAP client
	 * @param connectionSolver
	 *            the connection solver
	 * @throws OlapException
	 */
	protected abstract void createVariables(Universe universe, ICube olapCube, IOlapClient olapClient,
			IConnectionSolver connectionSolver) throws OlapException;

	/**
	 * Gets the default answer.
	 * 
	 * @param olapVariable
	 *            the OLAP variable
	 * @param result
	 *            the result
	 * @param olapClient
	 *            the OLAP client
	 * @return the default answer
	 * @throws OlapException
	 */
	protected abstract Answer getDefaultAnswer(IVariable olapVariable, Prompt result, IOlapClient olapClient)
			throws OlapException;

	/**
	 * Complete property bag.
	 * 
	 * @param olapVariable
	 *            the OLAP variable
	 * @param propertyBag
	 *            the property bag
	 */
	protected abstract void completePropertyBag(IVariable olapVariable, PropertyBag propertyBag);
}
