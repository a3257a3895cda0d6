/*
 * The universe overload searches the universe's own prompts first and then those of its data
 * foundation. The data foundation overload delegates to the list search, which compares business
 * names exactly or ignoring case.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * Finds the prompts that expressions name.
 */
public final class ParserSearchTool {

    private ParserSearchTool() {
    }

    /**
     * The prompt of the universe, or of its data foundation, with this business name.
     */
    public static Prompt findPromptByName(Universe universe, String name, boolean caseSensitive) {
        // A null universe or name yields null without any search.
        if (universe == null || name == null) {
            return null;
        }
        // The universe is searched first, so its prompt wins over a data foundation prompt with
        // the same name.
        Prompt prompt = findPromptByName(universe.getPrompts(), name, caseSensitive);
        if (prompt == null) {
            DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
            if (dataFoundation != null) {
                prompt = findPromptByName(dataFoundation, name, caseSensitive);
            }
        }
        return prompt;
    }

    public static Prompt findPromptByName(DataFoundation dataFoundation, String name, boolean caseSensitive) {
        return dataFoundation == null ? null : findPromptByName(dataFoundation.getPrompts(), name, caseSensitive);
    }

    public static Prompt findPromptByName(List<? extends Prompt> prompts, String name, boolean caseSensitive) {
        // The first match in list order is returned. Prompts without a business name are skipped,
        // and a null name matches nothing.
        for (Prompt prompt : prompts) {
            String promptName = prompt.getBusinessName();
            if (promptName != null && (caseSensitive ? promptName.equals(name) : promptName.equalsIgnoreCase(name))) {
                return prompt;
            }
        }
        return null;
    }
}
