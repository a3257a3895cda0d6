package com.torvevia.dsl.commons.monitor;

/**
 * A monitor that reports nothing; it only keeps the canceled flag.
 */
public class NullTaskMonitor implements ITaskMonitor {

    private volatile boolean canceled;

    public void beginTask(String name, int totalWork) {
    }

    public void setTaskName(String name) {
    }

    public void subTask(String name) {
    }

    public void worked(int work) {
    }

    public void done() {
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
