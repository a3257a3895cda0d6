package com.torvevia.dsl.commons.event;

/**
 * A source of events, to which listeners are added.
 */
public interface EventNotifier {

    void addListener(EventListener listener);
}
