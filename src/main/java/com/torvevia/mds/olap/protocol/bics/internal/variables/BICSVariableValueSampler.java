/*
 * Fills the variables of a BICS query view with sample values and submits them in a separate call.
 * applySampleValues gives each input variable that supports string input the sample value BICS
 * proposes. It then returns the result of the variable processor's value check. When a
 * ScopeManager is given, the sampling runs inside a tracing scope.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.tracelog.DevTrace;

/**
 * Lets BICS itself fill sample values: every variable that accepts input takes the sample value
 * BICS proposes, then the variables are submitted.
 */
public class BICSVariableValueSampler implements VariableValueSampler {

    private final IQueryView queryView;

    private final ScopeManager scopeMgr;

    public BICSVariableValueSampler(IQueryView queryView, ScopeManager scopeMgr) {
        this.queryView = queryView;
        this.scopeMgr = scopeMgr;
    }

    @Override
    public boolean applySampleValues() {
        // A null scope manager turns tracing off, and the finally block closes a scope only when
        // one was opened.
        final StatisticSink.Scope scope = this.scopeMgr == null ? null
                : this.scopeMgr.openScope("BICSVariableValueSampler.applySampleValues()");
        try {
            final IVariableProcessor processor = this.queryView.getVariableProcessor();
            // A view without variables, or without a processor, counts as success because there is
            // nothing to sample.
            if (!this.queryView.hasVariables() || processor == null) {
                return true;
            }
            for (final IProcessorVariable variable : processor.getInputVariables()) {
                if (variable.supportsStringInput()) {
                    variable.applySampleValue(true);
                }
            }
            return processor.checkValues(true);
        } catch (final BIBaseRuntimeException e) {
            // A BIBaseRuntimeException from reading, sampling or checking is traced and reported
            // as false rather than thrown.
            DevTrace.Error(e, "BICS sample values could not be applied");
            return false;
        } finally {
            if (scope != null) {
                this.scopeMgr.closeScope(scope);
            }
        }
    }

    @Override
    public boolean submitVariables() {
        final IVariableProcessor processor = this.queryView.getVariableProcessor();
        // A missing processor means there is nothing to submit, which counts as success.
        return processor == null || processor.submitVariables();
    }
}
