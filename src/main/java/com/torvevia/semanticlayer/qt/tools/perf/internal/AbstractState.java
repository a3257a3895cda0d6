package com.torvevia.semanticlayer.qt.tools.perf.internal;

import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.util.Pair;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Abstract class representing a state of a stopwatch.
 *
 */
abstract class AbstractState {

    /**
     * The concrete states throw IllegalStateException with one of these messages when an operation
     * is not allowed in that state. Each such method throws as its first statement, so a refused
     * call leaves every field unchanged.
     */
    protected static final String ENUM_ERROR = "Unhandled enum value for "; //$NON-NLS-1$

    protected static final String RESUME_ERROR = "Stopwatch cannot be resumed as it was not previously suspended."; //$NON-NLS-1$
    protected static final String NOT_RUNNING_ERROR = "Stopwatch is not running."; //$NON-NLS-1$
    protected static final String STOPPED_ERROR = "Stopwatch is stopped."; //$NON-NLS-1$
    protected static final String STARTED_ERROR = "Stopwatch is already started."; //$NON-NLS-1$
    protected static final String SUSPEND_ERROR = "Stopwatch must be running before being suspended."; //$NON-NLS-1$

    // Constants for XML management
    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"; //$NON-NLS-1$
    private static final String XML_LESS = "<"; //$NON-NLS-1$
    private static final String XML_GREATER = ">"; //$NON-NLS-1$
    private static final String XML_NEWLINE = "\n"; //$NON-NLS-1$
    private static final String XML_SLASH = "/"; //$NON-NLS-1$
    private static final String XML_EQUAL = " = "; //$NON-NLS-1$
    private static final String XML_DOUBLE_QUOTE = "\""; //$NON-NLS-1$
    /**
     * Ends an element as self-closing and finishes the line, as "/>" followed by a newline.
     */
    private static final String XML_END_TAG = XML_SLASH + XML_GREATER + XML_NEWLINE;

    private static final String XML_TAG_ACTION = "Action"; //$NON-NLS-1$
    private static final String XML_TAG_NAME = "Name"; //$NON-NLS-1$
    private static final String XML_TAG_STATE = "State Value"; //$NON-NLS-1$
    private static final String XML_TAG_START = "StartTime Value"; //$NON-NLS-1$
    private static final String XML_TAG_ELAPSED = "ElapsedTime Value"; //$NON-NLS-1$
    private static final String XML_TAG_CHILDREN = "Children"; //$NON-NLS-1$
    private static final String XML_TAG_CHILD = "Child"; //$NON-NLS-1$
    private static final String XML_TAG_SUMMARY = "Summary"; //$NON-NLS-1$
    private static final String XML_TAG_COUNT = "Count"; //$NON-NLS-1$
    private static final String XML_TAG_TOTAL = "TotalElapsed"; //$NON-NLS-1$

    private static final String XML_TAB = "\t"; //$NON-NLS-1$
    private static final String XML_SPACE = " "; //$NON-NLS-1$

    /** Name of the timed action */
    protected String timedActionName;

    /** Start time for this timed action, represented in nanoseconds ! */
    protected long startTimeInNanoSeconds;

    /** Start time for this timed action, represented in milliseconds */
    protected long startTimeinMilliseconds;

    /** Stop time for this timed action */
    protected long stopTimeInNanoSeconds;

    /** Reference to the parent that contains this state, might be null */
    protected AbstractState parent;

    /** List of nested timed actions in this timed action. Could be empty. */
    protected final List<AbstractState> children;

    /** Map containing summary information of the children */
    private Map<String, Pair<Long, Long>> childrenSummaryInformation;

    /** Reference to the StopWatchImpl that contains this state */
    protected final StopwatchImpl wrapper;

    /**
     * Constructor.
     * 
     * @param newTimedActionName
     *            Name of the action
     * @param parentWrapper
     *            Parent StopwatchImpl that contains this state
     */
    protected AbstractState(String newTimedActionName, StopwatchImpl parentWrapper) {
        // All times start at zero. Only start() or a subclass constructor stamps them, so until
        // then the start time reads 0.
        wrapper = parentWrapper;
        startTimeinMilliseconds = 0;
        startTimeInNanoSeconds = 0;
        stopTimeInNanoSeconds = 0;
        timedActionName = newTimedActionName;
        children = new ArrayList<AbstractState>();
        childrenSummaryInformation = new HashMap<String, Pair<Long, Long>>();
    }

    /**
     * Copy constructor.
     * 
     * @param other
     *            AbstractState to copy
     */
    protected AbstractState(AbstractState other) {
        // Used when a state changes. The children list is a new list holding the same child
        // objects, so replacing an entry in one list leaves the other untouched. The summary map,
        // however, is the same object for both states.
        wrapper = other.wrapper;
        startTimeinMilliseconds = other.startTimeinMilliseconds;
        startTimeInNanoSeconds = other.startTimeInNanoSeconds;
        stopTimeInNanoSeconds = other.stopTimeInNanoSeconds;
        timedActionName = other.timedActionName;
        children = new ArrayList<AbstractState>();
        children.addAll(other.children);
        parent = other.parent;
        childrenSummaryInformation = other.childrenSummaryInformation;
    }

    /**
     * Compares two AbstractState.
     * 
     * @param other
     *            Other AbstractState to compare to, null accepted !
     * @return boolean True if both states have strictly the same state (same attributes, same values for these attributes and same sequences of
     *         children)
     */
    boolean isEqualTo(AbstractState other) {
        // Only fields are compared, not the concrete state type; the subclass equals methods check
        // the type before calling this. The parent and the summary map are not compared.
        if (other == null)
            return false;

        // The wrapper is compared by identity, not by equals.
        if (wrapper != other.wrapper)
            return false;

        if (startTimeinMilliseconds != other.startTimeinMilliseconds)
            return false;

        if (startTimeInNanoSeconds != other.startTimeInNanoSeconds)
            return false;

        if (stopTimeInNanoSeconds != other.stopTimeInNanoSeconds)
            return false;

        // This side's name must be non-null here; the other side's name may be null and simply
        // compares unequal.
        if (!timedActionName.equals(other.timedActionName))
            return false;
        
        if (children.size() != other.children.size())
            return false;
        
        // Children are compared recursively and in order, so the same children in a different
        // order are not equal.
        for (int i = 0; i < children.size(); i++) {
            if (!children.get(i).isEqualTo(other.children.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Get the parent StopwatchImpl that contains this state.
     * 
     * @return StopwatchImpl Parent
     */
    protected StopwatchImpl getWrapper() {
        return wrapper;
    }

    /**
     * Get the parent containing this state, could be null.
     * 
     * @return AbstractState parent, may be null !
     */
    protected AbstractState getParent() {
        return parent;
    }

    /**
     * Set the parent containing this state.
     * 
     * @param newParent
     *            Parent's stopwatch to be set. Can be null.
     */
    protected void setParent(AbstractState newParent) {
        this.parent = newParent;
    }

    /**
     * This is called when adding a child state into this state parent.
     * 
     * @param childState
     *            State to add
     */
    abstract void addChild(AbstractState childState);

    /**
     * Try to start the stopwatch. Can fail if the stopwatch is already started, or stopped.
     */
    abstract void start();

    /**
     * Stop the stopwatch. Can fail if the stopwatch is not running.
     */
    abstract void stop();

    /**
     * Suspend this stopwatch. Can fail if this stopwatch is not running.
     */
    abstract void suspend();

    /**
     * Resume this stopwatch. Can fail if this stopwatch was not previously suspended.
     */
    abstract void resume();

    /**
     * Check if this stopwatch is running.
     * 
     * @return boolean True if the stopwatch is running
     */
    abstract boolean isRunning();

    /**
     * Check if this stopwatch is stopped.
     * 
     * @return boolean True if the stopwatch is stopped
     */
    abstract boolean isStopped();

    /**
     * Check if this stopwatch is suspended.
     * 
     * @return boolean True if the stopwatch is suspended
     */
    abstract boolean isSuspended();

    /**
     * Get a String representing the current state of the Stopwatch.
     * 
     * @return String Label of the state
     */
    abstract String getStateLabel();

    /**
     * Get the start time.
     * 
     * @return long Start time
     */
    long getStartTime() {
        return startTimeinMilliseconds;
    }

    /**
     * Get the name of the timed action.
     * 
     * @return String Name of the timed action
     */
    String getTimedActionName() {
        return timedActionName;
    }

    /**
     * Get the current elapsed time of the stopwatch.
     * 
     * @param desiredTimeUnit
     *            TimeUnit that is wanted
     * @return long Elapsed time, in the given desired time unit
     */
    long getElapsedTime(TimeUnit desiredTimeUnit) {
        // convert truncates toward zero: 1,999,999 ns gives 1 ms.
        long elapsedNanoSeconds = getElapsedNanoTime();
        if (desiredTimeUnit == TimeUnit.NANOSECONDS) {
            return elapsedNanoSeconds;
        }

        return desiredTimeUnit.convert(elapsedNanoSeconds, TimeUnit.NANOSECONDS);
    }

    /**
     * Get the current elapsed time of the stopwatch
     * 
     * @return long Elapsed time in nanoseconds
     */
    abstract long getElapsedNanoTime();

    /**
     * Returns a new String representation of the state (for debug purpose).
     * 
     * @return String String representation of the state
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(getTimedActionName());
        strBuilder.append(" {State = ");//$NON-NLS-1$
        strBuilder.append(getStateLabel());

        strBuilder.append(", Start time = ");//$NON-NLS-1$
        long start = 0;
        // An initial state is always reported with a start time of 0.
        if (!(this instanceof InitialState)) {
            start = getStartTime();
        }
        strBuilder.append(start);
        strBuilder.append(" ms, ");//$NON-NLS-1$

        strBuilder.append("Elapsed time = ");//$NON-NLS-1$
        strBuilder.append(getElapsedTime(TimeUnit.MILLISECONDS));
        strBuilder.append(" ms");//$NON-NLS-1$
        strBuilder.append("}");//$NON-NLS-1$

        return strBuilder.toString();
    }

    /**
     * Returns a new String represented in XML.
     * 
     * @param desiredTimeUnit
     *            TimeUnit that is wanted
     * @return String
     */
    String toXml(TimeUnit desiredTimeUnit) {
        String xml = null;
        try {
            // With a null writer this call writes nothing, so the whole XML comes back only
            // through the returned string.
            xml = toXml(desiredTimeUnit, null);
        }
        catch (IOException ioe) {
            // Ignore as no writer associated to the xml
        }

        return xml;
    }

    /**
     * Returns a new String represented in XML.
     * 
     * If the writer is not null, write to it first the start tag of the node and then call the toXml method of each child before writing the end tag
     * of the node.
     * 
     * @param desiredTimeUnit
     *            TimeUnit that is wanted
     * @param writer
     *            Writer to the file that is being written, could be null
     * @return String XML representation of the state
     * @throws IOException
     *             If a problem occurs while writing into the Writer
     */
    String toXml(TimeUnit desiredTimeUnit, FileWriter writer) throws IOException {
        // Clear the summary information
        childrenSummaryInformation.clear();

        // The summary map was cleared just above because each child's toXml adds to it during the
        // loop below; without the clear, a second export would count every child twice. The indent
        // is two tabs per ancestor: a node with a parent and a grandparent gets four tabs, and its
        // inner lines add one more.
        String indent = computeIndent();
        String timeUnit = getTimeUnitString(desiredTimeUnit);

        // Build the partial String built when this timed action is written
        StringBuilder globalStrBuilder = new StringBuilder();
        StringBuilder partialStrBuilder = new StringBuilder();
        String partialString = null;

        // Append XML header
        if (parent == null) {
            // Only the root emits the XML declaration, so the nested output forms a single
            // document.
            partialStrBuilder.append(XML_HEADER);
        }

        // Begin tag of current timed action
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_TAG_ACTION);
        partialStrBuilder.append(XML_SPACE);
        partialStrBuilder.append(XML_TAG_NAME);
        partialStrBuilder.append(XML_EQUAL);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        SQLString sqlString = new SQLString(getTimedActionName());
        String name = sqlString.getEscapedStringForXML();
        partialStrBuilder.append(name);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(XML_GREATER);
        partialStrBuilder.append(XML_NEWLINE);

        // State
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_TAB);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_TAG_STATE);
        partialStrBuilder.append(XML_EQUAL);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(getStateLabel());
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(XML_END_TAG);

        // Start time
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_TAB);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_TAG_START);
        partialStrBuilder.append(XML_EQUAL);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(getStartTime());
        partialStrBuilder.append(XML_SPACE);
        partialStrBuilder.append(getTimeUnitString(TimeUnit.MILLISECONDS));
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(XML_END_TAG);

        // Elapsed time
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_TAB);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_TAG_ELAPSED);
        partialStrBuilder.append(XML_EQUAL);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);

        long elapsed = 0;

        // Compute summary information about the amount of time that this node took
        long elapsedNanos = getElapsedNanoTime();
        // This node's elapsed nanoseconds go into the parent's summary now. The parent reads its
        // map only after its loop over all children, so every child is counted before the summary
        // is written. The root has no parent and reports nothing.
        if (parent != null) {
            parent.addSummaryInformation(getTimedActionName(), elapsedNanos);
        }

        if (desiredTimeUnit == TimeUnit.NANOSECONDS) {
            elapsed = elapsedNanos;
        }
        else {
            elapsed = desiredTimeUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS);
        }

        partialStrBuilder.append(elapsed);
        partialStrBuilder.append(XML_SPACE);
        partialStrBuilder.append(timeUnit);
        partialStrBuilder.append(XML_DOUBLE_QUOTE);
        partialStrBuilder.append(XML_END_TAG);

        // Children
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_TAB);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_TAG_CHILDREN);
        // A node without children gets an empty self-closing Children element and no summary
        // section.
        if (children.isEmpty()) {
            partialStrBuilder.append(XML_END_TAG);
        }
        else {
            partialStrBuilder.append(XML_GREATER);
            partialStrBuilder.append(XML_NEWLINE);

            // Flush the current tag
            partialString = partialStrBuilder.toString();
            // The opening part goes to the writer before recursing, so the file receives tags in
            // document order. Each child writes its own part to the same writer, and the whole
            // text is also gathered for the return value.
            globalStrBuilder.append(partialString);
            partialStrBuilder.setLength(0);

            if (writer != null) {
                writer.write(partialString);
            }

            // Go through the children
            for (AbstractState child : children) {
                globalStrBuilder.append(child.toXml(desiredTimeUnit, writer));
            }

            // Close the children tag
            partialStrBuilder.append(indent);
            partialStrBuilder.append(XML_TAB);
            partialStrBuilder.append(XML_LESS);
            partialStrBuilder.append(XML_SLASH);
            partialStrBuilder.append(XML_TAG_CHILDREN);
            partialStrBuilder.append(XML_GREATER);
            partialStrBuilder.append(XML_NEWLINE);

            // Summary
            partialStrBuilder.append(indent);
            partialStrBuilder.append(XML_TAB);
            partialStrBuilder.append(XML_LESS);
            partialStrBuilder.append(XML_TAG_CHILDREN);
            partialStrBuilder.append(XML_TAG_SUMMARY);
            partialStrBuilder.append(XML_GREATER);
            partialStrBuilder.append(XML_NEWLINE);

            // Sort summary information in alphabetical order
            SortedSet<String> keys = new TreeSet<String>(childrenSummaryInformation.keySet());
            // TreeSet uses natural String order, which is case-sensitive, so names starting with
            // an uppercase letter sort before lowercase ones.
            for (String key : keys) {
                SQLString sqlName = new SQLString(key);
                String actionName = sqlName.getEscapedStringForXML();
                // first is the number of children with this name, and second is their summed
                // elapsed time in nanoseconds.
                Pair<Long, Long> summary = childrenSummaryInformation.get(key);

                // Begin tag of child summary
                partialStrBuilder.append(indent);
                partialStrBuilder.append(XML_TAB);
                partialStrBuilder.append(XML_TAB);
                partialStrBuilder.append(XML_TAB);
                partialStrBuilder.append(XML_LESS);
                partialStrBuilder.append(XML_TAG_CHILD);
                partialStrBuilder.append(XML_GREATER);

                // Name
                partialStrBuilder.append(XML_TAG_NAME);
                partialStrBuilder.append(XML_EQUAL);
                partialStrBuilder.append(XML_DOUBLE_QUOTE);
                partialStrBuilder.append(actionName);
                partialStrBuilder.append(XML_DOUBLE_QUOTE);
                partialStrBuilder.append(XML_SPACE);

                // Count
                partialStrBuilder.append(XML_TAG_COUNT);
                partialStrBuilder.append(XML_EQUAL);
                partialStrBuilder.append(XML_DOUBLE_QUOTE);
                partialStrBuilder.append(summary.first().longValue());
                partialStrBuilder.append(XML_DOUBLE_QUOTE);
                partialStrBuilder.append(XML_SPACE);

                // Total elapsed
                partialStrBuilder.append(XML_TAG_TOTAL);
                partialStrBuilder.append(XML_EQUAL);
                partialStrBuilder.append(XML_DOUBLE_QUOTE);
                // Totals are summed in nanoseconds and converted only once, so truncation happens
                // once. Three children of 600,000 ns each give 1,800,000 ns, which is 1 ms;
                // converting each child first would give 0.
                long totalElapsed =
                        (desiredTimeUnit == TimeUnit.NANOSECONDS) ? summary.second().longValue() : desiredTimeUnit
                                .convert(summary.second().longValue(), TimeUnit.NANOSECONDS);
                partialStrBuilder.append(totalElapsed);
                partialStrBuilder.append(XML_SPACE);
                partialStrBuilder.append(timeUnit);
                partialStrBuilder.append(XML_DOUBLE_QUOTE);

                // Close tag of child summary
                partialStrBuilder.append(XML_LESS);
                partialStrBuilder.append(XML_SLASH);
                partialStrBuilder.append(XML_TAG_CHILD);
                partialStrBuilder.append(XML_GREATER);
                partialStrBuilder.append(XML_NEWLINE);
            }

            // Close summary tag
            partialStrBuilder.append(indent);
            partialStrBuilder.append(XML_TAB);
            partialStrBuilder.append(XML_LESS);
            partialStrBuilder.append(XML_SLASH);
            partialStrBuilder.append(XML_TAG_CHILDREN);
            partialStrBuilder.append(XML_TAG_SUMMARY);
            partialStrBuilder.append(XML_GREATER);
            partialStrBuilder.append(XML_NEWLINE);
        }

        // Close the action tag
        partialStrBuilder.append(indent);
        partialStrBuilder.append(XML_LESS);
        partialStrBuilder.append(XML_SLASH);
        partialStrBuilder.append(XML_TAG_ACTION);
        partialStrBuilder.append(XML_GREATER);
        partialStrBuilder.append(XML_NEWLINE);

        // Flush the current tag
        partialString = partialStrBuilder.toString();
        globalStrBuilder.append(partialString);
        partialStrBuilder.setLength(0);

        // The closing part reaches the writer only after every child has written its own, which
        // keeps the file in document order.
        if (writer != null) {
            writer.write(partialString);
        }

        return globalStrBuilder.toString();
    }

    /**
     * Computes the correct number of indentations (tabulations) to use to represent this node in XML.
     * 
     * @return String Indentation
     */
    private String computeIndent() {
        StringBuilder strBuilder = new StringBuilder();
        AbstractState parentState = this.parent;
        while (parentState != null) {
            strBuilder.append(XML_TAB).append(XML_TAB);
            parentState = parentState.getParent();
        }
        return strBuilder.toString();
    }

    /**
     * Get a String that represents the time unit for this state.
     * 
     * @param desiredTimeUnit
     *            TimeUnit that is wanted
     * @return String TimeUnit String
     */
    private String getTimeUnitString(TimeUnit desiredTimeUnit) {
        String unit = "";

        // The seven standard TimeUnit constants are all listed, so the default branch is reached
        // only by a constant not named here.
        switch (desiredTimeUnit) {
        case NANOSECONDS:
            unit = "ns"; //$NON-NLS-1$
            break;
        case MICROSECONDS:
            unit = "\u00b5s"; //$NON-NLS-1$
            break;
        case MILLISECONDS:
            unit = "ms"; //$NON-NLS-1$
            break;
        case SECONDS:
            unit = "s"; //$NON-NLS-1$
            break;
        case MINUTES:
            unit = "min"; //$NON-NLS-1$
            break;
        case HOURS:
            unit = "h"; //$NON-NLS-1$
            break;
        case DAYS:
            unit = "d"; //$NON-NLS-1$
            break;
        default:
            throw new IllegalStateException(ENUM_ERROR + desiredTimeUnit.getDeclaringClass());
        }

        return unit;
    }

    /**
     * Add a summary information (name and elapsed time). Increase the count and sum the elapsed time if the name already exists.
     * 
     * @param name
     *            Name of the child
     * @param elapsed
     *            Elapsed time of the child in nanoseconds
     */
    private void addSummaryInformation(String name, long elapsed) {
        // Keyed by child name. Children "load" of 3 ms and 5 ms give (2, 8,000,000): the count is
        // incremented and the nanoseconds are summed.
        Pair<Long, Long> currentValues = null;
        if (childrenSummaryInformation.containsKey(name)) {
            currentValues = childrenSummaryInformation.remove(name);
            long currentCount = currentValues.first().longValue();
            long currentElapsed = currentValues.second().longValue();
            childrenSummaryInformation.put(name, Pair.of(++currentCount, currentElapsed + elapsed));
        }
        else {
            childrenSummaryInformation.put(name, Pair.of(1L, elapsed));
        }
    }

    /**
     * Clear all references to others objects that may be cached.
     */
    void nullify() {
        /*
         * Nullify all children, for the JVM GC
         */
        for (int i = 0; i < children.size(); i++) {
            // Recurses depth-first, then leaves a null in the slot rather than removing it, so the
            // list keeps its size. The hash code methods accept null children.
            AbstractState child = children.get(i);
            child.nullify();
            child = null;
            children.set(i, child);
        }
        // The summary map may be shared with copies made by the copy constructor, so clearing it
        // here empties it for them too.
        childrenSummaryInformation.clear();
    }
}
