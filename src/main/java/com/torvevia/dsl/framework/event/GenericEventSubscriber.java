package com.torvevia.dsl.framework.event;

/**
 * A named subscription to the events of a source, e.g. of a managed session.
 */
public interface GenericEventSubscriber {

    /**
     * @return the listener receiving the events
     */
    GenericEventListener getEventListener();

    /**
     * @return the name of the subscriber
     */
    String getName();
}
