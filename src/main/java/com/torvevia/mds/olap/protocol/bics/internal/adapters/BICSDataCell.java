/*
 * Adapts a data cell of a runtime query view (IQvDataCell) or a design-time query (IDtDataCell) to
 * one BICSDataCell interface, covering what the cell computes and how its values are typed, scaled
 * and tied to currencies or units. The adapt overloads pick RtDataCell or DtDataCell by the
 * argument's static type and turn null into null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtDataCell;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;

/**
 * A data cell of a query: the key figure at a crossing of structure members and how it is
 * computed.
 */
public interface BICSDataCell extends BICSObject {

    boolean isCumulated();

    DataCell.DetailCalculation getDetailCalculation();

    BICSKeyFigure getKeyFigure();

    boolean supportsBaseValueCurrencyUnitAwareness();

    boolean isBaseValueUnitAware();

    boolean isBaseValueCurrencyAware();

    DataCell.AggregationMode getAggregationMode();

    ValueType getBaseValueType();

    int getScalingFactor();

    class Adapter {

        public static BICSDataCell adapt(final IQvDataCell adaptee) {
            return adaptee == null ? null : new RtDataCell(adaptee);
        }

        public static BICSDataCell adapt(final IDtDataCell adaptee) {
            return adaptee == null ? null : new DtDataCell(adaptee);
        }
    }
}
