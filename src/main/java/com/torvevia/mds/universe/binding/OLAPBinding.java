package com.torvevia.mds.universe.binding;


/**
 * A representation of the model object '<em><b>OLAP Binding</b></em>'.
 * @model
 * @generated
 */
public interface OLAPBinding extends EntityBinding {
    /**
     * Returns the value of the '<em><b>HierarchyUniqueName</b></em>' attribute.
     * @generated
     */
    String getHierarchyUniqueName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getHierarchyUniqueName() <em>HierarchyUniqueName</em>}' attribute.
     * @generated
     */
    void setHierarchyUniqueName(String value);

    /**
     * Returns the value of the '<em><b>FormatString</b></em>' attribute.
     * @generated
     */
    String getFormatString();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getFormatString() <em>FormatString</em>}' attribute.
     * @generated
     */
    void setFormatString(String value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     * @generated
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getLanguage() <em>Language</em>}' attribute.
     * @generated
     */
    void setLanguage(String value);

    /**
     * Returns the value of the '<em><b>SolveOrder</b></em>' attribute.
     * @generated
     */
    String getSolveOrder();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getSolveOrder() <em>SolveOrder</em>}' attribute.
     * @generated
     */
    void setSolveOrder(String value);

    /**
     * Returns the value of the '<em><b>ScopeIsolation</b></em>' attribute.
     * @generated
     */
    String getScopeIsolation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getScopeIsolation() <em>ScopeIsolation</em>}' attribute.
     * @generated
     */
    void setScopeIsolation(String value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' attribute.
     * @generated
     */
    String getResult();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.OLAPBinding#getResult() <em>Result</em>}' attribute.
     * @generated
     */
    void setResult(String value);
}
