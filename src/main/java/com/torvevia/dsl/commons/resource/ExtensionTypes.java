package com.torvevia.dsl.commons.resource;

/**
 * File extensions of the DSL resources.
 */
public final class ExtensionTypes {

    private ExtensionTypes() {
    }

    /**
     * @return the extension with a leading dot, e.g. ".unx" for "unx"; unchanged if it has one
     */
    public static String getDottedExtension(String extension) {
        if (extension == null || extension.startsWith(".")) { //$NON-NLS-1$
            return extension;
        }
        return '.' + extension;
    }
}
