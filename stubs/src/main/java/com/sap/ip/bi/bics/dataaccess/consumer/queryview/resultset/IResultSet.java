// Stand-in for the BW client library (BICS) (outside library): IResultSet, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import java.util.Date;

public interface IResultSet {

    IRsAxis getColumnsAxis();
    IRsDataCell getDataCell(int column, int row);
    Date getDataUpToDateness();
    IQueryView getQueryView();
    IRsAxis getRowsAxis();
    ResultSet.State getState();
    long getResultSetSize();
}
