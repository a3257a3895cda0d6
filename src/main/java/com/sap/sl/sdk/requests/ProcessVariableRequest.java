package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

/**
 * {@link ProcessVariableRequest} class is a request use to process a variable.
 */
@Qualified(ProcessVariableRequest.QNAME)
public class ProcessVariableRequest implements IServerRequest {
	private static final long serialVersionUID = 1L;

	public static final String QNAME = "dsl.ProcessVariableRequest";

	// Action
	/** Remove variable. */
	public static final int _PVA_REMOVE = 3;

	// Qualification
	/** Variable qualification unknown. */
	public static final int _FQ_UNKNOWN_QUALIFICATION = 3;

	// ExtraQualification
	/** Variable qualification constant. */
	public static final int _FQ_CONSTANT = 4;

	/**
	 * Every field is final and there are no setters, so the constructor chosen fixes all values of
	 * the request.
	 */
	protected final String name;
	protected final int qualification;
	protected final String formula;
	protected final String associatedDimension;
	protected final int action;
	protected final String key;
	protected final String description;
	protected final int type;
	protected final String uiRef;
	protected final String reportId;
	protected final String blockId;

	/**
	 * This constructor takes the block id before the report id, while the public five-argument
	 * overload takes the report id first. Keep the argument order straight when delegating.
	 */
	protected ProcessVariableRequest(final String variableName, final int variableQualification,
									 final String variableFormula, final String variableAssociatedDimension, final int variableAction,
									 final String variableKey, final String variableDescription, final String variableUiRef,
									 final String variableBockId, final String variableReportId, final int userObjectType) {
		name = variableName;
		qualification = variableQualification;
		formula = variableFormula;
		associatedDimension = variableAssociatedDimension;
		action = variableAction;
		key = variableKey;
		description = variableDescription;
		uiRef = variableUiRef;
		blockId = variableBockId;
		reportId = variableReportId;
		type = userObjectType;
	}

	public ProcessVariableRequest() {
		// The default request has no name, action 0 (not _PVA_REMOVE) and user object type -1.
		this(null, _FQ_UNKNOWN_QUALIFICATION, null, null, 0, null, null, null, null, null, -1);
	}

	/**
	 * Request to remove a variable. Qualification is unknown, Formula and
	 * AssociatedDimension are null and Action refers to the _PVA_REMOVE enum.
	 * 
	 * @param variableName
	 *            Name of the variable to be removed.
	 * @param userObjectType
	 *            The user object type.
	 */
	public ProcessVariableRequest(final String variableName, final int userObjectType) {
		// Both remove constructors always pass _PVA_REMOVE with unknown qualification. They differ
		// only in whether a key is carried.
		this(variableName, _FQ_UNKNOWN_QUALIFICATION, null, null, _PVA_REMOVE, null, null, null, null, null,
				userObjectType);
	}

	/**
	 * Request to remove a variable. Qualification is unknown, Formula and
	 * AssociatedDimension are null and Action refers to the _PVA_REMOVE enum.
	 * 
	 * @param variableName
	 *            Name of the variable to be removed.
	 * @param variableKey
	 *            Immutable key having the form id or 143.
	 * @param userObjectType
	 *            The user object type.
	 */
	public ProcessVariableRequest(final String variableName, final String variableKey, final int userObjectType) {
		// Same remove request as the two-argument form, plus the key.
		this(variableName, _FQ_UNKNOWN_QUALIFICATION, null, null, _PVA_REMOVE, variableKey, null, null, null, null,
				userObjectType);
	}

	/**
	 * Request for a variable with the given qualification, formula, associated
	 * dimension and action.
	 * 
	 * @param variableName
	 *            Name of the variable that has to be created with the current
	 *            RequestData.
	 * @param variableQualification
	 *            The qualification of the variable.
	 * @param variableFormula
	 *            XML with the variable definition.
	 * @param variableAssociatedDimension
	 *            The dimension associated to the qualifiant variable.
	 * @param variableAction
	 *            Specifies if a variable is added, updated or removed.
	 * @param variableKey
	 *            Immutable key having the form id or 143.
	 * @param variableDescription
	 *            Description of the variable is specified as a comment.
	 */
	public ProcessVariableRequest(final String variableName, final int variableQualification,
								  final String variableFormula, final String variableAssociatedDimension, final int variableAction,
								  final String variableKey, final String variableDescription) {
		// User object type is fixed at 0 here, and the UI reference, block id and report id stay
		// null.
		this(variableName, variableQualification, variableFormula, variableAssociatedDimension, variableAction,
				variableKey, variableDescription, null, null, null, 0);
	}

	/**
	 * Request for an action described by an XML request.
	 * 
	 * @param variableAction
	 *            Specifies if a variable is added, updated or removed.
	 * @param xmlRequest
	 *            the XML request sent to the server as metadata.
	 */
	public ProcessVariableRequest(final int variableAction, final String xmlRequest) {
		// The XML goes into the formula field, so getFormula returns it. The name is null and the
		// user object type is 1.
		this(null, _FQ_UNKNOWN_QUALIFICATION, xmlRequest, null, variableAction, null, null, null, null, null, 1);
	}

	/**
	 * Request for an extended variable. Qualification is constant,
	 * AssociatedDimension is null and Description is null. The UI reference is
	 * stored as the formula.
	 * 
	 * @param variableName
	 *            Name of the variable.
	 * @param variableUiRef
	 *            The UI reference.
	 * @param variableAction
	 *            The action to perform.
	 * @param variableKey
	 *            The variable key.
	 */
	public ProcessVariableRequest(final String variableName, final String variableUiRef, final int variableAction,
								  final String variableKey) {
		// The literal 4 matches _FQ_CONSTANT. The UI reference is stored as the formula, so
		// getUiRef returns null for this request. The user object type is 2.
		this(variableName, 4, variableUiRef, null, variableAction, variableKey, null, null, null, null, 2);
	}

	/**
	 * Request for an extended variable. Qualification is constant,
	 * AssociatedDimension is null. The UI reference is stored as the formula.
	 * 
	 * @param variableName
	 *            Name of the variable.
	 * @param variableUiRef
	 *            The UI reference.
	 * @param variableAction
	 *            The action to perform.
	 * @param variableKey
	 *            The variable key.
	 * @param variableDescription
	 *            A description of the variable.
	 */
	public ProcessVariableRequest(final String variableName, final String variableUiRef, final int variableAction,
								  final String variableKey, final String variableDescription) {
		// Same as the four-argument form, but it also stores the description.
		this(variableName, 4, variableUiRef, null, variableAction, variableKey, variableDescription, null, null, null,
				2);
	}

	/**
	 * Request for an extended variable. Qualification is constant,
	 * AssociatedDimension, Formula and Description are null.
	 * 
	 * @param variableName
	 *            Name of the variable.
	 * @param variableReportId
	 *            The report reference.
	 * @param variableBockId
	 *            The block reference.
	 * @param variableAction
	 *            The action to perform.
	 * @param variableKey
	 *            The variable key.
	 */
	public ProcessVariableRequest(final String variableName, final String variableReportId, final String variableBockId,
								  final int variableAction, final String variableKey) {
		// The report id and block id are passed on in block-then-report order. Formula, UI
		// reference and description stay null.
		this(variableName, 4, null, null, variableAction, variableKey, null, null, variableBockId, variableReportId, 2);
	}

	/**
	 * Request for an extended variable. Qualification is constant,
	 * AssociatedDimension, Formula and Description are null.
	 * 
	 * @param variableName
	 *            Name of the variable.
	 * @param variableAction
	 *            The action to perform.
	 * @param variableKey
	 *            The variable key.
	 * @param variableDescription
	 *            Not used.
	 * @param variableInternalDescription
	 *            The internal description of the variable, stored as the UI
	 *            reference.
	 */
	public ProcessVariableRequest(final String variableName, final int variableAction, final String variableKey,
								  final String variableDescription, final String variableInternalDescription) {
		// variableDescription is not passed on, so getDescription returns null. The internal
		// description is stored as the UI reference.
		this(variableName, 4, null, null, variableAction, variableKey, null, variableInternalDescription, null, null,
				2);
	}

	/**
	 * Read mutator for the action.
	 * 
	 * @return the action (an int const).
	 */
	public int getAction() {
		return action;
	}

	/**
	 * Read mutator for the associated dimension.
	 * 
	 * @return the associated dimension.
	 */
	public String getAssociateDim() {
		return associatedDimension;
	}

	/**
	 * Read mutator for the description.
	 * 
	 * @return the description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Read mutator for the formula (or XML) description.
	 * 
	 * @return the formula description.
	 */
	public String getFormula() {
		return formula;
	}

	/**
	 * Read mutator for the key.
	 * 
	 * @return the key.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Read mutator for the name.
	 * 
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Read mutator for the qualification.
	 * 
	 * @return the qualification of this variable.
	 */
	public int getQualification() {
		return qualification;
	}

	/**
	 * Read mutator for the UI Ref.
	 * 
	 * @return The UI reference.
	 */
	public String getUiRef() {
		return uiRef;
	}

	/**
	 * Read mutator for the block id.
	 * 
	 * @return The block id.
	 */
	public String getBlockId() {
		return blockId;
	}

	/**
	 * Read mutator for the report id.
	 * 
	 * @return The report id.
	 */
	public String getReportId() {
		return reportId;
	}

	/**
	 * Read mutator for the user object type.
	 * 
	 * @return the type.
	 */
	public int getUserObjectType() {
		return type;
	}
}
