/*
 * Wraps a data security profile held in an info-object collection, and manages the profile's links
 * to connections and principals. It also finds the universes that reference the profile. The
 * link-changing methods gather integer object IDs into a set, pass the set to the nested profile
 * object's link methods, and then call commit(). The read methods first get the linked IDs from
 * the nested object. They then run one info-store query per ID, built from format strings, and
 * wrap each object found as a CMSConnection, CMSPrincipal or UniverseFileImpl. SDK failures become
 * NestedException or StatusRepositoryException, and profile failures become RepositoryException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DSPFileImpl extends RepositoryFileImpl implements DSPFile {

    /**
     * Constructor with the repository and an initial collection of data security profile infoStore objects.
     *
     * @param repository the repository
     * @param collection the collection of Infostore files objects.
     */
    public DSPFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        // The fixed DATA_SECURITY_PROFILE type tells the base class what kind of file this
        // collection holds, whatever the caller passes.
        super(repository, collection, RepositoryFileType.DATA_SECURITY_PROFILE);
    }

    @Override
    protected IDSLDataSecurityProfile getNestedInfoObject() {
        // Narrowing the return type lets every method below call the profile's link accessors
        // without casting again. The cast throws ClassCastException if the base holds an object of
        // another type.
        return (IDSLDataSecurityProfile) super.getNestedInfoObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getNestedInfoObjectID() {
        return getNestedInfoObject().getID();
    }

    @Override
    public String getNestedInfoObjectCUID() {
        // getCUID declares the checked SDKException, which is rethrown unchecked so that callers,
        // including the error paths below that put the CUID in their exceptions, need no throws
        // clause.
        try {
            return getNestedInfoObject().getCUID();
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
        // A set collapses duplicates, so two resource IDs that resolve to the same SI_ID produce
        // only one link.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        String query;
        int id = 0;
        IInfoObjects infoObjectsCollection =null;


        for (ResourceID resId : resIDEndLinks) {
            // Each ResourceID value is treated as a CUID, and one info-store query runs per
            // resource.
            query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", resId.value());
            try {
                 infoObjectsCollection = repository.getInfoStore().query(query);
            } catch (SDKException e) {
                throw new StatusRepositoryException(
                        RepositoryError.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION, e,
                        getNestedInfoObjectCUID());
            }
            // Only a CUID matching exactly one object is linked; others are skipped without error.
            // For example, three resource IDs where one CUID is unknown yield a set of two IDs.
            if (infoObjectsCollection.size() == 1) {
                id = infoObjectsCollection.get(0).getID();
                linkedObjectIDs.add(id);
            }
        }

        try {
            // The replace flag is passed through unchanged, so whether existing links are kept is
            // decided by the profile object.
            getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        // commit() runs only after the link change succeeds; if the profile throws, nothing is
        // committed.
        commit();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        String selectConnection = "";

        // The connection kind picks the query template that is formatted with each linked ID
        // below. A null connectionKind throws NullPointerException on this equals call.
        if (connectionKind.equals(ConnectionKind.RDBMS)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectDataConnection;
        } else if (connectionKind.equals(ConnectionKind.OLAP)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectCommonConnection;
        }
        else if (connectionKind.equals(ConnectionKind.MSU)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectTopMSUConnection;
        }
        Set<Integer> linkedIDs=null;
        try {
            // The linked IDs come from the profile's stored links, not from a query, so every ID
            // is checked with its own query in the loop.
            linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }

        IInfoObjects col=null;
        String query ="";
        try {
            for (Integer id : linkedIDs) {
                query = String.format(selectConnection, id);
                col = repository.getInfoStore().query(query);
                // Only an ID whose query returns exactly one object becomes a CMSConnection, so
                // the result can be shorter than the link set.
                if (col.size() == 1) {
                    IInfoObject obj = col.get(0);
                    CMSConnection connection =
                        new CMSConnection(obj.getTitle(), obj.getCUID(),obj.getID(), obj.getDescription(), obj.getKind());
                    result.add(connection);
                }
            }
        } catch (SDKException e) {
              // An SDK failure on any ID aborts the whole read, and no partial list is returned.
              throw new StatusRepositoryException(
                    RepositoryError.GET_CONNECTIONS_LINKED_TO_DSP, e,
                    getNestedInfoObjectCUID());
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllConnectionLink(){
        try {
            getNestedInfoObject().deleteAllConnectionLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks){
        // Connections are identified only by their numeric ID; duplicates in endLinks collapse in
        // the set.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for (ImmutableRepositoryConnection p : endLinks) {
            linkedObjectIDs.add(p.getID());
        }
        try {
            getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
        // Principals are linked by numeric ID alone, and duplicate principals in endLinks give one
        // link.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        for (ImmutablePrincipal p : endLinks) {
            linkedObjectIDs.add(p.getID());
        }
        try {
            getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs, replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }

        commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
        Set<Integer> linkedIDs=null;
        try {
            linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        try {
            for (Integer id : linkedIDs) {
                String query = String.format(com.torvevia.mds.repository.cms.Queries.selectPrincipal, id);
                IInfoObjects col = repository.getInfoStore().query(query);
                // An ID with no matching principal is skipped. If several objects match, only the
                // first is used, unlike the exactly-one rule for connections.
                if (col.size() == 0) {
                    continue;
                }
                IInfoObject obj = col.get(0);
                CMSPrincipal principal =
                    new CMSPrincipal(obj.getTitle(), obj.getCUID(),obj.getID(), obj.getDescription(), obj.getKind());
                result.add(principal);
            }
        } catch (SDKException e) {
            // Here an SDK failure surfaces as NestedException, while getConnectionChildren raises
            // StatusRepositoryException.
            throw new NestedException(e);
        }
        return result;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks){
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for (ImmutablePrincipal p : endLinks) {
            linkedObjectIDs.add(p.getID());
        }
        try {
            getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllPrincipalLink() {
        try {
            getNestedInfoObject().deleteAllPrincipalLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
        }
        commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniverseFile> getUniverses() throws RepositoryException {
        List<UniverseFile> result = new ArrayList<UniverseFile>();
        try {
            // The universe IDs are gathered first; each one then gets its own full-attribute
            // query.
            Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();
            for (Integer id : fileIds) {
                String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
                IInfoObjects col = repository.getInfoStore().query(query);
                // A UniverseFileImpl is built over the whole returned collection, only when the
                // query found at least one object.
                if (0 < col.size()) {
                    UniverseFile file = null;
                    file = new UniverseFileImpl(repository, col);
                    if (file != null) {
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
     * Formats the template with this profile's CUID and collects the ID of each object returned.
     * An empty result gives an empty set, and getUniverses then returns an empty list.
     */
    private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {
        Set<Integer> lids = new HashSet<Integer>();
        String query = com.torvevia.mds.repository.cms.Queries.selectUniversesIDS_ForDataSecurityProfile;
        String expansedquery = String.format(query, getNestedInfoObjectCUID());

        IInfoObject obj;
        IInfoObjects col = repository.getInfoStore().query(expansedquery);

        for (int i = 0; i < col.size(); i++) {
            obj = col.get(i);
            lids.add(obj.getID());
        }
        return lids;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Principal> getPrincipalsOptim() {
    	return null;
    }
}
