/*
 * Builds the objects and enumeration values of the rpc EMF model package. The static init method
 * first asks the global package registry for a factory registered under the package's namespace
 * URI, and only constructs a new one when the lookup yields nothing or throws. The generic create,
 * createFromString and convertToString methods switch on the classifier ID of the EClass or
 * EDataType they are given, then forward to a typed method. Each typed create method returns a new
 * Impl object with no feature set. The two data types are enumerations: strings are parsed with
 * the enumeration's static get lookup and printed with toString.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.Answers;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class rpcFactoryImpl extends EFactoryImpl implements rpcFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static rpcFactory init() {
		// The cast at the lookup can fail if the registered factory is not an rpcFactory, so the
		// whole lookup is guarded. Any exception is logged rather than rethrown, which means init
		// hands back a factory in every case.
		try {
			// EPackage.Registry.INSTANCE is EMF's global registry, and getEFactory returns the
			// factory of the package registered under this namespace URI. Once the package is
			// registered, every caller of init therefore shares that one factory.
			rpcFactory the_rpcFactory = (rpcFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.proxyconsumption.services.rpc");
			// A null result means no package is registered under the URI yet, so control falls
			// through to building a fresh instance.
			if (the_rpcFactory != null) {
				return the_rpcFactory;
			}
		} catch (Exception exception) {
			// The failure goes to the Ecore plugin log and is then swallowed, so callers do not
			// see that the registry lookup failed.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged failure. The new factory is
		// not put into the registry here, so repeated calls in that state each return a separate
		// instance.
		return new rpcFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public rpcFactoryImpl() {
		// Only the EFactoryImpl base state is set up. No package is bound here, so getrpcPackage
		// depends on the package being attached to this factory elsewhere.
		super();
	}

	/**
	 * Generic creation path for callers that hold only an EClass. For example, the EClass whose ID
	 * equals rpcPackage.LOV reaches createLov and yields a new LovImpl.
	 */
	public EObject create(EClass eClass) {
		// The case labels are the classifier IDs that rpcPackage assigns, where 0 to 32 are
		// classes and 33 and 34 are data types. Only EClasses of this package should be passed,
		// because the switch reads the ID alone.
		switch (eClass.getClassifierID()) {
		case rpcPackage.STRING_VALUE:
			return createStringValue();
		case rpcPackage.STRING_VALUES:
			return createStringValues();
		case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS:
			return createQuerySpecAndStrippingObjects();
		case rpcPackage.EXECUTION_PLAN_INPUT:
			return createExecutionPlanInput();
		case rpcPackage.CUBE_DATA_SOURCE:
			return createCubeDataSource();
		case rpcPackage.SUBSTITUTE_PROMPT_INPUT:
			return createSubstitutePromptInput();
		case rpcPackage.CUBE_CONNECTION:
			return createCubeConnection();
		case rpcPackage.DATA_SOURCE_IDENTIFIER:
			return createDataSourceIdentifier();
		case rpcPackage.SEARCH_SETTINGS:
			return createSearchSettings();
		case rpcPackage.LOV_INPUT:
			return createLovInput();
		case rpcPackage.LOV:
			return createLov();
		case rpcPackage.LOV_QUERY:
			return createLovQuery();
		case rpcPackage.LOV_STATIC:
			return createLovStatic();
		case rpcPackage.LOV_ROW:
			return createLovRow();
		case rpcPackage.LOV_COLUMN:
			return createLovColumn();
		case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER:
			return createQueryExecutionPlanWrapper();
		case rpcPackage.CUSTOM_SQL_UPDATE:
			return createCustomSQLUpdate();
		case rpcPackage.CUSTOM_SQL_UPDATES:
			return createCustomSQLUpdates();
		case rpcPackage.QUERY_ON_QUERY_UPDATE:
			return createQueryOnQueryUpdate();
		case rpcPackage.QUERY_ON_QUERY_UPDATES:
			return createQueryOnQueryUpdates();
		case rpcPackage.BO_VARIABLES:
			return createBoVariables();
		case rpcPackage.SESSION_VARIABLES:
			return createSessionVariables();
		case rpcPackage.SUBSTITUTION_INPUT:
			return createSubstitutionInput();
		case rpcPackage.QUERY_PARAMETERS:
			return createQueryParameters();
		case rpcPackage.LOCALIZATION_BINDING:
			return createLocalizationBinding();
		case rpcPackage.CHECK_CUSTOM_SQL_INPUT:
			return createCheckCustomSqlInput();
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT:
			return createCheckCustomSqlResult();
		case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT:
			return createCheckDataAccessRightInput();
		case rpcPackage.DATA_SOURCE_VERSION:
			return createDataSourceVersion();
		case rpcPackage.DATA_SOURCE_HEADER_INPUT:
			return createDataSourceHeaderInput();
		case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT:
			return createDataSourceForRefreshInput();
		case rpcPackage.CUBE_DATA_SOURCE_HEADER:
			return createCubeDataSourceHeader();
		case rpcPackage.ANSWERS:
			return createAnswers();
		// Any ID without a case ends here, and the exception message carries the class name. The
		// method never returns null for an unknown class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * Turns a serialized string back into a value of one of the package's two enumerated data
	 * types. The classifier ID picks the parser, and any other data type is rejected with the data
	 * type's name in the message.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
			return createPhysicalSchemaTypeFromString(eDataType, initialValue);
		case rpcPackage.RESULT:
			return createResultFromString(eDataType, initialValue);
		// Class IDs also land here, because only the two data-type IDs have cases.
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The dispatch mirrors createFromString, so both directions handle the same two IDs and reject
	 * all others the same way.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case rpcPackage.PHYSICAL_SCHEMA_TYPE:
			return convertPhysicalSchemaTypeToString(eDataType, instanceValue);
		case rpcPackage.RESULT:
			return convertResultToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This and every typed create method below use the Impl's no-argument constructor and set
	 * nothing, so callers receive an empty object to fill. The generic create reaches these same
	 * methods through its switch.
	 */
	public StringValue createStringValue() {
		StringValueImpl stringValue = new StringValueImpl();
		return stringValue;
	}

	public StringValues createStringValues() {
		StringValuesImpl stringValues = new StringValuesImpl();
		return stringValues;
	}

	public QuerySpecAndStrippingObjects createQuerySpecAndStrippingObjects() {
		QuerySpecAndStrippingObjectsImpl querySpecAndStrippingObjects = new QuerySpecAndStrippingObjectsImpl();
		return querySpecAndStrippingObjects;
	}

	public ExecutionPlanInput createExecutionPlanInput() {
		ExecutionPlanInputImpl executionPlanInput = new ExecutionPlanInputImpl();
		return executionPlanInput;
	}

	public CubeDataSource createCubeDataSource() {
		CubeDataSourceImpl cubeDataSource = new CubeDataSourceImpl();
		return cubeDataSource;
	}

	public SubstitutePromptInput createSubstitutePromptInput() {
		SubstitutePromptInputImpl substitutePromptInput = new SubstitutePromptInputImpl();
		return substitutePromptInput;
	}

	public CubeConnection createCubeConnection() {
		CubeConnectionImpl cubeConnection = new CubeConnectionImpl();
		return cubeConnection;
	}

	public DataSourceIdentifier createDataSourceIdentifier() {
		DataSourceIdentifierImpl dataSourceIdentifier = new DataSourceIdentifierImpl();
		return dataSourceIdentifier;
	}

	public SearchSettings createSearchSettings() {
		SearchSettingsImpl searchSettings = new SearchSettingsImpl();
		return searchSettings;
	}

	public LovInput createLovInput() {
		LovInputImpl lovInput = new LovInputImpl();
		return lovInput;
	}

	/**
	 * The list-of-values classes (Lov, LovQuery, LovStatic, LovRow, LovColumn) each have their own
	 * ID and Impl. create must map each ID to its own method, or callers receive an object of the
	 * wrong type.
	 */
	public Lov createLov() {
		LovImpl lov = new LovImpl();
		return lov;
	}

	public LovQuery createLovQuery() {
		LovQueryImpl lovQuery = new LovQueryImpl();
		return lovQuery;
	}

	public LovStatic createLovStatic() {
		LovStaticImpl lovStatic = new LovStaticImpl();
		return lovStatic;
	}

	public LovRow createLovRow() {
		LovRowImpl lovRow = new LovRowImpl();
		return lovRow;
	}

	public LovColumn createLovColumn() {
		LovColumnImpl lovColumn = new LovColumnImpl();
		return lovColumn;
	}

	public QueryExecutionPlanWrapper createQueryExecutionPlanWrapper() {
		QueryExecutionPlanWrapperImpl queryExecutionPlanWrapper = new QueryExecutionPlanWrapperImpl();
		return queryExecutionPlanWrapper;
	}

	public CustomSQLUpdate createCustomSQLUpdate() {
		CustomSQLUpdateImpl customSQLUpdate = new CustomSQLUpdateImpl();
		return customSQLUpdate;
	}

	public CustomSQLUpdates createCustomSQLUpdates() {
		CustomSQLUpdatesImpl customSQLUpdates = new CustomSQLUpdatesImpl();
		return customSQLUpdates;
	}

	public QueryOnQueryUpdate createQueryOnQueryUpdate() {
		QueryOnQueryUpdateImpl queryOnQueryUpdate = new QueryOnQueryUpdateImpl();
		return queryOnQueryUpdate;
	}

	public QueryOnQueryUpdates createQueryOnQueryUpdates() {
		QueryOnQueryUpdatesImpl queryOnQueryUpdates = new QueryOnQueryUpdatesImpl();
		return queryOnQueryUpdates;
	}

	public BoVariables createBoVariables() {
		BoVariablesImpl boVariables = new BoVariablesImpl();
		return boVariables;
	}

	public SessionVariables createSessionVariables() {
		SessionVariablesImpl sessionVariables = new SessionVariablesImpl();
		return sessionVariables;
	}

	public SubstitutionInput createSubstitutionInput() {
		SubstitutionInputImpl substitutionInput = new SubstitutionInputImpl();
		return substitutionInput;
	}

	public QueryParameters createQueryParameters() {
		QueryParametersImpl queryParameters = new QueryParametersImpl();
		return queryParameters;
	}

	public LocalizationBinding createLocalizationBinding() {
		LocalizationBindingImpl localizationBinding = new LocalizationBindingImpl();
		return localizationBinding;
	}

	public CheckCustomSqlInput createCheckCustomSqlInput() {
		CheckCustomSqlInputImpl checkCustomSqlInput = new CheckCustomSqlInputImpl();
		return checkCustomSqlInput;
	}

	public CheckCustomSqlResult createCheckCustomSqlResult() {
		CheckCustomSqlResultImpl checkCustomSqlResult = new CheckCustomSqlResultImpl();
		return checkCustomSqlResult;
	}

	public CheckDataAccessRightInput createCheckDataAccessRightInput() {
		CheckDataAccessRightInputImpl checkDataAccessRightInput = new CheckDataAccessRightInputImpl();
		return checkDataAccessRightInput;
	}

	public DataSourceVersion createDataSourceVersion() {
		DataSourceVersionImpl dataSourceVersion = new DataSourceVersionImpl();
		return dataSourceVersion;
	}

	public DataSourceHeaderInput createDataSourceHeaderInput() {
		DataSourceHeaderInputImpl dataSourceHeaderInput = new DataSourceHeaderInputImpl();
		return dataSourceHeaderInput;
	}

	public DataSourceForRefreshInput createDataSourceForRefreshInput() {
		DataSourceForRefreshInputImpl dataSourceForRefreshInput = new DataSourceForRefreshInputImpl();
		return dataSourceForRefreshInput;
	}

	public CubeDataSourceHeader createCubeDataSourceHeader() {
		CubeDataSourceHeaderImpl cubeDataSourceHeader = new CubeDataSourceHeaderImpl();
		return cubeDataSourceHeader;
	}

	/**
	 * This is the last class creator. A class added to the package needs both a method like this
	 * and a matching case in create, or create will throw for it.
	 */
	public Answers createAnswers() {
		AnswersImpl answers = new AnswersImpl();
		return answers;
	}

	/**
	 * Parses text into a PhysicalSchemaType enumerator for createFromString. The eDataType
	 * argument is used only to name the type in the error message.
	 */
	public PhysicalSchemaType createPhysicalSchemaTypeFromString(
			EDataType eDataType, String initialValue) {
		// The enumeration's static get does the lookup and signals "no match" with null, which the
		// next check relies on.
		PhysicalSchemaType result = PhysicalSchemaType.get(initialValue);
		// A failed lookup becomes an IllegalArgumentException that quotes the rejected string and
		// the data type's name, instead of returning null to the caller.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertPhysicalSchemaTypeToString(EDataType eDataType,
			Object instanceValue) {
		// A null value maps to null rather than failing. Any other object is printed with its own
		// toString, and the method does not check that it is a PhysicalSchemaType.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same parsing rule as for PhysicalSchemaType, applied to Result. The local named result holds
	 * the Result enumerator, not an outcome of this method.
	 */
	public Result createResultFromString(EDataType eDataType, String initialValue) {
		Result result = Result.get(initialValue);
		// A null from Result.get means the string matched no enumerator, so it is reported as an
		// invalid argument.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	/**
	 * Null passes through as null, and any other value is printed with its toString, just as for
	 * PhysicalSchemaType.
	 */
	public String convertResultToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package bound to this factory instance through EFactoryImpl, cast to rpcPackage.
	 * Unlike getPackage, the result depends on that binding having been made.
	 */
	public rpcPackage getrpcPackage() {
		return (rpcPackage) getEPackage();
	}

	/**
	 * Static shortcut that reads the package singleton rpcPackage.eINSTANCE directly and does not
	 * look at any factory instance.
	 */
	@Deprecated
	public static rpcPackage getPackage() {
		return rpcPackage.eINSTANCE;
	}

} // rpcFactoryImpl
