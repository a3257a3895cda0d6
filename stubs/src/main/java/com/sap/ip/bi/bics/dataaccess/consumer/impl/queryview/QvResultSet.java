// Stand-in for the BW client library (BICS) (outside library): the result set of the in-memory query view and its
// pivot table manager. The rows of a result come from the BW server, which is not here: the axes have no tuples,
// there are no data cells and the state is NO_DATA_AVAILABLE.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableSettings;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import java.util.Date;

public class QvResultSet implements IResultSet {

    static final IRsAxis EMPTY_AXIS = new IRsAxis() {
        public int getTupleCount() { return 0; }
        public IRsAxisTupleElement getTupleElement(int tuple, int position) { throw new IndexOutOfBoundsException("The axis has no tuples"); }
    };

    final QueryView view;

    QvResultSet(QueryView view) { this.view = view; }

    public IQueryView getQueryView() { return view; }
    public IRsAxis getColumnsAxis() { return EMPTY_AXIS; }
    public IRsAxis getRowsAxis() { return EMPTY_AXIS; }
    public IRsDataCell getDataCell(int column, int row) { throw new IndexOutOfBoundsException("The result set has no data cells"); }
    public Date getDataUpToDateness() { return null; }
    public ResultSet.State getState() { return ResultSet.State.NO_DATA_AVAILABLE; }
    public long getResultSetSize() { return 0; }

    /** The pivot table of the empty result set: its settings are kept, its matrix has no rows or columns */
    static final class PivotTableManager implements IPivotTableManager, IPivotTableSettings, IMxGridMatrix {
        Object converterMatrixFactory;
        boolean computeColWidthsEnabled;
        boolean rowColumnMergeEnabled;
        boolean hasScalingFactors;

        public void buildVirtualMatrix() { }
        public Object getResultSetState() { return ResultSet.State.NO_DATA_AVAILABLE; }
        public IPivotTableSettings getSettings() { return this; }
        public IMxGridMatrix getVirtualMatrix() { return this; }
        public void setConverterMatrixFactory(Object factory) { this.converterMatrixFactory = factory; }
        public void setIsComputeColWidthsEnabled(boolean enabled) { this.computeColWidthsEnabled = enabled; }
        public void setIsRowColumnMergeEnabled(boolean enabled) { this.rowColumnMergeEnabled = enabled; }
        public void setHasScalingFactors(boolean hasScalingFactors) { this.hasScalingFactors = hasScalingFactors; }
        public void initMatrix() { }
        public int getColumnCount() { return 0; }
        public int getRowCount() { return 0; }
        public IMxGridCell getCell(int row, int column) { throw new IndexOutOfBoundsException("The matrix has no cells"); }
    }
}
