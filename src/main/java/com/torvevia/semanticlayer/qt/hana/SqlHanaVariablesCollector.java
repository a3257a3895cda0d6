package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SqlHanaVariablesCollector extends HanaVariablesCollector
{
    private ReferencedColumnsCollector referencedColumnsCollector;

    /**
     * The map that contains the table identifier as key and the list of parts of
     * placeholders as value
     */
    private Map<String, List<String>> placeholdersParts = new HashMap<String, List<String>>();

    /**
     * The map that contains the table identifier as key and the list of parts to apply for
     * hana variables
     */
    private Map<String, List<String>> whereParts = new HashMap<String, List<String>>();

    /**
     * The map that contains the table identifier as key and the list of parts to apply for
     * hana variables operand expression
     */
    private Map<String, List<String>> whereOperandExpression = new HashMap<String, List<String>>();

    protected SqlHanaVariablesCollector(SQLQueryTreeNode sqlQueryTreeNode)
    {
        this.queryTreeNode = sqlQueryTreeNode;
        // The query tree node and the column collector are assigned before computeVariables runs,
        // because the constructor computes immediately.
        referencedColumnsCollector = new ReferencedColumnsCollector(sqlQueryTreeNode);
        computeVariables();
    }

    /**
     * Return the placeholder parts that involve hana variables
     * 
     * @param table
     *        the table to use
     * @return list of parts of placeholders
     */
    public List<String> getPlaceholdersParts(Table table)
    {
        // Missing keys yield a new empty list that is not stored, so adding to it does not change
        // the collector.
        List<String> result = placeholdersParts.get(table.getIdentifier());
        if (result == null)
            result = new ArrayList<String>();
        return result;
    }

    /**
     * Return the part of SQL that involves hana variables
     * 
     * @param table
     *        the table to use
     * @return list of parts of where
     */
    public List<String> getWhereParts(Table table)
    {
        List<String> result = whereParts.get(table.getIdentifier());
        if (result == null)
            result = new ArrayList<String>();
        return result;
    }

    /**
     * Return the part of SQL that involves hana variables operand expression
     * 
     * @return map of where operand expression
     */
    public Map<String, List<String>> getwhereOperandExpression()
    {
        // Returns the live map, keyed by table identifier.
        return whereOperandExpression;

    }

    /**
     * Return the part of SQL that involves hana variables operand expression
     * 
     * @param table
     *        the table to use
     * @return list of where operand expression
     */
    public List<String> getwhereOperandExpression(Table table)
    {
        List<String> result = whereOperandExpression.get(table.getIdentifier());
        if (result == null)
            result = new ArrayList<String>();
        return result;
    }

    @Override
    protected void computeVariables()
    {
        // The first pass records skipped questions for all variables before any of them is
        // decoded, so a shared question is skipped consistently.
        for (HanaVariable hanaVariable : DataFoundationHelper.getHanaVariables(queryTreeNode.getDataFoundation()))
        {
            final Prompt prompt = hanaVariable.getPrompt();
            updateSkippedPrompts(prompt);
        }

        // Each variable applies to its own table and to every alias of that table. Parts are
        // stored under each table's own identifier.
        for (HanaVariable hanaVariable : DataFoundationHelper.getHanaVariables(queryTreeNode.getDataFoundation()))
        {
            final Table table = DataFoundationHelper.getTableByIdentifier(queryTreeNode.getDataFoundation(), hanaVariable.getTableIdentifier());
            computeVariables(hanaVariable, table);

            List<AliasTable> aliasTables = new ArrayList<AliasTable>();
            for (AliasTable aliasTable : DataFoundationHelper.getAliasTables(queryTreeNode.getDataFoundation()))
            {
                Table atable = aliasTable.getAliasedTable();
                if (atable.getIdentifier().equals(table.getIdentifier()))
                {
                    aliasTables.add(aliasTable);
                }
            }

            for (AliasTable aliasTable : aliasTables)
            {
                computeVariables(hanaVariable, aliasTable);
            }
        }
    }

    protected void computeVariables(HanaVariable hanaVariable, Table table)
    {
        final Prompt prompt = hanaVariable.getPrompt();
        // An optional, skipped prompt adds nothing for this table or alias.
        if (prompt.isOptional() && isSkipped(prompt))
        {
            return;
        }
        else
        {
            // The prompt is decoded once per table or alias, and that one expression is reused for
            // all of the variable's assignments.
            StringBuilder promptExpression = decodeAndFactorizePrompt(prompt);

            // variable is either filtered in the WHERE clause or passed as a placeholder input parameter
            List<HanaVariableAssignement> hanaVariableAssignements = hanaVariable.getVariableAssignements();
            for (HanaVariableAssignement hanaVariableAssignement : hanaVariableAssignements)
            {
                // variable is not an input parameter
                if (!hanaVariable.isInputParameter())
                {
                    final String elementName = hanaVariableAssignement.getElementName();
                    // Builds the SQL expression
                    final String tableName = computeTableName(table);
                    StringBuilder wherePart = new StringBuilder();
                    switch (prompt.getAnswerType())
                    {
                        case SINGLE_VALUE:
                            if (!prompt.isMultipleEntries())
                            {
                                // With tableName T1 and element REGION, this gives T1."REGION" =
                                // followed by the expression.
                                wherePart.append(tableName).append(".").append("\"").append(elementName).append("\"").append(" = ").append(promptExpression);
                            }
                            else
                            {
                                // IN() SQL operator only uses one pair of
                                // parentheses
                                wherePart.append(tableName).append(".").append("\"").append(elementName).append("\"").append(" IN ").append(promptExpression);
                            }
                            break;
                        case INTERVAL:
                        case COMPLEX:
                            // Here the decoded expression supplies the operator. T1."REGION" plus
                            // a space is kept as the operand prefix.
                            wherePart.append(tableName).append(".").append("\"").append(elementName).append("\" ");
                            String wherePartWithoutPromptExpression = wherePart.toString();

                            // add the prompt expression
                            wherePart.append(promptExpression);

                            // add operand expression for Using Prompts
                            if (prompt.getAnswerType().equals(AnswerType.COMPLEX) || prompt.isMultipleEntries())
                            {
                                if (!whereOperandExpression.containsKey(table.getIdentifier()))
                                {
                                    whereOperandExpression.put(table.getIdentifier(), new ArrayList<String>());
                                }
                                whereOperandExpression.get(table.getIdentifier()).add(wherePartWithoutPromptExpression);
                            }
                            break;
                        default:
                            // throwError always throws, so an unknown answer type never adds a
                            // where part.
                            throwError(QTErrorCode.InternalError, "Hana variable selection type unknown " + prompt.getAnswerType(), "[SqlHanaVariablesCollector::computeVariables]");
                            break;
                    }
                    if (!whereParts.containsKey(table.getIdentifier()))
                    {
                        whereParts.put(table.getIdentifier(), new ArrayList<String>());
                    }
                    whereParts.get(table.getIdentifier()).add(wherePart.toString());

                }
                else
                {
                    // variable is a placeholder
                    final String placeholderName = hanaVariableAssignement.getPlaceholderName();
                    switch (prompt.getAnswerType())
                    {
                        case SINGLE_VALUE:
                            StringBuilder placeholder = new StringBuilder();
                            // With placeholder P1, this gives 'PLACEHOLDER' = ('P1', expr). Only
                            // single-value prompts can feed an input parameter.
                            placeholder.append("'PLACEHOLDER' = ('").append(placeholderName).append("', ").append(promptExpression).append(")");
                            if (!placeholdersParts.containsKey(table.getIdentifier()))
                            {
                                placeholdersParts.put(table.getIdentifier(), new ArrayList<String>());
                            }
                            placeholdersParts.get(table.getIdentifier()).add(placeholder.toString());
                            break;
                        default:
                            throwError(QTErrorCode.InternalError, "Hana variable type unexpected " + prompt.getAnswerType() + " for placeholder", "[SqlHanaVariablesCollector::computeVariable]");
                            break;
                    }
                    // This leaves the assignment loop, so an input parameter uses only its first
                    // assignment.
                    break;
                }
            }
        }
    }

    private String computeTableName(Table table)
    {
        StringBuilder tableName = new StringBuilder();
        if (getQueryTreeNode().isLocalAlias(table))
        {
            tableName.append(getQueryTreeNode().getTableMapping().get(table));
        }
        return tableName.toString();
    }

    @Override
    protected SQLQueryTreeNode getQueryTreeNode()
    {
        return (SQLQueryTreeNode) queryTreeNode;
    }

    @Override
    protected StringBuilder decodeAndFactorizePrompt(Prompt prompt)
    {
        // Creates Java instances of the prompts identified by the dictionary
        queryTreeNode.getPromptDictionnary().addUserPrompt(prompt);
        // Builds, with the previously created prompts, the expression(s)
        // including a variable
        StringBuilder promptExpression = new StringBuilder();
        QuerySQLDecoder querySQLDecoder = new QuerySQLDecoder(getQueryUniverse(), getQueryTreeNode().getDataFoundation(), getQueryTreeNode().getAwareContext(), getQueryTreeNode().getTableMapping(),
            getQueryUniverse().getSolver(), getQueryTreeNode().getPromptDictionnary().getPvlLocale());
        querySQLDecoder.decodePrompt(promptExpression, prompt, null);
        return promptExpression;
    }
}
