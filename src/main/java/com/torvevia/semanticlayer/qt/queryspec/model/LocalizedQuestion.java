package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * The question of a prompt in one locale.
 */
public interface LocalizedQuestion {
	String getLocale();
	void setLocale(String locale);
	String getQuestion();
	void setQuestion(String question);
}
