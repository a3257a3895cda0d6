package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link BSPFile} read from the CMS.
 */
public class BSPFileImpl extends RepositoryFileImpl implements BSPFile {

    /**
     * Creates the {@link BSPFileImpl}.
     *
     * @param repository
     *            the Repository implementation.
     * @param collection
     *            the {@link IInfoObjects} containing the relevant InfoObject.
     */
    public BSPFileImpl(RepositoryImpl repository,
                       IInfoObjects collection) {
        // The file type is fixed to business security profile; callers supply only the collection
        // that holds the profile's InfoObject.
        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }

    /**
     * A business security profile file of the given path, not yet in the CMS.
     */
    public BSPFileImpl(RepositoryImpl repository, String path) {
        super(repository, path, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }

    /**
     * Specialized getter since this class uses the {@link IDSLBusinessSecurityProfile} (which extends {@link IInfoObject}).
     *
     * @return the {@link IDSLBusinessSecurityProfile}
     */
    @Override
    protected IDSLBusinessSecurityProfile getNestedInfoObject() {
        // The cast succeeds only when the collection's object is an IDSLBusinessSecurityProfile;
        // any other kind fails with ClassCastException here and in every method that calls this
        // getter.
        return (IDSLBusinessSecurityProfile) super.getNestedInfoObject();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.cmsbrowser.RepositoryNodeImpl#getNestedInfoObjectID()
     */

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.cmsbrowser.RepositoryNodeImpl#getNestedInfoObjectCUID()
     */
    
    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.BaseSecurityProfile#createPrincipalLinksTo(java.util.List, boolean)
     */
    @Override
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
        // Convert to an array linked object IDs.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Collecting IDs into a set collapses duplicate principals, so two entries with the same
        // ID give one link; an empty list gives an empty set.
        for(ImmutablePrincipal p : endLinks){
            linkedObjectIDs.add(p.getID());
        }
        
        // Do the link creation.
        try {
            // The flag is passed through unchanged. Commit runs only after this call succeeds; a
            // failure throws before it, so nothing is committed here.
            getNestedInfoObject().setPrincipalLinkChildren( linkedObjectIDs, replaceExistingLinks );
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException( eSLMetaDataInfoObject );
        }
        
        // Commit the relationships creation
        commit();
        
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.BaseSecurityProfile#getAssignedPrincipals()
     */
    @Override
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();

        Set<Integer> linkedIDs = null;
        
        // Get from the info object, a Set containing IDs of the principals linked.
        try {
            // The loop below visits this set, so principals come back in the set's iteration
            // order, not in link creation order.
            linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException( eSLMetaDataInfoObject );
        }

        IInfoObjects infoObjects;
        try {
            // Retrieve the infoObject for each principal ID, then construct the domain object CMSPrincipal
            for(Integer id : linkedIDs){
                   
                // One query per linked ID, so N linked principals cost N round trips to the
                // InfoStore.
                String query = String.format(Queries.selectPrincipal, id);
                infoObjects = repository.getInfoStore().query( query );

                if (infoObjects.size() == 0) {
                    continue;
                }
                // The first row of each result is taken as the principal for that ID.
                IInfoObject infoObject = infoObjects.get(0);
                CMSPrincipal principal =
                    new CMSPrincipal( infoObject.getTitle(),
                                infoObject.getCUID(),
                                infoObject.getID(),
                                infoObject.getDescription(),
                                infoObject.getKind() );
                result.add(principal);
            }
        } catch (SDKException e) {
            // Any SDK failure while loading principals discards the partial list and reports this
            // profile's CUID with the error.
            throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e, getNestedInfoObjectCUID());
        }
       
        return result;
    }

    
    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.BaseSecurityProfile#deletePrincipalLinksTo(java.util.List)
     */
    @Override
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
        // Convert to an array linked object IDs.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // As in creation, duplicate principals collapse into one ID before the deletion.
        for(ImmutablePrincipal p : endLinks){
            linkedObjectIDs.add(p.getID());
        }
        
        // Do the link deletion.
        try {
            // Commit follows only a successful deletion; on failure the exception leaves it
            // uncalled.
            getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException( eSLMetaDataInfoObject );
        }
        
        // Commit the relationships deletion
        commit();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.BaseSecurityProfile#deleteAllPrincipalLink()
     */
    @Override
    public void deleteAllPrincipalLink() {
        // Do the link deletion.
        try {
            // Removes every principal link in one call; the change is committed only if this call
            // does not throw.
            getNestedInfoObject().deleteAllPrincipalLink();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException( eSLMetaDataInfoObject );
        }
        
        // Commit the relationships deletion
        commit();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.BaseSecurityProfile#getParentUniverses()
     */
    @Override
    public List<UniverseFile> getUniverses() throws RepositoryException {
        List<UniverseFile> result = new ArrayList<UniverseFile>();

        try {
            // All universe IDs come from one query keyed on this profile's CUID; the set drops
            // duplicates.
            Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();
   
            for(Integer id : fileIds){
                // for each universe id find the corresponding universe
                String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
                // Each universe is loaded by its own query, one round trip per ID.
                IInfoObjects infoObjects = repository.getInfoStore().query( query );
    
                // should be the infoObject corresponding to the universe whose id is id
                if((0 < infoObjects.size() )) {
                    // Build the corresponding UniverseFile
                    UniverseFile file = null;
                    // The wrapper receives the whole query result collection, not a single object.
                    file = new UniverseFileImpl( repository, infoObjects );
                    // Add the universe file to the resulting list
                    if(file != null) {
                            result.add(file);
                    }
                }
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return result;
    }

    /**
     * Retrieve id's list of parent universe files of a given security profile file
     * @return Set<Integer>  id's list of parent universe files
     * @throws SDKException
     */
    private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {
        // Set of universe's id corresponding to universe's linked to bsp
        Set<Integer> lids = new HashSet<Integer>();

        String query = Queries.selectUniversesIDS_ForBusinessSecurityProfile;
        // The query takes this profile's CUID as its only format argument.
        String expansedquery = String.format(query, getNestedInfoObjectCUID());

        IInfoObjects infoObjects = repository.getInfoStore().query( expansedquery );

        for(int i=0;i<infoObjects.size();i++) {
            IInfoObject infoObject = infoObjects.get(i);
            // Only the IDs of matching objects are kept; other attributes of the result are
            // ignored.
            lids.add(infoObject.getID());

        }
        return lids;
    }


	@Override
	public List<Principal> getPrincipalsOptim() {
		// The principals linked to the profile; CMSUniverseFileSecurity copies them into the
		// profile's data principals.
		List<Principal> result = new ArrayList<Principal>();
		for (ImmutablePrincipal principal : getAssignedPrincipals()) {
			result.add((Principal) principal);
		}
		return result;
	}


	@Override
	public void createConnectionLinkTo(ResourceID resIdEndLink) {
		
	}
}
