package com.torvevia.dsl.commons.event;

/**
 * Receives the events of one source.
 */
public interface EventListener {

    /**
     * Called once, when the listener is attached to its source.
     */
    void onCreate(Object source);

    void onEvent(Event event);
}
