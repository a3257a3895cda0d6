package com.torvevia.dsl.services.completion;

/**
 * One element to complete and the part that completes it.
 */
public interface Completion<E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> {

    EE getCompletedElement();

    void setCompletedElement(EE completedElement);

    AdditionalPart<A, AE> getAdditionalPart();

    void setAdditionalPart(AdditionalPart<A, AE> additionalPart);
}
