/*
 * Collects prompt-derived expressions for the HANA variables of a query tree node. create picks
 * the SQL or MDX subclass from the node's runtime type, and each subclass constructor stores the
 * node and runs computeVariables at once, so a returned collector is already filled. The skip
 * helpers read and extend the skipped-prompt sets held in the node's prompt dictionary, which are
 * shared with the node. The throwError helpers log first and then throw an internal query
 * exception.
 */
package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.sap.tracelog.TraceLog;

public abstract class HanaVariablesCollector
{

    private static final ILogger LOGGER = LoggerManager.getLogger(HanaVariablesCollector.class);

    /**
     * Set by the subclass constructor before computeVariables runs; each subclass casts it back to
     * its own node type in getQueryTreeNode.
     */
    protected QueryTreeNode queryTreeNode;

    public static HanaVariablesCollector create(QueryTreeNode queryTreeNode)
    {
        HanaVariablesCollector instance = null;
        if (queryTreeNode instanceof SQLQueryTreeNode)
        {
            instance = new SqlHanaVariablesCollector((SQLQueryTreeNode) queryTreeNode);
        }
        else if (queryTreeNode instanceof MDXQueryTreeNode)
        {
            instance = new MdxHanaVariablesCollector((MDXQueryTreeNode) queryTreeNode);
        }
        else
        {
            // Any node that is neither SQL nor MDX ends here with an internal error instead of a
            // null result.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Can not create HanaVariablesCollector for node " + queryTreeNode.getClass().getName());
        }
        return instance;
    }

    protected QueryUniverseImpl getQueryUniverse()
    {
        return getQueryTreeNode().getQueryUniverse();
    }

    protected abstract QueryTreeNode getQueryTreeNode();

    /**
     * A prompt counts as skipped if its identifier is in the skipped prompts, or if its question
     * exactly matches, case-sensitively, a non-null entry of the skipped variable prompts.
     */
    protected boolean isSkipped(Prompt prompt)
    {
        String promptId = NamingHelper.getPromptIdentifierFromBusinessName(prompt);
        if (getQueryTreeNode().getPromptDictionnary().getSkippedPrompts().contains(promptId))
        {
            return true;
        }

        String promptQuestion = prompt.getQuestion();
        for (String questionSkipped : getQueryTreeNode().getPromptDictionnary().getSkippedVariablePrompts())
        {
            if (questionSkipped != null && questionSkipped.compareTo(promptQuestion) == 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the question of a prompt skipped by identifier into the skipped variable prompts, so
     * that isSkipped also matches other prompts asking the same question. Subclasses run this over
     * all variables before any isSkipped check.
     */
    protected void updateSkippedPrompts(Prompt prompt)
    {
        String promptId = NamingHelper.getPromptIdentifierFromBusinessName(prompt);
        if (getQueryTreeNode().getPromptDictionnary().getSkippedPrompts().contains(promptId))
        {
            getQueryTreeNode().getPromptDictionnary().getSkippedVariablePrompts().add(prompt.getQuestion());
        }
    }

    protected abstract void computeVariables();

    protected abstract StringBuilder decodeAndFactorizePrompt(Prompt prompt);

    /**
     * The header only prefixes the logged line; the thrown exception carries just the message.
     */
    protected void throwError(QTErrorCode qtErrorCode, String qtErrorMessage, final String methodeHeader)
    {
        logError("[ERROR] " + methodeHeader + " " + qtErrorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, null, qtErrorMessage);
    }

    protected void throwError(final String errorMessage, QTErrorCode qtErrorCode, final Exception ex)
    {
        logError("[ERROR] " + errorMessage, ex);
        throw QTExceptionFactory.createInternalFromErrorId(qtErrorCode, ex);
    }

    protected static void logError(String msg)
    {
        TraceLog.Error(msg);
    }

    /**
     * Writes only when the logger has error level enabled, unlike the one-argument form, which
     * always goes to TraceLog.
     */
    protected static void logError(String msg, Exception ex)
    {
        if (LOGGER.isErrorEnabled())
            LOGGER.error(msg, ex);
    }
}
