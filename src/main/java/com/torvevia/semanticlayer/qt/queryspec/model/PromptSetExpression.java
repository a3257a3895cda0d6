/*
 * A set expression whose members come from the user, with a question, a persistence flag, a user
 * position and default answer values.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;
import java.util.List;

public interface PromptSetExpression extends SetExpression {
	String getQuestion();
	void setQuestion(String question);
	boolean isPersistent();
	void setPersistent(boolean persistent);
	int getUserPosition();
	void setUserPosition(int userPosition);
	List<AnswerValue> getDefaultValues();
	void addDefaultValue(AnswerValue defaultValue);
}
