/*
 * Implements the stopwatch as a thin wrapper that forwards every query and command to its current
 * state object, which holds the timing data, name, parent link and children. State objects install
 * their successors through setState when they change phase, so the wrapper keeps its identity
 * while the object behind it is replaced. The two static factories are the only way to build one,
 * and each installs either an unstarted or an already-started state before returning.
 */
package com.torvevia.semanticlayer.qt.tools.perf.internal;

import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;

import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class StopwatchImpl implements Stopwatch {

	/**
	 * Set by the factories before the wrapper is returned; nullify clears it, after which every
	 * forwarding method would dereference null.
	 */
	private AbstractState currentState;
	
	private StopwatchImpl() { }

	void setState(final AbstractState newCurrentState) {
		currentState = newCurrentState;
	}

	AbstractState getState() {
		return currentState;
	}

	public static StopwatchImpl createUnstarted(final String newTimedActionName) {
		StopwatchImpl watch = new StopwatchImpl();
		watch.setState(new InitialState(newTimedActionName, watch));
		return watch;		
	}
	
	public static StopwatchImpl createStarted(final String newTimedActionName) {
		StopwatchImpl watch = new StopwatchImpl();
		watch.setState(new StartedState(newTimedActionName, watch));
		return watch;
	}
	
	public boolean isRunning() {
		return currentState.isRunning();
	}

	public boolean isSuspended() {
		return currentState.isSuspended();
	}

	public boolean isStopped() {
		return currentState.isStopped();
	}

	public Stopwatch getParent() {
		// The parent link is held as a state object, so its wrapper is what callers receive.
		return hasParent() ? currentState.parent.getWrapper() : null;
	}

	public boolean hasParent() {
		return currentState.parent != null;
	}

	public void addChild(final Stopwatch childWatch) throws IllegalStateException {
		// The child must be a StopwatchImpl; any other Stopwatch implementation makes this cast
		// throw ClassCastException.
		currentState.addChild(((StopwatchImpl) childWatch).getState());
	}

	public void start() throws IllegalStateException {
		currentState.start();
	}

	public void stop() throws IllegalStateException {
		currentState.stop();
	}

	public void suspend() throws IllegalStateException {
		currentState.suspend();
	}

	public void resume() throws IllegalStateException {
		currentState.resume();
	}

	public long getElapsedTime(final TimeUnit desiredTimeUnit) {
		return currentState.getElapsedTime(desiredTimeUnit);
	}

	public long getStartTime() {
		return currentState.getStartTime();
	}

	public String getTimedActionName() {
		return currentState.getTimedActionName();
	}

	public String toString() {
		return currentState.toString();		
	}

	public String toXml(final TimeUnit desiredTimeUnit) {
		return currentState.toXml(desiredTimeUnit);
	}

	public String toXmlIncremental(final TimeUnit desiredTimeUnit,final FileWriter writer) throws IOException {
		return currentState.toXml(desiredTimeUnit, writer);
	}

	public void nullify() {
		currentState.nullify();
		currentState = null;
	}
}
