package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterBuilder;
import com.torvevia.semanticlayer.qt.executionplan.QueryCapabilityBuilder;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The {@code DataSourceHeaderBuilder} is an utilitary class which defines services for creating {@link DataSourceHeader} and {@link QueryCapability} instances.
 */
public final class DataSourceHeaderBuilder {

    /**
     * Creates a new {@link DataSourceHeader} for the universe identified by informations encapsulated in the {@code dataSourceInfo} reference.
     *
     * @param dataSourceInfo
     *            the data source info reference
     * @param name
     *            the datasource name
     * @param longName
     *            the datasource long name
     * @param description
     *            the datasource description
     * @param answers
     *            the datasource answers
     * @return a new {@link DataSourceHeader} for the universe identified by informations encapsulated in the {@code dataSourceInfo} reference
     * @throws IOException
     *             if the serialization of the datasource identifier fails
     */
    public static DataSourceHeader createDataSourceHeader(final DataSourceInfo dataSourceInfo, final String name, final String longName, final String description,
            final List<Answer> answers) throws IOException {
        // Returned instance
        DataSourceHeader dataSourceHeader = null;

        // Create the {code DataSourceHeader} instance
        dataSourceHeader = DatasourceFactory.eINSTANCE.createDataSourceHeader();

        // Set its name
        dataSourceHeader.setName(name);

        // Set its long name
        dataSourceHeader.setLongName(longName != null && longName.length() != 0 ? longName : name);

        // Set its description
        dataSourceHeader.setDescription(description != null && description.length() != 0 ? description : dataSourceHeader.getLongName());

        // The {@code DataSourceIdentifier} instance to associate to the {@link DataSourceHeader}
        DataSourceIdentifier dataSourceIdentifier = null;

        // We create the {@link DataSourceIdentifier}
        dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        // A null dataSourceInfo leaves the identifier without info, and the serialized identifier
        // then carries only the answers, if any.
        if (dataSourceInfo != null) {
            // The identifier gets its own DataSourceInfoCopier result. A second, separate copy is
            // attached to the header further down.
            dataSourceIdentifier.setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
        }
        // Set the answers
        if (answers != null) {
            // EcoreUtil.copyAll hands fresh copies to the identifier, so the caller's Answer
            // instances are not the ones added here. A null or empty list adds no answers.
            dataSourceIdentifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
        }

        // We serialize the {@link DataSourceIdentifier} to an XMI representation (using a string)
        String dataSourceStringIdentifier = EObjectSerializer.toXMI(dataSourceIdentifier, false);

        // Set the identifier to the {@code DataSourceHeader} instance
        dataSourceHeader.setIdentifier(dataSourceStringIdentifier);
        // The identifier string is already fixed at this point, so this info reaches only the
        // header object, not the serialized identifier. A header of another class, or a null
        // dataSourceInfo, leaves it unset.
        if (dataSourceHeader instanceof DataSourceHeaderImpl && dataSourceInfo != null) {
            ((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
        }

        // Name fallbacks above: name "Sales", longName "" and description null give long name
        // "Sales" and description "Sales". A longName of "Sales Q1" would instead make both the
        // long name and the description "Sales Q1".
        return dataSourceHeader;
    }

    /**
     * Creates a new {@link DataSourceHeader} for the specified {@code universe} with a given {@code dataSourceInfo} reference. (General universe
     * information is mapped on the {@link DataSourceHeader} instances)
     *
     * @param universe
     *            the universe to transcode
     * @param dataSourceInfo
     *            the {@link DataSourceInfo} instance which provides access to repository information of the universe
     * @param answers
     *            datasource answers
     * @param preferredViewingLocale
     *            the preferred viewing locale
     * @return a new {@link DataSourceHeader} for the specified {@code universe} with a given {@code dataSourceInfo} reference
     * @throws IOException
     *             if the serialization of the datasource identifier fails
     */
    public static DataSourceHeader createDataSourceHeader(final Universe universe, final DataSourceInfo dataSourceInfo, final List<Answer> answers,
            final Locale preferredViewingLocale) throws IOException {
        // Returned instance
        DataSourceHeader dataSourceHeader = null;

        // The datasource localizer
        final DataSourceLocalizer dataSourceLocalizer = DataSourceLocalizer.createDataSourceLocalizer(universe, preferredViewingLocale);

        // The master {@link Perspective} instance
        Perspective masterPerspective = DatasourceFactory.eINSTANCE.createPerspective();

        // We unwrap the {@link Universe} if needed in case of secured universe
        final Universe localizableUniverse = universe instanceof SecuredUniverse ? ((SecuredUniverse) universe).getUnsecuredUniverse() : universe;
        // Only localization uses the unwrapped universe. The caption, the BICS and HANA checks and
        // the capabilities below read the universe as passed, secured or not. Attributes with no
        // usable translation still go through their mapping rule, so name and description are set
        // either way.
        dataSourceLocalizer.localizeMasterPerspective(localizableUniverse, masterPerspective);

        // Master perspectives name
        final String name = masterPerspective.getName();

        // DataSource long name
        final String longName = universe.getPropertyBag() == null ? null : universe.getPropertyBag().getPropertyValue("CAPTION");

        // Master perspectives description
        final String description = masterPerspective.getDescription();

        // We create the datasource header
        dataSourceHeader = (DataSourceHeaderImpl) createDataSourceHeader(dataSourceInfo, name, longName, description, answers);

        // We cast the header into an implementation class in order to access the identifier property unspecified in the API
        final DataSourceHeaderImpl dataSourceHeaderImplementation = (DataSourceHeaderImpl) dataSourceHeader;
        // The cast assumes createDataSourceHeader above returned a DataSourceHeaderImpl. The
        // identifier is read once, so every parameter built below refers to the same serialized
        // identifier, answers included.
        final String dataSourceStringIdentifier = dataSourceHeaderImplementation.getIdentifier();

        // A BICS universe takes parameters only from its data source prompts. HANA variables are
        // never read for it.
        if (UniverseHelper.isBICSUniverse(universe)) {
            // Prompt list (mandatory)
            List<Prompt> dataSourcePromptList = universe.getDataSourcePrompts();

            // For each universe prompt we create the corresponding parameter
            addBicsVariables(dataSourceHeaderImplementation, dataSourcePromptList, answers, dataSourceStringIdentifier, preferredViewingLocale);
        } else {
            // HANA specific
            final List<HanaVariable> hanaVariableList = universe.getHanaVariables();
            // getHanaVariables must not return null. Table level variables are used only when the
            // universe level list is empty; otherwise they are ignored.
            if (hanaVariableList.isEmpty()) {
                final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
                if (dataFoundation != null) {
                    List<Table> tables = dataFoundation.getTables();
                    for (Table table : tables) {
                        if (table instanceof HanaSQLTable) {
                            HanaSQLTable hanaSQLTable = (HanaSQLTable) table;
                            List<HanaVariable> hanaSQLTableVariableList = hanaSQLTable.getVariables();
                            // Variables of each HanaSQLTable are appended in table order, and
                            // duplicates across tables are not removed. Other table types
                            // contribute nothing.
                            addHanaVariables(dataSourceHeaderImplementation, hanaSQLTableVariableList, answers, dataSourceStringIdentifier, preferredViewingLocale);
                        }
                    }
                }
            } else {
                addHanaVariables(dataSourceHeaderImplementation, hanaVariableList, answers, dataSourceStringIdentifier, preferredViewingLocale);
            }
        }

        // Create and add the datasource capabilities
        final DataSourceCapability dataSourceCapability = createDataSourceCapability(universe);

        // Capabilities are derived from the universe as passed, not from the unwrapped one used
        // for localization.
        dataSourceHeader.setCapability(dataSourceCapability);

        // Return the {@link DataSourceHeader} instance
        return dataSourceHeader;
    }

    /**
     * Add BICS variables
     *
     * @param dataSourceHeader
     *            the datasource header reference
     * @param dataSourcePromptList
     *            the DataSource {@link Prompt}s
     * @param answers
     *            the {@link Answer}s
     * @param dataSourceStringIdentifier
     *            the datasource identifier
     * @param preferredViewingLocale
     *            the preferred viewing locale
     */
    private static void addBicsVariables(final DataSourceHeader dataSourceHeader, final List<Prompt> dataSourcePromptList, final List<Answer> answers,
            final String dataSourceStringIdentifier, final Locale preferredViewingLocale) {
        // dataSourcePromptList must be non-null. Each prompt yields exactly one parameter,
        // appended in list order after any parameters already on the header.
        for (Prompt prompt : dataSourcePromptList) {
            // We create the corresponding {@link Parameter}
            Parameter parameter = PromptParameterBuilder.createSapBwVariableFromPrompt(prompt, answers, dataSourceStringIdentifier, preferredViewingLocale);

            // We add the {@link Parameter} to the prompt list
            dataSourceHeader.getParameters().add(parameter);
        }
    }

    /**
     * Add HANA variables
     *
     * @param dataSourceHeader
     *            the datasource header reference
     * @param hanaVariableList
     *            the {@link HanaVariable}s
     * @param answers
     *            the {@link Answer}s
     * @param dataSourceStringIdentifier
     *            the datasource identifier
     * @param preferredViewingLocale
     *            the preferred viewing locale
     */
    private static void addHanaVariables(final DataSourceHeader dataSourceHeader, final List<HanaVariable> hanaVariableList, final List<Answer> answers,
            final String dataSourceStringIdentifier, final Locale preferredViewingLocale) {
        // A variable without a prompt adds no parameter, so the parameter count can be lower than
        // the variable count.
        for (HanaVariable hanaVariable : hanaVariableList) {
            Prompt prompt = hanaVariable.getPrompt();
            if (prompt != null) {
                // We create the corresponding {@link Parameter}
                Parameter parameter = PromptParameterBuilder.createPromptParameterFromPrompt(prompt, answers, dataSourceStringIdentifier, preferredViewingLocale);

                // We add the {@link Parameter} to the prompt list
                dataSourceHeader.getParameters().add(parameter);
            }
        }
    }

    /**
     * Creates the datasource capabilities
     *
     * @param universe
     *            the datasource universe
     * @return the datasource capabilities
     */
    public static DataSourceCapability createDataSourceCapability(final Universe universe) {
        // Use the specialized introspector, which a wrapping around a {@link Universe}
        final UniverseIntrospector introspector = UniverseIntrospector.createUniverseIntrospector(universe);

        // Create the specific datasource capabilities from the instantiated introspector
        return DataSourceCapabilityBuilder.buildDataSourceCapability(introspector);
    }

    /**
     * Creates the QueryCapability connection
     *
     * @param universe
     *            the datastore universe
     * @param connectionSolver
     *            the connection solver
     * @return the QueryCapability connection
     */
    public static QueryCapability createQueryCapability(final Universe universe, final IConnectionSolver connectionSolver) {
        // The universe and connection solver are passed through unchanged.
        return QueryCapabilityBuilder.createQueryCapability(universe, connectionSolver);
    }

    /**
     * Default constructor
     */
    private DataSourceHeaderBuilder() {
        // Does nothing
    }

}
