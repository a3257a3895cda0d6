/*
 * Prompt operand defined in the query, adding to the inherited prompt flags a question, flags for
 * persistence, list of values and search pattern, an object UUID, default values and localized
 * questions. The request constructor sets the internal operand type to VAR. The copy constructor
 * copies every field, putting the two lists' elements into fresh lists. accept goes to the visitor
 * through a BOQueryObject built from objectUuid, and only when that UUID is set.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import java.util.ArrayList;
import java.util.List;

/**
 * A prompt defined in the query: its question, default values, localized questions and the object whose
 * list of values it shows (objectUuid).
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand {
	private String promptQuestion = "";
	private boolean persistent = false;
	private boolean lovContained = false;
	private boolean searchPattern = false;
	/**
	 * Starts empty, so accept returns null until a UUID is set.
	 */
	private String objectUuid = "";
	private final List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();
	private final List<LocalizedQuestion> localizedQuestions = new ArrayList<LocalizedQuestion>();

	public QueryPromptOperandImpl(BOQueryImpl request) {
		super(request);
		// Marks the operand as InternalOperandType.VAR; the copy constructor does not call this,
		// so it relies on the base copy for that type.
		setInternType(InternalOperandType.VAR);
	}

	public QueryPromptOperandImpl(QueryPromptOperandImpl other) {
		super(other);
		promptQuestion = other.promptQuestion;
		persistent = other.persistent;
		lovContained = other.lovContained;
		searchPattern = other.searchPattern;
		objectUuid = other.objectUuid;
		// The lists are new, but the AnswerValue and LocalizedQuestion objects are the same ones
		// the other operand holds.
		defaultValues.addAll(other.defaultValues);
		localizedQuestions.addAll(other.localizedQuestions);
	}

	@Override
	public String getPromptQuestion() {
		return promptQuestion;
	}

	@Override
	public void setPromptQuestion(String promptQuestion) {
		this.promptQuestion = promptQuestion;
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	@Override
	public boolean isLovContained() {
		return lovContained;
	}

	@Override
	public void setLovContained(boolean lovContained) {
		this.lovContained = lovContained;
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(boolean searchPattern) {
		this.searchPattern = searchPattern;
	}

	/**
	 * Not part of the QueryPromptOperand interface; the setter accepts null, which accept treats
	 * like an empty UUID.
	 */
	public String getObjectUuid() {
		return objectUuid;
	}

	public void setObjectUuid(String objectUuid) {
		this.objectUuid = objectUuid;
	}

	@Override
	public List<AnswerValue> getDefaultValues() {
		// Returns the live list; additions through it have the same effect as addDefaultValue.
		return defaultValues;
	}

	@Override
	public void addDefaultValue(AnswerValue defaultValue) {
		defaultValues.add(defaultValue);
	}

	@Override
	public List<LocalizedQuestion> getLocalizedQuestions() {
		return localizedQuestions;
	}

	@Override
	public void addLocalizedQuestion(LocalizedQuestion localizedQuestion) {
		// Appends with no null or duplicate check, so the same localized question can appear more
		// than once.
		localizedQuestions.add(localizedQuestion);
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		// A null or empty UUID gives null without calling the visitor; otherwise the result is
		// whatever the visitor returns for a BOQueryObject built from the UUID.
		if (objectUuid != null && objectUuid.length() > 0) {
			return new BOQueryObject(objectUuid).accept(visitor);
		}
		return null;
	}
}
