/*
 * Defines the read-only runtime settings of the BICS protocol layer as boolean switches, integer
 * limits and enum-valued options, plus constants for the base and custom configuration file names
 * and a property key. Each nested enum binds its constants to a configuration string. toString
 * returns that string, and the static fromString maps it back by a linear, case-sensitive scan of
 * values(), returning null when nothing matches. Any configuration text parsed through fromString
 * must therefore hold a constant's string value, not its Java name.
 */
package com.torvevia.mds.olap.protocol.bics;

public interface BICSRuntimeConfig {

    /* Default logging label. */
	static final String LOG_PREFIX = BICSRuntimeConfig.class.getSimpleName() + " : ";
	
	/**
	 * Interface fields are implicitly public, static and final, so these names are the same for
	 * every implementation and caller.
	 */
	static final String BASE_CONFIG_FILE_NAME =  "DSLBICSConfiguration.xml";
	static final String CUSTOM_CONFIG_FILE_NAME =  "DSLBICSConfiguration_custom.xml";
	
	/**
	 * Holds the name of a property key, not a file path itself.
	 */
	final static String PROPERTY_CONFIG_FILE_PATH = "com.sap.sl.BICSConfigurationFile";

    boolean alwaysShowFullyQualifierHierarchies();

    boolean bicsZeroSupp();

    int bicsLovLimit();

    int intervalLimitForBigSets();

    boolean isRFCProfilingEnabled();
    
    RfcProfilingFormat getRFCProfilingFormat();

    boolean useBICSValueSampler();

    boolean viewResult();

    boolean guessBWVariableDependencies();

    MdxComplianceDetectionMethod detectMdxCompliance();

    boolean reverseKeyFigureStructure();

    int expandToLevel();

    boolean checkVariableValues();

    boolean propagateCellExceptions();

    boolean missingVariablesException();

    boolean retrieveBWLevels();

    BrowsingImplementation browsingImplementation();

    boolean recycleGroupingSetView();

    boolean inlineGroupingSet();

    boolean displayKeyInResultSet();

    boolean bookmarkQueryView();

    boolean useDesignTimeServices();

    boolean useDesignTimeQueryForRefresh();

    boolean useConcurrentDesignTimeQuery();

    boolean expandNotAssignedNodes();

    DepthRelativeTo depthRelativeTo();

    boolean supportLinkedNodes();

    boolean fetchMembersWithFallback();

    boolean useBWDateFormat();

    MemberAccessMode variableMemberAccessMode();

    VariableComplexSelectionMapping variableComplexSelectionMapping();

    boolean variableAnswerByMemberSelection();

    boolean hierarchyVariableAlwaysMandatory();

    boolean bicsGuesserRemoval();

    boolean statisticsEnabled();

    boolean variableComplexSelectionUse();

    int isSingleThreadUniverse();

    /* MDX compliance detection method. */
    public enum MdxComplianceDetectionMethod {
        /**
         * NONE maps to the string "false", so fromString("false") yields NONE rather than null.
         */
        NONE("false"),
        INFO_AREA("infoArea"),
        RFC_PER_INFO_QUERY("rfcPerInfoQuery"),
        RFC_PROPERTY("rfcProperty");

        private final String stringValue;

        private MdxComplianceDetectionMethod(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            // Returns the string value rather than the constant name, so fromString(m.toString())
            // gives back m for every constant, and logging shows for example "infoArea", not
            // INFO_AREA.
            return this.stringValue;
        }

        /**
         * Compares each constant's string value with equals. For example,
         * fromString("rfcProperty") returns RFC_PROPERTY, while fromString("RFC_PROPERTY") and
         * fromString(null) both return null, so callers must handle a null result.
         */
        public static MdxComplianceDetectionMethod fromString(String s) {
            for (MdxComplianceDetectionMethod m : MdxComplianceDetectionMethod.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }

    /* Implementation used to browse the cube. */
    public enum BrowsingImplementation {
        BICS("bics"),
        OLAP_CLIENT("olapClient");

        private final String stringValue;

        private BrowsingImplementation(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }

        /**
         * Uses the same lookup as the other enums: fromString("olapClient") returns OLAP_CLIENT,
         * and any other spelling, such as "OlapClient", returns null.
         */
        public static BrowsingImplementation fromString(String s) {
            for (BrowsingImplementation m : BrowsingImplementation.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }

    /* RFC profiling format. */
    public enum RfcProfilingFormat {
        TXT("txt"),
        XML("xml"),
        CSV("csv"),
        /**
         * As in MdxComplianceDetectionMethod, NONE maps to "false", so fromString("false") yields
         * NONE while fromString("txt") yields TXT.
         */
        NONE("false");
        private final String stringValue;

        private RfcProfilingFormat(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }

        public static RfcProfilingFormat fromString(String s) {
            for (RfcProfilingFormat m : RfcProfilingFormat.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }

    /* Depth relativity type. */
    public enum DepthRelativeTo {
        TOP("top"),
        ROOT("root"),
        NODE("node");

        private final String stringValue;

        private DepthRelativeTo(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }

        /**
         * fromString("node") returns NODE; an upper-case "NODE" matches nothing and returns null.
         */
        public static DepthRelativeTo fromString(String s) {
            for (DepthRelativeTo m : DepthRelativeTo.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }

    /* Variable member access mode. */
    public enum MemberAccessMode {
        /**
         * NONE is the only constant with a null bicsName, so getBicsName() returns null for it and
         * any caller that passes that name on must check for null.
         */
        NONE("none", null),
        MASTER_DATA("masterData", "MASTER_DATA"),
        DIMENSION_TABLE("dimensionTable", "DIMENSION_TABLE"),
        BOOKED_VALUES("bookedValues", "BOOKED_VALUES");

        private final String stringValue;
        /**
         * Kept alongside stringValue, but fromString matches stringValue only, so a bicsName such
         * as "MASTER_DATA" does not parse back to a constant.
         */
        private final String bicsName;

        private MemberAccessMode(String stringValue, String bicsName) {
            this.stringValue = stringValue;
            this.bicsName = bicsName;
        }

        public String getBicsName() {
            return bicsName;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }

        public static MemberAccessMode fromString(String s) {
            for (MemberAccessMode m : MemberAccessMode.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }

    /* Variable complex selection mapping. */
    public enum VariableComplexSelectionMapping {
        MULTI_VALUE("multivalue"),
        INTERVAL("interval");

        private final String stringValue;

        private VariableComplexSelectionMapping(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return this.stringValue;
        }

        @Override
        public String toString() {
            return this.stringValue;
        }

        /**
         * Both string values are lower case: fromString("multivalue") returns MULTI_VALUE, but
         * fromString("multiValue") returns null.
         */
        public static VariableComplexSelectionMapping fromString(String s) {
            for (VariableComplexSelectionMapping m : VariableComplexSelectionMapping.values()) {
                if (m.stringValue.equals(s)) {
                    return m;
                }
            }
            return null;
        }
    }
}
