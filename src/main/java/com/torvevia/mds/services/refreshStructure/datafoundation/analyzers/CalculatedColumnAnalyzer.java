/*
 * Adds the expression to the comparison and creation of calculated columns. When a column is
 * created, the source's plain expression is encoded against the target data foundation with the
 * connection solver, and the plain text is then copied through the setCreatedColumn hook. When
 * comparing, the texts of the two encoded expressions are compared. A change converts the source's
 * encoded expression for the target data foundation and sets that text as the plain expression.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.EncodedExpressionConverter;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

import java.util.List;

/**
 * Analyzer used to create from the source data foundation a target calculated column into the target
 * data foundation and to compare both columns to list actions to apply on the target model to make
 * it similar to the source.
 */
public class CalculatedColumnAnalyzer extends ColumnAnalyzer<CalculatedColumn>
{
    /**
     * Constructor.
     * 
     * @param column the source column (cannot be <code>null</code>)
     * @param solver the connection solver used to encode/decode expressions
     */
    public CalculatedColumnAnalyzer(CalculatedColumn column, IConnectionSolver solver)
    {
        super(column, solver);
    }

    @Override
    public String getType()
    {
        return "calculated column";
    }

    @Override
    public List<RefreshAction> addModifyActions(Analyzer<CalculatedColumn> targetAnalyzer)
    {
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

        CalculatedColumn targetCalculatedColumn = targetAnalyzer.getObject();
        EncodedExpression sourceEncodedExpression = object.getEncodedExpression();
        EncodedExpression targetEncodedExpression = targetCalculatedColumn.getEncodedExpression();
        // A missing encoded expression counts as the empty string, so two columns that both lack
        // one compare as equal. If only the source lacks one and the target's text is "A+B", then
        // "" and "A+B" differ and an action is queued.
        String sourceExpression = sourceEncodedExpression == null ? "" : sourceEncodedExpression.getExpression();
        String targetExpression = targetEncodedExpression == null ? "" : targetEncodedExpression.getExpression();

        if (!areIdentical(sourceExpression, targetExpression))
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY,
                    new ModifyAction(targetAnalyzer, targetExpression, sourceExpression, 
                            "calculated column expression", "CALCULATED_COLUMN_EXPRESSION")
                    {
                        @Override
                        protected void runAction()
                        {
                            // With no source encoded expression, the target keeps its encoded
                            // expression and only its plain expression is set, here to the empty
                            // string.
                            if (sourceEncodedExpression != null)
                            {
                                // convert the encoded expression to match with the target data foundation
                                DataFoundationAnalyzer targetDataFoundationAnalyzer = targetAnalyzer.getAncestor(DataFoundationAnalyzer.class);
                                EncodedExpressionConverter encodedExpressionConverter = new EncodedExpressionConverter(targetDataFoundationAnalyzer.getObject());
                                // The converter works against the target data foundation, so the
                                // new encoded expression refers to target-model objects.
                                EncodedExpression newTargetEncodedExpression = encodedExpressionConverter.convert(sourceEncodedExpression);

                                targetCalculatedColumn.setEncodedExpression(newTargetEncodedExpression);
                            }

                            // Runs in both branches, so the target's plain expression always takes
                            // the source's encoded expression text.
                            targetCalculatedColumn.setExpression(sourceExpression);
                        }
                    }));
        }
        
        return actions;
    }

    @Override
    protected CalculatedColumn createColumn()
    {
        Analyzer<?> targetParentAnalyzer = getParent().getTarget();
        DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class);
        // The plain source expression is encoded against the target data foundation, found as an
        // ancestor of the parent's target analyzer, so it resolves against target objects.
        SQLParserResult result = EncodeDecodeHelper.encodeExpression(targetDataFoundationAnalyzer.getObject(), object.getExpression(), solver);

        CalculatedColumn calculatedColumn = DatafoundationFactory.eINSTANCE.createCalculatedColumn();
        calculatedColumn.setEncodedExpression(result.getEncodedExpression());
        return calculatedColumn;
    }

    @Override
    protected void setCreatedColumn(CalculatedColumn targetColumn)
    {
        // Called by the common create action after the shared column properties are set.
        targetColumn.setExpression(object.getExpression());
    }
}
