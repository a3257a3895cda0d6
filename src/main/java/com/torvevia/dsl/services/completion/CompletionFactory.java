/*
 * Declares the factory for the generic completion parts and exposes a shared default built from
 * the in-memory implementation.
 */
package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.services.completion.impl.CompletionFactoryImpl;

/**
 * Creates the parts of a completion.
 */
public interface CompletionFactory {

    /**
     * Interface fields are implicitly public static final, so this single instance is created when
     * the interface initializes.
     */
    CompletionFactory eINSTANCE = new CompletionFactoryImpl();

    <E> EntityElement<E> createEntityElement();

    <A> AdditionalElement<A> createAdditionalElement();

    <A, AE extends AdditionalElement<A>> AdditionalPart<A, AE> createAdditionalPart();

    <E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> Completion<E, EE, A, AE> createCompletion();

    <E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> CompletionSet<E, EE, A, AE> createCompletionSet();
}
