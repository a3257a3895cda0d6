package com.torvevia.dsl.framework.event;

import java.util.EventObject;

/**
 * An event of the framework, sent to the listeners of the subscribers registered with its source.
 */
public class GenericEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public GenericEvent(Object source) {
        super(source);
    }
}
