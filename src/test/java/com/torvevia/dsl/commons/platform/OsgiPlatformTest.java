/*
 * Checks that OsgiPlatform.addContributions reads class names from a resource, skips a name with
 * no class behind it, and registers a listed contribution only once when called twice. The probe's
 * register method bumps a static counter and adds an XML contribution. The extension point
 * declared in that XML must then be in the registry.
 */
package com.torvevia.dsl.commons.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OsgiPlatformTest {

    /**
     * Static and counted from zero, so the assertion of 1 holds only if nothing else in this JVM
     * registered the probe.
     */
    static int registrations;

    public static final class ProbeContribution implements PlatformContribution {
        public String getContributionDefinition() {
            return "<plugin><extension-point id=\"probePoint\" name=\"probe\"/></plugin>";
        }

        public static void register() {
            registrations++;
            OsgiPlatform.getInstance().addContribution("com.torvevia.test.probe", new ProbeContribution());
        }
    }

    @Test
    void listedContributionsAreRegisteredOnceAndMissingOnesSkipped(@TempDir Path folder) throws Exception {
        // The list is written at the resource path OsgiPlatform reads, under a temp folder that
        // the loader below serves as a classpath root.
        Path list = folder.resolve(OsgiPlatform.CONTRIBUTIONS_RESOURCE);
        Files.createDirectories(list.getParent());
        Files.write(list, ("com.torvevia.test.NotInTheBuildContribution\n" + ProbeContribution.class.getName() + "\n")
                .getBytes(StandardCharsets.UTF_8));
        // The parent is the test's own loader, so the probe resolves to this same class and bumps
        // this same counter.
        ClassLoader loader = new URLClassLoader(new URL[] { folder.toUri().toURL() }, getClass().getClassLoader());

        OsgiPlatform.addContributions(loader);
        OsgiPlatform.addContributions(loader);

        assertEquals(1, registrations);
        assertNotNull(OsgiPlatform.getExtensionRegistry().getExtensionPoint("com.torvevia.test.probe", "probePoint"));
    }
}
