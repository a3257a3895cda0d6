package com.torvevia.semanticlayer.qt.tools.perf;

import com.torvevia.semanticlayer.qt.tools.perf.internal.StopwatchImpl;
import com.torvevia.semanticlayer.qt.tools.perf.internal.TimingCapacityManagerImpl;

/**
 * Static entry point for stopwatches and for the timing settings.
 */
public final class StopwatchFactory
{
    /**
     * Returns the instance of the TimingCapacityManager.
     * 
     * @return TimingCapacityManager instance.
     */
    public static TimingCapacityManager getTimingCapacityManager()
    {
        // Every call goes through TimingCapacityManagerImpl.getInstance().
        return TimingCapacityManagerImpl.getInstance();
    }

    /**
     * Returns a new unstarted <code>Stopwatch</code> object.
     * 
     * @param timedActionName The name of the timedAction to associate.
     * @return Stopwatch instance.
     */
    public static Stopwatch getUnstartedStopwatchInstance(String timedActionName)
    {
        // start() must be called before any time is counted.
        return StopwatchImpl.createUnstarted(timedActionName);
    }

    /**
     * Returns a new started <code>Stopwatch</code> object.
     * 
     * @param timedActionName The name of the timedAction to associate.
     * @return Stopwatch instance.
     */
    public static Stopwatch getStartedStopwatchInstance(String timedActionName)
    {
        // Counting begins at creation, so setup done here is timed too.
        return StopwatchImpl.createStarted(timedActionName);
    }
}
