package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.toolkit.expression.impl.ExpressionFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.expression.ExpressionPackage
 * @generated
 */
public interface ExpressionFactory extends EFactory {
    ExpressionFactory eINSTANCE = ExpressionFactoryImpl.init();

    EncodedExpression createEncodedExpression();

    BusinessSQLEncodedExpression createBusinessSQLEncodedExpression();

    SQLEncodedExpression createSQLEncodedExpression();

    ParsedTextPart createParsedTextPart();

    ParsedReferencePart createParsedReferencePart();

    ParsedLocalPromptPart createParsedLocalPromptPart();

    ParsedOuterSymbolPart createParsedOuterSymbolPart();

    ParsedExecutePart createParsedExecutePart();

    AggregateAwarePart createAggregateAwarePart();

    AggregateAwareCall createAggregateAwareCall();

    SelectStatement createSelectStatement();

    ExpressionPackage getExpressionPackage();

} //ExpressionFactory
