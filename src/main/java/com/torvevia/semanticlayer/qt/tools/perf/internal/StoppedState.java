package com.torvevia.semanticlayer.qt.tools.perf.internal;

/**
 * Class representing a stopped stopwatch.
 * 
 *
 */
public final class StoppedState extends AbstractState {

    /**
     * Constructor.
     * 
     * @param newTimedActionName
     *            Name of the action
     * @param parentWrapper
     *            StopwatchImpl that contains this current state
     */
    StoppedState(String newTimedActionName, StopwatchImpl parentWrapper) {
        // Built this way, all times stay zero, so the elapsed time is 0.
        super(newTimedActionName, parentWrapper);
    }

    /**
     * Copy constructor.
     * 
     * @param started
     *            StartedState to copy
     */
    StoppedState(StartedState started) {
        super(started);
    }

    /**
     * Copy constructor.
     * 
     * @param suspended
     *            SuspendedState to copy
     */
    StoppedState(SuspendedState suspended) {
        super(suspended);
    }

    /**
     * Checks if this object is equal to the specified object.
     * 
     * @param other
     *            Other object to compare
     * @return boolean True if other is equal to this object
     */
    @Override
    public boolean equals(Object other) {
        // The type check comes first, so a stopped and a started state with equal fields are never
        // equal.
        if (!(other instanceof StoppedState)) {
            return false;
        }
        return super.isEqualTo((StoppedState) other);
    }

    /**
     * Hash code of the object.
     * 
     * @return int Hash code of the object
     */
    @Override
    public int hashCode() {
        // Uses seed 5, unlike the other states, over the same fields that isEqualTo compares.
        int hash = 5;
        final int prime = 3;
        hash = hash * prime + ((wrapper != null) ? wrapper.hashCode() : 0);
        hash = hash * prime + (int) (startTimeinMilliseconds ^ (startTimeinMilliseconds >>> 32));
        hash = hash * prime + (int) (startTimeInNanoSeconds ^ (startTimeInNanoSeconds >>> 32));
        hash = hash * prime + (int) (stopTimeInNanoSeconds ^ (stopTimeInNanoSeconds >>> 32));
        hash = hash * prime + ((timedActionName != null) ? timedActionName.hashCode() : 0);
        for (AbstractState child : children) {
            hash = hash * prime + ((child != null) ? child.hashCode() : 0);
        }
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean isRunning() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean isStopped() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    boolean isSuspended() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    String getStateLabel() {
        return "STOPPED"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void addChild(AbstractState childState) {
        // A stopped state takes no new children.
        throw new IllegalStateException(NOT_RUNNING_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void resume() {
        throw new IllegalStateException(RESUME_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void start() {
        // A stopped watch cannot be restarted; start fails with a different message than stop
        // does.
        throw new IllegalStateException(STOPPED_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void stop() {
        throw new IllegalStateException(NOT_RUNNING_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void suspend() {
        throw new IllegalStateException(SUSPEND_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    long getElapsedNanoTime() {
        // A fixed result taken from the stamps carried over by the copy: a start of 1,000,000 and
        // a stop of 4,500,000 give 3,500,000 ns on every call.
        return (stopTimeInNanoSeconds - startTimeInNanoSeconds);
    }
}
