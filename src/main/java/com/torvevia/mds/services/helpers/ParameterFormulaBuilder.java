/*
 * Turns a parameter's answer value into a FormulaDescriptor that later yields the parameter's
 * default value object. createFormulaDescriptor picks one of three private implementations. A
 * built-in descriptor compiles and evaluates formula text. A delegated descriptor reads the
 * variable's default answer from the database through an OLAP client. A static descriptor yields
 * null. Built-in descriptors share compilers cached per formula locale in this builder's map,
 * delegated descriptors receive the builder's universe, connection and solver, and callers then
 * call getValueObject and gather failure text through getErrorMessage, which
 * FormulaEvaluationException does across a whole descriptor list.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.iface.FormulaEngine;
import com.sap.sl.parameter.formula.iface.IFormulaCompiler;
import com.sap.sl.parameter.formula.iface.IFormulaEvaluator;
import com.sap.sl.parameter.formula.iface.IValue;
import com.sap.sl.parameter.formula.iface.IVariableDictionary;
import com.sap.sl.parameter.formula.model.Err;
import com.sap.sl.parameter.formula.model.Expression;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Value/Formula factory.
 */
public final class ParameterFormulaBuilder
{
    /** 
     * DynamicValue property name
     */
    private static final String FORMULA_USER_LOCALE_PROPERTY = "FORMULA_USER_LOCALE";
    /**
     * Each public constructor passes null for at least one of universe and connection, so at most
     * one is non-null; both are only handed on to delegated descriptors.
     */
    private final Universe universe;
    private final Connection connection;
    /**
     * Null when the locale-only constructor is used; delegated descriptors built from such a
     * builder then receive a null solver.
     */
    private final IConnectionSolver connectionSolver;
    /**
     * Passed as the second argument to every compiler this builder creates, separately from the
     * formula locale that selects the operation dictionary.
     */
    private final Locale preferredViewingLocale;
    /**
     * Keyed by Locale.toString() of the formula locale (for example "fr_FR"), filled lazily by
     * findOrCreateFormulaCompiler and reused by every later descriptor with the same key.
     */
    private final Map<String,IFormulaCompiler> formulaCompilerMap;

    
    /**
     * Constructor without universe nor connection.
     * 
     * @param preferredViewingLocale
     */
    public ParameterFormulaBuilder(Locale preferredViewingLocale)
    {
        // Delegated descriptors created by this instance get a null universe, connection and
        // solver.
        this((Universe) null, (Connection) null, (IConnectionSolver) null, preferredViewingLocale);
    }

    /**
     * Constructor for a universe cube
     * 
     * @param universe 
     * @param connectionSolver 
     * @param preferredViewingLocale 
     */
    public ParameterFormulaBuilder(Universe universe, IConnectionSolver connectionSolver, Locale preferredViewingLocale)
    {
        this(universe,(Connection)null, connectionSolver, preferredViewingLocale);
    }

    /**
     * Constructor for a connection.
     * 
     * @param connection 
     * @param connectionSolver 
     * @param preferredViewingLocale 
     */
    public ParameterFormulaBuilder(Connection connection, IConnectionSolver connectionSolver, Locale preferredViewingLocale)
    {
        this((Universe) null, connection, connectionSolver, preferredViewingLocale);
    }
    
    /**
     * Private main constructor
     * 
     * @param universe 
     * @param connection 
     * @param connectionSolver 
     * @param preferredViewingLocale 
     */
    private ParameterFormulaBuilder(Universe universe, Connection connection, IConnectionSolver connectionSolver, Locale preferredViewingLocale)
    {
        this.universe = universe;
        this.connection = connection;
        this.connectionSolver = connectionSolver;
        this.preferredViewingLocale = preferredViewingLocale;
        
        // one formula compiler per user locale
        formulaCompilerMap = new HashMap<String, IFormulaCompiler>();
    }   
    
    /**
     * Returns a new descriptor on every call; only the compilers behind built-in descriptors are
     * shared. A null answerValue fails the instanceof test and gets a static descriptor.
     */
    public FormulaDescriptor createFormulaDescriptor(String parameterIdentifier, AnswerValue answerValue)
    {
        FormulaDescriptor formulaDescriptor;
        
        if (answerValue instanceof DynamicValue)
        {
            // built-in formula if one is available, otherwise the default value
            // is delegated to the database
            DynamicValue dynamicValue = (DynamicValue) answerValue;
            // The tokenized formula wins; the user formula is read only when the tokenized one is
            // null or empty.
            String formula = dynamicValue.getTokenizedFormula();

            if ((formula == null) || (formula.isEmpty()))
            {
                // fall back to the user formula
                formula = dynamicValue.getUserFormula();
            }

            // When both formulas are null or empty, for example a tokenized "" and a null user
            // formula, the value is delegated to the database instead.
            if ((formula != null) && (!formula.isEmpty()))
            {
                // Get or create a compiler for the user's locale
                IFormulaCompiler formulaCompiler = findOrCreateFormulaCompiler(dynamicValue);
                // Only the compiler lookup happens here; the formula is compiled later, on each
                // getValueObject call.
                formulaDescriptor = new BuiltInFormulaDescriptor(formula,formulaCompiler);
            }
            else
            {
                // The parameter identifier is kept so the delegated descriptor can later resolve
                // the database variable behind it.
                formulaDescriptor = new DelegatedFormulaDescriptor(universe, connection, 
                        connectionSolver, parameterIdentifier);
            }
        }
        else
        {
            formulaDescriptor = new StaticFormulaDescriptor();
        }
        
        return formulaDescriptor;
    }
    
    /**
     * Finds an existing compiler associated to the user's locale or builds a new one if none is found.
     * 
     * @param dynamicValue value to get the user's locale from
     * @return FormulaCompiler
     */
    private IFormulaCompiler findOrCreateFormulaCompiler(DynamicValue dynamicValue)
    {
        // Get user's locale from the value
        PropertyBag dynamicValuePropertyBag = dynamicValue.getPropertyBag(); 
        // A missing property bag is treated the same as a missing locale property.
        String formulaUserLocaleProperty = (dynamicValuePropertyBag == null) ? null : dynamicValuePropertyBag.getPropertyValue(FORMULA_USER_LOCALE_PROPERTY);

        Locale formulaLocale;
        
        // Without a locale property the English compiler is used, so all such values share the
        // "en" map entry.
        if (formulaUserLocaleProperty == null)
        {
            // /!\ default locale English
            formulaLocale = Locale.ENGLISH;
        }
        else
        {
            // Splits on underscores into language, country and variant: "fr_FR" gives ("fr", "FR",
            // ""), "de" gives ("de", "", ""), and parts after the third are ignored.
            String[] localeParts = formulaUserLocaleProperty.split("_");
            String language = localeParts.length > 0 ? localeParts[0] : "";
            String country = localeParts.length > 1 ? localeParts[1] : "";
            String variant = localeParts.length > 2 ? localeParts[2] : "";
            formulaLocale = new Locale(language, country, variant);
        }

        // Look for a compiler associated to the user's locale
        String formulaLocaleKey = formulaLocale.toString();
        // Keying by the locale's string form lets different DynamicValues naming the same locale
        // share one compiler.
        IFormulaCompiler formulaCompiler = formulaCompilerMap.get(formulaLocaleKey);
        
        if (formulaCompiler == null)
        {
            // None found, create one and associate it to this user's locale
            OperationDefDictionary formulaDico = new OperationDefDictionary(formulaLocale);
            // The dictionary follows the formula locale, which decides how the formula text is
            // read, while the compiler also gets the builder's viewing locale.
            formulaCompiler = FormulaEngine.createFormulaCompiler(formulaDico, preferredViewingLocale);
            formulaCompilerMap.put(formulaLocaleKey, formulaCompiler);
        }
        
        return formulaCompiler;
    }
    
   
    
    
    /**
     * Contract shared by the three descriptor kinds; getValueObject may be called repeatedly, and
     * the formulaDescriptorList argument is used only to build an aggregate message when
     * compilation fails.
     */
    public interface FormulaDescriptor
    {
        /**
         * @return <code>true</code> if this descriptor is an actual dynamic value, <code>false</code> otherwise.
         */
        boolean isDynamicValue();
        
        /**
         * Gets the value object corresponding to the data type.
         * 
         * @param variableDictionary current variables dictionary
         * @param preferredViewingLocale
         * @return value object, possible <code>null</code>
         */
        Object getValueObject(IVariableDictionary variableDictionary, List<FormulaDescriptor> formulaDescriptorList, DataType dataType, StringBuilder dumper, Locale preferredViewingLocale)
            throws FormulaEvaluatorException;
        
        /**
         * 
         * @param preferredViewingLocale
         * @return current error message possibly <code>null</code>
         */
        String getErrorMessage(Locale preferredViewingLocale);
    }
    
    
    
    /**
     * Checked base for every failure the descriptors raise, so callers can catch one type; its
     * constructors are protected and are reached through the subclasses below.
     */
    public static class FormulaEvaluatorException
    extends Exception
    {
        private static final long serialVersionUID = 1L;
        
        protected FormulaEvaluatorException(String message)
        {
            super(message);
        }
        
        protected FormulaEvaluatorException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }
    
    
    
    public static final class FormulaEvaluationException
    extends FormulaEvaluatorException
    {
        private static final long serialVersionUID = 1L;
        
        
        /**
         * Constructor.
         */
        public FormulaEvaluationException(List<FormulaDescriptor> formulaDescriptorList, Locale preferredViewingLocale)
        {
            // The message is fixed at construction from the error messages the listed descriptors
            // hold at that moment.
            super(getErrorMessage(formulaDescriptorList, preferredViewingLocale));
        }
        
        
        /**
         * Joins each non-null descriptor message followed by a newline, e.g. messages "A" and null
         * give "A\n"; returns null when no descriptor reports anything.
         */
        private static String getErrorMessage(List<FormulaDescriptor> formulaDescriptorList, Locale preferredViewingLocale)
        {
            StringBuilder stringBuilder = new StringBuilder();
            
            for (FormulaDescriptor formulaDescriptor : formulaDescriptorList)
            {
                String errorMessage = formulaDescriptor.getErrorMessage(preferredViewingLocale);
                if (errorMessage != null)
                    stringBuilder.append(errorMessage).append('\n');
            }
            
            return (stringBuilder.length() == 0 ? null : stringBuilder.toString());
        }
    }
    
    
    
    public static final class FormulaIncompatibleDataTypeException
    extends FormulaEvaluatorException
    {
        /**
         * MessageFormat turns the doubled quotes into single quotes around both values.
         */
        private static final String FORMULA_INCOMPATIBLE_DATA_TYPE = "Formula yields incompatible data type: expected ''{0}''; found ''{1}''.";
        
        private static final long serialVersionUID = 1L;
        
        
        /**
         * Constructor.
         */
        public FormulaIncompatibleDataTypeException(DataType expectedDataType, String foundDataTypeName)
        {
            super(MessageFormat.format(FORMULA_INCOMPATIBLE_DATA_TYPE, expectedDataType.toString(), foundDataTypeName));
        }
    }
    
    
    public static final class FormulaDelegationFailedException 
    extends FormulaEvaluatorException
    {
        /**
         * The argument is a variable descriptor's text, or the raw date string when date parsing
         * fails.
         */
        private static final String FORMULA_DELEGATION_FAILED = "Failed to get default value of ''{0}'' from the database";   //$NON-NLS-1$

        /**
         * Serialization version identifier.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Constructor
         */
        public FormulaDelegationFailedException(String variableIdentifier, Throwable cause)
        {
            super(MessageFormat.format(FORMULA_DELEGATION_FAILED, variableIdentifier), cause);
        }
    }
    
    

    /**
     * Used for non-dynamic answer values: reports no dynamic value, yields null and never has an
     * error.
     */
    private static final class StaticFormulaDescriptor
    implements FormulaDescriptor
    {
        protected StaticFormulaDescriptor()
        {
            super();
        }
        
        
        @Override
        public boolean isDynamicValue()
        {
            return false;
        }
        
        
        @Override
        public Object getValueObject(IVariableDictionary variableDictionary, List<FormulaDescriptor> formulaDescriptorList, DataType dataType, StringBuilder dumper, Locale preferredViewingLocale)
        throws FormulaEvaluatorException
        {
            // nothing to do here; return null
            return (null);
        }
        
        
        @Override
        public String getErrorMessage(Locale preferredViewingLocale)
        {
            return (null);
        }
        
    }
    
    
    
    
    /**
     * The error lists are cleared and refilled by each getValueObject call, so getErrorMessage
     * reports only the most recent attempt.
     */
    private static final class BuiltInFormulaDescriptor
    implements FormulaDescriptor
    {
        /** Actual formula string */
        private final String formula;
        /** Actual formula compiler */
        private final IFormulaCompiler formulaCompiler;
        private final List<Err> compilerErrorList;
        private final List<Throwable> evaluatorErrorList;
        
        /**
         * Constructor.
         */
        protected BuiltInFormulaDescriptor(String formula, IFormulaCompiler formulaCompiler)
        {
            this.formula = formula;
            this.formulaCompiler = formulaCompiler;
            compilerErrorList = new ArrayList<Err>();
            evaluatorErrorList = new ArrayList<Throwable>();
        }
        
        
        @Override
        public boolean isDynamicValue()
        {
            // Always true here, because createFormulaDescriptor creates this descriptor only with
            // a non-empty formula.
            return ((formula != null) && (!formula.isEmpty()));
        }
        
        
        @Override
        public Object getValueObject(IVariableDictionary variableDictionary, List<FormulaDescriptor> formulaDescriptorList, DataType dataType, StringBuilder dumper, Locale preferredViewingLocale)
        throws FormulaEvaluatorException
        {
            // compile the formula
            compilerErrorList.clear();
            // The compiler reports failure by returning null and filling compilerErrorList; the
            // exception built next reads this list only if this descriptor is in
            // formulaDescriptorList.
            Expression compiledExpression = formulaCompiler.compile(formula, compilerErrorList, dumper);
            
            // compile error?
            if (compiledExpression == null)
                throw new FormulaEvaluationException(formulaDescriptorList, preferredViewingLocale);
            
            // check data type compatibility
            boolean compatibleDataType;
            
            // Maps the formula's type to the accepted parameter types: NUMERIC to NUMERIC, STRING
            // to TEXT, BOOLEAN to BOOLEAN, DATE or DATETIME to DATE or DATE_TIME. A DATE formula
            // for a DATE_TIME parameter passes, while a CALENDAR_DATE parameter matches no case
            // and is always rejected.
            switch (compiledExpression.getDataType())
            {
                case NUMERIC:
                    compatibleDataType = (dataType == DataType.NUMERIC);
                    break;
                case STRING:
                    compatibleDataType = (dataType == DataType.TEXT);
                    break;

                case BOOLEAN:
                    compatibleDataType = (dataType == DataType.BOOLEAN);
                    break;
                    
                case DATE:
                case DATETIME:
                    compatibleDataType = (dataType == DataType.DATE) || (dataType == DataType.DATE_TIME);
                    break;
                    
                default:
                    compatibleDataType = false;
            }
            
            if (!compatibleDataType)
            {
                throw new FormulaIncompatibleDataTypeException(dataType, compiledExpression.getDataType().toString());
            }
            
            // execute the formula
            IFormulaEvaluator formulaEvaluator = FormulaEngine.createFormulaEvaluator(variableDictionary, preferredViewingLocale);
            evaluatorErrorList.clear();
            // A new evaluator is bound to the given variable dictionary on each call; evaluation
            // problems go into evaluatorErrorList.
            IValue expressionResult = formulaEvaluator.execute(compiledExpression, evaluatorErrorList, dumper);
            
            // get the value object
            Object valueObject;
            
            // A null result, a null-valued result and an error result all yield null without
            // throwing, so callers must check getErrorMessage to tell a failure from an empty
            // value.
            if (expressionResult == null)
            {
                valueObject = null;
            }
            else if (!expressionResult.isNull() && !expressionResult.isError())
            {
                valueObject = expressionResult.getData();
            }
            else
            {
                valueObject = null;
            }
            
            return valueObject;
        }
        
        
        @Override
        public String getErrorMessage(Locale preferredViewingLocale)
        {
            // Compiler messages come first, then evaluator messages, each followed by a newline,
            // e.g. one compiler error "E1" gives "E1\n"; null when both lists are empty.
            StringBuilder stringBuilder = new StringBuilder();
            
            // add all compiler errors
            for (Err compilerError : compilerErrorList)
            {
                String compilerErrorMessage = compilerError.getLocalizedMessage(preferredViewingLocale);
                stringBuilder.append(compilerErrorMessage).append('\n');
            }
            
            // add all evaluator errors
            for (Throwable evaluatorError : evaluatorErrorList)
            {
                String evaluatorErrorMessage = Err.getLocalizedMessage(evaluatorError, preferredViewingLocale);
                stringBuilder.append(evaluatorErrorMessage).append('\n');
            }
            
            return (stringBuilder.length() == 0 ? null : stringBuilder.toString());
        }
        
    }


    /**
     * Resolves the parameter to a database variable and returns that variable's first default
     * answer, converted for date types; any OLAP failure becomes FormulaDelegationFailedException.
     */
    private static final class DelegatedFormulaDescriptor
    implements FormulaDescriptor
    {
        /**
         * Group 1 is the date-time part in DATE_FORMAT layout and group 2 a dot with optional
         * digits. The dot is required, so a value without a fractional part does not match, and
         * find() lets other text surround the match.
         */
        private final static String DATE_PATTERN = "(\\d\\d\\d\\d\\-\\d\\d\\-\\d\\d \\d\\d\\:\\d\\d\\:\\d\\d)(\\.\\d*)";
        
        /**
         * Parses only group 1 of DATE_PATTERN, so fractional seconds never reach the parser.
         */
        private final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
        
        /**
         * Universe cube holding the parameter used to get the source connection and solving it
         */
        private final Universe universe;
        /**
         * RV connection
         */
        private final Connection connection;
        /**
         * Connection Solver uses to solve the connection (via universe's connection) 
         */
        private final IConnectionSolver connectionSolver;
        /**
         * Universe level parameter identifier
         */
        private final String parameterIdentifier;
        
        
        /**
         * Constructor.
         */
        protected DelegatedFormulaDescriptor(Universe universe, 
                                            Connection connection, 
                                            IConnectionSolver connectionSolver, 
                                            String parameterIdentifier)
        {
            this.universe = universe;
            this.connection = connection;
            this.connectionSolver = connectionSolver;
            this.parameterIdentifier = parameterIdentifier;
        }
        
        
        @Override
        public boolean isDynamicValue()
        {
            // Always true, since the default value exists only on the database side.
            return true;
        }
        
        
        /**
         * First resolves the variable descriptor through the HANA relational universe creator,
         * then reads the default answer either over an OLAP connection or over a solved relational
         * connection, depending on the descriptor's kind.
         */
        @Override
        public Object getValueObject(IVariableDictionary variableDictionary, List<FormulaDescriptor> formulaDescriptorList, DataType dataType, StringBuilder dumper, Locale preferredViewingLocale)
        throws FormulaEvaluatorException
        {
            // load or create the RelationalUniverseCreator service (HANA specific)
            RelationalUniverseCreator relationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
            
            // get the variable descriptor
            VariableDescriptor variableDescriptor = null;
            // A connection takes precedence; the universe is used only when this descriptor was
            // built without one.
            if (this.connection == null) {
                variableDescriptor = relationalUniverseCreator.getVariableDescriptorFromParameterIdentifier(universe, connectionSolver, parameterIdentifier);
            } else {
                variableDescriptor = relationalUniverseCreator.getVariableDescriptorFromParameterIdentifier(connection, connectionSolver, parameterIdentifier);
            }
            
            // A missing descriptor raises an unchecked exception rather than a
            // FormulaEvaluatorException.
            if (variableDescriptor == null) {
                throw new IllegalStateException("variableDescriptor should not be null");
            }
            
            Object valueObject;
            if (variableDescriptor.isOlap()) {
                OlapConnection olapConnection;
                // With a connection present it is cast directly, so a connection that is not an
                // OlapConnection fails with a ClassCastException here.
                if (this.connection == null) {
                    DataSource dataSource = UniverseHelper.getDataSource(universe);
                    // Without a connection, the universe's data source connection is solved into
                    // an OLAP connection.
                    olapConnection = connectionSolver.solveOlap(dataSource.getConnection());
                } else {
                    olapConnection = (OlapConnection) this.connection;
                }
                
                valueObject = getValueObjectFromOlapConnection(olapConnection, connectionSolver, variableDescriptor, dataType);
            } else if (variableDescriptor.isRelational()){
                SolvedRelationalConnection solvedRelationalConnection;
                if (this.connection == null) {
                    DataSource dataSource = UniverseHelper.getDataSource(universe);    
                    solvedRelationalConnection = connectionSolver.solveRelational(dataSource);
                } else {
                    solvedRelationalConnection = connectionSolver.solveRelational(this.connection);
                }
                
                valueObject = getValueObjectFromSolvedRelationalConnection(solvedRelationalConnection, connectionSolver, variableDescriptor, dataType);
            } else {
                // A descriptor that is neither OLAP nor relational raises an unchecked exception
                // carrying its text.
                throw new IllegalStateException(variableDescriptor.toString());
            }
            
            return valueObject;
        }
        
        
        @Override
        public String getErrorMessage(Locale preferredViewingLocale)
        {
            // Failures here surface only as exceptions, so no message is kept.
            return (null);
        }
        
        
        /**
         * Gets a Value Object from ad hoc OlapConnection
         * 
         * @param olapConnection
         * @param connectionSolver
         * @param variableDescriptor
         * @param dataType
         * @return value object, possible <code>null</code>
         * @throws FormulaEvaluatorException
         */
        private static Object getValueObjectFromOlapConnection(OlapConnection olapConnection, IConnectionSolver connectionSolver, 
                                                            VariableDescriptor variableDescriptor, DataType dataType) 
        throws FormulaEvaluatorException
        {
            // load or create the OLAP client
            INewdbClient olapClient = null;
            
            try
            {
                // Any OlapException thrown inside the try, from client creation or from reading
                // the variable, is wrapped with the variable descriptor's text.
                ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(olapConnection.getConnectionString());
                olapClient = (INewdbClient) OlapClientFactory.Create(connectionSpecification, connectionSolver);
                return getValueObject(olapClient, variableDescriptor, dataType);
            }
            catch (OlapException eOlap)
            {
                throw new FormulaDelegationFailedException(variableDescriptor.toString(), eOlap);
            }
            finally
            {
                // The client is disposed in every case, after a success or a failure.
                if (olapClient != null)
                {
                    olapClient.dispose();
                }
            }
            
        }
        
        
        /**
         * Gets a Value Object from ad hoc SolvedRelationalConnection (CS)
         *  
         * @param solvedRelationalConnection
         * @param connectionSolver
         * @param variableDescriptor
         * @param dataType
         * @return value object, possible <code>null</code>
         * @throws FormulaEvaluatorException
         */
        private static Object getValueObjectFromSolvedRelationalConnection(SolvedRelationalConnection solvedRelationalConnection, 
                                                            IConnectionSolver connectionSolver, VariableDescriptor variableDescriptor, DataType dataType) 
        throws FormulaEvaluatorException
        {
            // load or create the OLAP client
            INewdbClient olapClient = null;
            // The provider is built before the try and closed in the finally, after the client is
            // disposed.
            SolverCsProvider solverProvider = new SolverCsProvider(connectionSolver, solvedRelationalConnection);
            try
            {
                olapClient = OlapClientHelper.createHanaOlapClient(solverProvider, true);
                return getValueObject(olapClient, variableDescriptor, dataType);
            }
            catch (OlapException eOlap)
            {
                throw new FormulaDelegationFailedException(variableDescriptor.toString(), eOlap);
            }
            finally
            {
                if (olapClient != null)
                {
                    olapClient.dispose();
                }
                if (solverProvider != null) {
                    solverProvider.close();
                }
            }
            
            
        }
        
        
        
        
        /**
         * Looks up the variable by catalog, cube and unique name, then reads the low-value caption
         * of the first default answer; with no default answers the value stays the empty string,
         * which date types reject in convertDate with FormulaIncompatibleDataTypeException.
         */
        private static Object getValueObject(INewdbClient olapClient, VariableDescriptor variableDescriptor, 
                DataType dataType) throws OlapException, FormulaEvaluatorException
        {
            String catalogName = variableDescriptor.getCatalogName();
            String cubeName = variableDescriptor.getCubeName();
            String variableUniqueName = variableDescriptor.getVariableIdentifier();
            // Get default value from the variable
            INewdbVariable variable = (INewdbVariable) olapClient.getVariable(catalogName, cubeName, variableUniqueName);
            List<DefaultAnswer> defaultAnswers = variable.getDefaultAnswers();

            Object defaultValue = null;
            String variableDefaultValue = "";

            // The high value and any further default answers are ignored.
            if ((defaultAnswers != null) && (defaultAnswers.size() > 0)) {
              variableDefaultValue = defaultAnswers.get(0).getLowAnswerCaption();
            }

            // Get value in the correct format
            switch (dataType) {
              // Only the three date types are converted; TEXT and every other type, NUMERIC and
              // BOOLEAN included, get the caption string unchanged.
              case CALENDAR_DATE:
              case DATE:
              case DATE_TIME:

                  defaultValue = convertDate(variableDefaultValue, dataType);
                  break;

              case TEXT:
              default:
                  defaultValue = variableDefaultValue;
                  break;
            }
            
            return defaultValue;
        }
    
        
        
        
        /**
         * Converts the low answer value into Date format
         * 
         * @param valueObject
         * @param dataType
         * @return converted date
         * @throws FormulaEvaluatorException
         */
        private static Date convertDate(Object valueObject, DataType dataType)
                throws FormulaEvaluatorException
        {
            // Accepts a Date, a Calendar or a string holding DATE_PATTERN; in this class it is
            // only called with the caption string.
            Date date;
            
            if (valueObject instanceof java.util.Date)
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime((java.util.Date) valueObject);
                date = calendar.getTime();
            }
            else if (valueObject instanceof java.util.Calendar)
            {
                date = ((Calendar) valueObject).getTime();
            }
            else if (valueObject instanceof String)
            {
                // date = "2014-01-01 00:00:00.000"
                Pattern pattern = Pattern.compile(DATE_PATTERN);
    
                Matcher matcher = pattern.matcher((String) valueObject);
    
                // Fractional seconds are dropped, so "…:05.123" yields a date at exactly :05. DATE
                // and DATE_TIME both keep the time of day, and parsing uses the JVM's default time
                // zone.
                if (matcher.find())
                {
                    // found date part & milliseconds part -> only the date part is parsed
                    Calendar calendar = Calendar.getInstance();
    
                    DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
    
                    try
                    {
    
                        // SimpleDateFormat is lenient by default, so an out-of-range field such as
                        // month 13 rolls over rather than failing. A ParseException is reported
                        // with the raw string in place of a variable identifier.
                        java.util.Date parsedDate = dateFormat.parse(matcher.group(1));
                        calendar.setTime(parsedDate);
                    }
                    catch (ParseException eParse)
                    {
    
                        // unexpected error while parsing valueObject
                        throw new FormulaDelegationFailedException((String) valueObject, eParse);
                    }
    
                    date = calendar.getTime();
                }
                else
                {
                    // A string without the pattern is reported as found type "String".
                    throw new FormulaIncompatibleDataTypeException(dataType, valueObject.getClass()
                            .getSimpleName());
                }
            }
            else
            {
                // Any other object type is rejected with its simple class name.
                throw new FormulaIncompatibleDataTypeException(dataType, valueObject.getClass()
                        .getSimpleName());
            }
    
            return date;
        }
        
    }
    
}
