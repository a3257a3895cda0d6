package com.torvevia.dsl.commons.util;

/**
 * An object that can be adapted to other types.
 */
public interface Adaptable {

    /**
     * @return an object of the given type standing for this one, or null
     */
    <T> T getAdapter(Class<T> type);
}
