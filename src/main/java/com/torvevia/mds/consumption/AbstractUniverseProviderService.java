package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;

/**
 * Abstract implementation of the service dedicated to access a Semantic Universe.
 */
public abstract class AbstractUniverseProviderService extends AbstractManagedService implements UniverseProviderService
{
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    protected AbstractUniverseProviderService()
    {
        super();
    }

    /**
     * This method returns a Universe instance corresponding to a published universe identified by
     * its ResourceID.
     * 
     * @param id the RespositoryResourceID of the resource published in the repository.
     * @return the corresponding Universe instance.
     * @throws SessionException delegating exception from the getUniverse method.
     * @throws SecuredConnectionException delegating exception from the getUniverse method.
     */
    public final Universe getUniverse( ResourceID id ) throws SessionException,
                                                      SecuredConnectionException
    {
        // Always loads segmentations and never refreshes, whatever the session property says; use
        // getUniverseAccordingToSessionProperties to honour it.
        return getUniverse( id, true, false );
    }

    /**
     * This method returns a Universe instance corresponding to a published universe identified by
     * its cms path.
     * 
     * @param path the cms path of the resource published in the repository.
     * @return the corresponding Universe instance.
     * @throws SessionException delegating exception from the getUniverse method.
     * @throws SecuredConnectionException delegating exception from the getUniverse method.
     */
    public final Universe getUniverse( URI path ) throws SessionException,
                                                 SecuredConnectionException
    {
        // Same fixed flags as the ResourceID form: load segmentations, no refresh.
        return getUniverse( path, true, false );
    }

    /**
     * This method returns a Universe instance corresponding to a published universe identified by
     * its ResourceID. The universe return by this method contains Sets and Segmentation objects if
     * the session property 'BUSINESS_SETS_ENABLED' is true.
     * 
     * @param id the RespositoryResourceID of the resource published in the repository.
     * @param refresh flag to indicate whether the model fetched in the DSL repository should be
     *            refreshed.
     * @return the corresponding Universe instance.
     * @throws SessionException delegating exception from the getUniverse method.
     * @throws SecuredConnectionException delegating exception from the getUniverse method.
     */
    public final Universe getUniverseAccordingToSessionProperties( ResourceID id, boolean refresh )
                                                                                                           throws SessionException,
                                                                                                           SecuredConnectionException
    {
        // The property is read again on every call, so a change to the session takes effect on the
        // next fetch.
        boolean loadSegmentations = businessSetsEnabled();

        return getUniverse( id, loadSegmentations, refresh );
    }

    /**
     * This method returns a Universe instance corresponding to a published universe identified by
     * its cms path. The universe return by this method contains Sets and Segmentation objects if
     * the session property 'BUSINESS_SETS_ENABLED' is true.
     * 
     * @param path the cms path of the resource published in the repository.
     * @param refresh flag to indicate whether the model fetched in the DSL repository should be
     *            refreshed.
     * @return the corresponding Universe instance.
     * @throws SessionException delegating exception from the getUniverse method.
     * @throws SecuredConnectionException delegating exception from the getUniverse method.
     */
    public final Universe getUniverseAccordingToSessionProperties( URI path, boolean refresh )
                                                                                            throws SessionException,
                                                                                            SecuredConnectionException
    {
        // The flag comes from the current session at call time, as in the ResourceID form.
        boolean loadSegmentations = businessSetsEnabled();

        return getUniverse( path, loadSegmentations, refresh );
    }

    /**
     * This method returns the list of repositories instances associated to a universe.
     * 
     * @param universeID the ID of the universe.
     * @return the repositories instances associated to a universe.
     */
    public final List<ImmutableRepositoryConnection> getImmutableRepositoryConnectionList( ResourceID universeID )
    {
        ManagedSession mnds = getServiceContext().getSession();
        RepositoryService repositoryService;

        try
        {
            repositoryService = mnds.getService( RepositoryService.class );
        }
        catch ( ServiceNotFoundException eServiceNotFound )
        {
            // The lookup failure is rethrown unchecked, with the original as its cause, so this
            // method declares no checked exceptions.
            throw new RuntimeException( eServiceNotFound );
        }

        DSLRepository dslRepository = repositoryService.getPublishingRepository();
        // The cast fixes which getUniverseConnections signature receives the null kind.
        List<ImmutableRepositoryConnection> immutableRepositoryConnectionList = dslRepository.getUniverseConnections( universeID,
                                                                                                                       (ConnectionKind)null );

        // The subclass hook runs on every call, before the list reaches the caller, so callers
        // always see the list after any swaps.
        swapOverloadedConnections( immutableRepositoryConnectionList, universeID );

        return immutableRepositoryConnectionList;
    }

    /**
     * Lets subclasses swap overloaded connections in the given connection list of the universe.
     */
    protected abstract void swapOverloadedConnections( List<ImmutableRepositoryConnection> connections,
                                                       ResourceID universeID );

    /**
     * This key must match the name under which the session property is set.
     */
    private static final String BUSINESS_SETS_ENABLED_SESSION_PROPERTY = "BUSINESS_SETS_ENABLED";

    /**
     * Reads the 'BUSINESS_SETS_ENABLED' session property; false when it is not set.
     */
    private boolean businessSetsEnabled()
    {
        ManagedSession mnds = getServiceContext().getSession();
        SessionProperties sessionProperties = mnds.getSessionProperties();
        Object businessSetsEnabledSessionProperty = sessionProperties.getSessionProperty( BUSINESS_SETS_ENABLED_SESSION_PROPERTY );

        // Only a value whose text is "true", in any letter case, enables sets; null, "yes", "1"
        // and any other text all give false. A Boolean or a String stored under the key both work,
        // since only toString() is read.
        return ( businessSetsEnabledSessionProperty == null ) ? false : Boolean.parseBoolean( businessSetsEnabledSessionProperty.toString() );
    }
}
