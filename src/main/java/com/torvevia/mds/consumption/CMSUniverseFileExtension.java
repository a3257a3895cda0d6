/*
 * Keeps a universe loaded from the repository in step with the repository file it came from. For a
 * linked universe, it compares the core universe references (cuid and revision) in the file with
 * those stored in the universe's dynamic parameters. Each core that needs it is loaded, its
 * secured proxy connections are swapped for real ones, and the linked data foundation and business
 * layer are refreshed from it. Separately, the universe's business segmentations are reconciled
 * with the sets files the file references. Set aliases are placed in the business layer next to
 * their subject item and added to perspectives, filtered by a user access level that is looked up
 * once per reconciliation.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.security.cms.CmsPrincipalInfo;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.LinkedUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.aliaslocation.AliaslocationFactory;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.sets.services.ISetServices;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holder of static helpers only; it is package-private and final, so only code in this package
 * calls it.
 */
final class CMSUniverseFileExtension {
	
	/**
	 * Returns the same universe it was given, changed in place when sync is needed. A null
	 * consumer, file or universe, an unlinked file, or matching reference lists return it
	 * untouched. coreUniverseFileMap may be null; it is only a lookup of already fetched core
	 * files keyed by cuid.
	 */
	static public Universe synchronizeUniverseIfNecessary(ManagedSession managedSession, RepositoryConsumer repositoryConsumer, UniverseFile universeFile, Map<String, UniverseFile> coreUniverseFileMap, Universe result) {
		
		if (repositoryConsumer==null || universeFile==null || result==null)
			return result;

		if (!universeFile.isUniverseLinked())
			return result;
		if (!isUniverseNeedToSync(universeFile, result))
			return result;
		List<UniverseReference> coreReferencesCmsList = null;
		if (universeFile.isUniverseLinked())
			coreReferencesCmsList = universeFile.getCoreUniversesReferences();
		String fileName = universeFile.getName();
		Scope.Scoper trace = TraceLog.L.scope("CMSUniverseProviderService::synchronizeUniverseIfNecessary: Universe [%s]", fileName);
		try {
			// Proxy connections on the linked universe are replaced before any core is merged, so
			// the refresh helpers work against real connections.
			CMSUniverseFileExtension.sustituteProxyConnection(result, managedSession);
			final int nCoresRef;
			final int nCores;
			if (coreReferencesCmsList!=null)
			{
				//sync con el cms
				IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(managedSession);
				// Both counts are taken once here, before any core is refreshed, so every
				// iteration passes refreshUniverse the counts as they were on entry.
				nCoresRef = coreReferencesCmsList.size();
				EList<com.torvevia.mds.entity.UniverseReference> coreReferences = result.getDynamicParameters().getCoreUniversesReferences();
				nCores =  coreReferences.size();
				for(int i=0; i< nCoresRef; i++)
				{
					final UniverseReference coreRef = coreReferencesCmsList.get(i);
					// Null entries in the repository list are skipped rather than failing the
					// whole sync.
					if (coreRef==null)
						continue;
					refreshUniverse(managedSession, repositoryConsumer, coreUniverseFileMap, result, coreRef, nCoresRef, nCores, connectionSolver);
				}
			}
		}		
		finally {
			// Closed in finally so the trace scope also ends when a refresh throws.
			trace.close();
		}
		return result;
	}
	
	/**
	 * Decides whether one repository core reference needs merging and which local reference to
	 * merge with. When the counts differ, a cuid found locally is synced whatever its revision,
	 * and an unknown cuid gets a fresh reference built from the repository cuid, name and
	 * revision. When the counts are equal, only a strictly newer repository revision syncs:
	 * repository 5 against local 4 syncs, 4 against 5 does not.
	 */
	private static void refreshUniverse(ManagedSession managedSession,
			RepositoryConsumer repositoryConsumer,
			Map<String, UniverseFile> coreUniverseFileMap, Universe result,
			final UniverseReference coreRef, final int nCoresRef,
			final int nCores, IConnectionSolver connectionSolver) {
		String coreCuid = coreRef.getCuid();
		String coreName = coreRef.getName();
		int revision = coreRef.getRevisionNumber();
		boolean needSync = false;
		boolean bFound = false;
		com.torvevia.mds.entity.UniverseReference coreLocalRef = null;
		if (nCores != nCoresRef)
		{
			for(int j=0; j< nCores; j++)
			{
				coreLocalRef = result.getDynamicParameters().getCoreUniversesReferences().get(j);
				if (coreCuid.equals(coreLocalRef.getCuid()))
				{	
					needSync = true;
					bFound = true;
					break;
				}
			}
			if (bFound == false)
			{
				needSync = true;
				// The new reference is built with EntityFactory and handed to the merge; it is not
				// added to the universe's dynamic parameters here.
				coreLocalRef = EntityFactory.eINSTANCE.createUniverseReference();
				coreLocalRef.setCuid(coreCuid);
				coreLocalRef.setName(coreName);
				coreLocalRef.setRevisionNumber(revision);
			}
		}
		else
		{
			for(int j=0; j< nCores; j++)
			{
				coreLocalRef = result.getDynamicParameters().getCoreUniversesReferences().get(j);
				if (coreCuid.equals(coreLocalRef.getCuid()))
				{
					if (revision > coreLocalRef.getRevisionNumber())
					{
						needSync = true;
					    break;
					}
				}
			}
		}

		if (needSync == true)
		{
			synchronizeLocalUnxFileAndCmsUnxFile(managedSession, repositoryConsumer, coreUniverseFileMap, result, coreLocalRef, connectionSolver);
		}
	}
	
	/**
	 * Loads the core universe by cuid through the repository consumer, passing the cached file
	 * when the map holds one and null otherwise. When no core universe comes back, nothing is
	 * changed. The data foundation is refreshed only when the linked universe has one, while the
	 * business layer is refreshed whenever the core was loaded.
	 */
	private static void synchronizeLocalUnxFileAndCmsUnxFile(ManagedSession managedSession, RepositoryConsumer repositoryConsumer,
			Map<String, UniverseFile> coreUniverseFileMap, Universe result, com.torvevia.mds.entity.UniverseReference coreLocalRef, IConnectionSolver connectionSolver) {
		ResourceID resourceCoreId = ResourceID.create(coreLocalRef.getCuid());
		UniverseFile coreUnxFile = null;
		if (coreUniverseFileMap != null && coreUniverseFileMap.containsKey(coreLocalRef.getCuid()))
		{
			coreUnxFile = coreUniverseFileMap.get(coreLocalRef.getCuid());
			if (coreUnxFile == null)
				DevTrace.Debug("synchronizeLocalUnxFileAndCmsUnxFile: Universe %s found in cache", resourceCoreId.value());
		}
		Universe coreUniverse = repositoryConsumer.getResource(resourceCoreId, coreUnxFile, Universe.class);
		if (coreUniverse != null)
		{
			// The core's proxies are replaced too, so both data foundations being compared carry
			// resolved connections.
			CMSUniverseFileExtension.sustituteProxyConnection(coreUniverse, managedSession);
			DataFoundation linkedDF = UniverseHelper.getDataFoundation(result);
			if (linkedDF != null)
			{
				DataFoundation coreDF = UniverseHelper.getDataFoundation(coreUniverse);
				LinkedUniverseHelper.refreshDataFoundation(linkedDF, coreDF, coreUniverse, result, coreLocalRef, connectionSolver);
			}
			
			LinkedUniverseHelper.refreshBusinessLayer(result, coreLocalRef, coreUniverse, connectionSolver);
		}
	}
	
	/**
	 * This method replaces proxy connections of the universe by their corresponding converted connections.
	 */
	public static void sustituteProxyConnection(Universe result, ManagedSession managedSession) throws SecuredConnectionException {
		// Walks every binding set. An SQL binding on a federated data foundation gets its catalog
		// loaded through a short-lived DFConnectionManager. Other SQL bindings and OLAP bindings
		// have a SecuredConnectionProxy replaced by the connection the binder resolves for the
		// session. Connections that are not proxies stay as they are, and unknown binding types
		// are only logged.
		DevTrace.Debug("sustituteProxyConnection(Universe, String) - start");
		for (BindingSet binding : result.getBindingSets()) {
			if( binding instanceof SQLBindingSet){
				SQLBindingSet sqlBinding = (SQLBindingSet)binding;
				DataFoundation dataFoundation = sqlBinding.getDataFoundation();
				
				if (dataFoundation.isDataFederator()) {
					DFConnectionManager connectionManager = new DFConnectionManager(managedSession);
					try {
						connectionManager.loadCatalog(dataFoundation, true);
					}
					finally {
						// Disposed in finally, so the manager is released even when loading the
						// catalog throws.
						connectionManager.dispose();
					}
					
				} else {
					SQLDataSource sqlDataSource = dataFoundation.getDataSource();
					Connection connection = sqlDataSource.getConnection();
					if (connection instanceof SecuredConnectionProxy) {
						SecuredConnectionProxy proxy = (SecuredConnectionProxy)connection;
						
						Connection relationalConn = SecuredConnectionProxyBinder.getConnection(proxy, managedSession);
						// The proxy's identifier is copied so anything that refers to the
						// connection by identifier still finds it after the swap.
						relationalConn.setIdentifier(connection.getIdentifier());
						sqlDataSource.setConnection(relationalConn);
					}
				}
			}else if (binding instanceof OLAPBindingSet){
				OLAPBindingSet olapBinding = (OLAPBindingSet)binding;
				OLAPDataSource olapDataSource = olapBinding.getDataSource();
				Connection connection = olapDataSource.getConnection();
				if (connection instanceof SecuredConnectionProxy) {
					SecuredConnectionProxy proxy = (SecuredConnectionProxy)connection;
					// The cast assumes the binder returns an OlapConnection for a proxy held by an
					// OLAP data source; any other type throws ClassCastException.
					OlapConnection olapConnection = (OlapConnection) SecuredConnectionProxyBinder.getConnection(proxy, managedSession);
					olapConnection.setIdentifier(connection.getIdentifier());
					olapDataSource.setConnection(olapConnection);
					
					// Cube and catalog are taken from the resolved connection only when the
					// security info reports a connection mapping; otherwise the data source keeps
					// its own values.
					if (result.getSecurityInfo().hasConnectionMapping()) {
						olapDataSource.setCube(olapConnection.getCube());
						olapDataSource.setCatalog(olapConnection.getCatalog());
					}
				}
				
			}else{
				String name= result.getBusinessName();
				DevTrace.Debug("Invalid binding for universe \"" + name + "\": " + binding.getClass().getName());
			}
		}
		DevTrace.Debug("sustituteProxyConnection(Universe, String) - end");
	}
	
	
	/**
	 * The function edits the businessSegmentationList of the SecuredUniverse to keep it synchronized with business segmentation stored in
	 * database
	 * @param universe is the SecuredUniverse to edit
	 * @see {@link UniverseHelper}
	 */
	public static void loadSegmentations(ManagedSession managedSession,
			                      RepositoryConsumer repositoryConsumer,
			                      SecuredUniverse universe, 
			                      UniverseFile universeFile) {
		// The solver and the security service both come from the same managed session; a missing
		// security service is rethrown wrapped in a NestedException.
		IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(managedSession);
		ConsumptionSecurityService securityService = null;
		try {
			securityService = managedSession.getService(ConsumptionSecurityService.class);
		} 
		catch (ServiceNotFoundException exception) {
			throw NestedException.create(exception);
		}
		retrieveBusinessSegmentationList(repositoryConsumer, universeFile, universe, solver, securityService);
	}
	
	/**
	 * Detaches every segmentation from any universe it points at and returns the same instance;
	 * null in gives null out. Each element is cast to BusinessSegmentation, so the list must hold
	 * only those.
	 */
	public static Universe cleanSegmentations(final Universe result){
		if (null == result) {
			return null;
		}
		Iterator<EObject> iterator = result.getBusinessSegmentations().iterator();
		while (iterator.hasNext()) {
			EObject object = iterator.next();
			BusinessSegmentation segmentation = (BusinessSegmentation) object;
			if (null != segmentation.getUniverse()) {
				segmentation.setUniverse(null);
				DevTrace.Debug("CMSUniverseProviderService.getUniverse(ResourceID): segmentation found with a non-null attached universe");
			}
		}
		return result;
	}
	/**
	 * Cheap precheck run before any core is loaded. It is true when the counts differ or when a
	 * cuid present in both lists has a different revision, in either direction. For example,
	 * repository {A:3, B:2} against local {A:3, B:1} gives true, while {A:3} against {C:3} gives
	 * false because the counts match and no cuid pairs up.
	 */
	private static boolean isUniverseNeedToSync(UniverseFile universeFile, Universe result) {
		boolean needSync = false;
		if (universeFile==null || result==null)
			return needSync;
		String fileName = universeFile.getName();
		Scope.Scoper trace = TraceLog.L.scope("CMSUniverseFileExtension::isUniverseNeedToSync: Universe [%s]", fileName);
		try {
			if (!universeFile.isUniverseLinked())
				return needSync;
			List<UniverseReference> coreReferenceCMS = universeFile.getCoreUniversesReferences();
			if (coreReferenceCMS==null)
				return needSync;
			int nCoresRef = coreReferenceCMS.size();
			EList<com.torvevia.mds.entity.UniverseReference> coreReferenceLocal = result.getDynamicParameters().getCoreUniversesReferences();
			int nCores = coreReferenceLocal.size();
			
			if (nCores != nCoresRef)
			{
				needSync = true;
			}
			else
			{
				for(int i=0; i< nCoresRef; i++)
				{
					final String iCuid = coreReferenceCMS.get(i).getCuid();
					int iRevision = coreReferenceCMS.get(i).getRevisionNumber();
					
					for (int k=0; k< nCores; k++)
					{
						final String kCuid = coreReferenceLocal.get(k).getCuid();
						int kRevision = coreReferenceLocal.get(k).getRevisionNumber();
						
						if (iCuid.equals(kCuid))
						{
							if (iRevision != kRevision)
							{
								needSync = true;
								// The break leaves only the inner loop; the outer loop keeps
								// running, but needSync stays true.
								break;
							}
						}
					} 
				}

			}
		} finally {
			trace.close();
		}
		return needSync;

	}

	


	
	/**
	 * The method retrieveBusinessSegmentationList synchronizes the business segmentations of the SecuredUniverse
	 * with the sets files referenced by the universe file.
	 * @param universe is the SecuredUniverse containing segmentation.
	 * @see {@link BusinessSegmentation} {@link Universe}
	 */
	private static void retrieveBusinessSegmentationList (RepositoryConsumer repositoryConsumer,
			UniverseFile universeFile,
			SecuredUniverse universe, 
			IConnectionSolver solver,
			ConsumptionSecurityService securityService) {


		List<SetsFile> setsFileList = universeFile.getSetsFiles();
		// Files are keyed by unique identifier and segmentations by CMS location identifier, which
		// must share one key space. LinkedHashMap keeps files in listed order, and a duplicate
		// identifier keeps the last entry.
		Map<String, SetsFile> mapID2File = new LinkedHashMap<String, SetsFile>();
		Map<String, BusinessSegmentation> mapID2Segmention = new LinkedHashMap<String, BusinessSegmentation>();
		IAccessLevelChecker accessLevelChecker = new AccessLevelChecker(universe, solver, securityService);
		
		// A null or empty list leaves mapID2File empty, so every existing segmentation is later
		// treated as obsolete.
		if (null != setsFileList && setsFileList.size() > 0) {
			
			for (SetsFile setsFile : setsFileList) {
				mapID2File.put(setsFile.getUniqueIdentifier(), setsFile);
			}
		
		}
		
		List<EObject> businessSegmentationObjectList = universe.getBusinessSegmentations();
		Iterator<EObject> iterator = businessSegmentationObjectList.iterator();
		while (iterator.hasNext()) {
			EObject businessSegmentationObject = iterator.next();
			
			BusinessSegmentation segmentation = (BusinessSegmentation) businessSegmentationObject;
			mapID2Segmention.put(segmentation.getCmsLocation().getIdentifier(), segmentation);
		}
		
		for (SetsFile referenceFile : mapID2File.values()) {
			BusinessSegmentation segmentation = mapID2Segmention.get(referenceFile.getUniqueIdentifier());
			
			// There are three cases. A segmentation not yet in the universe is loaded, appended
			// and given aliases. One whose stored revision differs from the file version is
			// reloaded in place, with aliases added for its sets and removed for dropped sets. One
			// with the same revision only has its metadata refreshed and missing aliases added.
			if (null == segmentation) {

				segmentation = loadSegmentation(repositoryConsumer, referenceFile.getUniqueIdentifier());
				businessSegmentationObjectList.add(segmentation);
				addBusinessSetAliases(universe, segmentation, solver, accessLevelChecker);

			}
			else if (segmentation.getSynchroInfo().getSetsRevision() != referenceFile.getVersionNumber()) {
				// Set IDs are collected before the reload, so previous minus current gives the
				// sets the new revision dropped. For example, previous {s1, s2, s3} and current
				// {s2, s3, s4} leave s1, whose alias is removed.
				List<String> previousSetIDs = new ArrayList<String>();
				
				for (BusinessSet set : segmentation.getSets()) {
					previousSetIDs.add(set.getIdentifier());
				}

				// The index is taken before reloading because the reloaded segmentation is a
				// different object that indexOf would not find.
				int index = businessSegmentationObjectList.indexOf(segmentation);
				
				segmentation = loadSegmentation(repositoryConsumer, referenceFile.getUniqueIdentifier());
				
				List<String> currentSetIDs = new ArrayList<String>();
				
				for (BusinessSet set : segmentation.getSets()) {
					currentSetIDs.add(set.getIdentifier());
				}
				
				previousSetIDs.removeAll(currentSetIDs);
				
				businessSegmentationObjectList.set(index, segmentation);
				addBusinessSetAliases(universe, segmentation, solver, accessLevelChecker);
				
				if (!previousSetIDs.isEmpty()) {
					removeBusinessSetAliases(universe, previousSetIDs);
				}
				
			}
			else {
				
				// Same revision: set metadata is reloaded, and an alias is only created for
				// accessible, consumable sets that have none yet.
				updateAllSetsFromDB(universe, segmentation, solver);
				
				for (BusinessSet set : segmentation.getSets()) {
					BusinessSetAlias alias = (BusinessSetAlias) UniverseHelper.getBusinessItemByIdentifier(
							universe, UniverseHelper.ALIAS_ID_PREFIX + set.getIdentifier());
					
					if (alias == null) {
						if (isSetConsumable(set) && accessLevelChecker.hasAccess(set)) {
							alias = retrieveBusinessSetAlias(universe, set);
						}
					}
					
				}
			}
		}

		// Obsolete segmentations are those in the universe whose identifier matches no referenced
		// sets file. Only their aliases are removed; the segmentation objects stay in the list.
		Map<String, BusinessSegmentation> obsoleteSegmentations = new LinkedHashMap<String, BusinessSegmentation>(mapID2Segmention);
		
		for (String setsID : mapID2File.keySet()) {
			obsoleteSegmentations.remove(setsID);
		}
		
		for (BusinessSegmentation obsoleteSegmentation : obsoleteSegmentations.values()) {
			removeBusinessSetAliases(universe, obsoleteSegmentation);
		}		
	}

	/**
	 * Fetches the segmentation from the repository by its identifier, with no file hint.
	 */
	private static BusinessSegmentation loadSegmentation (RepositoryConsumer rspConsumer, String segmentationID) {
		ResourceID resourceID = ResourceID.create(segmentationID);
		
		return rspConsumer.getResource(resourceID, BusinessSegmentation.class);
	}
	
	/**
	 * Metadata is loaded first, so versions, steps and rebuild counts are current before they are
	 * checked. For each accessible, consumable set, an alias is created when none exists, or
	 * replaced when the version of the set behind it differs. Sets the user cannot access keep any
	 * existing alias untouched.
	 */
	private static void addBusinessSetAliases (SecuredUniverse universe, BusinessSegmentation segmentation, IConnectionSolver solver, IAccessLevelChecker accessLevelChecker) {
		updateAllSetsFromDB(universe, segmentation, solver);
		
		for (BusinessSet businessSet : segmentation.getSets()) {
			if (!accessLevelChecker.hasAccess(businessSet)) {
				continue;
			}
			
			if (isSetConsumable(businessSet)) {
				BusinessSetAlias alias = (BusinessSetAlias) UniverseHelper.getBusinessItemByIdentifier(
						universe, UniverseHelper.ALIAS_ID_PREFIX + businessSet.getIdentifier());
				
				if (alias == null) {
					alias = retrieveBusinessSetAlias(universe, businessSet);
				} else {
					BusinessSet originalSet = (BusinessSet)alias.getBusinessSet();
					long oldVersion = originalSet.getVersion();
					long newVersion = businessSet.getVersion();
					if (oldVersion != newVersion) {
						// Remove old set alias if version changed
						alias.getParentFolder().getBusinessItems().remove(alias);
						alias = retrieveBusinessSetAlias(universe, businessSet);
					}
				}
			}
		}
	}
	
	/**
	 * Each alias is removed from its parent folder and from the included items of every
	 * perspective of the unsecured universe; sets without an alias are ignored.
	 */
	private static void removeBusinessSetAliases (SecuredUniverse universe, BusinessSegmentation segmentation) {
		for (BusinessSet businessSet : segmentation.getSets()) {
			BusinessSetAlias alias = (BusinessSetAlias) UniverseHelper.getBusinessItemByIdentifier(
					universe, UniverseHelper.ALIAS_ID_PREFIX + businessSet.getIdentifier());
			
			if (alias != null) {
				alias.getParentFolder().getBusinessItems().remove(alias);
				// Remove alias from perspectives too
				for (Perspective persp : universe.getUnsecuredUniverse().getPerspectives()) {
					EList<BusinessItem> included = persp.getIncludedItems();
					if (included.contains(alias)) {
						included.remove(alias);
					}
				}
			}
		}
	}

	/**
	 * Same removal as above, keyed by bare set identifiers, for sets that a reloaded segmentation
	 * no longer contains.
	 */
	private static void removeBusinessSetAliases (SecuredUniverse universe, List<String> staleSetsIDs) {
		for (String staleSetID : staleSetsIDs) {
			BusinessSetAlias alias = (BusinessSetAlias) UniverseHelper.getBusinessItemByIdentifier(
					universe, UniverseHelper.ALIAS_ID_PREFIX + staleSetID);
		
			if (alias != null) {
				alias.getParentFolder().getBusinessItems().remove(alias);
				// Remove alias from perspectives too
				for (Perspective persp : universe.getUnsecuredUniverse().getPerspectives()) {
					EList<BusinessItem> included = persp.getIncludedItems();
					if (included.contains(alias)) {
						included.remove(alias);
					}
				}				
			}
		}
	}

	/**
	 * Uses the set's first stored position, or a fresh default position when it has none. Returns
	 * null when no ACTIVE subject or target is found. A NONE position puts the alias at the
	 * subject. Otherwise the target is looked up by identifier and then by path; a missing or
	 * inactive target falls back to the subject with the position changed to AFTER, and a null
	 * target reference leads to a null return.
	 */
	private static BusinessSetAlias retrieveBusinessSetAlias (SecuredUniverse universe, BusinessSet businessSet) {
		List<SetAliasPosition> setAliasPositionList = businessSet.getConsumptionInfo().getPositions();
		SetAliasPosition setAliasPosition = (setAliasPositionList.size() == 0) ? AliaslocationFactory.eINSTANCE.createSetAliasPosition() : setAliasPositionList.get(0);
		RelativePosition relativePosition = setAliasPosition.getPosition();
		// get(0) requires the set's subject to reference at least one business item.
		ObjectReference subjectReference = businessSet.getSubject().getBusinessItemReferences().get(0);
		// Lookup by identifier comes first; the path is only a fallback.
		BusinessItem subject = UniverseHelper.getBusinessItemByIdentifier(universe, subjectReference.getIdentifier());
        
        if (subject == null) {
        	subject = UniverseHelper.getBusinessItemByPath(universe, subjectReference.getPath());
        }
                
        if (subject == null || !ItemState.ACTIVE.equals(subject.getState())) {
			return null;
		}

		BusinessItem target;
        
        if (RelativePosition.NONE.equals(relativePosition)) {
            target = subject;
        } else {
	    	ObjectReference targetReference = setAliasPosition.getTargetReference();
	    	
	    	if (targetReference == null) {
	   			target = null;
	    	} else {
	    		target = UniverseHelper.getBusinessItemByIdentifier(universe, targetReference.getIdentifier());
	            if (target == null) {
	            	target = UniverseHelper.getBusinessItemByPath(universe, targetReference.getPath());
	            }
	            
	            if (target == null || !ItemState.ACTIVE.equals(target.getState()))
        		{
    	    		target = subject;
	    			// When the position came from the set's consumption info, this changes that
	    			// stored position object itself.
	    			setAliasPosition.setPosition(RelativePosition.AFTER);
        		}
	    	}
        }

        if (target == null || !ItemState.ACTIVE.equals(target.getState())) {
        	return null;
        }
		
		BusinessSetAlias newAlias = UniverseHelper.insertBusinessSetAlias(target, businessSet, setAliasPosition);
		
		// Add alias to perspectives that include subject
		for (Perspective persp : universe.getUnsecuredUniverse().getPerspectives()) {
			EList<BusinessItem> included = persp.getIncludedItems();
			if (included.contains(subject)) {
				included.add(newAlias);
			}
		}
		return newAlias;
	}
	
	/**
	 * Set metadata is loaded through ISetServices taken from the solver's session; a missing
	 * service becomes an IllegalStateException.
	 */
	private static void updateAllSetsFromDB(Universe universe, BusinessSegmentation businessSegmentation, IConnectionSolver solver) {
		ISetServices setServices;
		// this function enables reloading set content for given segment
		try {
			setServices = solver.getSession().getService(ISetServices.class);
		}
	    catch (ServiceNotFoundException ServiceNotFound) {
	    	throw new IllegalStateException(ServiceNotFound);
	    }
		setServices.loadAllSetsMetadata(businessSegmentation, universe, solver);
	}

	/**
	 * Single check for whether the current user may see a given set.
	 */
	private interface IAccessLevelChecker {
		public boolean hasAccess (final BusinessSet businessSet);
	}
	
	private final static class AccessLevelChecker implements IAccessLevelChecker {

		private final SecuredUniverse securedUniverse;
		private final IConnectionSolver connectionSolver;
		private final ConsumptionSecurityService consumptionSecurityService;
		
		/**
		 * Filled on the first hasAccess call and then reused, so the security service is not asked
		 * again once a non-null level has been obtained.
		 */
		private Integer cachedUserLevel;
		
		protected AccessLevelChecker(final SecuredUniverse securedUniverse, final IConnectionSolver connectionSolver, final ConsumptionSecurityService consumptionSecurityService) {
			this.securedUniverse = securedUniverse;
			this.connectionSolver = connectionSolver;
			this.consumptionSecurityService = consumptionSecurityService;
		}
		
		@Override
		public boolean hasAccess(BusinessSet businessSet) {
			if (cachedUserLevel == null) {
				ManagedSession managedSession = this.connectionSolver.getSession();
				PrincipalInfo principalInfo = new CmsPrincipalInfo(managedSession.getPrincipalName(), managedSession.getPrincipalIdentifier(), true);
				this.cachedUserLevel = consumptionSecurityService.getUserLevel(principalInfo, this.securedUniverse.getUniverseSID());
			}

			// Access is granted when the user level is at least the set's access value. For
			// example, level 2 sees sets requiring 0, 1 or 2 but not 3. A null level throws
			// NullPointerException when it is unboxed.
			return this.cachedUserLevel >= businessSet.getConsumptionInfo().getAccess().getValue();
		}
		
	}
	/**
	 * The method tells whether the BusinessSet can be consumed.
	 * @param businessSet is the set to validate.
	 * @return true if the set has at least one step and has been rebuilt at least once
	 */
	private static boolean isSetConsumable(BusinessSet businessSet) {
		// Both conditions are needed: a set with steps but no rebuilds yet is not consumable.
		if (businessSet.getSteps().size() > 0 && businessSet.getNoOfRebuilds() > 0) {
			return true;
		}
		return false;
	}


}
