/*
 * Implements the set metadata service by building a QueryExecutionHandler from the universe and
 * solver for each database call. The work is then delegated to the metadata table and content
 * managers. Owner and qualifier come from the segmentation's own M13n values when non-empty,
 * otherwise from the SetAnalysisService defaults. Table model objects on the segmentation are
 * mutated in place to record owner, qualifier and whether the table exists. Both load methods read
 * that flag and first call checkTablesExist when the update table is not known to exist. The only
 * instance state is the cache of dependency checkers.
 */
package com.torvevia.sets.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.SetAnalysisService;
import com.torvevia.sets.services.dependancy.DependancyChecker;
import com.torvevia.sets.services.dependancy.IDependancyChecker;
import com.torvevia.sets.services.helpers.MTSQLHelper;
import com.torvevia.sets.services.helpers.SetServicesHelper;
import com.torvevia.sets.services.metadata.ISetUpdate;
import com.torvevia.sets.services.metadata.sql.SetMetadataTableContentManager;
import com.torvevia.sets.services.metadata.sql.SetMetadataTableManager;
import com.torvevia.sets.services.query.QueryExecutionHandler;
import com.torvevia.sets.services.setxml.SetSerializer;
import com.sap.tracelog.TraceLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The standard Sets MDS services implementation.
 */
public class SetServices extends AbstractManagedService implements
		ISetServices {

	private static final long serialVersionUID = 1L;

	/**
	 * Cache keyed by segmentation identifier, filled lazily by getDependencyChecker; nothing in
	 * this class removes entries.
	 */
	private Map<String, IDependancyChecker> mapSegmentation2Checker = new LinkedHashMap<String, IDependancyChecker>();
	
	/**
	 * Nothing to initialise, since the only state is the map created at field declaration.
	 */
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException {
	}

	/**
	 * Returns a status text instead of throwing for the expected refusals: a missing or disposed
	 * solver, an XI set, or a set without steps. Only database or manager failures become a
	 * SetServiceException.
	 */
	@Override
	public String loadSetMetadata(
			final BusinessSegmentation businessSegmentation,
			final Universe universe, final BusinessSet businessSet, final IConnectionSolver solver)
			throws SetServiceException {

		// The solver test comes first, so an unusable connection is reported before the set itself
		// is inspected.
		if (solver != null && !solver.isDisposed()) {
			if (businessSet instanceof XIBusinessSet){
				return "Cannot drop XI Set Membership Table";
				}
			// A set with zero steps gets "Set has no step or has never been built" and no query
			// handler is created.
			if (businessSet.getSteps().size() > 0)
			{
			final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
					.Initialize(universe, solver);

			// When the update table is absent from the model or not flagged as created, the flags
			// are refreshed from the database before loading.
			if (businessSegmentation.getSetUpdateTable() == null	|| !businessSegmentation.getSetUpdateTable().isIsTableCreated())
				this.checkTablesExist(businessSegmentation, universe, solver);
			
			try {

				final SetMetadataTableContentManager manager = new SetMetadataTableContentManager(
						businessSegmentation, queryExecutionHandler);

				manager.loadMetadataForSingleSet(businessSet);
			} catch (final Exception e) {
				TraceLog.Error(e, "Retrieving Sets Metadata failed");
				throw new SetServiceException(e);
			}
			} else {
				return "Set has no step or has never been built";
			}
		} else
			return "Solver not available";
		return "DONE";
	}

	/**
	 * Unlike loadSetMetadata, this does not test the solver before initialising the handler, so an
	 * unusable solver surfaces from SetServicesHelper rather than as a status text.
	 */
	@Override
	public String loadAllSetsMetadata(
			final BusinessSegmentation businessSegmentation,
			final Universe universe,
			final IConnectionSolver solver) throws SetServiceException {

		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
				.Initialize(universe, solver);

		if (businessSegmentation.getSetUpdateTable() == null || !businessSegmentation.getSetUpdateTable().isIsTableCreated())
			this.checkTablesExist(businessSegmentation, universe, solver);
		
		try {

			final SetMetadataTableContentManager manager = new SetMetadataTableContentManager(
					businessSegmentation, queryExecutionHandler);

			manager.loadAllMetadataForAllSets();
		} catch (final Exception e) {
			TraceLog.Error(e, "Retrieving Sets Metadata failed");
			throw new SetServiceException(e);
		}
		return "DONE";

	}

	/**
	 * Applies the given update model through the content manager without first checking that the
	 * metadata tables exist.
	 */
	@Override
	public String writeSetMetadataToDB(
			final BusinessSegmentation businessSegmentation,
			final Universe universe, final ISetUpdate model, final IConnectionSolver solver)
			throws SetServiceException {

		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
				.Initialize(universe, solver);
		
		try {

			final SetMetadataTableContentManager manager = new SetMetadataTableContentManager(
					businessSegmentation, queryExecutionHandler);
			manager.executeMetadataUpdates(model);

		} catch (final Exception e) {
			TraceLog.Error(e,"Retrieving Sets Metadata failed");
			throw new SetServiceException(e);
		}
		return "DONE";

	}

	/**
	 * After deleteSetMetadata, this calls executeQueries on the handler itself. Exceptions from
	 * either call are not caught or wrapped here.
	 */
	@Override
	public String deleteSetMetadataFromDB(
			final BusinessSegmentation businessSegmentation, Universe universe,
			String setID, final IConnectionSolver solver) throws SetServiceException {

		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
				.Initialize(universe, solver);

		
		final SetMetadataTableContentManager updateGenerator = new SetMetadataTableContentManager(
				businessSegmentation, queryExecutionHandler);

		updateGenerator.deleteSetMetadata(setID);
		queryExecutionHandler.executeQueries();
		
		return "DONE";
		
	}

	/**
	 * Creates the update and history tables only when each is missing, then stamps owner,
	 * qualifier and the created flag on both table models.
	 */
	@Override
	public void createMetaDataTables(
			final BusinessSegmentation businessSegmentation, Universe universe,
			final IConnectionSolver solver) throws SetServiceException {

		
		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
				.Initialize(universe, solver);
		
		final SetAnalysisService service = SetAnalysisService.FactoryProducer.instance().getService(universe,
				solver);
		String owner =null;
		// An empty owner counts as unset. For example, an M13n owner of "" has length 0, so
		// getDefaultOwner(true) supplies the value.
		if (businessSegmentation.getM13nOwner() != null	&& businessSegmentation.getM13nOwner().length()> 0)
			owner = businessSegmentation.getM13nOwner();
		else
			owner = service.getDefaultOwner(true);

		String qualifier =null;
		if (businessSegmentation.getM13nQualifier() != null	&& businessSegmentation.getM13nQualifier().length()	> 0)
			qualifier = businessSegmentation.getM13nQualifier();
		else
			qualifier = service.getDefaultQualifier(true);
		
		// The presence check makes repeated calls harmless for the database. The flags below are
		// set whether the table was just created or already existed.
		if (!MTSQLHelper.isTablePresent(queryExecutionHandler, businessSegmentation.getSetUpdateTable().getTableName()))
			SetMetadataTableManager.CreateSetUpdateTable(queryExecutionHandler,businessSegmentation.getSetUpdateTable().getTableName());

		businessSegmentation.getSetUpdateTable().setOwner(owner);
		businessSegmentation.getSetUpdateTable().setQualifier(qualifier);
		businessSegmentation.getSetUpdateTable().setIsTableCreated(true);

		
		// The history table follows the same pattern. If creating it throws, the update table has
		// already been created and flagged.
		if (!MTSQLHelper.isTablePresent(queryExecutionHandler, businessSegmentation.getSetHistoryUpdateTable().getTableName()))
			SetMetadataTableManager.CreateSetUpdateHistoryTable(queryExecutionHandler,businessSegmentation.getSetHistoryUpdateTable().getTableName());

		businessSegmentation.getSetHistoryUpdateTable().setOwner(owner);
		businessSegmentation.getSetHistoryUpdateTable().setQualifier(qualifier);
		businessSegmentation.getSetHistoryUpdateTable().setIsTableCreated(true);

	}


	
	/**
	 * Delegates the drop to SetMetadataTableManager; the isTableCreated flags on the segmentation
	 * are not reset here.
	 */
	@Override
	public String dropMetaDataTables(
			final BusinessSegmentation businessSegmentation, Universe universe,
			final IConnectionSolver solver) throws SetServiceException {


		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper
				.Initialize(universe, solver);
		
		SetMetadataTableManager
				.dropSetMetadataTables(queryExecutionHandler, businessSegmentation);

		return "DONE";
	}

	/**
	 * Only builds a model object and issues no SQL. The name comes from the "set_subj" prefix plus
	 * the subject identifier, and the new table replaces any membership table the subject held.
	 */
	@Override
	public String setSubjectTable(
			final BusinessSegmentation businessSegmentation,
			Universe universe, final Subject subject,
			final IConnectionSolver solver) throws SetServiceException {

		final String newTableName = MTSQLHelper.getTableName("set_subj",subject.getIdentifier());

		
		final MembershipTable table = MembershipFactory.eINSTANCE.createMembershipTable();
		
		final SetAnalysisService service = SetAnalysisService.FactoryProducer.instance().getService(universe,
				solver);
		String owner =null;
		if (businessSegmentation.getM13nOwner() != null	&& businessSegmentation.getM13nOwner().length()> 0)
			owner = businessSegmentation.getM13nOwner();
		else
			owner = service.getDefaultOwner(true);

				
		table.setTableName(newTableName);
		table.setOwner(owner);
		String qualifier =null;
		if (businessSegmentation.getM13nQualifier() != null	&& businessSegmentation.getM13nQualifier().length()	> 0)
			qualifier = businessSegmentation.getM13nQualifier();
		else
			qualifier = service.getDefaultQualifier(true);
		table.setQualifier(qualifier);
		// The flag stays false until checkTablesExist finds the table in the database.
		table.setIsTableCreated(false);
		subject.setMembershipTable(table);
		
		return "DONE";
		
	}

	/**
	 * isProduction is not used; the XML is handed straight to SetSerializer.
	 */
	@Override
	public BusinessSet deSerializeSet(String xmlSerializedSet,boolean isProduction) throws Exception
	{
		return SetSerializer.fromXML(xmlSerializedSet);
	}
	/**
	 * isProduction is not used here either; SetSerializer produces the XML.
	 */
	@Override
	public String serializeSet(BusinessSet businessSet,boolean isProduction) throws Exception
	{
    return SetSerializer.toXML(businessSet);
	}
	

	/**
	 * Queries the database for the update table, the history table and each subject's membership
	 * table. A present table gets the resolved owner and qualifier and is flagged created. An
	 * absent one is only flagged not created, so its previous owner and qualifier stay as they
	 * were.
	 */
	@Override
	public void checkTablesExist(
			final BusinessSegmentation businessSegmentation, Universe universe, IConnectionSolver solver) {

		final QueryExecutionHandler queryExecutionHandler = SetServicesHelper.Initialize(universe, solver);

		
		final SetAnalysisService service = SetAnalysisService.FactoryProducer.instance().getService(universe,solver);
		String owner =null;
		if (businessSegmentation.getM13nOwner() != null	&& businessSegmentation.getM13nOwner().length()> 0)
			owner = businessSegmentation.getM13nOwner();
		else
			owner = service.getDefaultOwner(true);

		String qualifier =null;
		if (businessSegmentation.getM13nQualifier() != null	&& businessSegmentation.getM13nQualifier().length()	> 0)
			qualifier = businessSegmentation.getM13nQualifier();
		else
			qualifier = service.getDefaultQualifier(true);

		
		if (MTSQLHelper.isTablePresent(queryExecutionHandler, businessSegmentation.getSetUpdateTable().getTableName())) {
			businessSegmentation.getSetUpdateTable().setOwner(owner);
			businessSegmentation.getSetUpdateTable().setQualifier(qualifier);
			businessSegmentation.getSetUpdateTable().setIsTableCreated(true);
		} else {
			businessSegmentation.getSetUpdateTable().setIsTableCreated(false);
		}
		
		if (MTSQLHelper.isTablePresent(queryExecutionHandler, businessSegmentation.getSetHistoryUpdateTable().getTableName())) {
			businessSegmentation.getSetHistoryUpdateTable().setOwner(owner);
			businessSegmentation.getSetHistoryUpdateTable().setQualifier(qualifier);
			businessSegmentation.getSetHistoryUpdateTable().setIsTableCreated(true);
		} else {
			businessSegmentation.getSetHistoryUpdateTable().setIsTableCreated(false);
		}

				
		// Each subject must already hold a membership table model, such as the one assigned by
		// setSubjectTable, because its name is read here.
		for (final Subject subject : businessSegmentation.getSubjects()) {
			if (MTSQLHelper.isTablePresent(queryExecutionHandler, subject.getMembershipTable().getTableName())) {
				subject.getMembershipTable().setOwner(owner);
				subject.getMembershipTable().setQualifier(qualifier);
				subject.getMembershipTable().setIsTableCreated(true);
			} else {
				subject.getMembershipTable().setIsTableCreated(false);
			}
		}
	}

	/**
	 * Reuses one checker per segmentation identifier. For example, a first call for identifier "A"
	 * creates and caches a checker; a later call for "A" passes the new segmentation object to
	 * update and returns that same instance.
	 */
	@Override
	public IDependancyChecker getDependencyChecker(BusinessSegmentation businessSegmentation)
	{
		IDependancyChecker checker = mapSegmentation2Checker.get(businessSegmentation.getIdentifier());
		if (checker==null) {
			checker = new DependancyChecker(businessSegmentation);
			mapSegmentation2Checker.put(businessSegmentation.getIdentifier(),checker);	
		}else {
			checker.update(businessSegmentation);
		}
		return checker;
	}
	
	
}
