/*
 * Represents a paused stopwatch. It still reports running and keeps elapsed time frozen at the
 * moment of suspension. On resume or stop it builds the next state from itself, installs that
 * state in the owning wrapper and swaps it into the parent's child list.
 */
package com.torvevia.semanticlayer.qt.tools.perf.internal;

public final class SuspendedState extends AbstractState {

	SuspendedState(final String newTimedActionName, final StopwatchImpl parentWrapper) {
		super(newTimedActionName, parentWrapper);
	}

	SuspendedState(final StartedState started) {
		super(started);
	}

	public boolean equals(final Object other) {
		if (!(other instanceof SuspendedState)) return false;
		return super.isEqualTo((SuspendedState) other);
	}

	public int hashCode() {
		int hash = 7, multiplierPrime = 3;
		hash = hash * multiplierPrime + (wrapper != null ? wrapper.hashCode() : 0);
		// Each long is folded to an int by XOR-ing its upper half into its lower half before being
		// mixed in with the multiplier 3.
		hash = hash * multiplierPrime + (int)(startTimeinMilliseconds ^ (startTimeinMilliseconds >> 32));
		hash = hash * multiplierPrime + (int)(startTimeInNanoSeconds ^ (startTimeInNanoSeconds >> 32));
		hash = hash * multiplierPrime + (int)(stopTimeInNanoSeconds ^ (stopTimeInNanoSeconds >> 32));
		hash = hash * multiplierPrime + (timedActionName != null ? timedActionName.hashCode() : 0);
		for (AbstractState child : children) {
			hash = hash * multiplierPrime + (child != null ? child.hashCode() : 0);
		}
		return hash;
	}

	boolean isRunning() {
		return true;
	}

	boolean isStopped() {
		return false;
	}

	boolean isSuspended() {
		return true;
	}

	String getStateLabel() {
		return "SUSPENDED";
	}

	void addChild(final AbstractState childState) {
		childState.setParent(this);
		children.add(childState);
	}

	void resume() {
		// Moves the start forward by the paused span, taking stopTimeInNanoSeconds as the moment
		// of suspension: started at 1000, suspended at 1500 and resumed at 2100 gives a start of
		// 1600, so the 600 paused are excluded.
		startTimeInNanoSeconds += (System.nanoTime() - stopTimeInNanoSeconds);
		transitionToStarted();
	}

	void start() {
		throw new IllegalStateException("Stopwatch is already started.");
	}

	void stop() {
		transitionToStopped();
	}

	void suspend() {
		throw new IllegalStateException("Stopwatch must be running before being suspended.");
	}

	long getElapsedNanoTime() {
		// Stays fixed while paused; with the numbers above this reports 500 until resume or stop.
		return (stopTimeInNanoSeconds - startTimeInNanoSeconds);
	}

	private void transitionToStarted() {
		StartedState started = new StartedState(this);
		getWrapper().setState(started);
		// The parent holds its children as state objects, so the stale suspended entry is replaced
		// by the new state; every entry equal to this one is swapped, not just the first.
		if (parent != null) {
			for (int index = 0; index < parent.children.size(); index++) {
				AbstractState child = parent.children.get(index);
				if (child instanceof SuspendedState && ((SuspendedState) child).equals(this)) {
					parent.children.set(index, started);
				}
			}
		}
	}

	private void transitionToStopped() {
		StoppedState stopped = new StoppedState(this);
		getWrapper().setState(stopped);
		if (parent != null) {
			for (int index = 0; index < parent.children.size(); index++) {
				AbstractState child = parent.children.get(index);
				if (child instanceof SuspendedState && ((SuspendedState) child).equals(this)) {
					parent.children.set(index, stopped);
				}
			}
		}
	}
}
