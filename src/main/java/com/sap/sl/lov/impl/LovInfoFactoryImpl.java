package com.sap.sl.lov.impl;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovInfoFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;

/**
 * Every builder casts the result of createLovInfo to LovInfoImpl, so the factory must produce that
 * class.
 */
@SuppressWarnings("deprecation")
public class LovInfoFactoryImpl implements LovInfoFactory
{
	
	/**
	 * init
	 * @return a new factory instance
	 */
	public static LovInfoFactory init()
	{
		return new LovInfoFactoryImpl();
	}

	@Override
	public LovInfo build(DataSource dataSource, BusinessObject businessObject){
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATASOURCE);
		lovInfo.setSourceID(dataSource.getHeader().getIdentifier());
		lovInfo.setObjectID(businessObject.getIdentifier());
		// The source type is set only for hierarchies. Otherwise the LovInfo keeps the default
		// from createLovInfo.
		if(businessObject instanceof Hierarchy){
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	@Override
	public LovInfo build(DataProvider dataProvider, BusinessObject businessObject){
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATASOURCE);
		// getID() must return a String at runtime, or the cast throws ClassCastException.
		lovInfo.setSourceID(dataProvider.getID());
		lovInfo.setObjectID(businessObject.getIdentifier());
		if(businessObject instanceof Hierarchy){
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	/**
	 * build
	 * Deprecated -- Use {@link #build(DictionaryExpression)} instead
	 * @param t
	 * @return
	 */
	@Override
	@Deprecated
	public LovInfo build(DPExpression t) {
		// The cast selects the DictionaryExpression overload, which avoids calling this method
		// again. The result is a DATA_PROVIDER LovInfo.
		return build((DictionaryExpression)t);
	}

	/**
	 * build
	 * Deprecated -- Use {@link #build(DictionaryExpression)} instead
	 * @param t
	 * @return
	 */
	@Override
	@Deprecated
	public LovInfo build(Link t) {
		return build((DictionaryExpression)t);
	}

	/**
	 * build
	 * Deprecated -- Use {@link #build(DictionaryExpression)} instead
	 * @param t
	 * @return
	 */
	@Override
	@Deprecated
	public LovInfo build(Variable t) {
		return build((DictionaryExpression)t);
	}

	/**
	 * Build a LovInfo of data provider type from a DictionaryExpression.
	 */
	@Override
	public LovInfo build(DictionaryExpression t) {
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		// An empty data provider ID is stored as null, so "" and null mean the same thing.
		String dpID = "".equals(t.getDataProviderID()) ? null : t.getDataProviderID();
		lovInfo.setSourceID(dpID);
		lovInfo.setObjectID(t.getID());
		// getQualification() must not return null, because equals is called on it.
		if (t.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		
		return lovInfo;
	}

	/**
	 * buildDrill (link)
	 * @param link
	 * @param reportID: the current report ID
	 */
	@Override
	public LovInfo buildDrill(Link link, String reportID)
	{
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		// Drills from links and variables carry no source ID. Only the DPExpression variant
		// records a data provider.
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(link.getID());
		lovInfo.setReportID(reportID);
		if (link.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}


	/**
	 * buildDrill (DP expression)
	 * @param expression
	 * @param reportID: the current report ID
	 * @return
	 */
	@Override
	public LovInfo buildDrill(DPExpression expression, String reportID)
	{
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		// An empty ID is kept as it is here, unlike in build(DictionaryExpression).
		lovInfo.setSourceID(expression.getDataProviderID());
		lovInfo.setObjectID(expression.getID());
		lovInfo.setReportID(reportID);
		// This test uses the expression's class, not its qualification.
		if (expression instanceof HierarchyExpression)
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	/**
	 * buildDrill (variable)
	 * @param variable
	 * @param reportID: the current report ID
	 * @return
	 */
	@Override
	public LovInfo buildDrill(Variable variable, String reportID)
	{
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DRILL_OBJECT);
		lovInfo.setSourceID(null);
		lovInfo.setObjectID(variable.getID());
		lovInfo.setReportID(reportID);
		if (variable.getQualification().equals(ExpressionQualification.HIERARCHY))
		{
			lovInfo.setLovSourceType(LovSourceType.HIERARCHY);
		}
		return lovInfo;
	}

	/**
	 * Build a LovInfoImpl from a DictionaryExpression for a specific report and a specific block.
	 * 
	 * @param de is the dictionary expression.
	 * @param reportId is the ID number of the report where the expression is used.
	 * @param blockId is the ID number of the block where the expression is used.
	 */
	@Override
	public LovInfo build(DictionaryExpression de, int reportId, int blockId) {
		LovInfoImpl li = (LovInfoImpl) build(de);
		// Non-positive IDs are left unset, and a block ID is recorded only when the report ID is
		// positive. For example, (de, 3, 0) sets report "3" and no block, while (de, 0, 5) sets
		// neither.
		if (reportId > 0) {
			li.setReportID(Integer.toString(reportId));
			if (blockId > 0) {
				li.setBlockID(Integer.toString(blockId));
			}
		}
		return li;
	}
}
