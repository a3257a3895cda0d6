/*
 * Holds the driver's runtime settings as Property objects, fills them from string key/value pairs
 * and resolves each setting for callers through the BICSRuntimeConfig accessors. Most settings
 * exist under two or three keys: a short key, a longer dotted key and, for some, an older legacy
 * key, each backed by its own Property with the same default. Input arrives through setProperties
 * or setUniverseProperties, and both pass every accepted pair to setProperty, which matches the
 * key to one Property and hands it the raw string, or traces the pair as bad. The aliased
 * accessors return the first alias whose value differs from its default, checking the short key,
 * then the long key, then the legacy key, and otherwise fall back to the short key's value.
 * Validators and the universe-overridable key list are set up in the constructor, so they are in
 * place before any value is stored.
 */
package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class contains all properties for dsl and bics driver.
 */
public class DslBicsConfig implements BICSRuntimeConfig {

    /**
     * Keys that setUniverseProperties lets through, written only in the constructor. It holds
     * short-form keys only, so a long or legacy alias found in universe properties is dropped
     * without reaching setProperty or the error trace.
     */
    private final List<String> UNIVERSE_OVERRIDABLE_PROPERTIES;

    /**
     * Both aliases default to false, so only a true value differs from the default and can win in
     * alwaysShowFullyQualifierHierarchies; the short key is checked first.
     */
    final Property PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES = new Property("alwaysShowFullyQualifierHierarchies", false);
    final Property PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG = new Property("sap.sl.bics.alwaysShowFullyQualifierHierarchies", false);

    /**
     * Read by statisticsEnabled with the short key first; the short key is one of the
     * universe-overridable keys, the long one is not.
     */
    final Property PROPERTY_POSTBWSTATISCS = new Property("postBWStatistics", false);
    final Property PROPERTY_POSTBWSTATISCS_LONG = new Property("sap.sl.bics.postBWStatistics", false);

    /**
     * Zero suppression flag under two keys; only the short one can be overridden per universe, and
     * bicsZeroSupp checks it before the long key.
     */
    final Property PROPERTY_BICS_ZERO_SUPP = new Property("bicszerosupp", false);
    final Property PROPERTY_BICS_ZERO_SUPP_LONG = new Property("sap.sl.bics.bicszerosupp", false);

    /**
     * Single key with no alias; bicsGuesserRemoval returns its value directly, without the default
     * comparison the other accessors use.
     */
    final Property PROPERTY_BICS_GUESSER = new Property("bicsguesser", false);

    /**
     * Three keys for one limit, all defaulting to 5000 and all given the 500 to 100000 range in
     * the constructor; bicsLovLimit prefers lovSizeLimit, then the long key, then the legacy key.
     */
    final Property PROPERTY_BICS_LOV_LIMIT_LONG = new Property("sap.sl.bics.bicslovlimit", 5000);
    final Property PROPERTY_BICS_LOV_LIMIT_LEGACY = new Property("bicslovlimit", 5000);
    final Property PROPERTY_BICS_LOV_LIMIT = new Property("lovSizeLimit", 5000);

    /**
     * Only a short key exists; default 10, validator range 1 to 100, and the key is
     * universe-overridable. isSingleThreadUniverse returns this number itself, not a flag.
     */
    final Property PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE = new Property("bicsSingleThreadUniverse", 10);

    /**
     * Default 0 on both keys with a validator range of 0 to Integer.MAX_VALUE, so negative numbers
     * lie outside the accepted range; intervalLimitForBigSets reads the short key first.
     */
    final Property PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG = new Property("sap.sl.bics.intervalLimitForBigSets", 0);
    final Property PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS = new Property("intervalLimitForBigSets", 0);

    /**
     * Every alias defaults to the string form of RfcProfilingFormat.NONE and is validated against
     * a list built from that enum, which lets getRFCProfilingFormat compare plain strings and
     * convert only the chosen one with fromString.
     */
    final Property PROPERTY_RFC_PROFILING_LONG = new Property("sap.sl.bics.profileRFC", BICSRuntimeConfig.RfcProfilingFormat.NONE.stringValue());
    final Property PROPERTY_RFC_PROFILING_LEGACY = new Property("profile_rfc", BICSRuntimeConfig.RfcProfilingFormat.NONE.stringValue());
    final Property PROPERTY_RFC_PROFILING = new Property("profileRFC", BICSRuntimeConfig.RfcProfilingFormat.NONE.stringValue());

    /**
     * Three aliases of the value-sampler flag, all false by default; useBICSValueSampler therefore
     * returns true as soon as any of them, checked short, long, legacy, is true.
     */
    final Property PROPERTY_USE_BICS_VALUESAMPLER_LONG = new Property("sap.sl.bics.applySampleValue", false);
    final Property PROPERTY_USE_BICS_VALUESAMPLER_LEGACY = new Property("applySampleValue", false);
    final Property PROPERTY_USE_BICS_VALUESAMPLER = new Property("useBICSVariableValueSampler", false);

    final Property PROPERTY_GUESS_VARIABLE_DEPENDENCIES_LONG = new Property("sap.sl.bics.guessDependencies", false);
    final Property PROPERTY_GUESS_VARIABLE_DEPENDENCIES_LEGACY = new Property("guessDependencies", false);
    final Property PROPERTY_GUESS_VARIABLE_DEPENDENCIES = new Property("processVariableDependencies", false);

    /**
     * The detection mode defaults to the string form of RFC_PER_INFO_QUERY under all three keys,
     * each validated against a list built from MdxComplianceDetectionMethod.
     */
    final Property PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG = new Property("sap.sl.bics.detectMdxCompliance", BICSRuntimeConfig.MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue());
    final Property PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY = new Property("detectMdxCompliance", BICSRuntimeConfig.MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue());
    final Property PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION = new Property("BExExternalAccessDetectionMode", BICSRuntimeConfig.MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY.stringValue());

    /** Whether to trace the BICS result set */
    final Property PROPERTY_DUMP_RESULTSET_LONG = new Property("sap.sl.bics.viewResult", false);
    /**
     * Legacy and short aliases of the result-set trace flag; viewResult checks the short key, then
     * the long one, then this legacy one.
     */
    final Property PROPERTY_DUMP_RESULTSET_LEGACY = new Property("View_Result", false);
    final Property PROPERTY_DUMP_RESULTSET = new Property("traceBICSResultSet", false);

    /**
     * Defaults are false on all three keys, so reverseKeyFigureStructure returns true if any alias
     * is true; only the short key is universe-overridable.
     */
    final Property PROPERTY_REVERSE_STRUCTURE_AXES_LONG = new Property("sap.sl.bics.reverseKeyFigureStructure", false);
    final Property PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY = new Property("Reverse_KF", false);
    final Property PROPERTY_REVERSE_STRUCTURE_AXES = new Property("reverseBExStructureAxes", false);

    /**
     * Depth defaults to 0 on all three keys and each is limited to 0 through 99; expandToLevel
     * treats 0 as unset, so an explicit 0 under the short key still lets a non-zero long or legacy
     * value win.
     */
    final Property PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG = new Property("sap.sl.bics.expandToLevel", 0);
    final Property PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY = new Property("expandToLevel", 0);
    final Property PROPERTY_DEFAULT_HIERARCHY_DEPTH = new Property("defaultHierarchyDepthRetrieved", 0);

    /** Whether to check variable answers */
    final Property PROPERTY_CHECK_VARIABLE_ANSWERS_LONG = new Property("sap.sl.bics.checkVariableValues", true);
    /**
     * Defaults are true, so only a false value differs from them; checkVariableValues therefore
     * returns false if any of the three aliases is false.
     */
    final Property PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY = new Property("checkVariableValues", true);
    final Property PROPERTY_CHECK_VARIABLE_ANSWERS = new Property("checkVariableAnswers", true);

    /** Whether to retrieve hierarchy levels from BW*/
    final Property PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG = new Property("sap.sl.bics.retrieveBWLevels", true);
    /**
     * True by default like the check flag above, so retrieveBWLevels stays true only while no
     * alias is set to false; the short key can be overridden per universe.
     */
    final Property PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY = new Property("retrieveBWLevels", true);
    final Property PROPERTY_RETRIEVE_HIERARCHY_LEVELS = new Property("retrieveHierarchyLevels", true);

    /** Whether to propagate exceptions coming from cells*/
    final Property PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG = new Property("sap.sl.bics.propagateCellExceptions", true);
    /**
     * Two keys for this setting, both true by default, with no legacy alias;
     * propagateCellExceptions checks the short key first.
     */
    final Property PROPERTY_PROPAGATE_CELL_EXCEPTIONS = new Property("propagateCellExceptions", true);

    /** Whether to throw exception if variable answers are missing */
    final Property PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG = new Property("sap.sl.bics.missingVariablesException", false);
    /**
     * False by default on all three keys, so missingVariablesException returns true if any alias
     * is true.
     */
    final Property PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY = new Property("missingVariablesException", false);
    final Property PROPERTY_MISSING_VARIABLES_EXCEPTION = new Property("exceptionOnMissingAnswers", false);

    /** Which implementation is used to browse the BW cube */
    final Property PROPERTY_BROWSING_IMPLEMENTATION_LONG = new Property("sap.sl.bics.browsingImplementation", BICSRuntimeConfig.BrowsingImplementation.BICS.stringValue());
    /**
     * Two keys defaulting to the string form of BrowsingImplementation.BICS, each validated
     * against a list built from that enum; there is no legacy alias.
     */
    final Property PROPERTY_BROWSING_IMPLEMENTATION = new Property("BWBrowsingMechanism", BICSRuntimeConfig.BrowsingImplementation.BICS.stringValue());

    /** Whether to recycle query view in case of grouping set */
    final Property PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG = new Property("sap.sl.bics.recycleGroupingSetView", true);
    /**
     * True by default on all three keys; recycleGroupingSetView checks short, long and legacy in
     * turn, and only the short key is universe-overridable.
     */
    final Property PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY = new Property("recycleGSView", true);
    final Property PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW = new Property("recycleQueryViewForGroupingSet", true);

    /** Whether to inline grouping sets in the query view */
    final Property PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG = new Property("sap.sl.bics.inlineGroupingSet", false);
    /**
     * Two keys, false by default; the short one is universe-overridable and checked first by
     * inlineGroupingSet.
     */
    final Property PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW = new Property("inlineGroupingSet", false);

    /** Whether to fetch display keys in the result set */
    final Property PROPERTY_FETCH_DISPLAYKEY_LONG = new Property("sap.sl.bics.displayKeyInResultSet", false);
    /**
     * Three aliases, false by default; displayKeyInResultSet returns true if any is true, and only
     * the short key is universe-overridable.
     */
    final Property PROPERTY_FETCH_DISPLAYKEY_LEGACY = new Property("displayKeyInResultSet", false);
    final Property PROPERTY_FETCH_DISPLAYKEY = new Property("fetchDisplayKey", false);

    /** Whether to publish a bookmarkable query view on BW */
    final Property PROPERTY_PUBLISH_QUERYVIEW_LONG = new Property("sap.sl.bics.bookmarkqv", false);
    /**
     * Three aliases, false by default, read by bookmarkQueryView in short, long, legacy order.
     */
    final Property PROPERTY_PUBLISH_QUERYVIEW_LEGACY = new Property("bicsbookmarkqv", false);
    final Property PROPERTY_PUBLISH_QUERYVIEW = new Property("publishQueryViewOnBW", false);

    /** Whether to use the design time services */
    final Property PROPERTY_USE_DESIGNTIME_SERVICES_LONG = new Property("sap.sl.bics.useDesignTimeServices", true);
    /**
     * Three aliases, true by default, read by useDesignTimeServices; a false value under any of
     * them turns the setting off.
     */
    final Property PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY = new Property("useDesignTimeServices", true);
    final Property PROPERTY_USE_DESIGNTIME_SERVICES = new Property("useDesignTimeService", true);
    /**
     * A separate setting with two keys, false by default, read by useDesignTimeQueryForRefresh.
     */
    final Property PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG = new Property("sap.sl.bics.useDesignTimeQueryForRefresh", false);
    final Property PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH = new Property("useDesignTimeQueryForRefresh", false);

    /** Whether the design time query may run concurrently */
    final Property PROPERTY_USE_CONCURRENT_DTQUERY_LONG = new Property("sap.sl.bics.useConcurrentDesignTimeQuery", true);
    /**
     * Two keys, true by default; useConcurrentDesignTimeQuery returns false if either one is
     * false.
     */
    final Property PROPERTY_USE_CONCURRENT_DTQUERY = new Property("useConcurrentDesignTimeQuery", true);

    /**
     * Not-assigned node expansion under two keys, false by default; the short key is
     * universe-overridable.
     */
    final Property PROPERTY_EXPAND_NA_LONG = new Property("sap.sl.bics.expandNotAssignedNodes", false);
    final Property PROPERTY_EXPAND_NA = new Property("expandNotAssignedNodes", false);

    /** What the hierarchy depth is relative to */
    final Property PROPERTY_DEPTH_RELATIVETO_LONG = new Property("sap.sl.bics.depthRelativeTo", BICSRuntimeConfig.DepthRelativeTo.TOP.stringValue());
    /**
     * Two keys defaulting to the string form of DepthRelativeTo.TOP, each validated against a list
     * built from that enum.
     */
    final Property PROPERTY_DEPTH_RELATIVETO = new Property("depthRelativeTo", BICSRuntimeConfig.DepthRelativeTo.TOP.stringValue());

    /** Whether linked nodes are supported*/
    final Property PROPERTY_SUPPORT_LINKED_NODES_LONG = new Property("sap.sl.bics.supportLinkedNodes", false);
    /**
     * Two keys, false by default, read by supportLinkedNodes with the short key first.
     */
    final Property PROPERTY_SUPPORT_LINKED_NODES = new Property("supportLinkedNodes", false);

    /** Whether member resolution falls back to the key*/
    final Property PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG = new Property("sap.sl.bics.activateMemberResolutionFallbackWithKey", true);
    /**
     * Three aliases, true by default; fetchMembersWithFallback returns false if any alias is
     * false, and only the short key is universe-overridable.
     */
    final Property PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY = new Property("activateMemberResolutionFallbackWithKey", true);
    final Property PROPERTY_FETCH_MEMBERS_WITH_FALLBACK = new Property("useFallbackWithKeyForMemberResolution", true);

    /** Whether to use the BW date format*/
    final Property PROPERTY_USE_BW_DATE_FORMAT = new Property("useBWDateFormat", false);

    /** Member access mode for variables*/
    final Property PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG = new Property("sap.sl.bics.variableMemberAccessNode", BICSRuntimeConfig.MemberAccessMode.NONE.stringValue());
    /**
     * The short key names MemberAccessMode without the BICSRuntimeConfig prefix; nested types of
     * an implemented interface are inherited, so both aliases use the same enum and the same NONE
     * default.
     */
    final Property PROPERTY_VARIABLE_MEMBER_ACCESS_MODE = new Property("variableMemberAccessNode", MemberAccessMode.NONE.stringValue());

    /** Specifies how to represent complex variable selection*/
    final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG = new Property("sap.sl.bics.variableComplexSelectionMapping", BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.stringValue());
    /**
     * Two keys defaulting to the string form of VariableComplexSelectionMapping.INTERVAL, both
     * validated against a list built from that enum; the short key is universe-overridable.
     */
    final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING = new Property("variableComplexSelectionMapping", BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.stringValue());

    /** Whether to use complex variable selection (default true)*/
    final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG = new Property("sap.sl.bics.variableComplexSelectionUse", true);
    /**
     * Two keys, true by default, so variableComplexSelectionUse returns false if either alias is
     * false.
     */
    final Property PROPERTY_VARIABLE_COMPLEX_SELECTION_USE = new Property("variableComplexSelectionUse", true);

    /**
     * Two keys, false by default, read by variableAnswerByMemberSelection with the short key
     * first.
     */
    final Property PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG = new Property("sap.sl.bics.variableAnswerByMemberSelection", false);
    final Property PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION = new Property("variableAnswerByMemberSelection", false);

    /** Whether to force the mandatory flag on hierarchy variables*/
    final Property PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG = new Property("sap.sl.bics.hierarchyVariableAlwaysMandatory", false);
    /**
     * Two keys, false by default; the short key is universe-overridable, so a universe can switch
     * the mandatory flag on.
     */
    final Property PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY = new Property("hierarchyVariableAlwaysMandatory", false);

    /**
     * Single key with default 300, limited in the constructor to 10 through 24*60*60 = 86400.
     */
    final Property PROPERTY_CONFIG_VALIDITY_PERIOD = new Property("configFileValidityPeriod", 300);

    /**
     * Single key, false by default, read by nullifyConfigFileValidityPeriod.
     */
    final Property PROPERTY_NULLIFY_CONFIG_VALIDITY = new Property("nullifyConfigFileValidityPeriod", false);

    /**
     * Attaches validators to the numeric and enum-valued Property objects and then builds the
     * universe-overridable key list. Boolean properties get no validator. Both steps run before
     * any value can be stored, because setProperty is reachable only on a constructed object.
     */
    public DslBicsConfig() {

        /* set the property validators */
        PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE.setValidator(new Property.PropertyValidator(1, 100));
        // Short-key validators come first. The same bounds are repeated below for the long aliases
        // and again for the legacy aliases, so a range change has to be made on every alias of
        // that setting to keep the aliases consistent.
        PROPERTY_BICS_LOV_LIMIT.setValidator(new Property.PropertyValidator(500, 100000));
        PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.setValidator(new Property.PropertyValidator(0, Integer.MAX_VALUE));
        PROPERTY_RFC_PROFILING.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.RfcProfilingFormat.class)));
        PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.MdxComplianceDetectionMethod.class)));
        PROPERTY_DEFAULT_HIERARCHY_DEPTH.setValidator(new Property.PropertyValidator(0, 99));
        PROPERTY_BROWSING_IMPLEMENTATION.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.BrowsingImplementation.class)));
        PROPERTY_DEPTH_RELATIVETO.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.DepthRelativeTo.class)));
        PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.MemberAccessMode.class)));
        PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.VariableComplexSelectionMapping.class)));

        // Long-key validators mirror the short-key ones, minus the single-thread setting, which
        // has no long key.
        PROPERTY_BICS_LOV_LIMIT_LONG.setValidator(new Property.PropertyValidator(500, 100000));
        PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.setValidator(new Property.PropertyValidator(0, Integer.MAX_VALUE));
        PROPERTY_RFC_PROFILING_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.RfcProfilingFormat.class)));
        PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.MdxComplianceDetectionMethod.class)));
        PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.setValidator(new Property.PropertyValidator(0, 99));
        PROPERTY_BROWSING_IMPLEMENTATION_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.BrowsingImplementation.class)));
        PROPERTY_DEPTH_RELATIVETO_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.DepthRelativeTo.class)));
        PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.MemberAccessMode.class)));
        PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.VariableComplexSelectionMapping.class)));

        // Legacy-key validators, for the four settings that have a numeric or enum legacy alias:
        // LOV limit, RFC profiling, detection mode and hierarchy depth.
        PROPERTY_BICS_LOV_LIMIT_LEGACY.setValidator(new Property.PropertyValidator(500, 100000));
        PROPERTY_RFC_PROFILING_LEGACY.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.RfcProfilingFormat.class)));
        PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.setValidator(new Property.PropertyValidator(BICSRuntimeConfigHelper.toStringList(BICSRuntimeConfig.MdxComplianceDetectionMethod.class)));
        PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.setValidator(new Property.PropertyValidator(0, 99));

        // The upper bound is 24*60*60 = 86400 and the lower bound 10; the default of 300 lies
        // inside this range.
        PROPERTY_CONFIG_VALIDITY_PERIOD.setValidator(new Property.PropertyValidator(10, 24*60*60));

        /* keys of the properties meant to be overridable at universe level */
        UNIVERSE_OVERRIDABLE_PROPERTIES = new ArrayList<String>();
        // Each key comes from getKey on the short-form Property, so it is the exact string that
        // setProperty compares against.
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_EXPAND_NA.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_REVERSE_STRUCTURE_AXES.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_RETRIEVE_HIERARCHY_LEVELS.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_FETCH_DISPLAYKEY.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_BICS_ZERO_SUPP.getKey());
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_POSTBWSTATISCS.getKey());

        // The single-thread setting is the twelfth and last overridable key, and the only numeric
        // one in the list.
        UNIVERSE_OVERRIDABLE_PROPERTIES.add(PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE.getKey());
    }

    /**
     * Passes every entry of p to setProperty. Keys and values are cast to String, so a Properties
     * object holding non-String entries throws ClassCastException partway through, after earlier
     * entries are stored. Properties iterates in no fixed order, so when two aliases of one
     * setting are both given, the accessor precedence, not input order, decides which value wins.
     */
    public void setProperties(Properties p) {
        for (Map.Entry<Object, Object> e : p.entrySet()) {
            String key = (String)e.getKey();
            String value = (String)e.getValue();
            setProperty(key, value);
        }
    }

    /**
     * Only keys in the universe-overridable list go through the same setProperty dispatch as
     * setProperties, so the same cast, key matching and trace rules apply to them. A key already
     * set by an earlier call is routed to the same Property object again.
     */
    public void setUniverseProperties(Properties p) {
        for (Map.Entry<Object, Object> e : p.entrySet()) {
            String key = (String)e.getKey();
            String value = (String)e.getValue();
            // Exact, case-sensitive match against the short keys only. Example:
            // {expandNotAssignedNodes=true, retrieveBWLevels=false} stores only the first pair,
            // because retrieveBWLevels is the legacy alias and the list holds
            // retrieveHierarchyLevels.
            if (UNIVERSE_OVERRIDABLE_PROPERTIES.contains(key)) {
                setProperty(key, value);
            }
        }
    }

    /**
     * Compares key with each Property's key by equals in a fixed chain: short keys, then long
     * keys, then legacy keys, then the guesser key; the first match receives the raw string and
     * the chain stops. What setValue does with a value outside an attached validator range is
     * decided inside Property. A null key matches nothing and ends in the error branch, as does a
     * key spelled with different case.
     */
    public void setProperty(String key, String value) {

        // Every key string in this chain is distinct, so the order of the branches does not change
        // which Property receives a value.
        if (PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE.getKey().equals(key)) {
            PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE.setValue(value);
        } else if (PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.getKey().equals(key)) {
            PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.setValue(value);
        } else if (PROPERTY_BICS_LOV_LIMIT.getKey().equals(key)) {
            PROPERTY_BICS_LOV_LIMIT.setValue(value);
        } else if (PROPERTY_POSTBWSTATISCS.getKey().equals(key)) {
            PROPERTY_POSTBWSTATISCS.setValue(value);
        } else if (PROPERTY_BICS_ZERO_SUPP.getKey().equals(key)) {
            PROPERTY_BICS_ZERO_SUPP.setValue(value);
        } else if (PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.getKey().equals(key)) {
            PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.setValue(value);
        } else if (PROPERTY_RFC_PROFILING.getKey().equals(key)) {
            PROPERTY_RFC_PROFILING.setValue(value);
        } else if (PROPERTY_USE_BICS_VALUESAMPLER.getKey().equals(key)) {
            PROPERTY_USE_BICS_VALUESAMPLER.setValue(value);
        } else if (PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.getKey().equals(key)) {
            PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.setValue(value);
        } else if (PROPERTY_DUMP_RESULTSET.getKey().equals(key)) {
            PROPERTY_DUMP_RESULTSET.setValue(value);
        } else if (PROPERTY_REVERSE_STRUCTURE_AXES.getKey().equals(key)) {
            PROPERTY_REVERSE_STRUCTURE_AXES.setValue(value);
        } else if (PROPERTY_DEFAULT_HIERARCHY_DEPTH.getKey().equals(key)) {
            PROPERTY_DEFAULT_HIERARCHY_DEPTH.setValue(value);
        } else if (PROPERTY_CHECK_VARIABLE_ANSWERS.getKey().equals(key)) {
            PROPERTY_CHECK_VARIABLE_ANSWERS.setValue(value);
        } else if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS.getKey().equals(key)) {
            PROPERTY_RETRIEVE_HIERARCHY_LEVELS.setValue(value);
        } else if (PROPERTY_PROPAGATE_CELL_EXCEPTIONS.getKey().equals(key)) {
            PROPERTY_PROPAGATE_CELL_EXCEPTIONS.setValue(value);
        } else if (PROPERTY_MISSING_VARIABLES_EXCEPTION.getKey().equals(key)) {
            PROPERTY_MISSING_VARIABLES_EXCEPTION.setValue(value);
        } else if (PROPERTY_BROWSING_IMPLEMENTATION.getKey().equals(key)) {
            PROPERTY_BROWSING_IMPLEMENTATION.setValue(value);
        } else if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.getKey().equals(key)) {
            PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.setValue(value);
        } else if (PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.getKey().equals(key)) {
            PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.setValue(value);
        } else if (PROPERTY_FETCH_DISPLAYKEY.getKey().equals(key)) {
            PROPERTY_FETCH_DISPLAYKEY.setValue(value);
        } else if (PROPERTY_PUBLISH_QUERYVIEW.getKey().equals(key)) {
            PROPERTY_PUBLISH_QUERYVIEW.setValue(value);
        } else if (PROPERTY_USE_DESIGNTIME_SERVICES.getKey().equals(key)) {
            PROPERTY_USE_DESIGNTIME_SERVICES.setValue(value);
        } else if (PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.getKey().equals(key)) {
            PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.setValue(value);
        } else if (PROPERTY_USE_CONCURRENT_DTQUERY.getKey().equals(key)) {
            PROPERTY_USE_CONCURRENT_DTQUERY.setValue(value);
        } else if (PROPERTY_EXPAND_NA.getKey().equals(key)) {
            PROPERTY_EXPAND_NA.setValue(value);
        } else if (PROPERTY_DEPTH_RELATIVETO.getKey().equals(key)) {
            PROPERTY_DEPTH_RELATIVETO.setValue(value);
        } else if (PROPERTY_SUPPORT_LINKED_NODES.getKey().equals(key)) {
            PROPERTY_SUPPORT_LINKED_NODES.setValue(value);
        } else if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.getKey().equals(key)) {
            PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.setValue(value);
        } else if (PROPERTY_USE_BW_DATE_FORMAT.getKey().equals(key)) {
            PROPERTY_USE_BW_DATE_FORMAT.setValue(value);
        } else if (PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.getKey().equals(key)) {
            PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.setValue(value);
        } else if (PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.getKey().equals(key)) {
            PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.setValue(value);
        } else if (PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.getKey().equals(key)) {
            PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.setValue(value);
        } else if (PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.getKey().equals(key)) {
            PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.setValue(value);
        } else if (PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.getKey().equals(key)) {
            PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.setValue(value);
        } else if (PROPERTY_CONFIG_VALIDITY_PERIOD.getKey().equals(key)) {
            PROPERTY_CONFIG_VALIDITY_PERIOD.setValue(value);
        } else if (PROPERTY_NULLIFY_CONFIG_VALIDITY.getKey().equals(key)) {
            PROPERTY_NULLIFY_CONFIG_VALIDITY.setValue(value);
        } else if (PROPERTY_BICS_LOV_LIMIT_LONG.getKey().equals(key)) {
            PROPERTY_BICS_LOV_LIMIT_LONG.setValue(value);
        } else if (PROPERTY_POSTBWSTATISCS_LONG.getKey().equals(key)) {
            PROPERTY_POSTBWSTATISCS_LONG.setValue(value);
        } else if (PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.getKey().equals(key)) {
            PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.setValue(value);
        } else if (PROPERTY_RFC_PROFILING_LONG.getKey().equals(key)) {
            PROPERTY_RFC_PROFILING_LONG.setValue(value);
        } else if (PROPERTY_USE_BICS_VALUESAMPLER_LONG.getKey().equals(key)) {
            PROPERTY_USE_BICS_VALUESAMPLER_LONG.setValue(value);
        } else if (PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.getKey().equals(key)) {
            PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.setValue(value);
        } else if (PROPERTY_DUMP_RESULTSET_LONG.getKey().equals(key)) {
            PROPERTY_DUMP_RESULTSET_LONG.setValue(value);
        } else if (PROPERTY_REVERSE_STRUCTURE_AXES_LONG.getKey().equals(key)) {
            PROPERTY_REVERSE_STRUCTURE_AXES_LONG.setValue(value);
        } else if (PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.getKey().equals(key)) {
            PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.setValue(value);
        } else if (PROPERTY_CHECK_VARIABLE_ANSWERS_LONG.getKey().equals(key)) {
            PROPERTY_CHECK_VARIABLE_ANSWERS_LONG.setValue(value);
        } else if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG.getKey().equals(key)) {
            PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG.setValue(value);
        } else if (PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG.getKey().equals(key)) {
            PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG.setValue(value);
        } else if (PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG.getKey().equals(key)) {
            PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG.setValue(value);
        } else if (PROPERTY_BROWSING_IMPLEMENTATION_LONG.getKey().equals(key)) {
            PROPERTY_BROWSING_IMPLEMENTATION_LONG.setValue(value);
        } else if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG.getKey().equals(key)) {
            PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG.setValue(value);
        } else if (PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG.getKey().equals(key)) {
            PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG.setValue(value);
        } else if (PROPERTY_FETCH_DISPLAYKEY_LONG.getKey().equals(key)) {
            PROPERTY_FETCH_DISPLAYKEY_LONG.setValue(value);
        } else if (PROPERTY_PUBLISH_QUERYVIEW_LONG.getKey().equals(key)) {
            PROPERTY_PUBLISH_QUERYVIEW_LONG.setValue(value);
        } else if (PROPERTY_USE_DESIGNTIME_SERVICES_LONG.getKey().equals(key)) {
            PROPERTY_USE_DESIGNTIME_SERVICES_LONG.setValue(value);
        } else if (PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG.getKey().equals(key)) {
            PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG.setValue(value);
        } else if (PROPERTY_USE_CONCURRENT_DTQUERY_LONG.getKey().equals(key)) {
            PROPERTY_USE_CONCURRENT_DTQUERY_LONG.setValue(value);
        } else if (PROPERTY_EXPAND_NA_LONG.getKey().equals(key)) {
            PROPERTY_EXPAND_NA_LONG.setValue(value);
        } else if (PROPERTY_DEPTH_RELATIVETO_LONG.getKey().equals(key)) {
            PROPERTY_DEPTH_RELATIVETO_LONG.setValue(value);
        } else if (PROPERTY_SUPPORT_LINKED_NODES_LONG.getKey().equals(key)) {
            PROPERTY_SUPPORT_LINKED_NODES_LONG.setValue(value);
        } else if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG.getKey().equals(key)) {
            PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG.setValue(value);
        } else if (PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.getKey().equals(key)) {
            PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.setValue(value);
        } else if (PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG.getKey().equals(key)) {
            PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG.setValue(value);
        } else if (PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.getKey().equals(key)) {
            PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.setValue(value);
        } else if (PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG.getKey().equals(key)) {
            PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG.setValue(value);
        } else if (PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG.getKey().equals(key)) {
            PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG.setValue(value);
        } else if (PROPERTY_BICS_ZERO_SUPP_LONG.getKey().equals(key)) {
            PROPERTY_BICS_ZERO_SUPP_LONG.setValue(value);
        } else if (PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG.getKey().equals(key)) {
            PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG.setValue(value);
        } else if (PROPERTY_BICS_LOV_LIMIT_LEGACY.getKey().equals(key)) {
            PROPERTY_BICS_LOV_LIMIT_LEGACY.setValue(value);
        } else if (PROPERTY_RFC_PROFILING_LEGACY.getKey().equals(key)) {
            PROPERTY_RFC_PROFILING_LEGACY.setValue(value);
        } else if (PROPERTY_USE_BICS_VALUESAMPLER_LEGACY.getKey().equals(key)) {
            PROPERTY_USE_BICS_VALUESAMPLER_LEGACY.setValue(value);
        } else if (PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.getKey().equals(key)) {
            PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.setValue(value);
        } else if (PROPERTY_DUMP_RESULTSET_LEGACY.getKey().equals(key)) {
            PROPERTY_DUMP_RESULTSET_LEGACY.setValue(value);
        } else if (PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY.getKey().equals(key)) {
            PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY.setValue(value);
        } else if (PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.getKey().equals(key)) {
            PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.setValue(value);
        } else if (PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY.getKey().equals(key)) {
            PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY.setValue(value);
        } else if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY.getKey().equals(key)) {
            PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY.setValue(value);
        } else if (PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY.getKey().equals(key)) {
            PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY.setValue(value);
        } else if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY.getKey().equals(key)) {
            PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY.setValue(value);
        } else if (PROPERTY_FETCH_DISPLAYKEY_LEGACY.getKey().equals(key)) {
            PROPERTY_FETCH_DISPLAYKEY_LEGACY.setValue(value);
        } else if (PROPERTY_PUBLISH_QUERYVIEW_LEGACY.getKey().equals(key)) {
            PROPERTY_PUBLISH_QUERYVIEW_LEGACY.setValue(value);
        } else if (PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY.getKey().equals(key)) {
            PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY.setValue(value);
        } else if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY.getKey().equals(key)) {
            PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY.setValue(value);
        } else if (PROPERTY_BICS_GUESSER.getKey().equals(key)) {
            PROPERTY_BICS_GUESSER.setValue(value);
        } else {
            // An unmatched key is not stored; the pair is written to the error trace and the
            // method returns normally, so one bad entry does not stop setProperties from handling
            // the rest.
            DevTrace.Error(String.format("Bad properties \"%s\" = \"%s\" in DSLBICSConfiguration.xml ignored.", key, value));
        }
    }

    /**
     * Returns the numeric setting rather than a boolean; only the short key exists, so no alias
     * resolution happens. Default 10, validated to 1 through 100.
     */
    public int isSingleThreadUniverse() {
        return PROPERTY_BICS_SIGNLE_THREAD_UNIVERSE.asInteger();
    }

    /**
     * Returns the first of lovSizeLimit, long key and legacy key whose value differs from 5000.
     * Example: lovSizeLimit unset, long key 2000 and legacy 8000 gives 2000; lovSizeLimit set
     * explicitly to 5000 with the long key at 2000 also gives 2000, since 5000 cannot be told
     * apart from the default.
     */
    public int bicsLovLimit() {
        if (PROPERTY_BICS_LOV_LIMIT.asInteger() != PROPERTY_BICS_LOV_LIMIT.getDefaultAsInteger()) {
            return PROPERTY_BICS_LOV_LIMIT.asInteger();
        }
        if (PROPERTY_BICS_LOV_LIMIT_LONG.asInteger() != PROPERTY_BICS_LOV_LIMIT_LONG.getDefaultAsInteger()) {
            return PROPERTY_BICS_LOV_LIMIT_LONG.asInteger();
        }
        if (PROPERTY_BICS_LOV_LIMIT_LEGACY.asInteger() != PROPERTY_BICS_LOV_LIMIT_LEGACY.getDefaultAsInteger()) {
            return PROPERTY_BICS_LOV_LIMIT_LEGACY.asInteger();
        }
        // Reached only when all three aliases equal their defaults, so the result is the short
        // key's value, 5000.
        return PROPERTY_BICS_LOV_LIMIT.asInteger();
    }

    /**
     * Short key first, then the long key; there is no legacy alias. Example: short unset and long
     * key 250 gives 250, while short 100 gives 100 whatever the long key holds. A result of 0
     * means no alias was set to anything else.
     */
    public int intervalLimitForBigSets() {
        if (PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.asInteger() != PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.getDefaultAsInteger()) {
            return PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.asInteger();
        }
        if (PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.asInteger() != PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.getDefaultAsInteger()) {
            return PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS_LONG.asInteger();
        }
        return PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS.asInteger();
    }

    /**
     * Resolves the format through getRFCProfilingFormat and reports true for any result other than
     * NONE; with no key set, the default NONE string is converted, giving false.
     */
    public boolean isRFCProfilingEnabled() {
        return !getRFCProfilingFormat().equals(BICSRuntimeConfig.RfcProfilingFormat.NONE);
    }

    /**
     * Compares raw strings, not enum values, so the test is exact on spelling; only the chosen
     * alias's string is passed to fromString. Order is short key, long key, legacy key, then the
     * short key's default string.
     */
    public BICSRuntimeConfig.RfcProfilingFormat getRFCProfilingFormat() {
        if (!PROPERTY_RFC_PROFILING.asString().equals(PROPERTY_RFC_PROFILING.getDefaultAsString())) {
            return BICSRuntimeConfig.RfcProfilingFormat.fromString(PROPERTY_RFC_PROFILING.asString());
        }
        if (!PROPERTY_RFC_PROFILING_LONG.asString().equals(PROPERTY_RFC_PROFILING_LONG.getDefaultAsString())) {
            return BICSRuntimeConfig.RfcProfilingFormat.fromString(PROPERTY_RFC_PROFILING_LONG.asString());
        }
        if (!PROPERTY_RFC_PROFILING_LEGACY.asString().equals(PROPERTY_RFC_PROFILING_LEGACY.getDefaultAsString())) {
            return BICSRuntimeConfig.RfcProfilingFormat.fromString(PROPERTY_RFC_PROFILING_LEGACY.asString());
        }
        return BICSRuntimeConfig.RfcProfilingFormat.fromString(PROPERTY_RFC_PROFILING.asString());
    }

    /**
     * With all three defaults false, the result is true when any alias is true: a true short key
     * returns at once, otherwise the long key and then the legacy key are tried.
     */
    public boolean useBICSValueSampler() {
        if (PROPERTY_USE_BICS_VALUESAMPLER.asBoolean() != PROPERTY_USE_BICS_VALUESAMPLER.getDefaultAsBoolean()) {
            return PROPERTY_USE_BICS_VALUESAMPLER.asBoolean();
        }
        if (PROPERTY_USE_BICS_VALUESAMPLER_LONG.asBoolean() != PROPERTY_USE_BICS_VALUESAMPLER_LONG.getDefaultAsBoolean()) {
            return PROPERTY_USE_BICS_VALUESAMPLER_LONG.asBoolean();
        }
        if (PROPERTY_USE_BICS_VALUESAMPLER_LEGACY.asBoolean() != PROPERTY_USE_BICS_VALUESAMPLER_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_USE_BICS_VALUESAMPLER_LEGACY.asBoolean();
        }
        return PROPERTY_USE_BICS_VALUESAMPLER.asBoolean();
    }

    /**
     * Always disabled; the variable dependency properties are not read.
     */
    public boolean guessBWVariableDependencies() {
        return false;
    }

    /**
     * Same string-compare precedence as getRFCProfilingFormat: short key, long key, legacy key,
     * then the short key's value converted by MdxComplianceDetectionMethod.fromString.
     */
    public MdxComplianceDetectionMethod detectMdxCompliance() {
        if (!PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.asString().equals(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.getDefaultAsString())) {
            return BICSRuntimeConfig.MdxComplianceDetectionMethod.fromString(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.asString());
        }
        if (!PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.asString().equals(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.getDefaultAsString())) {
            return BICSRuntimeConfig.MdxComplianceDetectionMethod.fromString(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LONG.asString());
        }
        if (!PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.asString().equals(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.getDefaultAsString())) {
            return BICSRuntimeConfig.MdxComplianceDetectionMethod.fromString(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION_LEGACY.asString());
        }
        return BICSRuntimeConfig.MdxComplianceDetectionMethod.fromString(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION.asString());
    }

    /**
     * Resolves the result-set trace flag; all aliases default to false, so any alias set to true
     * makes this true.
     */
    public boolean viewResult() {
        if (PROPERTY_DUMP_RESULTSET.asBoolean() != PROPERTY_DUMP_RESULTSET.getDefaultAsBoolean()) {
            return PROPERTY_DUMP_RESULTSET.asBoolean();
        }
        if (PROPERTY_DUMP_RESULTSET_LONG.asBoolean() != PROPERTY_DUMP_RESULTSET_LONG.getDefaultAsBoolean()) {
            return PROPERTY_DUMP_RESULTSET_LONG.asBoolean();
        }
        if (PROPERTY_DUMP_RESULTSET_LEGACY.asBoolean() != PROPERTY_DUMP_RESULTSET_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_DUMP_RESULTSET_LEGACY.asBoolean();
        }
        return PROPERTY_DUMP_RESULTSET.asBoolean();
    }

    /**
     * Any alias set to true makes this true. Example: a universe override
     * reverseBExStructureAxes=false cannot turn the result off while Reverse_KF is true, because
     * false equals the default and the check moves on to the other aliases.
     */
    public boolean reverseKeyFigureStructure() {
        if (PROPERTY_REVERSE_STRUCTURE_AXES.asBoolean() != PROPERTY_REVERSE_STRUCTURE_AXES.getDefaultAsBoolean()) {
            return PROPERTY_REVERSE_STRUCTURE_AXES.asBoolean();
        }
        if (PROPERTY_REVERSE_STRUCTURE_AXES_LONG.asBoolean() != PROPERTY_REVERSE_STRUCTURE_AXES_LONG.getDefaultAsBoolean()) {
            return PROPERTY_REVERSE_STRUCTURE_AXES_LONG.asBoolean();
        }
        if (PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY.asBoolean() != PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_REVERSE_STRUCTURE_AXES_LEGACY.asBoolean();
        }
        return PROPERTY_REVERSE_STRUCTURE_AXES.asBoolean();
    }

    /**
     * 0 is the default on every alias, so this picks the first non-zero value in short, long,
     * legacy order. Example: short 0, long 3 and legacy 5 gives 3; all three at 0 gives 0.
     */
    public int expandToLevel() {
        if (PROPERTY_DEFAULT_HIERARCHY_DEPTH.asInteger() != PROPERTY_DEFAULT_HIERARCHY_DEPTH.getDefaultAsInteger()) {
            return PROPERTY_DEFAULT_HIERARCHY_DEPTH.asInteger();
        }
        if (PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.asInteger() != PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.getDefaultAsInteger()) {
            return PROPERTY_DEFAULT_HIERARCHY_DEPTH_LONG.asInteger();
        }
        if (PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.asInteger() != PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.getDefaultAsInteger()) {
            return PROPERTY_DEFAULT_HIERARCHY_DEPTH_LEGACY.asInteger();
        }
        return PROPERTY_DEFAULT_HIERARCHY_DEPTH.asInteger();
    }

    /**
     * All aliases default to true, so the result is false as soon as any alias is false, and true
     * otherwise.
     */
    public boolean checkVariableValues() {
        if (PROPERTY_CHECK_VARIABLE_ANSWERS.asBoolean() != PROPERTY_CHECK_VARIABLE_ANSWERS.getDefaultAsBoolean()) {
            return PROPERTY_CHECK_VARIABLE_ANSWERS.asBoolean();
        }
        if (PROPERTY_CHECK_VARIABLE_ANSWERS_LONG.asBoolean() != PROPERTY_CHECK_VARIABLE_ANSWERS_LONG.getDefaultAsBoolean()) {
            return PROPERTY_CHECK_VARIABLE_ANSWERS_LONG.asBoolean();
        }
        if (PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY.asBoolean() != PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_CHECK_VARIABLE_ANSWERS_LEGACY.asBoolean();
        }
        return PROPERTY_CHECK_VARIABLE_ANSWERS.asBoolean();
    }

    /**
     * Two aliases, both true by default: false under either key gives false.
     */
    public boolean propagateCellExceptions() {
        if (PROPERTY_PROPAGATE_CELL_EXCEPTIONS.asBoolean() != PROPERTY_PROPAGATE_CELL_EXCEPTIONS.getDefaultAsBoolean()) {
            return PROPERTY_PROPAGATE_CELL_EXCEPTIONS.asBoolean();
        }
        if (PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG.asBoolean() != PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG.getDefaultAsBoolean()) {
            return PROPERTY_PROPAGATE_CELL_EXCEPTIONS_LONG.asBoolean();
        }
        return PROPERTY_PROPAGATE_CELL_EXCEPTIONS.asBoolean();
    }

    /**
     * Any alias set to true gives true; with all three false, the short key's false is returned.
     */
    public boolean missingVariablesException() {
        if (PROPERTY_MISSING_VARIABLES_EXCEPTION.asBoolean() != PROPERTY_MISSING_VARIABLES_EXCEPTION.getDefaultAsBoolean()) {
            return PROPERTY_MISSING_VARIABLES_EXCEPTION.asBoolean();
        }
        if (PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG.asBoolean() != PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG.getDefaultAsBoolean()) {
            return PROPERTY_MISSING_VARIABLES_EXCEPTION_LONG.asBoolean();
        }
        if (PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY.asBoolean() != PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_MISSING_VARIABLES_EXCEPTION_LEGACY.asBoolean();
        }
        return PROPERTY_MISSING_VARIABLES_EXCEPTION.asBoolean();
    }

    /**
     * Default true on all three keys, so a false under any alias wins; a universe override to true
     * on the short key cannot re-enable the setting while the long or legacy key is false.
     */
    public boolean retrieveBWLevels() {
        if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS.asBoolean() != PROPERTY_RETRIEVE_HIERARCHY_LEVELS.getDefaultAsBoolean()) {
            return PROPERTY_RETRIEVE_HIERARCHY_LEVELS.asBoolean();
        }
        if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG.asBoolean() != PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG.getDefaultAsBoolean()) {
            return PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LONG.asBoolean();
        }
        if (PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY.asBoolean() != PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_RETRIEVE_HIERARCHY_LEVELS_LEGACY.asBoolean();
        }
        return PROPERTY_RETRIEVE_HIERARCHY_LEVELS.asBoolean();
    }

    /**
     * Two-step string comparison, short key then long key, then fromString on the winning string;
     * with neither set, the BICS default string is converted.
     */
    public BICSRuntimeConfig.BrowsingImplementation browsingImplementation() {
        if (!PROPERTY_BROWSING_IMPLEMENTATION.asString().equals(PROPERTY_BROWSING_IMPLEMENTATION.getDefaultAsString())) {
            return BICSRuntimeConfig.BrowsingImplementation.fromString(PROPERTY_BROWSING_IMPLEMENTATION.asString());
        }
        if (!PROPERTY_BROWSING_IMPLEMENTATION_LONG.asString().equals(PROPERTY_BROWSING_IMPLEMENTATION_LONG.getDefaultAsString())) {
            return BICSRuntimeConfig.BrowsingImplementation.fromString(PROPERTY_BROWSING_IMPLEMENTATION_LONG.asString());
        }
        return BICSRuntimeConfig.BrowsingImplementation.fromString(PROPERTY_BROWSING_IMPLEMENTATION.asString());
    }

    /**
     * True by default on every alias, so any alias holding false gives false; a universe override
     * only reaches the short key.
     */
    public boolean recycleGroupingSetView() {
        if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.asBoolean() != PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.getDefaultAsBoolean()) {
            return PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.asBoolean();
        }
        if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG.asBoolean() != PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG.getDefaultAsBoolean()) {
            return PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LONG.asBoolean();
        }
        if (PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY.asBoolean() != PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW_LEGACY.asBoolean();
        }
        return PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW.asBoolean();
    }

    /**
     * Default false; either alias set to true gives true. There is no legacy key for this setting.
     */
    public boolean inlineGroupingSet() {
        if (PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.asBoolean() != PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.getDefaultAsBoolean()) {
            return PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.asBoolean();
        }
        if (PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG.asBoolean() != PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG.getDefaultAsBoolean()) {
            return PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW_LONG.asBoolean();
        }
        return PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW.asBoolean();
    }

    /**
     * False by default; true if any of the three aliases is true, checked short, long, legacy.
     */
    public boolean displayKeyInResultSet() {
        if (PROPERTY_FETCH_DISPLAYKEY.asBoolean() != PROPERTY_FETCH_DISPLAYKEY.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_DISPLAYKEY.asBoolean();
        }
        if (PROPERTY_FETCH_DISPLAYKEY_LONG.asBoolean() != PROPERTY_FETCH_DISPLAYKEY_LONG.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_DISPLAYKEY_LONG.asBoolean();
        }
        if (PROPERTY_FETCH_DISPLAYKEY_LEGACY.asBoolean() != PROPERTY_FETCH_DISPLAYKEY_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_DISPLAYKEY_LEGACY.asBoolean();
        }
        return PROPERTY_FETCH_DISPLAYKEY.asBoolean();
    }

    /**
     * False by default; true if any of the three aliases is true, checked short, long, legacy.
     */
    public boolean bookmarkQueryView() {
        if (PROPERTY_PUBLISH_QUERYVIEW.asBoolean() != PROPERTY_PUBLISH_QUERYVIEW.getDefaultAsBoolean()) {
            return PROPERTY_PUBLISH_QUERYVIEW.asBoolean();
        }
        if (PROPERTY_PUBLISH_QUERYVIEW_LONG.asBoolean() != PROPERTY_PUBLISH_QUERYVIEW_LONG.getDefaultAsBoolean()) {
            return PROPERTY_PUBLISH_QUERYVIEW_LONG.asBoolean();
        }
        if (PROPERTY_PUBLISH_QUERYVIEW_LEGACY.asBoolean() != PROPERTY_PUBLISH_QUERYVIEW_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_PUBLISH_QUERYVIEW_LEGACY.asBoolean();
        }
        return PROPERTY_PUBLISH_QUERYVIEW.asBoolean();
    }

    /**
     * True by default; any alias set to false gives false. The short key useDesignTimeService
     * differs from the legacy useDesignTimeServices only by its final s, so each spelling reaches
     * a different Property.
     */
    public boolean useDesignTimeServices() {
        if (PROPERTY_USE_DESIGNTIME_SERVICES.asBoolean() != PROPERTY_USE_DESIGNTIME_SERVICES.getDefaultAsBoolean()) {
            return PROPERTY_USE_DESIGNTIME_SERVICES.asBoolean();
        }
        if (PROPERTY_USE_DESIGNTIME_SERVICES_LONG.asBoolean() != PROPERTY_USE_DESIGNTIME_SERVICES_LONG.getDefaultAsBoolean()) {
            return PROPERTY_USE_DESIGNTIME_SERVICES_LONG.asBoolean();
        }
        if (PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY.asBoolean() != PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_USE_DESIGNTIME_SERVICES_LEGACY.asBoolean();
        }
        return PROPERTY_USE_DESIGNTIME_SERVICES.asBoolean();
    }

    /**
     * False by default; either alias set to true gives true, short key first.
     */
    public boolean useDesignTimeQueryForRefresh() {
        if (PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.asBoolean() != PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.getDefaultAsBoolean()) {
            return PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.asBoolean();
        }
        if (PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG.asBoolean() != PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG.getDefaultAsBoolean()) {
            return PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH_LONG.asBoolean();
        }
        return PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH.asBoolean();
    }

    /**
     * True by default; either alias set to false gives false, short key first.
     */
    public boolean useConcurrentDesignTimeQuery() {
        if (PROPERTY_USE_CONCURRENT_DTQUERY.asBoolean() != PROPERTY_USE_CONCURRENT_DTQUERY.getDefaultAsBoolean()) {
            return PROPERTY_USE_CONCURRENT_DTQUERY.asBoolean();
        }
        if (PROPERTY_USE_CONCURRENT_DTQUERY_LONG.asBoolean() != PROPERTY_USE_CONCURRENT_DTQUERY_LONG.getDefaultAsBoolean()) {
            return PROPERTY_USE_CONCURRENT_DTQUERY_LONG.asBoolean();
        }
        return PROPERTY_USE_CONCURRENT_DTQUERY.asBoolean();
    }

    /**
     * False by default; either alias set to true gives true. A universe override only reaches the
     * short key, which is checked first.
     */
    public boolean expandNotAssignedNodes() {
        if (PROPERTY_EXPAND_NA.asBoolean() != PROPERTY_EXPAND_NA.getDefaultAsBoolean()) {
            return PROPERTY_EXPAND_NA.asBoolean();
        }
        if (PROPERTY_EXPAND_NA_LONG.asBoolean() != PROPERTY_EXPAND_NA_LONG.getDefaultAsBoolean()) {
            return PROPERTY_EXPAND_NA_LONG.asBoolean();
        }
        return PROPERTY_EXPAND_NA.asBoolean();
    }

    /**
     * String comparison on the short key, then the long key, converting the winner with
     * DepthRelativeTo.fromString; when neither is set, the TOP default string is converted.
     */
    public BICSRuntimeConfig.DepthRelativeTo depthRelativeTo() {
        if (!PROPERTY_DEPTH_RELATIVETO.asString().equals(PROPERTY_DEPTH_RELATIVETO.getDefaultAsString())) {
            return BICSRuntimeConfig.DepthRelativeTo.fromString(PROPERTY_DEPTH_RELATIVETO.asString());
        }
        if (!PROPERTY_DEPTH_RELATIVETO_LONG.asString().equals(PROPERTY_DEPTH_RELATIVETO_LONG.getDefaultAsString())) {
            return BICSRuntimeConfig.DepthRelativeTo.fromString(PROPERTY_DEPTH_RELATIVETO_LONG.asString());
        }
        return BICSRuntimeConfig.DepthRelativeTo.fromString(PROPERTY_DEPTH_RELATIVETO.asString());
    }

    /**
     * False by default; either alias set to true gives true.
     */
    public boolean supportLinkedNodes() {
        if (PROPERTY_SUPPORT_LINKED_NODES.asBoolean() != PROPERTY_SUPPORT_LINKED_NODES.getDefaultAsBoolean()) {
            return PROPERTY_SUPPORT_LINKED_NODES.asBoolean();
        }
        if (PROPERTY_SUPPORT_LINKED_NODES_LONG.asBoolean() != PROPERTY_SUPPORT_LINKED_NODES_LONG.getDefaultAsBoolean()) {
            return PROPERTY_SUPPORT_LINKED_NODES_LONG.asBoolean();
        }
        return PROPERTY_SUPPORT_LINKED_NODES.asBoolean();
    }

    /**
     * True by default on all three keys; any alias set to false gives false, checked short, long,
     * legacy.
     */
    public boolean fetchMembersWithFallback() {
        if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.asBoolean() != PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.asBoolean();
        }
        if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG.asBoolean() != PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LONG.asBoolean();
        }
        if (PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY.asBoolean() != PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY.getDefaultAsBoolean()) {
            return PROPERTY_FETCH_MEMBERS_WITH_FALLBACK_LEGACY.asBoolean();
        }
        return PROPERTY_FETCH_MEMBERS_WITH_FALLBACK.asBoolean();
    }

    /**
     * Only the short key exists; whichever branch runs, the result is its current value, false
     * when unset.
     */
    public boolean useBWDateFormat() {
        if (PROPERTY_USE_BW_DATE_FORMAT.asBoolean() != PROPERTY_USE_BW_DATE_FORMAT.getDefaultAsBoolean()) {
            return PROPERTY_USE_BW_DATE_FORMAT.asBoolean();
        }
        return PROPERTY_USE_BW_DATE_FORMAT.asBoolean();
    }

    /**
     * Uses the inherited MemberAccessMode name; resolves the short key, then the long key, by
     * exact string comparison against the NONE default string, and converts the winner with
     * fromString.
     */
    public MemberAccessMode variableMemberAccessMode() {
        if (!PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.asString().equals(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.getDefaultAsString())) {
            return MemberAccessMode.fromString(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.asString());
        }
        if (!PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.asString().equals(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.getDefaultAsString())) {
            return MemberAccessMode.fromString(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE_LONG.asString());
        }
        return MemberAccessMode.fromString(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE.asString());
    }

    public boolean variableComplexSelectionUse() {
        // the short key is checked first, then the long key
        if (PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.asBoolean() != PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.getDefaultAsBoolean()) {
            return PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.asBoolean();
        }
        if (PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG.asBoolean() != PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG.getDefaultAsBoolean()) {
            return PROPERTY_VARIABLE_COMPLEX_SELECTION_USE_LONG.asBoolean();
        }
        return PROPERTY_VARIABLE_COMPLEX_SELECTION_USE.asBoolean();
    }

    /**
     * Short key, then long key, by exact string comparison with the INTERVAL default string; a
     * universe override only changes the short key, which is checked first.
     */
    public VariableComplexSelectionMapping variableComplexSelectionMapping() {
        if (!PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.asString().equals(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.getDefaultAsString())) {
            return VariableComplexSelectionMapping.fromString(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.asString());
        }
        if (!PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.asString().equals(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.getDefaultAsString())) {
            return VariableComplexSelectionMapping.fromString(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING_LONG.asString());
        }
        return VariableComplexSelectionMapping.fromString(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING.asString());
    }

    /**
     * False by default; either alias set to true gives true, short key first.
     */
    public boolean variableAnswerByMemberSelection() {
        if (PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.asBoolean() != PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.getDefaultAsBoolean()) {
            return PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.asBoolean();
        }
        if (PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG.asBoolean() != PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG.getDefaultAsBoolean()) {
            return PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION_LONG.asBoolean();
        }
        return PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION.asBoolean();
    }

    /**
     * False by default; either alias set to true gives true, and the short key is
     * universe-overridable.
     */
    public boolean hierarchyVariableAlwaysMandatory() {
        if (PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.asBoolean() != PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.getDefaultAsBoolean()) {
            return PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.asBoolean();
        }
        if (PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG.asBoolean() != PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG.getDefaultAsBoolean()) {
            return PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY_LONG.asBoolean();
        }
        return PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY.asBoolean();
    }

    /**
     * Single key; whichever branch runs, the result is the stored value, 300 when unset, with a
     * validator range of 10 to 86400.
     */
    public int configValidityPeriod() {
        if (PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger() != PROPERTY_CONFIG_VALIDITY_PERIOD.getDefaultAsInteger()) {
            return PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger();
        }
        return PROPERTY_CONFIG_VALIDITY_PERIOD.asInteger();
    }

    /**
     * Single key; whichever branch runs, the result is its current value, false when unset.
     */
    public boolean nullifyConfigFileValidityPeriod() {
        if (PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean() != PROPERTY_NULLIFY_CONFIG_VALIDITY.getDefaultAsBoolean()) {
            return PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean();
        }
        return PROPERTY_NULLIFY_CONFIG_VALIDITY.asBoolean();
    }

    /**
     * Lists the short-key Property objects one per line through Property's own toString. Long and
     * legacy aliases are not printed, so the text shows short-key values rather than what the
     * accessors resolve. Example: with only the long LOV key set to 2000, the dump still shows
     * lovSizeLimit at its default while bicsLovLimit returns 2000.
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        final String NL = "\n";
        retVal.append(PROPERTY_BICS_LOV_LIMIT).append(NL);
        retVal.append(PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS).append(NL);
        retVal.append(PROPERTY_RFC_PROFILING).append(NL);
        retVal.append(PROPERTY_USE_BICS_VALUESAMPLER).append(NL);
        retVal.append(PROPERTY_GUESS_VARIABLE_DEPENDENCIES).append(NL);
        retVal.append(PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION).append(NL);
        retVal.append(PROPERTY_DUMP_RESULTSET).append(NL);
        retVal.append(PROPERTY_REVERSE_STRUCTURE_AXES).append(NL);
        retVal.append(PROPERTY_DEFAULT_HIERARCHY_DEPTH).append(NL);
        retVal.append(PROPERTY_CHECK_VARIABLE_ANSWERS).append(NL);
        retVal.append(PROPERTY_RETRIEVE_HIERARCHY_LEVELS).append(NL);
        retVal.append(PROPERTY_PROPAGATE_CELL_EXCEPTIONS).append(NL);
        retVal.append(PROPERTY_MISSING_VARIABLES_EXCEPTION).append(NL);
        retVal.append(PROPERTY_BROWSING_IMPLEMENTATION).append(NL);
        retVal.append(PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW).append(NL);
        retVal.append(PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW).append(NL);
        retVal.append(PROPERTY_FETCH_DISPLAYKEY).append(NL);
        retVal.append(PROPERTY_PUBLISH_QUERYVIEW).append(NL);
        retVal.append(PROPERTY_USE_DESIGNTIME_SERVICES).append(NL);
        retVal.append(PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH).append(NL);
        retVal.append(PROPERTY_USE_CONCURRENT_DTQUERY).append(NL);
        retVal.append(PROPERTY_EXPAND_NA).append(NL);
        retVal.append(PROPERTY_DEPTH_RELATIVETO).append(NL);
        retVal.append(PROPERTY_SUPPORT_LINKED_NODES).append(NL);
        retVal.append(PROPERTY_FETCH_MEMBERS_WITH_FALLBACK).append(NL);
        retVal.append(PROPERTY_USE_BW_DATE_FORMAT).append(NL);
        retVal.append(PROPERTY_VARIABLE_MEMBER_ACCESS_MODE).append(NL);
        retVal.append(PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING).append(NL);
        retVal.append(PROPERTY_HIERARCHY_VARIABLE_ALWAYS_MANDATORY).append(NL);
        retVal.append(PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION).append(NL);
        retVal.append(PROPERTY_FETCH_MEMBERS_WITH_FALLBACK).append(NL);
        retVal.append(PROPERTY_CONFIG_VALIDITY_PERIOD).append(NL);
        retVal.append(PROPERTY_NULLIFY_CONFIG_VALIDITY).append(NL);

        return retVal.toString();
    }

    /**
     * Reads the guesser key directly: it has no alias and no default comparison, so the result is
     * the stored flag, false when unset.
     */
    public boolean bicsGuesserRemoval() {
        return PROPERTY_BICS_GUESSER.asBoolean();
    }

    /**
     * False by default; either alias set to true gives true. Only the short key can come from
     * universe properties.
     */
    public boolean bicsZeroSupp() {
        if (PROPERTY_BICS_ZERO_SUPP.asBoolean() != PROPERTY_BICS_ZERO_SUPP.getDefaultAsBoolean()) {
            return PROPERTY_BICS_ZERO_SUPP.asBoolean();
        }
        if (PROPERTY_BICS_ZERO_SUPP_LONG.asBoolean() != PROPERTY_BICS_ZERO_SUPP_LONG.getDefaultAsBoolean()) {
            return PROPERTY_BICS_ZERO_SUPP_LONG.asBoolean();
        }
        return PROPERTY_BICS_ZERO_SUPP.asBoolean();
    }

    /**
     * False by default; either alias set to true gives true, short key first.
     */
    public boolean alwaysShowFullyQualifierHierarchies() {
        if (PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.asBoolean() != PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.getDefaultAsBoolean()) {
            return PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.asBoolean();
        }
        if (PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG.asBoolean() != PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG.getDefaultAsBoolean()) {
            return PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES_LONG.asBoolean();
        }
        return PROPERTY_ALWAYSSHOWFULLYQUALIFIERHIERARCHIES.asBoolean();
    }

    /**
     * Resolves the statistics flag from postBWStatistics, then its long alias; both default to
     * false, so either set to true gives true. The short key is universe-overridable.
     */
    @Override
    public boolean statisticsEnabled() {
        if (PROPERTY_POSTBWSTATISCS.asBoolean() != PROPERTY_POSTBWSTATISCS.getDefaultAsBoolean()) {
            return PROPERTY_POSTBWSTATISCS.asBoolean();
        }
        if (PROPERTY_POSTBWSTATISCS_LONG.asBoolean() != PROPERTY_POSTBWSTATISCS_LONG.getDefaultAsBoolean()) {
            return PROPERTY_POSTBWSTATISCS_LONG.asBoolean();
        }
        return PROPERTY_POSTBWSTATISCS.asBoolean();
    }
}
