/*
 * Ties the generic AttributesBuilder to the BICS building context and adds no behaviour of its
 * own.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.services.helpers.olapbuilder.AttributesBuilder;

final class BicsAttributesBuilder extends AttributesBuilder<BicsOlapUniverseCreator.BICSBuildingContext>{

	public BicsAttributesBuilder(final BicsOlapUniverseCreator.BICSBuildingContext context) {
		super(context);
	}

}
