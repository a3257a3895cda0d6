package com.torvevia.dsl.services.completion;

import java.util.List;

/**
 * The elements that a completion adds to one completed element.
 */
public interface AdditionalPart<A, AE extends AdditionalElement<A>> {

    List<AE> getAdditionalElements();
}
