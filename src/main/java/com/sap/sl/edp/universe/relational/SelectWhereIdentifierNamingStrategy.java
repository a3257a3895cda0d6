package com.sap.sl.edp.universe.relational;

import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Measure;

/**
 * For a business item, it will have "select" and "where" binding. Identifier
 * will be generated as the select expression, followed by "____" and the where
 * expression when one is set. For measures the wrapping function call is
 * removed, and double quotes are always removed.
 * 
 */
public class SelectWhereIdentifierNamingStrategy extends IdentifierNamingStrategy {

	@Override
	public String getIdentifier(final BusinessItem businessItem) {
		String businessItemId = businessItem.getIdentifier();
		String whereSuffix = "";
		// Only an item with exactly one binding that is an SQLBinding gets an identifier built
		// from its expressions. Any other item keeps its current identifier, which must then be
		// non-null for the steps below.
		if (businessItem.getBindings().size() == 1) {
			final EntityBinding binding = businessItem.getBindings().get(0);
			if (binding instanceof SQLBinding) {
				final SQLBinding sqlBinding = (SQLBinding) binding;

				final String select = sqlBinding.getResult().getExpression();
				final String where = sqlBinding.getFilter().getExpression();

				businessItemId = select;
				if (where != null && where.length() > 0) {
					whereSuffix = "____" + where;
				}
			}
		}
		if (businessItem instanceof Measure) {
			int startIndex = businessItemId.indexOf("(");
			// For example, "SUM(T.AMOUNT)" becomes "T.AMOUNT". A "(" at index 0 is left untouched.
			if (startIndex > 0) {
				// keep only the text between the first "(" and the last character
				final int endIndex = businessItemId.length() - 1;
				startIndex += 1;
				businessItemId = businessItemId.substring(startIndex, endIndex);
			}
		}
		businessItemId += whereSuffix;
		businessItemId = businessItemId.replaceAll("\"", "");
		return businessItemId;
	}
}
