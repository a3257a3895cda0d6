/*
 * Declares the operations on a wrapped BICS query view. These cover fetching the initial view, the
 * current view or the view for a given state, and resolving, setting, submitting and resetting
 * variable answers. They also cover hierarchy handling, a grouping-set view with its cloner,
 * exchanging the view definition as XML, and disposing in one of two modes.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewCloner;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extends QueryVariableBrowser, so every implementation also provides that interface's operations.
 */
public interface BICSQueryViewWrapper extends QueryVariableBrowser {

    public static enum DISPOSE_MODE {
        FULL_DISPOSE,
        ONLY_WORKING_VIEW
    }

    public IQueryView getInitialQueryView() throws OlapException;

    public QueryViewState getQueryViewState();

    public IQueryView getQueryView();

    /**
     * Unlike the no-argument getQueryView, this state-specific overload may throw OlapException.
     */
    public IQueryView getQueryView(final QueryViewState state) throws OlapException;

    public IProcessorVariable resolve(final IVariable variable) throws BICSException;

    public void resetAnswersToDefaults() throws OlapException;

    /**
     * Both answer setters take the answers together with a map from string keys to lists of string
     * values.
     */
    public void setCurrentAnswers(final Collection<IAnswer> answers, final Map<String, List<String>> valuesMap) throws OlapException;

    public void setCurrentAnswersForLov(final Collection<IAnswer> answers, final Map<String, List<String>> valuesMap)
            throws OlapException;

    public void submitAnswers() throws OlapException;

    public Collection<IAnswer> getPreviousAnswers();

    public void synchronizeServer();

    public void dispose(final DISPOSE_MODE mode);

    public void storeFinalState(IQueryView queryViewCopy);

    public String assignHierarchyToHNV(IProcessorVariable processorVariable);

    public void assignActiveHierarchy(IQvCharacteristic qvCharacteristic);

    public int getInitialDrillLevel(IQvCharacteristic qvCharacteristic, IQvHierarchy activeQvHierarchy);

    public boolean isManagedByHV(IQvCharacteristic qvCharacteristic);

    public IQueryView getGroupingSetView();

    public QueryViewCloner getClonerForGroupingSetView();

    public void recycleGroupingSetView();

    public String getQueryViewDefinitionXML();

    public boolean sameQueryViewXML(final String queryViewXML);


    public void setQueryViewDefinitionXML(final String queryViewDefinitionXML);

    /**
     * resolve and this state setter are the only members that declare BICSException; the other
     * failing operations declare OlapException.
     */
    public void setQueryViewState(final QueryViewState state) throws BICSException;

    public IOlapCollection<BWVariable> getVariablesCleanUp();

    public void restartCnxHttp() throws OlapException;
    
}
