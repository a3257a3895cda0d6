package com.torvevia.dsl.services.completion;

import java.util.List;

/**
 * The completions computed together for one universe.
 */
public interface CompletionSet<E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> {

    List<Completion<E, EE, A, AE>> getCompletions();
}
