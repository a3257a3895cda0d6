/*
 * Builds consumption-side parameters, with their answer information, from authoring prompts, for
 * either SAP BW variables or HANA variables. Both public entry points choose a wrapper factory and
 * call one recursive builder. The builder has the wrapper create the bare parameter, attaches
 * answer information derived from the prompt, then recurses into dependent prompts. A map keyed by
 * prompt identifier is shared across that recursion, so each prompt yields one parameter per call.
 * The wrappers hold what differs between the two sources: variable type, list-of-values source
 * type, how the parameter identifier is formed and whether the prompt is hierarchical.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class PromptParameterBuilder {
    /**
     * Regular expression tested against parameter identifiers with find(), so a match anywhere in
     * the identifier counts, not only a match of the whole string; each dot in it matches any
     * character.
     */
    private static final String parameterIdentifierPattern = "p.Hana Variable (.*)";

    private PromptParameterBuilder() {
        // Empty
    }

    /**
     * SAP BW path: each wrapper reads its variable type from the prompt's property bag, and
     * parameter identifiers equal prompt identifiers. The map is new on each call, so duplicates
     * are merged only within the dependency graph of this one prompt.
     */
    public static Parameter createSapBwVariableFromPrompt(
            Prompt prompt,
            List<Answer> answers,
            String lovInfoSourceIdentifier,
            Locale preferredViewingLocale) {
        // create answer information from prompt and set values/info from attributes
        Map<String, Parameter> parameterMap = new HashMap<>();
        return createParameterFromDataSourceVariable(
                prompt,
                new SapBwPromptWrapperFactory(),
                parameterMap,
                answers,
                lovInfoSourceIdentifier,
                preferredViewingLocale);
    }

    /**
     * HANA path: parameter identifiers are derived from the prompt's business name, not copied
     * from the prompt identifier, so they can differ from the map keys used during recursion.
     */
    public static Parameter createPromptParameterFromPrompt(
            Prompt prompt,
            List<Answer> answers,
            String lovInfoSourceIdentifier,
            Locale preferredViewingLocale) {
        // create answer information from prompt and set values/info from attributes
        Map<String, Parameter> parameterMap = new HashMap<>();
        return createParameterFromDataSourceVariable(
                prompt,
                new HanaPromptWrapperFactory(),
                parameterMap,
                answers,
                lovInfoSourceIdentifier,
                preferredViewingLocale);
    }

    /**
     * Returns the map entry when the prompt was already built. Otherwise it creates the parameter
     * and its answer information, registers it, and recurses into each dependent prompt. Example:
     * if A depends on B and C, and both depend on D, then D is built once and the same D object is
     * added to the dependencies of both B and C.
     */
    private static Parameter createParameterFromDataSourceVariable(
            Prompt prompt,
            PromptWrapperFactory promptWrapperFactory,
            Map<String, Parameter> parameterMap,
            List<Answer> answers,
            String lovInfoSourceIdentifier,
            Locale preferredViewingLocale) {
        // if parameter already exist in the map return the parameter
        String promptIdentifier = prompt.getIdentifier();
        // Keyed by the prompt identifier rather than the parameter identifier, because for HANA
        // prompts the two differ.
        Parameter parameter = parameterMap.get(promptIdentifier);
        if (parameter == null) {
            // create parameter from prompt
            PromptWrapper promptWrapper = promptWrapperFactory.createPromptWrapper(prompt);
            parameter = promptWrapper.createDataSourceVariable(preferredViewingLocale);
            AnswerInformation answerInfo =
                    createAnswerInformationFromPrompt(
                            promptWrapper,
                            answers,
                            lovInfoSourceIdentifier,
                            parameter.getIdentifier());
            answerInfo.setMemberSelectionMode(
                    MemberSelectionMode.getByName(prompt.getMemberSelectionMode().getName()));
            parameter.setAnswerInformation(answerInfo);
            // Registered before the dependants are visited, so a dependency chain that leads back
            // to this prompt returns this parameter instead of recursing without end.
            parameterMap.put(promptIdentifier, parameter);

            // create dependent parameter from dependent prompt
            for (Prompt dependantPrompt : prompt.getDependantPrompts()) {
                Parameter dependentParameter =
                        createParameterFromDataSourceVariable(
                                dependantPrompt,
                                promptWrapperFactory,
                                parameterMap,
                                answers,
                                lovInfoSourceIdentifier,
                                preferredViewingLocale);
                // Added even when the dependent came back from the map, so a shared dependent
                // appears in several dependency lists.
                parameter.getDependencies().add(dependentParameter);
            }
        }

        return parameter;
    }

    /**
     * Compiles the pattern on every call; the result only decides whether the list-of-values flags
     * are taken straight from the prompt.
     */
    private static boolean isHanaPrompt(String parameterIdentifier) {
        final Pattern pattern = Pattern.compile(parameterIdentifierPattern);
        Matcher matcher = pattern.matcher(parameterIdentifier);
        return matcher.find();
    }

    /**
     * Combines the prompt's flags, a previous answer, an optional list-of-values descriptor and
     * converted default answers. Order matters: the date-type overrides are applied first and the
     * HANA override last. Example: a DATE prompt with isConstrained true gets constrained false
     * under an SAP BW identifier, but true when the identifier matches the HANA pattern.
     */
    private static AnswerInformation createAnswerInformationFromPrompt(
            PromptWrapper promptWrapper,
            List<Answer> answers,
            String lovInfoSourceIdentifier,
            String parameterIdentifier) {
        Prompt prompt = promptWrapper.getPrompt();
        // Index-aware prompts carry key values; this flag also sets the key type to TEXT, or
        // UNKNOWN when false, and feeds the list-of-values properties.
        boolean isWithKeyValues = prompt.isIndexAware();
        DataType promptDataType = converted(prompt.getDataType());
        AnswerInformation answerInfo = ParameterFactory.eINSTANCE.createAnswerInformation();

        // Runs first, so an unsupported answer type throws before any other attribute is set.
        updatePromptInfoForAnswerTypeAndMultipleEntries(prompt, answerInfo);
        // Set PromptInfo attributes
        answerInfo.setMemberSelectionMode(
                MemberSelectionMode.getByName(prompt.getMemberSelectionMode().getName()));

        // DATE, DATE_TIME and CALENDAR_DATE are checked after conversion, so they are the
        // consumption-side types from converted().
        if (promptDataType == DataType.DATE
                || promptDataType == DataType.DATE_TIME
                || promptDataType == DataType.CALENDAR_DATE) {
            // Date prompts are never constrained to a list of values
            answerInfo.setConstrainedToListOfValues(false);
        } else {
            answerInfo.setConstrainedToListOfValues(prompt.isConstrained());
        }
        answerInfo.setKeyType(isWithKeyValues ? DataType.TEXT : DataType.UNKNOWN);
        answerInfo.setDataType(promptDataType);
        if (promptDataType == DataType.DATE
                || promptDataType == DataType.DATE_TIME
                || promptDataType == DataType.CALENDAR_DATE) {
            // Date prompts never have a list of values
            answerInfo.setWithListOfValues(false);
        } else {
            answerInfo.setWithListOfValues(prompt.isWithListOfValues());
        }

        answerInfo.setWithKeyValues(isWithKeyValues);

        // HANA prompts take the isConstrained and isWithListOfValues properties from the prompt itself
        if (isHanaPrompt(parameterIdentifier)) {
            answerInfo.setWithListOfValues(prompt.isWithListOfValues());
            answerInfo.setConstrainedToListOfValues(prompt.isConstrained());
        }

        // A null list means no previous answer. Only the first answer whose parameter id the
        // wrapper recognises is used; the rest are ignored.
        if (answers != null) {
            for (Answer answer : answers) {
                if (promptWrapper.isPromptIdentifier(answer.getParameterId())) {
                    // Stores an EMF copy, so the caller's Answer object is not itself attached to
                    // this answer information.
                    answerInfo.setPreviousAnswer(EcoreUtil.copy(answer));
                    break;
                }
            }
        }

        // Tests the prompt's own flag, not the value stored in answerInfo, so a date prompt with a
        // list of values still gets this descriptor although withListOfValues was set false for
        // it.
        if (prompt.isWithListOfValues()) {
            AnswerLovInformation answerLovInformation =
                    ParameterFactory.eINSTANCE.createAnswerLovInformation();

            LovPropertiesImpl lovProperties =
                    (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
            // Delegated search is allowed for MEMBER and HIERARCHY_NODE variables; HANA wrappers
            // always report MEMBER, so it is always allowed for them.
            lovProperties.setUserDelegatedSearchAllowed(
                    promptWrapper.getVariableType() == VariableType.MEMBER
                            || promptWrapper.getVariableType() == VariableType.HIERARCHY_NODE);
            lovProperties.setDelegatedSearchMandatory(false);
            lovProperties.setHierarchical(promptWrapper.isHierarchical());
            // Reads the value set from isIndexAware above, so the list-of-values properties and
            // the answer information agree on key values.
            lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
            lovProperties.setWithParameters(false);

            answerLovInformation.setLovProperties(lovProperties);

            LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();

            lovInfo.setLovSourceType(promptWrapper.getLovSourceType());
            lovInfo.setLovType(LovType.DATASOURCE);
            // The object ID is the prompt identifier even when the parameter identifier differs;
            // the source ID is whatever the caller passed.
            lovInfo.setObjectID(prompt.getIdentifier());
            lovInfo.setReportID(null);
            lovInfo.setSourceID(lovInfoSourceIdentifier);

            answerLovInformation.setLovInfo(lovInfo);

            answerInfo.setLovInformation(answerLovInformation);
        }

        // The converter's result may be null, which is stored as is. A non-null default is linked
        // to this parameter's identifier and takes the prompt's multiple-entries flag.
        Answer defaultAnswer =
                AnswerConverter.convertAnswerFromAuthoringToConsumption(prompt.getDefaultAnswer());
        if (defaultAnswer != null) {
            defaultAnswer.setParameterId(parameterIdentifier);
            defaultAnswer.setMultipleEntries(prompt.isMultipleEntries());
        }
        answerInfo.setDefaultAnswer(defaultAnswer);

        Answer dynamicDefaultAnswer =
                AnswerConverter.convertAnswerFromAuthoringToConsumption(
                        prompt.getDynamicDefaultAnswer());
        // The dynamic default only receives the parameter identifier; its multiple-entries flag is
        // left as converted.
        if (dynamicDefaultAnswer != null) {
            dynamicDefaultAnswer.setParameterId(parameterIdentifier);
        }
        answerInfo.setDynamicDefaultAnswer(dynamicDefaultAnswer);

        return answerInfo;
    }

    /**
     * Copies the multiple-entries flag and maps the authoring answer type to the consumption type
     * of the same name. Any other type throws IllegalArgumentException naming it.
     */
    public static void updatePromptInfoForAnswerTypeAndMultipleEntries(
            Prompt localPrompt, AnswerInformation promptInfo) {
        promptInfo.setMultipleEntries(localPrompt.isMultipleEntries());
        // Set the answer type
        switch (localPrompt.getAnswerType()) {
            case SINGLE_VALUE:
                promptInfo.setAnswerType(AnswerType.SINGLE_VALUE);
                break;

            case INTERVAL:
                promptInfo.setAnswerType(AnswerType.INTERVAL);
                break;

            case COMPLEX:
                promptInfo.setAnswerType(AnswerType.COMPLEX);
                break;
            case PERIOD:
                promptInfo.setAnswerType(AnswerType.PERIOD);
                break;
            default:
                throw new IllegalArgumentException(
                        "prompt answerType not supported : " + localPrompt.getAnswerType().name());
        }
    }

    /**
     * Maps toolkit data types one to one, with STRING becoming TEXT. Any unlisted type becomes
     * UNKNOWN instead of failing, and a null argument throws NullPointerException because switch
     * on an enum dereferences it.
     */
    private static DataType converted(com.torvevia.mds.toolkit.DataType dataType) {
        // Map the data type
        switch (dataType) {
            case STRING:
                return DataType.TEXT;

            case LONG_TEXT:
                return DataType.LONG_TEXT;

            case NUMERIC:
                return DataType.NUMERIC;

            case BOOLEAN:
                return DataType.BOOLEAN;

            case PERCENT:
                return DataType.PERCENT;

            case DATE:
                return DataType.DATE;

            case CALENDAR_DATE:
                return DataType.CALENDAR_DATE;

            case DATE_TIME:
                return DataType.DATE_TIME;

            case MEMBER:
                return DataType.MEMBER;

            case KEY_STRING:
                return DataType.KEY_STRING;

            default:
                return DataType.UNKNOWN;
        }
    }

    /**
     * Per-prompt adapter that hides the SAP BW and HANA differences from the shared builder: how
     * the bare parameter is created, which identifier an answer must carry, and the values used
     * for the list-of-values descriptor.
     */
    private interface PromptWrapper {
        Prompt getPrompt();

        VariableType getVariableType();

        LovSourceType getLovSourceType();

        boolean isComplexTypeSupported();

        boolean isHierarchical();

        Parameter createDataSourceVariable(Locale preferredViewingLocale);

        boolean isPromptIdentifier(String parameterIdentifier);
    }

    /**
     * Chosen once per entry-point call and reused for every dependent prompt, so a whole
     * dependency graph is built with one source kind.
     */
    private interface PromptWrapperFactory {
        PromptWrapper createPromptWrapper(Prompt prompt);
    }

    /**
     * Holds the wrapped prompt and the complex-type flag fixed by the subclass. It also supplies a
     * non-hierarchical default and the steps both parameter kinds share.
     */
    private abstract static class AbstractPromptWrapper implements PromptWrapper {

        private final Prompt prompt;
        private final boolean complexTypeSupported;

        protected AbstractPromptWrapper(Prompt prompt, boolean complexTypeSupported) {
            this.prompt = prompt;
            this.complexTypeSupported = complexTypeSupported;
        }

        @Override
        public final Prompt getPrompt() {
            return prompt;
        }

        @Override
        public final boolean isComplexTypeSupported() {
            return complexTypeSupported;
        }

        @Override
        public boolean isHierarchical() {
            return false;
        }

        /**
         * Creates a regular SAP BW variable and sets its object type from getVariableType().
         * HIERARCHY_NODE and MEMBER both map to MEMBER; NUMERIC, PASSWORD and TEXT map to LITERAL;
         * any other type throws IllegalArgumentException without a message.
         */
        protected final SapBwVariable createSapBwVariable() {
            SapBwVariable dataSourceVariable =
                    ParameterFactory.eINSTANCE.createSapBwRegularVariable();
            SapBwVariableObjectType sapBwVariableObjectType;
            switch (getVariableType()) {
                case HIERARCHY:
                    sapBwVariableObjectType = SapBwVariableObjectType.HIERARCHY;
                    break;
                case HIERARCHY_NODE:
                case MEMBER:
                    sapBwVariableObjectType = SapBwVariableObjectType.MEMBER;
                    break;
                case NUMERIC:
                case PASSWORD:
                case TEXT:
                    sapBwVariableObjectType = SapBwVariableObjectType.LITERAL;
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            dataSourceVariable.setSapBwVariableObjectType(sapBwVariableObjectType);

            return dataSourceVariable;
        }

        /**
         * Sets the identifier before the localized information is filled in. Every parameter is
         * marked first level, including those built as dependants.
         */
        protected final void updateParameter(
                Parameter parameter, String parameterIdentifier, Locale preferredViewingLocale) {
            parameter.setIdentifier(parameterIdentifier);
            PromptParameterHelper.updatelocalizedInformation(
                    parameter, prompt, preferredViewingLocale);
            parameter.setPrompted(prompt.isPromptToUser());
            parameter.setName(prompt.getBusinessName());
            parameter.setOptional(prompt.isOptional());
            parameter.setFirstLevel(true);
        }
    }

    /**
     * SAP BW adapter: the variable type is given by its factory, complex types are reported
     * unsupported, and the list-of-values source is SAP_BW_VARIABLE.
     */
    private static final class SapBwPromptWrapper extends AbstractPromptWrapper {

        private final VariableType variableType;

        protected SapBwPromptWrapper(Prompt prompt, VariableType variableType) {
            super(prompt, false);
            this.variableType = variableType;
        }

        @Override
        public VariableType getVariableType() {
            return variableType;
        }

        @Override
        public LovSourceType getLovSourceType() {
            return LovSourceType.SAP_BW_VARIABLE;
        }

        @Override
        public Parameter createDataSourceVariable(Locale preferredViewingLocale) {
            // Builds through the shared helper, so an unsupported variable type throws here,
            // before any answer information exists.
            Parameter dataSourceVariable = createSapBwVariable();
            dataSourceVariable.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
            updateParameter(dataSourceVariable, getPrompt().getIdentifier(), preferredViewingLocale);
            return dataSourceVariable;
        }

        @Override
        public boolean isPromptIdentifier(String parameterIdentifier) {
            String promptIdentifier = getPrompt().getIdentifier();
            // The answer's id is the receiver of equals, so answers passed in must carry a
            // non-null parameter id.
            return parameterIdentifier.equals(promptIdentifier);
        }
    }

    private static final class SapBwPromptWrapperFactory implements PromptWrapperFactory {

        protected SapBwPromptWrapperFactory() {
            // Empty
        }

        @Override
        public PromptWrapper createPromptWrapper(Prompt prompt) {
            PropertyBag promptPropertyBag = prompt.getPropertyBag();

            // Enum.valueOf throws IllegalArgumentException if the property value is not a constant
            // name, and NullPointerException if it is null.
            final VariableType variableType =
                    VariableType.valueOf(
                            promptPropertyBag.getPropertyValue("SAP_BW_VARIABLE_TYPE"));

            return new SapBwPromptWrapper(prompt, variableType);
        }
    }

    /**
     * HANA adapter: always MEMBER, STANDARD list-of-values source, complex types supported, and a
     * parameter identifier derived from the business name.
     */
    private static final class HanaPromptWrapper extends AbstractPromptWrapper {
        private boolean isHierarchical;

        protected HanaPromptWrapper(Prompt prompt) {
            super(prompt, true);
            // The hierarchical flag is computed once here; a missing prompt or missing list of
            // values leaves it false.
            if (prompt != null) {
                isHierarchical =
                        (getPrompt().getListOfValues() != null)
                                ? getPrompt().getListOfValues().isHierarchical()
                                : false;
            }
        }

        @Override
        public VariableType getVariableType() {
            return VariableType.MEMBER;
        }

        @Override
        public LovSourceType getLovSourceType() {
            return LovSourceType.STANDARD;
        }

        @Override
        public boolean isHierarchical() {
            return isHierarchical;
        }

        @Override
        public Parameter createDataSourceVariable(Locale preferredViewingLocale) {
            PromptParameter dataSourceVariable = ParameterFactory.eINSTANCE.createPromptParameter();

            // This derived identifier becomes the parameter identifier, the default answers'
            // parameter id and the id checked by the HANA pattern test.
            String promptIdentifier =
                    NamingHelper.getPromptIdentifierFromBusinessName(getPrompt());

            dataSourceVariable.setParameterObjectType(ParameterObjectType.HANA_VARIABLE);
            updateParameter(dataSourceVariable, promptIdentifier, preferredViewingLocale);
            return dataSourceVariable;
        }

        @Override
        public boolean isPromptIdentifier(String parameterIdentifier) {
            // Recomputed on every call, so it stays the same value that createDataSourceVariable
            // assigned, as long as the business name does not change.
            String promptIdentifier =
                    NamingHelper.getPromptIdentifierFromBusinessName(getPrompt());
            return promptIdentifier.equals(parameterIdentifier);
        }
    }

    private static final class HanaPromptWrapperFactory implements PromptWrapperFactory {

        protected HanaPromptWrapperFactory() {
            // Empty
        }

        @Override
        public PromptWrapper createPromptWrapper(Prompt prompt) {
            // A new wrapper is created for each prompt, including each dependent one; none is
            // cached.
            return new HanaPromptWrapper(prompt);
        }
    }
}
