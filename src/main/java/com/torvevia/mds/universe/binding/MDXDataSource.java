package com.torvevia.mds.universe.binding;


/**
 * A representation of the model object '<em><b>MDX Data Source</b></em>'.
 * @model
 * @generated
 */
public interface MDXDataSource extends OLAPDataSource {
    /**
     * Returns the value of the '<em><b>MeasuresHierarchyUniqueName</b></em>' attribute.
     * @generated
     */
    String getMeasuresHierarchyUniqueName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.MDXDataSource#getMeasuresHierarchyUniqueName() <em>MeasuresHierarchyUniqueName</em>}' attribute.
     * @generated
     */
    void setMeasuresHierarchyUniqueName(String value);

    /**
     * Returns the value of the '<em><b>EndMDX</b></em>' attribute.
     * @generated
     */
    String getEndMDX();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.MDXDataSource#getEndMDX() <em>EndMDX</em>}' attribute.
     * @generated
     */
    void setEndMDX(String value);
}
