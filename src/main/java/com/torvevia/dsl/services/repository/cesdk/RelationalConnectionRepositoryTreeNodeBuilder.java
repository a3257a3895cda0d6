package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.util.CMSFileDTOLoader;
import com.torvevia.dsl.services.repository.cesdk.util.RelationalConnectionSpecificationBuilder;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.RelationalConnectionItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A dedicated repository item builder class for Relational connection.
 */
public class RelationalConnectionRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder {

	/**
	 * RelationalConnectionRepositoryTreeNodeBuilder constructor.
	 * 
	 * @param managedSession The {@link ManagedSession} to get a CMS connection.
	 * @param cesdkRepository The {@link Repository} to get a CMS connection with CESKD.
	 * 
	 * @return RelationalConnectionRepositoryTreeNodeBuilder instance.
	 */	
	public static RepositoryTreeNodeBuilder newInstance(ManagedSession managedSession, Repository cesdkRepository) {
		return new RelationalConnectionRepositoryTreeNodeBuilder(managedSession, cesdkRepository);
	}

	private RelationalConnectionRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository cesdkRepository) {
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
		// Returns null for a null or non-relational file, and also when the secured connection is
		// missing or cannot be retrieved, unlike the OLAP and PQuery builders that return a
		// partial item.
		RelationalConnectionItem relationalConnectionItem = null;
		if ((repositoryFile != null) && (RepositoryFileType.RELATIONAL_CNX.equals(repositoryFile.getType()))) {
			try {
				final RelationalSecuredConnectionDTO relationalSecuredConnectionDTO = getRelationalSecuredConnectionDTO(managedSession, repositoryFile, repositoryBrowsingCriterion);
				if (relationalSecuredConnectionDTO != null) {
					relationalConnectionItem = buildRelationalConnectionItem(repositoryFile, relationalSecuredConnectionDTO);
				}
			}
			catch (OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException eCannotRetrieveSecuredConnection) {
	            TraceLog.Warning(eCannotRetrieveSecuredConnection.getCause(), eCannotRetrieveSecuredConnection.getLocalizedMessage());
			}
		}
		return relationalConnectionItem;
	}

	/**
	 * Gets {@link RelationalSecuredConnectionDTO} instance of a CMS repository file.
	 * 
	 * @param managedSession The {@link ManagedSession} with CESKD
	 * @param repositoryFile The given CMS repository file.
	 * @param repositoryBrowsingCriterion Criterion to filter the list of CMS repository contents.
	 * 
	 * @return RelationalSecuredConnectionDTO instance.
	 */
	private static RelationalSecuredConnectionDTO getRelationalSecuredConnectionDTO(ManagedSession managedSession, RepositoryFile repositoryFile, RepositoryBrowsingCriterion repositoryBrowsingCriterion) throws OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException {
		final Map<String, String> accessRightPropertyBag;
		// A null criterion passes null to the loader rather than an empty map.
		if (repositoryBrowsingCriterion == null) {
			accessRightPropertyBag = null;
		}
		else {
			accessRightPropertyBag = new HashMap<String, String>();
			// When a criterion is given, its property bag is used without a null check.
			final PropertyBag criterionPropertyBag = repositoryBrowsingCriterion.getPropertyBag();
			final List<Property> criterionPropertyList = criterionPropertyBag.getProperties();
			for (Property criterionProperty : criterionPropertyList) {
				// Duplicate property names keep the last value seen; the value is taken from
				// getValue_2.
				accessRightPropertyBag.put(criterionProperty.getName(), criterionProperty.getValue_2());
			}
		}
		final RelationalSecuredConnectionDTO relationalSecuredConnectionDTO = CMSFileDTOLoader.getRelationalSecuredConnectionDTO(managedSession, repositoryFile.getUniqueIdentifier(), accessRightPropertyBag); 
		return relationalSecuredConnectionDTO;
	}

	/**
	 * Builds up a {@link RelationalConnectionItem} instance from a CMS repository file.
	 * 
	 * @param repositoryFile The given CMS repository file.
	 * @param relationalSecuredConnectionDTO	The {@link RelationalSecuredConnectionDTO} instance of the CMS repository file.
	 * 
	 * @return RelationalConnectionItem instance.
	 */
	@SuppressWarnings("restriction")
	private static RelationalConnectionItem buildRelationalConnectionItem(RepositoryFile repositoryFile, RelationalSecuredConnectionDTO relationalSecuredConnectionDTO) {
		final RelationalConnectionItemImpl relationalConnectionItemImpl = (RelationalConnectionItemImpl) RepoitemFactory.eINSTANCE.createRelationalConnectionItem();
		relationalConnectionItemImpl.setItemType(RepoItemType.RELATIONAL_CONNECTION);

		relationalConnectionItemImpl.setName(repositoryFile.getName());

		{
			// Relational items keep the repository path in their info, unlike OLAP and PQuery
			// items.
			final CmsItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile.getUniqueIdentifier(), repositoryFile.getPath());
			relationalConnectionItemImpl.setRepositoryItemInfo(repositoryItemInfo);
		}

		final ConnectionSpecification connectionSpecification = RelationalConnectionSpecificationBuilder.buildConnectionSpecification(relationalSecuredConnectionDTO);
		relationalConnectionItemImpl.setConnectionSpecification(connectionSpecification);
		
		// A property bag is always set on the item, empty when the connection has no client
		// parameters.
		final PropertyBag relationalConnectionItemPropertyBag = CommonFactory.eINSTANCE.createPropertyBag();
		
		final Map<String, String> clientParams = relationalSecuredConnectionDTO.getClientParams();
		if (clientParams != null) {
			// Each client parameter is copied as a property under the same key.
			for (String key : clientParams.keySet()) {
				String value = clientParams.get(key);
				relationalConnectionItemPropertyBag.setPropertyValue(key, value);
			}
		}
		
		relationalConnectionItemImpl.setPropertyBag(relationalConnectionItemPropertyBag);
		return relationalConnectionItemImpl;
	}
}
