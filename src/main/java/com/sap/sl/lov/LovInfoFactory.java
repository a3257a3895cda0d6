/*
 * Declares ways to build a LovInfo that describes where a list of values comes from. Sources
 * include a data source or data provider paired with a business object, dictionary and DP
 * expressions, links and variables.
 */
package com.sap.sl.lov;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;

/**
 * Builds the description of where a list of values comes from.
 */
public interface LovInfoFactory {

	LovInfo build(DataSource dataSource, BusinessObject businessObject);

	LovInfo build(DataProvider dataProvider, BusinessObject businessObject);

	LovInfo build(DPExpression expression);

	LovInfo build(Link link);

	LovInfo build(Variable variable);

	LovInfo build(DictionaryExpression expression);

	/**
	 * This overload takes the report and block IDs as ints.
	 */
	LovInfo build(DictionaryExpression expression, int reportId, int blockId);

	/**
	 * The buildDrill variants take the report ID as a String.
	 */
	LovInfo buildDrill(Link link, String reportID);

	LovInfo buildDrill(DPExpression expression, String reportID);

	LovInfo buildDrill(Variable variable, String reportID);
}
