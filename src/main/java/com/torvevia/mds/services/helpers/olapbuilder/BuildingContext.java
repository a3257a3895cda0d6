/*
 * Gives incremental builders the universe being filled, the cube and OLAP client it comes from, a
 * list of trace strings, and generation flags that can be read and set.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;

import java.util.List;

public interface BuildingContext {
    public Universe getUniverse();

    public ICube getCube();

    public IOlapClient getOlapClient();

    public boolean isCreateTechnicalNameAttribute();

    public void setCreateTechnicalNameAttribute(boolean createTechnicalNameAttribute);

    public boolean isDetectAggregationFunction();

    /**
     * Unlike the other setters, aggregation detection is set from a UniverseGenerationParameters
     * object rather than a boolean.
     */
    public void setDetectAggregationFunction(UniverseGenerationParameters universeGenerationParams);

    public boolean useLevelsForHierarchyType();

    public void setUseLevelsForHierarchyType(boolean useLevelsForHierarchyType);

    public List<String> getRFCTraces();
}
