package com.torvevia.dsl.framework.event;

/**
 * Receives the events of the framework.
 */
public interface GenericEventListener {

    void onEvent(GenericEvent event);
}
