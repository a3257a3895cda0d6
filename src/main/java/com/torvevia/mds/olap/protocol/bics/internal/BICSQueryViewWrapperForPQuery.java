/*
 * Redeclares the two query-view XML methods of BICSQueryViewWrapper with the same signatures and
 * adds no new operations.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

public interface BICSQueryViewWrapperForPQuery extends BICSQueryViewWrapper {
    @Override
    public String getQueryViewDefinitionXML();

    @Override
    public boolean sameQueryViewXML(final String queryViewXML);
}
