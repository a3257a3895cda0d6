package com.sap.sl.edp.dataprovider.bics;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * A PQuery loaded from a repository: its connection and navigation state.
 */
public class PQueryHolder {

    private final PQuerySpecification pQuerySpecification;

    public PQueryHolder(PQuerySpecification pQuerySpecification) {
        this.pQuerySpecification = pQuerySpecification;
    }

    public PQuerySpecification getPQuerySpecification() {
        return pQuerySpecification;
    }

    public String getNavigationState() {
        return pQuerySpecification.getNavigationState();
    }
}
