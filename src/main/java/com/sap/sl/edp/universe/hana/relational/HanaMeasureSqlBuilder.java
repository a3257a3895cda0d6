/*
 * Builds SQL text for a measure: an aggregate call over its qualified column, and a unit
 * expression that is either a quoted constant or the unit column qualified like the measure
 * column. The stateless class is used through INSTANCE, and each IMeasure overload casts and
 * delegates.
 */
package com.sap.sl.edp.universe.hana.relational;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;

import java.util.Locale;

public final class HanaMeasureSqlBuilder {
	public static final HanaMeasureSqlBuilder INSTANCE = new HanaMeasureSqlBuilder();

    private static final String MEASURE_FRAGMENT_FORMAT = "%s(%s)";
    private static final String UNIT_FRAGMENT_FORMAT = "'%s'";

    private HanaMeasureSqlBuilder(){}

    public String getMeasureFragment(INewdbMeasure measure) {
			
		// The English locale keeps the upper-casing independent of the default locale; aggregator
		// SUM over "V"."AMOUNT" yields SUM("V"."AMOUNT").
		String measureAggregatorUpperCaseName = measure.getMeasureAggregator().name().toUpperCase((Locale.ENGLISH));
		String measureQualifiedColumnName = measure.getQualifiedColumnName();

		String result = String.format(MEASURE_FRAGMENT_FORMAT, measureAggregatorUpperCaseName, measureQualifiedColumnName);
		
		return result;
	}

    public String getMeasureFragment(IMeasure measure) {
        return getMeasureFragment((INewdbMeasure) measure);
    }
    
    public String getUnitFragment(INewdbMeasure measure) {

        String unitFragment;

        // A fixed unit takes precedence over a unit column, so unit EUR gives 'EUR'; with neither,
        // the result is null.
        if (measure.getUnit() != null)
            unitFragment = String.format(UNIT_FRAGMENT_FORMAT, measure.getUnit());
        else if (measure.getUnitColumnName() != null)
        {
            // The unit column is qualified as the measure column is: same table, its own name.
            String measureQualifiedColumnName = measure.getQualifiedColumnName();
            // The prefix runs up to and including the last dot before a quote, so "V"."AMOUNT"
            // with unit column CUR gives "V"."CUR"; with no such dot, lastIndexOf gives -1 and the
            // prefix is empty.
            unitFragment = measureQualifiedColumnName.substring(0, measureQualifiedColumnName.lastIndexOf(".\"") + 1)
                    + "\"" + measure.getUnitColumnName() + "\"";
        }
        else
            unitFragment = null;

        return unitFragment;
    }
    
    public String getUnitFragment(IMeasure measure) {
        return getUnitFragment((INewdbMeasure) measure);
    }
}
