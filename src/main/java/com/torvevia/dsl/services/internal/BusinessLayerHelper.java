/*
 * Finds items in business layer trees and loads universes through the session's universe provider
 * service. A UUID lookup walks a perspective's root nodes depth first and returns the first item
 * whose identifier matches, but only if that item is a BusinessObject. Universe loading reads a
 * repository data source info: CMS entries are opened by CUID when one is set and otherwise by
 * URL-encoded path, and file-system entries are opened with their file path used as a resource id.
 * The service, connection, session, URI and encoding checked exceptions are logged to AdminLog and
 * rethrown as IllegalStateException. Two overloads collect an item's ancestors, stopping below the
 * business layer or universe that contains them.
 */
package com.torvevia.dsl.services.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.tracelog.AdminLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BusinessLayerHelper
{
//Used to encode URI : should always work as declared
private static final String ENCODING = "UTF-8";

 /**
	 *
	 * @param perspective perspective that contains BusinessObject
	 * @param objectUUID
	 */
	public static BusinessObject getOutlineBusinessObjectByUUID(Perspective perspective, String objectUUID)
	{
		// A null perspective yields null rather than an exception.
		if (perspective == null)
			return null;

		BusinessLayerItem outlineObject = getBusinessLayerObjectByUUID(perspective.getRootNodes(), objectUUID);

		// The search stops at the first identifier match, so a matching item that is not a
		// BusinessObject gives null even if a later node would also match.
		return outlineObject instanceof BusinessObject ? (BusinessObject)outlineObject : null;
	}
	
	/**
	 *
	 * @param treeNodes tree to find business item
	 * @param objectUUID
	 */
	private static BusinessLayerItem getBusinessLayerObjectByUUID(List<TreeNode> treeNodes, String objectUUID)
	{

		// Pre-order search: each node is checked before its children, and an earlier sibling's
		// whole subtree is searched before the next sibling.
		for (TreeNode treeNode : treeNodes)
		{
			if (treeNode instanceof ItemNode)
			{
				ItemNode itemNode = (ItemNode) treeNode;
				// Nodes without an item are skipped; the identifier is compared with equals, so
				// the match is exact and case-sensitive.
				if (itemNode.getItem() != null && itemNode.getItem().getIdentifier().equals(objectUUID))
				{
					return itemNode.getItem();
				}
			}
			//Should work also for empty folder
			if (treeNode.getChildren().size() > 0)
			{
				// A hit deeper down is passed straight up; a null result lets the loop continue
				// with the next sibling.
				BusinessLayerItem result = getBusinessLayerObjectByUUID(treeNode.getChildren(), objectUUID);
				if (result != null)
					return result;
			}
		}
		return null;
	}

	/**
	 * Returns an Universe object from an universe id
	 * @param session the current session
	 * @param universeID universe Id
	 * @param refresh whether the universe should be refreshed
	 * @return the universe
	 */
	private static Universe getUniverseFromId(ManagedSession session, String universeID, boolean refresh)
	{
		// A null or empty id is rejected before the service is reached; for file-system sources
		// this also covers an empty file path.
		if (universeID == null || universeID.length() == 0)
			throw new IllegalArgumentException("universeId must be documented");
		Universe universe;
		// Each of the three checked exceptions is wrapped with its cause kept, logged, then
		// thrown, so callers only ever see unchecked exceptions from here.
		try
		{
			universe = openUniverseById(session, universeID, refresh);
		}
		catch (ServiceNotFoundException eServiceNotFound)
		{
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SecuredConnectionException eSecuredConnection)
		{
			IllegalStateException exception = new IllegalStateException(
				eSecuredConnection);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SessionException eSession)
		{
			IllegalStateException exception = new IllegalStateException(eSession);
			AdminLog.Error(exception);
			throw exception;
		}
		return universe;
	}

	/**
	 * Returns an Universe object from an universe URI
	 * @param session the current ManagesSession
	 * @param universePath universe Path
	 * @return the universe
	 */
	private static Universe getUniverseFromUri(ManagedSession session, String universePath)
	{
		// There is no empty check here; the CMS branch of the caller only passes a non-empty path.
		Universe universe;
		try
		{
			universe = openUniverseByUri(session, universePath);
		}
		catch (ServiceNotFoundException eServiceNotFound)
		{
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SecuredConnectionException eSecuredConnection)
		{
			IllegalStateException exception = new IllegalStateException(eSecuredConnection);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SessionException eSession)
		{
			IllegalStateException exception = new IllegalStateException(eSession);
			AdminLog.Error(exception);
			throw exception;
		}
		//Should never occur
		catch (URISyntaxException eURISyntax)
		{
			IllegalStateException exception = new IllegalStateException(eURISyntax);
			AdminLog.Error(exception);
			throw exception;
		}
		//Should never occur
		catch (UnsupportedEncodingException e)
		{
			IllegalStateException exception = new IllegalStateException(e);
			AdminLog.Error(e);
			throw exception;
		}
		return universe;
	}


	/**
	 * Only the id-based route honours refresh; the path route always asks the provider with
	 * refresh false.
	 */
	public static Universe getUniverseFromRepositoryDataSourceInfo(ManagedSession session, RepositoryDataSourceInfo repositoryDataSourceInfo, boolean refresh)
	{
	Universe universe=null;
	RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();

	RepositoryType repositoryType = repositoryItemInfo.getRepositoryType();

	switch (repositoryType)
	{
	    case CMS:
	    	CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;

			String cuid = cmsItemInfo.getCuid();
	    	String path = cmsItemInfo.getPath();
	    	// The CUID takes priority: with both set, the CUID is used with refresh; with only a
	    	// path, the path is used without refresh; with neither, an IllegalArgumentException is
	    	// thrown.
	    	if (cuid != null && cuid.length() != 0)
	    		universe = getUniverseFromId(session, cuid, refresh);
	    	else if (path != null && path.length() != 0)
	    		universe = getUniverseFromUri(session, path);
	    	else
	    		throw new IllegalArgumentException();
			break;
	    case FILE_SYSTEM:
		{
			// The file path is handed to the id route, so it is wrapped as a ResourceID rather
			// than parsed as a URI.
			FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) repositoryItemInfo;
			String filePath = fileSystemItemInfo.getFilePath();
			universe = getUniverseFromId(session, filePath, refresh);
			break;
		}
	    // Any other repository type is reported as an unsupported data source info type.
	    default:
	    	throw new DataSourceException(Messages.UNSUPPORTED_DATA_SOURCE_INFO_TYPE);
	}

	return universe;
	}


	/**
	 *  @param session the current ManagesSession
	 * @param universePath URI to the universe
	 */
	private static Universe openUniverseByUri(ManagedSession session, String universePath)
		throws ServiceNotFoundException, UnsupportedEncodingException, URISyntaxException, SecuredConnectionException, SessionException
	{

		// URLEncoder applies form encoding to the whole path, so slashes and spaces are encoded
		// too; for example "a/b c" becomes "a%2Fb+c" before it is parsed as a URI.
		String universeEncodedPath = URLEncoder.encode(universePath, ENCODING);
		URI uri = new URI(universeEncodedPath);
		Universe universe = getUniverseConsumer(session).getUniverseAccordingToSessionProperties(uri, false);
		return universe;
	}

	/**
	 * @param session the current ManagesSession
	 * @param universeId the universe id
	 * @param refresh whether the universe should be refreshed
	 */
	private static Universe openUniverseById(ManagedSession session, String universeId, boolean refresh)
		throws ServiceNotFoundException,  SecuredConnectionException, SessionException
	{
		// The same string form is used for CMS CUIDs and file-system paths.
		ResourceID uriId = ResourceID.create(universeId);
			Universe universe = getUniverseConsumer(session).getUniverseAccordingToSessionProperties(uriId, refresh);
			return universe;
	}

 	/**
 	 * Returns the UniverseProviderService associated to this session.
 	 *
 	 * @param session the ManagedSession providing context to get the service
 	 * @return the UniverseProviderService
 	 * @throws ServiceNotFoundException if the service is not found
 	 */
	private static UniverseProviderService getUniverseConsumer(ManagedSession session)
		throws ServiceNotFoundException
	{
		// The service is fetched from the session on every call, and ServiceNotFoundException
		// propagates to the callers, which wrap it.
		return session.getService(UniverseProviderService.class);
	}

	/**
	 * Find all businessLayerItem parents to the root
	 */
	public static List<BusinessLayerItem> getBusinessItemParents(BusinessLayerItem businessItem)
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		List<BusinessLayerItem> parents = new ArrayList<BusinessLayerItem>();
		BusinessLayerItem currentItem = businessItem;

		// The item itself is never added, and an ancestor is added only when its own container is
		// not the business layer, so the top-level item is left out; the list runs from nearest
		// parent outward. Example: layer > F1 > F2 > item gives [F2], and an item directly under
		// the layer gives an empty list. A null container ends the loop after one step.
		while (currentItem != null && (!(currentItem.eContainer() instanceof BusinessLayer)) )
		{
			currentItem = (BusinessLayerItem)currentItem.eContainer();
			if (currentItem != null && (!(currentItem.eContainer() instanceof BusinessLayer)))
				parents.add(currentItem);
		}
		return parents;
	}

	/**
	 * Find all businessItem parents to the root
	 */
	public static List<BusinessItem> getBusinessItemParents(final BusinessItem businessItem)
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		List<BusinessItem> parents = new ArrayList<BusinessItem>();
		BusinessItem currentItem = businessItem;

		// Same walk as the business layer overload, with the universe as the stopping container:
		// universe > F1 > F2 > item gives [F2].
		while (currentItem != null && (!(currentItem.eContainer() instanceof com.torvevia.mds.universe.Universe)) )
		{
			currentItem = (BusinessItem)currentItem.eContainer();
			if (currentItem != null && (!(currentItem.eContainer() instanceof com.torvevia.mds.universe.Universe)))
				parents.add(currentItem);
		}
		return parents;
	}
}
