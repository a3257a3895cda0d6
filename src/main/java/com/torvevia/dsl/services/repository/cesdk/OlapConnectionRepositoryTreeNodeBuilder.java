/*
 * Turns a repository file of OLAP connection type into an OLAP connection item for the repository
 * tree, and returns null for a null file or any other file type. The item first gets its item
 * type, name and CMS item info. Then the secured connection is loaded through the inherited
 * managedSession, turned into a connection specification, and the CMS connection-type string is
 * mapped to an item type. If the secured connection cannot be retrieved, a warning is traced and
 * the partly filled item is still returned. Two nested exceptions carry localized messages for
 * these failures.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.dsl.services.repository.cesdk.util.CMSFileDTOLoader;
import com.torvevia.dsl.services.repository.cesdk.util.OlapConnectionSpecificationBuilder;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.TraceLog;

/**
 * A dedicated repository item builder class for OLAP connection.
 */
public class OlapConnectionRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder {
	/**
	 * These six strings are compared case-insensitively by getOlapConnectionType, and each maps to
	 * one of three item types.
	 */
	private static final String CONNECTION_TYPE_SUBCUBE = "SUBCUBE";
	private static final String CONNECTION_TYPE_BW_QUERY_VIEW = "BW_QUERY_VIEW";
	private static final String CONNECTION_TYPE_BW_QUERY = "BW_QUERY";
	private static final String CONNECTION_TYPE_CUBE = "CUBE";
	private static final String CONNECTION_TYPE_BW_INFOPROVIDER = "BW_INFOPROVIDER";
	private static final String CONNECTION_TYPE_SYSTEM = "SYSTEM";

	/**
	 * OlapConnectionRepositoryTreeNodeBuilder constructor.
	 * 
	 * @param managedSession The {@link ManagedSession} to get a CMS connection.
	 * @param cesdkRepository The {@link Repository} to get a CMS connection with CESKD.
	 * 
	 * @return OlapConnectionRepositoryTreeNodeBuilder instance.
	 */
	public static RepositoryTreeNodeBuilder newInstance(ManagedSession managedSession, Repository cesdkRepository) {
		// The constructor is private, so this factory method is the only way to get an instance.
		return new OlapConnectionRepositoryTreeNodeBuilder(managedSession, cesdkRepository);
	}

	private OlapConnectionRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository cesdkRepository) {
		super(managedSession, cesdkRepository);
	}

	/**
	 * Builds up a repository item from a repository file.
	 * 
	 * @param repositoryFile
	 * 			The given repository file.
	 * @param repositoryBrowsingCriterion 
	 * 			The criterion to filter the list of CMS repository contents.
	 */
	@Override
	@SuppressWarnings("restriction")
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		OlapConnectionItem olapConnectionItem = null;
		// Calling equals on the constant means a file whose type is null yields null instead of
		// throwing.
		if ((repositoryFile != null) && (RepositoryFileType.OLAP_CNX.equals(repositoryFile.getType()))) {
		    final OlapConnectionItemImpl olapConnectionItemImpl = (OlapConnectionItemImpl) RepoitemFactory.eINSTANCE.createOlapConnectionItem();
		    olapConnectionItemImpl.setItemType(RepoItemType.OLAP_CONNECTION);
			olapConnectionItemImpl.setName(repositoryFile.getName());
		
			{
				// Only the unique identifier is recorded, because the path argument is passed as
				// null.
				final CmsItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile.getUniqueIdentifier(), (String) null);
				olapConnectionItemImpl.setRepositoryItemInfo(repositoryItemInfo);
			}
			
			// Each field set in this block depends on the loaded connection, so if
			// CannotRetrieveSecuredConnectionException is raised, the fields after the throwing
			// call stay unset on the returned item.
			try {
				final OlapSecuredConnectionDTO olapSecuredConnectionDTO = CMSFileDTOLoader.getOlapSecuredConnectionDTO(managedSession, repositoryFile.getUniqueIdentifier());
				final ConnectionSpecification connectionSpecification = OlapConnectionSpecificationBuilder.buildConnectionSpecification(olapSecuredConnectionDTO);
				olapConnectionItemImpl.setConnectionSpecification(connectionSpecification);
		    	olapConnectionItemImpl.setSourceSpecified(connectionSpecification.isOlapSourceSpecified());
					
				// An unrecognised connection-type string raises IllegalArgumentException, which
				// this catch does not handle, so it leaves buildRepositoryItem.
				final OlapConnectionItemType olapConnectionItemType = getOlapConnectionType(olapSecuredConnectionDTO.getConnectionType());
				olapConnectionItemImpl.setType(olapConnectionItemType);
			}
			catch (CannotRetrieveSecuredConnectionException eCannotRetrieveSecuredConnection) {
	            // The failure is logged with its underlying cause and localized message rather
	            // than rethrown, so browsing continues with an incomplete item.
	            TraceLog.Warning(eCannotRetrieveSecuredConnection.getCause(), eCannotRetrieveSecuredConnection.getLocalizedMessage());
			}	
			olapConnectionItem = olapConnectionItemImpl;	
		}
		return olapConnectionItem;
	}

	/**
	 * Converts the connectionType string (used in CMS/CMC) into the OLAP Connection Item OlapConnectionItemType enum
	 * 
	 * @param connectionType
	 * 			The string representation of the OLAP connection type used in the CMS.
	 */
	private OlapConnectionItemType getOlapConnectionType(String connectionType) {
		OlapConnectionItemType olapConnectionItemType;
		// An empty string counts as SYSTEM. For example, "system" or "" gives SYSTEM, "Cube" or
		// "bw_infoprovider" gives CUBE, "BW_QUERY", "bw_query_view" or "SubCube" give QUERY, and
		// any other text throws with that text as the message.
		if (connectionType.length() == 0 || connectionType.compareToIgnoreCase(CONNECTION_TYPE_SYSTEM) == 0) {
			olapConnectionItemType = OlapConnectionItemType.SYSTEM;
		}
		else if (connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_INFOPROVIDER) == 0 || connectionType.compareToIgnoreCase(CONNECTION_TYPE_CUBE) == 0) {
			olapConnectionItemType = OlapConnectionItemType.CUBE;
		}
		else if (connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY) == 0 || connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY_VIEW) == 0 || connectionType.compareToIgnoreCase(CONNECTION_TYPE_SUBCUBE) == 0) {
			olapConnectionItemType = OlapConnectionItemType.QUERY;
		}
		else {
			throw new IllegalArgumentException(connectionType);
		} 
		return olapConnectionItemType;
	}

	/**
	 * Exception when impossible to retrieve secured connection from managed session.
	 */
	public final static class CannotRetrieveSecuredConnectionException extends BaseException {
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * This is a checked exception built from a cause alone, and its message comes from the
	     * fixed CANNOT_RETRIEVE_SECURED_CONNECTION key.
	     */
	    public CannotRetrieveSecuredConnectionException(Throwable cause) {
	    	super(Messages.CANNOT_RETRIEVE_SECURED_CONNECTION, cause);
	    }

		/**
		 * Message keys are resolved through the localizer from Messages.
		 */
		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}

	/**
	 * Exception when impossible to create Connection Specification.
	 */

	public final static class CannotCreateConnectionSpecification extends BaseRuntimeException {
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * This is an unchecked exception, and its message comes from the fixed
	     * CANNOT_CREATE_CONNECTION_SPECIFICATION key with the given cause attached.
	     */
	    public CannotCreateConnectionSpecification(Throwable cause) {
	    	super(Messages.CANNOT_CREATE_CONNECTION_SPECIFICATION, cause);
	    }

		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}
}
