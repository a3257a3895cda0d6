package com.torvevia.semanticlayer.qt.tools.perf;

/**
 * Two separate switches decide whether test code and production code are timed. It is obtained
 * through StopwatchFactory.getTimingCapacityManager().
 */
public interface TimingCapacityManager
{
    /**
     * Set whether test code is timed.
     * 
     * @param isTimeTestCodeOn true to time test code.
     */
    public void setTimeTestCode(boolean isTimeTestCodeOn);

    /**
     * Indicates whether test code is timed.
     * 
     * @return true if test code is timed.
     */
    public boolean isTimeTestCodeOn();

    /**
     * Set whether production code is timed.
     *  
     * @param isTimeProductionCodeOn true to time production code.
     */
    public void setTimeProductionCode(boolean isTimeProductionCodeOn);

    /**
     * Indicates whether production code is timed.
     * 
     * @return true if production code is timed.
     */
    public boolean isTimeProductionCodeOn();
}
