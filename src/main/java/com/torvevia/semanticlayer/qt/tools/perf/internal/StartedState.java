package com.torvevia.semanticlayer.qt.tools.perf.internal;

/**
 * Class representing a running stopwatch.
 * 
 *
 */
final class StartedState extends AbstractState {

    /**
     * Constructor.
     * 
     * @param newTimedActionName
     *            Name of the action
     * @param parentWrapper
     *            StopwatchImpl that contains this current state
     */
    StartedState(String newTimedActionName, StopwatchImpl parentWrapper) {
        // This constructor begins timing at once, without passing through an initial state.
        super(newTimedActionName, parentWrapper);
        startTimeInNanoSeconds = System.nanoTime();
        startTimeinMilliseconds = System.currentTimeMillis();
    }

    /**
     * Copy constructor.
     * 
     * @param initial
     *            InitialState to copy
     */
    StartedState(InitialState initial) {
        super(initial);
    }

    /**
     * Copy constructor.
     * 
     * @param suspended
     *            SuspendedState to copy
     */
    StartedState(SuspendedState suspended) {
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
        if (!(other instanceof StartedState)) {
            return false;
        }
        return super.isEqualTo((StartedState) other);
    }

    /**
     * Hash code of the object.
     * 
     * @return int Hash code of the object
     */
    @Override
    public int hashCode() {
        // Uses seed 3, unlike the other states, over the same fields that isEqualTo compares.
        int hash = 3;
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
    final boolean isRunning() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final boolean isStopped() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final boolean isSuspended() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final String getStateLabel() {
        return "STARTED"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final void addChild(AbstractState childState) {
        // The parent link is set before the add because the child's own transitions look up this
        // state's children list through it.
        childState.setParent(this);
        children.add(childState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final void resume() {
        throw new IllegalStateException(RESUME_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final void start() {
        throw new IllegalStateException(STARTED_ERROR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final void stop() {
        // Stamped before the transition so the StoppedState copy keeps it, which freezes its
        // elapsed time at this moment.
        stopTimeInNanoSeconds = System.nanoTime();
        transitionToStopped();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final void suspend() {
        // Stamped before the transition so the SuspendedState copy carries the moment of
        // suspension.
        stopTimeInNanoSeconds = System.nanoTime();
        transitionToSuspended();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final long getElapsedNanoTime() {
        // A live value that grows on every call; the stop stamp plays no part while running.
        return System.nanoTime() - startTimeInNanoSeconds;
    }

    /**
     * Replace all occurrences of this state in the children list of the parent with a new stopped state.
     */
    private void transitionToStopped() {
        // The wrapper is switched to the stopped state first. Every sibling equal to this one by
        // value is then replaced in the parent's list.
        StoppedState stopped = new StoppedState(this);
        getWrapper().setState(stopped);

        if (parent != null) {
            for (int index = 0; index < parent.children.size(); index++) {
                AbstractState child = parent.children.get(index);
                if (child instanceof StartedState && ((StartedState) child).equals(this)) {
                    parent.children.set(index, stopped);
                }
            }
        }
    }

    /**
     * Replace all occurrences of this state in the children list of the parent with a new suspended state.
     */
    private void transitionToSuspended() {
        // Same order as stopping: the wrapper is switched first, then every sibling equal to this
        // one by value is replaced in the parent's list.
        SuspendedState suspended = new SuspendedState(this);
        getWrapper().setState(suspended);

        if (parent != null) {
            for (int index = 0; index < parent.children.size(); index++) {
                AbstractState child = parent.children.get(index);
                if (child instanceof StartedState && ((StartedState) child).equals(this)) {
                    parent.children.set(index, suspended);
                }
            }
        }
    }
}
