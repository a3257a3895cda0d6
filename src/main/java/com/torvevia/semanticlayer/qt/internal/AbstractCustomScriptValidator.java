package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

/**
 * Checks a script written by the user before it replaces the generated one.
 */
public abstract class AbstractCustomScriptValidator {
	public abstract void validate(SQLString script) throws QTException;
}
