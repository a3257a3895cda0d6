package com.torvevia.mds.olap;

/**
 * Exception raised by the OLAP clients. It carries an optional back-end error code and source,
 * and its message can be replaced once the subclass has built it.
 */
public class OlapException extends Exception {

	private static final long serialVersionUID = -3217493126784402178L;

	private String message;

	private long errorCode;

	private String errorDescription;

	private String errorSource;

	public OlapException() {
		super();
	}

	public OlapException(String message) {
		super(message);
		this.message = message;
	}

	public OlapException(Throwable cause) {
		super(cause);
		this.message = cause == null ? null : cause.getMessage();
	}

	public OlapException(String message, Throwable cause) {
		super(message, cause);
		this.message = message;
	}

	public OlapException(long errorCode, String description, String source) {
		super(description);
		this.errorCode = errorCode;
		this.errorDescription = description;
		this.errorSource = source;
		this.message = description;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	/**
	 * The message, as set by the constructor or by setMessage.
	 */
	public String getErrorMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public long getErrorCode() {
		return this.errorCode;
	}

	public String getErrorDescription() {
		return this.errorDescription;
	}

	public String getErrorSource() {
		return this.errorSource;
	}

	/**
	 * A variable answer the back end refused.
	 */
	public static class IncorrectVariableValueException extends OlapException {

		private static final long serialVersionUID = 4622911753264081315L;

		private final String systemId;

		private final String variableValue;

		private final String variableName;

		public IncorrectVariableValueException(String message, String systemId, String variableValue,
				String variableName) {
			super(message);
			this.systemId = systemId;
			this.variableValue = variableValue;
			this.variableName = variableName;
		}

		public String getSystemId() {
			return this.systemId;
		}

		public String getVariableValue() {
			return this.variableValue;
		}

		public String getVariableName() {
			return this.variableName;
		}
	}

	/**
	 * The back end refused a set of answers as a whole.
	 */
	public static class InvalidAnswerException extends OlapException {

		private static final long serialVersionUID = -2391877410654293317L;

		private final String systemId;

		private final String systemMessages;

		public InvalidAnswerException(String message, String systemId, String systemMessages) {
			super(message);
			this.systemId = systemId;
			this.systemMessages = systemMessages;
		}

		public String getSystemId() {
			return this.systemId;
		}

		public String getSystemMessages() {
			return this.systemMessages;
		}
	}
}
