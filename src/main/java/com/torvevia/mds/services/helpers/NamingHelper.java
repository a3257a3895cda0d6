package com.torvevia.mds.services.helpers;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.Collection;
import java.util.List;

/**
 * Helper class for naming elements
 */
public class NamingHelper
{
    /**
     * NEW, COPY and ALIAS are localized String.format patterns, filled by formatName with a single
     * name argument.
     */
    private static final String NEW = Messages.getString("NAMING_HELPER_NAME_NEW_TEMPLATE"); //$NON-NLS-1$

    private static final String COPY = Messages.getString("NAMING_HELPER_NAME_COPY_TEMPLATE"); //$NON-NLS-1$

    private static final String ALIAS = Messages.getString("NAMING_HELPER_NAME_ALIAS_TEMPLATE"); //$NON-NLS-1$

    // Prompt identifier prefixes
    // For each prompt three characters will be used to create the identifier:
    // the first one is the instance prefix: prompt
    // the second one is the definition prefix: single or multiple value, period, interval.
    // finally is added the question
    private static final char PROMPT_PREFIX = 'p';

    // Prompt identifier prefixes
    // For each context two characters will be used to create the identifier:
    // the instance letter: context
    // the name of the context
    private static final char CONTEXT_PREFIX = 'c';

    private static final char SELECTION_SINGLE_VALUE = 's';

    private static final char SELECTION_MULTI_VALUE = 'm';

    private static final char SELECTION_INTERVAL = 'i';

    private static final char SELECTION_COMPLEX = 'c';

    private static final char SELECTION_PERIOD = 'p';

    /**
     * Interface to be implemented for a specific list of objects representing tables which are not
     * {@link UniqueNaming}
     */
    public interface IBusinessNameComparator
    {
        /**
         * @param newBusinessName
         *            the new business name
         * @param target
         *            the target to be compared to
         * @return true if the new business name clashes with the target
         */
        public boolean compare(String newBusinessName, Object target);
    }

    /**
     * Interface to be implemented by objects implementing {@link Entity} or {@link String} in a
     * case a specific type is needed.
     */
    public interface UniqueNaming
    {
        /**
         * Used by getBusinessName for elements that are neither Entity nor String.
         */
        String getName();
    }

    /**
     * Generates a new unique Name.
     * 
     * @param collection
     *            the collection to evaluate to resolve conflict names
     * @param clazz
     *            the class of Entity (or Entity proxy) which will be used to the localized name
     *            (new entity) To append at the end of the pattern name [new FOLDER] -> [new FOLDERX]
     *            (error message) To prepend at the beginning of the pattern name [An error
     *            occurred. Processing Folder: error message] * @return the newly generated name
     */
    public static String getNewName(List<?> collection, Class<?> clazz)
    {
        // The localized class name is the base; clazz also decides in formatName whether its
        // spaces are kept.
        String name = getLocalizedClass(clazz);
        return getNewName(name, collection, clazz);
    }

    /**
     * Generates a new unique Name.
     * 
     * @param name
     *            the name of the new entity For example: New [Dimension]
     * @param collection
     *            the collection to evaluate to resolve conflict names
     * @param clazz
     *            the class of Entity (or Entity proxy) which will be used to the localized name
     *            (new entity) To append at the end of the pattern name [newFOLDER] -> new
     *            [localeName 1] To prepend at the beginning of the pattern name [An error *
     *            occurred. Processing Folder: error message] * @return the newly generated name
     * @return the newly generated name
     */
    public static String getNewName(String name, List<?> collection, Class<?> clazz)
    {
        // The class plays no part in the uniqueness check, which compares the formatted name
        // case-sensitively against every element.
        return getUniqueName(collection, formatName(NEW, name, clazz));
    }

    /**
     * Generates a new unique Name by copying the supplied name.
     * 
     * @param name
     *            the name to copy For example: Copy of [Dimension] -> Copy of Dimension 1
     * @param collection
     *            the collection to evaluate to resolve conflict names
     * @param clazz
     *            the class of Entity (or Entity proxy) which will be used to the localized name
     *            (new entity To append at the end of the pattern name [newFOLDER] -> new
     *            [localeName 1] To prepend at the beginning of the pattern name [An error *
     *            occurred. Processing Folder: error message] * @return the newly generated name
     * @return the newly generated name
     */
    public static String getCopyName(String name, List<?> collection, Class<?> clazz)
    {
        return getUniqueName(collection, formatName(COPY, name, clazz));
    }

    /**
     * Generates a new unique Name representing the supplied datafoundation table alias name.
     * 
     * @param name
     *            the name to alias For example: Alias of [Dimension] -> Alias of Dimension 1
     * @param collection
     *            the collection of tables to evaluate to resolve conflict names
     * @param clazz
     *            the class of Entity (or Entity proxy) which will be used to the localized name
     *            (new entity To append at the end of the pattern name [newFOLDER] -> new
     *            [localeName 1] To prepend at the beginning of the pattern name [An error *
     *            occurred. Processing Folder: error message] * @return the newly generated name
     * @return the newly generated alias
     */
    public static String getAliasName(String name, List<?> collection, Class<?> clazz)
    {
        return getUniqueName(collection, formatName(ALIAS, name, clazz));
    }

    /**
     * Generates a new unique Name. To use with objects that are not {@link UniqueNaming}
     * 
     * @param collection
     *            the collection to evaluate containing objects to resolve conflict names
     * @param name
     *            the name to evaluate
     * @return the newly generated name
     */
    public static String getUniqueName(Collection<?> collection, String name)
    {
        // The counter is appended to the original name with no separator and starts at 1. If "New
        // Folder" and "New Folder1" both exist, the result is "New Folder2". Each try rebuilds
        // from name, so numbers never pile up.
        int number = 1;

        String newName = name;

        // With a null class every element is compared case-sensitively, except primary key
        // attributes, which are skipped.
        while (isExistingName(collection, newName, null))
        {
            newName = name + number++;
        }

        return newName;
    }

    /**
     * Generates a new unique Name. To use with objects that are not {@link UniqueNaming}
     * 
     * @param uniqueName
     *            The name to create uniqueness (Should not contain a number at the end)
     * @param collection
     *            the collection to evaluate containing objects to resolve conflict names
     * @param clazz
     *            the class of Entity (or Entity proxy) which will be checked for equality if the
     *            Entity can be die by his name
     * @param appendNumberWithoutSeparator
     *            Defines if we append the number with no separator at the end of the name
     * @return the newly generated name
     */
    public static String getUniqueName(
        String uniqueName,
        List<?> collection,
        Class<?> clazz,
        boolean appendNumberWithoutSeparator)
    {
        int number = 1;
        // The initial name contains the root
        String name = uniqueName;
        while (NamingHelper.isExistingName(collection, name, clazz))
        {
            // Example for root "Table" when "Table" exists: "Table1" without a separator,
            // "Table_1" with one. The number always goes onto the root, never onto the previous
            // try.
            if (appendNumberWithoutSeparator)
            {
                name = uniqueName + Integer.valueOf(number++);
            }
            else
            {
                name = uniqueName + '_' + Integer.valueOf(number++);
            }
        }
        return name;
    }

    /**
     * Questions must be unique inside a data foundation. For business layer elements instances, in
     * order ro make them unique, an identifier composed by a prompt definition codification (single
     * value prompt, list of value prompt, interval prompt, period prompt) and the question will be
     * used.
     * 
     * @param pPrompt
     * @return prompt identifier
     */
    public static String getPromptIdentifierFromBusinessName(Prompt pPrompt)
    {
        // Business layer prompts are keyed by business name and data foundation prompts by
        // question; otherwise both identifiers are built the same way.
        return getPromptIdentifier(pPrompt.getAnswerType(), pPrompt.isMultipleEntries(), pPrompt.getBusinessName());
    }

    /**
     * Questions must be unique inside a data foundation. For data foundation elements instances, in
     * order ro make them unique, an identifier composed by a prompt definition codification
     * (single value prompt, list of value prompt, interval prompt, period prompt) and the question
     * will be used.
     * 
     * @param pPrompt
     * @return prompt identifier
     */
    public static String getPromptIdentifierFromQuestion(Prompt pPrompt)
    {
        return getPromptIdentifier(pPrompt.getAnswerType(), pPrompt.isMultipleEntries(), pPrompt.getQuestion());
    }

    /**
     * Builds PROMPT_PREFIX, then one selection character, then the question. A single value prompt
     * with multiple entries and the question "Year?" gives "pmYear?". Multiplicity matters only
     * for SINGLE_VALUE. Any other answer type throws, and a null answer type fails at the switch.
     */
    public static String getPromptIdentifier(AnswerType pAuthoringAnswerType, boolean pIsMultipleEntries, String pQuestion)
    {
        StringBuilder promptIdentifier = new StringBuilder();

        promptIdentifier.append(PROMPT_PREFIX);

        switch (pAuthoringAnswerType)
        {
        case SINGLE_VALUE:
        {
            if (pIsMultipleEntries == false)
            {
                promptIdentifier.append(SELECTION_SINGLE_VALUE);
            }
            else
            {
                promptIdentifier.append(SELECTION_MULTI_VALUE);
            }
            break;
        }
        case INTERVAL:
        {
            promptIdentifier.append(SELECTION_INTERVAL);
            break;
        }
        case COMPLEX:
        {
            promptIdentifier.append(SELECTION_COMPLEX);
            break;
        }
        case PERIOD:
        {
            promptIdentifier.append(SELECTION_PERIOD);
            break;
        }
        default:
            throw new IllegalArgumentException(pAuthoringAnswerType.getName());
        }

        // The question is appended unchanged; StringBuilder appends a null question as the text
        // "null".
        promptIdentifier.append(pQuestion);

        return promptIdentifier.toString();
    }

    /**
     * Questions must be unique inside a data foundation. For data foundation contexts instances, in
     * order ro make them unique, an identifier composed by c plus the question will be used.
     * 
     * @param question
     * @return context identifier
     */
    public static String getContextIdentifier(String question)
    {
        StringBuilder contextIdentifier = new StringBuilder();

        // 'c' is also SELECTION_COMPLEX, but that character only appears in second position.
        // getPromptQuestion therefore never reads a context identifier as a prompt.
        contextIdentifier.append(CONTEXT_PREFIX).append(question);

        return contextIdentifier.toString();
    }

    /**
     * Gets the question from a prompt identifier.
     * 
     * We need also this pattern: identifier : p + sml + interval + period + question
     * 
     * @param pIdentifier
     * @return question
     */
    public static String getPromptQuestion(String pIdentifier)
    {
        String question = null;

        // Anything shorter than the prefix plus a selection character has no question. An
        // identifier of exactly two valid characters yields an empty question, and a null
        // identifier throws.
        if (pIdentifier.length() < 2)
        {
            question = null;
        }
        else
            if (pIdentifier.charAt(0) == PROMPT_PREFIX)
            {
                // All five selection characters map back to a question, so "ps" and "pm" give the
                // same result and the multiplicity cannot be recovered. A context identifier
                // starts with CONTEXT_PREFIX and so yields null.
                switch (pIdentifier.charAt(1))
                {
                case SELECTION_SINGLE_VALUE:
                case SELECTION_MULTI_VALUE:
                case SELECTION_INTERVAL:
                case SELECTION_COMPLEX:
                case SELECTION_PERIOD:
                    question = pIdentifier.substring(2);
                    break;
                default:
                    question = null;
                }
            }
            else
            {
                question = null;
            }

        return question;
    }

    /**
     * Gets the bicsuite identifier from the supplied unique name.
     * 
     * @param uniqueName
     *            the unique name
     * @return the unique name itself, used as identifier
     */
    public static String getSapBwVariableIdentifier(String uniqueName)
    {
        return uniqueName;
    }

    /**
     * Checks if the supplied business name is valid (no empty neither character issue)
     * 
     * 
     * @param newBusinessName
     *            the new business name
     * @param clazz
     *            The Entity classes
     * @return the detected error, null if none
     */
    public static String checkBusinessName(String newBusinessName, Class<?> clazz)
    {
        // Without a collection, only emptiness, the leading space and the characters are checked.
        return internalCheckBusinessName(newBusinessName, null, null, clazz);
    }

    /**
     * Checks if the supplied business name is valid (like {@link NamingHelper#checkBusinessName(String, Class)}
     * ). If <code>null</code> class is passed as third argument {@link Entity} will be used.
     * 
     * @param newBusinessName
     *            the new business name
     * @param collection
     *            the collection of elements that the business name should be checked for uniqueness
     * @param clazz
     *            The Entity classes
     * @return the detected error, <code>null</code> if none
     */
    public static String checkBusinessName(String newBusinessName, List<?> collection, Class<?> clazz)
    {
        // A null class falls back to Entity, so every Entity in the collection counts for
        // duplicates and the type checks never see null.
        return internalCheckBusinessName(newBusinessName, null, collection, clazz != null ? clazz
            : Entity.class);
    }

    /**
     * Checks if the supplied business name is valid (no empty neither character issue) and is
     * unique inside the supplied collection.
     * 
     * @param newBusinessName
     *            the new business name
     * @param pExceptionEntity
     *            the entity to be ignored; optional (if NULL, not used)
     * @param collection
     *            the collection of elements that the business name should be checked for uniqueness
     * @return the detected error, <code>null</code> if none
     */
    public static String checkBusinessName(
        String newBusinessName,
        Entity pExceptionEntity,
        List<?> collection)
    {
        // The exception entity's runtime class selects which elements count as duplicates; without
        // an exception entity, all Entity elements count.
        return internalCheckBusinessName(newBusinessName, pExceptionEntity, collection,
            pExceptionEntity == null ? Entity.class : pExceptionEntity.getClass());
    }

    /**
     * Checks if the supplied business name is valid (no empty neither character issue) and is
     * unique inside the supplied collection.
     * 
     * @param newBusinessName
     *            the new business name
     * @param pException
     *            the entity to be ignored; optional (if NULL, not used)
     * @param collection
     *            the collection of elements that the business name should be checked for uniqueness
     * @param pClass
     *            The Entity class
     * @return the detected error, <code>null</code> if none
     */
    public static String checkBusinessName(
        String newBusinessName,
        Entity pException,
        List<?> collection,
        Class<?> pClass)
    {
        // pClass is passed on as is, so it must not be null when a collection is given.
        return internalCheckBusinessName(newBusinessName, pException, collection, pClass);
    }

    /**
     * Converts a technical name to a name that is easier to read by human beings. This is achieved
     * by making each "word" start with a capital letter and inserting spaces between each "word".
     * For example, "rowid-offset" will become "Rowid Offset".
     * 
     * The supported characters are Alphanumerics, + and =. Other characters will be replaced with a space.
     * 
     * @param name the name to convert
     * @param convert if true, the <code>name</code> will be converted and returned, otherwise <code>name</code> will be returned
     * @return the user-freindly display name
     */
    public static String getDisplayableName(String name, boolean convert)
    {
        // Without conversion the name is returned as given, even when null; with conversion a null
        // name throws.
        if (!convert)
        {
            return name;
        }

        // Example: "myTableName" gives "My Table Name" and "ABC" gives "Abc", since only a step
        // from a lowercase to an uppercase character starts a new word.
        final StringBuilder sb = new StringBuilder(name.length());

        boolean nextCharUpper = true;

        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            boolean thisCharUpper = Character.isUpperCase(c);
            // The previous character is read from the input, not the output, so the case change
            // made on the previous step does not affect word splitting.
            boolean lastCharLower = (i > 0 && Character.isLowerCase(name.charAt(i - 1)));

            // Insert a space where a lowercase character is followed by an uppercase one
            if (i > 0 && thisCharUpper && lastCharLower)
            {
                sb.append(' ');
                nextCharUpper = true;
            }

            if (nextCharUpper)
            {
                c = Character.toUpperCase(c);
                nextCharUpper = false;
            }
            else
            {
                c = Character.toLowerCase(c);
            }

            // Replaced characters keep their position, so "a__b" gives "A  B" with two spaces;
            // only the ends are trimmed.
            if (!Character.isLetterOrDigit(c) && c != '+' && c != '=')
            {
                c = ' ';
                nextCharUpper = true;
            }

            sb.append(c);
        }
        return sb.toString().trim();
    }

    /**
     * Checks for duplication of fully qualified path with a specific comparator Actually used to
     * avoid both alias and table in the same Data Foundation model to have the same cds.
     * 
     * @param newBusinessName
     *            the new business name
     * @param tableException
     *            the table to exclude for the target collection (generally it's the current edited
     *            table)
     * @param collection
     *            the collection of {@link Table} (or derivative)
     * @param comparator
     *            the comparator
     * @return the error if the business name is not valid, <code>null</code> if valid
     */
    public static String checkFullyQualifiedPath(
        String newBusinessName,
        Table tableException,
        List<Table> collection,
        IBusinessNameComparator comparator)
    {
        if (newBusinessName == null || newBusinessName.trim().length() == 0)
        {
            return Messages.getString("NAMING_HELPER_ERROR_EMPTY"); //$NON-NLS-1$
        }

        if (newBusinessName.startsWith(" ")) //$NON-NLS-1$
        {
            return Messages.getString("NAMING_HELPER_ERROR_BEGIN_WITH_SPACE_CHAR"); //$NON-NLS-1$
        }

        for (int index = 0; index < newBusinessName.length(); index++)
        {
            char currentChar = newBusinessName.charAt(index);
            if (!isCharacterSupported(currentChar, Table.class))
            {
                return String.format(Messages.getString("NAMING_HELPER_ERROR_INVALID_CHAR"), currentChar); //$NON-NLS-1$
            }
        }

        // if the business name is the same as the previous business name of the entity,
        // then it is valid and cannot be duplicated
        if (tableException != null && newBusinessName.equals(getBusinessName(tableException)))
        {
            return null;
        }
        // Only used for Data Foundation
        else
            if (collection != null && isExistingPath(collection, newBusinessName, comparator))
            {
                return String.format(Messages.getString("NAMING_HELPER_ERROR_DUPLICATED"), newBusinessName); //$NON-NLS-1$
            }

        return null;
    }

    /**
     * Returns the localized name of a class.
     * 
     * @param clazz
     *            any class, typically subclasses of Entity
     * @return name of the class, localized
     */
    public static String getLocalizedClass(Class<?> clazz)
    {
        // Matching is by exact class, so an unlisted subclass falls through to the unlocalized
        // "[SimpleName]" form, and null gives "[Null]".
        if (clazz == Lov.class)
        {
            return Messages.getString("NAMING_HELPER_NAME_LOV"); //$NON-NLS-1$
        }
        else
            if (clazz == Prompt.class)
            {
                return Messages.getString("NAMING_HELPER_NAME_PROMPT"); //$NON-NLS-1$
            }
            else
                if (clazz == NavigationPath.class)
                {
                    return Messages.getString("NAMING_HELPER_NAME_NAVIGATION_PATH"); //$NON-NLS-1$
                }
                else
                    if (clazz == Universe.class)
                    {
                        return Messages.getString("NAMING_HELPER_NAME_BUSINESS_LAYER"); //$NON-NLS-1$
                    }
                    else
                        if (clazz == DataFoundation.class)
                        {
                            return Messages.getString("NAMING_HELPER_NAME_DATA_FOUNDATION"); //$NON-NLS-1$
                        }
                        else
                            if (clazz == Dimension.class)
                            {
                                return Messages.getString("NAMING_HELPER_NAME_DIMENSION"); //$NON-NLS-1$
                            }
                            else
                                if (clazz == BusinessObject.class)
                                {
                                    return Messages.getString("NAMING_HELPER_NAME_BUSINESS_OBJECT"); //$NON-NLS-1$
                                }
                                else
                                    if (clazz == BusinessItem.class)
                                    {
                                        return Messages.getString("NAMING_HELPER_BUSINESS_ITEM"); //$NON-NLS-1$
                                    }
                                    else
                                        if (clazz == Measure.class)
                                        {
                                            return Messages.getString("NAMING_HELPER_NAME_MEASURE"); //$NON-NLS-1$
                                        }
                                        else
                                            if (clazz == Filter.class)
                                            {
                                                return Messages.getString("NAMING_HELPER_NAME_FILTER"); //$NON-NLS-1$
                                            }
                                            else
                                                if (clazz == AnalysisDimension.class)
                                                {
                                                    return Messages.getString("NAMING_HELPER_NAME_ANALYSIS_DIMENSION"); //$NON-NLS-1$
                                                }
                                                else
                                                    if (clazz == Hierarchy.class)
                                                    {
                                                        return Messages.getString("NAMING_HELPER_NAME_HIERARCHY"); //$NON-NLS-1$
                                                    }
                                                    else
                                                        if (clazz == NamedSet.class)
                                                        {
                                                            return Messages.getString("NAMING_HELPER_NAME_NAMED_SET"); //$NON-NLS-1$
                                                        }
                                                        else
                                                            if (clazz == Attribute.class)
                                                            {
                                                                return Messages.getString("NAMING_HELPER_NAME_ATTRIBUTE"); //$NON-NLS-1$
                                                            }
                                                            else
                                                                if (clazz == Level.class)
                                                                {
                                                                    return Messages.getString("NAMING_HELPER_NAME_LEVEL"); //$NON-NLS-1$
                                                                }
                                                                else
                                                                    if (clazz == Perspective.class)
                                                                    {
                                                                        return Messages.getString("NAMING_HELPER_PERSPECTIVE"); //$NON-NLS-1$
                                                                    }
                                                                    else
                                                                        if (clazz == Folder.class)
                                                                        {
                                                                            return Messages.getString("NAMING_HELPER_NAME_FOLDER"); //$NON-NLS-1$
                                                                        }
                                                                        else
                                                                            if (clazz == CalculatedMember.class)
                                                                            {
                                                                                return Messages.getString("NAMING_HELPER_NAME_CALCULATED_MEMBER"); //$NON-NLS-1$
                                                                            }
                                                                            else
                                                                                if (clazz == Query.class)
                                                                                {
                                                                                    return Messages.getString("NAMING_HELPER_NAME_QUERY"); //$NON-NLS-1$
                                                                                }
                                                                                else
                                                                                    if (clazz == AliasTable.class)
                                                                                    {
                                                                                        return Messages.getString("NAMING_HELPER_ALIAS_TABLE"); //$NON-NLS-1$
                                                                                    }
                                                                                    else
                                                                                        if (clazz == DerivedTable.class)
                                                                                        {
                                                                                            return Messages.getString("NAMING_HELPER_DERIVED_TABLE"); //$NON-NLS-1$
                                                                                        }
                                                                                        else
                                                                                            if (clazz == SQLTable.class)
                                                                                            {
                                                                                                return Messages.getString("NAMING_HELPER_SQL_TABLE"); //$NON-NLS-1$
                                                                                            }
                                                                                            else
                                                                                                if (clazz == FederatedTable.class)
                                                                                                {
                                                                                                    return Messages.getString("NAMING_HELPER_FEDERATED_TABLE"); //$NON-NLS-1$
                                                                                                }
                                                                                                else
                                                                                                    if (clazz == Table.class)
                                                                                                    {
                                                                                                        return Messages.getString("NAMING_HELPER_TABLE"); //$NON-NLS-1$
                                                                                                    }
                                                                                                    else
                                                                                                        if (clazz == Join.class)
                                                                                                        {
                                                                                                            return Messages.getString("NAMING_HELPER_JOIN"); //$NON-NLS-1$
                                                                                                        }
                                                                                                        else
                                                                                                            if (clazz == Context.class)
                                                                                                            {
                                                                                                                return Messages.getString("NAMING_HELPER_CONTEXT"); //$NON-NLS-1$
                                                                                                            }
                                                                                                            else
                                                                                                                if (clazz == AbstractDataFoundationView.class)
                                                                                                                {
                                                                                                                    return Messages.getString("NAMING_HELPER_VIEW"); //$NON-NLS-1$
                                                                                                                }
                                                                                                                else
                                                                                                                    if (clazz == BusinessSet.class)
                                                                                                                    {
                                                                                                                        return Messages.getString("NAMING_HELPER_SET"); //$NON-NLS-1$
                                                                                                                    }
                                                                                                                    else
                                                                                                                        if (clazz == SetFolder.class)
                                                                                                                        {
                                                                                                                            return Messages.getString("NAMING_HELPER_SET_FOLDER"); //$NON-NLS-1$
                                                                                                                        }
                                                                                                                        else
                                                                                                                            if (clazz == XIBusinessSet.class)
                                                                                                                            {
                                                                                                                                return Messages.getString("NAMING_HELPER_XI_SET"); //$NON-NLS-1$
                                                                                                                            }
                                                                                                                            else
                                                                                                                                if (clazz == ProcessingGroup.class)
                                                                                                                                {
                                                                                                                                    return Messages.getString("NAMING_HELPER_PROCESSING_GROUP"); //$NON-NLS-1$
                                                                                                                                }
                                                                                                                                else
                                                                                                                                    if (clazz != null)
                                                                                                                                    {
                                                                                                                                        String simpleName = clazz.getSimpleName();
                                                                                                                                        return "[" + simpleName + "]"; //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                                    }
                                                                                                                                    return "[Null]"; //$NON-NLS-1$
    }

    /**
     * Shared checks run in a fixed order: empty, leading space, characters, then duplicates. The
     * first failure is returned as a localized message.
     */
    private static String internalCheckBusinessName(
        final String newBusinessName,
        final Object exceptionEntity,
        final List<?> collection,
        final Class<?> clazz)
    {

        // A blank or whitespace-only name is reported as empty before the leading-space rule. So "
        // " gives the empty error and " a" gives the space error, while trailing spaces pass.
        if (newBusinessName == null || newBusinessName.trim().length() == 0)
        {
            return Messages.getString("NAMING_HELPER_ERROR_EMPTY"); //$NON-NLS-1$
        }

        if (newBusinessName.startsWith(" ")) //$NON-NLS-1$
        {
            return Messages.getString("NAMING_HELPER_ERROR_BEGIN_WITH_SPACE_CHAR"); //$NON-NLS-1$
        }

        for (int index = 0; index < newBusinessName.length(); index++)
        {
            char currentChar = newBusinessName.charAt(index);
            if (!isCharacterSupported(currentChar, clazz))
            {
                // Only the first unsupported character is reported.
                return String.format(Messages.getString("NAMING_HELPER_ERROR_INVALID_CHAR"), currentChar); //$NON-NLS-1$
            }
        }

        // if the business name is the same as the previous business name of the entity,
        // then it is valid and cannot be duplicated
        if (exceptionEntity != null && newBusinessName.equals(getBusinessName(exceptionEntity)))
        {
            return null;
        }
        else
            if (collection != null)
            {
                Class<?> duplicateCheckingClass = clazz;

                // Every Table subtype is checked as Table, so an alias table cannot take the name
                // of a derived table; Column subtypes work the same way. clazz must not be null
                // here, since isAssignableFrom throws on a null argument.
                if (Table.class.isAssignableFrom(clazz))
                {
                    duplicateCheckingClass = Table.class;
                }
                else
                    if (Column.class.isAssignableFrom(clazz))
                    {
                        duplicateCheckingClass = Column.class;
                    }

                if (isExistingName(collection, newBusinessName, duplicateCheckingClass))
                {
                    return String.format(Messages.getString("NAMING_HELPER_ERROR_DUPLICATED"), newBusinessName); //$NON-NLS-1$
                }
            }

        return null;
    }

    /**
     * Letters, digits and underscore are always allowed. Any other character is refused only for
     * Connection, Universe and the two security access types, and then only if it is one of the
     * listed characters. pClass must not be null when the character is not a letter, digit or
     * underscore, because isAssignableFrom throws on null.
     */
    private static boolean isCharacterSupported(char currentChar, Class<?> pClass)
    {
        if (!Character.isLetter(currentChar) && !Character.isDigit(currentChar) && currentChar != '_')
        {
            if (Connection.class.isAssignableFrom(pClass)
                || Universe.class.isAssignableFrom(pClass)
                || DataFoundationSecurityAccess.class.isAssignableFrom(pClass)
                || BusinessSecurityAccess.class.isAssignableFrom(pClass))
            {
                String forbiddenCharacters = "/?:*<\">|\\"; //$NON-NLS-1$
                if (forbiddenCharacters.indexOf(currentChar) >= 0)
                {
                    return false;
                }
            }
            return true;
        }
        else
        {
            return true;
        }
    }

    /**
     * Decides whether newBusinessName clashes with an element of the collection. Primary key
     * attributes are skipped. A measure and a dimension clash on names that differ only in case,
     * whatever clazz filters. Otherwise only elements whose class is clazz or a subclass of it
     * count, and a null clazz counts every element. Elements must be non-null and of a type
     * getBusinessName accepts, or the check throws.
     */
    private static boolean isExistingName(
        Collection<?> collection,
        String newBusinessName,
        Class<?> clazz)
    {
        if (collection != null)
        {
            for (Object table : collection)
            {
                // Primary key attributes are never taken into account
                if (table instanceof Attribute && AttributeType.PRIMARY_KEY.equals(((Attribute) table).getType()))
                {
                    continue;
                }

                // measure and dimension names must not clash, ignoring case
                if (clazz != null
                    && ((Measure.class.isAssignableFrom(clazz) && Dimension.class
                        .isAssignableFrom(table.getClass())) || (Dimension.class
                            .isAssignableFrom(clazz) && Measure.class.isAssignableFrom(table.getClass())))
                    && newBusinessName.equalsIgnoreCase(getBusinessName(table)))
                {
                    return true;
                }
                if (clazz == null || clazz.isAssignableFrom(table.getClass()))
                {
                    if (clazz != null && !isCaseSensitive(clazz))
                    {
                        // Names of the security access types clash ignoring case, so "Sales" and
                        // "SALES" count as the same name.
                        if (newBusinessName.equalsIgnoreCase(getBusinessName(table)))
                        {
                            return true;
                        }
                    }
                    else
                        if (clazz != null && Folder.class.isAssignableFrom(clazz))
                        {
                            // Checks for folder names only if they have the same class to be able to have same names for
                            // folder in folder and dimension in a business object for example
                            if (clazz.isAssignableFrom(table.getClass())
                                && table.getClass().isAssignableFrom(clazz))
                            {
                                // Both isAssignableFrom checks pass only when the element's class
                                // is exactly clazz, so a folder of one subclass may share a name
                                // with a folder of another class.
                                if (newBusinessName.equals(getBusinessName(table)))
                                {
                                    return true;
                                }
                            }
                        }
                        else
                            if (newBusinessName.equals(getBusinessName(table)))
                            {
                                return true;
                            }
                }
            }
        }

        return false;
    }

    /**
     * Every clash is decided by the comparator, which must be non-null when the collection has
     * elements. The first match ends the search.
     */
    private static boolean isExistingPath(
        Collection<Table> collection,
        String newBusinessName,
        IBusinessNameComparator comparator)
    {
        if (collection != null)
        {
            for (Table table : collection)
            {
                if (comparator.compare(newBusinessName, table))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the security access types compare names ignoring case; every other class is
     * case-sensitive.
     */
    private static boolean isCaseSensitive(Class<?> pClass)
    {
        if (DataFoundationSecurityAccess.class.isAssignableFrom(pClass))
        {
            return false;
        }

        if (BusinessSecurityAccess.class.isAssignableFrom(pClass))
        {
            return false;
        }

        return true;
    }

    /**
     * Entity is tested first, so an Entity that also implements UniqueNaming is named by its
     * business name. Any other type, or null, throws IllegalArgumentException.
     */
    private static String getBusinessName(Object collectionEntity)
    {
        if (collectionEntity instanceof Entity)
        {
            return ((Entity) collectionEntity).getBusinessName();
        }

        if (collectionEntity instanceof String)
        {
            return (String) collectionEntity;
        }

        if (collectionEntity instanceof UniqueNaming)
        {
            return ((UniqueNaming) collectionEntity).getName();
        }

        if (collectionEntity instanceof Property)
        {
            return ((Property) collectionEntity).getName();
        }

        throw new IllegalArgumentException(
            collectionEntity == null ? "null" : collectionEntity.getClass().getName()); //$NON-NLS-1$
    }

    /**
     * Formats a new name with respect to whether the class supports whitespace or not.
     */
    private static String formatName(String pattern, String name, Class<?> clazz)
    {
        // The pattern is a localized message applied with name as its single format argument.
        String newName = String.format(pattern, name);
        if (!isCharacterSupported(' ', clazz))
        {
            newName = newName.replace(' ', '_');
        }
        return newName;
    }
}
