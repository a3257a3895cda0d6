package com.torvevia.dsl.services.completion;

/**
 * An element added to a universe by a completion.
 */
public interface AdditionalElement<A> {

    A getAdditionalElement();

    void setAdditionalElement(A additionalElement);
}
