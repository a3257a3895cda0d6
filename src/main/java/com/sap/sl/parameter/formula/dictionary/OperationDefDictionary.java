/*
 * Builds, for one locale, a catalog of the operators and functions a parameter formula may use,
 * keyed by string identifier, and attaches to each a localized token, help text and syntax text.
 * The constructor fills a sorted map through the create methods, then setLocale reads all texts
 * from OperationDefMessages into three string maps, then setParserNames derives each operation's
 * upper-cased parser name from those tokens, so the steps must run in that order. Date, weekday
 * and control keywords get tokens and texts too, but are not stored as operations; getKeywords
 * wraps them in KeywordDef objects on demand. Every query returns a new list or a looked-up
 * string. The nested exceptions report a missing token or text during construction and resolve
 * their messages through Messages.
 */
package com.sap.sl.parameter.formula.dictionary;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.dictionary.FunctionDef.FunctionCategory;
import com.sap.sl.parameter.formula.dictionary.OperationDef.ReturnQualification;
import com.sap.sl.parameter.formula.dictionary.OperationDef.ReturnType;
import com.sap.sl.parameter.formula.dictionary.ParameterDescription.ParameterQualification;
import com.sap.sl.parameter.formula.dictionary.ParameterDescription.ParameterType;
import com.sap.sl.parameter.formula.util.ParameterFormulaRuntimeException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every map is filled only by the constructor; no shown method writes to a map afterwards, so
 * lookups after construction read a fixed catalog.
 */
public final class OperationDefDictionary
{
   /**
    * Passed as the second argument of ParameterDescription so each parameter line reads as
    * optional or required rather than as a bare boolean.
    */
   private final static boolean OPTIONAL = true;
   private final static boolean REQUIRED = false;
   /**
    * The constructor always passes this value, so any missing help or syntax text makes
    * construction fail instead of storing an empty text.
    */
   private final static boolean STRICT_MODE = true;

   /**
    * Fixed parser names that setParserNames gives to two special identifiers instead of a
    * localized token.
    */
   private final static String AT_VARIABLE_NAME = "@VARIABLE";
   private final static String AT_EXECUTE_NAME = "@EXECUTE";

   /**
    * Returned by the localized getters when an identifier has no entry, so callers get an empty
    * text rather than null.
    */
   private final static String EMPTY_STRING = new String();

   /**
    * A TreeMap, so every iteration below (lists, parser-name lookup, setLocale) runs in String
    * natural order of the identifiers, uppercase letters before lowercase; putting an identifier a
    * second time replaces the earlier definition.
    */
   private final Map<String, OperationDef> mapIdOperations;
   /**
    * Trimmed user tokens, keyed by both operation identifiers and the keyword identifiers of
    * LOCALIZED_KEYWORDS; setParserNames, getKeywords and localizeKeyword all read it.
    */
   private final Map<String, String> mapIdTokens;
   /**
    * Trimmed help and syntax texts, filled by setLocale for the same identifiers as mapIdTokens.
    */
   private final Map<String, String> mapIdHelps;
   private final Map<String, String> mapIdSyntaxicHelps;
   /**
    * Never null after construction; used both to fetch texts and to upper-case parser names, so
    * lookups and stored names fold case the same way.
    */
   private final Locale formulaLocale;

   public enum LocalizedProperty
   {
      NAME, HELP, SYNTAX
   }

   /**
    * Result of localizeKeyword, naming which structural word a piece of user text stands for.
    */
   public enum LocalizedKeyword
   {
      AND, OR, IF, THEN, ELSE;
   }

   /**
    * Keyword identifiers that get tokens and texts but no OperationDef. The first three entries
    * are the control words, which getKeywords skips by starting at index 3; the trailing null ends
    * the table and every loop over it skips null entries.
    */
   private static final String LOCALIZED_KEYWORDS[] =
   { "Keyword_If", // IF
         "Keyword_Then", // THEN
         "Keyword_Else", // ELSE
         "Keyword_Sunday", "Keyword_Monday", "Keyword_Tuesday", "Keyword_Wednesday", "Keyword_Thursday", "Keyword_Friday", "Keyword_Saturday",
         "Keyword_Year", "Keyword_Quarter", "Keyword_Month", "Keyword_Semester", "Keyword_Day", "Keyword_Weekday", "Keyword_Week", "Keyword_Hour",
         "Keyword_Minute", "Keyword_Second", null };

   /**
    * Creates all definitions, then localizes them; a missing token or, in strict mode, a missing
    * help or syntax text throws one of the nested exceptions and no dictionary is built.
    */
   public OperationDefDictionary(final Locale formulaLocale)
   {
      // A null locale falls back to English, so every later step has a locale to fold case and
      // fetch texts with.
      this.formulaLocale = (formulaLocale == null) ? Locale.ENGLISH : formulaLocale;
      mapIdOperations = new TreeMap<String, OperationDef>();
      mapIdTokens = new HashMap<String, String>();
      mapIdHelps = new HashMap<String, String>();
      mapIdSyntaxicHelps = new HashMap<String, String>();
      // The five create calls only insert into the TreeMap, so their order does not affect
      // iteration order; they must all finish before setLocale, which only localizes identifiers
      // already present.
      createNumericScalarOperations(mapIdOperations);
      createFilterOperations(mapIdOperations);
      createStringOperations(mapIdOperations);
      createTimeOperations(mapIdOperations);
      createConversionOperations(mapIdOperations);

      // Must precede setParserNames, which reads the tokens this call puts into mapIdTokens.
      setLocale(mapIdOperations, mapIdTokens, mapIdHelps, mapIdSyntaxicHelps, this.formulaLocale, STRICT_MODE);
      // Gives every stored operation a parser name, which getOperationDefFromParserName compares
      // against.
      setParserNames(mapIdOperations, mapIdTokens, this.formulaLocale);
   }

   /**
    * Returns every operation, operators and functions alike, in identifier order; the list is new
    * on each call but holds the dictionary's own definition objects.
    */
   public List<OperationDef> getOperations()
   {
      final ArrayList<OperationDef> userOperations = new ArrayList<OperationDef>();
      for (Map.Entry<String, OperationDef> entry : mapIdOperations.entrySet())
      {
         userOperations.add(entry.getValue());
      }
      return userOperations;
   }

   /**
    * Keeps only OperatorDef entries; Op_InvertSign is built as a ScalarFunctionDef, so despite its
    * prefix it is listed by getFunctions and not here.
    */
   public List<OperationDef> getOperators()
   {
      final ArrayList<OperationDef> userOperations = new ArrayList<OperationDef>();
      for (Map.Entry<String, OperationDef> entry : mapIdOperations.entrySet())
      {
         if (entry.getValue() instanceof OperatorDef)
         {
            userOperations.add(entry.getValue());
         }
      }
      return userOperations;
   }

   /**
    * Keeps only FunctionDef entries, in identifier order.
    */
   public List<OperationDef> getFunctions()
   {
      final ArrayList<OperationDef> userOperations = new ArrayList<OperationDef>();
      for (Map.Entry<String, OperationDef> entry : mapIdOperations.entrySet())
      {
         if (entry.getValue() instanceof FunctionDef)
         {
            userOperations.add(entry.getValue());
         }
      }
      return userOperations;
   }

   /**
    * Builds fresh KeywordDef objects for the date, weekday and interval keywords, in table order,
    * each time it is called.
    */
   public List<OperationDef> getKeywords()
   {
      final ArrayList<OperationDef> userKeywords = new ArrayList<OperationDef>();
      // Index 3 skips Keyword_If, Keyword_Then and Keyword_Else, which localizeKeyword handles
      // instead.
      for (int i = 3; i < LOCALIZED_KEYWORDS.length; i++)
      {
         final String identifier = LOCALIZED_KEYWORDS[i];
         if (identifier != null)
         {
            final String userToken = mapIdTokens.get(identifier);
            final KeywordDef kd = new KeywordDef(identifier);
            // The parser name here is the trimmed token as stored, not upper-cased as
            // setParserNames does for operations.
            kd.setParserName(userToken);
            userKeywords.add(kd);
         }
      }
      return userKeywords;
   }

   /**
    * Filters functions by category in identifier order; a null category makes compareTo throw
    * NullPointerException.
    */
   public List<OperationDef> getFunctionsByCategory(final FunctionDef.FunctionCategory cat)
   {
      final ArrayList<OperationDef> userOperations = new ArrayList<OperationDef>();
      for (Map.Entry<String, OperationDef> entry : mapIdOperations.entrySet())
      {
         if (entry.getValue() instanceof FunctionDef)
         {
            final FunctionDef funcDef = (FunctionDef) entry.getValue();
            // For enum constants compareTo returns 0 only for the same constant, so this is an
            // identity test.
            if (funcDef.getFunctionCategory().compareTo(cat) == 0)
            {
               userOperations.add(entry.getValue());
            }
         }
      }
      return userOperations;
   }

   /**
    * Returns null for an identifier that was never added, including keyword identifiers, which
    * have tokens but no definition.
    */
   public OperationDef getOperationDef(final String identifier)
   {
      return mapIdOperations.containsKey(identifier) ? mapIdOperations.get(identifier) : null;
   }

   /**
    * Resolves text typed in a formula to its definition: first against localized parser names,
    * then against raw identifiers. Returns null when neither matches; a null argument throws
    * NullPointerException at the first call on it.
    */
   public OperationDef getOperationDefFromParserName(final String parserName)
   {
      // Upper-cased with the same locale used to build parser names, so case folding matches; for
      // example, under a Turkish locale a lowercase i becomes a dotted capital on both sides.
      final String uParseName = parserName.toUpperCase(formulaLocale);

      for (Map.Entry<String, OperationDef> op : mapIdOperations.entrySet())
      {
         OperationDef operation = op.getValue();
         if (operation.getParserName().equals(uParseName))
         {
            return operation;
         }
      }

      // Fallback pass: the raw identifier, ignoring case, also resolves, e.g. "fct_abs" finds
      // Fct_Abs even when its localized token differs. Parser names win because this pass runs
      // second.
      for (Map.Entry<String, OperationDef> op : mapIdOperations.entrySet())
      {
         final OperationDef operation = op.getValue();
         if (op.getKey().equalsIgnoreCase(parserName))
         {
            return operation;
         }
      }

      return null;
   }

   /**
    * Token for an operation or keyword identifier, or the empty text when unknown; for Op_Addition
    * this is always "+".
    */
   public String getLocalizedName(final String identifier)
   {
      return mapIdTokens.containsKey(identifier) ? mapIdTokens.get(identifier) : EMPTY_STRING;
   }

   /**
    * Trimmed help text; identifiers with no entry yield the empty text.
    */
   public String getLocalizedHelp(final String identifier)
   {
      return mapIdHelps.containsKey(identifier) ? mapIdHelps.get(identifier) : EMPTY_STRING;
   }

   public String getLocalizedSyntax(final String identifier)
   {
      return mapIdSyntaxicHelps.containsKey(identifier) ? mapIdSyntaxicHelps.get(identifier) : EMPTY_STRING;
   }

   /**
    * Result type of a call: the declared type when it is fixed, otherwise a type chosen from the
    * first argument. The identifier must be in the dictionary, because an unknown one makes op
    * null and the next line throws NullPointerException.
    */
   public ReturnType deduceReturnType(final String identifier, final ArrayList<ParameterType> parametersTypes)
   {
      // Only Fct_IfThenElse is declared with ReturnType.Any among the definitions built here, so
      // for every other identifier the declared type is returned directly.
      final OperationDef op = mapIdOperations.get(identifier);
      if (op.getReturnType() != ReturnType.Any)
      {
         return op.getReturnType();
      }
      else if (parametersTypes.size() > 0)
      {
         switch (parametersTypes.get(0))
         {
            case Numeric:
               return ReturnType.Numeric;
            case Boolean:
               return ReturnType.Boolean;
            case Date:
               return ReturnType.Date;
            // Any other first type, including DateTime, String or Any, yields String; for example
            // a first argument of type Numeric gives Numeric, one of type DateTime gives String.
            default:
               return ReturnType.String;
         }
      }
      else
      {
         return ReturnType.String;
      }
   }

   /**
    * Maps user text to AND, OR, IF, THEN or ELSE, accepting either the localized token in any case
    * or the exact identifier; tests run in that order and the first match wins. Null text or text
    * matching none of them returns null.
    */
   public LocalizedKeyword localizeKeyword(final String text)
   {
      // Op_And and Op_Or get their tokens because they are created as operators; the If, Then and
      // Else tokens come from the keyword table.
      if (getLocalizedName("Op_And").equalsIgnoreCase(text) || "Op_And".equals(text))
      {
         return LocalizedKeyword.AND;
      }
      if (getLocalizedName("Op_Or").equalsIgnoreCase(text) || "Op_Or".equals(text))
      {
         return LocalizedKeyword.OR;
      }
      if (getLocalizedName("Keyword_If").equalsIgnoreCase(text) || "Keyword_If".equals(text))
      {
         return LocalizedKeyword.IF;
      }
      if (getLocalizedName("Keyword_Then").equalsIgnoreCase(text) || "Keyword_Then".equals(text))
      {
         return LocalizedKeyword.THEN;
      }
      if (getLocalizedName("Keyword_Else").equalsIgnoreCase(text) || "Keyword_Else".equals(text))
      {
         return LocalizedKeyword.ELSE;
      }
      return null;
   }

   public Locale getFormulaLocale()
   {
      return formulaLocale;
   }

   /**
    * Symbolic operators get fixed tokens that do not depend on the locale; every other identifier,
    * including Op_Equal, Op_And and Op_Or, takes its token from OperationDefMessages.
    */
   private static String getUserToken(final String identifier, final Locale formulaLocale)
   {
      if (identifier.equals("Op_Addition"))
      {
         return "+";
      }
      else if (identifier.equals("Op_Subtraction"))
      {
         return "-";
      }
      else if (identifier.equals("Op_Multiplication"))
      {
         return "*";
      }
      else if (identifier.equals("Op_Division"))
      {
         return "/";
      }
      else if (identifier.equals("Op_Greater"))
      {
         return ">";
      }
      else if (identifier.equals("Op_GreaterEqual"))
      {
         return ">=";
      }
      else if (identifier.equals("Op_Less"))
      {
         return "<";
      }
      else if (identifier.equals("Op_LessEqual"))
      {
         return "<=";
      }
      else if (identifier.equals("Op_NotEqual"))
      {
         return "<>";
      }
      else
      {
         // A null or empty answer here makes setLocale throw IdentifierNotFoundException whatever
         // the mode.
         return OperationDefMessages.getOperationName(identifier, formulaLocale);
      }
   }

   /**
    * Fills the token, help and syntax maps, first for the keyword table, then for every operation;
    * each value is trimmed before it is stored. A missing token always throws; a missing help or
    * syntax text throws only in strict mode, and otherwise is stored as the empty text.
    */
   private static void setLocale(final Map<String, OperationDef> mapIdOperations, final Map<String, String> mapIdTokens,
         final Map<String, String> mapIdHelps, final Map<String, String> mapIdSyntaxicHelps, final Locale formulaLocale, final boolean strictMode)
   {
      // Keyword pass: failures here throw HelpNotFoundException or SyntaxNotFoundException, while
      // the operation pass below throws the Localized variants, so the exception type tells which
      // pass failed.
      for (int i = 0; i < LOCALIZED_KEYWORDS.length; i++)
      {
         final String identifier = LOCALIZED_KEYWORDS[i];
         if (identifier != null)
         {
            final String userToken = getUserToken(identifier, formulaLocale);
            // A token of only spaces passes this check and is stored as the empty text after
            // trimming.
            if (userToken == null || userToken.isEmpty())
            {
               throw new IdentifierNotFoundException(identifier);
            }
            mapIdTokens.put(identifier, userToken.trim());

            String translation = OperationDefMessages.getOperationHelp(identifier, formulaLocale);
            // In non-strict mode the missing text becomes the empty text, which trim leaves
            // unchanged.
            if (translation == null)
            {
               if (strictMode)
               {
                  throw new HelpNotFoundException(identifier);
               }
               translation = OperationDefDictionary.EMPTY_STRING;
            }
            mapIdHelps.put(identifier, translation.trim());

            translation = OperationDefMessages.getOperationSyntax(identifier, formulaLocale);
            if (translation == null)
            {
               if (strictMode)
               {
                  throw new SyntaxNotFoundException(identifier);
               }
               translation = OperationDefDictionary.EMPTY_STRING;
            }
            mapIdSyntaxicHelps.put(identifier, translation.trim());
         }
      }

      // Operation pass, in identifier order; the first missing text found aborts the remaining
      // identifiers, leaving the maps partly filled.
      for (Map.Entry<String, OperationDef> op : mapIdOperations.entrySet())
      {
         final String identifier = op.getKey();

         final String userToken = getUserToken(identifier, formulaLocale);
         if (userToken == null || userToken.isEmpty())
         {
            throw new IdentifierNotFoundException(identifier);
         }
         mapIdTokens.put(identifier, userToken.trim());

         String translation = OperationDefMessages.getOperationHelp(identifier, formulaLocale);
         if (translation == null)
         {
            if (strictMode)
            {
               throw new LocalizedHelpNotFoundException(identifier);
            }
            translation = OperationDefDictionary.EMPTY_STRING;
         }
         mapIdHelps.put(identifier, translation.trim());

         translation = OperationDefMessages.getOperationSyntax(identifier, formulaLocale);
         if (translation == null)
         {
            if (strictMode)
            {
               throw new LocalizedSyntaxNotFoundException(identifier);
            }
            translation = OperationDefDictionary.EMPTY_STRING;
         }
         mapIdSyntaxicHelps.put(identifier, translation.trim());
      }
   }

   /**
    * Arithmetic operators and numeric functions; every parameter is Numeric and may be a constant
    * or a scalar.
    */
   private static void createNumericScalarOperations(final Map<String, OperationDef> mapIdOperations)
   {
      final ArrayList<ParameterQualification> arithmeticQualifications = new ArrayList<ParameterQualification>();
      arithmeticQualifications.add(ParameterQualification.Constant);
      arithmeticQualifications.add(ParameterQualification.Scalar);

      OperatorDef op = new OperatorDef("Op_Addition", ReturnType.Numeric, ReturnQualification.Scalar);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_Subtraction", ReturnType.Numeric, ReturnQualification.Scalar);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_Multiplication", ReturnType.Numeric, ReturnQualification.Scalar);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_Division", ReturnType.Numeric, ReturnQualification.Scalar);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, op);

      // Built as a function with one parameter, not as an operator, so getOperators leaves it out.
      ScalarFunctionDef fct = new ScalarFunctionDef("Op_InvertSign", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Modulo", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Power", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Sqrt", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Exp", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Abs", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      // Fct_Log takes a required value and an optional second numeric argument, as Fct_Round does
      // further down; all other numeric functions here take exactly one or two required arguments.
      fct = new ScalarFunctionDef("Fct_Log", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, OPTIONAL, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Log10", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Ln", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Cos", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Sign", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Sin", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Tan", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Floor", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Ceil", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Round", ReturnType.Numeric, FunctionCategory.Numeric);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, arithmeticQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, OPTIONAL, arithmeticQualifications));
      add(mapIdOperations, fct);
   }

   /**
    * Boolean-valued operators and logical functions; all operators here return a Filter-qualified
    * Boolean.
    */
   private static void createFilterOperations(final Map<String, OperationDef> mapIdOperations)
   {
      // And, Or, Not and the IfThenElse condition accept only Filter-qualified Boolean arguments,
      // so a comparison can feed them but a plain scalar cannot.
      final ArrayList<ParameterQualification> booleanQualifications = new ArrayList<ParameterQualification>();
      booleanQualifications.add(ParameterQualification.Filter);
      OperatorDef op = new OperatorDef("Op_Or", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_And", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      add(mapIdOperations, op);

      // Comparisons accept any parameter type, as long as each argument is a scalar or a constant.
      final ArrayList<ParameterQualification> comparisonQualifications = new ArrayList<ParameterQualification>();
      comparisonQualifications.add(ParameterQualification.Scalar);
      comparisonQualifications.add(ParameterQualification.Constant);

      op = new OperatorDef("Op_Equal", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_NotEqual", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_Greater", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_GreaterEqual", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_Less", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      op = new OperatorDef("Op_LessEqual", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      // Three required arguments of any type: the tested value and the two bounds.
      op = new OperatorDef("Op_Between", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, op);

      final ArrayList<ParameterQualification> constantQualification = new ArrayList<ParameterQualification>();
      constantQualification.add(ParameterQualification.Constant);
      // The second argument must be a constant list of values, while the tested value may also be
      // a scalar.
      op = new OperatorDef("Op_InList", ReturnType.Boolean, ReturnQualification.Filter);
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      op.getParameterDescriptions().add(new ParameterDescription(ParameterType.ListOfValues, REQUIRED, constantQualification));
      add(mapIdOperations, op);

      // The second string argument must be a constant, whereas the first may be a scalar.
      ScalarFunctionDef matchFct = new ScalarFunctionDef("Fct_Match", ReturnType.Boolean, FunctionCategory.Logical);
      matchFct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, comparisonQualifications));
      matchFct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, constantQualification));
      add(mapIdOperations, matchFct);

      ScalarFunctionDef notFct = new ScalarFunctionDef("Fct_Not", ReturnType.Boolean, FunctionCategory.Logical);
      notFct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      add(mapIdOperations, notFct);

      ScalarFunctionDef errFct = new ScalarFunctionDef("Fct_IsError", ReturnType.Boolean, FunctionCategory.Logical);
      errFct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, errFct);

      ScalarFunctionDef nulFct = new ScalarFunctionDef("Fct_IsNull", ReturnType.Boolean, FunctionCategory.Logical);
      nulFct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, comparisonQualifications));
      add(mapIdOperations, nulFct);

      // Declared with ReturnType.Any; deduceReturnType then picks the concrete type from the first
      // entry of the argument types it is given.
      ScalarFunctionDef fct = new ScalarFunctionDef("Fct_IfThenElse", ReturnType.Any, FunctionCategory.Logical);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Boolean, REQUIRED, booleanQualifications));
      final ArrayList<ParameterQualification> allQualifications = new ArrayList<ParameterQualification>();
      allQualifications.add(ParameterQualification.Constant);
      allQualifications.add(ParameterQualification.Scalar);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, allQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Any, REQUIRED, allQualifications));
      add(mapIdOperations, fct);
   }

   /**
    * String functions plus System functions; each System function takes no argument except
    * Fct_UserAttribute, which takes one string.
    */
   private static void createStringOperations(final Map<String, OperationDef> mapIdOperations)
   {
      final ArrayList<ParameterQualification> stringQualification = new ArrayList<ParameterQualification>();
      stringQualification.add(ParameterQualification.Constant);
      stringQualification.add(ParameterQualification.Scalar);

      final ArrayList<ParameterQualification> constantQualification = new ArrayList<ParameterQualification>();
      constantQualification.add(ParameterQualification.Constant);

      ScalarFunctionDef fct = new ScalarFunctionDef("Fct_Concat", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Left", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Right", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_LeftTrim", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_RightTrim", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Trim", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Lower", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Upper", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Length", ReturnType.Numeric, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Substr", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, OPTIONAL, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Instr", ReturnType.Numeric, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, OPTIONAL, stringQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Replace", ReturnType.String, FunctionCategory.String);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);

      // System-category functions with no parameter descriptions, all returning String.
      fct = new ScalarFunctionDef("Fct_CurrentUser", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DatabaseUser", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DocumentIdentifier", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DocumentName", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_GetDominantPreferredViewingLocale", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DataProviderName", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DataProviderType", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_GetPreferredViewingLocale", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_UniverseIdentifier", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_UniverseName", ReturnType.String, FunctionCategory.System);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_UserAttribute", ReturnType.String, FunctionCategory.System);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, stringQualification));
      add(mapIdOperations, fct);
   }

   /**
    * Conversion functions: the value to convert may be constant or scalar, but any format argument
    * must be a constant.
    */
   private static void createConversionOperations(final Map<String, OperationDef> mapIdOperations)
   {
      final ArrayList<ParameterQualification> allQualifications = new ArrayList<ParameterQualification>();
      allQualifications.add(ParameterQualification.Constant);
      allQualifications.add(ParameterQualification.Scalar);

      final ArrayList<ParameterQualification> constantQualification = new ArrayList<ParameterQualification>();
      constantQualification.add(ParameterQualification.Constant);

      // The format string is optional here and in Fct_FormatNumber and Fct_ToNumber, but required
      // in Fct_ToDate.
      ScalarFunctionDef fct = new ScalarFunctionDef("Fct_FormatDate", ReturnType.String, FunctionCategory.Conversion);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, allQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, OPTIONAL, constantQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_FormatNumber", ReturnType.String, FunctionCategory.Conversion);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, allQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, OPTIONAL, constantQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_ToNumber", ReturnType.Numeric, FunctionCategory.Conversion);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, allQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, OPTIONAL, constantQualification));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_ToDate", ReturnType.Date, FunctionCategory.Conversion);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, allQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.String, REQUIRED, constantQualification));
      add(mapIdOperations, fct);
   }

   /**
    * Date functions: current date and time, part extraction, construction from numbers, and
    * interval arithmetic driven by keyword parameters.
    */
   private static void createTimeOperations(final Map<String, OperationDef> mapIdOperations)
   {
      ScalarFunctionDef fct = new ScalarFunctionDef("Fct_CurrentDate", ReturnType.Date, FunctionCategory.Date);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_CurrentDatetime", ReturnType.DateTime, FunctionCategory.Date);
      add(mapIdOperations, fct);

      final ArrayList<ParameterQualification> dateQualifications = new ArrayList<ParameterQualification>();
      dateQualifications.add(ParameterQualification.Constant);
      dateQualifications.add(ParameterQualification.Scalar);
      fct = new ScalarFunctionDef("Fct_Year", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Semester", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Quarter", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Month", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Week", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Day", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      final ArrayList<String> firstDayOfWeekKeywords = new ArrayList<String>();
      firstDayOfWeekKeywords.add("Keyword_Sunday");
      firstDayOfWeekKeywords.add("Keyword_Monday");
      firstDayOfWeekKeywords.add("Keyword_Tuesday");
      firstDayOfWeekKeywords.add("Keyword_Wednesday");
      firstDayOfWeekKeywords.add("Keyword_Thursday");
      firstDayOfWeekKeywords.add("Keyword_Friday");
      firstDayOfWeekKeywords.add("Keyword_Saturday");
      // Built from the seven day keyword identifiers and passed as the same object to Fct_WeekDay
      // and Fct_DatesBetween.
      final ParameterDescription firstDayOfWeekParameter = new ParameterDescription(firstDayOfWeekKeywords, true);
      fct = new ScalarFunctionDef("Fct_WeekDay", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      fct.getParameterDescriptions().add(firstDayOfWeekParameter);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Hour", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Minute", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_Second", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      add(mapIdOperations, fct);

      final ArrayList<ParameterQualification> datePartQualifications = new ArrayList<ParameterQualification>();
      datePartQualifications.add(ParameterQualification.Constant);
      datePartQualifications.add(ParameterQualification.Scalar);
      // Three required numeric parts produce a Date; Fct_DateTime below needs six.
      fct = new ScalarFunctionDef("Fct_Date", ReturnType.Date, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DateTime", ReturnType.DateTime, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      add(mapIdOperations, fct);

      final ArrayList<String> dateIntervalKeywords = new ArrayList<String>();
      dateIntervalKeywords.add("Keyword_Year");
      dateIntervalKeywords.add("Keyword_Semester");
      dateIntervalKeywords.add("Keyword_Quarter");
      dateIntervalKeywords.add("Keyword_Month");
      dateIntervalKeywords.add("Keyword_Week");
      dateIntervalKeywords.add("Keyword_Weekday");
      dateIntervalKeywords.add("Keyword_Day");
      dateIntervalKeywords.add("Keyword_Hour");
      dateIntervalKeywords.add("Keyword_Minute");
      dateIntervalKeywords.add("Keyword_Second");
      // Interval keyword parameter, passed as the same object to Fct_RelativeDate and
      // Fct_DatesBetween; its list includes Keyword_Weekday as well as the day and time units.
      ParameterDescription dateIntervalParameter = new ParameterDescription(dateIntervalKeywords, true);
      fct = new ScalarFunctionDef("Fct_RelativeDate", ReturnType.Date, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.Numeric, REQUIRED, datePartQualifications));
      fct.getParameterDescriptions().add(dateIntervalParameter);
      add(mapIdOperations, fct);

      fct = new ScalarFunctionDef("Fct_DatesBetween", ReturnType.Numeric, FunctionCategory.Date);
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      fct.getParameterDescriptions().add(new ParameterDescription(ParameterType.DateTime, REQUIRED, dateQualifications));
      // Fct_DatesBetween takes four parameters: two dates, then the interval keyword, then the
      // first-day-of-week keyword.
      fct.getParameterDescriptions().add(dateIntervalParameter);
      fct.getParameterDescriptions().add(firstDayOfWeekParameter);
      add(mapIdOperations, fct);
   }

   /**
    * Keys each definition by its own identifier, so a repeated identifier silently replaces the
    * earlier definition.
    */
   private static void add(final Map<String, OperationDef> mapIdOperations, final OperationDef operationDef)
   {
      mapIdOperations.put(operationDef.getIdentifier(), operationDef);
   }

   /**
    * Sets the name each operation is matched by in getOperationDefFromParserName; reads
    * mapIdTokens, so setLocale must have run first.
    */
   private static void setParserNames(final Map<String, OperationDef> mapIdOperations, final Map<String, String> mapIdTokens, final Locale formulaLocale)
   {
      for (Map.Entry<String, OperationDef> op : mapIdOperations.entrySet())
      {
         final String identifier = op.getKey();
         final OperationDef operation = op.getValue();
         if (identifier.equals("Fct_AtVariable"))
         {
            operation.setParserName(AT_VARIABLE_NAME);
         }
         else if (identifier.equals("Fct_AtExecute"))
         {
            operation.setParserName(AT_EXECUTE_NAME);
         }
         else if (mapIdTokens.containsKey(identifier))
         {
            // For example the token "+" of Op_Addition stays "+", while a letter token is
            // upper-cased with the formula locale.
            operation.setParserName(mapIdTokens.get(identifier).toUpperCase(formulaLocale));
         }
         else
         {
            // Reached only when an identifier has no token; after a complete setLocale every
            // stored operation has one, so the raw identifier serves only as a last resort.
            operation.setParserName(identifier);
         }
      }
   }

   // Exceptions
   static public class OperationDefDictionaryException extends ParameterFormulaRuntimeException
   {
      private static final long serialVersionUID = 1L;

      /**
       * Wraps the identifier as the single message parameter for the given message key.
       */
      protected OperationDefDictionaryException(final MessageKey messageKey, final String identifier)
      {
         this(messageKey, new Serializable[]
         { identifier });
      }

      protected OperationDefDictionaryException(final MessageKey messageKey, final Serializable[] messageParameters)
      {
         super(messageKey, messageParameters);
      }

      /**
       * Final, so every subclass resolves its message key through Messages.
       */
      @Override
      public final Localizer getLocalizer()
      {
         return Messages.getLocalizer();
      }
   }

   /**
    * Thrown whenever getUserToken yields no token, in either mode, for keywords and operations
    * alike.
    */
   static final public class IdentifierNotFoundException extends OperationDefDictionaryException
   {
      private static final long serialVersionUID = 1L;

      protected IdentifierNotFoundException(final String identifier)
      {
         super(Messages.E_IDENTIFIER_NOT_FOUND, identifier);
      }
   }

   /**
    * Thrown in strict mode when a keyword from the table has no help text; HelpNotFoundException's
    * counterpart for operations is LocalizedHelpNotFoundException.
    */
   static final public class HelpNotFoundException extends OperationDefDictionaryException
   {
      private static final long serialVersionUID = 1L;

      protected HelpNotFoundException(final String identifier)
      {
         super(Messages.E_HELP_NOT_FOUND, identifier);
      }
   }

   static final public class SyntaxNotFoundException extends OperationDefDictionaryException
   {
      private static final long serialVersionUID = 1L;

      protected SyntaxNotFoundException(final String identifier)
      {
         super(Messages.E_SYNTAX_NOT_FOUND, identifier);
      }
   }

   /**
    * Strict-mode failure of the operation pass when an operation has no help text; the syntax
    * variant below covers a missing syntax text.
    */
   static final public class LocalizedHelpNotFoundException extends OperationDefDictionaryException
   {
      private static final long serialVersionUID = 1L;

      protected LocalizedHelpNotFoundException(final String identifier)
      {
         super(Messages.E_LOCALIZED_HELP_NOT_FOUND, identifier);
      }
   }

   static final public class LocalizedSyntaxNotFoundException extends OperationDefDictionaryException
   {
      private static final long serialVersionUID = 1L;

      protected LocalizedSyntaxNotFoundException(final String identifier)
      {
         super(Messages.E_LOCALIZED_SYNTAX_NOT_FOUND, identifier);
      }
   }
}
