package com.torvevia.dsl.commons.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listener factories; each new event source gets one listener of each factory.
 */
public final class EventListenerFactoryRegistry {

    private static final EventListenerFactoryRegistry INSTANCE = new EventListenerFactoryRegistry();

    private final List<EventListenerFactory> factories = new CopyOnWriteArrayList<EventListenerFactory>();

    private EventListenerFactoryRegistry() {
    }

    public static EventListenerFactoryRegistry Instance() {
        return INSTANCE;
    }

    public void addEventListenerFactory(EventListenerFactory factory) {
        if (factory != null && !factories.contains(factory)) {
            factories.add(factory);
        }
    }

    public void removeEventListenerFactory(EventListenerFactory factory) {
        factories.remove(factory);
    }

    /**
     * Attaches a listener of each registered factory to a new event source.
     */
    public void onCreate(EventNotifier notifier) {
        for (EventListenerFactory factory : factories) {
            EventListener listener = factory.create(notifier);
            if (listener != null) {
                notifier.addListener(listener);
                listener.onCreate(notifier);
            }
        }
    }
}
