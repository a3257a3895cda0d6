/*
 * Wraps a universe object from the CMS repository and manages its links to connections, core
 * universes, sets, and data and business security profiles and options. Link changes follow one
 * pattern: turn the targets into numeric repository IDs, either by a CUID lookup query or from the
 * target wrapper's nested object. The ID set then goes to the nested IDSLUniverse together with a
 * replace flag, and commit() is called. Reads go the other way: linked IDs come from the nested
 * object or from a CUID-filtered query, and one query per ID builds typed file or connection
 * wrappers. Universe type flags come from string parameters in the nested object's parameter set,
 * and SDK failures are rethrown wrapped in CmsQueryException, StatusRepositoryException or
 * RepositoryException.
 */
package com.torvevia.mds.repository.cms;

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
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UniverseFileImpl extends RepositoryFileImpl implements UniverseFile {

   /**
    * Builds the wrapper from a collection already returned by a repository query, fixing the file
    * type to UNIVERSE.
    */
   public UniverseFileImpl(RepositoryImpl repository,
    		               IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.UNIVERSE);
   }

   /**
    * Builds the wrapper from a universe CUID instead of a collection; the parent constructor
    * receives the CUID and may throw RepositoryException.
    */
   public UniverseFileImpl(RepositoryImpl repository,
                           String cuid) throws RepositoryException {
       super(repository, cuid, RepositoryFileType.UNIVERSE);
    }


  /**
   * Narrows the parent's nested info object to IDSLUniverse, so every link and parameter call
   * below goes through that type; a nested object of any other type makes the cast throw
   * ClassCastException.
   */
  protected IDSLUniverse getNestedInfoObject() {
           return (IDSLUniverse) super.getNestedInfoObject();
   }

	/**
	 * Resolves each ResourceID's CUID to a numeric SI_ID with one query per entry, then stores the
	 * collected IDs as connection links and commits. A CUID that matches no object, or more than
	 * one, is skipped without error, so three CUIDs of which one is unknown link only two
	 * connections. Duplicate CUIDs collapse in the set, and a query failure throws
	 * CmsQueryException before any link is written.
	 */
	@Override
	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
		
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		
		 for (ResourceID resId : resIDEndLinks) {
	         String query =	String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", resId.value());
	         IInfoObjects infoObjectsCollection;
            try {
            	infoObjectsCollection = repository.getInfoStore().query(query);
            } catch (SDKException eSDK ) {
            	 throw new CmsQueryException(query, eSDK);
            }
			// Only an exact single match is accepted; zero or several rows leave this CUID out.
			if (infoObjectsCollection.size() == 1) {
				int id = infoObjectsCollection.get(0).getID();
				linkedObjectIDs.add(id);
			}
		}
		
		// The replace flag is passed through unchanged; an empty input list reaches the nested
		// object as an empty ID set.
		getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);
		commit();
		
	}
	
	/**
	 * Picks a query template by connection kind, then runs it once per connection ID linked on the
	 * nested object. Each ID whose query returns exactly one row becomes a CMSConnection built
	 * from that row's title, CUID, ID, description and kind. IDs whose query finds no row are
	 * dropped, and the result order follows the set's iteration order.
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
	
		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
		String selectConnection;
		// A null kind and any kind not named in the switch both fall back to the query for all
		// connections.
		if (connectionKind == null) {
			selectConnection = Queries.selectAllConnections;
		}
		else {
			switch (connectionKind) {
			case RDBMS :
				selectConnection = Queries.selectDataConnection;
				break;
			case OLAP :
				selectConnection = Queries.selectCommonConnection;
				break;
			case MSU :
				selectConnection = Queries.selectMSUConnection;
				break;
			default : 
				selectConnection = Queries.selectAllConnections;
				break;
			}
		}	
			
		Set<Integer> linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
		try {
			for (Integer id : linkedIDs) {
				// The chosen template is filled with the numeric ID as its only argument.
				String query = String.format(selectConnection, id);
				IInfoObjects col = repository.getInfoStore().query(query);
				if (col.size() == 1) {
					IInfoObject obj = col.get(0);
					CMSConnection connection = new CMSConnection(obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());
					result.add(connection);
				}
			}
		}
		catch (SDKException e) {
			// A failure on any ID abandons the whole call, so connections already built for
			// earlier IDs are not returned.
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, getNestedInfoObjectCUID());
		}
		
		return result;
	}
	

	
	/**
	 * Removes every connection link from the nested object in one call, then commits.
	 */
	public void deleteAllConnectionLink() {
        getNestedInfoObject().deleteAllConnectionLink();
        commit();
	}
	
	/**
	 * No lookup query runs here: the IDs come straight from each connection's getID(), and
	 * duplicates collapse in the set.
	 */
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		for (ImmutableRepositoryConnection p : endLinks) {
			linkedObjectIDs.add(p.getID());
		}
		getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
		commit();
	}

	
	/**
	 * Fills the template with the universe CUID and then the session user ID twice, runs it, and
	 * returns the SI_ID of every row as a set, so duplicate rows collapse. SDKException is left to
	 * the caller, which maps it to its own error code.
	 */
	private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser(String query) throws SDKException {
        Set<Integer> lids = new HashSet<Integer>();
        
        int userId = repository.getSessionUserID();

        String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);
                
        IInfoObjects col = repository.getInfoStore().query(expansedquery);

        for (int i = 0; i < col.size(); i++) {
            IInfoObject obj = col.get(i);
            lids.add(obj.getID());
        }

        return lids;
    }
	
	/**
	 * Same expansion as the method above but for any user ID. It returns the raw collection so
	 * callers can build wrappers from this one query instead of one query per ID.
	 */
	private IInfoObjects getSecurityProfileChildrenIdsForUniverseAndUserOptim(String query, int userId) throws SDKException {
        
        String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);
                
        IInfoObjects col = repository.getInfoStore().query(expansedquery);

        return col;
    }
	
    /**
     * Universe-only variant: the template takes just the universe CUID, so profiles come back
     * without any user filter.
     */
    private Set<Integer> getSecurityProfileChildrenIdsForUniverse(String query) throws SDKException {
        Set<Integer> lids = new HashSet<Integer>();
        
        String expansedquery = String.format(query, getNestedInfoObjectCUID());
                
        IInfoObjects col = repository.getInfoStore().query(expansedquery);

        for (int i = 0; i < col.size(); i++) {
            IInfoObject obj = col.get(i);
            lids.add(obj.getID());
        }

        return lids;
    }
	
	
	/**
	 * Two-step read: collect the DSP IDs visible to the session user, then query all attributes
	 * for each ID and wrap each non-empty result in a DSPFileImpl. With n IDs this issues n + 1
	 * queries. IDs whose attribute query returns no row are skipped, and any SDKException aborts
	 * with GET_DSP_LINKED_TO_UNIVERSE and the universe CUID.
	 */
	@Override
	public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
		  List<DSPFile> result = new ArrayList<DSPFile>();
	        try {
	        	
	            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser);
	        	            
	
	            for (Integer id : fileIds) {
	            	String query = String.format(Queries.selectAllAttributesForDSPFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
                    DSPFile file = null;
	            	// Any non-empty result is accepted here, unlike the exact-one checks used for
	            	// connections and sets.
	            	if (0 < col.size()) { 
	             	    file = new DSPFileImpl(repository, col);
		           		if (file != null) { 
		           		  result.add(file);	
		           		}
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}
	
	/**
	 * Single-query form of the read above: all DSP rows for the session user come back in one
	 * collection, wrapped as one SecurityProfilesImpl of type DATA_SECURITY_PROFILE. Returns null
	 * rather than an empty object when no row matches, so callers must check for null.
	 */
	@Override
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim() throws RepositoryException {
        
		try {
            
			IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectDataSecurityProfiles_ForUniverseAndForUser, 
					                                                                repository.getSessionUserID());
	            
		    if (col.size() > 0) {
		    	      return new SecurityProfilesImpl(repository, col, RepositoryFileType.DATA_SECURITY_PROFILE);
		    }
		    
            return null;
            
        } catch (SDKException e) {
            throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
        }
    }
			
    /**
     * Same two-step pattern as the session-user data-profile read, using the business-profile
     * queries and BSPFileImpl; failures map to GET_BSP_LINKED_TO_UNIVERSE.
     */
    @Override
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {
		  List<BSPFile> result = new ArrayList<BSPFile>();
	        try {
	        	
	            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser);
	            	           
	
	            for (Integer id : fileIds) {
	            	String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
	            	if (0 < col.size()) { 
	             	    BSPFile file =  new BSPFileImpl(repository, col);
		           		result.add(file);
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}
    
    /**
     * Business counterpart of the single-query DSP read for the session user; it also returns null
     * when nothing matches.
     */
    public SecurityProfiles getBusinessSecurityProfileForSessionUserOptim() throws RepositoryException {
        
    	try {
                
    		IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser,
    				                                                                repository.getSessionUserID());
      
    		if (col.size() > 0) {
    			  return new SecurityProfilesImpl(repository, col, RepositoryFileType.BUSINESS_SECURITY_PROFILE);	
    		}	
            return null;
            
    	} catch (SDKException e) {
            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
        }
    }

    /**
     * Like the session-user variant, but the given userId fills both user positions of the query;
     * null when no profile matches.
     */
    @Override
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) throws RepositoryException {
        
    	try {
                
    		IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser, 
    				                                                                userId);
      
    		if (col.size() > 0) {
    			  return new SecurityProfilesImpl(repository, col, RepositoryFileType.BUSINESS_SECURITY_PROFILE);	
    		}	
            return null;
            
    	} catch (SDKException e) {
            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
        }
    }
	
	/**
	 * Lists every business profile linked to the universe with no user filter, then loads each one
	 * with its own attribute query, skipping IDs that return no row.
	 */
	@Override
	public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
		  List<BSPFile> result = new ArrayList<BSPFile>();
	        try {
	        	
	            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectBusinessSecurityProfilesIDS_ForUniverse);
	        	            
	
	            for (Integer id : fileIds) {
	            	String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
	            	if (0 < col.size()) { 
	             	    BSPFile file  = new BSPFileImpl(repository, col);
		           		result.add(file);
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}
	
	/**
	 * Data-profile counterpart of the unfiltered business-profile listing, with the same skip rule
	 * and GET_DSP_LINKED_TO_UNIVERSE on failure.
	 */
	@Override
	public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
		  List<DSPFile> result = new ArrayList<DSPFile>();
	        try {
	        	
	            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectDataSecurityProfilesIDS_ForUniverse);
	        	            
	
	            for (Integer id : fileIds) {
	            	String query = String.format(Queries.selectAllAttributesForDSPFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
	            	if (0 < col.size()) { 
	             	    DSPFile file = new DSPFileImpl(repository, col);
		           		result.add(file);	
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}


	/**
	 * Reads the linked BSO IDs from the nested object but loads only the first one the iterator
	 * yields; any further IDs are ignored. Returns null when no option is linked or its attribute
	 * query finds no row.
	 */
	@Override
	public BSOFile getBusinessSecurityOption() throws RepositoryException {
		  BSOFile result = null;
		  Set<Integer> linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();
	        try {
	            Iterator<Integer> iterator = linkedIDs.iterator();
	            if (iterator.hasNext()) {
	            	Integer id = iterator.next();
	            	String query = String.format(Queries.selectAllAttributesForBSOFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
	            	if (0 < col.size()) { 
	             	    BSOFileImpl file =  new BSOFileImpl(repository, col);
		           		result = file;
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_BSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}


	/**
	 * Data-option counterpart of getBusinessSecurityOption, with the same first-ID-only rule and
	 * null result.
	 */
	@Override
	public DSOFile getDataSecurityOption() throws RepositoryException {
		DSOFile result = null;
		  Set<Integer> linkedIDs = getNestedInfoObject().getDataSecurityOptions();
	        try {
	            Iterator<Integer> iterator = linkedIDs.iterator();
	            if (iterator.hasNext()) {
	            	Integer id = iterator.next();
                      String query = String.format(Queries.selectAllAttributesForDSOFileOfId, id);
	            	IInfoObjects col = repository.getInfoStore().query(query);
	            	if (0 < col.size()) { 
	             	    DSOFileImpl file =  new DSOFileImpl(repository, col);
		           	 result = file;
	            	}
	            }
	        } catch (SDKException e) {
	            throw new StatusRepositoryException(RepositoryError.GET_DSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
	        }

	        return result;
	}


    /** 
     * create Security Profile Links To DSP
     */
	@Override
	public void linkToDataSecurityProfiles(
			List<DSPFile> endLinks, boolean replaceExistingLinks) {
			//union linkedObjectIDs
			Set<Integer> linkedObjectIDs = new HashSet<Integer>();
	        // Each profile must be a DSPFileImpl, because the cast reads its nested object's ID;
	        // another implementation throws ClassCastException before anything changes. Duplicate
	        // profiles collapse in the set.
	        for (DSPFile f : endLinks) {
	        	linkedObjectIDs.add(((DSPFileImpl)f).getNestedInfoObjectID());
			}
	       
	        getNestedInfoObject().setDataSecurityProfiles(linkedObjectIDs, replaceExistingLinks);      
	        // As with every link change in this class, commit() follows the change to the nested
	        // object.
	        commit();
	}
	
	/** 
     * create Security Profile Links To BSP
     */
	@Override
	public void linkToBusinessSecurityProfiles(
			List<BSPFile> endLinks, boolean replaceExistingLinks) {
		//union linkedObjectIDs
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Same cast rule as the DSP link: each entry must be a BSPFileImpl.
        for (BSPFile f : endLinks) {
        	linkedObjectIDs.add(((BSPFileImpl)f).getNestedInfoObjectID());
        	}
       
        getNestedInfoObject().setBusinessSecurityProfiles(linkedObjectIDs, replaceExistingLinks);      
        commit();
	}


	/**
	 * The single option is wrapped in a one-element set so the set-based setter applies. endLink
	 * must be a DSOFileImpl; a null endLink fails with NullPointerException when its ID is read.
	 */
	@Override
	public void linkToDataSecurityOptions(DSOFile endLink,
			boolean replaceExistingLinks) {
		//union linkedObjectIDs
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        linkedObjectIDs.add(((DSOFileImpl)endLink).getNestedInfoObjectID());
       
        getNestedInfoObject().setDataSecurityOptions(linkedObjectIDs, replaceExistingLinks);      
        commit();
	}


	/**
	 * Business-option counterpart of linkToDataSecurityOptions; endLink must be a BSOFileImpl.
	 */
	@Override
	public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
		//union linkedObjectIDs
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        linkedObjectIDs.add(((BSOFileImpl)endLink).getNestedInfoObjectID());
       
        getNestedInfoObject().setBusinessSecurityOptions(linkedObjectIDs, replaceExistingLinks);      
        commit();
	}
	
	/** 
     * unLink 
     */
	@Override
	public void unLinkToDataSecurityProfiles(
			List<DSPFile> endLinks) {
			//union linkedObjectIDs
			Set<Integer> linkedObjectIDs = new HashSet<Integer>();
	        // Removes only the listed profiles' links; an empty list reaches the nested object as
	        // an empty set.
	        for (DSPFile f : endLinks) {
	        	linkedObjectIDs.add(((DSPFileImpl)f).getNestedInfoObjectID());
			}
	       
	        getNestedInfoObject().deleteDataSecurityProfileLink(linkedObjectIDs);      
	        commit();
	}
	
	/** 
     * unLink 
     */
	@Override
	public void unLinkToBusinessSecurityProfiles(
			List<BSPFile> endLinks) {
		//union linkedObjectIDs
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Business-profile counterpart of the DSP unlink, with the same BSPFileImpl cast
        // requirement.
        for (BSPFile f : endLinks) {
        	linkedObjectIDs.add(((BSPFileImpl)f).getNestedInfoObjectID());
        	}
        getNestedInfoObject().deleteBusinessSecurityProfileLink(linkedObjectIDs);      
        commit();
	}

	/** 
     * unLink 
     */
	@Override
	public void unLinkToDataSecurityOptions(
			List<DSOFile> endLinks) {
			//union linkedObjectIDs
			Set<Integer> linkedObjectIDs = new HashSet<Integer>();
	        // Takes a list of options, although linking accepts only one at a time; each entry
	        // must be a DSOFileImpl.
	        for (DSOFile f : endLinks) {
	        	linkedObjectIDs.add(((DSOFileImpl)f).getNestedInfoObjectID());
			}
	        getNestedInfoObject().deleteDataSecurityOptionsLink(linkedObjectIDs);      
	        commit();
	}
	
	/** 
     * unLink 
     */
	@Override
	public void unLinkToBusinessSecurityOptions(
			List<BSOFile> endLinks) {
		//union linkedObjectIDs
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Business-option counterpart of the data-option unlink; each entry must be a BSOFileImpl.
        for (BSOFile f : endLinks) {
        	linkedObjectIDs.add(((BSOFileImpl)f).getNestedInfoObjectID());
        	}
        getNestedInfoObject().deleteBusinessSecurityOptionsLink(linkedObjectIDs);      
        commit();
	}
	
   /** 
     * unLinkAll 
     */
	@Override
	public void unLinkToAllBusinessSecurityProfiles() {
        // Drops every business-profile link in one call; no query runs before the commit.
        getNestedInfoObject().deleteAllBusinessSecurityProfileLink();      
        commit();
	}
	
   /** 
    * unLinkAll 
    */
	@Override
	public void unLinkToAllDataSecurityProfiles() {
       // Drops every data-profile link in one call, then commits.
       getNestedInfoObject().deleteAllDataSecurityProfileLink();      
       commit();
	}
	
	/** 
    * unLinkAll 
    */
	@Override
	public void unLinkToAllBusinessSecurityOptions() {
       getNestedInfoObject().deleteAllBusinessSecurityOptionsLink();      
       commit();
	}
	
   /** 
    * unLinkAll 
    */
	@Override
	public void unLinkToAllDataSecurityOptions() {
       getNestedInfoObject().deleteAllDataSecurityOptionsLink();      
       commit();
	}

	/**
	 * True only when the MultiSource parameter equals "true" exactly. The comparison is
	 * case-sensitive, so "TRUE" yields false, as do a missing parameter set or a missing value.
	 */
	public boolean isMultiSource() {
		boolean result = false;
		ParameterSet parameterSet;
			parameterSet = getNestedInfoObject().getParameterSet();
			if (parameterSet != null) {
				String paramValue = parameterSet.getParameterValue("MultiSource");
				if ( (paramValue != null) && (paramValue.compareTo("true") == 0) ) {
					result = true;
				}
			}
		return result;
	}

	/**
	 * Matches "Olap" exactly. A universe is neither OLAP nor relational when UniverseType is
	 * missing or holds another value.
	 */
	public boolean isOlap() {
		boolean result = false;
		ParameterSet parameterSet;
			parameterSet = getNestedInfoObject().getParameterSet();
			if (parameterSet != null) {
				String paramValue = parameterSet.getParameterValue("UniverseType");
				if ( (paramValue != null) && (paramValue.compareTo("Olap") == 0) ) {
					result = true;
				}
			}
		return result;
	}

	/**
	 * isOlap and isRelational read the same UniverseType parameter, so at most one of them is
	 * true.
	 */
	public boolean isRelational() {
		boolean result = false;
		ParameterSet parameterSet;
			parameterSet = getNestedInfoObject().getParameterSet();
			if (parameterSet != null) {
				String paramValue = parameterSet.getParameterValue("UniverseType");
				if ( (paramValue != null) && (paramValue.compareTo("Relational") == 0) ) {
					result = true;
				}
			}
		return result;
	}

  
  /**
   * Checks data foundation profiles first and queries business profiles only when none are found,
   * so a universe that has a data foundation profile costs a single query.
   */
  @Override
  public boolean hasSecurityProfile() {
    String cuid = getNestedInfoObjectCUID();
    
    String query = String.format(Queries.selectExistDataFoundationProfiles, cuid);

    try {
      IInfoStore infoStore = repository.getInfoStore();
      IInfoObjects col = infoStore.query(query);

      if (col.size() > 0){
            return true;
      }
      
      // Because query is reassigned here, a failure in the second lookup reports the
      // business-profile query in the CmsQueryException.
      query = String.format(Queries.selectExistBusinessProfiles, cuid);
      col = infoStore.query(query);
      if (col.size() > 0){
        return true;
      }
      
    }
    catch(SDKException e) {
      throw new CmsQueryException(query, e);
    }
    
    return false;
    
  }


	/**
	 * Passes the translated names and descriptions straight to the nested object; unlike the link
	 * methods, it does not call commit().
	 */
	@Override
	public void setTransNameAndDesc(Map<String, String[]> transNameAndDesc) {
		getNestedInfoObject().setTransNameAndDesc(transNameAndDesc);
	}
	
	/**
	 * BICS_AUTHORED must equal "true" exactly, case included; a missing parameter set or value
	 * means false.
	 */
	@Override
	public boolean isBICSAuthoredUniverse() {
		boolean isBICSAuthored = false;
		ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
		if (parameterSet != null) {
            String paramValue =  parameterSet.getParameterValue("BICS_AUTHORED");
            if (paramValue != null && paramValue.compareTo("true") == 0) {
            	isBICSAuthored= true;
            }
		}
		return isBICSAuthored;
	}
	
	/**
	 * True when the nested object reports at least one core universe link.
	 */
	@Override
	public boolean isUniverseLinked() {
		boolean isUniverseLinked = false;
		Set<?> coresIDs = getNestedInfoObject().getUniverseLinkChildren();
		if (coresIDs.size() > 0) {
			isUniverseLinked = true;
		}
		return isUniverseLinked;
	}

	@Override
	public Set<Integer> getCoreUniversesIDs() {
		return getNestedInfoObject().getUniverseLinkChildren();
	}

	/**
	 * Returns null, not an empty list, when there are no core universe IDs; otherwise it resolves
	 * the IDs through the inherited getUniversesReferences.
	 */
	@Override
	public List<UniverseReference> getCoreUniversesReferences() {
		Set<Integer> coreIDs = getCoreUniversesIDs();
		if (coreIDs != null && coreIDs.size() >= 1 ) {
			return getUniversesReferences(coreIDs);
		}
		return null;
	}

	/**
	 * Same CUID lookup as createConnectionLinksTo, but the resolved IDs become core universe
	 * links; unknown or ambiguous CUIDs are skipped.
	 */
	@Override
	public void createUniverseLinksTo(List<ResourceID> resCoreIdsLinks , boolean replaceExistingLinks) {
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
		
		 for (ResourceID resId : resCoreIdsLinks) {
	         String query =	String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", resId.value());
	         IInfoObjects infoObjectsCollection;
             try {
            	infoObjectsCollection = repository.getInfoStore().query(query);
             } catch (SDKException eSDK ) {
            	 throw new CmsQueryException(query, eSDK);
             }
			 if (infoObjectsCollection.size() == 1) {
				int id = infoObjectsCollection.get(0).getID();
				linkedObjectIDs.add(id);
			 }
		}
		
		getNestedInfoObject().setUniverseLinkChildren(linkedObjectIDs, replaceExistingLinks);
		commit();
	}


	/**
	 * Unlike the create side, no lookup query runs: the CUID strings themselves are passed to the
	 * nested object for deletion.
	 */
	@Override
	public void deleteUniverseLinksTo(List<ResourceID> resCoreIdsLinks) {
		//union linkedObjectIDs
		Set<String> linkedObjectIDs = new HashSet<String>();
        for ( ResourceID resId : resCoreIdsLinks) {
        	 linkedObjectIDs.add(resId.value());
        }
        
        getNestedInfoObject().deleteUniverseLinkChildren(linkedObjectIDs);
        commit();
	}


	/**
	 * Stricter than the list-based link methods: the set CUID must match exactly one object.
	 * Otherwise IllegalStateException is thrown before the nested object is touched, so nothing is
	 * committed.
	 */
	@Override
	public void createLinkToSet(ResourceID setCuid, boolean replaceExistingLinks) {
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        String query =	String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", setCuid.value());
	    IInfoObjects infoObjectsCollection;
        try {
                infoObjectsCollection = repository.getInfoStore().query(query);
            } catch (SDKException eSDK ) {
                throw new CmsQueryException(query, eSDK);
             }
	    if (infoObjectsCollection.size() == 1) {
	      int id = infoObjectsCollection.get(0).getID();
	      linkedObjectIDs.add(id);
	    } else {
	    	throw new IllegalStateException("Only One InfoObject was expect");
	    }
	    
	    getNestedInfoObject().setSets(linkedObjectIDs, replaceExistingLinks);
		commit();
	}


	/**
	 * Removes the link to one set, resolved with the same exactly-one-match rule as
	 * createLinkToSet.
	 */
	@Override
	public void deleteLinksToSet(ResourceID setCuid) {
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        String query =	String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", setCuid.value());
	    IInfoObjects infoObjectsCollection;
        try {
                infoObjectsCollection = repository.getInfoStore().query(query);
            } catch (SDKException eSDK ) {
                throw new CmsQueryException(query, eSDK);
             }
	    if (infoObjectsCollection.size() == 1) {
	      int id = infoObjectsCollection.get(0).getID();
	      linkedObjectIDs.add(id);
	    } else {
	    	throw new IllegalStateException("Only One InfoObject was expected");
	    }
	    
	    getNestedInfoObject().deleteSetsLink(linkedObjectIDs);
		commit();
	}


	@Override
	public Set<Integer> getSetsIDs() {
		return getNestedInfoObject().getSets();
	}


	/**
	 * Loads one SetsFileImpl per linked set ID, keeping only queries that return exactly one row.
	 * Returns an empty list, not null, when no set is linked, unlike getCoreUniversesReferences.
	 * An SDKException is rethrown as RepositoryException and ends the loop.
	 */
	@Override
	public List<SetsFile> getSetsFiles() {
		Set<Integer> setsIDs = getSetsIDs();
		List<SetsFile> setsFiles = new ArrayList<SetsFile>();
		if (setsIDs != null && setsIDs.size() >= 1 ) {
			SetsFile setsFile = null;
			for (Integer setID : setsIDs) {
				String query = String.format(Queries.selectAllSetsAttributes_ForSetsOfID, setID);
				try {
					IInfoObjects col = repository.getInfoStore().query(query);
					if (col.size() == 1) {
						setsFile = new SetsFileImpl(repository, col);
						setsFiles.add(setsFile);
					}
				} catch (SDKException e) {
					throw new RepositoryException(e);
				}
			}
		}
		return setsFiles;
	}
}
