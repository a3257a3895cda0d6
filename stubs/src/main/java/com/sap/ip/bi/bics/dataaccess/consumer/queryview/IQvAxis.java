// Stand-in for the BW client library (BICS) (outside library): IQvAxis, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;

/**
 * COLUMNS and ROWS are typed Object but hold the Axis enum values.
 */
public interface IQvAxis {

    static final Object COLUMNS = com.sap.ip.bi.bics.dataaccess.base.constants.Axis.COLUMNS;
    static final Object ROWS = com.sap.ip.bi.bics.dataaccess.base.constants.Axis.ROWS;
    Object getAxisName();
    IRestrictedModifiableList<IQvCharacteristic> getCharacteristics();
    com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode getZeroTupleSuppressionMode();
    void setHierarchyState(boolean hierarchyState);
    void setSymmetricDrillMode(boolean symmetricDrillMode);
    int countStructures();
    String getAxisText();
    IModifiableList<IQvCharacteristic> getCharacteristicsExt();
    void setZeroTupleSuppressionMode(ZeroSuppressionMode mode);
    boolean hasSymmetricDrillMode();
}
