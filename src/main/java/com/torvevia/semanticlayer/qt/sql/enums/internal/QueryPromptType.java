/*
 * Enumerates two prompt types, Fct_Prompt and Fct_Variable, keeping their names.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum QueryPromptType {
	Fct_Prompt, Fct_Variable
}
