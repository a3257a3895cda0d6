package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.toolkit.ui.Point;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Abstract Data Foundation View</b></em>'.
 * @model
 * @generated
 */
public interface AbstractDataFoundationView extends Entity {
    /**
     * Returns the value of the '<em><b>ZoomFactor</b></em>' attribute.
     * @generated
     */
    double getZoomFactor();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor() <em>ZoomFactor</em>}' attribute.
     * @generated
     */
    void setZoomFactor(double value);

    /**
     * Returns the value of the '<em><b>TableViews</b></em>' reference list.
     * @generated
     */
    EList<TableView> getTableViews();

    /**
     * Returns the value of the '<em><b>Comments</b></em>' reference list.
     * @generated
     */
    EList<Comment> getComments();

    /**
     * Returns the value of the '<em><b>ScrollLocation</b></em>' attribute.
     * @generated
     */
    Point getScrollLocation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation() <em>ScrollLocation</em>}' attribute.
     * @generated
     */
    void setScrollLocation(Point value);

    /**
     * Returns the value of the '<em><b>DataFoundation</b></em>' reference.
     * @generated
     */
    DataFoundation getDataFoundation();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation() <em>DataFoundation</em>}' reference.
     * @generated
     */
    void setDataFoundation(DataFoundation value);
}
