/*
 * Holds the metadata of one cube variable, built from a property list and from queries sent
 * through the connection's NewdbClient to the BIMC_* views. The constructor reads the properties
 * in a fixed order and derives from them the data type, the hierarchy name, the placeholder name
 * and the list-of-values table and columns. It finishes by building the description set for value
 * help. Assignments and the hierarchy unique name are loaded on first use and cached. Default
 * answers and value-help rows are queried again on each call, and every query quotes catalog, cube
 * and variable names through escapeLiteral.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.RangeOperator;
import com.torvevia.mds.olap.metadata.enums.RangeSign;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.ValueType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.DescriptionSet;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariableAssignment;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Variable metadata read from the BIMC_* views. Most fields are set once in the constructor. Only
 * varAssignments and hierarchyUniqueName are filled later, on first use; so are placeHolderName and
 * isInputParameter when the assignment query failed in the constructor.
 */
public class NewdbVariableImpl extends AbstractVariable implements
		INewdbVariable {

	/**
	 * A placeholder name that both starts and ends with this tag marks the variable as an input
	 * parameter.
	 */
	private final static String PLACE_HOLDER_NAME_TAG = "$$"; //$NON-NLS-1$

	/**
	 * Read from RANGE_DEFAULTS_EXIST; it chooses which query getDefaultAnswers runs and forces
	 * hasDefaultAnswer to true.
	 */
	private boolean hasRangeDefaultAnswers;
	private boolean hasDefaultAnswer;
	private boolean isMandatory;
	private boolean isHierarchical;
	private boolean isMultiline;
	private boolean isInputParameter;

	private int order;

	private String lovColumnCaption;
	private String lovColumnDescription;
	private String lovTableName;

	/**
	 * Taken from the first assignment row, ordered by MODEL_ELEMENT_NAME; stays null when there
	 * are no assignment rows or the assignment query failed.
	 */
	private String placeHolderName;
	private VariableDataType dataType;
	private String sqlDataType;
	private String sqlColumnDataType;
	private SelectionType selectionType;
	private VariableType variableType;
	private ValueType valueType;
	private String valueEntity;

	private NewdbClient client;
	private DescriptionSet descriptionSet;

	private String catalogName;
	private String cubeName;
	private String hierarchyView;
	private int hierarchyLevelNumber;
	private String hierarchyName;
	private String hierarchyUniqueName;
	/**
	 * Null until the assignment query has succeeded once; an empty list means the query ran and
	 * returned no rows.
	 */
	private List<INewdbVariableAssignment> varAssignments = null;

	public NewdbVariableImpl(IOlapClient connection, ICube cube, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) throws OlapException {
		super(connection, cube, name, description, caption, uniqueName,
				properties);
		// The connection must be a NewdbClient, otherwise this cast throws ClassCastException
		// before any other field is set.
		client = (NewdbClient) connection;

		catalogName = getStringProperty("CATALOG_NAME"); //$NON-NLS-1$
		cubeName = getStringProperty("CUBE_NAME"); //$NON-NLS-1$

		// get basic properties
		isMandatory = getBooleanProperty("MANDATORY"); //$NON-NLS-1$
		isMultiline = getBooleanProperty("MULTILINE"); //$NON-NLS-1$
		order = getIntProperty("ORDER"); //$NON-NLS-1$

		// get selection type
		String selectionTypeStr = getStringProperty("SELECTION_TYPE"); //$NON-NLS-1$
		selectionType = NewdbVariablesHelper.getSelectionType(selectionTypeStr);

		// get valueType
		String valueTypeStr = getStringProperty("VALUE_TYPE"); //$NON-NLS-1$
		valueType = NewdbVariablesHelper.getValueType(valueTypeStr);

		// get variable data type
		sqlDataType = getStringProperty("COLUMN_SQL_TYPE"); //$NON-NLS-1$
		sqlColumnDataType = getStringProperty("COLUMN_TYPE_D"); //$NON-NLS-1$
		// valueType must already be set here, because the data type is derived from it together
		// with the two SQL type columns.
		dataType = NewdbVariablesHelper.getVariableDataType(valueType,
				sqlDataType, sqlColumnDataType);

		// get hierarchy
		hierarchyView = getStringProperty("HIERARCHY_VIEW"); //$NON-NLS-1$
		hierarchyName = getStringProperty("HIERARCHY_NAME"); //$NON-NLS-1$
		hierarchyLevelNumber = getIntProperty("HIERARCHY_LEVEL_NUMBER"); //$NON-NLS-1$

		// when the hierarchy name is missing, derive it from the last
		// segment of the hierarchy view
		isHierarchical = !StringHelper.StringIsNullOrEmpty(hierarchyView);

		// The name is derived only when the view is set and no name was given; a view with no
		// slash, or with its only slash at index 0, leaves hierarchyName unset.
		if (isHierarchical && StringHelper.StringIsNullOrEmpty(hierarchyName)) {
			int indexOfLastSlash = hierarchyView.lastIndexOf("/"); //$NON-NLS-1$
			if (indexOfLastSlash > 0) {
				int lengthOfHierarchyName = hierarchyView.length() - 1;
				// The pre-increment starts the name just after the slash, and the end index drops
				// the view's final character: for a 12-character view whose last slash is at index
				// 6, the name is characters 7 to 10.
				hierarchyName = hierarchyView.substring(++indexOfLastSlash,
						lengthOfHierarchyName);
			}
		}

		// This runs in the constructor; if the assignment query fails, a later getAssignments()
		// runs it again. The placeholder comes from the first row in MODEL_ELEMENT_NAME order. The
		// PLACEHOLDER_NAME entry is added to the caller's properties list.
		List<INewdbVariableAssignment> assignments = this.getAssignments();
		// With no assignment rows, no PLACEHOLDER_NAME property is added and isInputParameter
		// stays false.
		if (assignments.size() != 0) {
			placeHolderName = assignments.get(0).getPlaceHolderName();
			properties.add(OlapEntityFactory.createOlapProperty(
					"PLACEHOLDER_NAME", placeHolderName)); //$NON-NLS-1$
		}

		// get Attribute value first
		String attributeName = this.getStringProperty("VALUE_ATTRIBUTE"); //$NON-NLS-1$
		if (!StringHelper.StringIsNullOrEmpty(attributeName)) {
			// Looks up the column object and column behind the VALUE_ATTRIBUTE alternative
			// property name; LIMIT 1 keeps the result to at most one row.
			String sqlLovInfo = String
					.format("MDX SELECT COLUMNOBJECT_NAME,COLUMN_NAME FROM BIMC_PROPERTIES WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' and ALTERNATIVE_PROPERTY_NAME='%s' LIMIT 1", //$NON-NLS-1$
							escapeLiteral(catalogName), escapeLiteral(cubeName),
							escapeLiteral(attributeName));

			IDataTable lovInfoTable = this.getNewdbClient()
					.executeSQLWithCache(sqlLovInfo);
			// With zero rows, neither _LOV_ATTRIBUTE_* property is added, so the later fallback
			// lookups of those keys find nothing from this step.
			if (lovInfoTable.getRowCount() == 1) {
				String lov_table_name = lovInfoTable.getRow(0).getString(
						"COLUMNOBJECT_NAME"); //$NON-NLS-1$
				String lov_column_caption = lovInfoTable.getRow(0).getString(
						"COLUMN_NAME"); //$NON-NLS-1$
				properties
						.add(OlapEntityFactory.createOlapProperty(
								"_LOV_ATTRIBUTE_TABLE_NAME", //$NON-NLS-1$
								lov_table_name));
				properties.add(OlapEntityFactory
						.createOlapProperty(
								"_LOV_ATTRIBUTE_COLUMN_NAME", //$NON-NLS-1$
								lov_column_caption));
			}
		}

		// get specific default answers
		hasRangeDefaultAnswers = getBooleanProperty("RANGE_DEFAULTS_EXIST"); //$NON-NLS-1$
		// Without range defaults, a non-empty DEFAULT_VALUE alone decides whether a default answer
		// exists.
		if (!hasRangeDefaultAnswers) {
			String defaultValue = getStringProperty("DEFAULT_VALUE"); //$NON-NLS-1$
			hasDefaultAnswer = !StringHelper.StringIsNullOrEmpty(defaultValue);
		} else {
			hasDefaultAnswer = true;
		}

		if (!StringHelper.StringIsNullOrEmpty(placeHolderName)) {
			// For example, "$$P_YEAR$$" gives true and "P_YEAR" gives false; "$$" alone also gives
			// true, since it both starts and ends with the tag.
			isInputParameter = (placeHolderName.startsWith(PLACE_HOLDER_NAME_TAG) && placeHolderName
					.endsWith(PLACE_HOLDER_NAME_TAG));
		}

		// Only attribute-value variables get a list-of-values table and columns; for every other
		// value type these stay null.
		if (valueType == ValueType.AttributeValue) {
			valueEntity = getStringProperty("VALUE_ENTITY"); //$NON-NLS-1$
			if (!StringHelper.StringIsNullOrEmpty(valueEntity)) {
				lovTableName = valueEntity;
				lovColumnCaption = getStringProperty("VALUE_ATTRIBUTE"); //$NON-NLS-1$
				lovColumnDescription = getStringProperty("DESC_ATTRIBUTE"); //$NON-NLS-1$
			} else {
				// Without VALUE_ENTITY, the table comes from the property added from
				// BIMC_PROPERTIES above, and the caption is left for the fallback below.
				lovTableName = getStringProperty("_LOV_ATTRIBUTE_TABLE_NAME"); //$NON-NLS-1$
			}

			// Runs both when VALUE_ENTITY was empty and when it was set but VALUE_ATTRIBUTE was
			// empty.
			if (StringHelper.StringIsNullOrEmpty(lovColumnCaption)) {
				lovColumnCaption = getStringProperty("_LOV_ATTRIBUTE_COLUMN_NAME"); //$NON-NLS-1$
				lovColumnDescription = null;

				String valueAttribute = getStringProperty("VALUE_ATTRIBUTE"); //$NON-NLS-1$
				String descAttribute = getStringProperty("DESC_ATTRIBUTE"); //$NON-NLS-1$

				// A description column is kept only when DESC_ATTRIBUTE differs from both
				// VALUE_ATTRIBUTE and the chosen caption column; otherwise lovColumnDescription
				// stays null.
				if (!valueAttribute.equals(descAttribute)) {
					if (!lovColumnCaption.equals(descAttribute)) {
						lovColumnDescription = descAttribute;
					}
				}
			}
		}

		// Must run last, because the AttributeValue description set reads the caption and
		// description columns that were set just above.
		descriptionSet = getDescriptionSet();
	}

	public NewdbClient getNewdbClient() {
		return client;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public String getCubeName() {
		return cubeName;
	}

	public VariableDataType getDataType() {
		return dataType;
	}

	public SelectionType getSelectionType() {
		return selectionType;
	}

	public VariableType getVariableType() {
		return variableType;
	}

	public ValueType getValueType() {
		return valueType;
	}

	public boolean isMultiline() {
		return isMultiline;
	}

	public boolean hasDefaultAnswer() {
		return hasDefaultAnswer;
	}

	public synchronized boolean isMandatory() {
		return isMandatory;
	}

	public synchronized int getOrder() {
		return order;
	}

	public synchronized String getLovColumnCaption() {
		return lovColumnCaption;
	}

	public synchronized String getLovColumnDescription() {
		return lovColumnDescription;
	}

	public synchronized String getLovTableName() {
		return lovTableName;
	}

	public synchronized String getPlaceHolderName() {
		return placeHolderName;
	}

	public synchronized boolean hasRangeDefaultAnswers() {
		return hasRangeDefaultAnswers;
	}

	public synchronized boolean isHierarchical() {
		return isHierarchical;
	}

	public synchronized String getHierarchyView() {
		return hierarchyView;
	}

	public synchronized int getHierarchyLevelNumber() {
		return hierarchyLevelNumber;
	}

	public synchronized boolean isInputParameter() {
		return this.isInputParameter;
	}

	public synchronized String getListOfValuesStatement()
			throws QueryRunnerException {
		return null;
	}

	public synchronized DescriptionSet getLOVStatementDescription() {
		return descriptionSet;
	}

	/**
	 * The list is cached only after the query succeeds. If the query throws, an empty list is
	 * returned and the next call queries again. Callers receive the cached list itself.
	 */
	public synchronized List<INewdbVariableAssignment> getAssignments()
			throws OlapException {
		// Returns the cached list only after a successful query; a failed query leaves this null,
		// so the next call queries again.
		if (this.varAssignments != null) {
			return varAssignments;
		}
		String catalogName = this
				.getStringProperty("CATALOG_NAME"); //$NON-NLS-1$
		String cubeName = this.getStringProperty("CUBE_NAME"); //$NON-NLS-1$
		String variableName = this.getName();
		Scope.Scoper tracelogScope = TraceLog.L
				.scope(String
						.format("NewdbVariableImpl::getAssignments() Catalog=%s Cube=%s Variable=%s", //$NON-NLS-1$
								catalogName, cubeName, variableName));
		try {
			List<INewdbVariableAssignment> assignments = new ArrayList<INewdbVariableAssignment>();
			// The ORDER BY makes the first row, and with it the chosen placeholder name, the same
			// on every load.
			String sql = String
					.format(
							"MDX SELECT VARIABLE_NAME, MODEL_ELEMENT_NAME, MODEL_ELEMENT_TYPE, PLACEHOLDER_NAME FROM BIMC_VARIABLE_ASSIGNMENT " //$NON-NLS-1$
									+ "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND VARIABLE_NAME = '%s' " //$NON-NLS-1$
									+ "ORDER BY MODEL_ELEMENT_NAME", //$NON-NLS-1$
							escapeLiteral(catalogName), escapeLiteral(cubeName),
							escapeLiteral(variableName));
			IDataTable dataTable = this.getNewdbClient().executeSQLWithCache(
					sql);
			for (IDataRow row : dataTable.getRows()) {
				// Column 0 (VARIABLE_NAME) is skipped because the variable's own name is used;
				// columns 1 to 3 follow the SELECT order.
				String elementName = (String) row.get(1);
				String assignedObjectType = (String) row.get(2);
				String placeHolderName = (String) row.get(3);
				INewdbVariableAssignment va = new NewdbVariableAssignmentImpl(
						variableName, elementName, placeHolderName,
						assignedObjectType);
				assignments.add(va);
			}
			varAssignments = assignments;
			// Fills the placeholder only if it is still null, applying the same $$ rule the
			// constructor uses, for the case where the constructor's own call had failed.
			if (this.placeHolderName == null && assignments.size() != 0) {
				this.placeHolderName = assignments.get(0).getPlaceHolderName();
				isInputParameter = !StringHelper.StringIsNullOrEmpty(this.placeHolderName)
						&& this.placeHolderName.startsWith(PLACE_HOLDER_NAME_TAG)
						&& this.placeHolderName.endsWith(PLACE_HOLDER_NAME_TAG);
			}
		} catch (OlapException e) {
			// The failure is logged and not rethrown, so callers, the constructor included,
			// receive an empty list.
			TraceLog.Error(e, e.getErrorMessage());
		} finally {
			tracelogScope.close();
		}
		return varAssignments != null ? varAssignments
				: new ArrayList<INewdbVariableAssignment>();
	}

	@Override
	public synchronized String getHierarchyUniqueName() {
		// An empty or null result is not treated as cached, so the client is asked again on the
		// next call.
		if (StringHelper.StringIsNullOrEmpty(hierarchyUniqueName)) {
			hierarchyUniqueName = this.getNewdbClient().getHierarchyUniqueName(
					catalogName, cubeName, hierarchyName);
		}
		return hierarchyUniqueName;
	}

	/**
	 * Get the default answers for a variable
	 *
	 * @return a list of DefaultAnswer
	 */
	public List<DefaultAnswer> getDefaultAnswers() {
		List<DefaultAnswer> answers = new ArrayList<DefaultAnswer>();

		String catalogName = getStringProperty("CATALOG_NAME"); //$NON-NLS-1$
		String cubeName = getStringProperty("CUBE_NAME"); //$NON-NLS-1$
		String variableName = getName();
		Scope.Scoper tracelogScope = TraceLog.L
				.scope(String
						.format("NewdbVariableImpl::getDefaultValues() Catalog=%s Cube=%s Variable=%s", //$NON-NLS-1$
								catalogName, cubeName, variableName));
		try {
			// Three paths: a literal DEFAULT_VALUE property, an expression default re-read from
			// BIMC_VARIABLE_VIEW, or range defaults from BIMC_VARIABLE_RANGE_DEFAULTS.
			if (!hasRangeDefaultAnswers()) {
				boolean isExpression = getBooleanProperty("IS_EXPRESSION"); //$NON-NLS-1$
				if (!isExpression) {
					String defaultValue = getStringProperty("DEFAULT_VALUE"); //$NON-NLS-1$
					if (!StringHelper.StringIsNullOrEmpty(defaultValue)) {
						if (isMultiline()) {
							// Single quotes act as delimiters and are dropped, so "'A','B'" yields
							// the tokens A, "," and B, and the lone comma is skipped below; an
							// unquoted "A,B" stays a single answer.
							StringTokenizer st = new StringTokenizer(
									defaultValue, "''", false);//$NON-NLS-1$
							while (st.hasMoreTokens()) {
								String token = st.nextToken();
								if (",".equals(token)) {//$NON-NLS-1$
									continue; // token is string seperator
								} else {
									answers.add(new DefaultAnswer(token,
											isExpression));
								}
							}
						} else {
							answers.add(new DefaultAnswer(defaultValue,
									isExpression));
						}
					}
				} else {
					// For an expression, the property value is not used; the default is read again
					// from the view and sent through the query runner rather than the cached SQL
					// path.
					String sql = String
							.format(
									"MDX SELECT DEFAULT_VALUE FROM BIMC_VARIABLE_VIEW " //$NON-NLS-1$
											+ "WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' " //$NON-NLS-1$
											+ "AND VARIABLE_NAME='%s'", //$NON-NLS-1$
									escapeLiteral(catalogName),
									escapeLiteral(cubeName),
									escapeLiteral(variableName));

					IDataTable dataTable = this.getNewdbClient()
							.getQueryRunner().executeQuery(sql);

					// Reads only the first row; an empty DEFAULT_VALUE there adds no answer.
					String defaultValue = dataTable.getRow(0).getString(
							"DEFAULT_VALUE"); //$NON-NLS-1$
					if (!StringHelper.StringIsNullOrEmpty(defaultValue)) {
						answers.add(new DefaultAnswer(defaultValue,
								isExpression));
					}
				}
			} else {
				// if HANA is under SP9, then defaults values should be indicated
				// as not supported
				if (getNewdbClient().getHanaVersion().getValue() < eHanaVersion.SP9
						.getValue()) {
					return answers;
				}
				// LINE_NUMBER order keeps the answers in the order their lines are defined.
				String sql = String
						.format(
								"MDX SELECT * FROM BIMC_VARIABLE_RANGE_DEFAULTS " //$NON-NLS-1$
										+ "WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND VARIABLE_NAME='%s' " //$NON-NLS-1$
										+ "ORDER BY LINE_NUMBER", //$NON-NLS-1$
								escapeLiteral(catalogName),
								escapeLiteral(cubeName),
								escapeLiteral(variableName));

				IDataTable dataTable = this.getNewdbClient().getQueryRunner()
						.executeQuery(sql);
				for (IDataRow row : dataTable.getRows()) {

					String lowValue = row
							.getString("LOW"); //$NON-NLS-1$
					boolean lowIsExpression = row.getBool("LOW_IS_EXPRESSION"); //$NON-NLS-1$

					String highValue = row
							.getString("HIGH"); //$NON-NLS-1$
					boolean highIsExpression = row
							.getBool("HIGH_IS_EXPRESSION"); //$NON-NLS-1$

					String option = row.getString("OPTION"); //$NON-NLS-1$
					String sign = row.getString("SIGN"); //$NON-NLS-1$

					// A row counts as a range only when HIGH is non-empty; the operator is derived
					// from both OPTION and SIGN.
					boolean isRange = !StringHelper
							.StringIsNullOrEmpty(highValue);
					RangeOperator rangeOperator = NewdbVariablesHelper
							.getOperator(option, sign);
					RangeSign rangeSign = NewdbVariablesHelper.getSign(sign);
					// Rows with an empty LOW are skipped, even if HIGH is set.
					if (!StringHelper.StringIsNullOrEmpty(lowValue)) {
						answers.add(new DefaultAnswer(isRange, lowValue,
								lowIsExpression, highValue, highIsExpression,
								rangeOperator, rangeSign));
					}
				}
			}

		} catch (OlapException e) {
			TraceLog.Error(e, e.getErrorMessage());
		} finally {
			tracelogScope.close();
		}
		return answers;
	}

	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value stays inside its quoted SQL literal, as in O'Neil
		// becoming O''Neil; null is returned as null.
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private DescriptionSet getDescriptionSet() {
		// Chooses the column layout of the value-help result by value type; any other type gets an
		// empty DescriptionSet.
		switch (valueType) {
		case StaticList:
			return NewdbVariablesHelper
					.getStaticListOfValues_DescriptionSet();
		case AttributeValue:
			return NewdbVariablesHelper.getAttributeDistinctValues_DescriptionSet(
					getLovColumnCaption(), getLovColumnDescription(), 0);
		case Currency:
			return NewdbVariablesHelper.getCurrencies_DescriptionSet();
		case UnitOfMeasure:
			return NewdbVariablesHelper.getUnitOfMeasure_DescriptionSet();
		default:
			return new DescriptionSet();
		}
	}

	public synchronized IDataTable getValues(int maxRows) throws OlapException {
		// Value help depends on the cube's other variables, so it cannot be built without a cube.
		ICube cube = getCube();
		if (cube == null) {
			throw new OlapException("cube is NULL", null); //$NON-NLS-1$
		}

		List<IVariable> variables = cube.getVariables();
		List<IAnswer> formattedAnswers = this.getNewdbClient()
				.getVariableFormmatedAnswers();
		Map<String, List<String>> rawAnswers = this.getNewdbClient()
				.getVariableRawAnswers();

		// The client's current formatted and raw answers are passed along with the cube's
		// variables, so the generated statement can depend on answers already given.
		String sql = NewdbVariablesHelper.getLovSqlForVariable(this, variables,
				formattedAnswers, rawAnswers);
		// maxRows caps how many rows are fetched; the boolean argument is always false here.
		return this.getNewdbClient().getQueryRunner().executeQuery(sql,
				maxRows, false);
	}
}
