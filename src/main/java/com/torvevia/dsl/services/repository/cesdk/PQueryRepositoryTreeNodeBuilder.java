package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.util.CMSFileDTOLoader;
import com.torvevia.dsl.services.repository.cesdk.util.ConnectionReference;
import com.torvevia.dsl.services.repository.cesdk.util.OlapConnectionSpecificationBuilder;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.TraceLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A dedicated repository item builder class for pquery connection.
 */
public class PQueryRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder {
	/**
	 * Matches maximal runs of characters other than '/', so empty segments such as those from "//"
	 * are skipped.
	 */
	private static final String CONNECTION_REFERENCE_SEPARATION_PATTERN = "[^/]+";

	/**
	 * PQueryRepositoryTreeNodeBuilder constructor.
	 * 
	 * @param managedSession The {@link ManagedSession} to get a CMS connection.
	 * @param cesdkRepository The {@link Repository} to get a CMS connection with CESKD.
	 * 
	 * @return PQueryRepositoryTreeNodeBuilder instance.
	 */
	public static PQueryRepositoryTreeNodeBuilder newInstance(ManagedSession managedSession, Repository cesdkRepository) {
		return new PQueryRepositoryTreeNodeBuilder(managedSession, cesdkRepository);
	}

	private PQueryRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository cesdkRepository) {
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
		PQueryItem pQueryItem = null;
		if ((repositoryFile != null) && (RepositoryFileType.PQUERY.equals(repositoryFile.getType()))) {
			final PQueryItemImpl pQueryItemImpl = (PQueryItemImpl) RepoitemFactory.eINSTANCE.createPQueryItem();
		    pQueryItemImpl.setItemType(RepoItemType.PQUERY);
			pQueryItemImpl.setName(repositoryFile.getName());
		
			final CmsItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile.getUniqueIdentifier(), (String) null);
			pQueryItemImpl.setRepositoryItemInfo(repositoryItemInfo);
		
			// Assumes every PQUERY-typed file is a PQueryFile; the reference is built outside the
			// try, so a malformed reference propagates as IllegalArgumentException.
			final ConnectionReference connectionReference = buildConnectionReference((PQueryFile)repositoryFile);
			try {
				// The secured connection is looked up by the first segment of the reference only,
				// not the whole encoded string.
				final OlapSecuredConnectionDTO olapSecuredConnectionDTO = CMSFileDTOLoader.getOlapSecuredConnectionDTO(managedSession, connectionReference.getConnectionCUID());
				final PQuerySpecification pQuerySpecification = OlapConnectionSpecificationBuilder.buildPQuerySpecification(olapSecuredConnectionDTO, connectionReference);
				pQueryItemImpl.setPQuerySpecification(pQuerySpecification);
			}
			catch (OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException eCannotRetrieveSecuredConnection) {
	            // On failure the item is returned without a PQuery specification.
	            TraceLog.Warning(eCannotRetrieveSecuredConnection.getCause(), eCannotRetrieveSecuredConnection.getLocalizedMessage());
			}
			pQueryItem = pQueryItemImpl; 
		}
		return pQueryItem;
	}

	/**
	 * Builds up a connection reference from an encoded string.
	 * The reference is split into up to 3 simple parts by using a defined separator.
	 * 
	 * @param pQueryFile
	 * 			The given CMS repository file.
	 */
	private ConnectionReference buildConnectionReference(PQueryFile pQueryFile) {
		// Example: "C1/cat/cube" gives connection "C1", catalog "cat", cube "cube"; "C1" alone
		// leaves catalog and cube null; segments after the third are ignored.
		String connectionReference = pQueryFile.getConnectionCUID();
        Pattern p = Pattern.compile(CONNECTION_REFERENCE_SEPARATION_PATTERN);
        Matcher matcher = p.matcher(connectionReference);
        if (matcher.find()) {
            String connectionCUID = matcher.group();
            String catalogName = null;
            if(matcher.find()) {
            	catalogName = matcher.group();
            }
            String cubeName = null;
            if(matcher.find()) {
                cubeName = matcher.group();
            }
            String queryView = pQueryFile.getQueryView();
            return new ConnectionReference(connectionCUID, catalogName, cubeName, queryView);
        }
        // Thrown when the reference has no segment at all, e.g. empty or only slashes.
        throw new IllegalArgumentException();
	}
}
