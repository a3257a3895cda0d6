package com.torvevia.semanticlayer.qt.tools.perf.internal;

/**
 * Class representing the initial state of a Stopwatch.
 * 
 */
public final class InitialState extends AbstractState {

    /**
     * Constructor.
     * 
     * @param newTimedActionName
     *            Name of the action
     * @param parentWrapper
     *            Parent StopwatchImpl that contains this state
     */
    InitialState(String newTimedActionName, StopwatchImpl parentWrapper) {
        super(newTimedActionName, parentWrapper);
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
        // The type check comes first, so an initial and a started state with equal fields are
        // never equal.
        if (!(other instanceof InitialState)) {
            return false;
        }
        return super.isEqualTo((InitialState) other);
    }

    /**
     * Hash code of the object.
     * 
     * @return int Hash code of the object
     */
    @Override
    public int hashCode() {
        int hash = 1;
        int multiplierPrime = 3;
        // Covers the same fields as isEqualTo, so equal initial states get equal hash codes.
        hash *= multiplierPrime + (wrapper != null ? wrapper.hashCode() : 0);
        hash *= multiplierPrime + (int) (startTimeinMilliseconds ^ (startTimeinMilliseconds >>> 32));
        hash *= multiplierPrime + (int) (startTimeInNanoSeconds ^ (startTimeInNanoSeconds >>> 32));
        hash *= multiplierPrime + (int) (stopTimeInNanoSeconds ^ (stopTimeInNanoSeconds >>> 32));
        hash *= multiplierPrime + (timedActionName != null ? timedActionName.hashCode() : 0);
        for (AbstractState child : children) {
            hash *= multiplierPrime + (child != null ? child.hashCode() : 0);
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
        // An initial state counts as stopped and also as not running.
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
        return "INITIAL"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void addChild(AbstractState childState) {
        // Children can only be added to a started state.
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
        // Both times are stamped before the transition so the StartedState copy carries them.
        // Elapsed time is computed from the nanosecond value; the millisecond value is only
        // reported.
        startTimeInNanoSeconds = System.nanoTime();
        startTimeinMilliseconds = System.currentTimeMillis();
        transitionToStarted();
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
        return 0;
    }

    /**
     * Replace all occurrences of this state in the children list of the parent with a new started state.
     */
    private void transitionToStarted() {
        // The wrapper is switched to the new state first. The parent's list is then updated by
        // value equality, so every sibling equal to this one is replaced, not only this object.
        StartedState started = new StartedState(this);
        getWrapper().setState(started);

        if (parent != null) {
            for (int index = 0; index < parent.children.size(); index++) {
                AbstractState child = parent.children.get(index);
                if (child instanceof InitialState && ((InitialState) child).equals(this)) {
                    parent.children.set(index, started);
                }
            }
        }
    }
}
