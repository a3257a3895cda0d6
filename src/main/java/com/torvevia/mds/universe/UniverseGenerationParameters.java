package com.torvevia.mds.universe;

/**
 * Options for generating a universe from an OLAP source. The two values in {@link Literals} are
 * the ones callers pass: detect the measures' aggregation functions or leave them delegated.
 */
public interface UniverseGenerationParameters {

    /**
     * Whether the generator reads the aggregation function of each measure from the source.
     */
    boolean isDetectAggregationFunction();

    interface Literals {
        UniverseGenerationParameters DETECT_AGGREGATION_FUNCTION = new Value(true);

        UniverseGenerationParameters DO_NOT_DETECT_AGGREGATION_FUNCTION = new Value(false);
    }

    /**
     * The value class behind {@link Literals}.
     */
    final class Value implements UniverseGenerationParameters {
        private final boolean detectAggregationFunction;

        private Value(boolean detectAggregationFunction) {
            this.detectAggregationFunction = detectAggregationFunction;
        }

        public boolean isDetectAggregationFunction() {
            return detectAggregationFunction;
        }

        @Override
        public String toString() {
            return detectAggregationFunction ? "DETECT_AGGREGATION_FUNCTION" : "DO_NOT_DETECT_AGGREGATION_FUNCTION";
        }
    }
}
