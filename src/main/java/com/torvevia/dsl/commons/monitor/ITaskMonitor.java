package com.torvevia.dsl.commons.monitor;

/**
 * Follows the progress of a task and tells whether it was canceled.
 */
public interface ITaskMonitor {

    /**
     * Starts the task; totalWork is the number of work units, or -1 when unknown.
     */
    void beginTask(String name, int totalWork);

    void setTaskName(String name);

    void subTask(String name);

    void worked(int work);

    void done();

    boolean isCanceled();

    void setCanceled(boolean canceled);
}
