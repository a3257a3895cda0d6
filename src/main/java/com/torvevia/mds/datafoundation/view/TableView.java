package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.ui.Rectangle;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Table View</b></em>'.
 * @model
 * @generated
 */
public interface TableView extends EObject {
    /**
     * Returns the value of the '<em><b>Table</b></em>' reference.
     * @generated
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getTable() <em>Table</em>}' reference.
     * @generated
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>Family</b></em>' reference.
     * @generated
     */
    Family getFamily();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getFamily() <em>Family</em>}' reference.
     * @generated
     */
    void setFamily(Family value);

    /**
     * Returns the value of the '<em><b>TableState</b></em>' attribute.
     * @generated
     */
    TableState getTableState();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getTableState() <em>TableState</em>}' attribute.
     * @generated
     */
    void setTableState(TableState value);

    /**
     * Returns the value of the '<em><b>DataFoundationView</b></em>' reference.
     * @generated
     */
    AbstractDataFoundationView getDataFoundationView();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView() <em>DataFoundationView</em>}' reference.
     * @generated
     */
    void setDataFoundationView(AbstractDataFoundationView value);

    /**
     * Returns the value of the '<em><b>Bounds</b></em>' attribute.
     * @generated
     */
    Rectangle getBounds();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.view.TableView#getBounds() <em>Bounds</em>}' attribute.
     * @generated
     */
    void setBounds(Rectangle value);
}
