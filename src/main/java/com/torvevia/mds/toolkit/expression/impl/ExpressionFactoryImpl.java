package com.torvevia.mds.toolkit.expression.impl;

import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ExpressionFactoryImpl extends EFactoryImpl implements ExpressionFactory {
    public static ExpressionFactory init() {
        try {
            ExpressionFactory theExpressionFactory = (ExpressionFactory)EPackage.Registry.INSTANCE.getEFactory(ExpressionPackage.eNS_URI);
            if (theExpressionFactory != null) {
                return theExpressionFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new ExpressionFactoryImpl();
    }

    public ExpressionFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case ExpressionPackage.ENCODED_EXPRESSION: return createEncodedExpression();
            case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION: return createBusinessSQLEncodedExpression();
            case ExpressionPackage.SQL_ENCODED_EXPRESSION: return createSQLEncodedExpression();
            case ExpressionPackage.PARSED_TEXT_PART: return createParsedTextPart();
            case ExpressionPackage.PARSED_REFERENCE_PART: return createParsedReferencePart();
            case ExpressionPackage.PARSED_LOCAL_PROMPT_PART: return createParsedLocalPromptPart();
            case ExpressionPackage.PARSED_OUTER_SYMBOL_PART: return createParsedOuterSymbolPart();
            case ExpressionPackage.PARSED_EXECUTE_PART: return createParsedExecutePart();
            case ExpressionPackage.AGGREGATE_AWARE_PART: return createAggregateAwarePart();
            case ExpressionPackage.AGGREGATE_AWARE_CALL: return createAggregateAwareCall();
            case ExpressionPackage.SELECT_STATEMENT: return createSelectStatement();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case ExpressionPackage.REFERENCE_TYPE:
                return createReferenceTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case ExpressionPackage.REFERENCE_TYPE:
                return convertReferenceTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public EncodedExpression createEncodedExpression() {
        EncodedExpression o = new EncodedExpression();
        return o;
    }

    public BusinessSQLEncodedExpression createBusinessSQLEncodedExpression() {
        BusinessSQLEncodedExpression o = new BusinessSQLEncodedExpression();
        return o;
    }

    public SQLEncodedExpression createSQLEncodedExpression() {
        SQLEncodedExpression o = new SQLEncodedExpression();
        return o;
    }

    public ParsedTextPart createParsedTextPart() {
        ParsedTextPart o = new ParsedTextPart();
        return o;
    }

    public ParsedReferencePart createParsedReferencePart() {
        ParsedReferencePart o = new ParsedReferencePart();
        return o;
    }

    public ParsedLocalPromptPart createParsedLocalPromptPart() {
        ParsedLocalPromptPart o = new ParsedLocalPromptPart();
        return o;
    }

    public ParsedOuterSymbolPart createParsedOuterSymbolPart() {
        ParsedOuterSymbolPart o = new ParsedOuterSymbolPart();
        return o;
    }

    public ParsedExecutePart createParsedExecutePart() {
        ParsedExecutePart o = new ParsedExecutePart();
        return o;
    }

    public AggregateAwarePart createAggregateAwarePart() {
        AggregateAwarePart o = new AggregateAwarePart();
        return o;
    }

    public AggregateAwareCall createAggregateAwareCall() {
        AggregateAwareCall o = new AggregateAwareCall();
        return o;
    }

    public SelectStatement createSelectStatement() {
        SelectStatement o = new SelectStatement();
        return o;
    }

    public ReferenceType createReferenceTypeFromString(EDataType eDataType, String initialValue) {
        ReferenceType result = ReferenceType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertReferenceTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ExpressionPackage getExpressionPackage() {
        return (ExpressionPackage)getEPackage();
    }

    @Deprecated
    public static ExpressionPackage getPackage() {
        return ExpressionPackage.eINSTANCE;
    }

} //ExpressionFactoryImpl
