/*
 * Each factory method creates a GraphAnalyserImpl over the given data foundation. The
 * single-argument form passes null for both the stopwatch and the cached exclusion information.
 */
package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphAnalyserImpl;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphAnalyzerCachedInformation;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;

public class GraphFactory
{

    /**
     * Creates a new graph analyser for the given data foundation
     * 
     */
    static public GraphAnalyser newGraphAnalyser(DataFoundation df)
    {
        return new GraphAnalyserImpl(df, null, null);
    }

    static public GraphAnalyser newGraphAnalyser(DataFoundation df, Stopwatch stopwatch,
            GraphAnalyzerCachedInformation cachedInformation)
    {
        // A shared GraphAnalyzerCachedInformation lets analysers reuse stored table exclusion
        // results.
        return new GraphAnalyserImpl(df, stopwatch, cachedInformation);
    }

}
