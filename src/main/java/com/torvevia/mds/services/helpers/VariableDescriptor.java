package com.torvevia.mds.services.helpers;

//======================================================================================================
// VariableDescriptor
//======================================================================================================
/**
 * <b>Description :</b> A descriptor for a variable creation
 */
public interface VariableDescriptor {
    /**
     * Returns a unique identifier of the variable
     *
     * @return variableIdentifier unique identifier of the variable
     */
    public abstract String getVariableIdentifier();

    /**
     * Returns the name of the catalog where to create the variable in
     * case of a relational database else can return null
     *
     * @return catalogName
     */
    public abstract String getCatalogName();

    /**
     * Returns the name of the cube where the variable will be created on
     * in case of relational database can return null
     *
     * @return cubeName
     */
    public abstract String getCubeName();


    /**
     * Returns <code>true</code> if the variable will be created on a relational database
     *
     * @return <code>true</code> if the variable will be created on a relational database
     */
    public abstract boolean isRelational();

    /**
     * Returns <code>true</code> if the variable will be created on an olap database
     *
     * @return <code>true</code> if the variable will be created on an olap database
     */
    public abstract boolean isOlap();

}
