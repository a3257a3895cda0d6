/*
 * Adds a question, persistence, lov-contained and search-pattern flags, default answer values and
 * per-locale questions to the prompt operand settings.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;
import java.util.List;

/**
 * A prompt defined in the query.
 */
public interface QueryPromptOperand extends PromptOperand {
	String getPromptQuestion();
	void setPromptQuestion(String promptQuestion);
	boolean isPersistent();
	void setPersistent(boolean persistent);
	boolean isLovContained();
	void setLovContained(boolean lovContained);
	boolean isSearchPattern();
	void setSearchPattern(boolean searchPattern);
	List<AnswerValue> getDefaultValues();
	void addDefaultValue(AnswerValue defaultValue);
	/**
	 * Localized questions are kept apart from the question of getPromptQuestion, as a list of
	 * locale and question pairs.
	 */
	List<LocalizedQuestion> getLocalizedQuestions();
	void addLocalizedQuestion(LocalizedQuestion localizedQuestion);
}
