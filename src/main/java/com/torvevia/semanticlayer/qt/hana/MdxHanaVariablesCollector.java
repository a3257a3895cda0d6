/*
 * Builds MDX placeholder expressions for the HANA variables of the query's universe. The
 * constructor runs computeVariables, which first records skipped questions across all variables,
 * then decodes every prompt that is not both optional and skipped and appends its text to
 * placeholdersParts in variable order, read later through getPlaceholdersParts.
 */
package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

public final class MdxHanaVariablesCollector extends HanaVariablesCollector
{

    /**
     * For MDX
     */
    private List<String> placeholdersParts = new ArrayList<String>();

    protected MdxHanaVariablesCollector(MDXQueryTreeNode mdxQueryTreeNode)
    {
        this.queryTreeNode = mdxQueryTreeNode;
        computeVariables();
    }

    /**
     * Return the placeholders parts
     * 
     * @return list of parts of placeholders
     */
    public List<String> getPlaceholdersParts()
    {
        // Returns the list itself, so callers see, and can change, the collected parts.
        return placeholdersParts;
    }

    @Override
    protected MDXQueryTreeNode getQueryTreeNode()
    {
        return (MDXQueryTreeNode) queryTreeNode;
    }

    @Override
    protected StringBuilder decodeAndFactorizePrompt(Prompt prompt)
    {
        // Creates Java instances of the prompts identified by the dictionary
        queryTreeNode.getPromptDictionnary().addUserPrompt(prompt);
        // Builds, with the previously created prompts, the expression(s)
        // including a variable
        StringBuilder promptExpression = new StringBuilder();
        // A new decoder is made for each prompt from the universe and the dictionary's locale;
        // decodePrompt appends the expression into promptExpression.
        final UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(getQueryUniverse().getUniverse(), getQueryTreeNode().getPromptDictionnary().getPvlLocale());
        universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
        return promptExpression;
    }

    @Override
    protected void computeVariables()
    {
        // This pass must finish before the next so that a question skipped by identifier on any
        // variable is known when every variable is checked.
        for (HanaVariable hanaVariable : UniverseHelper.getHanaVariables(getQueryUniverse().getUniverse()))
        {
            Prompt prompt = hanaVariable.getPrompt();
            updateSkippedPrompts(prompt);
        }

        for (HanaVariable hanaVariable : UniverseHelper.getHanaVariables(getQueryUniverse().getUniverse()))
        {
            Prompt prompt = hanaVariable.getPrompt();
            // A mandatory prompt is always decoded, even when it is listed as skipped.
            if (prompt.isOptional() && isSkipped(prompt))
            {
                continue;
            }
            StringBuilder promptExpression = decodeAndFactorizePrompt(prompt);
            placeholdersParts.add(promptExpression.toString());
        }
    }
}
