/*
 * Creates each completion part as a fresh anonymous object that only stores what is set on it. A
 * caller builds a set by creating completions, filling each with an entity element and an
 * additional part, and adding them to the set's list. Nothing is synchronized and no part checks
 * its values, so null entries and duplicates are kept as given.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain in-memory implementation of the completion parts.
 */
public class CompletionFactoryImpl implements CompletionFactory {

    /**
     * The caller chooses the type parameters at each call, and nothing here depends on them.
     */
    @Override
    public <E> EntityElement<E> createEntityElement() {
        // Entity and binding both start null until their setters are called.
        return new EntityElement<E>() {
            private E entity;
            private String binding;

            public E getEntity() {
                return entity;
            }

            public void setEntity(E entity) {
                this.entity = entity;
            }

            public String getBinding() {
                return binding;
            }

            public void setBinding(String binding) {
                this.binding = binding;
            }
        };
    }

    @Override
    public <A> AdditionalElement<A> createAdditionalElement() {
        return new AdditionalElement<A>() {
            private A additionalElement;

            public A getAdditionalElement() {
                return additionalElement;
            }

            public void setAdditionalElement(A additionalElement) {
                this.additionalElement = additionalElement;
            }
        };
    }

    @Override
    public <A, AE extends AdditionalElement<A>> AdditionalPart<A, AE> createAdditionalPart() {
        // The list is created empty with the part and returned itself, not a copy, so callers add
        // elements by changing it directly.
        return new AdditionalPart<A, AE>() {
            private final List<AE> additionalElements = new ArrayList<AE>();

            public List<AE> getAdditionalElements() {
                return additionalElements;
            }
        };
    }

    @Override
    public <E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> Completion<E, EE, A, AE> createCompletion() {
        // Both the completed element and the additional part start null, so a caller must set them
        // before reading through them.
        return new Completion<E, EE, A, AE>() {
            private EE completedElement;
            private AdditionalPart<A, AE> additionalPart;

            public EE getCompletedElement() {
                return completedElement;
            }

            public void setCompletedElement(EE completedElement) {
                this.completedElement = completedElement;
            }

            public AdditionalPart<A, AE> getAdditionalPart() {
                return additionalPart;
            }

            public void setAdditionalPart(AdditionalPart<A, AE> additionalPart) {
                this.additionalPart = additionalPart;
            }
        };
    }

    @Override
    public <E, EE extends EntityElement<E>, A, AE extends AdditionalElement<A>> CompletionSet<E, EE, A, AE> createCompletionSet() {
        // Like the additional part, the set hands out its own live list, which starts empty.
        return new CompletionSet<E, EE, A, AE>() {
            private final List<Completion<E, EE, A, AE>> completions = new ArrayList<Completion<E, EE, A, AE>>();

            public List<Completion<E, EE, A, AE>> getCompletions() {
                return completions;
            }
        };
    }
}
