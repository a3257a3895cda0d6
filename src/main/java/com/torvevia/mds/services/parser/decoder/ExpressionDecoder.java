package com.torvevia.mds.services.parser.decoder;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EMap;

/**
 * <p>
 * Expression decoding that takes as input an EncodedExpression and provides as output the string corresponding
 * to this expression.
 * </p>
 * <p>
 * Expression decoding consists in transforming the parts of an EncodedExpression into their string representation, and
 * to concatenate the result. Subclasses may override the decoding of specific parts.
 * </p>
 * <p>
 * The decoding goes through the list of parts, and appends the following to the decoder variables:
 * <ul>
 * <li>For each ParsedTextPart, we append the text corresponding to this part</li>
 * <li>For each ParsedReferencePart, we check the type of Reference, and according to this type we call the appropriate
 * method</li>
 * <li>For each ParsedLocalPromptPart, we decode the local prompt</li>
 * <li>For each ParsedExecutePart, we decode the referenced list of values</li>
 * </ul>
 * <p>
 * This class also provides the following method to help decode some specific types of references:
 * <ul>
 * <li>decodePrompt</li>
 * <li>decodeLov</li>
 * <li>decodeBusinessObject</li>
 * </ul>
 *
 * @see #decodePrompt
 * @see #decodeLov
 * @see #decodeBusinessObject
 */
public class ExpressionDecoder {
    private static final ILogger LOGGER = LoggerManager.getLogger(ExpressionDecoder.class);

    /**
     * Placeholder written in place of a reference whose object cannot be found
     */
    public static final String UNKNOWN_REFERENCE = "[Unknown Reference]";
    protected static final String NULL_REFERENCE = "[NULL Reference]";

    /* Locale used for the data layer */
    protected Locale pvlLocale;

    /** We call decodeExpression(EncodedExpression, List<Prompt>) with an empty list of prompt
     *
     * @param decodeExpression
     *            The expression to decode
     */
    public DecoderResult decodeExpression(EncodedExpression decodeExpression) {

        // The list is mutable because it is copied into the decoder variables of this decoding.
        List<Prompt> availablePrompts = new ArrayList<>();
        return decodeExpression(decodeExpression, availablePrompts);

    }

    // decoder variable creation.It is in a method to be overriden in subclass
    protected DecoderVariables createDecoderVariables() {
        return new DecoderVariables();
    }

    // decoder result creation.It is in a method to be overriden in subclass
    protected DecoderResult createDecoderResult(ParserState decoderState) {
        //build DecoderResult
        return new DecoderResult("", decoderState);
    }

    // feed the decoder result.It is in a method to be overriden in subclass
    protected void feedResult(DecoderResult result, DecoderVariables vars) {
        result.setDecodedExpression(vars.getDecodedExpression());

    }

    /**
     * Implementation of the expression decoding.
     *
     * @param encodedExpression
     *            Represents the EncodedExpression to be decoded.
     * @param availablePrompts
     *            List of prompts available for the decoding (prompts that refer to Dimension).
     * @return
     *
     *         DecoderResult which contains the String associated to the encoded expression.
     */
    protected DecoderResult decodeExpression(EncodedExpression encodedExpression, List<Prompt> availablePrompts) {
        // Local variable initialization
        ParserState decoderState = new ParserState();
        DecoderVariables decoderVariables = createDecoderVariables();

        // A null prompt list is accepted and leaves the decoder's available prompts unchanged.
        if (availablePrompts != null) {
            decoderVariables.getAvailablePrompts().addAll(availablePrompts);
        }

        // Create  DecoderResult
        DecoderResult decoderResult = createDecoderResult(decoderState);

        // A null expression is reported as an error, and the result keeps the empty decoded
        // expression.
        if (encodedExpression == null) {
            String errorMessage = "ExpressionDecoder.decodeExpression: encodedExpression is null";
            decoderState.addError(errorMessage);
            LOGGER.error(errorMessage);
            return decoderResult;
        }

        // The result of the decoding is just a list of partial decoding result.
        // For each part, decoding involves one of these step:
        // 1 - the part is a text part that can be directly appended to the list of partial
        // decoding result,
        // 2 - the part is a reference part. The referenced object is taken from the part,
        // then this object is decoded,
        // 3 - the part is a local prompt part,
        // 4 - the part is an execute part.

        // decode contents of the expression
        try

        {
            // Any exception from decoding or from feedResult is recorded in the parser state and
            // the result is still returned. If the failure happens before feedResult, the decoded
            // expression keeps the empty string given by createDecoderResult.
            decodeExpression(encodedExpression, decoderState, decoderVariables);

            // feed the decoder result
            feedResult(decoderResult, decoderVariables);
        } catch (Exception ex) {
            String errorMessage = "ExpressionDecoder.decodeExpression: Error during decoding!";
            decoderState.addError(errorMessage, ex);
            LOGGER.error(errorMessage);
        }

        return decoderResult;
    }

    // decodeExpression
    protected void decodeExpression(EncodedExpression encodedExpression, ParserState decoderState,
            DecoderVariables decoderVariables) {

        List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

        // For each (encoded expression) part:
        for (ParsedPart parsedPart : parsedParts) {

            // CASE 1
            //   - the part is a text part that can be directly appended to the list of partial decoded expression
            if (parsedPart instanceof ParsedTextPart) {
                ParsedTextPart parsedTextPart = (ParsedTextPart) parsedPart;

                decoderVariables.append(parsedTextPart.getText());
            }
            // CASE 2 -
            //   - the part is a reference part. We then extract the referenced object
            //   - then parse this extracted object in order to access it's string content.
            else if (parsedPart instanceof ParsedReferencePart) {
                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
                ReferenceType referenceType = parsedReferencePart.getReferenceType();

                Object object = null;
                // An object only counts as found when it is still attached to a container. A
                // detached object is decoded like a missing one, as a wrapped UNKNOWN_REFERENCE.
                if ((parsedReferencePart.getReferencedObject() != null)
                        && (parsedReferencePart.getReferencedObject().eContainer() != null)) {
                    object = parsedReferencePart.getReferencedObject();
                }

                // CASE 2.1 - the object has not been found
                if (object == null) {
                    // - log a warning
                    String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a referenced object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);

                    // - wrap the unknown reference in the function matching the reference type

                    String function = null;
                    // The placeholder is wrapped only for WHERE, SELECT and PROMPT references. For
                    // example, a missing select object yields "@Select([Unknown Reference])",
                    // while any other reference type yields the bare placeholder.
                    switch (referenceType) {
                    case OBJECT_WHERE:
                        function = "@Where(";
                        break;
                    case OBJECT_SELECT:
                        function = "@Select(";
                        break;
                    case PROMPT:
                        function = "@Prompt(";
                        break;
                    default:
                        break;
                    }

                    if (function != null) {
                        decoderVariables.append(function);
                    }

                    // Missing object
                    decoderVariables.append(UNKNOWN_REFERENCE);

                    if (function != null) {
                        decoderVariables.append(')');
                    }

                }
                // CASE 2.2 - the object has been found, decode part is delegated by the corresponding ReferencedObject
                else {
                    ReferencedObject referencedObject = new ReferencedObject(object, referenceType);
                    decodeReferencedObject(decoderVariables, referencedObject);
                }
            }
            // CASE 3 -
            //   - the part is a local prompt part
            else if (parsedPart instanceof ParsedLocalPromptPart) {

                ParsedLocalPromptPart parsedLocalPromptPart = (ParsedLocalPromptPart) parsedPart;

                Prompt prompt = (Prompt) parsedLocalPromptPart.getPrompt();
                Lov lov = (Lov) parsedLocalPromptPart.getLov();
                // If the part carries no LOV, the prompt's own LOV is used. A static LOV found
                // this way is then written back onto the prompt, because decodePrompt reads the
                // static values from the prompt rather than from the part.
                if ((lov == null) && (prompt != null) && (prompt.getListOfValues() != null)) {
                    lov = prompt.getListOfValues();
                }

                // CASE 3.1 -
                //   - the prompt has been found
                if (prompt != null) {
                    // If lov is a static LOV the prompt is set up with it,
                    // the decoding process accesses the static lov from the prompt
                    if ((lov != null) && (lov instanceof StaticLov))
                        prompt.setListOfValues(lov);

                    // LOCAL PROMPT DECODING
                    decodePrompt(decoderVariables.getStringBuilder(), prompt, parsedLocalPromptPart.getExpression());

                }
                // CASE 3.2 -
                //   - Unexpected case, we log a warning and decode an unknown reference (same decoding has universal one)
                else {

                    // - log a warning
                    String warningMessage = "ExpressionDecoder.decodeExpression: Failed to find a prompt object";
                    decoderState.addError(warningMessage);
                    LOGGER.warn(warningMessage);

                    // - decode the unknown reference
                    String function = "@Prompt(";
                    decoderVariables.append(function);

                    decoderVariables.append(UNKNOWN_REFERENCE);

                    decoderVariables.append(')');
                }
            }
            // CASE 4 -
            //   - the part is an execute part
            else if (parsedPart instanceof ParsedExecutePart) {
                String function = "@Execute(";
                decoderVariables.append(function);

                Lov lov = (Lov) ((ParsedExecutePart) parsedPart).getReferencedLov();
                int lovIndex = ((ParsedExecutePart) parsedPart).getColumnIndex();
                if (lov == null) {
                    // - log a warning
                    String errorMessage = "ExpressionDecoder.decodeExpression: Failed : @execute contains a null list of values";
                    decoderState.addError(errorMessage);
                    LOGGER.warn(errorMessage);
                    // This returns from the whole part loop, not just this part, so no later part
                    // of the expression is decoded. The "@Execute(" already appended stays in the
                    // output.
                    return;
                }
                // CASE 4.1 -
                //   - we must retrieve the list of value
                // LOV DECODING
                decodeLov(decoderVariables.getStringBuilder(), lov, null, lovIndex);

                decoderVariables.append(')');
            }
        }
    }

    protected List<Prompt> getPrompts() {
        return null;
    }

    /**
     * Decode a referenced object. Once the referenced object has been retrieved, the decoding might be specific to this
     * type of object. The implementation done in this class is the default: only prompts are decoded.
     *
     * @param decoderVariables
     *            All parts of the prompt will be decoded into these decoder variables
     * @param referencedObject
     *            The object of the reference
     * @return true if the referenced object has been decoded
     * @see decodePrompt(-)
     */
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject) {
        // Returns false when there is nothing to decode, so callers can tell that nothing was
        // appended.
        if ((referencedObject == null) || (referencedObject.getReferencedObject() == null)) {
            return false;
        }

        // Only PROMPT references are decoded here. Every other type appends nothing and returns
        // false, leaving those types to subclasses.
        switch (referencedObject.getReferenceType()) {
        case PROMPT:
            Prompt prompt = (Prompt) referencedObject.getReferencedObject();

            // PROMPT DECODING
            decodePrompt(decoderVariables.getStringBuilder(), prompt, null);
            return true;

        default:
            break;
        }
        return false;
    }

    /**
     * Decode a prompt.
     *
     * @param stringBuilder
     *            All parts of the prompt will be decoded into this StringBuilder
     * @param prompt
     *            The Prompt object to decode
     * @see decodeLov(-)
     */
    public void decodePrompt(StringBuilder stringBuilder, Prompt prompt, String promptText) {
        // A null prompt appends nothing at all, not even "@Prompt(".
        if (prompt == null) {
            return;
        }

        stringBuilder.append("@Prompt");
        stringBuilder.append('(');

        String promptBusinessName = null;
        // If no name use the question
        promptBusinessName = prompt.getBusinessName();


        boolean isLocalPrompt = true;

        // Prompts owned by a data foundation, universe or HANA variable are universal prompts and
        // are written as a name only. Every other prompt, including one without a container, is
        // written with its full option list.
        if (prompt.eContainer() instanceof DataFoundation  || prompt.eContainer() instanceof Universe ||
                prompt.eContainer() instanceof HanaVariable) {
            isLocalPrompt = false;
        }

        // If there is a "," we have to put quotes
        boolean isQuoteNeededForPArameter = ((promptBusinessName != null) && promptBusinessName.contains(","))
                && !isLocalPrompt;

        // The name is quoted in two cases: a universal prompt whose business name contains a
        // comma, or a prompt that has no container or sits in a ParsedLocalPromptPart. The closing
        // quote below tests the same conditions, so the quotes always pair.
        if (isQuoteNeededForPArameter) {
            stringBuilder.append('\'');
        } else if ((prompt.eContainer() == null) || (prompt.eContainer() instanceof ParsedLocalPromptPart)) {
            stringBuilder.append('\'');
        }

        // Local prompts, and universal prompts without a business name, fall back to the localized
        // question text.
        if (isLocalPrompt || (promptBusinessName == null)) {
            // If local prompt or there is no name, we have to put the question in the formula
            String promptQuestion = UniverseHelper.getLocalizedPromptQuestion(prompt, pvlLocale);
            // Quotes are first collapsed and then doubled, so text that is already escaped is not
            // escaped twice. For example, both "it's" and "it''s" become "it''s".
            promptQuestion = promptQuestion.replace("''", "'");
            promptQuestion = promptQuestion.replace("'", "''");
            stringBuilder.append(promptQuestion);
        } else {
            // We precede a "'" with yet another "'"
            promptBusinessName = promptBusinessName.replace("''", "'");
            promptBusinessName = promptBusinessName.replace("'", "''");
            // A quoted name keeps its parentheses as they are. Only an unquoted name goes through
            // escapePromptName.
            if (!isQuoteNeededForPArameter) {
                // Replace parenthesis with the ad-doc representation
                promptBusinessName = EncodeDecodeHelper.escapePromptName(promptBusinessName);
            }
            // Use the business name
            stringBuilder.append(promptBusinessName);
        }

        if (isQuoteNeededForPArameter || (prompt.eContainer() == null) || (prompt.eContainer() instanceof ParsedLocalPromptPart)) {
            stringBuilder.append('\'');
        }

        // A universal prompt ends here, for example "@Prompt(Region)". The type, LOV and option
        // slots below apply only to local prompts.
        if (!isLocalPrompt) {
            stringBuilder.append(')');
        } else {

            // type
            stringBuilder.append(',');
            stringBuilder.append('\'');

            // The value type code is followed by ":" and the key type code when a key type is set.
            // For example, a numeric prompt with string keys gives 'N:A'. A data type not listed
            // here leaves the quotes empty.
            if (prompt.getDataType() == DataType.NUMERIC) {
                stringBuilder.append('N');
            } else if (prompt.getDataType() == DataType.STRING) {
                stringBuilder.append('A');
            } else if (prompt.getDataType() == DataType.DATE) {
                stringBuilder.append('D');
            } else if (prompt.getDataType() == DataType.PERCENT) {
                stringBuilder.append('P');
            } else if (prompt.getDataType() == DataType.DATE_TIME) {
                stringBuilder.append("DT");
            } else if (prompt.getDataType() == DataType.BOOLEAN) {
                stringBuilder.append('B');
            } else if (prompt.getDataType() == DataType.KEY_STRING) {
                stringBuilder.append("K");
            }

            // Percent has no key code, so a percent key type writes a bare ":".
            if (prompt.getKeyDataType() != null && prompt.getKeyDataType() != DataType.UNKNOWN) {
                stringBuilder.append(':');

                if (prompt.getKeyDataType() == DataType.NUMERIC) {
                    stringBuilder.append('N');
                } else if (prompt.getKeyDataType() == DataType.STRING) {
                    stringBuilder.append('A');
                } else if (prompt.getKeyDataType() == DataType.DATE) {
                    stringBuilder.append('D');
                } else if (prompt.getKeyDataType() == DataType.DATE_TIME) {
                    stringBuilder.append("DT");
                } else if (prompt.getKeyDataType() == DataType.BOOLEAN) {
                    stringBuilder.append('B');
                } else if (prompt.getKeyDataType() == DataType.KEY_STRING) {
                    stringBuilder.append("K");
                }
            }

            stringBuilder.append('\'');
            stringBuilder.append(',');

            Lov lov = prompt.getListOfValues();
            if ((lov != null)) {
                if (lov instanceof StaticLov) {
                    // Check whether the Lov is CC based.
                    if ((lov.eContainer() instanceof DataFoundation) || (lov.eContainer() instanceof Universe)) {
                        // In that case the mapping index gives the absolute
                        // index
                        int colIndex = UIToAbsoluteIndex(lov, prompt.getListOfValuesMappingIndex());

                        // A static LOV owned by the data foundation or universe is handed to
                        // decodeLov like a dynamic list, using the absolute column index.
                        decodeLov(stringBuilder, lov, prompt, colIndex);
                    } else {

                        // Decode static Lov, the number of rows is independent of number of columns.
                        int nbRows = ((StaticLov) lov).getRows().size();
                        // An empty static LOV writes nothing at all between the commas, not even
                        // "{}".
                        if (nbRows > 0) { // Open accolade only if we have to write at least one row
                            stringBuilder.append('{');
                        }

                        // Embedded single quotes are doubled. The pattern passed to replaceAll
                        // contains no regex metacharacters, so it matches literally.
                        String separator = String.valueOf('\'');
                        String doubleSeparator = separator + separator; // We replace the first separator with two
                        // to escape it.

                        LovColumn lovColumn = null;
                        LovColumn keyColumn = null;
                        EMap<Integer, String> list1DimData = null;
                        EMap<Integer, String> list1DimKeyData = null;
                        // take the first column of Lov and its keyColumn
                        if ((((StaticLov) lov).getColumns() != null) && (((StaticLov) lov).getColumns().size() > 0)) {
                            // Only the first column and its key column are written. Other columns
                            // of the static LOV are ignored.
                            lovColumn = ((StaticLov) lov).getColumns().get(0);
                            keyColumn = lovColumn.getKeyColumn();
                            // take the data from the columns of those two
                            list1DimData = ((StaticLovColumn) lovColumn).getData();
                            if (keyColumn != null) {
                                list1DimKeyData = ((StaticLovColumn) keyColumn).getData();
                            }
                        }

                        // For example, two rows with keys give {'East':'1','West':'2'}.
                        for (int indexRow = 0; indexRow < nbRows; indexRow++) {
                            if (indexRow != 0) {
                                stringBuilder.append(',');
                            }

                            stringBuilder.append('\'');

                            String tempString = "";
                            // If a first column data is not null we take it, otherwise we write an empty value
                            if ((list1DimData != null) && (list1DimData.get(indexRow) != null)) {
                                // With an int argument, EMap.get returns the entry at that list
                                // position, so rows are matched by order, not by key. A row with
                                // no value is written as ''.
                                tempString = list1DimData.get(indexRow).getValue();
                            }
                            tempString = tempString.replaceAll(separator, doubleSeparator);
                            stringBuilder.append(tempString);
                            stringBuilder.append('\'');
                            if ((list1DimKeyData != null) && (list1DimKeyData.size() >= 0)) {
                                stringBuilder.append(':');
                                stringBuilder.append('\'');
                                // The key column is read at the same position as the value, so it
                                // must hold at least as many entries as there are rows.
                                tempString = list1DimKeyData.get(indexRow).getValue();
                                tempString = tempString.replaceAll(separator, doubleSeparator);
                                stringBuilder.append(tempString);
                                stringBuilder.append('\'');
                            }
                        }

                        if (nbRows > 0) { // Close accolade only if we have to write at least one row
                            stringBuilder.append('}');
                        }
                    }
                } else {
                    // Support Dynamic and CC lists
                    int colIndex = UIToAbsoluteIndex(lov, prompt.getListOfValuesMappingIndex());

                    decodeLov(stringBuilder, lov, prompt, colIndex);
                }
            } else if ((prompt.getListOfValuesBusinessObjectIdentifier() != null)
                    && (prompt.getListOfValuesBusinessObjectIdentifier().length() > 0)) {
                decodeBusinessObject(stringBuilder, prompt.getListOfValuesBusinessObjectIdentifier());
            }

            // answer type
            stringBuilder.append(',');
            // Mono and Free are written when there is no original prompt text. When there is one,
            // they are written only if that text already contained them (case-insensitive), which
            // keeps re-decoded text close to what the user typed.
            String needMonoStr = ",Mono,";

            String needMonoStrDefaultsValue = ",Mono:";

            // A multiple-entries single-value prompt is written as "Multi" and never as Mono.
            switch (prompt.getAnswerType()) {
            case INTERVAL:
                stringBuilder.append("Interval");
                break;
            case SINGLE_VALUE:
                // check if "multiple entries" must be enabled
                if (prompt.isMultipleEntries()) {
                    stringBuilder.append("Multi");
                } else {
                    // if not, write Mono unless the initial text exists without it
                    if ((promptText == null)
                            || (promptText.toLowerCase(Locale.ENGLISH).contains(needMonoStr.toLowerCase(Locale.ENGLISH)) || promptText
                                    .toLowerCase(Locale.ENGLISH).contains(needMonoStrDefaultsValue.toLowerCase(Locale.ENGLISH)))) {
                        stringBuilder.append("Mono");
                    }
                }
                break;
            case COMPLEX:
                stringBuilder.append("Complex");
                break;
            default:
                // case LIST: default
                if ((promptText == null)
                        || (promptText.toLowerCase(Locale.ENGLISH).contains(needMonoStr.toLowerCase(Locale.ENGLISH)) || promptText
                                .toLowerCase(Locale.ENGLISH).contains(needMonoStrDefaultsValue.toLowerCase(Locale.ENGLISH)))) {
                    stringBuilder.append("Mono");
                }
                break;
            }

            // add Any option
            if (prompt.getMemberSelectionMode() == MemberSelectionMode.ANY) {
                stringBuilder.append(':');
                stringBuilder.append("Any");
            }

            stringBuilder.append(',');

            // constraints
            String freeStr = ",Free,";
            // Free is only possible when the prompt is unconstrained or has neither a LOV nor a
            // business-object LOV. Otherwise the slot is "Constrained", or "Primary_key" for
            // index-aware prompts.
            String freeDefaultTrue = ",Free)";

            if (prompt.isConstrained()
                    && ((prompt.getListOfValues() != null)
                            || ((prompt.getListOfValuesBusinessObjectIdentifier() != null) && (prompt
                                    .getListOfValuesBusinessObjectIdentifier().length() > 0)))) {
                stringBuilder.append(prompt.isIndexAware() ? "Primary_key" : "Constrained");
            } else {
                stringBuilder.append((promptText == null)
                        || (promptText.toLowerCase(Locale.ENGLISH).contains(freeStr.toLowerCase(Locale.ENGLISH)) || promptText
                                .toLowerCase(Locale.ENGLISH).contains(freeDefaultTrue.toLowerCase(Locale.ENGLISH)))
                        ? "Free" : "");
            }

            // keep last values option
            String persistentStr = "Persistent";
            // The persistence slot and everything after it are written when any of these
            // conditions holds: the prompt is not persistent, the text mentioned Persistent, or
            // there is a default answer, a user position, Optional or a dynamic default. Otherwise
            // the prompt closes here.
            if (!prompt.isKeepLastValues()
                    || ((promptText != null) && promptText.toLowerCase(Locale.ENGLISH).contains(
                            persistentStr.toLowerCase(Locale.ENGLISH))) || (prompt.getDefaultAnswer() != null)
                    || (prompt.getUserPosition() >= -1
                    || prompt.isOptional() || (prompt.getDynamicDefaultAnswer() != null))) {
                // specify only if it is different from default or user position or optional
                stringBuilder.append(',');

                stringBuilder.append(prompt.isKeepLastValues() ? "Persistent" : "Not_Persistent");

                EncodeDecodeHelper.decodeAnswerValue(stringBuilder, prompt);

                // The extra comma keeps an empty default-value slot, so "User:n" stays in its
                // fixed position.
                if (prompt.getUserPosition() >= -1) {
                    if (prompt.getDefaultAnswer() == null) {
                        stringBuilder.append(',');
                    }
                    stringBuilder.append(',');
                    stringBuilder.append("User:");
                    stringBuilder.append(prompt.getUserPosition());
                }
                if (prompt.isOptional()) {
                    // Commas are padded for whichever of the default-value and user-position slots
                    // were not written, so that "Optional" lands in its own position.
                    if (prompt.getDefaultAnswer() == null && prompt.getUserPosition() < -1) {
                        stringBuilder.append(',');
                    }
                    if (prompt.getUserPosition() < -1) {
                        stringBuilder.append(',');
                    }
                    stringBuilder.append(',');
                    stringBuilder.append("Optional");
                }
                if (prompt.getDynamicDefaultAnswer() != null) {
                    if (prompt.getDefaultAnswer() != null) {
                        String warningMessage = "The current prompt definition contains default values and also a formula";
                        LOGGER.warn(warningMessage);
                    }
                    // Pad the positions of the omitted default value, user position and optional options
                    if (prompt.getDefaultAnswer() == null && prompt.getUserPosition() < -1 && !prompt.isOptional()) {
                        // The same padding applies to the dynamic default: missing default, user
                        // and optional slots each still take one comma.
                        stringBuilder.append(',');
                    }
                    if (prompt.getUserPosition() < -1 && !prompt.isOptional()) {
                        stringBuilder.append(',');
                    }
                    if (!prompt.isOptional()) {
                        stringBuilder.append(',');
                    }
                    EncodeDecodeHelper.decodeDynamicDefaultAnswer(stringBuilder, prompt);
                }
            } else {
                stringBuilder.append(')');
                return;
            }

            // Not prompted option
            if (!prompt.isPromptToUser()) {
                // This is reached only after the persistence block. The early return above closes
                // the prompt without ever writing Not_Prompted.
                stringBuilder.append(',');
                stringBuilder.append("Not_Prompted");
            }

            stringBuilder.append(')');
        }
    }

    //Convert a number representing a column index in the UI into an absolute Column Index.
    public int UIToAbsoluteIndex(Lov lov, int colIndex) {

        // The UI index counts only visible columns. Hidden columns at or before it are added to
        // get the absolute position.
        int nbHiddenCol = 0;
        int nbCol = 0;

        for (LovColumn col : lov.getColumns()) {
            if (col.isHidden()) {
                nbHiddenCol++;
            } else {
                nbCol++;
            }
            // The loop stops at the visible column colIndex, so hidden columns beyond it are not counted.
            // For example, with columns [hidden, visible, visible], UI index 1 gives 2.
            if ((nbCol) > colIndex) {
                break;
            }
        }

        return (colIndex + nbHiddenCol);
    }

    /**
     * Decode a list of values
     *
     * @param stringBuilder
     *            All parts of the List of values will be decoded into this StringBuilder
     * @param lov
     *            The LOV to decode
     * @param prompt
     *            The prompt that holds this list of values
     * @param colIndex
     *            The column (of the LOV) to use to retrieve the values of the list of values
     */
    protected void decodeLov(StringBuilder stringBuilder, Lov lov, Prompt prompt, int colIndex) {
        // to be implemented in subclass
        return;
    }

    /**
     * Decode a Business Object
     *
     * @param stringBuilder
     *            The Business Object will be decoded into this StringBuilder
     * @param listOfValuesBusinessObjectIdentifier
     *            The unique ID of the Business Object
     */
    protected void decodeBusinessObject(StringBuilder stringBuilder, String listOfValuesBusinessObjectIdentifier) {
        // to be implemented in subclass
        return;
    }

}
