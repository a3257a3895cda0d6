// Stand-in for the BW client library (BICS) (outside library): IDtQuery, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import java.util.List;

public interface IDtQuery {

    IDtCharacteristic getCharacteristic(String name);
    List<IDtCharacteristic> getCharacteristics();
    List<IDtDataCell> getDataCells();
    List<IDtVariable> getInputVariables();
    String getText();
    boolean hasVariables();
    IDtDataCell getDataCell();
    IDtDataCell getDataCell(IDtStructureMember member);
    IDtDataCell getDataCell(IDtStructureMember member, IDtStructureMember other);
}
