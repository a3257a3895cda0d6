package com.torvevia.dsl.services.completion;

/**
 * An element of the universe to complete, with the binding that names it on the server.
 */
public interface EntityElement<E> {

    E getEntity();

    void setEntity(E entity);

    String getBinding();

    void setBinding(String binding);
}
