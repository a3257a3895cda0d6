/*
 * Creates one MDResource for each URI, passing the content type set on the factory. When that type
 * is null, each resource reads its type from the archive manifest on its first load.
 */
package com.torvevia.mds.resource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Creates the {@link MDResource}s of one metadata content type.
 */
public class MDResourceFactory extends ResourceFactoryImpl {
    private MDContentType contentType;

    public MDContentType getContentType() {
        return contentType;
    }

    public void setContentType(MDContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public Resource createResource(URI uri) {
        return new MDResource(uri, contentType);
    }
}
