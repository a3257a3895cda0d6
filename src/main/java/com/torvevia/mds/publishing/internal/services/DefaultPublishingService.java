/*
 * Publishes semantic-layer resources (universes, sets, business and data security profiles and
 * options) into the publishing repository resolved in serviceCreate, and reads them back with
 * their principals and connections. Publishing a universe first sets CMS parameters on its file
 * and builds a header of cluster and revision entries. It then stores the model through a
 * MetaDataRepository and links connections, core universes and, for multi-source universes, Data
 * Federator catalogs. Each security object reuses or creates a file by resource name, is published
 * with late-binding references, is linked to the universe file and gets its principal and
 * connection links rewritten. Connection remapping rewrites the secured connection proxies of a
 * universe and its data security profiles, then republishes them without raising the revision.
 * serviceCreate must run before any repository method, because it fills targetRepository and
 * metadataRepository.
 */
package com.torvevia.mds.publishing.internal.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.publishing.PublishingHelper;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.internal.PublishingError;
import com.torvevia.mds.publishing.internal.SSOHelper;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.DefaultPrincipalImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.datafederator.helper.DataFederatorHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Business Objects DSL Services / Publishing
 *
 *         DefaultPublishingService is the default implementation for the publication service in DSL Services.
 */
public class DefaultPublishingService extends AbstractManagedService implements PublishingService {
	private static final long serialVersionUID = 1415556381358645027L;
	/**
	 * Shared by every instance: each MetaDataRepository and LateBinder built in this class
	 * receives this same mediator.
	 */
	private static ModelMediator modelMediator = new DefaultModelMediator();

	/**
	 * Session captured in serviceCreate; getSolver hands it to SolverUtility to obtain the
	 * connection solver used for catalog registration.
	 */
	private ManagedSession session;
	/**
	 * Repository returned by RepositoryService.getPublishingRepository(); every folder lookup,
	 * folder creation and file creation in this class goes through it.
	 */
	private DSLRepository targetRepository;
	/**
	 * Built once in serviceCreate over targetRepository; several read methods build a fresh
	 * MetaDataRepository instead, with the same repository and mediator.
	 */
	private MetaDataRepository metadataRepository;
	/**
	 * Names already given to replacement connection proxies during one assignConnectiontoUniverse
	 * run; createTargetSecuredConnectionProxy reads and extends it, and the list is cleared when
	 * the universe has been republished, so names only need to be unique within one run.
	 */
	private List<String> replConnectionNameList = new ArrayList<>();

	/**
	 * Returns the connection of each data source, in order, for a Data Federator foundation, or
	 * else a one-element list holding the single data source's connection, which callers cannot
	 * modify. Two data sources sharing a connection yield it twice, so callers that must act once
	 * per connection deduplicate by identifier.
	 */
	private static List<Connection> getConnections(DataFoundation dataFoundation) {
		List<Connection> list;
		if (dataFoundation.isDataFederator()) {
			List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
			list = new ArrayList<>(dataSources.size());
			for (DataFederatorDataSource dataSource : dataSources) {
				list.add(dataSource.getConnection());
			}
		} else {
			list = Collections.singletonList(dataFoundation.getDataSource().getConnection());
		}
		return list;
	}

	/**
	 * The proxy's identifier is used as the CUID of the connection object, so the returned
	 * ResourceID can link a universe or profile file to that connection.
	 */
	private static ResourceID createResourceID(SecuredConnectionProxy connection) {
		String cuid = connection.getIdentifier();
		return ResourceID.create(cuid);
	}

	/**
	 * Repository parameters are strings, so a boolean is stored as the literal text "true" or
	 * "false".
	 */
	private static void setParameter(ParameterSet parameterSet, String name, boolean value) {
		parameterSet.setParameter(name, value ? "true" : "false");
	}

	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException {
		this.session = context.getSession();
		RepositoryService repositoryService = this.session.getService(RepositoryService.class);
		targetRepository = repositoryService.getPublishingRepository();
		metadataRepository = new MetaDataRepository(targetRepository, modelMediator);
	}

	@Override
	public RepositoryFile publishToLocalFile(EObject resourceToPublish, URI folderPath) {
		RepositoryFile result = null;

		result = PublishingHelper.publishToLocalFile(resourceToPublish,folderPath.getPath());

		return result;
	}

	@Override
	public UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath) {

		return PublishingHelper.publishUniverseToLocalFile(universe, folderPath);
	}

	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish, String destinationFolderPath) {

		// Asks for the resource's file in the folder, passing true; a null result is reported with
		// the would-be path, e.g. folder "/Finance" and resource name "Sales" give
		// "/Finance/Sales".
		RepositoryFile destinationFile = metadataRepository.getFile(resourceToPublish, destinationFolderPath, true);
		if(destinationFile == null) {
			String fileName = metadataRepository.getResourceName(resourceToPublish);
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE,null,destinationFolderPath + '/' + fileName);
		}

		// Publishes the content into the file with no header properties.
		metadataRepository.publish(resourceToPublish, destinationFile, false, null );
		return destinationFile;
	}

	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish) {
		// Uses the repository root "/" as the destination folder.
		RepositoryFile file = publishToRepository(resourceToPublish, "/");
		return file;
	}

	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish, URI destinationFolderPath) {
		// URI.toString() keeps any percent-escapes, so the folder path is handed on in its encoded
		// form.
		RepositoryFile result = publishToRepository(resourceToPublish,destinationFolderPath.toString());
		return result;
	}


	@Override
	public UniverseFile publishUniverseToRepository(Universe universe, URI destinationFolderPath) {

		// The universe file of the same resource name in the folder is reused or created;
		// publication then runs with keepCurrentVersion false, so the stored revision number is
		// incremented.
		UniverseFile universeFile = getUniverseFileForPublishing(universe,destinationFolderPath);

		if (universeFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_UNIVERSEFILE, null, universe.getBusinessName(), destinationFolderPath);
		}

		return publishUniverseToRepository(universe, universeFile, false);
	}

	private UniverseFile publishUniverseToRepository(Universe universe, UniverseFile universeFile, boolean keepCurrentVersion) {
		// A universe that references at least one core universe counts as linked: it gets the
		// UNIVERSE_LINKED header entry and core-universe links after its content is stored.
		boolean isUniverseLinked = (universe.getDynamicParameters().getCoreUniversesReferences().size() >= 1);

		// Parameters are read from the file, changed in place and written back with
		// setParameterSet once the variable flags are set.
		ParameterSet parameterSet = universeFile.getParameterSet();
		// test if the universe is bics authored
		boolean isBicsAuthoredUniverse = false;
		PropertyBag propertyBag = universe.getPropertyBag();
		if (propertyBag != null) {
			// Only the presence of the SAP_BW_QV property matters, not its value; when it is
			// absent no BICS_AUTHORED parameter is written.
			String sBicsAuthoredUniverse = propertyBag.getPropertyValue("SAP_BW_QV");
			if (sBicsAuthoredUniverse != null) {
				isBicsAuthoredUniverse = true;
				setParameter(parameterSet, "BICS_AUTHORED", isBicsAuthoredUniverse);
			}
		}
		// UniverseType is Olap when the binding set is an OLAPBindingSet and Relational in every
		// other case, including a null binding set.
		boolean isOlapUniverse = isOlapUniverse(universe);
		if (isOlapUniverse) {
			parameterSet.setParameter("UniverseType", "Olap");
		} else {
			parameterSet.setParameter("UniverseType", "Relational");
		}
		// MultiSource is true only when the universe has a Data Federator data foundation; the
		// same flag sets the header entry and decides whether catalogs are registered at the end.
		boolean isMultiSourceUniverse = isMultiSourceUniverse(universe);
		if (isMultiSourceUniverse) {
			parameterSet.setParameter("MultiSource", "true");
		} else {
			parameterSet.setParameter("MultiSource", "false");
		}

		// SSOHelper scans the universe for variables; the two resulting flags are stored as the
		// UserSpecific and UsesDbUser parameters before the content is published.
		SSOHelper.VariableInfo variableInfo = SSOHelper.testUniverseForVariables(universe);
		setParameter(parameterSet, "UserSpecific", variableInfo.isUserSpecific());
		setParameter(parameterSet, "UsesDbUser", variableInfo.usesDbUser());
		universeFile.setParameterSet(parameterSet);
		// keep the description already stored in the CMS when the universe has none
		String descriptionCMS = universeFile.getDescription();
		String description = universe.getDescription();
		// Precedence example: a universe description "Q1 sales" replaces any CMS description; an
		// empty universe description with CMS text "Old text" keeps "Old text"; when both are
		// empty the file's description is not set.
		if (description != null && description.length() > 0) {
			universeFile.setDescription(description);
		} else if (descriptionCMS != null && descriptionCMS.length() > 0) {
			universeFile.setDescription(descriptionCMS);
		}

		//retrieve unx name and description translations
		universeFile.setTransNameAndDesc(getTranslatedUnxNameAndDesc(universe));

		// The header is built from the file after the description step, so UNIVERSE_DESCRIPTION
		// carries the description chosen above.
		ManagedSession session = this.getServiceContext().getSession();
		Properties headerProperties = this.fillUpHeaderForCmsUniverse(universeFile, session, isOlapUniverse, isMultiSourceUniverse, isUniverseLinked, isBicsAuthoredUniverse, keepCurrentVersion);
		// The content is stored with the header and keepCurrentVersion; the connection,
		// core-universe and catalog steps all run after this call.
		metadataRepository.publish(universe, universeFile, true, headerProperties, keepCurrentVersion);

		// Assign the model's data source(s) to the universe:
		try {
			// A PublishingException from linking connections is rewrapped as
			// ASSIGN_CONNECTIONS_TO_UNIVERSE with the universe's business name; other runtime
			// exceptions, such as the one for an unsupported binding set, pass through unchanged.
			assignConnectionsToUniverse(universe, universeFile);
		}catch (PublishingException e) {
			throw new PublishingException(PublishingError.ASSIGN_CONNECTIONS_TO_UNIVERSE, e, universe.getBusinessName());
		}

		if (isUniverseLinked) {
			this.assignCoreUnivesesToUniverse(universe, universeFile);
		}

		if (isMultiSourceUniverse) {
			// Registers catalogs for the universe's Data Federator data sources and for
			// replacement connections named in its data security profiles.
			publishConnection(universe, universeFile, session);
		}
		return universeFile;
	}

	/**
	 * Republishes with keepCurrentVersion true, so the header keeps the stored revision number;
	 * used after connection proxies have been rewritten in place.
	 */
	private UniverseFile updateUniverseInRepository(Universe universe, UniverseFile universeFile) {

		publishUniverseToRepository(universe, universeFile,true);
		return universeFile;
	}


	/**
	 * @param isOlap true => an Olap universe
	 *               false => a Relational universe
	 */
	private Properties fillUpHeaderForCmsUniverse(RepositoryFile universeFile, ManagedSession session, boolean isOlap,
			boolean isMultiSource, boolean isUniverseLinked, boolean isBicsAuthoredUniverse, boolean keepCurrentVersion) {
		// Builds the CMS header: cluster GUID and name as keys, then universe CUID and name,
		// creator, session user, revision, description and type flags, and copies every entry into
		// a Properties object for the publish call.
		UniverseHeader header = new UniverseHeader();
		Properties result = new Properties();
		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		// keys
		header.setEntry("CLUSTER_GUID", systemInfo.getClusterGuid());
		header.setEntry("CLUSTER_NAME", systemInfo.getClusterName());
		// values
		header.setEntry("UNIVERSE_CUID", universeFile.getUniqueIdentifier());
		header.setEntry("UNIVERSE_NAME", universeFile.getName());
		header.setEntry("CREATOR", universeFile.getCreator());
		header.setEntry("LAST_SUBMITTER", systemInfo.getSessionUserName());
		// increment revision number
		int versionNumber;
		if(!keepCurrentVersion)
		{
			// Example: a stored version 3 gives REVISION_NUMBER "4" for a normal publish and stays
			// "3" when keepCurrentVersion is true.
			versionNumber = universeFile.getVersionNumber()+1;
		}
		else
		{
			versionNumber = universeFile.getVersionNumber();
		}

		header.setEntry("REVISION_NUMBER", Integer.toString(versionNumber));
		header.setEntry("UNIVERSE_DESCRIPTION", universeFile.getDescription());
		// Boolean.toString gives "true" or "false" for the OLAP and multi-source flags, which are
		// always written.
		header.setEntry("IS_OLAP", Boolean.toString(isOlap));
		header.setEntry("IS_MULTI_SOURCE", Boolean.toString(isMultiSource));

		// The linked and BICS entries are written only when true; otherwise removeEntry ensures
		// the key is absent from the header.
		if (isUniverseLinked) {
			header.setEntry("UNIVERSE_LINKED", Boolean.toString(isUniverseLinked));
		} else {
			header.removeEntry("UNIVERSE_LINKED");
		}
		if (isBicsAuthoredUniverse) {
			header.setEntry("IS_BICS_AUTHORED", Boolean.toString(isBicsAuthoredUniverse));
		} else {
			header.removeEntry("IS_BICS_AUTHORED");
		}
		// Each entry left in the header is copied, so the returned Properties hold exactly the
		// header's keys and values.
		Map<String, String> properties = header.getEntries();
		for (String s:properties.keySet()) {
			result.setValue(s,properties.get(s));
		}
		return result;
	}

	private void assignConnectionsToUniverse(final Universe universe, final UniverseFile universeFile) {
		// A null file is rejected before any work, since the links are created on it.
		if (universeFile == null) {
			throw new IllegalArgumentException();
		}

		// need CUIDs for each assigned connection model
		List<ResourceID> resIds = new ArrayList<>();

		// Collects one ResourceID per connection of the binding: each data source connection of an
		// SQL foundation, or the single OLAP connection; every connection must be a
		// SecuredConnectionProxy or the cast fails.
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			List<Connection> connections = getConnections(dataFoundation);
			for (Connection connection : connections) {
				SecuredConnectionProxy securedProxy = (SecuredConnectionProxy) connection;
				resIds.add(createResourceID(securedProxy));
			}

		} else if (bindingSet instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();
			SecuredConnectionProxy securedProxy = (SecuredConnectionProxy) connection;
			resIds.add(createResourceID(securedProxy));
		} else {
			// Any other binding kind, or no binding set at all, raises IllegalArgumentException
			// carrying the class name or "null".
			throw new IllegalArgumentException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		// Duplicate IDs are not removed here; a Data Federator foundation whose data sources share
		// a connection yields that ID more than once in one call.
		universeFile.createConnectionLinksTo(resIds, true);
	}

	private boolean assignCoreUnivesesToUniverse(final Universe universe, final UniverseFile universeFile) {
		if (universeFile == null) {
			throw new IllegalArgumentException();
		}
		//assume the universe is not linked yet
		boolean bAssigned = false;
		// Returns false without touching the file when no core universe is referenced;
		// publishUniverseToRepository only calls this for linked universes, so that path reaches
		// the linking step.
		if (universe.getDynamicParameters().getCoreUniversesReferences().size()<1) {
			return bAssigned;
		}

		List<ResourceID> resCoreIds = new ArrayList<>();
		// Each core universe reference contributes the ResourceID built from its CUID, in
		// reference order.
		for( int i=0; i< universe.getDynamicParameters().getCoreUniversesReferences().size(); i++)
		{
			resCoreIds.add( ResourceID.create(universe.getDynamicParameters().getCoreUniversesReferences().get(i).getCuid()));
		}

		// Any failure while creating the links is wrapped as ASSIGN_COREUNIVERSES_TO_UNIVERSE with
		// the universe's business name; on success true is returned.
		try {
			universeFile.createUniverseLinksTo(resCoreIds, true);
			bAssigned = true;
			return bAssigned;
		}catch (Exception e) {
			throw new PublishingException(PublishingError.ASSIGN_COREUNIVERSES_TO_UNIVERSE, e, universe.getBusinessName());
		}

	}

	private boolean assignSetsToUniverse(final BusinessSegmentation businessSegmentation, final UniverseFile universeFile) {
		if (universeFile == null) {
			throw new IllegalArgumentException();
		}
		//assume a set is not linked yet
		boolean bAssigned = false;


		// The set is identified by its CMS location identifier, which publishSetsToRepository
		// writes from the sets file's CUID before calling this method.
		ResourceID resSetCUID= ResourceID.create(businessSegmentation.getCmsLocation().getIdentifier());

		try {
			// A single link to the set is created with the flag false; any failure is wrapped with
			// the segmentation's business name.
			universeFile.createLinkToSet(resSetCUID, false);
			bAssigned = true;
			return bAssigned;
		}catch (Exception e) {
			throw new PublishingException(PublishingError.ASSIGN_COREUNIVERSES_TO_UNIVERSE, e, businessSegmentation.getBusinessName());
		}

	}

	private void publishConnection(Universe universe, UniverseFile universeFile, ManagedSession managedSession) {
		// CUIDs already handled in this call; both loops below consult it, so a connection used by
		// several data sources and profiles is deployed at most once.
		Collection<String> deployedConnection = new HashSet<>();
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			if (dataFoundation.isDataFederator()) {
				// One solver and one csProvider, built over the foundation's data source, serve
				// every data source in the loop.
				IConnectionSolver solver = getSolver();
				SolverCsProvider csProvider = new SolverCsProvider(solver,dataFoundation.getDataSource());

				for (DataFederatorDataSource dataSource : dataFoundation.getDataSources()) {
					SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();
					String cuid = connection.getIdentifier();
					if (deployedConnection.contains(cuid)) {
						continue;
					}

					deployedConnection.add(cuid);
					deployConnectionIfNeeded(dataSource,solver,csProvider);
				}
			}
		}

		// Iterate over data security profiles. For each profile, iterate over
		// connection mappings.
		for (DSPFile dspFile: universeFile.getDataSecurityProfile()) {
			// Each data security profile linked to the universe file is loaded; only the
			// replacement side of its connection swaps is deployed, and profiles without a mapping
			// contribute nothing.
			DataFoundationSecurityAccess securityAccess = metadataRepository
					.loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
			ConnectionMapping mapping = securityAccess.getConnectionMapping();
			if (mapping != null) {
				for (ConnectionSwap swap : mapping.getSwappedConnections()) {
					SecuredConnectionProxy connection = (SecuredConnectionProxy) swap.getReplacementConnection();
					String cuid = connection.getIdentifier();
					if (deployedConnection.contains(cuid)) {
						continue;
					}

					deployedConnection.add(cuid);
					// Replacement connections use the proxy overload, which builds its own
					// csProvider over a new query server connection on each call.
					deployConnectionIfNeeded(connection,this.getSolver());
				}
			}
		}
	}

	private IConnectionSolver getSolver() {
		// The solver comes from SolverUtility for the session captured in serviceCreate.
		return SolverUtility.getOrCreateConnectionSolver(session);
	}

	/**
	 * A null catalog for the connection's identifier means it is not yet registered; then a
	 * catalog name is derived from the data source's source ID, made unique for the provider's
	 * job, stored on the data source and deployed. Any failure becomes
	 * CANT_REGISTER_MSU_CONNECTION with the connection's business name. Only the connection
	 * manager is disposed here; the provider is created by the caller and is not closed here.
	 */
	private void deployConnectionIfNeeded(DataFederatorDataSource dataSource, IConnectionSolver solver, ICsProvider csProvider) {
		SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();
		DFConnectionManager connectionManager = new DFConnectionManager(solver, csProvider);

		try {
			String catalog = connectionManager.getCatalog(connection.getIdentifier());
			if (catalog == null) {
				String newCatalog = DataFederatorHelper.generateUniqueCatalogName(DFConnectionManager.generateCatalog( dataSource.getSourceId()), csProvider.getJob());
				dataSource.setCatalog(newCatalog);
				DataFederatorHelper.deployConnection(dataSource, solver, csProvider);
			}

		} catch (Exception e) {
			throw new PublishingException(PublishingError.CANT_REGISTER_MSU_CONNECTION,e,connection.getBusinessName());
		} finally {
			connectionManager.dispose();
		}
	}

	/**
	 * Builds a new query server through the factory and opens a relational connection on it on
	 * every call.
	 */
	private static RelationalConnection createQueryServerConnection() {
		QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = queryServerBuilder.createQueryServer();
		return queryServer.createConnection();
	}

	/**
	 * Same registration check as the data-source overload, but the catalog name is derived from
	 * the proxy's business name; this method creates both the connection manager and its
	 * csProvider and releases both in finally, whether deployment succeeds or not.
	 */
	private void deployConnectionIfNeeded(SecuredConnectionProxy connection, IConnectionSolver solver) {
		SolverCsProvider csProvider = new SolverCsProvider(solver,createQueryServerConnection());
		DFConnectionManager connectionManager = new DFConnectionManager(solver, csProvider);
		try {
			String catalog = connectionManager.getCatalog(connection.getIdentifier());
			if (catalog == null) {
				catalog = generateCatalogName(connection, csProvider);
				DataFederatorHelper.deployConnection(connection,catalog,solver,csProvider);
			}
		} catch (Exception e) {
			throw new PublishingException(PublishingError.CANT_REGISTER_MSU_CONNECTION, e, connection.getBusinessName());
		} finally {
			connectionManager.dispose();
			csProvider.close();
		}
	}

	/**
	 * Derives a catalog base from the business name: text before the first "cns" minus the one
	 * character preceding it, upper-cased with English rules, spaces and dots turned into
	 * underscores. Example: "Sales DB.cns" has "cns" at index 9, gives "Sales DB", then
	 * "SALES_DB", which is passed through DFConnectionManager.generateCatalog and made unique for
	 * the provider's job. A CSException is rethrown inside NestedException.
	 */
	private String generateCatalogName(SecuredConnectionProxy replacementConnection, ICsProvider csProvider) {
		String longName = replacementConnection.getBusinessName();
		String extension = "cns";
		int index = longName.indexOf(extension);
		try {
			String catalog = index != -1 ? longName.substring(0,index - 1) : longName;
			catalog = catalog.toUpperCase(Locale.ENGLISH).replace(' ', '_')
					.replace('.', '_');
			catalog = DataFederatorHelper.generateUniqueCatalogName(DFConnectionManager.generateCatalog(catalog),csProvider.getJob());
			return catalog;
		} catch (CSException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public List<File> extractPublishedResource(RepositoryFile repositoryFile, File destinationFolder, KeyProvider.KeyProviderFactory keyProviderFactory, SystemInfo systemInfo) {
		// Unzips the published file into the folder, then rewrites each extracted file ending in
		// ".cns" so its cluster GUID and server name match the CMS described by systemInfo; the
		// full list of extracted files is returned.
		MetaDataRepository mdrepository = new MetaDataRepository(targetRepository, modelMediator);
		List<File> files = mdrepository.unzip(repositoryFile, destinationFolder);
		String shortcutExt = ".cns";
		// Special handling for shortcuts
		String cmsClusterGuid = systemInfo.getClusterGuid();
		String cmsClusterName = systemInfo.getClusterName();
		for (File file : files) {
			String name = file.getName();
			if (!name.endsWith(shortcutExt)) {
				continue;
			}
			boolean updated = false;
			// Each shortcut is loaded with a new key provider created from the factory.
			final SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) EMFHelper.loadEntity(file,
					keyProviderFactory.create());
			String clusterGuid = connectionProxy.getClusterGuid();
			// A null or different value counts as a change. Example: a shortcut carrying another
			// cluster's GUID gets the CMS GUID and is marked updated; one already matching both
			// values is not saved.
			if (clusterGuid == null || !clusterGuid.equals(cmsClusterGuid)) {
				connectionProxy.setClusterGuid(cmsClusterGuid);
				updated = true;
			}
			String serverName = connectionProxy.getServerName();
			if (serverName == null || !serverName.equals(cmsClusterName)) {
				connectionProxy.setServerName(cmsClusterName);
				updated = true;
			}
			// The file is saved only when at least one value changed; an IOException becomes a
			// RuntimeException naming the file.
			if (updated) {
				try {
					connectionProxy.eResource().save(new HashMap<Object,Object>());
				} catch (IOException e) {
					throw new RuntimeException("Failed to save "+ file,e);
				}
			}
			// The resource is unloaded for every shortcut, changed or not, so loaded models do not
			// accumulate across the loop.
			connectionProxy.eResource().unload();

		}
		return files;
	}

	@Override
	public List<File> extractLocalPublishedResource(File resourceToUnzipPath, File destinationFolderPath) {
		return PublishingHelper.extractLocalPublishedResource(resourceToUnzipPath,destinationFolderPath);
	}

	@Override
	public List<String> listResourceTopLevels(URI resourceToListPath) {
		return PublishingHelper.listResourceTopLevels(resourceToListPath);
	}


	public List<EObject> loadPublishedResource(RepositoryFile file) {

		// A null file is rejected; otherwise every object of the file's single resource is
		// returned.
		if (file == null) {
			throw new IllegalArgumentException();
		}

		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);
		List<EObject> result = mdRepository.loadObjectsFromSingleResource(file);
		return result;
	}

	public List<EObject> loadPublishedResource(URI resourcePath) {

		// The lookup only confirms the file exists; the objects are then loaded by the path
		// decoded with UriToolKit, not from the RepositoryFile.
		RepositoryFile file = this.targetRepository.getFile(resourcePath);
		if(file == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_FILE, null, resourcePath);
		}

		MetaDataRepository mdrepository = new MetaDataRepository(this.targetRepository, modelMediator);
		String decodedUniversePath = UriToolKit.decodePath(resourcePath);
		List<EObject> result = mdrepository.loadObjectsFromSingleResource(decodedUniversePath);
		return result;
	}

	@Override
	public <T extends Identifiable> T loadPublishedObject(RepositoryFile file,Class<T> clazz) {
		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);
		T result = mdRepository.loadObjectFromSingleResource(file, clazz);
		return result;
	}

	@Override
	public <T extends Identifiable> T loadPublishedObject(URI resourcePath,Class<T> clazz) {
		// Existence is checked first, then the object is loaded by URI.getPath(), which is the
		// decoded path of the URI.
		RepositoryFile file = this.targetRepository.getFile(resourcePath);
		if(file == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_FILE, null, resourcePath.toString());
		}

		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);

		T result = mdRepository.loadObjectFromSingleResource(resourcePath.getPath(),clazz);
		return result;
	}

	@Override
	public boolean publishBusinessSecurityAccessList(
			List<BusinessSecurityAccess> businessSecurityAccessList,
			ResourceID universeResourceId, URI destinationFolderPath) {
		try {
			// The whole operation is wrapped, so any exception surfaces as NestedException.
			UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
			List<BSPFile> bspsToRemove = new ArrayList<BSPFile>();

			List<BSPFile> oldBSPs = unvFile.getBusinessSecurityProfile();

			if (oldBSPs != null) {

				// Check if old business profiles are in new list (by NAME!!!)
				for (BSPFile oldBSP : oldBSPs) {
					boolean found = false;

					for (BusinessSecurityAccess bsp : businessSecurityAccessList) {
						// Matching is by business name only: an old profile is kept when some
						// non-null new access object has the same business name, otherwise it is
						// scheduled for removal. Example: old profiles A and B with new list A and
						// C remove only B.
						if (bsp != null && oldBSP.getBusinessName() != null && bsp.getBusinessName().equals(oldBSP.getBusinessName())) {
							found = true;
							break;
						}
					}
					if (!found) {
						bspsToRemove.add(oldBSP);
					}
				}

				// Remove all olds ones that are not in new list
				for (BSPFile oldBSP : bspsToRemove) {
					// The stale file is deleted from its parent folder; a profile without parent
					// folder is not deleted but is still unlinked below.
					RepositoryFolder oldBSPRepositoryFolder = oldBSP.getParentFolder();
					if (oldBSPRepositoryFolder != null) {
						oldBSPRepositoryFolder.deleteFile(oldBSP.getName());
					}
				}

				if (bspsToRemove.size() > 0) {
					unvFile.unLinkToBusinessSecurityProfiles(bspsToRemove);
				}
			}
			// The folder is created when missing, so each publish below can look up or create its
			// profile in it.
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null) {
				destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
			}
			// True is reported whenever no exception occurs.
			boolean result = true;

			// Publish all
			for (BusinessSecurityAccess bsa : businessSecurityAccessList) {
				if (bsa == null) {
					continue;
				}
				// Null entries are skipped; each remaining access object goes through the overload
				// that also links its connection.
				this.publishBusinessSecurityAccess(bsa,destinationFolder, destinationFolderPath, unvFile);
			}

			return result;
		} catch (Exception e) {
			throw new NestedException(e);
		}
	}

	@Override
	public boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, ResourceID universeResourceId, URI destinationFolderPath) {

		boolean result = true;

		// Check paramaters as this API is public
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// A missing destination folder is created; the private overload then looks the folder up
		// again by URI.
		RepositoryFolder root = this.targetRepository.getFolder(destinationFolderPath);
		if (root == null) {
			this.targetRepository.createFolder(destinationFolderPath);
		}

		// False comes back when no profile file could be obtained in the folder.
		result = this.publishBusinessSecurityAccess(businessSecurityAccess, destinationFolderPath, unvFile);

		return result;
	}

	/**
	 * This method assumes the destination folder has already been validated and created if didn't existed before
	 */
	private boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, URI destinationFolderPathUri, UniverseFile unvFile) {
		boolean result = true;

		// create or retrieve the business sec profile with the right type in the
		// destination folder
		String profileName = metadataRepository.getResourceName(businessSecurityAccess);
		// An existing child with the profile's resource name is reused only when it is a business
		// security profile; otherwise a new profile is created under the same name.
		RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPathUri);

		BSPFile bspfile = null;
		if (destinationFolder != null) {
			RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE)) {
				bspfile = (BSPFile) destinationFile;
			} else {
				bspfile = targetRepository.createBusinessSecurityProfile(destinationFolderPathUri, profileName);
			}
		}

		// Returning here leaves the universe without a link to this profile.
		if (bspfile == null) {
			// Cannot create the BSP. Should log the reason
			return false;
		}

		// Content is published first; a null description or business name leaves the file's
		// current value.
		this.metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);
		String desc = businessSecurityAccess.getDescription();
		if (desc != null) {
			bspfile.setDescription(desc);
		}
		if (businessSecurityAccess.getBusinessName() != null) {
			bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
		}

		// The profile is linked to the universe file on its own, with the flag false.
		unvFile.linkToBusinessSecurityProfiles(Collections.<BSPFile> singletonList(bspfile), false);

		// Now assign principals
		final EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
		// Invisible principals are appended to the access object's own principal list, so both
		// kinds are linked and the model list grows as a side effect. Each principal becomes a
		// DefaultPrincipalImpl holding only name and ID; with no principals at all, every
		// principal link of the profile is deleted.
		secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());
		if (secPrincipals.size() > 0) {
			List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
			for (DataPrincipal p : secPrincipals) {
				DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null /*domain*/, p.getPrincipalId(), null /*high_id*/, null /*low_id*/);
				repoPrincipals.add(dfPrincipal);
			}

			bspfile.createPrincipalLinksTo(repoPrincipals, true);
		} else {
			bspfile.deleteAllPrincipalLink();
		}
		return result;
	}

	/**
	 * This method assumes the destination folder has already been validated and
	 * created if didn't existed before
	 */
	private void publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, RepositoryFolder destinationFolder, URI destinationPath, UniverseFile unvFile) {

		// create or retrieve the business sec profile with the right type in the
		// destination folder
		BSPFile bspfile = null;

		// Same reuse-or-create rule as the URI overload, but the folder object comes from the
		// caller; after the principals, the first connection swap of the access object is linked
		// to the profile.
		String profileName = metadataRepository.getResourceName(businessSecurityAccess);

		RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE)) {
			bspfile = (BSPFile) destinationFile;
		} else {
			bspfile = targetRepository.createBusinessSecurityProfile(destinationPath, profileName);
		}

		this.metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);
		String desc = businessSecurityAccess.getDescription();
		if (desc != null) {
			bspfile.setDescription(desc);
		}
		if (businessSecurityAccess.getBusinessName() != null) {
			bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
		}

		unvFile.linkToBusinessSecurityProfiles(Collections.<BSPFile> singletonList(bspfile), false);

		// Now assign principals
		final EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
		// Invisible principals are merged into the model's principal list before conversion; an
		// empty result deletes all principal links of the profile.
		secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());
		if (secPrincipals.size() > 0) {
			List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
			for (DataPrincipal p : secPrincipals) {
				DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null /*domain*/, p.getPrincipalId(), null /*high_id*/, null /*low_id*/);
				repoPrincipals.add(dfPrincipal);
			}

			bspfile.createPrincipalLinksTo(repoPrincipals, true);
		} else {
			bspfile.deleteAllPrincipalLink();
		}

		this.assignConnectionsToBSP(businessSecurityAccess, destinationPath);
	}

	private void assignConnectionsToBSP(BusinessSecurityAccess dfSecurityAccess, URI destinationFolderPath) {
		// The profile is found again by resource name in the folder; it exists because the caller
		// has just reused or created it there.
		String dspFileName = this.metadataRepository.getResourceName(dfSecurityAccess);
		RepositoryFolder bspFolder = targetRepository.getFolder(destinationFolderPath);
		RepositoryFile destinationFile = bspFolder.getChildFile(dspFileName);
		BSPFile bspFile = (BSPFile) destinationFile;
		if (bspFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_DSP_FILE, null, dspFileName);
		}

		try {
			// this section assumes that the BSP is always linked to 1 and only 1
			// connection
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null) {
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				Iterator connectionIterator = swappedConnectionList.iterator();
				// Only the first swap's replacement connection is linked; a mapping with no swaps
				// creates no link. Any failure is reported as ASSIGN_CONNECTION_TO_DSP_FAILED with
				// the profile name.
				if (connectionIterator.hasNext()) {
					final ConnectionSwap conSwap = (ConnectionSwap) connectionIterator.next();
					final Connection connection = conSwap.getReplacementConnection();
					final ResourceID resId =  createResourceID((SecuredConnectionProxy)connection);
					bspFile.createConnectionLinkTo(resId);
				}
			}
		} catch (Exception e) {
			throw new PublishingException(PublishingError.ASSIGN_CONNECTION_TO_DSP_FAILED, e, dspFileName);
		}
	}

	@Override
	public boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions, ResourceID universeResourceId, URI destinationFolderPath) {

		// Check paramaters as this API is public
		UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// A missing folder is created; an existing child with the options resource name is reused
		// only when it is a business security options file, otherwise a new one is created.
		RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath);
		if (destinationFolder == null) {
			destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
		}

		BSOFile bsoFile = null;
		String resourceName = this.metadataRepository.getResourceName(businessSecurityOptions);
		RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
		if ((destinationFile != null)
				&& (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_OPTIONS)) {
			bsoFile = (BSOFile) destinationFile;
		} else {
			bsoFile = this.targetRepository.createBusinessSecurityOptions(destinationFolderPath, resourceName);
		}

		this.publishBusinessSecurityOptions(businessSecurityOptions, bsoFile);
		// The universe is linked to the options file after its content is published; true is
		// returned on every path that does not throw.
		unvFile.linkToBusinessSecurityOptions(bsoFile, true);

		return true;
	}

	private void publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions, BSOFile bsoFile) {

		// Content is published first, then any non-null description and business name are copied
		// onto the file.
		this.metadataRepository.publishWithLateBindingReferences(businessSecurityOptions, bsoFile);
		String desc = businessSecurityOptions.getDescription();
		if (desc != null) {
			bsoFile.setDescription(desc);
		}
		if (businessSecurityOptions.getBusinessName() != null) {
			bsoFile.setBusinessName(businessSecurityOptions.getBusinessName());
		}
	}

	@Override
	public boolean assignDataFoundationSecurityAccessToUniverse(ResourceID securityAccessId, ResourceID universeResourceId) {
		UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// The cast requires the identified file to be a data security profile; an unknown ID gives
		// null, no link is made and true is still returned.
		DSPFile dspFile = (DSPFile) this.targetRepository.getFile(securityAccessId);

		if ((unvFile != null) && (dspFile != null)) {
			unvFile.linkToDataSecurityProfiles(Collections.<DSPFile> singletonList(dspFile), false);
		}

		return true;
	}

	@Override
	public boolean assignDataSecurityOptionsToUniverse(ResourceID dataSecurityOptionsId, ResourceID universeResourceId) {
		UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// Same rule for data security options: an unknown ID leaves the universe unlinked and the
		// method still returns true.
		DSOFile dsoFile = (DSOFile) this.targetRepository.getFile(dataSecurityOptionsId);

		if ((unvFile != null) && (dsoFile != null)) {
			unvFile.linkToDataSecurityOptions(dsoFile, true);
		}

		return true;
	}

	@Override
	public boolean publishDataFoundationSecurityAccessList( List<DataFoundationSecurityAccess> dfSecurityAccessList, ResourceID universeResourceId, URI destinationFolderPath) {
		try {
			// Same name-based reconciliation as the business list: old profiles whose business
			// name no non-null new entry carries are deleted from their folder and unlinked, then
			// each non-null entry is published into the folder; every exception becomes
			// NestedException.
			UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
			List<DSPFile> oldDSPs = unvFile.getDataSecurityProfile();
			List<DSPFile> dspsToRemove = new ArrayList<DSPFile>();
			// Check if old business profiles are in new list (by NAME!!!)
			for (DSPFile oldDSP : oldDSPs) {
				boolean found = false;

				for (DataFoundationSecurityAccess dsp : dfSecurityAccessList) {

					if (dsp == null) {
						continue;
					}
					String oldDspBusinessName = oldDSP.getBusinessName();
					if (oldDspBusinessName != null && oldDspBusinessName.equals(dsp.getBusinessName())) {
						found = true;
						break;
					}
				}
				if (!found) {
					dspsToRemove.add(oldDSP);
				}
			}

			// Remove all olds ones that are not in new list
			for (DSPFile oldDSP : dspsToRemove) {
				oldDSP.getParentFolder().deleteFile(oldDSP.getName());
			}

			if (dspsToRemove.size() > 0) {
				unvFile.unLinkToDataSecurityProfiles(dspsToRemove);
			}

			// The folder is created when missing, because the private publish looks it up by URI
			// and reads a child from it.
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null) {
				this.targetRepository.createFolder(destinationFolderPath);
			}
			for (DataFoundationSecurityAccess dsa : dfSecurityAccessList) {
				if (dsa == null) {
					continue;
				}
				this.publishDataFoundationSecurityAccess(dsa, destinationFolderPath, unvFile);
			}
			return true;
		} catch (Exception e) {
			throw new NestedException(e);
		}
	}

	@Override
	public void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess, UniverseFile universeFile, URI destinationFolderPath) {

		// A null universe file is rejected before any folder is created.
		if (universeFile == null) {
			throw new IllegalArgumentException();
		}

		RepositoryFolder root = this.targetRepository.getFolder(destinationFolderPath);
		if (root == null) {
			this.targetRepository.createFolder(destinationFolderPath);
		}

		this.publishDataFoundationSecurityAccess(dfSecurityAccess, destinationFolderPath, universeFile);
	}

	private boolean assignConnectionsToDSP(DataFoundationSecurityAccess dfSecurityAccess, URI destinationFolderPath) {
		// Finds the just-published profile by resource name, then links every swap's replacement
		// connection in one call with the flag true. With no mapping no link call is made and true
		// is returned; any failure is reported as ASSIGN_CONNECTION_TO_DSP_FAILED.
		String dspFileName = this.metadataRepository.getResourceName(dfSecurityAccess);
		RepositoryFolder dspFolder = targetRepository.getFolder(destinationFolderPath);
		RepositoryFile destinationFile = dspFolder.getChildFile(dspFileName);
		DSPFile dspFile = (DSPFile) destinationFile;
		if (dspFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_DSP_FILE, null, dspFileName);
		}

		try {

			List<ResourceID> resIds = new ArrayList<ResourceID>();
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null) {
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();

				for (ConnectionSwap conSwap : swappedConnectionList) {
					final Connection connection = conSwap.getReplacementConnection();
					resIds.add(createResourceID((SecuredConnectionProxy)connection));
				}

				dspFile.createConnectionLinksTo(resIds, true);
			}
			return true;

		} catch (Exception e) {
			throw new PublishingException(PublishingError.ASSIGN_CONNECTION_TO_DSP_FAILED, e, dspFileName);
		}

	}

	private void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess,
			URI destinationFolderPath, UniverseFile unvFile) {
		// Declared outside the try block so the error can name the resource; it stays null if
		// getResourceName itself fails.
		String resourceName = null;
		try {
			resourceName = this.metadataRepository.getResourceName(dfSecurityAccess);

			DSPFile dspfile = null;
			// Only a child of the same name that is a data security profile is reused; anything
			// else leads to a new profile with that name.
			RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath);
			RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.DATA_SECURITY_PROFILE)) {
				dspfile = (DSPFile) destinationFile;
			} else {
				dspfile = targetRepository.createDataSecurityProfile(destinationFolderPath, resourceName);
			}

			// The variable flags are written to the profile's parameters before its content is
			// published.
			ParameterSet parameterSet = dspfile.getParameterSet();
			SSOHelper.VariableInfo variableInfo = SSOHelper.testDataFoundationSecurityAccessForVariables(dfSecurityAccess);
			setParameter(parameterSet, "UserSpecific", variableInfo.isUserSpecific());
			setParameter(parameterSet, "UsesDbUser", variableInfo.usesDbUser());
			dspfile.setParameterSet(parameterSet);

			this.metadataRepository.publishWithLateBindingReferences(dfSecurityAccess, dspfile);

			String desc = dfSecurityAccess.getDescription();
			if (desc != null) {
				dspfile.setDescription(desc);
			}
			if (dfSecurityAccess.getBusinessName() != null) {
				dspfile.setBusinessName(dfSecurityAccess.getBusinessName());
			}

			// The universe link is made before connections are assigned and principals are linked.
			unvFile.linkToDataSecurityProfiles(Collections.<DSPFile>singletonList(dspfile), false);

			if (dfSecurityAccess != null) {
				// assignConnectionsToDSP looks the profile up again in the folder, so the file
				// must already exist under resourceName at this point.
				this.assignConnectionsToDSP(dfSecurityAccess, destinationFolderPath);
			}

			// Now assign principals
			final EList<DataPrincipal> secPrincipals = dfSecurityAccess.getPrincipals();
			// As with business profiles, invisible principals are merged into the model's own
			// list; the converted principals are linked with the flag true, and an empty list
			// deletes every principal link.
			secPrincipals.addAll(dfSecurityAccess.getInvisiblePrincipals());
			if (secPrincipals.size() > 0) {
				List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
				for (DataPrincipal p : secPrincipals) {
					DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null /*domain*/, p.getPrincipalId(), null /*high_id*/, null /*low_id*/);
					repoPrincipals.add(dfPrincipal);
				}

				dspfile.createPrincipalLinksTo(repoPrincipals, true);
			} else {
				dspfile.deleteAllPrincipalLink();
			}
		} catch (Exception e) {
			// Every failure, including those from assignConnectionsToDSP, is reported as
			// PUBLISH_DSP_FAILED with the resource name.
			throw new PublishingException(PublishingError.PUBLISH_DSP_FAILED, e, resourceName);
		}
	}

	@Override
	public boolean publishDataSecurityOptions(DataSecurityOptions dfSecurityOptions, ResourceID universeResourceId, URI destinationFolderPath) {
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// The name is computed before the try block, so a failure here is not turned into
		// PUBLISH_DSO_FAILED.
		String resourceName = this.metadataRepository.getResourceName(dfSecurityOptions);
		try {
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null) {
				destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
			}

			RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
			DSOFile dsoFile;
			// Only a data security options file of that name is reused; otherwise one is created.
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.DATA_SECURITY_OPTIONS)) {
				dsoFile = (DSOFile) destinationFile;
			} else {
				dsoFile = this.targetRepository.createDataSecurityOptions(destinationFolderPath, resourceName);
			}

			this.publishDataSecurityOptions(dfSecurityOptions, dsoFile);
			// Linked after the content is published; true is returned whenever no exception
			// escapes.
			unvFile.linkToDataSecurityOptions(dsoFile, true);

		} catch (Exception e) {
			throw new PublishingException(PublishingError.PUBLISH_DSO_FAILED, e, resourceName);
		}

		return true;
	}

	private void publishDataSecurityOptions(DataSecurityOptions dataSecurityOptions, DSOFile dsoFile) {
		// A null target file is rejected before publishing.
		if (dsoFile == null) {
			throw new IllegalArgumentException();
		}

		this.metadataRepository.publishWithLateBindingReferences(dataSecurityOptions, dsoFile);

		String desc = dataSecurityOptions.getDescription();
		if (desc != null) {
			dsoFile.setDescription(desc);
		}
		if (dataSecurityOptions.getBusinessName() != null) {
			dsoFile.setBusinessName(dataSecurityOptions.getBusinessName());
		}
	}

	@Override
	public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(String dfUuid, URI destinationFolderPath) {
		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
		try {
			// Only direct children of the folder are examined; subfolders are not searched.
			List<RepositoryFile> files = this.targetRepository.getChildFiles(destinationFolderPath);


			for (RepositoryFile f : files) {
				if (f.getType().equals(RepositoryFileType.DATA_SECURITY_PROFILE)) {
					final ResourceID dsaId = ResourceID.create(f.getUniqueIdentifier());
					// Each data security profile is fully loaded to read its data foundation UUID;
					// a compareTo result of 0 means the two strings are equal.
					final DataFoundationSecurityAccess dsa = this.loadPublishedObject(f,
							DataFoundationSecurityAccess.class);

					if (dsa.getDataFoundationUuid().compareTo(dfUuid) == 0) {
						// Name and description come from the loaded access object, while path and
						// file come from the repository file captured for this iteration.
						SecurityAccessInfo info = new SecurityAccessInfo() {
							@Override
							public ResourceID getSecurityAccessID() {
								return dsaId;
							}

							@Override
							public String getSecurityAccessName() {
								return dsa.getBusinessName();
							}

							@Override
							public String getSecurityAccessDescription() {
								return dsa.getDescription();
							}

							@Override
							public String getResourcePath() {
								return f.getPath();
							}
							@Override
							public RepositoryFile getFile() {
								return f;
							}
							@Override
							public String toString() {
								String result = String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s",
										getSecurityAccessID(), getSecurityAccessName(),
										getSecurityAccessDescription(), getResourcePath());
								return result;
							}
						};

						result.add(info);
					}
				}
			}

			return result;
		} catch (Exception e) {
			// Any failure, including a loaded profile with a null data foundation UUID, is
			// reported as LIST_DSP_FOR_DF with the requested UUID.
			throw new PublishingException(PublishingError.LIST_DSP_FOR_DF, e, dfUuid);
		}
	}

	@Override
	public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String dfUuid, URI destinationFolderPath) {
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();
		try {
			// Same scan over the folder's direct children, this time for data security options
			// files.
			List<RepositoryFile> files = targetRepository.getChildFiles(destinationFolderPath);

			for (RepositoryFile f : files) {
				if (f.getType().equals(RepositoryFileType.DATA_SECURITY_OPTIONS)) {
					final ResourceID dsoId = ResourceID.create(f.getUniqueIdentifier());
					final DataSecurityOptions dso = this.loadPublishedObject(f, DataSecurityOptions.class);

					if (dso.getDataFoundationUuid().compareTo(dfUuid) == 0) {
						SecurityOptionsInfo info = new SecurityOptionsInfo() {
							@Override
							public ResourceID getSecurityOptionsID() {
								return dsoId;
							}

							@Override
							public String getSecurityOptionsName() {
								return dso.getBusinessName();
							}

							@Override
							public String getSecurityOptionsDescription() {
								return dso.getDescription();
							}

							@Override
							public String getResourcePath() {
								return f.getPath();
							}

							@Override
							public String toString() {
								String result = String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s",
										getSecurityOptionsID(), getSecurityOptionsName(), getSecurityOptionsDescription(), getResourcePath());
								return result;
							}

						};

						result.add(info);
					}
				}
			}

			return result;
		} catch (Exception e) {
			throw new PublishingException(PublishingError.LIST_DSO_FOR_DF, e, dfUuid);
		}
	}

	@Override
	public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(ResourceID securityAccessID, List<ImmutablePrincipal> principals, boolean replaceExistingAssignments) {
		try {
			// The file must be a SecurityProfile for the cast; the result is the list of
			// principals assigned after the update.
			RepositoryFile file = this.targetRepository.getFile(securityAccessID);
			if( file == null ){
				throw new PublishingException(PublishingError.UNABLE_TO_FIND_SECURITY_PROFILE_FILE, null, securityAccessID);
			}

			SecurityProfile profile = (SecurityProfile) file;

			profile.createPrincipalLinksTo(principals, replaceExistingAssignments);

			List<ImmutablePrincipal> assignedPrincipals = profile.getAssignedPrincipals();

			return assignedPrincipals;
		} catch (Exception e) {
			throw new PublishingException(PublishingError.ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE, e, securityAccessID);
		}
	}

	@Override
	public boolean addPrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals) throws PublishingException {
		// Adds only requested principals whose ID, compared with ==, matches no assigned
		// principal. Example: with A assigned and A and B requested, only B is linked, existing
		// links are kept and true is returned; when nothing is new, false is returned and nothing
		// changes.
		SecurityProfile profile = this.targetRepository.getSecurityProfileByName(universeId, profileName);

		List<ImmutablePrincipal> currentPrincipals = profile.getAssignedPrincipals();
		List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

		for (ImmutablePrincipal p : principals) {
			boolean found = false;
			for (ImmutablePrincipal existingPrincipal : currentPrincipals) {
				if (p.getID() == existingPrincipal.getID()) {
					found = true;
					break;
				}
			}
			if (!found) {
				newPrincipals.add(p);
			}
		}

		if (newPrincipals.size() == 0) {
			return false;
		}

		profile.createPrincipalLinksTo(newPrincipals, false);
		return true;
	}

	@Override
	public boolean removePrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals) throws PublishingException {
		// Returns false when no requested principal is currently assigned; otherwise the links to
		// the requested list are deleted.
		SecurityProfile profile = this.targetRepository.getSecurityProfileByName(universeId, profileName);

		List<ImmutablePrincipal> currentPrincipals = profile.getAssignedPrincipals();
		List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

		for (ImmutablePrincipal p : principals) {
			boolean found = false;
			for (ImmutablePrincipal existingPrincipal : currentPrincipals) {
				if (p.getID() == existingPrincipal.getID()) {
					found = true;
					break;
				}
			}
			if (found) {
				newPrincipals.add(p);
			}
		}

		if (newPrincipals.size() == 0) {
			return false;
		}

		profile.deletePrincipalLinksTo(principals);
		return true;
	}

	@Override
	public List<ImmutablePrincipal> getAssignedPrincipals(RepositoryFile file) {
		try {
			// The cast requires a SecurityProfile; any failure is reported with the file's unique
			// identifier.
			List<ImmutablePrincipal> assignedPrincipals = ((SecurityProfile) file).getAssignedPrincipals();
			return assignedPrincipals;
		} catch (Exception e) {
			throw new PublishingException(PublishingError.LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE, e, file.getUniqueIdentifier());
		}
	}

	@Override
	public UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId) {
		// The file found by ID is cast to UniverseFile and handed to the overload below.
		UniverseFile universeFile = (UniverseFile) this.targetRepository.getFile(universeResourceId);
		return this.loadUniverseSecurity(universeFile);
	}

	public UniverseSecurity loadUniverseSecurity(UniverseFile universeFile) {
		UniverseSecurity result = null;

		// Load universe
		LateBinder binder = new LateBinder(modelMediator);
		Universe unv = metadataRepository.loadObjectFromSingleResource(universeFile, Universe.class);
		// A universe that cannot be loaded is reported as UNABLE_TO_LOAD_UNIVERSE before the
		// binder is used.
		if (unv == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_LOAD_UNIVERSE, null, universeFile.getUniqueIdentifier());
		}

		try {
			// The binder resolves late-bound references of each loaded security object against
			// this universe.
			binder.setReferenceContext(unv);

			// Analyse DSAs
			List<DataFoundationSecurityAccess> dsas = this.getDataFoundationSecurityAccess(binder, universeFile);
			// Sorts the list in place by ascending priority; the returned value is the same list.
			this.getSortedDSAList(dsas);

			List<BusinessSecurityAccess> bsas = this.getBusinessSecurityAccess(binder, universeFile);

			// Only the first binding set is examined; for an SQL binding every access object gets
			// that data foundation attached.
			BindingSet binding = unv.getBindingSets().get(0);
			if (binding instanceof SQLBindingSet) {
				SQLBindingSet sqlBinding = (SQLBindingSet) binding;
				DataFoundation df = sqlBinding.getDataFoundation();
				for (DataFoundationSecurityAccess dsa : dsas) {
					dsa.setDataFoundation(df);
				}
			}

			// Analyse BSOs and DSOs
			DataSecurityOptions dso = this.getDataSecurityOptions(binder, universeFile);
			// Both options objects are optional and null when the universe file links none.
			BusinessSecurityOptions bso = this.getBusinessSecurityOptions(binder, universeFile);

			result = new UniverseSecurity(unv, dsas, bsas, dso, bso);
		}
		catch (Exception e) {
			// Every failure after the universe is loaded becomes LOAD_UNIVERSE_SECURITY with the
			// universe file's identifier.
			throw new PublishingException(PublishingError.LOAD_UNIVERSE_SECURITY, e, universeFile.getUniqueIdentifier());
		}

		return result;
	}

	private List<BusinessSecurityAccess> getBusinessSecurityAccess(LateBinder binder, UniverseFile universeFile) {

		// Rebuilds each profile's principals from the repository assignments: a principal without
		// business name goes only to the invisible list with its ID; a named one gets its name and
		// a user flag from its kind, "User" true and "UserGroup" false, other kinds leaving the
		// flag as created, and joins the visible list. Profiles the binder returns as null are
		// dropped.
		List<BusinessSecurityAccess> bsas = new ArrayList<BusinessSecurityAccess>();
		List<BSPFile> bspFiles = universeFile.getBusinessSecurityProfile();
		for (BSPFile bspFile : bspFiles) {
			BusinessSecurityAccess bsa = metadataRepository.loadObjectFromSingleResource(bspFile,BusinessSecurityAccess.class);
			bsa = binder.bindObjectToReference(bsa);

			if (bsa != null) {
				List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();
				List<ImmutablePrincipal> principals = this.getAssignedPrincipals(bspFile);
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals) {
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(String.valueOf(p.getID()));
					if(p.getBusinessName()==null)
					{
						invisiblePrincipals.add(secPrincipal);
					}
					else
					{
						secPrincipal.setPrincipalName(p.getBusinessName());
						if(p.getKind().equals("User"))
						{
							secPrincipal.setUser(true);
						}
						else if( p.getKind().equals("UserGroup"))
						{
							secPrincipal.setUser(false);
						}
						bsa.getPrincipals().add(secPrincipal);
					}
				}
				bsa.setInvisiblePrincipals(invisiblePrincipals);
				bsas.add(bsa);
			}
		}

		return bsas;
	}

	private BusinessSecurityOptions getBusinessSecurityOptions(LateBinder binder, UniverseFile universeFile) {
		BusinessSecurityOptions bso;
		// An absent options file gives null instead of an exception.
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if( bsoFile == null) {
			return null;
		}
		bso = metadataRepository.loadObjectFromSingleResource(bsoFile,BusinessSecurityOptions.class);
		bso = binder.bindObjectToReference(bso);
		return bso;
	}


	private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(LateBinder binder, UniverseFile universeFile) {

		// Same principal rebuilding as for business profiles, applied to each data security
		// profile; the list keeps repository order until loadUniverseSecurity sorts it.
		List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();

		List<DSPFile> dspFiles = universeFile.getDataSecurityProfile();
		List<ImmutablePrincipal> principals = null;
		for (DSPFile dspFile : dspFiles) {
			DataFoundationSecurityAccess dsa = metadataRepository.loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
			dsa = binder.bindObjectToReference(dsa);
			if (dsa != null) {
				List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();
				principals = this.getAssignedPrincipals(dspFile);
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals) {
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(String.valueOf(p.getID()));
					if(p.getBusinessName()==null)
					{
						invisiblePrincipals.add(secPrincipal);
					}
					else
					{
						secPrincipal.setPrincipalName(p.getBusinessName());
						if(p.getKind().equals("User"))
						{
							secPrincipal.setUser(true);
						}
						else if( p.getKind().equals("UserGroup"))
						{
							secPrincipal.setUser(false);
						}
						dsa.getPrincipals().add(secPrincipal);
					}
				}
				dsa.setInvisiblePrincipals(invisiblePrincipals);
				result.add(dsa);
			}
		}
		return result;
	}

	private DataSecurityOptions getDataSecurityOptions(LateBinder binder, UniverseFile universeFile) {
		DataSecurityOptions result = null;
		// Null when no data security options file is linked; otherwise the loaded object after
		// late binding.
		DSOFile dsoFile = universeFile.getDataSecurityOption();
		if (dsoFile != null) {
			DataSecurityOptions dso = metadataRepository.loadObjectFromSingleResource(dsoFile, DataSecurityOptions.class);

			dso = binder.bindObjectToReference(dso);
			result = dso;
		}
		return result;
	}


	@Override
	public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId) {

		// The info objects take name, description and path from the BSP files, without loading
		// their content.
		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if( unvFile == null){
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		List<BSPFile> bspFiles = unvFile.getBusinessSecurityProfile();
		result = getSecurityAccessInfo(bspFiles);

		return result;
	}

	@Override
	public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(UniverseFile universeFile) {

		// Each linked data security profile becomes one info object without its content being
		// loaded.
		List<DSPFile> dspFiles = universeFile.getDataSecurityProfile();
		List<SecurityAccessInfo> result = getSecurityAccessInfo(dspFiles);
		
		return result;
	}

	private List<SecurityAccessInfo> getSecurityAccessInfo(List<? extends RepositoryFile> securityFiles){

		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();

		// Holds the ID of the file being processed, so a failure can be reported against it.
		ResourceID exceptionDsaId = null; // use for exception

		try {
			for (final RepositoryFile f : securityFiles) {
				final ResourceID dsaId = ResourceID.create(f.getUniqueIdentifier());
				exceptionDsaId = dsaId;
				
				// The getters delegate to the repository file captured for this iteration.
				SecurityAccessInfo info = new SecurityAccessInfo() {

					@Override
					public ResourceID getSecurityAccessID() {
						return dsaId;
					}

					@Override
					public String getSecurityAccessName() {
						return f.getBusinessName();
					}

					@Override
					public String getSecurityAccessDescription() {
						return f.getDescription();
					}

					@Override
					public String getResourcePath() {
						return f.getPath();
					}
					@Override
					public RepositoryFile getFile() {
						return f;
					}
					@Override
					public String toString() {
						String result = String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s",
								getSecurityAccessID(), getSecurityAccessName(),
								getSecurityAccessDescription(), getResourcePath());
						return result;
					}
				};

				result.add(info);
			}
			return result;
		} catch (Exception e) {
			throw new PublishingException(PublishingError.GET_SECURITY_PROFILE_INFO, e, exceptionDsaId.value());
		}
	}

	@Override
	public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId) {
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		BSOFile bsoFile = unvFile.getBusinessSecurityOption();
		// A universe links at most one business options file here, so the list passed on has zero
		// or one entry.
		result = getSecurityOptionsInfo(bsoFile == null ? Collections.<BSOFile>emptyList() : Collections.<BSOFile>singletonList(bsoFile));

		return result;
	}

	@Override
	public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(
			ResourceID universeResourceId) {
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);

		if( unvFile == null){
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		DSOFile dsoFile = unvFile.getDataSecurityOption();
		result = getSecurityOptionsInfo(dsoFile == null ? Collections.<DSOFile>emptyList() : Collections.<DSOFile>singletonList(dsoFile));

		return result;
	}

	private List<SecurityOptionsInfo> getSecurityOptionsInfo(List<? extends RepositoryFile> securityFiles) {
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();

		// Unlike the access variant, no exception wrapping happens; failures propagate unchanged.
		for (final RepositoryFile f : securityFiles) {
			final ResourceID dsoId = ResourceID.create(f.getUniqueIdentifier());
			
			SecurityOptionsInfo info = new SecurityOptionsInfo() {

				@Override
				public ResourceID getSecurityOptionsID() {
					return dsoId;
				}

				@Override
				public String getSecurityOptionsName() {
					return f.getBusinessName();
				}

				@Override
				public String getSecurityOptionsDescription() {
					return f.getDescription();
				}

				@Override
				public String getResourcePath() {
					return f.getPath();
				}

				@Override
				public String toString() {
					String result = String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s",
							getSecurityOptionsID(), getSecurityOptionsName(),
							getSecurityOptionsDescription(), getResourcePath());
					return result;
				}
			};

			result.add(info);
		}
		return result;
	}

	private List<DataFoundationSecurityAccess> getSortedDSAList(List<DataFoundationSecurityAccess> dsas) {
		// Example: priorities 3, 1, 2 become 1, 2, 3; Collections.sort is stable, so equal
		// priorities keep their loaded order.
		DSAComparator comp = new DSAComparator();
		Collections.sort(dsas, comp);

		return dsas;
	}

	/**
	 * Orders access objects by ascending priority using > and < only, returning 0 for equal
	 * priorities.
	 */
	private class DSAComparator implements Comparator<DataFoundationSecurityAccess> {
		@Override
		public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2) {

			if (dsa1.getPriority() > dsa2.getPriority()) {
				return 1;
			}
			if (dsa1.getPriority() < dsa2.getPriority()) {
				return -1;
			}
			return 0;
		}

	}

	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		return targetRepository.getUniverseSecurityProvider();
	}

	public UniverseFile getUniverseFileForPublishing(Universe universe, URI destinationFolderPathUri) {

		String universeName = this.metadataRepository.getResourceName(universe);

		RepositoryFolder destinationFolder;
		// A null folder URI targets the repository root, and a URI that resolves to no folder
		// throws IllegalStateException. An existing child with the universe's resource name is
		// reused only when it is a universe file; otherwise a universe file with that name is
		// created.
		if(destinationFolderPathUri == null) {
			destinationFolder = this.targetRepository.getRootFolder();
		}
		else {

			destinationFolder = targetRepository.getFolder(destinationFolderPathUri);
		}

		if(destinationFolder == null) {

			throw new IllegalStateException();
		}

		RepositoryFile destinationFile = destinationFolder.getChildFile(universeName);

		UniverseFile result = null;

		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.UNIVERSE)) {
			result = (UniverseFile) destinationFile;
		} else {
			result = targetRepository.createUniverseFile(destinationFolderPathUri, universeName);
		}

		return result;
	}

	private SetsFile getSetsFileForPublishing(BusinessSegmentation businessSegementation, URI destinationFolderPathUri) {

		String universeName = this.metadataRepository.getResourceName(businessSegementation);

		RepositoryFolder destinationFolder;
		// Same rules as for universes, with reuse limited to a child of type SETS.
		if(destinationFolderPathUri == null) {
			destinationFolder = this.targetRepository.getRootFolder();
		}
		else {

			destinationFolder = targetRepository.getFolder(destinationFolderPathUri);
		}

		if(destinationFolder == null) {

			throw new IllegalStateException();
		}

		RepositoryFile destinationFile = destinationFolder.getChildFile(universeName);

		SetsFile result;
		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.SETS)) {
			result = (SetsFile) destinationFile;
		} else {
			result = targetRepository.createSetsFile(destinationFolderPathUri, universeName);
		}

		return result;
	}


	@Override
	public void updateCmsInfos(String universeCuid) {
		// The CUID string becomes a ResourceID; an unknown universe raises
		// UNABLE_TO_FIND_UNIVERSE_FILE with that CUID.
		ResourceID universeResourceId = ResourceID.create(universeCuid);
		UniverseFile universeFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (universeFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeCuid);
		}
		this.updateCmsInfos(universeFile);
	}

	@Override
	public void updateCmsInfos(UniverseFile universeFile) {
		// Every connection maps to itself, so identifiers stay the same and the update only
		// refreshes cluster name, GUID and server type on the proxies before republishing the
		// universe and its profiles.
		Map<ResourceID, ResourceID> connectionsMap = getConnectionChildren(universeFile);
		this.updateConnectionShorcutFromUniverse(universeFile,connectionsMap,null);
	}

	private Map<ResourceID,ResourceID> getConnectionChildren(UniverseFile unvFile){
		Map<ResourceID, ResourceID> connectionsMap = new HashMap<>();
		List<ImmutableRepositoryConnection> connectionChildren = new ArrayList<>();
		// Relational, OLAP and multi-source connection children are gathered in that order; a CUID
		// present under several kinds just overwrites its own identical map entry.
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.RDBMS));
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.OLAP));
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.MSU));

		if (connectionChildren.size() > 0) {
			for(ImmutableRepositoryConnection conn : connectionChildren) {
				String cuidConn = conn.getUniqueID();
				ResourceID resIdConn = ResourceID.create(cuidConn);
				connectionsMap.put(resIdConn, resIdConn);
			}
		}

		return connectionsMap;
	}

	@Override
	public void changeConnectionFromUniverse(UniverseFile universeFile, Map<ResourceID, ResourceID> connectionsMap) {
		// A null profile filter means every data security profile of the universe is processed.
		this.updateConnectionShorcutFromUniverse(universeFile,connectionsMap,null);
	}

	private void updateConnectionShorcutFromUniverse(UniverseFile universeFile,Map<ResourceID, ResourceID> connectionsMap, List<ResourceID> dspIds) {
		// Loaded with the lcm loader; each proxy of the binding is rewritten in place before the
		// universe is republished.
		Universe universe = metadataRepository.lcmLoadObjectFromSingleResource(universeFile, Universe.class);

		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			List<Connection> connections = getConnections(dataFoundation);
			for (Connection connection : connections) {
				SecuredConnectionProxy securedProxy = (SecuredConnectionProxy) connection;
				modifySecuredConnectionProxy(securedProxy, connectionsMap, systemInfo);
			}
		} else if (bindingSet instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();
			SecuredConnectionProxy securedProxy = (SecuredConnectionProxy) connection;
			modifySecuredConnectionProxy(securedProxy, connectionsMap, systemInfo);
		} else {
			throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		// A given filter becomes a set of CUID strings for lookups; null leaves every profile
		// eligible.
		Collection<String> dspCuids = null;
		if (dspIds != null) {
			dspCuids = new HashSet<String>(dspIds.size());
			for(ResourceID rid :  dspIds) {
				String rCuid = rid.value();
				dspCuids.add(rCuid);
			}
		}

		// Republished keeping its revision number, then connection links are rebuilt from the
		// rewritten proxies, so the links follow the new identifiers.
		this.updateUniverseInRepository(universe,universeFile);

		this.assignConnectionsToUniverse(universe, universeFile);

		List<SecurityAccessInfo> listSecurityAccessInfo = this.getDataFoundationSecurityAccessInfo(universeFile);
		for (SecurityAccessInfo l : listSecurityAccessInfo) {
			ResourceID rid = l.getSecurityAccessID();
			RepositoryFile securityFile = l.getFile();
			String dspPath = l.getResourcePath();
			URI parentFolderPath = null;
			try {
				// The folder path is derived for each profile before the filter check; encoding
				// problems are reported as UNABLE_TO_ENCODE_URI with the profile path.
				parentFolderPath = getParentDSPFolderPath(l);
			} catch (URISyntaxException e) {
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			} catch (UnsupportedEncodingException e) {
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			}
			// Change connection in DSP if it has been asked
			if ((dspCuids != null) && !dspCuids.contains(rid.value())) {
				continue;
			}

			// The profile is loaded and its assigned principals are added back as DataPrincipals
			// with name and user flag, so republishing links them again.
			DataFoundationSecurityAccess dfSecurityAccess = metadataRepository.lcmLoadObjectFromSingleResource(securityFile, DataFoundationSecurityAccess.class);

			if (dfSecurityAccess != null) {
				List<ImmutablePrincipal> principals = getAssignedPrincipals(securityFile);
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals) {
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(String.valueOf(p.getID()));
					secPrincipal.setPrincipalName(p.getBusinessName());
					if(p.getKind().equals("User"))
					{
						secPrincipal.setUser(true);
					}
					else if( p.getKind().equals("UserGroup"))
					{
						secPrincipal.setUser(false);
					}

					dfSecurityAccess.getPrincipals().add(secPrincipal);
				}
			}
			// Both sides of every swap are remapped and given the CMS cluster details, then the
			// profile is republished into its own folder through the public method, which also
			// relinks connections and principals.
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null) {
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				for (ConnectionSwap conSwap : swappedConnectionList) {
					Connection originalConnection = conSwap.getOriginalConnection();
					modifySecuredConnectionProxy((SecuredConnectionProxy) originalConnection, connectionsMap, systemInfo);
					Connection replacementConnection = conSwap.getReplacementConnection();
					modifySecuredConnectionProxy((SecuredConnectionProxy) replacementConnection, connectionsMap, systemInfo);
				}
			}
			publishDataFoundationSecurityAccess(dfSecurityAccess,universeFile, parentFolderPath);
		}
	}

	private URI getParentDSPFolderPath(SecurityAccessInfo secAccessInfo) throws UnsupportedEncodingException, URISyntaxException {
		// Keeps everything before the last occurrence of the profile's business name in its path.
		// Example: path "/Universes/Sec/MyDSP" with name "MyDSP" gives "/Universes/Sec/", which is
		// then encoded into a URI.
		String dspPath = secAccessInfo.getResourcePath();
		String dspName = secAccessInfo.getSecurityAccessName();
		int pos = dspPath.lastIndexOf(dspName);
		String parentFolderPath = dspPath.substring(0, pos);

		URI uriParentFolderPath = UriToolKit.encodePathInUri(parentFolderPath);
		return uriParentFolderPath;
	}
	@Override
	public void changeConnectionFromUniverse(ResourceID universeResourceId,
			Map<ResourceID, ResourceID> connectionsMap) {
		// Resolves the universe file by ID and fails with UNABLE_TO_FIND_UNIVERSE_FILE when it is
		// absent.
		UniverseFile universeFile = targetRepository.getUniverseFile(universeResourceId);
		if (universeFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		changeConnectionFromUniverse(universeFile, connectionsMap);
	}

	private void modifySecuredConnectionProxy(SecuredConnectionProxy securedConnectionProxy, Map<ResourceID, ResourceID> connectionsMap, SystemInfo systemInfo) {
		// current Secured Proxy -> cuid
		String connectionCuid = securedConnectionProxy.getIdentifier();
		// mapped Secured Proxy -> cuid
		ResourceID newConnectionCuid = connectionsMap.get(ResourceID.create(connectionCuid));
		// change the cuid of Secured Proxy if necessary
		if (newConnectionCuid != null) {
			securedConnectionProxy.setIdentifier(newConnectionCuid.value());
		}
		// update cms cluster information

		String clusterName = systemInfo.getClusterName();
		String clusterGuid = systemInfo.getClusterGuid();
		securedConnectionProxy.setServerName(clusterName);
		securedConnectionProxy.setClusterGuid(clusterGuid);
		// Cluster details and the CMS server type are set on every call, whether or not the
		// identifier was remapped.
		securedConnectionProxy.setServerType(ServerType.CMS);

	}

	@Override
	public List<RepositoryFile> searchForContentIDInUniverses(MDContentType contentType, String valueID) {
		// Starts at the universes folder and collects every universe file whose content IDs
		// contain the value for this content type.
		List<RepositoryFile> unvList = new ArrayList<>();
		String contentTypeID = contentType.getId();
		RepositoryFolder repositoryRoot = this.targetRepository.getUniversesFolder();
		this.recurseSearchForContentID(repositoryRoot, contentTypeID, valueID, unvList);
		return unvList;
	}

	private void recurseSearchForContentID(RepositoryFolder folder, String contentTypeID, String valueID, List<RepositoryFile> unvList) {
		// Search universe files.
		List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);
		for (RepositoryFile file : files) {
			final ContentIDS contentIDS = file.getContentIDS();
			// Files without content IDs are skipped.
			if ((contentIDS != null) && contentIDS.contains(contentTypeID, valueID)) {
				unvList.add(file);
			}
		}

        // Search all the sub folders.
		List<RepositoryFolder> folders = folder.getChildFolders();
		// Depth-first: a folder's own universe files are added before those of its subfolders.
		for (RepositoryFolder ifolder : folders) {
			this.recurseSearchForContentID(ifolder, contentTypeID, valueID, unvList);
		}
    }

	public static boolean isOlapUniverse(Universe universe) {
		// True only for an OLAP binding set; a null binding set gives false.
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		return bindingSet instanceof OLAPBindingSet;
	}

	public static boolean isMultiSourceUniverse(Universe universe) {
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		return dataFoundation != null && dataFoundation.isDataFederator();
	}

	@Override
	public UniverseFile renameUniverse(UniverseFile universeFile, String fileName, String universeBusinessName) {
		// The business name goes into the model, which is republished without header, while
		// fileName becomes the repository file's business name; the two values may differ.
		Universe universe = metadataRepository.loadObjectFromFile(universeFile, Universe.class);
		universe.setBusinessName(universeBusinessName);
		metadataRepository.publish(universe, universeFile, false, null);
		universeFile.setBusinessName(fileName);
		return universeFile;
	}

	@Override
	public void assignConnectiontoUniverse(Universe universe, UniverseFile universeFile, Map<RepositoryFile, RepositoryFile> connectionMap) {
		// The map pairs source connection files with target connection files; proxies are matched
		// by the source file's unique identifier.
		this.updateConnectionShorcutFromUniverse(universe, universeFile, connectionMap);
	}
	private void updateConnectionShorcutFromUniverse(Universe universe, UniverseFile universeFile, Map<RepositoryFile, RepositoryFile> connectionMap) {

		// Replaces each connection proxy whose identifier matches a source file in the map with a
		// new proxy for the target file; unmatched proxies stay. For Data Federator data sources
		// the source ID also becomes the new proxy's business name. The universe is then
		// republished, its connection links rebuilt and the shared name list cleared.
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			if (dataFoundation.isDataFederator()) {
				List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
				for(DataFederatorDataSource dataSource : dataSources) {
					Connection connection = dataSource.getConnection();

				  SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy((SecuredConnectionProxy) connection,connectionMap);

					if(replSecConnProxy != null) {
						dataSource.setConnection(replSecConnProxy);
						dataSource.setSourceId(replSecConnProxy.getBusinessName());
					}
				}
			}
			else {
				Connection connection = dataFoundation.getDataSource().getConnection();

				SecuredConnectionProxy replSecConnProxy  = createTargetSecuredConnectionProxy((SecuredConnectionProxy) connection,connectionMap);

				if(replSecConnProxy != null) {
					dataFoundation.getDataSource().setConnection(replSecConnProxy);
				}
			}

		} else if (bindingSet instanceof OLAPBindingSet) {
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();

			SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy((SecuredConnectionProxy) connection,connectionMap);

			if(replSecConnProxy != null) {
				olapBindingSet.getDataSource().setConnection(replSecConnProxy);
			}

		} else {
			throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		metadataRepository.publish(universe, universeFile, true, null);
		this.assignConnectionsToUniverse(universe, universeFile);
		replConnectionNameList.clear();
	}

	private SecuredConnectionProxy createTargetSecuredConnectionProxy(SecuredConnectionProxy securedSourceConnectionProxy, Map<RepositoryFile, RepositoryFile> connectionMap) {

		// Builds a new proxy of the target file's kind: OLAP, relational or Data Federator native.
		// Each one gets the target's uniquified business name, path and CUID, the CMS cluster name
		// and GUID, and server type CMS. Returns null when no entry matches or the target type is
		// none of the three.
		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		String clusterName = systemInfo.getClusterName();
		String clusterGuid = systemInfo.getClusterGuid();
		String securedConnectionProxyCuid = securedSourceConnectionProxy.getIdentifier();
		SecuredConnectionProxy finalSecConnProxy = null;

		for (Map.Entry<RepositoryFile, RepositoryFile> ent : connectionMap.entrySet()) {
			RepositoryFile sourceConnectionRepositoryFile = ent.getKey();
			String sourceConnectionCuid = sourceConnectionRepositoryFile.getUniqueIdentifier();

			RepositoryFile finalConnectionRepositoryFile = ent.getValue();
			String finalConnectionCuid = (finalConnectionRepositoryFile).getUniqueIdentifier();
			String finalConnectionPath = finalConnectionRepositoryFile.getPath();
			String finalConnectionName = finalConnectionRepositoryFile.getBusinessName();

			// The unique name is computed for every entry before the match check; only relational
			// and Data Federator names are recorded in the shared list.
			finalConnectionName = generateUniqueSecuredProxyName(finalConnectionName, replConnectionNameList);

			if (securedConnectionProxyCuid.equals(sourceConnectionCuid)) {
				if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.OLAP_CNX)) {
					SecuredOlapConnectionProxy replOlapSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredOlapConnectionProxy();
					replOlapSecConnProxy.setBusinessName(finalConnectionName);
					replOlapSecConnProxy.setServerName(clusterName);
					replOlapSecConnProxy.setClusterGuid(clusterGuid);
					replOlapSecConnProxy.setPath(finalConnectionPath);
					replOlapSecConnProxy.setIdentifier(finalConnectionCuid); //new cuid
					replOlapSecConnProxy.setServerType(ServerType.CMS);
					finalSecConnProxy =replOlapSecConnProxy;
					break;
				}
				else if(finalConnectionRepositoryFile.getType().equals(RepositoryFileType.RELATIONAL_CNX)) {
					SecuredRelationalConnectionProxy replRelationalSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredRelationalConnectionProxy();
					replRelationalSecConnProxy.setBusinessName(finalConnectionName);
					replRelationalSecConnProxy.setServerName(clusterName);
					replRelationalSecConnProxy.setClusterGuid(clusterGuid);
					replRelationalSecConnProxy.setPath(finalConnectionPath);
					replRelationalSecConnProxy.setIdentifier(finalConnectionCuid); //new cuid
					replRelationalSecConnProxy.setServerType(ServerType.CMS);
					finalSecConnProxy = replRelationalSecConnProxy;

					replConnectionNameList.add(finalConnectionName);
					break;
				}
				else if(finalConnectionRepositoryFile.getType().equals(RepositoryFileType.DATAFEDERATOR_CNX)) {
					SecuredDfNativeConnection replDfNativeSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredDfNativeConnection();
					replDfNativeSecConnProxy.setBusinessName(finalConnectionName);
					replDfNativeSecConnProxy.setServerName(clusterName);
					replDfNativeSecConnProxy.setClusterGuid(clusterGuid);
					replDfNativeSecConnProxy.setPath(finalConnectionPath);
					replDfNativeSecConnProxy.setIdentifier(finalConnectionCuid); //new cuid
					replDfNativeSecConnProxy.setServerType(ServerType.CMS);
					finalSecConnProxy = replDfNativeSecConnProxy;

					replConnectionNameList.add(finalConnectionName);
					break;
				}
			}
		}

		return finalSecConnProxy;
	}

	private String generateUniqueSecuredProxyName(String replConnName, List<String> replConnectionNameList) {

		// Appends _1, _2 and so on until the name is absent from the list. Example: with "Conn"
		// and "Conn_1" taken, "Conn" becomes "Conn_1", then "Conn_2", which is returned.
		int count = 1;
		String uniqueName = replConnName;
		while(replConnectionNameList.contains(uniqueName)) {
			uniqueName = replConnName + "_" + count++;
		}
		return uniqueName;
	}

	/**
	 * Adapts a universe to its EMFLocalizer to read translated names and descriptions.
	 */
	final UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();

	private Map<String, String[]> getTranslatedUnxNameAndDesc(Universe universe) {
		// Maps each supported locale's toString() to {name, description}; a missing localizer or
		// an empty locale set gives an empty map. A locale whose name entry has one of the five
		// accepted statuses uses the translated name and the description entry, or "" when there
		// is no description entry; otherwise the master name and description are used.
		Map<String, String[]> translatedInfo = new HashMap<String, String[]>();
		EMFLocalizer localizer = (EMFLocalizer) adapterFactory.adapt(universe, EMFLocalizer.class);

		if(localizer == null || localizer.getSupportedLocale() == null || localizer.getSupportedLocale().isEmpty() || localizer.getSupportedLocale().size() == 0) {
			return translatedInfo;
		}

		String unxName = universe.getBusinessName();
		String unxDesc = universe.getDescription();

		for(Locale locale : localizer.getSupportedLocale()) {
			AbstractLocalizer.MessageEntry<EAttribute> messageEntryName = localizer.getMessageEntry(universe, EntityPackage.eINSTANCE.getEntity_BusinessName(), locale, false);
			AbstractLocalizer.MessageEntry<EAttribute> messageEntryDesc = localizer.getMessageEntry(universe, EntityPackage.eINSTANCE.getEntity_Description(), locale, false);
			//If there isn't a valid unx name and description, fall back to master unx name and description
			String[] transUnxNameAndDesc = {unxName, unxDesc};
			//If there is a valid unx name and description translations, use unx name and description translations
			if (messageEntryName != null) {
				MessageStatus status = messageEntryName.getStatus();
				if (status == MessageStatus.NEEDS_REVIEW_TRANSLATION || status == MessageStatus.NEEDS_REVIEW_L10N || status == MessageStatus.TRANSLATED
						|| status == MessageStatus.SIGNED_OFF || status == MessageStatus.FINAL) {
					// Example: locale fr with status TRANSLATED, name "Ventes" and no description
					// entry maps to {"Ventes", ""}.
					transUnxNameAndDesc = new String[] {messageEntryName == null ? "" : messageEntryName.getValue(), messageEntryDesc == null ? "" : messageEntryDesc.getValue() };
				}
			}
			translatedInfo.put(locale.toString(), transUnxNameAndDesc);
		}
		//mark the entry of the fallback locale
		Locale fallbackLocale = localizer.getFallbackLocale();
		if(fallbackLocale != null) {
			// The fallback locale's entry gets a third element "FALLBACK" after its name and
			// description; that locale must be among the supported ones for an entry to exist.
			String[] data = translatedInfo.get(fallbackLocale.toString());
			translatedInfo.put(fallbackLocale.toString(), new String[] {data[0], data[1], "FALLBACK"});
		}

        return translatedInfo;
    }

	@Override
	public SetsFile publishSetsToRepository(BusinessSegmentation businessSegmentation, URI destinationFolderPath, UniverseFile universeFile) {

		Universe universe = businessSegmentation.getUniverse(); // save universe, detached while publishing
		businessSegmentation.setUniverse(null);

		// The sets file is reused when a SETS file of the same resource name exists in the folder,
		// otherwise created.
		SetsFile setsFile = getSetsFileForPublishing(businessSegmentation, destinationFolderPath);

		// The CMS location gets the file's CUID and folder path before publishing, so the stored
		// content records where it lives; assignSetsToUniverse later builds its link from this
		// identifier.
		businessSegmentation.getCmsLocation().setIdentifier(setsFile.getUniqueIdentifier());
		businessSegmentation.getCmsLocation().setPath(destinationFolderPath.getPath());
		metadataRepository.publishWithLateBindingReferences(businessSegmentation, setsFile);

		businessSegmentation.setUniverse(universe); // restore universe after publish

		//set shortcut between unv and set
		if(universeFile != null){
			this.assignSetsToUniverse(businessSegmentation, universeFile);
		}

		return setsFile;
	}
}
