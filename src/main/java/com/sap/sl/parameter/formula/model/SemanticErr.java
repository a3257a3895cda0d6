/*
 * Error tied to an expression node whose localized message is wrapped in the semantic-error
 * template; a null or empty base message is returned unchanged.
 */
package com.sap.sl.parameter.formula.model;

import java.util.Locale;

public class SemanticErr extends Err {
	public SemanticErr(Throwable cause, Expression node) {
		super(cause, node);
	}

	@Override
	public String getLocalizedMessage(Locale preferredViewingLocale) {
		String msg = super.getLocalizedMessage(preferredViewingLocale);
		if (msg != null && !msg.isEmpty()) {
			msg = Messages.getLocalizedMessage(Messages.E_SEMANTIC_ERROR, new String[]{msg}, preferredViewingLocale);
		}
		return msg;
	}
}
