package com.torvevia.semanticlayer.qt;

/**
 * Analysis of a universe for optimizations.
 */
public interface UniverseOptimizationAnalyzer {

}
