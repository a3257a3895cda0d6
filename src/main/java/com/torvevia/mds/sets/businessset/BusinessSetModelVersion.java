package com.torvevia.mds.sets.businessset;

/**
 * Versions of the business set model, stored in segmentations and membership tables. It is not part
 * of the EMF model.
 */
public enum BusinessSetModelVersion {
    BI_INITIAL(1),
    BI42_SP4(2),
    TBL_CURRENT(2);

    private final int versionNumber;

    private BusinessSetModelVersion(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }
}
