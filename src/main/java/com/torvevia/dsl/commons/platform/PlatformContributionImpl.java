package com.torvevia.dsl.commons.platform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A contribution whose definition is the "plugin.xml" resource next to the concrete class, or an
 * empty plug-in when there is none.
 */
public class PlatformContributionImpl implements PlatformContribution {

    private static final String PLUGIN_RESOURCE = "plugin.xml"; //$NON-NLS-1$

    private static final String EMPTY_PLUGIN = "<plugin/>"; //$NON-NLS-1$

    protected PlatformContributionImpl() {
    }

    public String getContributionDefinition() {
        InputStream stream = getClass().getResourceAsStream(PLUGIN_RESOURCE);
        if (stream == null) {
            return EMPTY_PLUGIN;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count = stream.read(buffer); count >= 0; count = stream.read(buffer)) {
                bytes.write(buffer, 0, count);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }

    /**
     * Adds this contribution's definition under the given contributor.
     */
    public void registerContribution(String contributorIdentifier) {
        OsgiPlatform.getInstance().addContribution(contributorIdentifier, this);
    }

    /**
     * Declares an extension point of the given contributor.
     *
     * @param contributorIdentifier the contributor, which is the namespace of the point
     * @param extensionPointIdentifier the full identifier of the point, or its simple identifier
     * @param type the type of the objects that the extensions of the point give
     */
    public void registerContribution(String contributorIdentifier, String extensionPointIdentifier, Class<?> type) {
        String simpleIdentifier = extensionPointIdentifier;
        if (simpleIdentifier.startsWith(contributorIdentifier + '.')) {
            simpleIdentifier = simpleIdentifier.substring(contributorIdentifier.length() + 1);
        }
        final String definition = "<plugin><extension-point id=\"" + simpleIdentifier + "\" name=\"" //$NON-NLS-1$ //$NON-NLS-2$
                + type.getName() + "\"/></plugin>"; //$NON-NLS-1$
        OsgiPlatform.getInstance().addContribution(contributorIdentifier, new PlatformContribution() {
            public String getContributionDefinition() {
                return definition;
            }
        });
    }
}
