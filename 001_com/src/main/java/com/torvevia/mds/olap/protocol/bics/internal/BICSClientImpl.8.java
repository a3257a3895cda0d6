package com.torvevia.mds.olap.protocol.bics.internal;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.statistic.StatisticEventType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IMemberAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * BICS implementation of the OLAP client. It holds the working query view, already fetched
 * rowsets, the cube cache and presentation defaults.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient
{

    private BICSApplicationContext appContext;
    private Date lastUpdateDate = null;
    private boolean isDatasetDone = true;
    boolean isZeroSuppression = false;
    /**
     * Starts as the invalid-browser constant rather than null.
     */
    private BICSBrowserImpl browser = BICSBrowserImpl.INVALID_BICS_BROWSER;

    private final CubeMap cubeCache = new CubeMap();

    // Current working view
    private BICSQueryViewWrapper workingQueryView;

    // List of already fetched rowsets
    private final List<IRowset> cachedRowsets = new ArrayList<IRowset>();

    /**
     * Default presentation per characteristic name, restored by resetPresentation.
     */
    private final Map<String /* characteristic name */, Presentation /* default presentation */> characteristicToReset =
        new HashMap<String, Presentation>();

    private boolean discoveryMode;
    private boolean isLeanDatasource;
    private BICSRuntimeConfig bicsRuntimeConfig;
    private Map<String, tuple> hierarchiesLinkedMap = new TreeMap<String, tuple>();

    /**
     * Create a nicely formatted error string indicating to the user 1. what kind of result set error occurred and 2. if
     * there were any system messages that may help to further identify the problem
     * 
     * @param resultSetState
     *        The ResultSet.State value indicting what type of result set exception occurred
     * @return The error string
     */
    private String formatResultSetStateErrorMsg(ResultSet.State resultSetState)
    {
        String errorMsg;
        // Appends the system messages to the error text only when the message sink has any.
        if (getAppContext().getMessageSink().hasSystemMessages())
        {
            // Provide more context
            errorMsg = String.format("BW System %s returned state '%s'. Message = %s", getAppContext().getSystemID(),
                resultSetState.getName(), getAppContext().getMessageSink().getSystemMessages());
        }
        else
        {
            errorMsg = String
                .format("BW System %s returned state '%s'.", getAppContext().getSystemID(), resultSetState.getName());
        }
        return errorMsg;
    }

    boolean isPQuery()
    {
        return (workingQueryView != null) && (workingQueryView instanceof BICSQueryViewWrapperForPQuery);
    }

    /**
     * 
     * {@link BICSClient#getPQueryXML()}
     */
    @Override
    public String getPQueryXML()
    {
        // Null unless the working view is a PQuery wrapper.
        return isPQuery() ? ((BICSQueryViewWrapperForPQuery) workingQueryView).getQueryViewDefinitionXML() : null;
    }

    @Override
    public IRowset getRowset(String rowsetUUID) throws OlapException
    {
        // Linear search with the first match winning. A null or unknown UUID throws
        // IllegalStateException instead of returning null.
        if (rowsetUUID != null)
        {
            for (IRowset rowset : cachedRowsets)
            {
                if (rowsetUUID.equals(rowset.getUUID()))
                {
                    return rowset;
                }
            }
        }
        throw new IllegalStateException("Lost rowset");
    }

    private boolean isMeasureCharacteristic(final IQvCharacteristic characteristic) throws OlapException
    {
        if (!characteristic.isStructure())
        {
            return false;
        }
        else
        {
            // A structure is treated as the measure axis only if it holds key figures and its axis
            // cannot be swapped. A swappable key-figure structure is handled as an ordinary
            // characteristic.
            return ((IStructure) characteristic).containsKeyfigures() && !canSwapAxis(characteristic.getName());
        }
    }

    @Override
    public boolean isInDiscoveryMode()
    {
        return discoveryMode;
    }

    @Override
    public void beginDiscoveryMode(boolean isLeanDatasource)
    {
        discoveryMode = true;
        this.isLeanDatasource = isLeanDatasource;
    }

    @Override
    public void endDiscoveryMode()
    {
        // Only the discovery flag is cleared; isLeanDatasource keeps the last value given to
        // beginDiscoveryMode.
        discoveryMode = false;
    }

    @Override
    public boolean isLeanDatasource()
    {
        return isLeanDatasource;
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException
    {
        return getBrowser().getCatalogs(dataSource);
    }

    @Override
    public boolean canSwapAxis(String keyFigureStructName) throws OlapException
    {
        boolean canSwapAxis = false;
        // When the runtime config disables key-figure reversal, the answer is false and the
        // metadata provider is never consulted.
        if (bicsRuntimeConfig.reverseKeyFigureStructure())
        {
            canSwapAxis =
                getMetadataBroker()
                    .getMetadataProvider(getCubeCache().getCurrentCube(),
                        OlapMetadataBroker.MetadataAccess.AXIS_CONFIGURATION)
                    .canSwapAxis(keyFigureStructName);
        }
        return canSwapAxis;
    }

    @Override
    public String getClientName()
    {
        return "BICS";
    }

    @Override
    public List<IDatabaseFunction> getFunctions() throws OlapException
    {

        return Collections.emptyList();
    }

    @Override
    public List<IDatabaseProperty> getDatabaseProperties() throws OlapException
    {
        return Collections.emptyList();
    }

    @Override
    public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException
    {
        // A new empty collection on every call; this client reports no named sets.
        IOlapCollection<INamedSet> namedSets = OlapEntityFactory.createOlapCollection();
        return namedSets;
    }

    @Override
    public String getDescription(ICube cube) throws OlapException
    {
        return getMetadataBroker()
            .getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.QUERY_DESCRIPTION)
            .getDescription();
    }

    @Override
    public boolean isDatasetDone()
    {
        return isDatasetDone;
    }

    @Override
    public void setDatasetDone(boolean done)
    {
        this.isDatasetDone = done;
    }

    /**
     * Resolves the hierarchy name in three stages: previous answers first, then default answers of
     * hierarchy variables when there are no previous answers, and finally the dimension's active
     * hierarchy. Returns null when there is no working view or when no stage yields a name.
     */
    private String resolveHierarchyUniqueNameForFakeHierarchy(IHierarchy hierarchy) throws OlapException
    {
        if (workingQueryView == null)
        {
            return null;
        }
        IOlapCollection<IVariable> variables = getVariables(getCube());
        IDimension currentDimension = hierarchy.getDimension();
        String resolvedHierarchyUniqueName = null;
        Collection<IAnswer> previousAnswers = workingQueryView.getPreviousAnswers();
        if (!previousAnswers.isEmpty())
        {
            Set<String> hierarchiesWithHVs =
                getHierarchiesWithHVs(Collections.singletonList((IDimension) currentDimension));
            for (IAnswer answer : previousAnswers)
            {
                if (answer.isSkipped())
                {
                    continue;
                }
                String variableName = answer.getVariableName();
                IVariable olapVariable = variables.get(variableName);
                boolean isTimeDependent = false;
                if (olapVariable instanceof BWVariable)
                {
                    isTimeDependent = ((BWVariable) olapVariable).isDateVariable();
                }
                boolean isHierarchyVariable = false;
                // An input string counts only when it names a hierarchy that carries a hierarchy
                // variable and the answer's variable is of hierarchy type.
                if (hierarchiesWithHVs.contains(answer.getInputString())
                    && olapVariable != null
                    && VariableType.HIERARCHY.equals(olapVariable.getVariableType()))
                {
                    resolvedHierarchyUniqueName = answer.getInputString();
                    isHierarchyVariable = true;
                }
                // For a date variable or a hierarchy variable, a hierarchy chosen in the query
                // view takes precedence over the answer's input string. The input string is kept
                // only when the view has no hierarchy for the characteristic.
                if (isTimeDependent || isHierarchyVariable)
                {
                    IQvCharacteristic characteristic =
                        workingQueryView.getQueryView().getCharacteristic(currentDimension.getUniqueName());
                    IQvHierarchy chosenHierarchy = characteristic.getHierarchy();
                    if (chosenHierarchy != null)
                    {
                        resolvedHierarchyUniqueName = chosenHierarchy.getName();
                    }
                }
                // The first answer that yields a name ends the scan, so later answers never
                // override it.
                if (resolvedHierarchyUniqueName != null)
                {
                    break;
                }
            }
        }
        else
        {
            // Every variable is cast to BWVariable, so a variable of another type would raise
            // ClassCastException here. The loop does not break, so the last matching hierarchy
            // variable with a default decides, using the low key of its first default answer.
            for (IVariable variable : variables)
            {
                BWVariable bwVariable = (BWVariable) variable;
                if (bwVariable.isHierarchyVariable()
                    && currentDimension.getUniqueName().equals(bwVariable.getReferenceCharacteristic()))
                {
                    List<DefaultAnswer> defaultAnswers = bwVariable.getDefaultAnswers();
                    if (!defaultAnswers.isEmpty())
                    {
                        resolvedHierarchyUniqueName = defaultAnswers.get(0).getLowAnswerKey();
                    }
                }
            }
        }
        // Falls back to the active hierarchy only when neither answers nor defaults produced a
        // name.
        if (resolvedHierarchyUniqueName == null && hasActiveHierarchy(currentDimension))
        {
            IHierarchy activeHierarchy = getActiveHierarchy(currentDimension);
            if (activeHierarchy != null)
            {
                resolvedHierarchyUniqueName = activeHierarchy.getUniqueName();
            }
        }
        return resolvedHierarchyUniqueName;
    }

    /**
     * {@link com.torvevia.mds.olap.protocol.bics.BICSClient#getQueryViewState() }
     */
    @Override
    public QueryViewState getQueryViewState()
    {
        // Requires a working query view; there is no null check here.
        return workingQueryView.getQueryViewState();
    }

    /**
     * {@link com.torvevia.mds.olap.protocol.bics.BICSClient#getPreviousAnswers() }
     */
    @Override
    public Collection<IAnswer> getPreviousAnswers()
    {
        return workingQueryView.getPreviousAnswers();
    }

    /**
     * {@link BICSClient#isHierarchyVersionVariable(String)}
     */
    @Override
    public boolean isHierarchyVersionVariable(String referenceDimension)
    {
        // A failure to obtain the metadata provider is logged and reported as false.
        try
        {
            return getMetadataBroker()
                .getMetadataProvider(getCube(), OlapMetadataBroker.MetadataAccess.VARIABLE_PROPERTIES)
                .isHierarchyVersionVariable(referenceDimension);
        }
        catch (OlapException e)
        {
            DevTrace.Debug(e, "Exeption raised while trying to retrieve the OlapMetadataProvider");
            return false;
        }
    }

    /**
     * Returns true only if the configured access mode name exists among the characteristic's
     * modes. Otherwise the characteristic is left unchanged.
     */
    private boolean applyVariableAccessModeCmv(final ICharacteristicMemberVariable characteristicMemberVariable)
    {
        boolean retVal = false;
        final ICharacteristic variableCharacteristic = characteristicMemberVariable.getCharacteristic();

        // Which access mode has to be applied in general
        String variableMemberAccessMode = getBicsRuntimeConfig().variableMemberAccessMode().getBicsName();

        if (null != variableMemberAccessMode)
        {
            IUnmodifiableList<IMemberAccessMode> memberAccessModes = variableCharacteristic.getMemberAccessModes();

            // Find access mode with relevant name
            final IMemberAccessMode memberAccessModeSetting = findAccessMode(memberAccessModes, variableMemberAccessMode);
            if (null != memberAccessModeSetting)
            {
                variableCharacteristic.setMemberAccessMode(memberAccessModeSetting);
                retVal = true;
            }

        }
        return retVal;
    }

    /**
     * Uses the characteristic's assigned hierarchy, or else its only hierarchy. With zero or
     * several unassigned hierarchies it throws. The hierarchy is set before access modes are read,
     * because those modes come from the characteristic's current hierarchy.
     */
    private boolean applyVariableAccessModeToHnv(final ICharacteristicMemberVariable hierarchyVariable)
    {
        boolean retVal = false;

        IMdHierarchy hierarchyOfVar = null;
        if (hierarchyVariable.getCharacteristic().isHierarchyAssigned())
        {
            hierarchyOfVar = hierarchyVariable.getCharacteristic().getHierarchy();
        }
        else
        {
            if (hierarchyVariable.getCharacteristic().getMdHierarchies().size() == 1)
            {
                hierarchyOfVar = (IMdHierarchy) hierarchyVariable.getCharacteristic().getMdHierarchies().get(0);
            }
            else
            {
                // Any count other than exactly one hierarchy ends up here, including zero.
                throw new RuntimeException("Expected assigned hierarchy on" + hierarchyVariable.getName());
            }
        }

        hierarchyVariable.getCharacteristic().setHierarchy(hierarchyOfVar);

        final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy hierarchy =
            hierarchyVariable.getCharacteristic().getHierarchy();

        IUnmodifiableList<IMemberAccessMode> memberAccessModes =
            hierarchyVariable.getCharacteristic().getHierarchy().getMemberAccessModes();

        // Which access mode has to be applied in general
        String variableMemberAccessMode = getBicsRuntimeConfig().variableMemberAccessMode().getBicsName();
        // Find access mode with relevant name
        final IMemberAccessMode memberAccessModeSetting = findAccessMode(memberAccessModes, variableMemberAccessMode);
        if (null != memberAccessModeSetting)
        {
            hierarchy.setMemberAccessMode(memberAccessModeSetting);
            retVal = true;
        }
        return retVal;
    }

    /**
     * Finds access mode with given name in access modes list
     * 
     * @param memberAccessModes
     * @param accessModeName
     * @return the matching access mode, or null if none matches
     */
    private static IMemberAccessMode findAccessMode(final Iterable<IMemberAccessMode> memberAccessModes,
        final String accessModeName)
    {
        // A null name returns null without iterating. The match is exact and case-sensitive, and
        // the first match wins.
        IMemberAccessMode retVal = null;

        if (null != accessModeName)
        {
            for (final IMemberAccessMode memberAccessMode : memberAccessModes)
            {
                if (memberAccessMode.getName().equals(accessModeName))
                {
                    retVal = memberAccessMode;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * {@link BICSClient#getPresentations(String)}
     */
    @Override
    public List<String> getPresentations(String TechName)
    {
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        IUnmodifiableList<Presentation> presentations = characteristic.getPresentations();
        List<String> ret = new ArrayList<String>();
        for (Presentation p : presentations)
        {
            // TEXT presentation is only offered for HTTP connections
            if ((p == Presentation.TEXT) && (getConnectionSpecification().getTARGET_PROVIDER() != TARGET_PROVIDER.HTTP))
            {
                continue;
            }
            ret.add(p.getName());
        }
        return ret;
    }

    /**
     * {@link BICSClient#setPresentation(String, String)}
     */
    @Override
    public void setPresentation(String TechName, String presentataion)
    {
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        // Both lists are cleared and given the same single presentation, so the result set and
        // member access stay in agreement. The view definition XML is then regenerated to include
        // the change.
        characteristic.getResultSetPresentations().clear();
        characteristic.getMemberAccessPresentations().clear();

        characteristic.getMemberAccessPresentations().add(Presentation.get(presentataion));
        characteristic.getResultSetPresentations().add(Presentation.get(presentataion));

        workingQueryView.setQueryViewDefinitionXML(getQueryViewAsXml());

    }

    /**
     * {@link BICSClient#getCurrentPresentation(String)}
     */
    @Override
    public String getCurrentPresentation(String TechName)
    {
        IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(TechName);

        Presentation pToReturn = (Presentation) characteristic.getResultSetPresentations().get(0);

        // TEXT presentation is only valid for HTTP connections, so for other connections
        // a TEXT presentation is replaced by another one (if any)
        if (getConnectionSpecification().getTARGET_PROVIDER() != TARGET_PROVIDER.HTTP)
        {
            // For non-HTTP connections, TEXT is replaced by the second result-set presentation, or
            // else by the first offered non-TEXT presentation. If TEXT is the only choice, TEXT is
            // still returned.
            if ((pToReturn == Presentation.TEXT) && (characteristic.getResultSetPresentations().size() > 1))
            {
                pToReturn = (Presentation) characteristic.getResultSetPresentations().get(1);
            }
            else
                if ((pToReturn == Presentation.TEXT) && (characteristic.getPresentations().size() > 1))
            {
                for (Presentation p : characteristic.getPresentations())
                {
                    if (p != Presentation.TEXT)
                    {
                        pToReturn = p;
                        break;
                    }
                }
            }
        }

        // This getter also writes. It collapses both presentation lists to the single returned
        // presentation, so later reads see only that one.
        characteristic.getResultSetPresentations().clear();
        characteristic.getMemberAccessPresentations().clear();

        characteristic.getMemberAccessPresentations().add(pToReturn);
        characteristic.getResultSetPresentations().add(pToReturn);

        return pToReturn.getName();
    }

    /**
     * {@link BICSClient#getQueryViewAsXml()}
     */
    @Override
    public String getQueryViewAsXml()
    {
        String qv = null;
        try
        {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
            qv = getWorkingView().toString();
            // Only the first occurrence of each tag is rewritten. For example, "<Object><QVIW
            // a=1>x</QVIW></Object>" becomes "<BICS_VIEW a=1>x</BICS_VIEW>" after the XML
            // declaration is prepended. The patterns contain no regex metacharacters.
            qv =
                qv.replaceFirst("<Object>", "").replaceFirst("</Object>", "").replaceFirst("<QVIW", "<BICS_VIEW")
                    .replaceFirst("</QVIW>", "</BICS_VIEW>");

            qv = xml + qv;
        }
        catch (Exception e)
        {
            qv = "";
        }

        return qv;
    }

    /**
     * {@link BICSClient#isBicsAuthored()}
     */
    @Override
    public boolean isBicsAuthored()
    {
        if (workingQueryView == null)
        {
            return false;
        }
        else
        {
            // Any definition XML counts here, even an empty one. isXMLLoaded additionally requires
            // non-empty XML and a state other than INITIAL.
            return workingQueryView.getQueryViewDefinitionXML() != null;
        }
    }

    /**
     * Enable Zero Suppression
     */
    @Override
    public void setZeroSuppression()
    {
        // One-way switch: nothing in this class turns suppression off again.
        isZeroSuppression = true;
    }

    /**
     * Whether zero suppression is enabled
     */
    public boolean getZeroSuppression()
    {
        return isZeroSuppression;
    }

    /**
     * Clear the cache on Client side
     */
    @Override
    public void clearCache()
    {
        // Only the cube cache is cleared. Cached rowsets and the hierarchies map remain.
        cubeCache.clear();
    }

    /**
     * Reset into these characteristics the initial presentation value
     */
    @Override
    public void resetPresentation()
    {
        // Restores the stored default for every recorded characteristic. The map is not cleared,
        // so a repeated call applies the same defaults again.
        for (String c : characteristicToReset.keySet())
        {
            IQvCharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(c);

            workingQueryView.getQueryView().getCharacteristic(c).getResultSetPresentations().clear();
            characteristic.getResultSetPresentations().add(characteristicToReset.get(c));

            workingQueryView.getQueryView().getCharacteristic(c).getMemberAccessPresentations().clear();
            characteristic.getMemberAccessPresentations().add(characteristicToReset.get(c));
        }
    }

    /**
     * {@link BICSClient#isXMLLoaded()}
     */
    @Override
    public boolean isXMLLoaded()
    {
        if ((workingQueryView != null) && (workingQueryView.getQueryViewState() != QueryViewState.INITIAL))
        {
            if ((workingQueryView.getQueryViewDefinitionXML() != null)
                && (workingQueryView.getQueryViewDefinitionXML().length() > 0))
            {
                return true;
            }
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BICSClient#setQueryViewState(QueryViewState)
     */
    @Override
    public void setQueryViewState(QueryViewState state) throws BICSException
    {
        this.workingQueryView.setQueryViewState(state);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BICSClient#resetWorkingView()
     */
    @Override
    public void resetWorkingView()
    {

        try
        {
            // A failure is only logged, so the caller gets no signal that the reset did not
            // complete.
            workingQueryView.resetAnswersToDefaults();
        }
        catch (OlapException e)
        {
            DevTrace.Debug(e, "Exception raised resetWorkingView");

        }

    }

    /**
     * {@link BICSClient#startStatisticEvent(StatisticEventType)}
     */
    @Override
    public IStatisticEvent startStatisticEvent(StatisticEventType event)
    {
        // Returns null when statistics are disabled. endStatisticEvent treats null as a no-op, so
        // callers can pass the result through unchecked.
        if (getBicsRuntimeConfig().statisticsEnabled())
        {
            IStatisticEvent result = appContext.getStatisticManager().startEvent(event);
            return result;
        }
        else
        {
            return null;
        }
    }

    /**
     * {@link BICSClient#endStatisticEvent(IStatisticEvent)}
     */
    @Override
    public void endStatisticEvent(IStatisticEvent event)
    {
        if (event != null)
        {
            // The two calls are in separate try blocks so that stepClose still runs when endEvent
            // fails. Neither failure reaches the caller.
            try
            {
                appContext.getStatisticManager().endEvent(event);
            }
            catch (Exception e)
            {
                DevTrace.Debug(e, " raised by endStatisticEvent");
            }
            try
            {
                appContext.getStatisticManager().stepClose();
            }
            catch (Exception e)
            {
                DevTrace.Debug(e, " raised by endStatisticEvent");
            }
        }
    }

    @Override
    public Map<String, BICSClient.tuple> hierarchiesMap()
    {
        // Returns the live map, so callers' changes affect this client. Keys are kept in sorted
        // order.
        return hierarchiesLinkedMap;
    }

    @Override
    public String getUpdatedOn()
    {
        if (lastUpdateDate != null)
        {
            // Milliseconds since the epoch as a decimal string; for example, a Date 1500 ms after
            // the epoch gives "1500". Returns an empty string when no update date is set.
            Long ret = new Long(lastUpdateDate.getTime());
            return ret.toString();
        }
        else
        {
            return "";
        }
    }

    @Override
    public List<ICube> searchBrowsing(String pattern)
    {
        return browser.findSource(pattern);
    }

}
