/*
 * Assembles the HANA universe creator by passing one HANA-specific creator for each part (business
 * layer, variables, dimensions, hierarchies, levels, attributes, measures) to
 * DefaultOlapUniverseCreator. It also sets the HANA switches: lean generation off, proto
 * generation on, delegated aggregation functions left unchanged, and prompt answers sent through
 * HanaClientAnswerSubmitter.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.services.universe.DefaultOlapUniverseCreator;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.edp.datasource.hana.impl.HanaClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;

import java.util.List;

public final class HanaOlapUniverseCreator extends DefaultOlapUniverseCreator {
    
    public HanaOlapUniverseCreator() {
        super(
                new HanaBusinessLayerCreator(),
                new HanaVariableCreator(),
                new HanaDimensionCreator(),
                new HanaHierarchyCreator(),
                new HanaLevelCreator(),
                new HanaAttributeCreator(),
                new HanaMeasureCreator());
    }
    
    @Override
    public boolean leanUniverseGenerationEnabled() {
        return false;
    }
    
    @Override
    protected void adjustDelegatedAggregationFunction(Measure measure) {
    }

    @Override
    public boolean protoUniverseGenerationEnabled() {
        return true;
    }

    @Override
    protected void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers) throws OlapException {
        // The cast assumes the client is an INewdbClient; any other client type fails here with a
        // ClassCastException.
        HanaClientAnswerSubmitter.submit((INewdbClient) olapClient, answers);
    }
}
