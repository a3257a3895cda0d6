package com.torvevia.mds.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Ansi92 Join Options</b></em>'.
 * @model
 * @generated
 */
public interface Ansi92JoinOptions extends EObject {
    /**
     * Adds a business object whose filter goes into the FROM clause of the given ANSI 92 join.
     */
    void addFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin join, com.torvevia.mds.universe.business.BusinessObject object);

    /**
     * Returns the business objects whose filters go into the FROM clause of the given join, in the
     * order they were added; an empty list when there are none.
     */
    java.util.List<com.torvevia.mds.universe.business.BusinessObject> getFromFilterObject(com.torvevia.mds.datafoundation.SQLJoin join);
}
