/*
 * Checks the variables stored on HANA views against the variables the database currently exposes.
 * For each view it copies the current variables, empties the view's list, and lets a relational
 * universe creator fill that list again from the datasource. It then compares the two lists by
 * variable name in both directions. A finally block puts the copied variables back, so the model
 * ends the check with the variables it started with. Findings go out through addError and
 * addStatus, not through the return value.
 */
package com.torvevia.mds.integrity.rules.variable.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.variable.VariableValidityRule;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.Severity;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class VariableValidityExecutor extends AbstractDBRuleExecutor {

	public VariableValidityExecutor(VariableValidityRule rule) {
		super(rule);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		List<HanaView> hanaViews = getHanaViews(checkedObject);

		for (HanaView hanaView : hanaViews) {

			// The casts to SQLTable and Table below rely on this type; a view that is not a Table
			// ends the scan of all remaining views.
			if (!(hanaView instanceof Table))
				break;

			// The copy is needed because the next step clears the live list returned by
			// getVariables, which would otherwise lose the originals.
			List<HanaVariable> currentVariables = new ArrayList<HanaVariable>();
			currentVariables.addAll(hanaView.getVariables());

			//Clear list of variables for current table and recreate them from datasource
			hanaView.getVariables().clear();

			try {
				RelationalUniverseCreator relationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();

				// Regenerated variables land in the view's own list, which is why they are read
				// back through getVariables.
				relationalUniverseCreator.createVariables((SQLTable) hanaView,
						getDataFoundation(), getSolver());

				// This is the same live list that the finally block clears, so it is only valid
				// inside the try.
				List<HanaVariable> generatedVariables = hanaView.getVariables();

				//Check there is no new variables that appeared in HANA database
				for (HanaVariable generatedVariable : generatedVariables) {
					// Linear search by name; with duplicate names the first match wins.
					HanaVariable foundVariable = null;
					for (HanaVariable currentVariable : currentVariables) {
						if (generatedVariable.getVariableName().equals(
								currentVariable.getVariableName())) {
							foundVariable = currentVariable;
							break;
						}
					}
					if (foundVariable == null) {
						addError(hanaView, null,
								CIMessage.RULE_VARIABLE_VALIDITY_NEW_DETECTED_MSG,
								generatedVariable.getVariableName(), ((Table) hanaView).getBusinessName());
					}
				}

				//Check if each existing variable has right properties respect to HANA database
				for (HanaVariable currentVariable : currentVariables) {

					HanaVariable foundVariable = null;
					for (HanaVariable generatedVariable : generatedVariables) {
						if (currentVariable.getVariableName().equals(
								generatedVariable.getVariableName())) {
							foundVariable = generatedVariable;
							break;
						}
					}

					if (foundVariable == null) {
						addError(hanaView, null,
								CIMessage.RULE_VARIABLE_VALIDITY_NOT_FOUND_IN_DATASOURCE_MSG,
								currentVariable.getVariableName(), ((Table) hanaView).getBusinessName());
					} else {
						// EcoreUtil.equals compares the two objects structurally, attributes and
						// contained objects included, so a difference anywhere yields an INFO
						// status rather than an error.
						if (!EcoreUtil.equals(currentVariable, foundVariable)) {

							addStatus(
									Severity.INFO,
									null,
									hanaView,
									CIMessage.RULE_VARIABLE_VALIDITY_DOESNT_MATCH_MSG,
									currentVariable.getVariableName(),
									((Table) hanaView).getBusinessName());
						}

					}
					
					//No Prompt, Not Optional, No default value -> Invalid
					if( !currentVariable.getPrompt().isPromptToUser() && !currentVariable.getPrompt().isOptional() && currentVariable.getPrompt().getDefaultAnswer() == null ) {
						
						// This runs for every stored variable whether or not it was matched, and
						// it assumes getPrompt is non-null.
						addError(hanaView, null, CIMessage.RULE_VARIABLE_INVALID_NOPROMPTTOUSER_MANDATORY_NODEFAULTANSWER_MSG,
								currentVariable.getVariableName(), ((Table) hanaView).getBusinessName());
					}


				}

			} finally {

				// Restore Datasource variables
				hanaView.getVariables().clear();
				// Because this runs in finally, the stored variables come back even if
				// createVariables throws, and the generated ones are dropped.
				hanaView.getVariables().addAll(currentVariables);
			}

		}

		// Results are carried by the statuses added above, not by this value.
		return null;
	}

	/**
	 * Returns the single view adapted from the checked object, or, failing that, every table in
	 * the data foundation that is a HanaView.
	 */
	private List<HanaView> getHanaViews(Object checkedObject) {
		List<HanaView> hanaViews = new ArrayList<HanaView>();
		
		HanaView table = getAdapter(checkedObject, HanaView.class);
		if (table != null) {
			hanaViews.add(table);
		} else {
			DataFoundation dataFoundation = getDataFoundation();
			List<Table> tables = dataFoundation.getTables();
			for (Table t : tables) {
				if (t instanceof HanaView) {
					hanaViews.add((HanaView) t);
				}
			}
		}
		return hanaViews;
	}

}
