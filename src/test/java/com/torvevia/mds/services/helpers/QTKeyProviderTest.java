/*
 * Checks that a QTKeyProvider acting for REPOPROXY, when asked for the key "LOCAL_KEY" of
 * authority cluster1 and CUID1, hands back that cluster's key under the same authority name.
 */
package com.torvevia.mds.services.helpers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

import org.junit.jupiter.api.Test;

class QTKeyProviderTest
{
    @Test
    void repoProxyKeyIsTheClusterKeyOfTheArchive() throws Exception
    {
        // The reference key is the active key of the local provider for cluster1 and CUID1.
        final KeyWrapper clusterKey = new LocalRepositoryKeyProvider("cluster1", "CUID1").getActiveKey();
        final KeyWrapper key = new QTKeyProvider(RepositoryKeyProvider.KeyProviderAction.REPOPROXY)
            .retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create("cluster1", "CUID1"), "LOCAL_KEY");

        assertEquals("cluster1", key.getAuthority().getName());
        // The keys are compared byte by byte, so the two wrappers may be different objects.
        assertArrayEquals(clusterKey.getKey(), key.getKey());
    }
}
