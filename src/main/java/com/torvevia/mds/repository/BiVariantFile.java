package com.torvevia.mds.repository;

import java.util.Set;

/**
 * Models a BI variant object in the repository
 */
public interface BiVariantFile extends RepositoryFile
{
    /**
     * @return the model associated with the BiVariant file
     */
    public abstract String getModel();

    /**
     * Sets the model associated with the BiVariant file
     * 
     * @param model the model
     */
    public abstract void setModel(String model);

    /**
     * API which returns the document ids for the given biVariantFile instance
     * 
     * @return the document ids
     */
    public abstract Set<Integer> getRelationshipToDocumentId();

    /**
     * API to set the document ids for the given biVariantFile instance
     * 
     * @param ids
     *            document ids to be set for the instance
     */
    public abstract void setRelationshipToDocumentId(final Set<Integer> ids);

    /**
     * API which returns the principal ids for the given biVariantFile instance
     * 
     * @return the principal ids
     */
    public abstract Set<Integer> getRelationshipToPrincipalId();

    /**
     * API to set the principal ids for the given biVariantFile instance
     * 
     * @param ids
     *            principal ids to be set for the instance
     */
    public abstract void setRelationshipToPrincipalId(final Set<Integer> ids);
}
