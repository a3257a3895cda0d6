/*
 * Pairs a locale string with a prompt question in that locale. Both start empty, and the setters
 * store values as given, null included.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;

/**
 * The question of a prompt in one locale.
 */
public class LocalizedQuestionImpl implements LocalizedQuestion {
	private String locale = "";
	public String getLocale() {
		return locale;
	}
	public void setLocale(String locale) {
		this.locale = locale;
	}
	private String question = "";
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
}
