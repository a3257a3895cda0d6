package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.cms.CmsQueryException;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class implements the UniverseFile.
 *
 *
 */
public class UniverseFileImpl extends RepositoryFileImpl implements UniverseFile {

    /**
     * Create an instance containing the wrapped Business Objects object.
     * @param repository the repository that contain this object
     * @param collection the CMS object wrapped
     */
    public UniverseFileImpl( RepositoryImpl repository, IInfoObjects collection ) {
        // Every instance is typed as a universe, whatever the wrapped collection holds.
        super( repository, collection, RepositoryFileType.UNIVERSE );
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#createConnectionLinksTo(java.util.List, boolean)
     */
    public void createConnectionLinksTo( List<ResourceID> resIDEndLinks, boolean replaceExistingLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#getConnectionChildren(com.torvevia.mds.repository.ConnectionKind)
     */
    public List<ImmutableRepositoryConnection> getConnectionChildren( ConnectionKind connectionKind ) {
        //Queries
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        String query1 = null;
        // A null kind, like any kind other than RDBMS, OLAP or MSU, falls back to the query over
        // all connections.
        if ( connectionKind == null )
            query1 = Queries.selectAllConnections;
        else {
            switch ( connectionKind ) {
            case RDBMS:
                query1 = Queries.selectDataConnection;
                break;
            case OLAP:
                query1 = Queries.selectCommonConnection;
                break;
            case MSU:
                query1 = Queries.selectMSUConnection;
                break;
            default:
                query1 = Queries.selectAllConnections;
                break;
            }
        }

        //Get data for universe
        Set<Integer> linkedIDs;
        try {
            linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
        }
        catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject ) {
            // Metadata read failures become a plain RepositoryException. InfoStore failures below
            // carry the RELATIONSHIP_UNIVERSE_CONNECTION_GET status and this universe's CUID.
            throw new RepositoryException ( eSLMetaDataInfoObject );
        }

        try {
            for ( Integer id : linkedIDs ) {
                // The chosen template takes the linked object ID as its single format argument.
                String query = String.format( query1, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                // Only an ID matching exactly one object becomes a CMSConnection. IDs matching
                // none or several are dropped, so the result can be shorter than linkedIDs.
                if ( col.size() == 1 ) {
                    IInfoObject obj = col.get( 0 );
                    CMSConnection connection = new CMSConnection( obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind() );
                    result.add( connection );
                }
            }
            return result;
        }
        catch ( SDKException e ) {
            throw new StatusRepositoryException ( RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, getNestedInfoObjectCUID() );
        }
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#deleteAllConnectionLink()
     */
    public void deleteAllConnectionLink() {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#deleteConnectionLinksTo(java.util.List)
     */
    public void deleteConnectionLinksTo( List<ImmutableRepositoryConnection> endLinks ) {
        throw new UnsupportedOperationException();
    }

    /**
     * Retrieve the ids of the security profiles linked to the universe and the session user.
     * @param query the query to execute
     * @return a list of file ids
     * @throws SDKException if an InfoStore query fail
     */
    private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser( String query ) throws SDKException {
        // A HashSet keeps an ID returned more than once only once. Callers iterate it in hash
        // order, not in query order.
        Set<Integer> lids = new HashSet<Integer>();

        int userId = repository.getSessionUserID();
        // The template must consume the CUID first and then the session user ID twice. For CUID
        // "X" and user 12, the arguments are ("X", 12, 12). A template that needs a fourth
        // argument throws MissingFormatArgumentException.
        String expansedquery = String.format( query, this.getNestedInfoObjectCUID(), userId, userId  );

        IInfoObjects col = repository.getInfoStore().query( expansedquery );
        for ( int i = 0; i < col.size(); i++ ) {
            IInfoObject obj = col.get( i );
            lids.add( obj.getID() );
        }
        return lids;
    }

    /**
     * Retrieve the ids of the security profiles linked to the universe.
     * @param query the query to execute
     * @return a list of file ids
     * @throws SDKException if an InfoStore query fail
     */
    private Set<Integer> getSecurityProfileChildrenIdsForUniverse( String query ) throws SDKException {
        Set<Integer> lids = new HashSet<Integer>();

        // This template receives only the universe CUID.
        String expansedquery = String.format( query, this.getNestedInfoObjectCUID() );

        IInfoObjects col = repository.getInfoStore().query( expansedquery );
        for ( int i = 0; i < col.size(); i++ ) {
            IInfoObject obj = col.get( i );
            lids.add( obj.getID() );
        }
        return lids;
    }

    /**
     * Profiles are linked to this universe and filtered for the session user. IDs with no
     * attributes found are left out.
     */
    public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
        List<DSPFile> result = new ArrayList<DSPFile>();
        try {
            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser( Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser );
            for ( Integer id : fileIds ) {
                String query = String.format( Queries.selectAllAttributesForDSPFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    DSPFile file = null;
                    // The whole query result is handed to DSPFileImpl, not just its first object.
                    // IDs whose attribute query returns nothing are left out of the list.
                    file = new DSPFileImpl( repository, col );
                    if ( file != null )
                        result.add( file );
                }
            }
            return result;
        }
        catch ( SDKException e ) {
            // The first SDKException aborts the whole lookup, and profiles gathered so far are
            // discarded.
            throw new StatusRepositoryException ( RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {

        List<BSPFile> result = new ArrayList<BSPFile>();
        try {

            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser( Queries.selectBusinessSecurityProfilesIDS_ForUniverseAndForUser );
            for ( Integer id : fileIds ) {
                String query = String.format( Queries.selectAllAttributesForBSPFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    BSPFile file = null;
                    // The whole query result is handed to BSPFileImpl. IDs with no attributes
                    // found are skipped.
                    file = new BSPFileImpl( repository, col );
                    result.add( file );
                }
            }
            return result;
        }
        catch ( SDKException e ) {
            // The first SDKException aborts the lookup and discards profiles already gathered.
            throw new StatusRepositoryException ( RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {

        List<BSPFile> result = new ArrayList<BSPFile>();
        try {

            // This variant is filtered by universe only, unlike the session-user variant above,
            // which also passes the user ID.
            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse( Queries.selectBusinessSecurityProfilesIDS_ForUniverse );
            for ( Integer id : fileIds ) {
                String query = String.format( Queries.selectAllAttributesForBSPFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    BSPFile file = null;
                    file = new BSPFileImpl( repository, col );
                    result.add( file );
                }
            }

            return result;
        }
        catch ( SDKException e ) {
            throw new StatusRepositoryException ( RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
        List<DSPFile> result = new ArrayList<DSPFile>();
        try {
            // This variant is filtered by universe only. The list order follows the HashSet of
            // IDs.
            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse( Queries.selectDataSecurityProfilesIDS_ForUniverse );
            for ( Integer id : fileIds ) {
                String query = String.format( Queries.selectAllAttributesForDSPFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    DSPFile file = null;
                    file = new DSPFileImpl( repository, col );
                    if ( file != null )
                        result.add( file );
                }
            }
            return result;
        }
        catch ( SDKException e ) {
            throw new StatusRepositoryException ( RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    /**
     * Null when the universe links no option ID. Metadata errors are wrapped without a status,
     * while query errors carry GET_BSO_LINKED_TO_UNIVERSE.
     */
    public BSOFile getBusinessSecurityOption() throws RepositoryException {

        BSOFile result = null;
        Set<Integer> linkedIDs;
        try {
            linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();
        }
        catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject ) {
            throw new RepositoryException ( eSLMetaDataInfoObject );
        }

        try {
            // The method returns during the first pass, so only the first ID the set's iterator
            // yields is queried. If that query finds nothing, null is returned even when other
            // option IDs are linked.
            for ( Iterator iterator = linkedIDs.iterator(); iterator.hasNext(); ) {

                Integer id = ( Integer ) iterator.next();

                String query = String.format( Queries.selectAllAttributesForBSOFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    BSOFileImpl file = new BSOFileImpl( repository, col );

                    result = file;
                }
                return result;
            }
            return result;
        }
        catch ( SDKException e ) {
            throw new StatusRepositoryException ( RepositoryError.GET_BSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    /**
     * Null when no data security option ID is linked. Query errors carry
     * GET_DSO_LINKED_TO_UNIVERSE and the universe CUID.
     */
    public DSOFile getDataSecurityOption() throws RepositoryException {

        DSOFile result = null;
        Set<Integer> linkedIDs;
        try {
            linkedIDs = getNestedInfoObject().getDataSecurityOptions();
        }
        catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject ) {
            throw new RepositoryException ( eSLMetaDataInfoObject );
        }

        try {
            // The method returns during the first pass, so only the first linked ID is looked up.
            // A miss on that ID gives null, and any remaining IDs are not tried.
            for ( Iterator iterator = linkedIDs.iterator(); iterator.hasNext(); ) {

                Integer id = ( Integer ) iterator.next();

                String query = String.format( Queries.selectAllAttributesForDSOFileOfId, id );
                IInfoObjects col = repository.getInfoStore().query( query );
                if ( 0 < col.size() ) {
                    DSOFileImpl file = new DSOFileImpl( repository, col );

                    result = file;
                }
                return result;
            }
            return result;
        }
        catch ( SDKException e ) {
            throw new StatusRepositoryException ( RepositoryError.GET_DSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID() );
        }
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityProfiles(List, boolean)
     */
    public void linkToDataSecurityProfiles( List<DSPFile> endLinks, boolean replaceExistingLinks ) {
        throw new UnsupportedOperationException();
    }

    public SecurityProfiles getBusinessSecurityProfileForUserOptim( int userId ) {
        return null;
    }

    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityProfiles(java.util.List, boolean)
     */
    public void linkToBusinessSecurityProfiles( List<BSPFile> endLinks, boolean replaceExistingLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityOptions(com.torvevia.mds.repository.DSOFile, boolean)
     */
    public void linkToDataSecurityOptions( DSOFile endLink, boolean replaceExistingLinks ) {
        throw new UnsupportedOperationException();

    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityOptions(com.torvevia.mds.repository.BSOFile, boolean)
     */
    public void linkToBusinessSecurityOptions( BSOFile endLink, boolean replaceExistingLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityProfiles(java.util.List)
     */
    public void unLinkToDataSecurityProfiles( List<DSPFile> endLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityProfiles(java.util.List)
     */
    public void unLinkToBusinessSecurityProfiles( List<BSPFile> endLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityOptions(java.util.List)
     */
    public void unLinkToDataSecurityOptions( List<DSOFile> endLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityOptions(java.util.List)
     */
    public void unLinkToBusinessSecurityOptions( List<BSOFile> endLinks ) {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllBusinessSecurityProfiles()
     */
    public void unLinkToAllBusinessSecurityProfiles() {
        throw new UnsupportedOperationException();

    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllDataSecurityProfiles()
     */
    public void unLinkToAllDataSecurityProfiles() {
        throw new UnsupportedOperationException();

    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllBusinessSecurityOptions()
     */
    public void unLinkToAllBusinessSecurityOptions() {
        throw new UnsupportedOperationException();

    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllDataSecurityOptions()
     */
    public void unLinkToAllDataSecurityOptions() {
        throw new UnsupportedOperationException();

    }

    /**
     * The nested object is cast to IDSLUniverse. A wrapped object of another type makes this throw
     * ClassCastException.
     */
    protected IDSLUniverse getNestedInfoObject() {
        return ( IDSLUniverse ) super.getNestedInfoObject();
    }

    @Override
    public int getNestedInfoObjectID() {
        return getNestedInfoObject().getID();
    }

    @Override
    public String getNestedInfoObjectCUID() {
        // The checked SDKException is wrapped in an unchecked NestedException, so callers of this
        // method handle no checked exception.
        try {
            return getNestedInfoObject().getCUID();
        }
        catch ( SDKException e ) {
            throw new NestedException ( e );
        }
    }


    /**
     * Indicate whether a universe is a multisource universe
     * @return true if it is a multi source universe, false if not
     */
    public boolean isMultiSource() {
        // The comparison is exact and case-sensitive, so "True" or " true" gives false. A missing
        // parameter set or parameter also gives false.
        boolean result = false;

        ParameterSet parameterSet = getParameterSet();
        if ( parameterSet != null ) {
            String paramValue = parameterSet.getParameterValue( "MultiSource" );

            if ( paramValue != null && paramValue.compareTo( "true" ) == 0 ) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Specifying if universe is Olap Universe
     * @return true if universe is an Olap Universe, false otherwise.
     */
    public boolean isOlap() {
        // Only the exact value "Olap" counts. A universe can be neither Olap nor relational when
        // UniverseType is absent or has another value.
        boolean result = false;

        ParameterSet parameterSet = getParameterSet();

        if ( parameterSet != null ) {
            String paramValue = parameterSet.getParameterValue( "UniverseType" );

            if ( paramValue != null && paramValue.compareTo( "Olap" ) == 0 ) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Specifying if universe is an Relational universe 
     * @return true if universe is a Relational universe, false otherwise
     */
    public boolean isRelational() {
        // Only the exact value "Relational" counts. It is read from the same UniverseType
        // parameter as isOlap, so both cannot be true at once.
        boolean result = false;

        ParameterSet parameterSet = getParameterSet();

        if ( parameterSet != null ) {
            String paramValue = parameterSet.getParameterValue( "UniverseType" );

            if ( paramValue != null && paramValue.compareTo( "Relational" ) == 0 ) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Data foundation profiles are checked first. The business profile query runs only when none
     * are found, so at most two queries are made.
     */
    public boolean hasSecurityProfile() {
        try {
            String query = String.format( Queries.selectExistDataFoundationProfiles, getNestedInfoObjectCUID() );
            IInfoObjects col = repository.getInfoStore().query( query );

            if ( col.size() > 0 )
                return true;

            query = String.format( Queries.selectExistBusinessProfiles, getNestedInfoObjectCUID() );
            col = repository.getInfoStore().query( query );

            if ( col.size() > 0 )
                return true;
        }
        catch ( SDKException e ) {
            throw new NestedException ( e );
        }

        return false;

    }

	public void setTransNameAndDesc(Map<String, String[]> transNameAndDesc) {}

    public boolean isBICSAuthoredUniverse() {
        // The BICS_AUTHORED parameter must equal "true" exactly, and a missing parameter set means
        // false.
        boolean isBICSAuthored = false;

        // Test if this Universe is BICS_AUTHORED Universe
        ParameterSet parameterSet = getParameterSet();

        if (parameterSet != null) {
            String paramValue = parameterSet.getParameterValue("BICS_AUTHORED");

            if (paramValue != null && paramValue.compareTo("true") == 0) {
                isBICSAuthored = true;
            }
        }

        return isBICSAuthored;
    }
    
    /**
     * True only for a non-null, non-empty set of core IDs. Repository exceptions from
     * getCoreUniversesIDs propagate to the caller.
     */
    public boolean isUniverseLinked() {
        boolean isUniverseLinked = false;

        Set<?> coresIDs = getCoreUniversesIDs();
        if ( coresIDs != null && coresIDs.size() > 0 ) {
            isUniverseLinked = true;
        }

        return isUniverseLinked;
    }

    /**
     * Get set of Core Universe IDs if this is a DSL universe
     * Return null if this is not a DSL universe or it is not linked to any Core Universe
     *
     * @return list of Core Universe IDs if this is a DSL universe, null if this is not a DSL universe.
     * @throws RepositoryException, Thrown if there is a problem with the repository.
     */
    public Set<Integer> getCoreUniversesIDs() throws RepositoryException {
        // Null is returned when the stored kind does not map to UNIVERSE or the core-universe
        // query does not match exactly one object.
        Set<Integer> coresIDs = null;

        // Test if this is a DSL Universe
        RepositoryFileType fileType = null;
        try {
            fileType = StorageMapping.getFileTypeFromPluginSpecificKind( getNestedInfoObject() );
        }
        catch ( SDKException e ) {
            throw new RepositoryException ( e );
        }

        if ( RepositoryFileType.UNIVERSE.equals( fileType ) ) {
            String query = String.format( Queries.DSLCOREUNIVERSEByCUID, getNestedInfoObjectCUID() );
            try {
                IInfoObjects col = repository.getInfoStore().query( query );

                // The relation is read only when exactly one DSL object matches. Zero or several
                // matches leave the result null.
                if ( col.size() == 1 ) {
                    // Obtain a IDSLMetaDataFile from the CMS.
                    IDSLMetaDataFile infoObject = ( IDSLMetaDataFile ) col.get( 0 );
                    try {
                        coresIDs = infoObject.getRelation( "SI_DSL_COREUNIVERSE" );
                    }
                    catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject ) {
                        throw new RepositoryException ( eSLMetaDataInfoObject );
                    }
                }
            }
            catch ( SDKException e ) {
                throw new RepositoryException ( e );
            }

        }
        // If universe doesnt have any links, return null
        return coresIDs;
    }

    /**
     * Get all references of Core Universes if this is a DSL universe
     *
     * @return references of all Core Universes
     */
    public List<UniverseReference> getCoreUniversesReferences() {
        // Null, not an empty list, is returned when there are no core universe IDs.
        Set<Integer> coreIDs = getCoreUniversesIDs();

        if ( coreIDs != null && coreIDs.size() >= 1 ) {
            return this.getUniversesReferences( coreIDs );
        }

        return null;
    }

    /**
     * Create link to UniverseCore
     *
     * @param resCoreIdsLinks The universe IDs to link.
     * @param replaceExistingLinks indicate if we replace existing universe links or not
     * @throws CmsQueryException Throw if the universe lookup query fails.
     */
    public void createUniverseLinksTo( List<ResourceID> resCoreIdsLinks, boolean replaceExistingLinks ) {

        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for ( ResourceID resId : resCoreIdsLinks ) {
            // The CUID is placed between single quotes exactly as given.
            String query = String.format( "select SI_ID from ci_appobjects where SI_CUID='%s'", resId.value() );
            IInfoObjects infoObjectsCollection = null;
            try {
                infoObjectsCollection = repository.getInfoStore().query( query );
            }
            catch ( SDKException eSDK ) {
                throw new CmsQueryException ( query, eSDK );
            }
            // A CUID that matches no object or several objects is skipped silently. Fewer links
            // than inputs may therefore be set, and an empty input list still reaches
            // setUniverseLinkChildren and commit.
            if ( infoObjectsCollection.size() == 1 ) {
                int id = ( infoObjectsCollection.get( 0 ) ).getID();
                linkedObjectIDs.add( id );

            }

        }

        // Links are changed on the nested object first. Only the commit that follows applies them,
        // and a query failure above throws before either step.
        getNestedInfoObject().setUniverseLinkChildren( linkedObjectIDs, replaceExistingLinks );
        commit();
    }

    /**
     * Delete link to UniverseCore
     *
     * @param resCoreIdsLinks The IDs of core universe links to delete.
     */
    public void deleteUniverseLinksTo( List<ResourceID> resCoreIdsLinks ) {

        // Deletion passes the raw CUID strings to the nested object. Creation, by contrast,
        // resolves each CUID to an SI_ID, so no InfoStore query happens here.
        Set<String> linkedObjectIDs = new HashSet<String>();
        for ( ResourceID resId : resCoreIdsLinks ) {
            linkedObjectIDs.add( resId.value() );
        }

        getNestedInfoObject().deleteUniverseLinkChildren( linkedObjectIDs );
        commit();

    }

    /**
     * Create link to Sets
     *
     * @param setCuid The CUID of the set to link.
     * @param replaceExistingLinks indicate if we replace existing sets links or not
     * @throws IllegalStateException Throw if the set cannot be found.
     */
    public void createLinkToSet( ResourceID setCuid, boolean replaceExistingLinks ) {

        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        String query = String.format( "select SI_ID from ci_appobjects where SI_CUID='%s'", setCuid.value() );
        IInfoObjects infoObjectsCollection = null;
        try {
            infoObjectsCollection = repository.getInfoStore().query( query );
        }
        catch ( SDKException eSDK ) {
            throw new CmsQueryException ( query, eSDK );
        }
        // Unlike createUniverseLinksTo, a CUID matching zero or several objects throws here. The
        // throw comes before setSets and commit, so nothing is changed.
        if ( infoObjectsCollection.size() == 1 ) {
            int id = ( infoObjectsCollection.get( 0 ) ).getID();
            linkedObjectIDs.add( id );

        }
        else {
            throw new java.lang.IllegalStateException( "Only One InfoObject was expect" );
        }

        getNestedInfoObject().setSets( linkedObjectIDs, replaceExistingLinks );
        commit();

    }

    /**
     * Delete link to Sets
     *
     * @param setCuid The CUID of the set whose link is deleted.
     */
    public void deleteLinksToSet( ResourceID setCuid ) {

        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        String query = String.format( "select SI_ID from ci_appobjects where SI_CUID='%s'", setCuid.value() );
        IInfoObjects infoObjectsCollection = null;
        try {
            infoObjectsCollection = repository.getInfoStore().query( query );
        }
        catch ( SDKException eSDK ) {
            throw new CmsQueryException ( query, eSDK );
        }
        // A CUID matching zero or several objects throws before deleteSetsLink and commit are
        // reached.
        if ( infoObjectsCollection.size() == 1 ) {
            int id = ( infoObjectsCollection.get( 0 ) ).getID();
            linkedObjectIDs.add( id );

        }
        else {
            throw new java.lang.IllegalStateException( "Only One InfoObject was expect" );
        }


        getNestedInfoObject().deleteSetsLink( linkedObjectIDs );
        commit();

    }

    /**
     * get Sets files if this is a DSL universe
     * Return an empty list if this is not a DSL universe or it is not linked to any Sets
     * @return list of sets files, empty if there are none.
     * @throws RepositoryException, Thrown if there is a problem with the repository.
     */
    public List<SetsFile> getSetsFiles() {
        // The result is never null, only empty. Each set's query result goes to SetsFileImpl even
        // if it is empty, and the first SDKException aborts the whole list.
        Set<Integer> setsIDs = getSetsIDs();
        List<SetsFile> setsFiles = new ArrayList<SetsFile>();

        if ( setsIDs != null && setsIDs.size() >= 1 ) {
            SetsFile setsFile = null;

            for ( Integer setID : setsIDs ) {
                String query = String.format( Queries.selectAllSetsAttributes_ForSetsOfID, setID );
                try {
                    IInfoObjects col = repository.getInfoStore().query( query );
                    setsFile = new SetsFileImpl( repository, col );
                    setsFiles.add( setsFile );
                }
                catch ( SDKException e ) {
                    throw new RepositoryException ( e );
                }

            }
            return setsFiles;
        }

        return setsFiles;
    }

    /**
     * Get set of Sets IDs if this is a DSL universe
     * Return null if this is not a DSL universe or it is not linked to any Sets
     *
     * @return set of Sets IDs if this is a DSL universe, null if this is not a DSL universe.
     * @throws RepositoryException, Thrown if there is a problem with the repository.
     */
    public Set<Integer> getSetsIDs() {
        // Null is returned when the kind does not map to UNIVERSE or the sets query does not match
        // exactly one object.
        Set<Integer> setsIDs = null;

        // Test if this is a DSL Universe
        RepositoryFileType fileType = null;
        try {
            fileType = StorageMapping.getFileTypeFromPluginSpecificKind( getNestedInfoObject() );
        }
        catch ( SDKException e ) {
            throw new RepositoryException ( e );
        }

        if ( RepositoryFileType.UNIVERSE.equals( fileType ) ) {
            // This template takes two arguments, the repository's FROM part and then the CUID.
            // DSLCOREUNIVERSEByCUID takes the CUID alone, so the two templates are not
            // interchangeable.
            String query = String.format( Queries.DSLSETSByCUID, repository.getFromPartOfQuery(), getNestedInfoObjectCUID() );
            try {
                IInfoObjects col = repository.getInfoStore().query( query );

                // The relation is read only when exactly one object matches, and otherwise the
                // result stays null.
                if ( col.size() == 1 ) {
                    // Obtain a IDSLMetaDataFile from the CMS.
                    IDSLMetaDataFile infoObject = ( IDSLMetaDataFile ) col.get( 0 );
                    try {
                        setsIDs = infoObject.getRelation( "SI_DSL_SETS" );
                    }
                    catch ( SLMetaDataInfoObjectException eSLMetaDataInfoObject ) {
                        throw new RepositoryException ( eSLMetaDataInfoObject );
                    }
                }
            }
            catch ( SDKException e ) {
                throw new RepositoryException ( e );
            }

        }
        // If universe doesnt have any links, return null
        return setsIDs;
    }

}
