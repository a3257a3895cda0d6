package com.torvevia.semanticlayer.qt.tools.perf;

import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The <code>Stopwatch</code> class provides operations able to calculate the time spent by piece of code to run,
 * in such a way that it is possible to display it under a tree.
 */
public interface Stopwatch
{

    /**
     * @return true if this <code>Stopwatch</code> is running
     */
    boolean isRunning();

    /**
     * True after suspend() until resume(). Suspended time is not counted, but unlike stop the
     * count can continue.
     */
    boolean isSuspended();
    
    /**
     * True after stop(), which ends counting without a way back. The state-changing calls throw
     * IllegalStateException in the wrong state, so check these flags first when unsure.
     */
    boolean isStopped();

    /**
     * Adds the given <code>Stopwatch</code> as a child of this one.
     * 
     * @param parent The child <code>Stopwatch</code>.
     * @throws IllegalStateException
     */
    void addChild(Stopwatch parent) throws IllegalStateException;

    /**
     * Starts the <code>Stopwatch</code> and set the start time, so it will be possible to calculate the elapsed time.
     * 
     * @throws IllegalStateException
     */
    void start() throws IllegalStateException;

    /**
     * Stops the <code>Stopwatch</code> in such a way that the elapsed time won't be counted anymore.
     * 
     * @throws IllegalStateException
     */
    void stop() throws IllegalStateException;

    /**
     * Suspends the <code>Stopwatch</code> in such a way that the elapsed time won't be counted anymore but can be resumed later.
     * 
     * @throws IllegalStateException
     */
    void suspend() throws IllegalStateException;
    
    /**
     * Resumes a suspended <code>Stopwatch</code> in such a way that the elapsed time will start to be accrued again.
     * 
     * @throws IllegalStateException
     */
    void resume() throws IllegalStateException;

    /**
     * Tells if this <code>Stopwatch</code> has a parent or not.
     * 
     * @return true if a parent was set to this <code>Stopwatch</code>, otherwise false
     */
    boolean hasParent();

    /**
     * Accesses the parent of this <code>Stopwatch</code>.
     * 
     * @return The parent of this <code>Stopwatch</code>.
     */
    Stopwatch getParent();

    /**
     * Gives access to the elapsed time.
     * 
     * @param targetTimeUnit give the time unit we want to get back as a result
     * 
     * @return the elapsed time in the given time unit
     */
    long getElapsedTime(TimeUnit targetTimeUnit);

    /**
     * Accesses the start time of this <code>Stopwatch</code>.
     * 
     * @return The start time.
     */
    long getStartTime();

    /**
     * Retrieves the name of the timed action.
     * 
     * @return the name of the timed action associated with this <code>Stopwatch</code>.
     */
    String getTimedActionName();
    
    /**
     * Converts this <code>Stopwatch</code> and its children to an XML tree structure.
     * 
     * @param targetTimeUnit the time unit for elapsed time displayed at each level
     * 
     * @return A <code>String</code> containing the XML version of this <code>Stopwatch</code>.
     */
    String toXml(TimeUnit targetTimeUnit);

    /**
     * Persists this <code>Stopwatch</code> and its children to an XML tree structure.
     * 
     * @param targetTimeUnit the time unit for elapsed time displayed at each level
     * @param xmlFileWriter the writer receiving the XML
     * 
     * @return A <code>String</code> containing the XML version of this <code>Stopwatch</code>.
     */
    String toXmlIncremental(TimeUnit targetTimeUnit, FileWriter xmlFileWriter) throws IOException;

    /**
     * Empties this <code>Stopwatch</code>.
     */
    void nullify();
}
