/*
 * Serves lists of values (LOVs) by creating LovProvider objects from a workspace, a data provider
 * or a prompt parameter, and by passing later calls to those providers: close, refresh, columns,
 * chunked values and intervals. Workspace-based opens find a data provider and universe through a
 * chain of workspace lookups. If none of them yields a universe-backed provider, the universe is
 * built from an XMI-serialized data source identifier through UniverseService. The resolved
 * universe is kept in universeField and reused by later opens, so the synchronized methods share
 * that state. Opens from a data provider or parameter hold the session's DataProviderMonitor read
 * lock and choose a factory method by runtime type.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderMonitor;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * <code>LovServiceImpl</code> is the core implementation of {@link LovService}.
 */
public final class LovServiceImpl extends AbstractManagedService implements LovService
{
    /**
     * Unique {@link Serializable} identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Universe used for creating LOV providers.
     */
    private Universe universeField;

    private boolean lovValueIsKey;
    
    
    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc} .
     */
    @Override
    public LovProvider open(Workspace workspace, LovInfo lovInfo)
    {
        // A fresh settings object from the EMF factory lets callers without settings take the same
        // path as those that pass explicit settings.
        final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        return open(workspace, lovInfo, settings);
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings settings)
    {       
        // Get the Universe
        String sourceIdentifier = lovInfo.getSourceID();
        
        // The session is passed to the factory and, on a cache miss, supplies the UniverseService
        // used to build the universe.
        ManagedSession managedSession = getServiceContext().getSession();

        DataSourceInfo dataSourceInfo;
        DataProvider dataProvider;

        // Cache hit: the universe from an earlier open, or from setUniverse, is reused when its
        // identifier equals the LOV's source ID. This skips the lookup chain and any universe
        // generation.
        if ((universeField != null) && (universeField.getIdentifier().equals(sourceIdentifier)))
        {
            // Even on a cache hit the workspace may hold no provider with that universe. In that
            // case the provider and data source info are both null, and the cached universe is
            // still passed to the factory.
            dataProvider = getDataProviderWithUniverse(workspace, universeField.getIdentifier());
            dataSourceInfo = (dataProvider == null) ? 
                    null : dataProvider.getDataSourceHeader().getDataSourceInfo(); 
        }
        else
        {
            // Cache miss: the helper resolves a provider, data source info and universe together,
            // falling back through several lookups before it builds a universe.
            LovProviderCreationParameters lovProviderCreationParameters = buildLovProviderCreationParameters(managedSession, workspace, sourceIdentifier);
            
            dataSourceInfo = lovProviderCreationParameters.getDataSourceInfo();
            dataProvider = lovProviderCreationParameters.getDataProvider();
            // Replaces the cached universe, so the next open with the same source ID takes the
            // fast path above.
            universeField = lovProviderCreationParameters.getUniverse();
        }
        
        return LovProviderFactory.createLovProvider(dataProvider, managedSession, dataSourceInfo, universeField, lovInfo, settings, -1);
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public LovProvider open(DataProvider dataProvider, LovInfo lovInfo)
    {
        final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
        return open(dataProvider, lovInfo, settings);
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings) 
    {
        final ManagedSession managedSession = getServiceContext().getSession();

        // The monitor is looked up per session. The read lock keeps the provider's state stable
        // while the LOV provider is created from it.
        final DataProviderMonitor dataProviderMonitor = DataProviderMonitor.getDataProviderMonitor(managedSession);
        dataProviderMonitor.acquireReadLock();
        try
        {
          // The cached universe is passed as is and may be null if no workspace-based open or
          // setUniverse has run yet. It is only used when the provider is neither custom nor
          // query-spec.
          return openLovProvider(managedSession, dataProvider, lovInfo, settings, universeField);
        }
        finally
        {
            // The finally block releases the read lock even when provider creation throws, so
            // later writers on the same session are not blocked.
            dataProviderMonitor.releaseReadLock();
        }
    }
    
    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized LovProvider open(Workspace workspace, Parameter parameter)
    {
        final ManagedSession managedSession = getServiceContext().getSession();

        final DataProviderMonitor dataProviderMonitor = DataProviderMonitor.getDataProviderMonitor(managedSession);
        dataProviderMonitor.acquireReadLock();
        try
        {
            // The provider is found by the parameter's data provider ID and may be null if nothing
            // matches or the workspace is not a WorkspaceImpl.
            DataProvider dataProvider = getDataProvider(workspace, parameter.getDpId());

            // The result is null when the parameter is not a prompt, context parameter or SAP BW
            // variable.
            return openLovProvider(managedSession, dataProvider, parameter, universeField);
        }
        finally
        {
            dataProviderMonitor.releaseReadLock();
        }
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized LovProvider open(DataProvider dataProvider, Parameter parameter)
    {
        final ManagedSession managedSession = getServiceContext().getSession();

        final DataProviderMonitor dataProviderMonitor = DataProviderMonitor.getDataProviderMonitor(managedSession);
        dataProviderMonitor.acquireReadLock();
        try
        {
            return openLovProvider(managedSession, dataProvider, parameter, universeField);
        }
        finally
        {
            dataProviderMonitor.releaseReadLock();
        }
    }
    
    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized void close(LovProvider lovProvider)
    {
        // A null provider fails with a LOV error before any type check, while a provider of
        // another type passes through with no effect.
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }

        if (lovProvider instanceof AbstractLovProvider)
        {
            // Closing twice is rejected with an IllegalStateException rather than ignored.
            if (((AbstractLovProvider) lovProvider).isClosed() == true)
            {
                throw new IllegalStateException();
            }
            ((AbstractLovProvider) lovProvider).close();
        }
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public synchronized void refresh(LovProvider lovProvider)
    {
        // A null provider is not an instance of AbstractLovProvider, so refresh does nothing for
        // it.
        if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed() == true)
            {
                throw new IllegalStateException();
            }
            
            ((AbstractLovProvider) lovProvider).refresh();
        }
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public List<LovColumn> getColumns(LovProvider lovProvider)
    {
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed() == true)
            {
                throw new IllegalStateException();
            }
            return ((AbstractLovProvider) lovProvider).getColumns();
        }
    
        // Providers that are not AbstractLovProvider instances yield null instead of an error.
        return null;
    }

    /**
     * -- implementation of <code>com.sap.sl.lov.service.LovService</code>.
     * 
     * {@inheritDoc}
     */
    @Override
    public LovValues getLovValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize) 
    {
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        // The start index is zero-based, so 0 is accepted and any negative value is rejected.
        if (memberStartIndex < 0)
        {
            throw new LOVException(Messages.MEMBER_INDEX);
        }
        
        // The only accepted chunk sizes are -1 and positive numbers. For example, -1 and 50 pass,
        // while 0 and -2 throw the chunk size error.
        if ((chunkSize < -1) || (chunkSize == 0))
        {
            throw new LOVException(Messages.CHUNKSIZE);
        }
    
        if (lovProvider instanceof AbstractLovProvider)
        {
            ((AbstractLovProvider) lovProvider).setChunkParams(memberStartIndex, chunkSize);

            if (((AbstractLovProvider) lovProvider).isClosed() == true)
            {
                throw new IllegalStateException();
            }
            // The same start index and chunk size are both stored on the provider and passed to
            // the read.
            return ((AbstractLovProvider) lovProvider).getLovValues(path, memberStartIndex, chunkSize);
        }

        return null;
    }

    /* (non-Javadoc)
     * @see com.sap.sl.lov.service.LovService#getIntervals(com.sap.sl.lov.LovProvider, java.util.List, int)
     */
    @Override
    public List<MemberInterval> getIntervals(LovProvider lovProvider, List<Member> path, int chunkSize) {
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }

        if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed() == true)
            {
                throw new IllegalStateException();
            }
            // The chunk size is passed through unchecked here, unlike in getLovValues.
            return ((AbstractLovProvider) lovProvider).getIntervals(path, chunkSize);
        }

        return null;
    }

    
    /**
     * Sets the Universe to be accessed by LOV Service.
     * @param universe The universe accessed by LOV service 
     */
    public void setUniverse(Universe universe)
    {
        // The same field is the cache checked by the workspace-based open, so a universe set here
        // is reused when its identifier matches a LOV's source ID.
        universeField = universe;        
    }
    
    /**
     * Sets the lovValue value of the key value. 
     * @param lovValueIsKey The value of the key value.
     */
    public void setLovValueIsKey(boolean lovValueIsKey)
    {
        this.lovValueIsKey = lovValueIsKey;
    }
    
    /**
     * Gets the value of lovValueIsKey.
     * @return The value of the key value
     */
    public boolean lovValueIsKey()
    {
        return lovValueIsKey;
    }       
    

    /**
     * Tries four lookups in order and stops once one yields an AbstractDataProviderWithUniverse:
     * match by universe identifier, then by data source header identifier, then by provider ID,
     * then the first provider in the workspace.
     */
    private static LovProviderCreationParameters buildLovProviderCreationParameters(ManagedSession managedSession, Workspace workspace, String sourceIdentifier)
    {
        DataProvider dataProvider;
        
        dataProvider = getDataProviderWithUniverse(workspace, sourceIdentifier);
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) 
        {
            dataProvider = getDataProviderWithDataSourceHeader(workspace, sourceIdentifier);
        }
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) 
        {
            dataProvider = getDataProvider(workspace, sourceIdentifier);
        }
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) 
        {
            // The first provider may still lack a universe, or be null for an empty workspace.
            // Either case falls to the universe-generation branch below.
            dataProvider = getFirstDataProvider(workspace);
        }
        
        DataSourceInfo dataSourceInfo;
        Universe universe;
        
        if (dataProvider instanceof AbstractDataProviderWithUniverse)
        {
            // Both values come from the provider itself, so no universe is generated.
            dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
            universe = ((AbstractDataProviderWithUniverse) dataProvider).getUniverse();
        }
        else
        {
            try
            {
                // Here the source identifier is treated as an XMI-serialized DataSourceIdentifier.
                // Its data source info and prompt answers drive universe generation.
                DataSourceIdentifier dataSourceIdentifier =
                    (DataSourceIdentifier) EObjectSerializer.fromXMI(sourceIdentifier);
                
                UniverseService universeService = managedSession.getService(UniverseService.class);
                dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
                List<Answer> answers = dataSourceIdentifier.getAnswers();
                
                // A random UUID stands in as the provider ID when no provider was found at all.
                String dataProviderIdentifier = (dataProvider == null) ? 
                        UUID.randomUUID().toString() : dataProvider.getID();

                universe = universeService.getUniverse(
                        dataSourceInfo,
                        answers, 
                        UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION,
                        dataProviderIdentifier);
            }
            catch (IOException eIO)
            {
                // IO and service lookup failures are wrapped in the unchecked NestedException, so
                // callers of open see no checked exceptions.
                throw new NestedException(eIO);
            }
            catch (ServiceNotFoundException eServiceNotFound) 
            {
                throw new NestedException(eServiceNotFound);
            }
        }
        // When a universe is generated, the returned provider may be null or a provider without a
        // universe.
        return new LovProviderCreationParameters(dataSourceInfo, dataProvider, universe);
    }
    
    private static LovProvider openLovProvider(
            ManagedSession managedSession,
            DataProvider dataProvider,
            LovInfo lovInfo,
            LovProviderSettings settings,
            Universe universe)
    {
        final LovProvider lovProvider;
        // Custom providers build their own LOV provider and ignore the session and universe.
        if (dataProvider instanceof CustomLovProvider) {
            lovProvider = ((CustomLovProvider)dataProvider).getLovProvider(lovInfo, settings);
        } 
        else if (dataProvider instanceof QuerySpecDataProvider) {
          // Query-spec providers go to a factory overload that takes neither data source info nor
          // a universe.
          lovProvider = LovProviderFactory.createLovProvider(dataProvider, managedSession, lovInfo, settings, -1);
        }
        else
        {
            // Any other provider supplies its data source info from its header, and the given
            // universe is passed alongside it.
            DataSourceInfo dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();

            lovProvider = LovProviderFactory
                    .createLovProvider(dataProvider, managedSession, dataSourceInfo, universe, lovInfo, settings, -1);
        }
        return lovProvider;
    }

    private static LovProvider openLovProvider(
            ManagedSession managedSession,
            DataProvider dataProvider,
            Parameter parameter,
            Universe universe)
    {
        final LovProvider lovProvider;
        // The type checks run in order and the first match wins: prompt, then context parameter,
        // then SAP BW variable.
        if (parameter instanceof PromptParameter)
        {
            final PromptParameter promptParameter = (PromptParameter) parameter;
            final List<String> enumeratedValues = promptParameter.getEnumeratedValues();
            // A prompt with at least one enumerated value gets a static LOV built from those
            // values and their key values. A null or empty list falls back to a parameter-driven
            // provider.
            if ((enumeratedValues != null) && enumeratedValues.size() > 0)
            {
                final List<String> enumeratedKeyValues = promptParameter.getEnumeratedKeyValues();
                lovProvider = LovProviderFactory.createStaticLovProvider(managedSession, enumeratedValues, 
                        enumeratedKeyValues, universe, dataProvider, (BOVariables) null);  
            }
            else
            {
                lovProvider = LovProviderFactory.createParameterLovProvider(managedSession, parameter, 
                        universe, dataProvider, (BOVariables) null);
            }
        }
        else if (parameter instanceof ContextParameter)
        {
            lovProvider = LovProviderFactory.createContextParameterLovProvider(
                    managedSession, (ContextParameter) parameter, universe, dataProvider, (BOVariables) null);
        }        
        else if (parameter instanceof SapBwVariable) 
        {
            lovProvider = LovProviderFactory.createSapBwVariableLovProvider(
                    managedSession, dataProvider, (SapBwVariable) parameter, universe, (BOVariables) null);
        }
        else
        {
            // Unrecognised parameter types yield no provider, and callers of open receive null.
            lovProvider = null;
        }
        return lovProvider;
    }
    
    private static DataProvider getDataProviderWithUniverse(Workspace workspace, String universeIdentifier)
    {
        DataProvider dataProvider = null;

        // Only WorkspaceImpl exposes its provider list, so any other workspace type gives null
        // from this and the other lookup helpers.
        if (workspace instanceof WorkspaceImpl)
        {
            List<DataProvider> workspaceDataProviders = ((WorkspaceImpl) workspace).getDataProviders();

            for (DataProvider workspaceDataProvider : workspaceDataProviders)
            {
                if (workspaceDataProvider instanceof AbstractDataProviderWithUniverse)
                {
                    Universe universe = ((AbstractDataProviderWithUniverse) workspaceDataProvider).getUniverse();
                    // Providers without a universe are skipped. The break keeps the first match in
                    // list order.
                    if ((universe != null) && 
                            (universe.getIdentifier().equals(universeIdentifier)))
                    {
                        dataProvider = workspaceDataProvider;
                        break;
                    }
                }
            }
        }

        return dataProvider;
    }

    private static DataProvider getDataProviderWithDataSourceHeader(Workspace workspace, String dataSourceIdentifierString)
    {
        DataProvider dataProvider = null;
        if (workspace instanceof WorkspaceImpl)
        {
            List<DataProvider> workspaceDataProviders = ((WorkspaceImpl) workspace).getDataProviders();

            for (DataProvider workspaceDataProvider : workspaceDataProviders)
            {
                DataSourceHeader dataSourceHeader = workspaceDataProvider.getDataSourceHeader();

                // The header identifier string is compared with the whole source ID string, so
                // both must use the same serialized form to match.
                if ((dataSourceHeader != null) && 
                        (dataSourceHeader.getIdentifier().equals(dataSourceIdentifierString)))
                {
                    dataProvider = workspaceDataProvider;
                    break;
                }
            }
        }
        return dataProvider;
    }

    private static DataProvider getDataProvider(Workspace workspace, String dataProviderIdentifier)
    {
        DataProvider dataProvider = null;
        if (workspace instanceof WorkspaceImpl)
        {
            List<DataProvider> workspaceDataProviders = ((WorkspaceImpl) workspace).getDataProviders();

            // No break here, so if several providers share an ID the last match in list order is
            // returned.
            for (DataProvider workspaceDataProvider : workspaceDataProviders)
            {
                if (workspaceDataProvider.getID().equals(dataProviderIdentifier))
                {
                    dataProvider = workspaceDataProvider;
                }
            }
        }
        return dataProvider;
    }

    private static DataProvider getFirstDataProvider(Workspace workspace)
    {
        DataProvider dataProvider = null;
        
        if (workspace instanceof WorkspaceImpl)
        {
            Iterator<DataProvider> dataProviderIterator = ((WorkspaceImpl) workspace).getDataProviders().iterator();
            // An empty provider list leaves the result null.
            if (dataProviderIterator.hasNext())
            {
                dataProvider = dataProviderIterator.next();
            }
        }

        return dataProvider;
    }

    /**
     * Internal class for creating properly {@link LovProvider}s.
     */
    private static final class LovProviderCreationParameters
    {
        /**
         * These three fields are the result of the workspace lookup chain. The caller unpacks them
         * together, and the universe then replaces the cached one.
         */
        private final DataSourceInfo dataSourceInfo;
        private final DataProvider dataProvider;
        private final Universe universe;

        protected LovProviderCreationParameters(DataSourceInfo dataSourceInfo, DataProvider dataProvider,
                Universe universe)
        {
            this.dataSourceInfo = dataSourceInfo;
            this.dataProvider = dataProvider;
            this.universe = universe;
        }

        public DataSourceInfo getDataSourceInfo()
        {
            return dataSourceInfo;
        }

        public DataProvider getDataProvider()
        {
            return dataProvider;
        }

        public Universe getUniverse()
        {
            return universe;
        }

    }

    /**
     * -- deprecated.
     */
    @Deprecated
    @Override
    public LovProvider open(Workspace workspace, LovProviderSettings settings)
    {
        // Fills a new LovInfo from the settings, with the filter context ID mapped to the report
        // ID. It then goes through the three-argument workspace open, so the universe cache
        // applies.
        final LovInfoImpl lov = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lov.setObjectID(settings.getObjectID());
        lov.setSourceID(settings.getSourceID());
        lov.setLovType(settings.getLovType());
        lov.setReportID(settings.getFilterContextID());
        return open(workspace, lov, settings);
    }

    /**
     * -- deprecated.
     */
    @Deprecated
    @Override
    public LovProvider open(DataProvider dataProvider, LovProviderSettings settings)
    {
        // Builds the LovInfo in the same way as the workspace variant, then opens under the data
        // provider read lock.
        final LovInfoImpl lov = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        lov.setObjectID(settings.getObjectID());
        lov.setSourceID(settings.getSourceID());
        lov.setLovType(settings.getLovType());
        lov.setReportID(settings.getFilterContextID());
        return open(dataProvider, lov, settings);
    }

    /**
     * -- deprecated.
     */
    @Deprecated
    @Override
    public void update(LovProvider lovProvider, LovProviderSettings settings)
    {
        // A null settings argument is rejected before the provider is checked.
        if(settings == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        
        if(lovProvider instanceof AbstractLovProvider)
        {
            if(((AbstractLovProvider)lovProvider).isClosed() == true)
            {
               throw new IllegalStateException();
            }
            ((AbstractLovProvider)lovProvider).setLovProviderSettings(settings);
            // Goes through the synchronized refresh, which checks again that the provider is not
            // closed before reloading it with the new settings.
            refresh(lovProvider);
        }

    }

    /**
     * -- deprecated.
     */
    @Deprecated
    @Override
    public List<Member> getValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize)
    {
        ((AbstractLovProvider) lovProvider).setChunkParams(memberStartIndex, chunkSize);
        // Returns only the members of the chunk, or null when the provider gives no values.
        final LovValues lovValues = ((AbstractLovProvider) lovProvider).getLovValues(path, memberStartIndex, chunkSize);
        return (lovValues != null) ? lovValues.getMembers() : null;
    }
}
