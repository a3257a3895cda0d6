// Stand-in for the BW client library (BICS) (outside library): ISelectionCapabilities, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

public interface ISelectionCapabilities {

    boolean supportsInterval();
    boolean supportsMultipleComponents();
    boolean supportsNodeSelection();
    boolean supportsPattern();
    boolean supportsRange();
    boolean supportsSingleMember();
}
