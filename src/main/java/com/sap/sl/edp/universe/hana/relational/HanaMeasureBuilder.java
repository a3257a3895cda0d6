/*
 * Adapts one measure to the RelationalUniverseHelper.IMeasureBuilder contract. The SQL fragment
 * comes from HanaMeasureSqlBuilder and the projection function from HanaMeasureHelper, and both
 * are computed from the wrapped measure alone.
 */
package com.sap.sl.edp.universe.hana.relational;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.sap.sl.edp.universe.hana.common.HanaMeasureHelper;

public class HanaMeasureBuilder implements RelationalUniverseHelper.IMeasureBuilder {
	
	private final INewdbMeasure hanaMeasure;

	public HanaMeasureBuilder(INewdbMeasure hanaMeasure){
		
		this.hanaMeasure = hanaMeasure;
	}
	
	/**
	 * The cast means a measure that is not an INewdbMeasure fails here with ClassCastException,
	 * before either getter is called.
	 */
	public HanaMeasureBuilder(IMeasure measure){
		
		this.hanaMeasure = (INewdbMeasure) measure;
	}
	
	/**
	 * Both arguments are ignored, so every column gets the same fragment for this measure.
	 */
	@Override
	public String getSQLFragment(Column column, String originalSQL) {
		
		String result = HanaMeasureSqlBuilder.INSTANCE.getMeasureFragment(hanaMeasure);
		return result;
	}

	
	@Override
	public AggregationFunction getProjectionFunction(Column column) {
		
		AggregationFunction result = HanaMeasureHelper.getDefaultAggregationFunction(hanaMeasure);
		return result;
	}

}
