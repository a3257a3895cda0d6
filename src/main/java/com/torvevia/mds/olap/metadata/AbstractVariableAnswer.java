package com.torvevia.mds.olap.metadata;

import java.util.Collection;

/**
 * Abstract class that implements methods used to manage the variable answer methods. 
 */
public abstract class AbstractVariableAnswer implements IAnswer {
	
	private final String variableTechnicalName;
	/**
	 * Stays null until setInputString or one of the build methods runs.
	 */
	private String inputString;
	private final boolean isSkipped;
	
	/**
	 * Protected constructor for derived classes.
	 * @param variableTechnicalName Technical name of the variable
	 * @param isSkipped <code>true</code> if the variable was skipped, 
	 * <code>false</code> otherwise
	 */
	protected AbstractVariableAnswer(final String variableTechnicalName, final boolean isSkipped) {
		this.variableTechnicalName = variableTechnicalName;
		this.isSkipped = isSkipped;
	}

	@Override
	public final String getVariableName() {
		return this.variableTechnicalName;
	}
	
	@Override
	public final boolean isSkipped() {
		return this.isSkipped;
	}
	@Override
	public final String getInputString() {
		return this.inputString;
	}
	
	/**
	 * Sets input string for the variable answer.
	 * @param inputString Input string for the variable answer
	 */
	protected final void setInputString(final String inputString) {
		this.inputString = inputString;
	}
	
	@Override
	public String toString() {
		if (this.isSkipped) {
			return this.variableTechnicalName + " -> Skipped";
		}
		return this.variableTechnicalName + " -> " + this.inputString;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.isSkipped || this.inputString == null) ? 0 : this.inputString.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (this.isSkipped ? 1231 : 1237);
		result = prime
				* result
				+ ((this.variableTechnicalName == null) ? 0
						: this.variableTechnicalName.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final AbstractVariableAnswer other = (AbstractVariableAnswer) obj;
		if (this.isSkipped != other.isSkipped)
			return false;
		if (this.variableTechnicalName == null) {
			if (other.variableTechnicalName != null)
				return false;
		} else if (!this.variableTechnicalName
				.equals(other.variableTechnicalName))
			return false;
		// A skipped answer equals another by name alone, and its input string is ignored.
		if (this.isSkipped) {
			return true;
		}
		if (this.inputString == null) {
			if (other.inputString != null)
				return false;
		} else if (!this.inputString.equals(other.inputString))
			return false;
		return true;
	}

	/**
	 * Builds an interval answer from the low and high string
	 * @param low Low value of the interval
	 * @param high High value of the interval
	 */
	protected final void buildIntervalAnswer(final String low, final String high) {
		StringBuilder inputStringBuilder = new StringBuilder();
		// With no low value, a high value keeps its separator: low=null, high="9" gives " - 9".
		// When both are null the result is "".
		if (low == null) {
			if (high != null) {
				inputStringBuilder.append(" - ").append(high);
			}
		} else {
			// An empty high counts as absent only when low is present.
			if (high != null && !high.isEmpty()) {
				// A list or an exclusion is joined as a list, not as a range
				if (low.contains(";")) {
					// Example: low "A;B" with high "C" gives "A;B; C", low "!X" with high "Y"
					// gives "!X; Y", and low "1" with high "5" gives "1 - 5".
					inputStringBuilder.append(low).append("; ").append(high);
				} else if (low.startsWith("!")) {
					inputStringBuilder.append(low).append("; ").append(high);
				} else {
					inputStringBuilder.append(low).append(" - ").append(high);
				}
			} else {
				inputStringBuilder.append(low);			
			}
		}
		
		this.setInputString(inputStringBuilder.toString());
	}
	
	/**
	 * Builds answers from the collection of string
	 * @param values Values of the multiple answer
	 */
	protected final void buildMultipleAnswer(final Collection<String> values) {
		// The separator depends on the builder's length. ["a","b"] gives "a; b", an empty
		// collection gives "", and ["", "b"] gives "b".
		StringBuilder inputStringBuilder = new StringBuilder();
			for (String value: values) {
				if (inputStringBuilder.length() > 0) {
					inputStringBuilder.append("; ");
				}
				inputStringBuilder.append(value);
			}			
		setInputString(inputStringBuilder.toString());
	}
}
