package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * BICS implementation of the OLAP client. Hierarchy-variable lookups, variable classification and
 * member search run against the working query view.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {
    
    /**
     * Shared cache for both no-argument lookups, so whichever of them runs first decides its
     * content. Nothing in this class resets it to null, so it is filled at most once per instance.
     */
    private Set<String> hierarchyNamesWithHV = null;

    private BICSQueryViewWrapper workingQueryView;
    
    private DtQueryWrapperProvider dtQueryWrapperProvider;
    

    @Override
    public Set<String> getHierarchiesWithHVs() throws OlapException {
        // The scope is closed in finally, including when the lookup throws.
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getHierarchiesWithHVs()");
        try {
            boolean useDesignTimeServices = false;
            return useDesignTimeServices ? getDesignTimeHierarchiesWithHVs() : getRunTimeHierarchiesWithHVs();
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Synchronized so that the cache is filled by only one thread at a time.
     */
    private synchronized Set<String> getRunTimeHierarchiesWithHVs() throws OlapException {
        // The server is synchronized on every call, including calls answered from the cache.
        this.workingQueryView.synchronizeServer();
        // the result is cached after the first call
        if (this.hierarchyNamesWithHV != null) {
            return this.hierarchyNamesWithHV;
        }

        this.hierarchyNamesWithHV = new HashSet<String>();
        for (IVariable olapVariable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            ICube cube = olapVariable.getCube();
            assertQueryViewConsistency(cube);
            
            // Hierarchy variables must resolve to an IObjectVariable; any other type fails with
            // ClassCastException.
            IObjectVariable bicsVariable = (IObjectVariable) this.workingQueryView.resolve(olapVariable);
            IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
            for (IObject hvValue : hvLOV) {
                this.hierarchyNamesWithHV.add(hvValue.getName());
            }
        }
    
        return this.hierarchyNamesWithHV;
    }

    private synchronized Set<String> getDesignTimeHierarchiesWithHVs() throws OlapException {
        // the result is cached after the first call
        if (this.hierarchyNamesWithHV != null) {
            return this.hierarchyNamesWithHV;
        }
        
        this.hierarchyNamesWithHV = new HashSet<String>();
        for (IVariable variable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(variable.getVariableType())) {
                continue;
            }
            
            ICube cube = variable.getCube();
            assertDesignTimeQueryConsistency(cube);
            IDtVariable dtVariable = getDtQueryWrapper(cube).resolve2(variable);
            
            IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;
            IUnmodifiableList<? extends IDtHierarchy> hierarchies = dtHierarchyVariable.getCharacteristic().getHierarchies();

            for (IDtHierarchy hierarchy : hierarchies) {
                this.hierarchyNamesWithHV.add(hierarchy.getHierarchyName());
            }
        }
    
        return this.hierarchyNamesWithHV;
    }
    
    @Override
    public Set<String> getHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getHierarchiesWithHVs(olapDimensions)");
        try {
            boolean useDesignTimeServices = false;
            return useDesignTimeServices ? getDesignTimeHierarchiesWithHVs(olapDimensions) : getRunTimeHierarchiesWithHVs(olapDimensions);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * This lookup is not cached and is rebuilt on every call.
     */
    private Set<String> getRunTimeHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        // A null list is rejected. An empty list yields an empty set.
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }
        
        this.workingQueryView.synchronizeServer();
        
        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();

        for (IVariable olapVariable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            // Dimensions are harvested once, when the first hierarchy variable is found. With an
            // empty olapDimensions list the map stays empty, so nothing is ever added.
            if (mdCharacteristicHierarchies.isEmpty()) {
                // harvested lazily, once the first hierarchy variable is found
                for (IDimension olapDimension : olapDimensions) {
                   ICharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(olapDimension.getName());
   
                   Set<String> hierNames = new HashSet<String>();
                   // A characteristic name that occurs twice replaces the earlier hierarchy set.
                   mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);
   
                   for (IMdHierarchy bicsHierarchy : characteristic.getAllMdHierarchies()) {
                       hierNames.add(bicsHierarchy.getHierarchyName());
                   }
                }
            }
            
            ICube cube = olapVariable.getCube();
            assertQueryViewConsistency(cube);
            IObjectVariable bicsVariable = (IObjectVariable) this.workingQueryView.resolve(olapVariable);
            IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
            // the first hierarchy of the variable selects the characteristic whose hierarchies are all added
            if (!hvLOV.isEmpty()) {
                // Only the first object of the variable's list is looked at.
                String hvFirstHierarchyName = hvLOV.get(0).getName();
                // A hierarchy name that occurs in several characteristics adds the hierarchies of
                // each of them.
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }
    
        return hierarchyNamesWithHV;
    }
    
    private Set<String> getDesignTimeHierarchiesWithHVs(List<IDimension> olapDimensions) throws OlapException {
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }
        
        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();
        for (IVariable olapVariable : getVariables(getCube())) {
            if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                continue;
            }
            
            ICube cube = olapVariable.getCube();
            if (mdCharacteristicHierarchies.isEmpty()) {
               // harvested lazily, once the first hierarchy variable is found
               for (IDimension olapDimension : olapDimensions) {
                  IDtCharacteristic characteristic = getDtQueryWrapper(cube).getQuery().getCharacteristic(olapDimension.getName());
  
                  Set<String> hierNames = new HashSet<String>();
                  mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);
  
                  for (IDtHierarchy dtHierarchy : characteristic.getHierarchies()) {
                      hierNames.add(dtHierarchy.getHierarchyName());
                  }
               }
            }
            
            // The consistency check comes after harvesting, so harvesting uses the wrapper before
            // any check.
            assertDesignTimeQueryConsistency(cube);
            IDtVariable dtVariable = this.dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().resolve2(olapVariable);
            
            IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;
            IUnmodifiableList<? extends IDtHierarchy> hierarchies = dtHierarchyVariable.getCharacteristic().getHierarchies();

            // the first hierarchy of the variable selects the characteristic whose hierarchies are all added
            if (!hierarchies.isEmpty()) {
                String hvFirstHierarchyName = hierarchies.get(0).getHierarchyName();
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }
    
        return hierarchyNamesWithHV;
    }

    @Override
    public Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getCharacteristicsWithHNVorCV()");
        try {
            Set<String> characteristicsWithHNV = new HashSet<String>();
            Set<String> characteristicsWithCV = new HashSet<String>();
            
            for (IVariable variable : getVariables(getCube())) {
                // Every variable of the cube must be a BWVariable, otherwise the cast throws
                // ClassCastException.
                BWVariable bwVariable = (BWVariable)variable;
                
                // State variables are skipped before any type check, so they never reach the
                // resolve step.
                if (bwVariable.isStateVariable()) {
                    continue;
                }
                
                if (bwVariable.isHierarchyNodeVariable() || bwVariable.isMemberVariable()) {
                    String characteristicName = getReferenceCharacteristicNameFromCMV(bwVariable);
                    // The name is resolved before the type is checked. A variable that passes the
                    // checks above but has neither type is resolved without being added.
                    if (bwVariable.getVariableType() == VariableType.HIERARCHY_NODE) {
                        characteristicsWithHNV.add(characteristicName);
                    } else if (bwVariable.getVariableType() == VariableType.MEMBER) {
                        characteristicsWithCV.add(characteristicName);
                    }
                }
            }
            
            return Pair.of(characteristicsWithHNV, characteristicsWithCV);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }
    
    private String getReferenceCharacteristicNameFromCMV(IVariable olapVariable)
            throws IllegalStateException, OlapException {
        boolean useDesignTimeServices = false;
        return useDesignTimeServices ? getDesignTimeReferenceCharacteristicNameFromCMV(olapVariable) :
                getRunTimeReferenceCharacteristicNameFromCMV(olapVariable);
    }
    
    private String getRunTimeReferenceCharacteristicNameFromCMV(IVariable olapVariable)
            throws IllegalStateException, OlapException {
        ICube cube = olapVariable.getCube();
        assertQueryViewConsistency(cube);
        this.workingQueryView.synchronizeServer();
        ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) this.workingQueryView.resolve(olapVariable);
        // The base info object name is returned, not the characteristic's own name.
        String characteristicName = bicsVariable.getCharacteristic().getBaseInfoObjectName();
        return characteristicName;
    }

    private String getDesignTimeReferenceCharacteristicNameFromCMV(IVariable olapVariable) throws OlapException {
        BICSVariable bicsVariable = this.dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().getVariable(olapVariable);
        String characteristicName = ((BICSCharacteristicMemberVariable) bicsVariable).getCharacteristicName();
        return characteristicName;
    }
    
    @Override
    protected List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER targetProvider) throws OlapException {
        return JCOConnection.getEnvironmentDataSources(targetProvider);
    }
    
    @Override
    public String getConnectionInformation() {
        Properties connectionInfo = this.getAppContext().getConnectionInformation();
        
        return super.getConnectionInformation(connectionInfo);
    }

    @Override
    public Presentation getTextPresentationButPreferDisplayKeyIfAny(IInfoObject bicsInfoObject) {
        // The preference comes from the runtime setting for fetching members with fallback.
        return getTextPresentation(bicsInfoObject, getBicsRuntimeConfig().fetchMembersWithFallback());
    }
    
    /**
     * Passes false, so text is chosen whenever member access offers it.
     */
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject) {
        return getTextPresentation(bicsInfoObject, false);
    }
    
    /**
     * The first matching member-access presentation wins: TEXT when text is preferred, a key
     * presentation when the display key is preferred. Example: member access [KEY, TEXT] gives
     * TEXT with preferDisplayKeyIfAny false and KEY with it true.
     */
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject, boolean preferDisplayKeyIfAny) {
        Presentation presentation = null;
        
        Presentation presentationMemberAccess = null;
        IRestrictedModifiableList<Presentation> presentationsForType = bicsInfoObject.getPresentationsForType(PresentationType.MEMBER_ACCESS);
        boolean asTextPresentation = false;
        for (Presentation presentationForType : presentationsForType) {
            if (presentationForType.isTextPresentation()) {
                asTextPresentation = true;
            }
        }
        
        // Only the combination of no text presentation and text preferred is changed here.
        if (!(preferDisplayKeyIfAny || asTextPresentation)) {
            // no TEXT presentation: prefer the display key instead, regardless of the preferDisplayKeyIfAny flag
            preferDisplayKeyIfAny = true;
        }
        
        for (Presentation presentationForType : presentationsForType) {
            if (presentationForType.isTextPresentation() && !preferDisplayKeyIfAny) {
                presentation = presentationForType;
                break;
            } else if (presentationForType.isKeyPresentation() && preferDisplayKeyIfAny) {
                presentation = presentationForType;
                break;
            }
            // Only presentations that did not match reach this line, so after the loop it holds
            // the last non-matching one, or null if member access offers none.
            presentationMemberAccess = presentationForType;
        }
        
        // TEXT is used when the info object offers it, but not for member access.
        if (presentation == null) {
            // fall back to TEXT when the info object offers it outside member access
            IUnmodifiableList<Presentation> presentations = bicsInfoObject.getPresentations();
            if (presentations.contains(Presentation.TEXT) && !presentationsForType.contains(Presentation.TEXT)) {
                presentation = Presentation.TEXT;
            }
        }

        // Last resort is that last non-matching member-access presentation. The result is null
        // only when member access is empty and TEXT is not offered elsewhere.
        if (presentation == null) {
            presentation = presentationMemberAccess;
        }
        
        return presentation;
    }

    @Override
    public IQueryView getWorkingView(ICube cube, QueryViewState state) throws OlapException {
        // cube and state are dereferenced before the scope opens, so both must be non-null.
        final StatisticSink.Scope scope = this.getScopeManager().openScope("BICSClient.getWorkingView(cube, state)", cube.getName(), state.name());
        try {
            return synchronizeView(cube, state).getQueryView();
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IOlapCollection<IMember> searchMembers(ICube cube, String scopeName, boolean searchInHierarchy,
            String searchPattern, boolean searchInKey) throws OlapException {
        final StatisticSink.Scope scope = this.getScopeManager().openScope(
                "BICSClient.searchMembers(cube, scopeName, searchInHierarchy, searchPattern, searchInKey)", cube.getName(),
                scopeName, searchInHierarchy, searchPattern, searchInKey);
        try {
            IQueryView qv = getInitialQueryView();
            IQueryView queryView = getWorkingView();
            
            // 1. replicate the variables to the InitialQueryView
            if (queryView.hasVariables()) {
                
                IVariableProcessor resultProcessor = qv.getVariableProcessor();
                
                IVariableProcessor visVariableProcessor = queryView.getVariableProcessor();
                
                for (IProcessorVariable sourceVariable : visVariableProcessor.getInputVariables()) {
                    if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
                        List<IProcessorVariable> candidates = resultProcessor
                                .getVariablesByTechnicalName(sourceVariable.getTechnicalName());
                        // Each input variable that has a string must exist in the initial view
                        // under the same technical name. Only the first candidate receives the
                        // value, and an empty candidate list throws IndexOutOfBoundsException.
                        IProcessorVariable targetVariable = candidates.get(0);
                        String value = sourceVariable.getInputString();
                        
                        BICSHelpers.setInputStringStats(this, targetVariable, value);
                    }
                }
                // Variables are submitted once, after all strings are set. A rejected submission
                // stops the search.
                boolean res = BICSHelpers.submitVariablesStats(this,resultProcessor);
                if(res==false)
                {
                    throw new OlapException("Wrong variable inputs");
                }
            }
            
            // 2. process the scope(s)
            if (this.isBicsAuthored()) {
                // For BICS-authored queries the search runs on the working view, even though the
                // variables were just copied into the initial view.
                qv = queryView;
            }
            
            IQvCharacteristic characteristic = qv.getCharacteristic(scopeName);
            IMdHierarchy mdHierarchy = null;
            
            // The scope name is tried as a hierarchy name only when searching in hierarchies. The
            // first characteristic offering it wins, and that hierarchy is assigned and activated
            // on it, which changes the query view.
            if (characteristic == null && searchInHierarchy) {
                // try hierarchies, too
                for (IQvCharacteristic candidate : qv.getCharacteristicsExt()) {
                    mdHierarchy = candidate.getMdHierarchy(scopeName);
                    if (mdHierarchy != null) {
                        characteristic = candidate;
                        this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                        break;
                    }
                }
            }
            
            // Reached when the scope is neither a characteristic nor, with hierarchy search on, a
            // hierarchy of one.
            if (characteristic == null) {
                throw new BICSException("Scope not found: " + scopeName);
            }
            
            // The one-argument overload prefers text over the display key.
            Presentation textPresentation = getTextPresentation(characteristic);
            
            ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
            // Member search needs pattern selection; without it the search fails with a localized
            // message.
            if (!capabilities.supportsPattern()) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
            }
            
            List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog()
                    .getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties
                    .add(OlapEntityFactory.createOlapProperty("DIM_UNAM", characteristic.getName()));
            // HRY_UNAM carries the scope name even when the search is not in a hierarchy.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", scopeName));
            
            // must create an intermediate Dimension object:
            IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, characteristic.getName(), characteristic);
            
            // The hierarchy caption is used only when the scope was resolved as a hierarchy above.
            String hierarchyCaption = (mdHierarchy == null) ? characteristic.getText() : mdHierarchy.getText();
            
            IQvHierarchy bicsHierarchy = null;
            IOlapEntity parent = null;
            // In hierarchy search the members hang under an intermediate hierarchy and the
            // characteristic's hierarchy is set. Otherwise the dimension is the parent and no
            // hierarchy is passed on.
            if (searchInHierarchy) {
                // must create an intermediate Hierarchy object:
                parent = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, characteristic.getName(), scopeName,
                        hierarchyCaption);
                bicsHierarchy = this.setHierarchy(characteristic, scopeName);
            } else {
                parent = dimension;
            }
            
            IOlapCollection<IMember> result = search(characteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, textPresentation);
            return result;
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public boolean isCaptionPresentationSupported(ICube cube, String scopeName) throws OlapException {
        // Checks use the discovery view of the cube, not the working view.
        IQueryView queryView = getDiscoveryView(cube);
        IQvCharacteristic characteristic = queryView.getCharacteristic(scopeName);
        // check for pattern search
        ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
        // Without pattern support there is no search, whatever presentations exist.
        if (!capabilities.supportsPattern()) {
            return false;
        }
        // having a presentation is enough for the search to be supported
        Presentation presentation = getTextPresentation(characteristic);
        // Any presentation is enough here, not only TEXT.
        if (presentation != null) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isCaptionPresentationSupported(String catalogName, String schemaName, String cubeName, String scopeName) throws OlapException {
        ICube cube = getCube(catalogName, schemaName, cubeName);
        return isCaptionPresentationSupported(cube, scopeName);
    }
}
