package com.torvevia.dsl.commons.event;

/**
 * An event sent to event listeners.
 */
public interface Event {

    /**
     * @return the text content of the event, may be null
     */
    String getContent();
}
