package com.torvevia.dsl.commons.event;

/**
 * Creates a listener for each new event source.
 */
public interface EventListenerFactory {

    EventListener create(Object source);
}
