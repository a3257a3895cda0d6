package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;
import com.torvevia.sdk.core.server.common.StateMode;

/**
 * {@link AnswerParametersRequest} class is a request used to answer
 * parameters.
 */
@Qualified(AnswerParametersRequest.QNAME)
public class AnswerParametersRequest implements IServerRequest {
	/**
	 * No setter exists for stateMode, so only the four-argument constructor can give it a value;
	 * every other path leaves it null.
	 */
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.AnswerParametersRequest";
	private String command = null;
	private boolean synchronous = false;
	private String lovId = null;
	private StateMode stateMode = null;

	/**
	 * Constructor for AnswerParametersRequest
	 * 
	 * @param command
	 *            XML containing parameter new answers
	 * @param lovId
	 *            Lov to refresh
	 * @param synchronous
	 *            Synchrone or asynchrone
	 * @param stateMode
	 *            State mode
	 */
	public AnswerParametersRequest(String command, String lovId, boolean synchronous, StateMode stateMode) {
		this.command = command;
		this.lovId = lovId;
		this.synchronous = synchronous;
		this.stateMode = stateMode;
	}

	/**
	 * Constructor for AnswerParametersRequest
	 * 
	 * @param command
	 *            XML containing parameter new answers
	 * @param lovId
	 *            Lov to refresh
	 * @param synchronous
	 *            Synchrone or asynchrone
	 */
	public AnswerParametersRequest(String command, String lovId, boolean synchronous) {
		// Delegates with a null state mode, so getStateMode returns null for requests built this
		// way.
		this(command, lovId, synchronous, null);
	}

	/**
	 * Leaves command, lovId and stateMode null and synchronous false until the setters run.
	 */
	public AnswerParametersRequest() {
	}

	public String getCommand() {
		return this.command;
	}

	public String getLovId() {
		return this.lovId;
	}

	public boolean isSynchronous() {
		return this.synchronous;
	}

	public final void setCommand(String command) {
		this.command = command;
	}

	public final void setLovId(String id) {
		lovId = id;
	}

	public final void setSynchronous(boolean sync) {
		synchronous = sync;
	}

	public StateMode getStateMode() {
		return this.stateMode;
	}
}
