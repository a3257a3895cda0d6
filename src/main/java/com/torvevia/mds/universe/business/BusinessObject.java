package com.torvevia.mds.universe.business;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Object</b></em>'.
 * @model
 * @generated
 */
public interface BusinessObject extends BusinessItem {
    /**
     * Returns the value of the '<em><b>Attributes</b></em>' reference list.
     * @generated
     */
    EList<Attribute> getAttributes();

    /**
     * Returns the value of the '<em><b>DataType</b></em>' attribute.
     * @generated
     */
    DataType getDataType();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDataType() <em>DataType</em>}' attribute.
     * @generated
     */
    void setDataType(DataType value);

    /**
     * Returns the value of the '<em><b>Access</b></em>' attribute.
     * @generated
     */
    AccessType getAccess();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getAccess() <em>Access</em>}' attribute.
     * @generated
     */
    void setAccess(AccessType value);

    /**
     * Returns the value of the '<em><b>ForResult</b></em>' attribute.
     * @generated
     */
    boolean isForResult();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForResult() <em>ForResult</em>}' attribute.
     * @generated
     */
    void setForResult(boolean value);

    /**
     * Returns the value of the '<em><b>ForFilter</b></em>' attribute.
     * @generated
     */
    boolean isForFilter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForFilter() <em>ForFilter</em>}' attribute.
     * @generated
     */
    void setForFilter(boolean value);

    /**
     * Returns the value of the '<em><b>ForSort</b></em>' attribute.
     * @generated
     */
    boolean isForSort();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForSort() <em>ForSort</em>}' attribute.
     * @generated
     */
    void setForSort(boolean value);

    /**
     * Returns the value of the '<em><b>Format</b></em>' reference.
     * @generated
     */
    DisplayFormat getFormat();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getFormat() <em>Format</em>}' reference.
     * @generated
     */
    void setFormat(DisplayFormat value);

    /**
     * Returns the value of the '<em><b>DisplayHint</b></em>' attribute.
     * @generated
     */
    DisplayHint getDisplayHint();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDisplayHint() <em>DisplayHint</em>}' attribute.
     * @generated
     */
    void setDisplayHint(DisplayHint value);

    /**
     * Returns the value of the '<em><b>DatabaseFormat</b></em>' attribute.
     * @generated
     */
    String getDatabaseFormat();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDatabaseFormat() <em>DatabaseFormat</em>}' attribute.
     * @generated
     */
    void setDatabaseFormat(String value);

    /**
     * Returns the value of the '<em><b>Lineage</b></em>' attribute.
     * @generated
     */
    String getLineage();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLineage() <em>Lineage</em>}' attribute.
     * @generated
     */
    void setLineage(String value);

    /**
     * Returns the value of the '<em><b>Mapping</b></em>' attribute.
     * @generated
     */
    String getMapping();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getMapping() <em>Mapping</em>}' attribute.
     * @generated
     */
    void setMapping(String value);

    /**
     * Returns the value of the '<em><b>TechnicalInformation</b></em>' attribute.
     * @generated
     */
    String getTechnicalInformation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getTechnicalInformation() <em>TechnicalInformation</em>}' attribute.
     * @generated
     */
    void setTechnicalInformation(String value);

    /**
     * Returns the value of the '<em><b>WithListOfValues</b></em>' attribute.
     * @generated
     */
    boolean isWithListOfValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isWithListOfValues() <em>WithListOfValues</em>}' attribute.
     * @generated
     */
    void setWithListOfValues(boolean value);

    /**
     * Returns the value of the '<em><b>ListOfValues</b></em>' reference.
     * @generated
     */
    Lov getListOfValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getListOfValues() <em>ListOfValues</em>}' reference.
     * @generated
     */
    void setListOfValues(Lov value);

    /**
     * Returns the value of the '<em><b>LovMappingIndex</b></em>' attribute.
     * @generated
     */
    int getLovMappingIndex();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLovMappingIndex() <em>LovMappingIndex</em>}' attribute.
     * @generated
     */
    void setLovMappingIndex(int value);

    /**
     * Returns the value of the '<em><b>LovEditable</b></em>' attribute.
     * @generated
     */
    boolean isLovEditable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovEditable() <em>LovEditable</em>}' attribute.
     * @generated
     */
    void setLovEditable(boolean value);

    /**
     * Returns the value of the '<em><b>LovRefreshable</b></em>' attribute.
     * @generated
     */
    boolean isLovRefreshable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovRefreshable() <em>LovRefreshable</em>}' attribute.
     * @generated
     */
    void setLovRefreshable(boolean value);

    /**
     * Returns the value of the '<em><b>LovSearchable</b></em>' attribute.
     * @generated
     */
    boolean isLovSearchable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovSearchable() <em>LovSearchable</em>}' attribute.
     * @generated
     */
    void setLovSearchable(boolean value);

    /**
     * Returns the value of the '<em><b>LovFilterBeforeUse</b></em>' attribute.
     * @generated
     */
    boolean isLovFilterBeforeUse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovFilterBeforeUse() <em>LovFilterBeforeUse</em>}' attribute.
     * @generated
     */
    void setLovFilterBeforeUse(boolean value);
}
