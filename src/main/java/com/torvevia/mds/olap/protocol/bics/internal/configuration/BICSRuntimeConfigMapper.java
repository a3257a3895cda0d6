/*
 * Copies the current values of the settings exposed by DeprecatedBICSRuntimeConfigImpl's shared
 * instance into a Properties object and reports whether any entry changed. The public method goes
 * through a fixed sequence of settings. For each one it reads the value from its accessor,
 * converts enum-like results to text with stringValue(), and hands it to the updateProperty
 * overload for its type. Each overload compares the value with the stored text and writes only
 * when they differ. Any exception for one setting is logged with that setting's key through
 * traceException, and the remaining settings are still processed.
 */
package com.torvevia.mds.olap.protocol.bics.internal.configuration;

import static com.torvevia.mds.olap.protocol.bics.internal.configuration.BICSRuntimeConfigImpl.*;

import com.torvevia.mds.olap.protocol.bics.internal.configuration.BICSRuntimeConfigImpl.Property;
import com.sap.tracelog.TraceLog;

import java.util.Properties;

/**
 * Holds no state of its own; every member is static and works only on the Properties passed in and
 * on the shared instance it reads.
 */
public class BICSRuntimeConfigMapper {

    /**
     * Changes props in place and returns true when at least one key was rewritten. It returns
     * false when every value already matched or every attempt failed.
     */
    public static boolean updateFromCommandLineArguments(
                            final Properties props) {

        // Stays false until some updateProperty call reports a write. The |= operator always
        // evaluates its right side, so every setting in the sequence is compared and, if needed,
        // written, whatever earlier ones returned.
        boolean status = false;

        // The key is assigned before the try block so the catch can name the setting that failed.
        // Reassigning it before each block keeps each log entry pointing at the right key.
        Property property=PROPERTY_FETCH_MEMBERS_WITH_FALLBACK ;
        try {
            // If the accessor returns null, argument.toString() inside updateProperty throws a
            // NullPointerException. That is caught below, so the key keeps its old value and
            // status is not affected.
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.fetchMembersWithFallback();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                // The exception is logged and not rethrown, so one bad setting cannot stop the
                // settings that follow from being applied.
                traceException(e, property);
        }

        property=PROPERTY_PUBLISH_QUERYVIEW ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.bookmarkQueryView();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_BICS_LOV_LIMIT ;
        try {
            // An Integer value selects the numeric overload. That overload parses the stored text
            // rather than comparing strings.
            Integer argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.bicsLovLimit();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS ;
        try {
            Integer argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.intervalLimitForBigSets();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_RFC_PROFILING ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.isRFCProfilingEnabled();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_USE_BICS_VALUESAMPLER ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.useBICSValueSampler();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_GUESS_VARIABLE_DEPENDENCIES ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.guessBWVariableDependencies();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_BEX_EXTERNAL_ACCESS_DETECTION ;
        try {
            // stringValue() runs inside the try block, so a null result from the accessor is
            // caught and logged like any other failure for this key.
            String argument =
             DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.detectMdxCompliance().stringValue();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_DUMP_RESULTSET ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.viewResult();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_REVERSE_STRUCTURE_AXES ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.reverseKeyFigureStructure();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_DEFAULT_HIERARCHY_DEPTH ;
        try {
            // Like every Integer setting, this compares by number. A stored value that cannot be
            // parsed as an int throws in updateProperty, so the key is logged and not overwritten.
            Integer argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.expandToLevel();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_CHECK_VARIABLE_ANSWERS ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
                checkVariableValues();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_PROPAGATE_CELL_EXCEPTIONS ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
                propagateCellExceptions();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_RETRIEVE_HIERARCHY_LEVELS ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
                retrieveBWLevels();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_BROWSING_IMPLEMENTATION ;
        try {
            String argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE
                        .browsingImplementation().stringValue();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_RECYCLE_GROUPINGSET_QUERYVIEW ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE
                        .recycleGroupingSetView();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }


        property=PROPERTY_INLINE_GROUPINGSET_IN_QUERYVIEW ;
        try {
            Boolean argument =  DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE
                            .inlineGroupingSet();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }


        property=PROPERTY_FETCH_DISPLAYKEY ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE
                            .displayKeyInResultSet();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_USE_DESIGNTIME_SERVICES ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
            useDesignTimeServices();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH ;
        try {
            Boolean argument =
             DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
             useDesignTimeQueryForRefresh();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_USE_CONCURRENT_DTQUERY ;
        try {
            Boolean argument = DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
                useConcurrentDesignTimeQuery();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_EXPAND_NA ;
        try {
            Boolean argument =
             DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.expandNotAssignedNodes();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_DEPTH_RELATIVETO ;
        try {
            // As with the other enum-like settings, only the string form returned by stringValue()
            // reaches props.
            String argument =
             DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.depthRelativeTo().stringValue();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_SUPPORT_LINKED_NODES ;
        try {
            Boolean argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.supportLinkedNodes();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_FETCH_MEMBERS_WITH_FALLBACK ;
        try {
            Boolean argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.fetchMembersWithFallback();
           status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_USE_BW_DATE_FORMAT ;
        try {
            Boolean argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.useBWDateFormat();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_VARIABLE_MEMBER_ACCESS_MODE ;
        try {
            String argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.variableMemberAccessMode().stringValue();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_VARIABLE_COMPLEX_SELECTION_MAPPING ;
        try {
            String argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.
                    variableComplexSelectionMapping().stringValue();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        property=PROPERTY_VARIABLE_ANSWER_BY_MEMBER_SELECTION ;
        try {
            Boolean argument =
                DeprecatedBICSRuntimeConfigImpl.IMPL_INSTANCE.variableAnswerByMemberSelection();
            status |= updateProperty(props, property, argument);
        }
        catch (Exception e) {
                traceException(e, property);
        }

        // True here means props now differs from how it was on entry for at least one key.
        return status;
    }

    private static void traceException( final Exception e,final Property p)
    {
        // Logs the exception as a warning with the setting's key placed into the %s slot. Control
        // then returns to the caller's next block.
        TraceLog.Warning (e,"Cannot parse command line argument for configuration : %s", new Object[]{p.getKey()});
    }

    private static boolean updateProperty (Properties props, Property prop, Boolean argument)
    {
        // Compares stored text with Boolean.toString(), which gives "true" or "false". For
        // example, a stored "TRUE" with argument Boolean.TRUE does not match, so "true" is written
        // and the method returns true. A missing key makes getProperty return null, and calling
        // equals on it throws, which the caller catches.
        if (props.getProperty(prop.getKey()).equals(argument.toString())) {
            return false;
        }
        else {
            // This write only happens on a mismatch, so a caller that gets false knows props was
            // left exactly as it was.
            props.setProperty(prop.getKey(), argument.toString());
            return true;
        }
    }

    private static boolean updateProperty (Properties props, Property prop, Integer argument)
    {
        // Parses the stored text and compares ints, so a stored "007" with argument 7 counts as
        // equal and nothing is written. Stored text that is missing, or not a valid int such as "
        // 7", makes Integer.valueOf throw. A null argument fails when it is unboxed for the
        // comparison.
        if (Integer.valueOf(props.getProperty(prop.getKey())).intValue() == argument) {
            return false;
        }
        else {
            // The value is written in its plain decimal form, so after an update the stored text
            // always reads back through Integer.valueOf without failing.
            props.setProperty(prop.getKey(), argument.toString());
            return true;
        }
    }

    private static boolean updateProperty (Properties props, Property prop, String argument)
    {
        // The comparison is exact and case-sensitive: stored "ab" against argument "AB" counts as
        // a change and is overwritten. As in the other overloads, a missing key or a null argument
        // throws, and the caller logs it.
        if (props.getProperty(prop.getKey()).equals(argument.toString())) {
            return false;
        }
        else {
            // Returning true tells the caller to report that props changed.
            props.setProperty(prop.getKey(), argument.toString());
            return true;
        }
    }

}
