package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

/**
 * Creates the levels of a BICS universe, named and identified by the BICS identifier scheme as
 * the incremental builder names them.
 */
public class BicsLevelCreator extends AbstractLevelCreator
{
    @Override
    protected boolean isWithListOfValues()
    {
        return true;
    }

    @Override
    protected void updateLevelName(final ILevel olapLevel, final Level level)
    {
        BICSNameBuilder.updateBicsLevelName(level, olapLevel);
    }

    @Override
    protected String buildAttributeLevelIdentifier(final ILevel olapLevel, final IProperty olapProperty)
    {
        return BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty);
    }
}
