// Stand-in for the BW client library (BICS) (outside library): IPivotTableSettings, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager;

public interface IPivotTableSettings {

    void setConverterMatrixFactory(Object factory);
    void setIsComputeColWidthsEnabled(boolean enabled);
    void setIsRowColumnMergeEnabled(boolean enabled);
    void setHasScalingFactors(boolean hasScalingFactors);
}
