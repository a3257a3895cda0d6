package com.torvevia.mds.olap.metadata;

/**
 * An answer to a variable (prompt): the variable it answers and the input string sent to the back
 * end, or a skipped answer.
 */
public interface IAnswer {

	public String getVariableName();

	public boolean isSkipped();

	public String getInputString();
}
