/*
 * Turns BICS OLAP dimensions into universe dimensions by specializing the abstract dimension
 * creator. Several hooks are left empty, and every dimension gets the same baseline list-of-values
 * flags. Structure, time and calendar-date dimensions then get type-specific settings on top of
 * that baseline. createDimension builds a member-typed dimension from the dimension's
 * characteristic hierarchy and turns filtering off when that hierarchy carries the disable-filters
 * property. For calendar dates, the display format comes from the OLAP dimension's date-format
 * property: it is parsed into a date pattern and serialized back as text.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatType;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;

final class BicsDimensionCreator extends AbstractDimensionCreator {
	/**
	 * Boolean property read from the characteristic hierarchy; when it is true, the created
	 * dimension is excluded from filtering.
	 */
	private static final String PROPERTY_NAME_DISABLE_FILTERS = "DISABLE_FILTERS";

	protected BicsDimensionCreator() {
	}

	@Override
	protected void createAnalysisDimension(final Universe universe, final IDimension olapDimension,
	        final boolean createTechnameAttribute, final boolean filterAllowed) {

		// do nothing for now

	}

	@Override
    protected void createAttributeDimension(final Universe universe, final List<IDimension> olapDimensions, final IDimension olapDimension, final boolean createTechnameAttribute,
            final boolean filterAllowed) throws OlapException {

		// do nothing for now

	}

	@Override
	protected void updateDimensionProperties(final Dimension dimensionToUpdate, final IDimension olapDimension) {
		// Baseline list-of-values flags applied to every dimension; the time and calendar-date
		// branches below override some of them.
		dimensionToUpdate.setLovSearchable(true);
		dimensionToUpdate.setLovEditable(false);
		dimensionToUpdate.setLovRefreshable(true);
		dimensionToUpdate.setLovFilterBeforeUse(true);

		// Structure dimensions, and each hierarchy they already hold, are kept out of filters.
		// Time and calendar-date dimensions get a date data type and lose their list of values and
		// its search.
		if (DimensionType.Structure == olapDimension.getDimensionType()) {
			dimensionToUpdate.setForFilter(false);
			for (final Hierarchy structureHierarchy : dimensionToUpdate.getHierarchies()) {
				structureHierarchy.setForFilter(false);
			}
        }
        else if(DimensionType.Time==olapDimension.getDimensionType()){
            dimensionToUpdate.setDataType(DataType.DATE);
            dimensionToUpdate.setWithListOfValues(false);
            dimensionToUpdate.setLovFilterBeforeUse(false);
            dimensionToUpdate.setLovSearchable(false);
        }
        else if(DimensionType.CalendarDate==olapDimension.getDimensionType()){
            dimensionToUpdate.setDataType(DataType.CALENDAR_DATE);
            dimensionToUpdate.setWithListOfValues(false);
            dimensionToUpdate.setLovFilterBeforeUse(false);
            dimensionToUpdate.setLovSearchable(false);
            // A display format is built only for a non-empty date-format property; an empty value
            // leaves the dimension's format untouched.
            if(olapDimension.getStringProperty("DAT_FMT").length()>0){
                final DisplayFormat DisFmt = FormatFactory.eINSTANCE.createDisplayFormat();
                final DateFormat datFmt = FormatFactory.eINSTANCE.createDateFormat();
                final TextFormat txtFmt = FormatFactory.eINSTANCE.createTextFormat();
                
                final BoFmtPattern fmtPattern = BoFmtPattern.createDateInstance();
                
                final String javaDatFmt = olapDimension.getStringProperty("DAT_FMT");
                
                // The property text is parsed into the date pattern and then rewritten by the
                // serial pattern writer. That string becomes the text format, which is nested in
                // the date format, which is nested in the display format.
                BoDatePatternString.createInstance().parse(javaDatFmt, fmtPattern);
                txtFmt.setFormat(BoDatePatternString.createSerialInstance().toString(fmtPattern));
                
                datFmt.setDataType(FormatType.DATE);
                datFmt.setDateFormat(txtFmt);
                DisFmt.setDataFormat(datFmt);
                
                dimensionToUpdate.setFormat(DisFmt);
            }
        }

	}

	@Override
    protected boolean isWithListOfValues() {

		// Dimensions built through this creator default to having no list of values.
		return false;
	}

	@Override
    protected void checkOlapHierarchy(final IHierarchy olapHierarchy) {

		// do nothing for now

	}

	@Override
    protected void createDimensionAttributes(final Dimension dimension, final ILevel olapLevel, final Universe universe,
	        final IHierarchy olapHierarchy, final boolean createTechnameAttribute, final boolean withListOfValues, final boolean filterAllowed) {

        // Delegates unchanged to the inherited fill routine, passing every flag through.
        fillDimensionAttributes(dimension, olapLevel, universe, olapHierarchy, createTechnameAttribute, withListOfValues, filterAllowed);

	}

	@Override
    protected boolean isFakeHierarchy(final IHierarchy olapHierarchy) throws OlapException {
		// The hierarchy's client is cast to BICSClient, so a hierarchy from any other client type
		// fails here with a ClassCastException.
		final BICSClient bicsClient = (BICSClient) olapHierarchy.getOlapClient();
		return bicsClient.isFakeHierarchy(olapHierarchy);
	}

    /**
     * Builds a member-typed dimension from the characteristic hierarchy and marks structures using
     * the builder's DIM_ETYPE check.
     */
    protected Dimension createDimension(final Universe universe, final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed) {
		final IHierarchy characteristicHierarchy = getCharacteristicHierarchy(olapDimension);

		final Dimension dimension = createDimension(universe, characteristicHierarchy, createTechnameAttribute, filterAllowed, DataType.MEMBER,
		        BicsDimensionsBuilder.isStructure(olapDimension));

		// Runs after creation, so this property overrides whatever the filterAllowed argument set.
		if (characteristicHierarchy.getBooleanProperty(PROPERTY_NAME_DISABLE_FILTERS)) {
			dimension.setForFilter(false);
		}

		return dimension;
	}
}
