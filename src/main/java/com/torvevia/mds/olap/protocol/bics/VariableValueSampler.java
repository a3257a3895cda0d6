/*
 * Declares an object that fills a query view's variables with sample values and submits them, plus
 * a factory that picks one of two implementations from a flag.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.variables.BICSVariableValueSampler;
import com.torvevia.mds.olap.protocol.bics.internal.variables.SLVariableValueSampler;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 * Fills the variables of a query view with sample values.
 */
public interface VariableValueSampler {

    /**
     * Applies sample values to the variables.
     *
     * @return the result of the operation
     */
    boolean applySampleValues();

    /**
     * Submits the variables of the query view.
     *
     * @return the result of the submission
     */
    boolean submitVariables();

    public static class Factory {
        /**
         * Reads the flag from bicsRuntimeConfig.useBICSValueSampler() and delegates with no
         * ScopeManager.
         */
        public static VariableValueSampler create(final IQueryView queryView, final BICSDateFormatter dateFormatter, final BICSRuntimeConfig bicsRuntimeConfig) {
            return create(queryView, dateFormatter, (ScopeManager)null, bicsRuntimeConfig.useBICSValueSampler());
        }        
        
        public static VariableValueSampler create(final IQueryView queryView, final BICSDateFormatter dateFormatter, final ScopeManager scopeManager, final BICSRuntimeConfig bicsRuntimeConfig) {
            return create(queryView, dateFormatter, scopeManager,bicsRuntimeConfig.useBICSValueSampler());
        }
        
        /**
         * Same as the first overload, except that the flag is given directly.
         */
        public static VariableValueSampler create(final IQueryView queryView, final BICSDateFormatter dateFormatter, final boolean useBICSVariableValueSampler){
            return create(queryView, dateFormatter, (ScopeManager)null, useBICSVariableValueSampler);
        }
        
        /**
         * Each other overload ends here. With true, it builds a BICSVariableValueSampler, which
         * does not receive the date formatter. With false, it builds an SLVariableValueSampler,
         * which does. On either path, scopeManager may be null.
         */
        public static VariableValueSampler create(final IQueryView queryView, final BICSDateFormatter dateFormatter, final ScopeManager scopeManager, final boolean useBICSVariableValueSampler){
            return useBICSVariableValueSampler ? new BICSVariableValueSampler(queryView, scopeManager)
                    : new SLVariableValueSampler(queryView, dateFormatter, scopeManager);
        }
    }
}
