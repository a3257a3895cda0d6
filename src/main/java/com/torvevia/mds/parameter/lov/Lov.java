package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Lov</b></em>'.
 * @model
 * @generated
 */
public interface Lov extends Inheritable, Entity, PropertyBagSupport, HiddenSupport {
    /**
     * Returns the value of the '<em><b>Columns</b></em>' reference list.
     * @generated
     */
    EList<LovColumn> getColumns();

    /**
     * Returns the value of the '<em><b>AllowEdit</b></em>' attribute.
     * @generated
     */
    boolean isAllowEdit();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isAllowEdit() <em>AllowEdit</em>}' attribute.
     * @generated
     */
    void setAllowEdit(boolean value);

    /**
     * Returns the value of the '<em><b>AutomaticRefresh</b></em>' attribute.
     * @generated
     */
    boolean isAutomaticRefresh();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isAutomaticRefresh() <em>AutomaticRefresh</em>}' attribute.
     * @generated
     */
    void setAutomaticRefresh(boolean value);

    /**
     * Returns the value of the '<em><b>SearchOnDatabase</b></em>' attribute.
     * @generated
     */
    boolean isSearchOnDatabase();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isSearchOnDatabase() <em>SearchOnDatabase</em>}' attribute.
     * @generated
     */
    void setSearchOnDatabase(boolean value);

    /**
     * Returns the value of the '<em><b>FilterBeforeUse</b></em>' attribute.
     * @generated
     */
    boolean isFilterBeforeUse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isFilterBeforeUse() <em>FilterBeforeUse</em>}' attribute.
     * @generated
     */
    void setFilterBeforeUse(boolean value);

    /**
     * Returns the value of the '<em><b>MaxRowsEnabled</b></em>' attribute.
     * @generated
     */
    boolean isMaxRowsEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isMaxRowsEnabled() <em>MaxRowsEnabled</em>}' attribute.
     * @generated
     */
    void setMaxRowsEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>MaxRows</b></em>' attribute.
     * @generated
     */
    int getMaxRows();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#getMaxRows() <em>MaxRows</em>}' attribute.
     * @generated
     */
    void setMaxRows(int value);

    /**
     * Returns the value of the '<em><b>MaxRetrievalTimeEnabled</b></em>' attribute.
     * @generated
     */
    boolean isMaxRetrievalTimeEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isMaxRetrievalTimeEnabled() <em>MaxRetrievalTimeEnabled</em>}' attribute.
     * @generated
     */
    void setMaxRetrievalTimeEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>MaxRetrievalTime</b></em>' attribute.
     * @generated
     */
    int getMaxRetrievalTime();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#getMaxRetrievalTime() <em>MaxRetrievalTime</em>}' attribute.
     * @generated
     */
    void setMaxRetrievalTime(int value);

    /**
     * Returns the value of the '<em><b>Hierarchical</b></em>' attribute.
     * @generated
     */
    boolean isHierarchical();

    /**
     * Sets the value of the '{@link com.torvevia.mds.parameter.lov.Lov#isHierarchical() <em>Hierarchical</em>}' attribute.
     * @generated
     */
    void setHierarchical(boolean value);
}
