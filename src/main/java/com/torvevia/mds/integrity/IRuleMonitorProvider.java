package com.torvevia.mds.integrity;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;

/**
 * Gives the monitor of each rule run; null lets the scheduler use a monitor that ignores progress.
 */
public interface IRuleMonitorProvider {

    ITaskMonitor getMonitor(IRuleExecutor executor);
}
