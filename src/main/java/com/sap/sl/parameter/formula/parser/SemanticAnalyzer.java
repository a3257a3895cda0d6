/*
 * Type-checks a parsed parameter formula tree and annotates its nodes. Each visit method handles
 * one node kind and calls a static visitInternal helper. When the checks pass, the helper stamps
 * the node with an operation identifier, a result DataType and a Qualification combined from its
 * operands. When a check fails, the helper throws a SemanticAnalyzerException subclass, and the
 * visit method catches it and appends it to the errors list, so one pass collects several problems
 * instead of stopping at the first. The OperationDefDictionary supplies the formula locale for
 * messages, operation definitions looked up by parser name, and localized names.
 */
package com.sap.sl.parameter.formula.parser;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.dictionary.AggregationFunctionDef;
import com.sap.sl.parameter.formula.dictionary.AnalyticalFunctionDef;
import com.sap.sl.parameter.formula.dictionary.FunctionDef;
import com.sap.sl.parameter.formula.dictionary.OperationDef;
import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.dictionary.OperatorDef;
import com.sap.sl.parameter.formula.dictionary.ParameterDescription;
import com.sap.sl.parameter.formula.model.Aggregation;
import com.sap.sl.parameter.formula.model.Analytic;
import com.sap.sl.parameter.formula.model.BinArithmetic;
import com.sap.sl.parameter.formula.model.BinComparison;
import com.sap.sl.parameter.formula.model.BinLogical;
import com.sap.sl.parameter.formula.model.BinOperator;
import com.sap.sl.parameter.formula.model.Bobj;
import com.sap.sl.parameter.formula.model.ComparisonFunction;
import com.sap.sl.parameter.formula.model.CompositeArg;
import com.sap.sl.parameter.formula.model.DataType;
import com.sap.sl.parameter.formula.model.DepthFirstVisitor;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.model.Function;
import com.sap.sl.parameter.formula.model.IfThenElse;
import com.sap.sl.parameter.formula.model.InputToken;
import com.sap.sl.parameter.formula.model.LDate;
import com.sap.sl.parameter.formula.model.LDateTime;
import com.sap.sl.parameter.formula.model.LNumber;
import com.sap.sl.parameter.formula.model.LString;
import com.sap.sl.parameter.formula.model.Literal;
import com.sap.sl.parameter.formula.model.Name;
import com.sap.sl.parameter.formula.model.Operation;
import com.sap.sl.parameter.formula.model.ParenExpr;
import com.sap.sl.parameter.formula.model.Qualification;
import com.sap.sl.parameter.formula.model.SemanticErr;
import com.sap.sl.parameter.formula.model.UnOperator;
import com.sap.sl.parameter.formula.model.UnSign;
import com.sap.sl.parameter.formula.model.ValueList;
import com.sap.sl.parameter.formula.util.ParameterFormulaException;
import com.sap.sl.parameter.formula.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checks proceed node by node during the traversal inherited from DepthFirstVisitor. Errors
 * accumulate in this instance, so a fresh analyzer, or a caller that reads getErrors between runs,
 * keeps results from different formulas apart.
 */
public class SemanticAnalyzer extends DepthFirstVisitor
{
  /**
   * Collects one SemanticErr per failed check, in the order the visit methods ran; it only grows
   * during a traversal and nothing in this class clears it.
   */
  private final List<SemanticErr> errors;
  /**
   * Source of the formula locale passed to every exception, of operation definitions for functions
   * and comparison functions, and of localized names written back onto nodes.
   */
  private final OperationDefDictionary dictionary;

  /**
   * The error list starts empty; the dictionary is stored as given and read on every check, so it
   * must be ready before any visit method runs.
   */
  public SemanticAnalyzer(OperationDefDictionary dictionary)
  {
    this.dictionary = dictionary;
    this.errors = new ArrayList<SemanticErr>();
  }

  /**
   * Returns the live list itself, so a caller sees errors added by later visits and any change it
   * makes to the list affects this analyzer.
   */
  public List<SemanticErr> getErrors()
  {
    return this.errors;
  }

  @Override
  public void visit(Aggregation obj)
  {
    // An aggregation node is always rejected: the exception is thrown and caught on the spot only
    // to route it through reportError. There is no super.visit call, so this method does not
    // descend into its children.
    try
    {
      throw new AggregationFunctionsNotSupportedException(obj, this.dictionary.getFormulaLocale());
    }
    catch (AggregationFunctionsNotSupportedException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(Analytic obj)
  {
    // Analytic nodes are always reported as unsupported, and like aggregations their children are
    // not visited from here.
    try
    {
      throw new AnalyticFunctionsNotSupportedException(obj, this.dictionary.getFormulaLocale());
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(BinArithmetic obj)
  {
    // The superclass traversal runs before the node's own check, because the check reads the
    // operands' data type and qualification, which the operands' own visit methods set. If an
    // operand failed its check, its type may still be null, and checkBinaryOperatorOperands then
    // reports a null operand type here as well.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(BinComparison obj)
  {
    // Same order as for arithmetic: the operands are handled first, then the comparison reads
    // their resolved types.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(BinLogical obj)
  {
    // The operands must already carry BOOLEAN types from their own checks, so the traversal call
    // comes before visitInternal.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(Bobj obj)
  {
    // Business object references are always rejected without visiting anything beneath them.
    try
    {
      throw new ReferencesNotSupportedException(obj, this.dictionary.getFormulaLocale());
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(ComparisonFunction obj)
  {
    // The check may replace the node's right-hand arguments with a single ValueList, so this runs
    // after the superclass call and the original arguments have already been visited.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(CompositeArg obj)
  {
    // Composite arguments are always reported as unsupported, and their children are not visited
    // from here.
    try
    {
      throw new CompositeArgumentsNotSupportedException(obj, this.dictionary.getFormulaLocale());
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  /**
   * Overridden with an empty body, so a visit dispatched as a plain Expression does nothing in
   * this analyzer.
   */
  @Override
  public void visit(Expression obj)
  {
  }

  @Override
  public void visit(Function obj)
  {
    // Arguments are visited first so that their data types and qualifications are known when they
    // are matched against the function's parameter descriptions.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(IfThenElse obj)
  {
    // The if, then and else clauses must have data types before the clause checks run, so the
    // traversal call comes first.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(LDate obj)
  {
    // Literals only get a non-null value check; their data type and qualification are not set
    // here.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(LDateTime obj)
  {
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  /**
   * Overridden with an empty body, so a visit dispatched as a generic Literal neither traverses
   * nor checks anything.
   */
  @Override
  public void visit(Literal obj)
  {
  }

  @Override
  public void visit(LNumber obj)
  {
    // Same value-only check as the other literal kinds.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(LString obj)
  {
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(Name obj)
  {
    // Names are not checked here. A Name used as a keyword argument gets its id assigned later,
    // when the enclosing Function is checked.
    super.visit(obj);
  }

  @Override
  public void visit(ParenExpr obj)
  {
    // There is no try block because visitInternal(ParenExpr) declares no checked exceptions; it
    // copies type and qualification up from the wrapped expression.
    super.visit(obj);
    visitInternal(obj);
  }

  @Override
  public void visit(UnSign obj)
  {
    // Unary sign: the operand is visited first, then it must be NUMERIC.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  @Override
  public void visit(ValueList obj)
  {
    // The elements are visited first, then all of them must share one data type.
    super.visit(obj);
    try
    {
      visitInternal(obj, this.dictionary);
    }
    catch (SemanticAnalyzerException e)
    {
      reportError(e);
    }
  }

  /**
   * Resolves a binary arithmetic node to an operation id and a result type from the operand type
   * pair, after checkBinaryOperatorOperands guarantees both operands and their types are non-null.
   */
  private static void visitInternal(BinArithmetic obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullLeftOperandException, SemanticAnalyzer.NullRightOperandException,
      SemanticAnalyzer.NullLeftOperandDataTypeException, SemanticAnalyzer.NullRightOperandDataTypeException,
      SemanticAnalyzer.UnexpectedOperatorTypeException, SemanticAnalyzer.UnsupportedOperationException
  {
    checkBinaryOperatorOperands(obj, dictionary);

    Expression leftOperand = obj.getLeftOperand();
    Expression rightOperand = obj.getRightOperand();

    // Two NUMERIC operands allow all four operators and give NUMERIC; for example 3 * 4 gets
    // Op_Multiplication.
    if (DataType.NUMERIC.equals(leftOperand.getDataType()) &&
        DataType.NUMERIC.equals(rightOperand.getDataType()))
    {
      switch (obj.getOperatorType())
      {
        case ADDITION:
          obj.setOpId("Op_Addition");
          break;
        case SUBTRACTION:
          obj.setOpId("Op_Subtraction");
          break;
        case MULTIPLICATION:
          obj.setOpId("Op_Multiplication");
          break;
        case DIVISION:
          obj.setOpId("Op_Division");
          break;
        // Reached only for a NUMERIC pair whose operator is none of the four arithmetic ones.
        default:
          throw new UnexpectedOperatorTypeException(obj, dictionary.getFormulaLocale());
      }
      obj.setDataType(DataType.NUMERIC);
    }
    //string operator is supported only for concatenation
    else if (BinOperator.OperatorType.ADDITION.equals(obj.getOperatorType()) &&
             DataType.STRING.equals(leftOperand.getDataType()) &&
             DataType.STRING.equals(rightOperand.getDataType()))
    {
      // STRING + STRING maps to the concatenation function, not to Op_Addition; other operators on
      // strings fall through to the unsupported case.
      obj.setOpId("Fct_Concat");
      obj.setDataType(DataType.STRING);
    }
    else if (BinOperator.OperatorType.ADDITION.equals(obj.getOperatorType()) &&
        (((DataType.DATE.equals(leftOperand.getDataType())) && DataType.NUMERIC.equals(rightOperand.getDataType())) ||
         (DataType.NUMERIC.equals(leftOperand.getDataType()) && DataType.DATE.equals(rightOperand.getDataType()))))
    {
      // adding a numeric to a date gives a date
      obj.setOpId("Op_Addition");
      // Either order is accepted for addition: DATE + NUMERIC and NUMERIC + DATE both give DATE.
      obj.setDataType(DataType.DATE);
    }
    else if (BinOperator.OperatorType.SUBTRACTION.equals(obj.getOperatorType()) &&
        (DataType.DATE.equals(leftOperand.getDataType()) && DataType.NUMERIC.equals(rightOperand.getDataType())))
    {
      // subtracting a numeric to a date gives a date
      obj.setOpId("Op_Subtraction");
      // Only DATE - NUMERIC is accepted; NUMERIC - DATE reaches the final else.
      obj.setDataType(DataType.DATE);
    }
    else
    {
      // Every other pair ends here, for example DATE - DATE, STRING * STRING, or any DATETIME
      // operand, since no branch above tests for DATETIME.
      throw new UnsupportedOperationException(obj, dictionary.getFormulaLocale());
    }

    // Reached only by the accepted branches. The result qualification is Qualification.deduct
    // applied to the left and right operand qualifications.
    obj.setQualification(Qualification.deduct(leftOperand.getQualification(), rightOperand.getQualification()));
  }

  /**
   * Accepts a comparison only when both operands have exactly the same DataType, and then always
   * yields BOOLEAN; the operator picks the operation id.
   */
  private static void visitInternal(BinComparison obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullLeftOperandException, SemanticAnalyzer.NullRightOperandException,
      SemanticAnalyzer.NullLeftOperandDataTypeException, SemanticAnalyzer.NullRightOperandDataTypeException,
      SemanticAnalyzer.DifferentTypeArgumentsException, SemanticAnalyzer.UnexpectedOperatorTypeException
  {
    checkBinaryOperatorOperands(obj, dictionary);

    Expression leftOperand = obj.getLeftOperand();
    Expression rightOperand = obj.getRightOperand();

    // This is a strict equality test, so comparing a DATE with a DATETIME, or a NUMERIC with a
    // STRING, is rejected here before the operator is examined.
    if (!leftOperand.getDataType().equals(rightOperand.getDataType()))
    {
      throw new DifferentTypeArgumentsException(obj, dictionary.getFormulaLocale());
    }

    switch (obj.getOperatorType())
    {
      case EQ:
        obj.setOpId("Op_Equal");
        break;
      case GT:
        obj.setOpId("Op_Greater");
        break;
      case GTEQ:
        obj.setOpId("Op_GreaterEqual");
        break;
      case LS:
        obj.setOpId("Op_Less");
        break;
      case LSEQ:
        obj.setOpId("Op_LessEqual");
        break;
      case NEQ:
        obj.setOpId("Op_NotEqual");
        break;
      case LIKE:
        // LIKE maps to the match function. The only type rule applied is the equal-types rule
        // above, so two NUMERIC operands are accepted too.
        obj.setOpId("Fct_Match");
        break;
      default:
        throw new UnexpectedOperatorTypeException(obj, dictionary.getFormulaLocale());
    }

    // The type is set only after the operator switch succeeds, so a rejected comparison keeps
    // whatever type it had before.
    obj.setDataType(DataType.BOOLEAN);

    obj.setQualification(Qualification.deduct(leftOperand.getQualification(), rightOperand.getQualification()));
  }

  /**
   * Accepts AND and OR only between BOOLEAN operands. The left operand is tested before the right,
   * so when both are wrong only the left error is reported.
   */
  private static void visitInternal(BinLogical obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullLeftOperandException, SemanticAnalyzer.NullRightOperandException,
      SemanticAnalyzer.NullLeftOperandDataTypeException, SemanticAnalyzer.NullRightOperandDataTypeException,
      SemanticAnalyzer.UnexpectedOperatorTypeException, SemanticAnalyzer.ExpectedBooleanLeftExpressionException,
      SemanticAnalyzer.ExpectedBooleanRightExpressionException
  {
    checkBinaryOperatorOperands(obj, dictionary);

    Expression leftOperand = obj.getLeftOperand();
    Expression rightOperand = obj.getRightOperand();

    if (!DataType.BOOLEAN.equals(leftOperand.getDataType()))
    {
      throw new ExpectedBooleanLeftExpressionException(obj, dictionary.getFormulaLocale());
    }

    if (!DataType.BOOLEAN.equals(rightOperand.getDataType()))
    {
      throw new ExpectedBooleanRightExpressionException(obj, dictionary.getFormulaLocale());
    }

    // Operand types are checked before the operator, so a non-boolean operand is reported even
    // when the operator is also unexpected.
    switch (obj.getOperatorType())
    {
      case AND:
        obj.setOpId("Op_And");
        break;
      case OR:
        obj.setOpId("Op_Or");
        break;
      default:
        throw new UnexpectedOperatorTypeException(obj, dictionary.getFormulaLocale());
    }

    obj.setDataType(DataType.BOOLEAN);

    obj.setQualification(Qualification.deduct(leftOperand.getQualification(), rightOperand.getQualification()));
  }

  /**
   * Checks a BETWEEN or IN-list comparison. It resolves the definition from the parser name,
   * classifies it by its identifier, validates the right-hand arguments against the left
   * expression's type, and then sets the id, BOOLEAN type, qualification and, in some cases, the
   * localized name.
   */
  private static void visitInternal(ComparisonFunction obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullComparisonLeftOperandException,
      SemanticAnalyzer.NullComparisonLeftOperandDataTypeException, SemanticAnalyzer.NullOperandsException,
      SemanticAnalyzer.UnknownComparisonFunctionException, SemanticAnalyzer.UnsupportedComparisonFunctionException,
      SemanticAnalyzer.UnknownFunctionIdentifierException,
      SemanticAnalyzer.InvalidComparisonListException, SemanticAnalyzer.UnknownLowDataTypeException,
      SemanticAnalyzer.UnknownHighDataTypeException,
      SemanticAnalyzer.InconsistentLowValueException, SemanticAnalyzer.InconsistentHighValueException,
      SemanticAnalyzer.ExpectedListConstantArgumentException,
      SemanticAnalyzer.DifferentTypeElementsException, SemanticAnalyzer.DifferentTypeArgumentsException,
      SemanticAnalyzer.UnknownComparisonFunctionTypeException
  {
    Expression leftExpr = obj.getLeftExpr();

    // The left expression and its type are checked before any dictionary lookup, so a null left
    // side is reported even for an unknown function name.
    if (null == leftExpr)
    {
      throw new NullComparisonLeftOperandException(obj, dictionary.getFormulaLocale());
    }

    if (null == leftExpr.getDataType())
    {
      throw new NullComparisonLeftOperandDataTypeException(obj, dictionary.getFormulaLocale());
    }

    //we need to convert comparison function type from internal locale to language
    OperationDef opDef = dictionary.getOperationDefFromParserName(obj.getName());

    // The parser name is resolved through the dictionary into a definition; a null result means
    // the name matches no definition.
    if (opDef == null)
    {
      throw new UnknownComparisonFunctionException(obj, dictionary.getFormulaLocale());
    }

    // A definition that is a FunctionDef is refused here; only non-function definitions can act as
    // comparison functions.
    if (opDef instanceof FunctionDef)
    {
      throw new UnsupportedComparisonFunctionException(obj, dictionary.getFormulaLocale());
    }

    String opId = opDef.getIdentifier();

    if (opId == null || opId.length() == 0)
    {
      throw new UnknownFunctionIdentifierException(obj, dictionary.getFormulaLocale());
    }

    // The classification is a case-insensitive match on the identifier; any other identifier
    // leaves UNKNOWN, which is reported by the switch default below.
    ComparisonFunction.ComparisonType compType = ComparisonFunction.ComparisonType.UNKNOWN;
    if (opId.equalsIgnoreCase("Op_Between"))
    {
      compType = ComparisonFunction.ComparisonType.BETWEEN;
    }
    else if (opId.equalsIgnoreCase("Op_InList"))
    {
      compType = ComparisonFunction.ComparisonType.INLIST;
    }


    obj.setComparisonType(compType);

    List<Expression> rightArgs = obj.getRightArguments();

    // An absent or empty argument list is reported before the comparison type is examined, so an
    // UNKNOWN type with no arguments gives this error instead of the unknown-type one.
    if (rightArgs == null || rightArgs.size() == 0)
    {
      throw new InvalidComparisonListException(obj, dictionary.getFormulaLocale());
    }

    switch (compType)
    {
      case BETWEEN:

        // The first element is the low bound and the second the high bound; elements past the
        // second are never read. An element may itself be null, which is what makes a one-sided
        // bound possible.
        Expression low = rightArgs.size() > 0 ? rightArgs.get(0) : null;
        Expression high = rightArgs.size() > 1 ? rightArgs.get(1) : null;

        // Since the list is non-empty, this is reached only when the elements at index 0 and 1 are
        // null or missing, for example a single null element.
        if (low == null && high == null)
        {
          throw new NullOperandsException(obj, dictionary.getFormulaLocale());
        }

        if (null != low)
        {
          if (null == low.getDataType())
          {
            throw new UnknownLowDataTypeException(obj, dictionary.getFormulaLocale());
          }
        }

        if (null != high)
        {
          if (null == high.getDataType())
          {
            throw new UnknownHighDataTypeException(obj, dictionary.getFormulaLocale());
          }
        }

        // Each present bound must have exactly the left expression's type, so a NUMERIC column
        // between two STRING literals fails on the low bound first.
        if (null != low)
        {
          if (!leftExpr.getDataType().equals(low.getDataType()))
          {
            throw new InconsistentLowValueException(obj, dictionary.getFormulaLocale());
          }
        }

        if (null != high)
        {
          if (!leftExpr.getDataType().equals(high.getDataType()))
          {
            throw new InconsistentHighValueException(obj, dictionary.getFormulaLocale());
          }
        }

        obj.setDataType(DataType.BOOLEAN);

        // A present low bound alone gives left >= low, a present high bound alone (null first
        // element) gives left <= high, and both give a true between. Only the two-bound case
        // rewrites the node name to the localized Op_Between name.
        if (null != low && null == high)
        {
          obj.setOpId("Op_GreaterEqual");
          obj.setQualification(Qualification.deduct(leftExpr.getQualification(), low.getQualification()));
        }
        else if (null == low && null != high)
        {
          obj.setOpId("Op_LessEqual");
          obj.setQualification(Qualification.deduct(leftExpr.getQualification(), high.getQualification()));
        }
        else if (null != low && null != high)
        {
          obj.setOpId("Op_Between");
          obj.setQualification(
              Qualification.deduct(leftExpr.getQualification(), low.getQualification(), high.getQualification()));
          obj.setName(dictionary.getLocalizedName("Op_Between"));
        }
        break;
      case INLIST:
        // When the definition's second parameter accepts exactly one qualification and that one is
        // Constant, every list element must keep the accumulated qualification at CONSTANT.
        boolean mustBeConstant = false;
        List<ParameterDescription> paramDefs = opDef.getParameterDescriptions();
        if (paramDefs != null && paramDefs.size() > 1)
        {
          // the list parameter may be restricted to constant values
          List<ParameterDescription.ParameterQualification> aqList = paramDefs.get(1).getAcceptedQualifications();
          if (aqList != null && aqList.size() == 1 && aqList.get(0).equals(ParameterDescription.ParameterQualification.Constant))
          {
            mustBeConstant = true;
          }
        }

        // we consider that the right argument of an in list is just a value list.
        ValueList list = new ValueList();
        // The arguments are gathered into a new ValueList, mirroring visitInternal(ValueList): the
        // qualification starts at CONSTANT, is combined with each element in turn, and the first
        // element's type becomes the expected type.
        DataType supposedType = null;
        Expression item;
        Qualification qualif = Qualification.CONSTANT;
        for (Expression expression : rightArgs)
        {
          item = expression;
          list.getList().add(item);
          qualif = Qualification.deduct(qualif, item.getQualification());

          // The check is against the running combined qualification, so once one element makes it
          // non-constant the loop stops at that element with this error.
          if (mustBeConstant)
          {
            if (!qualif.equals(Qualification.CONSTANT))
            {
              throw new ExpectedListConstantArgumentException(obj, dictionary.getFormulaLocale());
            }
          }

          // Example: in (1, 2, 'a') the type NUMERIC is taken from 1, and the third element fails
          // with DifferentTypeElementsException.
          if (null == supposedType)
          {
            supposedType = item.getDataType();
          }
          else if (!supposedType.equals(item.getDataType()))
          {
            throw new DifferentTypeElementsException(obj, dictionary.getFormulaLocale());
          }
        }

        list.setDataType(supposedType);
        list.setQualification(qualif);

        // The list's single element type must equal the left expression's type exactly, for
        // example a STRING column in a list of numbers is rejected.
        if (!leftExpr.getDataType().equals(list.getDataType()))
        {
          throw new DifferentTypeArgumentsException(obj, dictionary.getFormulaLocale());
        }

        //good all is made, Normalize children
        obj.getRightArguments().clear();
        // The original arguments are replaced by the one ValueList only after every check passed,
        // so a failing comparison keeps its original argument list.
        obj.getRightArguments().add(list);
        obj.setDataType(DataType.BOOLEAN);
        obj.setOpId("Op_InList");
        obj.setQualification(Qualification.deduct(leftExpr.getQualification(), list.getQualification()));
        obj.setName(dictionary.getLocalizedName("Op_InList"));

        break;
      default:
        // Reached for the UNKNOWN type, that is, an identifier other than Op_Between or Op_InList.
        throw new UnknownComparisonFunctionTypeException(obj, dictionary.getFormulaLocale());
    }
  }

  /**
   * Validates a function call against its dictionary definition. It resolves the definition from
   * the parser name, rejects aggregation, analytical and operator definitions, maps the return
   * type and qualification, checks the argument count and each argument's type and qualification,
   * and only then writes the id, type, qualification and localized name onto the node.
   */
  private static void visitInternal(Function obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.UnknownFunctionException, SemanticAnalyzer.UnknownFunctionIdentifierException,
      SemanticAnalyzer.UnsupportedAggregationFunctionException, SemanticAnalyzer.UnsupportedAnalyticalFunctionException,
      SemanticAnalyzer.UnsupportedOperatorFunctionException, SemanticAnalyzer.UnexpectedReturnTypeException,
      SemanticAnalyzer.UnexpectedReturnQualificationException, SemanticAnalyzer.TooManyArgumentsException,
      SemanticAnalyzer.MissingArgumentsException, SemanticAnalyzer.InvalidKeywordException,
      SemanticAnalyzer.UnsupportedArgumentDataTypeException, SemanticAnalyzer.UnexpectedArgumentDataTypeException,
      SemanticAnalyzer.ExpectedConstantArgumentException
  {
    //we need to convert operator or function name from internal locale to language

    OperationDef opDef = dictionary.getOperationDefFromParserName(obj.getName());
    // An unknown name is reported before the identifier check, and both come before the definition
    // kind is examined.
    if (opDef == null)
    {
      throw new UnknownFunctionException(obj, dictionary.getFormulaLocale());
    }

    String opId = opDef.getIdentifier();
    if (opId == null || opId.length() == 0)
    {
      throw new UnknownFunctionIdentifierException(obj, dictionary.getFormulaLocale());
    }

    // Aggregation and analytical function definitions, and any OperatorDef, are refused. Any other
    // FunctionDef, or a definition of another kind, continues to the return type mapping.
    if (opDef instanceof FunctionDef)
    {
      if (opDef instanceof AggregationFunctionDef)
      {
        throw new UnsupportedAggregationFunctionException(obj, dictionary.getFormulaLocale());
      }
      if (opDef instanceof AnalyticalFunctionDef)
      {
        throw new UnsupportedAnalyticalFunctionException(obj, dictionary.getFormulaLocale());
      }
    }
    else if (opDef instanceof OperatorDef)
    {
      throw new UnsupportedOperatorFunctionException(obj, dictionary.getFormulaLocale());
    }

    DataType dataType = null;

    // Maps the definition's return type one to one onto DataType; any value outside these five is
    // reported with its name in the message.
    OperationDef.ReturnType retType = opDef.getReturnType();
    switch (retType)
    {
      case Numeric:
        dataType = DataType.NUMERIC;
        break;
      case String:
        dataType = DataType.STRING;
        break;
      case Date:
        dataType = DataType.DATE;
        break;
      case DateTime:
        dataType = DataType.DATETIME;
        break;
      case Boolean:
        dataType = DataType.BOOLEAN;
        break;
      default:
        throw new UnexpectedReturnTypeException(obj, retType, dictionary.getFormulaLocale());
    }

    Qualification qualif = null;

    // Both Filter and Scalar return qualifications map to SCALAR. This value is the starting point
    // that each argument's qualification is then combined into.
    OperationDef.ReturnQualification retQualif = opDef.getReturnQualification();
    switch (retQualif)
    {
      case Filter:
        qualif = Qualification.SCALAR;
        break;
      case Scalar:
        qualif = Qualification.SCALAR;
        break;
      case Aggregation:
        qualif = Qualification.AGGREGATION;
        break;
      case Analytic:
        qualif = Qualification.ANALYTIC;
        break;
      default:
        throw new UnexpectedReturnQualificationException(obj, retType, dictionary.getFormulaLocale());
    }

    List<Expression> args = obj.getArguments();
    List<ParameterDescription> paramDefs = opDef.getParameterDescriptions();

    // Count check example: with three parameter descriptions and four arguments, this reports
    // expected 3 and actual 4.
    if (args.size() > paramDefs.size())
    {
      throw new TooManyArgumentsException(obj, paramDefs.size(), args.size(), dictionary.getFormulaLocale());
    }

    //check missing mandatory parameters
    if (args.size() < paramDefs.size())
    {
      // Every parameter position beyond the supplied arguments must be optional. For example, with
      // parameters (mandatory, optional, mandatory) and one argument, index 2 is mandatory and
      // raises MissingArgumentsException.
      for (int i = args.size(); i < paramDefs.size(); i++)
      {
        if (!paramDefs.get(i).isOptional())
        {
          throw new MissingArgumentsException(obj, dictionary.getFormulaLocale());
        }
      }
    }

    ParameterDescription.ParameterType ptDef = null;

    // parameters consistency over type
    for (int i = 0; i < args.size(); i++)
    {
      // Arguments are matched to parameter descriptions by position; the count check above keeps i
      // within paramDefs.
      Expression item = args.get(i);
      DataType dt = item.getDataType();

      ParameterDescription paramDesc = paramDefs.get(i);
      ptDef = paramDesc.getDataType();

      // Types must match exactly, except that a DateTime parameter also takes a DATE argument and
      // Any takes any of the five scalar types. A null argument type matches none of them and
      // falls to the keyword or error branches.
      if ((ParameterDescription.ParameterType.Numeric.equals(ptDef) && DataType.NUMERIC.equals(dt))
        || (ParameterDescription.ParameterType.String.equals(ptDef) && DataType.STRING.equals(dt))
        || (ParameterDescription.ParameterType.Boolean.equals(ptDef) && DataType.BOOLEAN.equals(dt))
        || (ParameterDescription.ParameterType.Date.equals(ptDef) && DataType.DATE.equals(dt))
        || (ParameterDescription.ParameterType.DateTime.equals(ptDef) && (DataType.DATE.equals(dt) || DataType.DATETIME.equals(dt)))
        || (ParameterDescription.ParameterType.Any.equals(ptDef) && (DataType.NUMERIC.equals(dt) || DataType.STRING.equals(dt) ||
                                                DataType.BOOLEAN.equals(dt) || DataType.DATE.equals(dt) ||
                                                DataType.DATETIME.equals(dt))) )
      {
        //OK
      }
      else if (ParameterDescription.ParameterType.KeywordsList.equals(ptDef) && item instanceof Name) //test the keyword
      {
        // A keyword parameter needs a Name argument whose text matches one of the enumerated
        // keyword ids, first by localized name and then by the raw id.
        List<String> keywordIds = paramDesc.getEnumeratedValues();
        //search among the keyword in locale
        boolean bFound = false;
        // The Name's string form is what gets compared, case-insensitively, against each
        // candidate.
        String inputKeyword = item.toString();
        for (int j = 0; j < keywordIds.size(); j++)
        {
          String keywordName = dictionary.getLocalizedName(keywordIds.get(j));
          if (keywordName != null && keywordName.equalsIgnoreCase(inputKeyword))
          {
            bFound = true;
            //keep the id of keyword to use it in resolve
            ((Name) item).setId(keywordIds.get(j));
            break;
          }
        }

        // The second pass runs only if no localized name matched, so when both could match, a
        // localized match wins.
        if (!bFound)
        {
          //tolerate directly identifier
          for (int j = 0; j < keywordIds.size(); j++)
          {
            if (keywordIds.get(j) != null && keywordIds.get(j).equalsIgnoreCase(inputKeyword))
            {
              bFound = true;
              ((Name) item).setId(keywordIds.get(j));
              break;
            }
          }
        }

        // Positions in messages are 1-based, so a failing first argument is reported as position
        // 1.
        if (!bFound)
        {
          //the identifier does not match any keywords
          throw new InvalidKeywordException(obj, i + 1, dictionary.getFormulaLocale());
        }
      }
      else if (ParameterDescription.ParameterType.ListOfValues.equals(ptDef) || ParameterDescription.ParameterType.GroupByList.equals(ptDef) ||
               ParameterDescription.ParameterType.OrderByList.equals(ptDef))
      {
        // List, group-by and order-by parameter types are recognized but not accepted in this
        // formula language.
        throw new UnsupportedArgumentDataTypeException(obj, i + 1, ptDef, dictionary.getFormulaLocale());
      }
      else
      {
        // Any other mismatch, including a keyword parameter given a non-Name argument, is an
        // unexpected argument type.
        throw new UnexpectedArgumentDataTypeException(obj, i + 1, ptDef, dictionary.getFormulaLocale());
      }

      // Qualification accumulates across arguments, starting from the return qualification mapped
      // above.
      qualif = Qualification.deduct(qualif, item.getQualification());

      List<ParameterDescription.ParameterQualification> aqList = paramDefs.get(i).getAcceptedQualifications();
      // A parameter whose only accepted qualification is Constant needs an argument whose own
      // qualification, not the accumulated one, is CONSTANT.
      if (aqList.size() == 1 && aqList.get(0).equals(ParameterDescription.ParameterQualification.Constant))
      {
        // a parameter accepting only constants requires a constant argument
        if (!item.getQualification().equals(Qualification.CONSTANT))
        {
          throw new ExpectedConstantArgumentException(obj, i + 1, item.getQualification(), dictionary.getFormulaLocale());
        }
      }
    }

    //if all are correct, then operator id + function def is known
    obj.setOpId(opId);
    // These setters run only after every argument passed, so a rejected function keeps its earlier
    // state.
    obj.setDataType(dataType);
    obj.setQualification(qualif);
    // The node name is replaced with the localized name of the resolved identifier, whatever
    // spelling the user typed.
    obj.setName(dictionary.getLocalizedName(opId));
  }

  /**
   * Checks a conditional: the condition must be present and BOOLEAN, the then clause must be
   * present and typed, and an optional else clause must match the then type. The result takes the
   * then clause's type.
   */
  private static void visitInternal(IfThenElse obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.InvalidConditionClauseException, SemanticAnalyzer.InvalidConditionClauseTypeException,
      SemanticAnalyzer.ExpectedBooleanConditionClauseException, SemanticAnalyzer.InvalidThenClauseException,
      SemanticAnalyzer.UnknownThenClauseDataTypeException, SemanticAnalyzer.UnknownElseClauseDataTypeException,
      SemanticAnalyzer.DifferentThenElseDataTypeException
  {
    Expression ifClause = obj.getIfClause();

    // Condition checks go from presence to known type to BOOLEAN, so a null condition never
    // reaches the type checks.
    if (ifClause == null)
    {
      throw new InvalidConditionClauseException(obj, dictionary.getFormulaLocale());
    }

    if (null == ifClause.getDataType())
    {
      throw new InvalidConditionClauseTypeException(obj, dictionary.getFormulaLocale());
    }

    if (!DataType.BOOLEAN.equals(ifClause.getDataType()))
    {
      throw new ExpectedBooleanConditionClauseException(obj, dictionary.getFormulaLocale());
    }

    Expression thenClause = obj.getThenClause();
    if (thenClause == null)
    {
      throw new InvalidThenClauseException(obj, dictionary.getFormulaLocale());
    }

    if (thenClause.getDataType() == null)
    {
      throw new UnknownThenClauseDataTypeException(obj, dictionary.getFormulaLocale());
    }

    DataType dataType = thenClause.getDataType();

    Expression elseClause = obj.getElseClause();
    // The else clause is optional; without it only the then type decides the result.
    if (elseClause != null)
    {
      if (elseClause.getDataType() == null)
      {
        throw new UnknownElseClauseDataTypeException(obj, dictionary.getFormulaLocale());
      }

      if (!dataType.equals(elseClause.getDataType()))
      {
        throw new DifferentThenElseDataTypeException(obj, dictionary.getFormulaLocale());
      }
    }

    //all is verified, update return type and qualification
    obj.setDataType(dataType);
    obj.setOpId("Fct_IfThenElse");
    // When there is no else clause, null is passed as the third qualification.
    obj.setQualification(Qualification.deduct(ifClause.getQualification(), thenClause.getQualification(),
        elseClause == null ? null : elseClause.getQualification()));
  }

  /**
   * A date literal whose value is null, for example one the parser could not convert, is reported;
   * its type and qualification are not set here.
   */
  private static void visitInternal(LDate obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.InvalidLiteralDateException
  {
    if (obj.getValue() == null)
    {
      throw new InvalidLiteralDateException(obj, dictionary.getFormulaLocale());
    }
  }

  private static void visitInternal(LDateTime obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.InvalidLiteralDateTimeException
  {
    if (obj.getValue() == null)
    {
      throw new InvalidLiteralDateTimeException(obj, dictionary.getFormulaLocale());
    }
  }

  /**
   * Same null-value rule as for dates, applied to numeric literals.
   */
  private static void visitInternal(LNumber obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.InvalidLiteralNumberException
  {
    if (obj.getValue() == null)
    {
      throw new InvalidLiteralNumberException(obj, dictionary.getFormulaLocale());
    }
  }

  private static void visitInternal(LString obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.InvalidLiteralStringException
  {
    if (obj.getValue() == null)
    {
      throw new InvalidLiteralStringException(obj, dictionary.getFormulaLocale());
    }
  }

  /**
   * Copies the inner expression's type and qualification onto the parentheses so that enclosing
   * operators see through them; the inner expression is read without a null check.
   */
  private static void visitInternal(ParenExpr obj)
  {
    Expression expr = obj.getExpr();
    obj.setDataType(expr.getDataType());
    obj.setQualification(expr.getQualification());
  }

  /**
   * Unary minus: the operand must exist, have a type, and be NUMERIC. The result is NUMERIC with
   * the operand's qualification unchanged.
   */
  private static void visitInternal(UnSign obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullOperandException, SemanticAnalyzer.NullOperandDataTypeException,
      SemanticAnalyzer.ExpectedNumericExpressionException
  {
    Expression operand = obj.getOperand();

    // The operand is read before this check, but it is used only after the check has thrown for
    // null.
    checkUnaryOperatorOperand(obj, dictionary);

    if (!DataType.NUMERIC.equals(operand.getDataType()))
    {
      throw new ExpectedNumericExpressionException(obj, dictionary.getFormulaLocale());
    }
    obj.setDataType(DataType.NUMERIC);
    obj.setOpId("Op_InvertSign");

    obj.setQualification(operand.getQualification());
  }

  /**
   * Validates a literal list: at least one element, all elements sharing the first element's type.
   * The list takes that type and the combination of the element qualifications.
   */
  private static void visitInternal(ValueList obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.UnsupportedEmptyListException, SemanticAnalyzer.DifferentTypeElementsException
  {
    List<Expression> list = obj.getList();
    if (list == null || list.size() == 0)
    {
      throw new UnsupportedEmptyListException(obj, dictionary.getFormulaLocale());
    }

    // Qualification starts at CONSTANT and each element is combined into it, so a list of
    // constants keeps CONSTANT under Qualification.deduct.
    DataType supposedType = null;
    Expression item;
    Qualification qualif = Qualification.CONSTANT;
    for (Expression expression : list)
    {
      item = expression;
      qualif = Qualification.deduct(qualif, item.getQualification());

      // The first element fixes the expected type. If that first type is null, the next element
      // becomes the reference instead, because supposedType is still null.
      if (null == supposedType)
      {
        supposedType = item.getDataType();
      }
      else if (!supposedType.equals(item.getDataType()))
      {
        throw new DifferentTypeElementsException(obj, dictionary.getFormulaLocale());
      }
    }

    obj.setDataType(supposedType);
    obj.setQualification(qualif);
  }

  /**
   * Shared precondition for unary operators: the operand exists and has a type, checked in that
   * order.
   */
  private static void checkUnaryOperatorOperand(UnOperator obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullOperandException, SemanticAnalyzer.NullOperandDataTypeException
  {
    Expression operand = obj.getOperand();

    if (operand == null)
    {
      throw new NullOperandException(obj, dictionary.getFormulaLocale());
    }

    if (operand.getDataType() == null)
    {
      throw new NullOperandDataTypeException(obj, dictionary.getFormulaLocale());
    }
  }

  /**
   * Shared precondition for binary operators, checked in the fixed order left missing, right
   * missing, left untyped, right untyped; only the first failure is reported.
   */
  private static void checkBinaryOperatorOperands(BinOperator obj, OperationDefDictionary dictionary) throws
      SemanticAnalyzer.NullLeftOperandException, SemanticAnalyzer.NullRightOperandException,
      SemanticAnalyzer.NullLeftOperandDataTypeException, SemanticAnalyzer.NullRightOperandDataTypeException
  {
    Expression leftOperand = obj.getLeftOperand();
    if (leftOperand == null)
    {
      throw new NullLeftOperandException(obj, dictionary.getFormulaLocale());
    }

    Expression rightOperand = obj.getRightOperand();
    if (rightOperand == null)
    {
      throw new NullRightOperandException(obj, dictionary.getFormulaLocale());
    }

    if (leftOperand.getDataType() == null)
    {
      throw new NullLeftOperandDataTypeException(obj, dictionary.getFormulaLocale());
    }

    if (rightOperand.getDataType() == null)
    {
      throw new NullRightOperandDataTypeException(obj, dictionary.getFormulaLocale());
    }
  }

  /**
   * Wraps the exception with the node it concerns, taken from the exception itself, and appends it
   * to the error list.
   */
  private void reportError(SemanticAnalyzer.SemanticAnalyzerException e)
  {
    this.errors.add(new SemanticErr(e, e.getExpression()));
  }

  /**
   * Base of every semantic error. It stores the offending node and prefixes the message parameters
   * with the node's line and column and, for operations, the localized operation name.
   */
  public static class SemanticAnalyzerException extends ParameterFormulaException
  {
    private static final long serialVersionUID = 1L;

    /**
     * The node the error concerns; reportError uses it to build the SemanticErr.
     */
    private final Expression expression;

    /**
     * For errors with no extra parameters: only line, column and, for operations, the operation
     * name are filled in.
     */
    protected SemanticAnalyzerException(final MessageKey messageKey, final Expression expression,
                                        final Locale formulaLocale)
    {
      this(messageKey, (Serializable[]) null, expression, formulaLocale);
    }

    /**
     * Resolves the operation's localized name and passes it on with the operator type as two extra
     * message parameters.
     */
    protected SemanticAnalyzerException(final MessageKey messageKey, final BinOperator.OperatorType operatorType,
        final Operation operation, final Locale formulaLocale)
    {
      this(messageKey, getOperationName(operation, formulaLocale), operatorType, operation, formulaLocale);
    }

    /**
     * Packs the operation name and operator type into the parameter array, in that order.
     */
    protected SemanticAnalyzerException(final MessageKey messageKey, final String operationName,
        final BinOperator.OperatorType operatorType, final Operation operation, final Locale formulaLocale)
    {
      this(messageKey, new Serializable[]{operationName, operatorType}, operation, formulaLocale);
    }

    /**
     * All constructors end here; the message parameters are completed from the node before the
     * superclass receives them.
     */
    protected SemanticAnalyzerException(final MessageKey messageKey, final Serializable[] messageParameters,
        final Expression expression, final Locale formulaLocale)
    {
      super(messageKey, completeParameters(messageParameters, expression, formulaLocale));
      this.expression = expression;
    }

    /**
     * Final, so every subclass uses the same Messages localizer to resolve its message key.
     */
    @Override
    public final Localizer getLocalizer()
    {
      return Messages.getLocalizer();
    }

    public final Expression getExpression()
    {
      return expression;
    }

    /**
     * Both overloads delegate to Util; the string form takes an identifier such as Keyword_Then
     * rather than a node.
     */
    protected static final String getOperationName(final Operation operation, Locale formulaLocale)
    {
      return Util.getOperationName(operation, formulaLocale);
    }

    protected static final String getOperationName(final String operationIdentifier, Locale formulaLocale)
    {
      return Util.getOperationName(operationIdentifier, formulaLocale);
    }

    private static final Serializable[] completeParameters(final Serializable[] messageParameters,
        final Expression expression, final Locale formulaLocale)
    {
      final InputToken inputToken = findInputToken(expression);

      // Two slots are always reserved for line and column, even when no token is found.
      int completedParameterCount = 2;

      if( messageParameters!=null && messageParameters.length>0 )
      {
        completedParameterCount+=messageParameters.length;
      }

      if( expression instanceof Operation )
      {
        completedParameterCount++;
      }

      final Serializable[] completedParameters = new Serializable[ completedParameterCount ];
      // The counter is reset and reused as the write index while the slots are filled.
      completedParameterCount = 0;

      // Without a token, both line and column are reported as 0.
      completedParameters[ completedParameterCount ] = (inputToken==null?Integer.valueOf(0):Integer.valueOf(inputToken.getLine()));
      completedParameterCount++;

      completedParameters[ completedParameterCount ] = (inputToken==null?Integer.valueOf(0):Integer.valueOf(inputToken.getCharPositionInLine()));
      completedParameterCount++;

      // Only Operation nodes get their name inserted, so literal and list errors carry just line,
      // column and their own parameters.
      if( expression instanceof Operation )
      {
        completedParameters[ completedParameterCount ] = getOperationName((Operation)expression, formulaLocale);
        completedParameterCount++;
      }

      // Extra parameters go after the fixed slots; a null or empty array adds nothing.
      if( messageParameters!=null && messageParameters.length>0 )
      {
        System.arraycopy(messageParameters, 0, completedParameters, completedParameterCount, messageParameters.length);
      }

      return completedParameters;
    }

    /**
     * Finds a source token for the error position. A node's own token wins; otherwise a
     * conditional falls back to the first of its if, then and else clauses that has a token.
     */
    private static final InputToken findInputToken(final com.sap.sl.parameter.formula.model.Expression expression)
    {
      final InputToken inputToken;

      if( expression==null )
      {
        inputToken = null;
      }
      else
      {
        if( expression.getToken()==null )
        {
          // Only IfThenElse nodes get this fallback; any other node without a token yields null,
          // which becomes position 0, 0.
          if( expression instanceof IfThenElse )
          {
            final com.sap.sl.parameter.formula.model.Expression ifClause = ((IfThenElse)expression).getIfClause();

            if( ifClause!=null && ifClause.getToken()!=null )
            {
              // The clause has a non-null token here, so the recursive call returns that token
              // directly.
              inputToken = findInputToken(ifClause);
            }
            else
            {
              final com.sap.sl.parameter.formula.model.Expression thenClause = ((IfThenElse)expression).getThenClause();

              if( thenClause!=null && thenClause.getToken()!=null )
              {
                inputToken = findInputToken(thenClause);
              }
              else
              {
                final com.sap.sl.parameter.formula.model.Expression elseClause = ((IfThenElse)expression).getElseClause();

                if( elseClause!=null && elseClause.getToken()!=null )
                {
                  inputToken = findInputToken(elseClause);
                }
                else
                {
                  inputToken = null;
                }
              }
            }
          }
          else
          {
            inputToken = null;
          }
        }
        else
        {
          inputToken = expression.getToken();
        }
      }

      return inputToken;
    }
  }

  /**
   * Each subclass below fixes one message key and decides which extra parameters, if any, follow
   * the line, column and operation name.
   */
  public final static class AggregationFunctionsNotSupportedException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected AggregationFunctionsNotSupportedException(final Expression expression, final Locale formulaLocale)
    {
      super(Messages.E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED, expression, formulaLocale);
    }
  }

  public final static class AnalyticFunctionsNotSupportedException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected AnalyticFunctionsNotSupportedException(final Expression expression, final Locale formulaLocale)
    {
      super(Messages.E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED, expression, formulaLocale);
    }
  }

  public final static class CompositeArgumentsNotSupportedException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected CompositeArgumentsNotSupportedException(final Expression expression, final Locale formulaLocale)
    {
      super(Messages.E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED, expression, formulaLocale);
    }
  }

  public final static class ReferencesNotSupportedException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ReferencesNotSupportedException(final Expression expression, final Locale formulaLocale)
    {
      super(Messages.E_REFERENCES_NOT_SUPPORTED, expression, formulaLocale);
    }
  }

  public final static class NullOperandException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullOperandException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_OPERAND, operation, formulaLocale);
    }
  }

  public final static class NullOperandsException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullOperandsException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_OPERANDS, operation, formulaLocale);
    }
  }

  public final static class NullOperandDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullOperandDataTypeException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_OPERAND_DATA_TYPE, operation, formulaLocale);
    }
  }

  public final static class NullLeftOperandException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullLeftOperandException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_LEFT_OPERAND, operation, formulaLocale);
    }
  }

  public final static class NullRightOperandException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullRightOperandException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_RIGHT_OPERAND, operation, formulaLocale);
    }
  }

  public final static class NullLeftOperandDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullLeftOperandDataTypeException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_LEFT_OPERAND_DATA_TYPE, operation, formulaLocale);
    }
  }

  public final static class NullRightOperandDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullRightOperandDataTypeException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_RIGHT_OPERAND_DATA_TYPE, operation, formulaLocale);
    }
  }

  public final static class NullComparisonLeftOperandException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullComparisonLeftOperandException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_COMPARISON_LEFT_OPERAND, operation, formulaLocale);
    }
  }

  public final static class NullComparisonLeftOperandDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected NullComparisonLeftOperandDataTypeException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_NULL_COMPARISON_LEFT_OPERAND_DATA_TYPE, operation, formulaLocale);
    }
  }

  public final static class UnexpectedOperatorTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    /**
     * Through the operator-type constructor, the parameters become line, column, operation name,
     * the name again from getOperationName, and the operator type.
     */
    protected UnexpectedOperatorTypeException(final BinOperator binOperator, final Locale formulaLocale)
    {
      super(Messages.E_UNEXPECTED_OPERATOR_TYPE, binOperator.getOperatorType(), binOperator, formulaLocale);
    }
  }

  public final static class UnsupportedOperationException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    /**
     * Raised from the arithmetic check when the operand type pair is not supported for the
     * operator; it carries the operator type like the unexpected-operator error.
     */
    protected UnsupportedOperationException(final BinOperator binOperator, final Locale formulaLocale)
    {
      super(Messages.E_UNSUPPORTED_OPERATION, binOperator.getOperatorType(), binOperator, formulaLocale);
    }
  }

  public final static class ExpectedBooleanLeftExpressionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    /**
     * Left and right variants use separate keys, so the message can say which side of the AND or
     * OR is not BOOLEAN.
     */
    protected ExpectedBooleanLeftExpressionException(final BinLogical binLogical, final Locale formulaLocale)
    {
      super(Messages.E_EXPECTED_BOOLEAN_LEFT_EXPRESSION, binLogical.getOperatorType(), binLogical, formulaLocale);
    }
  }

  public final static class ExpectedBooleanRightExpressionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ExpectedBooleanRightExpressionException(final BinLogical binLogical, final Locale formulaLocale)
    {
      super(Messages.E_EXPECTED_BOOLEAN_RIGHT_EXPRESSION, binLogical.getOperatorType(), binLogical, formulaLocale);
    }
  }

  public final static class UnknownComparisonFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownComparisonFunctionException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_COMPARISON_FUNCTION, comparisonFunction, formulaLocale);
    }
  }

  public final static class UnsupportedComparisonFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedComparisonFunctionException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_UNSUPPORTED_COMPARISON_FUNCTION, comparisonFunction, formulaLocale);
    }
  }

  public final static class UnknownFunctionIdentifierException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownFunctionIdentifierException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_FUNCTION_IDENTIFIER, operation, formulaLocale);
    }
  }

  public final static class InvalidComparisonListException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidComparisonListException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_COMPARISON_LIST, comparisonFunction, formulaLocale);
    }
  }

  public final static class UnknownLowDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownLowDataTypeException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_LOW_DATA_TYPE, comparisonFunction, formulaLocale);
    }
  }

  public final static class UnknownHighDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownHighDataTypeException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_HIGH_DATA_TYPE, comparisonFunction, formulaLocale);
    }
  }

  public final static class InconsistentLowValueException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InconsistentLowValueException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_INCONSISTENT_LOW_VALUE, comparisonFunction, formulaLocale);
    }
  }

  public final static class InconsistentHighValueException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InconsistentHighValueException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_INCONSISTENT_HIGH_VALUE, comparisonFunction, formulaLocale);
    }
  }

  public final static class ExpectedListConstantArgumentException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ExpectedListConstantArgumentException(final ComparisonFunction comparisonFunction, final Locale formulaLocale)
    {
      super(Messages.E_EXPECTED_LIST_CONSTANT_ARGUMENT, comparisonFunction, formulaLocale);
    }
  }

  public final static class DifferentTypeElementsException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    /**
     * Takes a plain Expression because it is raised both for a ValueList, which gets no operation
     * name slot, and for an IN-list comparison.
     */
    protected DifferentTypeElementsException(final Expression expression, final Locale formulaLocale)
    {
      super(Messages.E_DIFFERENT_TYPE_ELEMENTS, expression, formulaLocale);
    }
  }

  public final static class DifferentTypeArgumentsException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by the binary comparison check and both comparison function checks.
     */
    protected DifferentTypeArgumentsException(final Operation operation, final Locale formulaLocale)
    {
      super(Messages.E_DIFFERENT_TYPE_ARGUMENTS, operation, formulaLocale);
    }
  }

  public final static class UnknownComparisonFunctionTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownComparisonFunctionTypeException(final ComparisonFunction comparisonFunction,
        final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_COMPARISON_FUNCTION_TYPE, comparisonFunction, formulaLocale);
    }
  }

  public final static class UnknownFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownFunctionException(final Function function, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_FUNCTION, function, formulaLocale);
    }
  }

  public final static class UnsupportedAggregationFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedAggregationFunctionException(final Function function, final Locale formulaLocale)
    {
      super(Messages.E_UNSUPPORTED_AGGREGATION_FUNCTION, function, formulaLocale);
    }
  }

  public final static class UnsupportedAnalyticalFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedAnalyticalFunctionException(final Function function, final Locale formulaLocale)
    {
      super(Messages.E_UNSUPPORTED_ANALYTICAL_FUNCTION, function, formulaLocale);
    }
  }

  public final static class UnsupportedOperatorFunctionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedOperatorFunctionException(final Function function, final Locale formulaLocale)
    {
      super(Messages.E_UNSUPPORTED_OPERATOR_FUNCTION, function, formulaLocale);
    }
  }

  public final static class UnexpectedReturnTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnexpectedReturnTypeException(final Function function, final OperationDef.ReturnType returnType,
        final Locale formulaLocale)
    {
      // Extra parameters are the function name and the unmapped return type's enum name.
      super(Messages.E_UNEXPECTED_RETURN_TYPE, new String[]{getOperationName(function, formulaLocale), returnType.name()}, function, formulaLocale);
    }
  }

  public final static class UnexpectedReturnQualificationException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnexpectedReturnQualificationException(final Function function, final OperationDef.ReturnType returnType,
        final Locale formulaLocale)
    {
      // The extra parameters are the function name and the name of the ReturnType value passed in.
      super(Messages.E_UNEXPECTED_RETURN_QUALIFICATION,
          new String[] { getOperationName(function, formulaLocale), returnType.name() }, function, formulaLocale);
    }
  }

  public final static class TooManyArgumentsException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected TooManyArgumentsException(final Function function, final int expectedArgumentCount,
        final int actualArgumentCount, final Locale formulaLocale)
    {
      // Example: a function defined with 2 parameters called with 3 arguments gets the extra
      // parameters name, "2", "3".
      super(Messages.E_TOO_MANY_ARGUMENTS,
          new String[] { getOperationName(function, formulaLocale), Integer.toString(expectedArgumentCount),
              Integer.toString(actualArgumentCount) }, function, formulaLocale);
    }
  }

  public final static class MissingArgumentsException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected MissingArgumentsException(final Function function, final Locale formulaLocale)
    {
      super(Messages.E_MISSING_ARGUMENTS, function, formulaLocale);
    }
  }

  public final static class InvalidKeywordException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidKeywordException(final Function function, final int position, final Locale formulaLocale)
    {
      // The position is 1-based, as passed by the function check.
      super(Messages.E_INVALID_KEYWORD,
          new String[] { getOperationName(function, formulaLocale), Integer.toString(position) }, function, formulaLocale);
    }
  }

  public final static class UnsupportedArgumentDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedArgumentDataTypeException(final Function function, final int position,
        final ParameterDescription.ParameterType parameterType, final Locale formulaLocale)
    {
      // Carries the rejected parameter type's enum name, for example ListOfValues, after the
      // function name and position.
      super(Messages.E_UNSUPPORTED_ARGUMENT_DATA_TYPE,
          new String[] { getOperationName(function, formulaLocale), Integer.toString(position), parameterType.name() },
          function, formulaLocale);
    }
  }

  public final static class UnexpectedArgumentDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnexpectedArgumentDataTypeException(final Function function, final int position,
        final ParameterDescription.ParameterType parameterType, final Locale formulaLocale)
    {
      // Same parameters as the unsupported variant but a different key, for arguments whose type
      // simply does not match.
      super(Messages.E_UNEXPECTED_ARGUMENT_DATA_TYPE,
          new String[] { getOperationName(function, formulaLocale), Integer.toString(position), parameterType.name() },
          function, formulaLocale);
    }
  }

  public final static class ExpectedConstantArgumentException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ExpectedConstantArgumentException(final Function function, final int position, final Qualification qualification,
        final Locale formulaLocale)
    {
      // Reports the argument's actual qualification name so the message can show what was given
      // instead of a constant.
      super(Messages.E_EXPECTED_CONSTANT_ARGUMENT, new String[] { getOperationName(function, formulaLocale),
              Integer.toString(position), qualification.name() }, function, formulaLocale);
    }
  }

  public final static class InvalidConditionClauseException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidConditionClauseException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_CONDITION_CLAUSE, ifThenElse, formulaLocale);
    }
  }

  public final static class InvalidConditionClauseTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidConditionClauseTypeException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_CONDITION_CLAUSE_TYPE, ifThenElse, formulaLocale);
    }
  }

  public final static class ExpectedBooleanConditionClauseException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ExpectedBooleanConditionClauseException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      super(Messages.E_EXPECTED_BOOLEAN_CONDITION_CLAUSE, ifThenElse, formulaLocale);
    }
  }

  public final static class InvalidThenClauseException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidThenClauseException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      // The extra parameter is the localized form of the then keyword, so the message uses the
      // user's language for the clause name.
      super(Messages.E_INVALID_THEN_CLAUSE, new String[] { getOperationName("Keyword_Then", formulaLocale) }, ifThenElse, formulaLocale);
    }
  }

  public final static class UnknownThenClauseDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownThenClauseDataTypeException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_THEN_CLAUSE_DATA_TYPE, new String[] { getOperationName("Keyword_Then", formulaLocale) }, ifThenElse, formulaLocale);
    }
  }

  public final static class UnknownElseClauseDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnknownElseClauseDataTypeException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      super(Messages.E_UNKNOWN_ELSE_CLAUSE_DATA_TYPE, new String[] { getOperationName("Keyword_Else", formulaLocale) }, ifThenElse, formulaLocale);
    }
  }

  public final static class DifferentThenElseDataTypeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected DifferentThenElseDataTypeException(final IfThenElse ifThenElse, final Locale formulaLocale)
    {
      // Both keyword names are passed, then before else.
      super(Messages.E_DIFFERENT_THEN_ELSE_DATA_TYPE,
          new String[] { getOperationName("Keyword_Then", formulaLocale), getOperationName("Keyword_Else", formulaLocale) }, ifThenElse, formulaLocale);
    }
  }

  public final static class InvalidLiteralDateException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidLiteralDateException(final LDate lDate, final Locale formulaLocale)
    {
      // Literal errors carry only line and column, taken from the literal's token when it has one.
      super(Messages.E_INVALID_LITERAL_DATE, lDate, formulaLocale);
    }
  }

  public final static class InvalidLiteralDateTimeException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidLiteralDateTimeException(final LDateTime lDateTime, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_LITERAL_DATE_TIME, lDateTime, formulaLocale);
    }
  }

  public final static class InvalidLiteralNumberException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidLiteralNumberException(final LNumber lNumber, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_LITERAL_NUMBER, lNumber, formulaLocale);
    }
  }

  public final static class InvalidLiteralStringException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected InvalidLiteralStringException(final LString lString, final Locale formulaLocale)
    {
      super(Messages.E_INVALID_LITERAL_STRING, lString, formulaLocale);
    }
  }

  public final static class ExpectedNumericExpressionException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected ExpectedNumericExpressionException(final UnSign unSign, final Locale formulaLocale)
    {
      // Raised for unary minus applied to a non-NUMERIC operand.
      super(Messages.E_EXPECTED_NUMERIC_EXPRESSION, unSign, formulaLocale);
    }
  }

  public final static class UnsupportedEmptyListException extends SemanticAnalyzerException
  {
    private static final long serialVersionUID = 1L;

    protected UnsupportedEmptyListException(final ValueList valueList, final Locale formulaLocale)
    {
      // Raised for a ValueList that is null or has no elements.
      super(Messages.E_UNSUPPORTED_EMPTY_LIST, valueList, formulaLocale);
    }
  }
}
