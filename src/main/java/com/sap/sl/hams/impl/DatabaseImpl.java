/*
 * Reads catalogs, cubes and variables by sending queries built by HDBQueries through the
 * QueryRunner and turning each result row into an API object. Every method follows one pattern:
 * execute, walk the rows, wrap any QueryRunnerException in a DatabaseException, and close the
 * result set in a finally block that logs, rather than throws, close failures. Depending on the
 * session's "CACHE_POLICY", catalogs and cubes come back either plain or inside caching wrappers.
 * Variable lookup runs one query to build the variables. When at least one of them belongs to a
 * cube, it then runs more queries to attach assignments and list-of-values statements.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Policies.CachePolicy;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.logging.LogManager;
import com.sap.sl.hams.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link Database}.
 * 
 */
public class DatabaseImpl implements Database {

	/**
	 * Every query in this class goes through execute, which hands it to this runner.
	 */
	private QueryRunner runner;

	private SessionImpl session;

	/**
	 * Read once in the constructor and used by getCatalogs and by VariablesMapList; the cube
	 * methods re-read the policy from the session instead.
	 */
	private Policies.CachePolicy cachePolicy;

	private final Logger logger;

	public DatabaseImpl(QueryRunner runner, SessionImpl session) {
		// The logger is named after the interface ("Database"), not after this implementation
		// class.
		this.logger = LogManager.getInstance().getLogger(Database.class.getSimpleName());
		this.runner = runner;
		this.session = session;
		// The session's "CACHE_POLICY" entry must be a CachePolicy, otherwise the cast throws
		// ClassCastException when the object is constructed.
		cachePolicy = (CachePolicy) (session.getPolicies().getPolicy("CACHE_POLICY"));
	}

	@Override
	public List<Catalog> getCatalogs() throws DatabaseException {

		// A query that returns no rows yields an empty list, never null.
		List<Catalog> catalogs = new ArrayList<Catalog>();

		QueryResultSet qrs = null;
		try {
			qrs = execute(HDBQueries.getCatalogsQuery());
			while (qrs.next()) {
				String catalogName = qrs.getString("CATALOG_NAME");
				Catalog catalog = new CatalogImpl(this, catalogName);
				// Each catalog is wrapped unless the policy read at construction is NO_CACHE.
				if (cachePolicy != CachePolicy.NO_CACHE)
					catalog = new CachedCatalogImpl(catalog, cachePolicy);
				catalogs.add(catalog);
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			// qrs is still null if execute itself threw. A close failure is only logged so it
			// cannot replace the returned list or an exception that is already propagating.
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}

		return catalogs;
	}

	@Override
	public Catalog getCatalog(String catalogName) throws DatabaseException {
		// Passing a null policy means the result is a plain CatalogImpl, whatever the session
		// policy; getCatalogs does use the session policy.
		return getCatalog(catalogName, null);
	}

	public Catalog getCatalog(String catalogName, Policies.CachePolicy cachePolicy) throws DatabaseException {
		Catalog catalog;
		QueryResultSet qrs = null;
		try {
			qrs = execute(HDBQueries.getCatalogQuery(catalogName));
			// The row only proves the catalog exists; the object is built from the argument, not
			// from a column.
			if (qrs.next()) {
				catalog = new CatalogImpl(this, catalogName);
				// Any non-null policy, NO_CACHE included, gets the caching wrapper; only null
				// skips it.
				if (cachePolicy != null)
					catalog = new CachedCatalogImpl(catalog, cachePolicy);
			} else
				throw new DatabaseException("Catalog not found: " + catalogName);
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}
		return catalog;
	}

	/* package. */QueryResultSet execute(String query) throws QueryRunnerException {
		// Single point through which all queries of this class and its package callers reach the
		// runner.
		return runner.execute(query);
	}

	/* package. */SessionImpl getSession() {
		return session;
	}

	/**
	 * Returns the <code>Cube</code> associated with qualified name
	 * 
	 * @param qualifiedName
	 * @return
	 * @throws DatabaseException
	 */
	@Override
	public Cube getCubeFromQualifiedName(String qualifiedName) throws DatabaseException {
		QueryResultSet qrs = null;
		try {
			qrs = execute(HDBQueries.getCubeFromQualifiedNameQuery(qualifiedName));
			// Only the first row is used; an empty result raises DatabaseException "Cube not
			// found: " plus the name.
			if (qrs.next()) {
				String cubeName = qrs.getString("CUBE_NAME");
				String description = qrs.getString("DESCRIPTION");
				String catalogName = qrs.getString("CATALOG_NAME");
				String schemaName = qrs.getString("SCHEMA_NAME");
				String defaultSchema = qrs.getString("DEFAULT_SCHEMA");

				// The cube keeps the qualified name passed in, since this query reads no
				// QUALIFIED_NAME column.
				CubeImpl cubeImpl = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName,
						description,
						qualifiedName,
						defaultSchema);

				// Read from the session at call time, so a policy changed after construction takes
				// effect here but not in getCatalogs.
				CachePolicy cachePolicy = (CachePolicy) (session.getPolicies().getPolicy("CACHE_POLICY"));
				Cube cube;
				if (cachePolicy != CachePolicy.NO_CACHE)
					cube = new CachedCubeImpl(cubeImpl, cachePolicy);
				else
					cube = cubeImpl;

				return cube;
			} else
				throw new DatabaseException("Cube not found: " + qualifiedName);
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}
	}

	@Override
	public List<Cube> getCubesFromPattern(String namePattern, String descriptionPattern) throws DatabaseException {
		QueryResultSet qrs = null;
		// A null or zero-length pattern counts as absent; with both absent no query runs and an
		// empty list is returned.
		boolean namePatternOK = namePattern != null && namePattern.length() > 0;
		boolean descriptionPatternOK = descriptionPattern != null && descriptionPattern.length() > 0;
		if (!namePatternOK && !descriptionPatternOK)
			return Collections.emptyList();
		// Picks the query variant from which patterns are present, so an absent pattern never
		// reaches the query text.
		if (namePatternOK && descriptionPatternOK) {
			qrs = execute(HDBQueries.getCubesFromPatternNameDescQuery(namePattern, descriptionPattern));
		} else if (namePatternOK) {// !descriptionPatternOK
			qrs = execute(HDBQueries.getCubesFromPatternNameQuery(namePattern));
		} else if (descriptionPatternOK) {// !namePatternOK
			qrs = execute(HDBQueries.getCubesFromPatternDescriptionQuery(descriptionPattern));
		} else {// !namePatternOK && !descriptionPatternOK
			return Collections.emptyList();
		}
		// buildCubes closes qrs, so it must not be used after this call.
		return buildCubes(qrs);
	}

	/**
	 * Unlike getCubeFromQualifiedName, each cube's qualified name comes from the QUALIFIED_NAME
	 * column, and the result set passed in is always closed here.
	 */
	private List<Cube> buildCubes(QueryResultSet qrs) throws DatabaseException {
		try {
			List<Cube> cubes = new ArrayList<Cube>();
			while (qrs.next()) {
				String cubeName = qrs.getString("CUBE_NAME");
				String description = qrs.getString("DESCRIPTION");
				String catalogName = qrs.getString("CATALOG_NAME");
				String schemaName = qrs.getString("SCHEMA_NAME");
				String qualifiedName = qrs.getString("QUALIFIED_NAME");
				String defaultSchema = qrs.getString("DEFAULT_SCHEMA");

				CubeImpl cubeImpl = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName,
						description, qualifiedName, defaultSchema);

				// The policy is fetched from the session for every row, so all cubes of one call
				// share the value current at that moment.
				CachePolicy cachePolicy = (CachePolicy) (session.getPolicies().getPolicy("CACHE_POLICY"));
				Cube cube;
				if (cachePolicy != CachePolicy.NO_CACHE)
					cube = new CachedCubeImpl(cubeImpl, cachePolicy);
				else
					cube = cubeImpl;
				cubes.add(cube);
			}
			return cubes;
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}
	}

	@Override
	public List<Variable> getVariablesFromQualifiedName(String qualifiedName) throws DatabaseException {
		return Collections.emptyList();
	}

	@Override
	public List<Variable> getVariablesFromQualifiedName(String ownerName, String objectName)
			throws DatabaseException {
		// Collects variables by name and groups them by value entity and value attribute for
		// processLOVs.
		VariablesMapList variables = new VariablesMapList(cachePolicy);
		CubeImpl cube = null;
		QueryResultSet qrs = null;
		try {
			// Example: owner "pkg" and object "CV" give "_SYS_BIC"."pkg/CV" with each part in
			// double quotes; the same string becomes each cube's qualified name.
			String cubeQualifiedName = "\"_SYS_BIC\".\"" + ownerName + "/" + objectName + "\"";
			qrs = execute(HDBQueries.getVariablesFromQualifiedName(ownerName, objectName, cubeQualifiedName));
			while (qrs.next()) {
				String variableName = qrs.getString("VARIABLE_NAME");
				String columnSQLDataType = qrs.getString("COLUMN_SQL_TYPE");
				String valueType = qrs.getString("VALUE_TYPE");
				String valueAttribute = qrs.getString("VALUE_ATTRIBUTE");
				String selectionType = qrs.getString("SELECTION_TYPE");
				boolean isMultiLine = (qrs.getInt("MULTILINE") == 1);
				boolean isMandatory = (qrs.getInt("MANDATORY") == 1);
				int order = qrs.getInt("ORDER");
				String description = qrs.getString("DESCRIPTION");
				String defaultValue = qrs.getString("DEFAULT_VALUE");
				Integer dataType = qrs.getInteger("DATA_TYPE");
				String cubeName = qrs.getString("CUBE_NAME");
				String catalogName = qrs.getString("CATALOG_NAME");
				String schemaName = qrs.getString("SCHEMA_NAME");
				String defaultSchema = qrs.getString("DEFAULT_SCHEMA");
				String valueEntity = qrs.getString("VALUE_ENTITY");

				VariableImpl variable;
				// A non-null COLUMN_SQL_TYPE marks a cube variable; otherwise it is a procedure
				// variable typed by the nullable DATA_TYPE integer.
				if (columnSQLDataType != null) {
					// Reassigned on every cube-variable row, so the cube left after the loop is
					// the one from the last such row.
					cube = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName, description,
							cubeQualifiedName,
							defaultSchema);

					variable = new CubeVariableImpl(this,
							cube,
							variableName,
							columnSQLDataType,
							valueType,
							valueAttribute,
							selectionType,
							isMultiLine,
							isMandatory,
							order,
							description,
							defaultValue,
							valueEntity);
				} else {
					variable = new ProcVariableImpl(this,
							variableName,
							dataType,
							valueType,
							valueAttribute,
							selectionType,
							isMultiLine,
							isMandatory,
							order,
							description,
							defaultValue,
							valueEntity);
				}

				variables.put(variableName, variable);
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}

		// processing assignments
		if (cube != null) {
			processAssignments(ownerName, objectName, variables);

			// processing list of values
			processLOVs(ownerName, objectName, variables, cube);
		}

		// The list comes from VariablesMapList, not from the order in which rows were put.
		return variables.getCachedVariablesList();
	}

	/**
	 * Adds one VariableAssignmentImpl per result row to the variable with that name; rows naming a
	 * variable not in the map are skipped.
	 */
	private void processAssignments(String ownerName, String objectName, VariablesMapList variables)
			throws DatabaseException {

		QueryResultSet qrs = null;
		try {
			qrs = execute(HDBQueries.getVariablesAssignments(
					ownerName,
					objectName));
			while (qrs.next()) {
				String variableName = qrs.getString("VARIABLE_NAME");
				String modelElementName = qrs.getString("MODEL_ELEMENT_NAME");
				String modelElementType = qrs.getString("MODEL_ELEMENT_TYPE");
				String placeHolderName = qrs.getString("PLACEHOLDER_NAME");
				if (variables.containsKey(variableName))
					variables.get(variableName).getAssignments().add(
							new VariableAssignmentImpl(modelElementName, modelElementType, placeHolderName));
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null)
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					logger.errorTrace(e);
				}
		}

	}

	private void processLOVs(String ownerName, String objectName, VariablesMapList variables, CubeImpl cube)
			throws DatabaseException {
		// If we need empty placeholder clause
		String emptyPHClause = null;
		if (variables.needEmptyPlaceHolderClause())
			emptyPHClause = variables.buildEmptyPlaceholderClause();

		// Value-entity variables need no query: the entity name itself is passed as the table and
		// the variable's own value attribute as the column.
		if (variables.getValueEntityToVarsMap().size() > 0)
			for (String entityValue : variables.getValueEntityToVarsMap().keySet()) {
				for (VariableImpl var : variables.getValueEntityToVarsMap().get(entityValue))
					CubeImpl.setAttValueVariableLOV(var, var.getValueAttribute(), entityValue, emptyPHClause);
			}

		if (variables.getValueAttrToVarsMap().size() > 0) {
			QueryResultSet qrs = null;
			try {
				// One query fetches runtime objects for all value-attribute column names at once,
				// instead of one query per variable.
				qrs = execute(HDBQueries.getCubeRuntimeObjects(
						ownerName, objectName, new ArrayList<String>(variables.getValueAttrToVarsMap().keySet())));
				while (qrs.next()) {

					String columnName = qrs.getString("COLUMN_NAME");
					String dimensionColumnName = qrs.getString("DIMENSION_COLUMN_NAME");
					String tableName = qrs.getString("COLUMNOBJECT_NAME");

					// associate result to all vars having columnName as
					// value_attribute.
					for (VariableImpl var : variables.getValueAttrToVarsMap().get(columnName))
						CubeImpl.setAttValueVariableLOV(var, dimensionColumnName, tableName, emptyPHClause);
				}
			} catch (QueryRunnerException e) {
				throw new DatabaseException(e);
			} finally {
				if (qrs != null)
					try {
						qrs.close();
					} catch (QueryRunnerException e) {
						logger.errorTrace(e);
					}
			}
		}

		// Final pass over all variables sets the list-of-values statement by value type.
		for (VariableImpl var : variables.getVariablesList())
			switch (var.getValueType()) {
			case STATIC_LIST:
				var.setListOfValuesStatement(HDBQueries.getStaticListOfValues(
						ownerName, objectName, var.getName()));
				break;
			case ATTRIBUTE_VALUE:
				// already handled by setAttValueVariableLOV
				break;
			case CURRENCY:
				// Uses the default schema of the cube from the last cube-variable row.
				var.setListOfValuesStatement(HDBQueries.getCurrencies(cube.getDefaultSchema()));
				break;
			default:
				// Any other value type has its statement cleared to null.
				var.setListOfValuesStatement(null);
				break;
			}
	}

	Logger getLogger() {
		return logger;
	}

}
