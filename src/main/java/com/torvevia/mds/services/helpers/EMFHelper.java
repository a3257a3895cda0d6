package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.keys.KeyProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * EMF utilities of the universe services: copies, readable URIs, proxy URIs, loading of a stored
 * entity and deletion that also removes the references to the deleted objects.
 */
public final class EMFHelper {

    private static final String KEY_PROVIDER_OPTION = "KEY_PROVIDER"; //$NON-NLS-1$

    private EMFHelper() {
    }

    /**
     * A copy of the object and its contents; references to objects outside it are kept.
     */
    public static <T extends EObject> T copy(T object) {
        return EcoreUtil.copy(object);
    }

    /**
     * The URI of the document holding the object (file path for a file), or of the object itself
     * when it is in no document.
     */
    public static String getFriendlyURI(EObject object) {
        if (object == null) {
            return null;
        }
        Resource resource = object.eResource();
        if (resource != null && resource.getURI() != null) {
            return getFriendlyURI(resource.getURI());
        }
        URI objectURI = getProxyURI(object);
        return object.eIsProxy() ? getFriendlyURI(objectURI) : objectURI.toString();
    }

    public static String getFriendlyURI(URI uri) {
        if (uri == null) {
            return null;
        }
        URI documentURI = uri.trimFragment();
        return documentURI.isFile() ? documentURI.toFileString() : documentURI.toString();
    }

    /**
     * The URI by which other documents reference the object: its proxy URI when it is a proxy.
     */
    public static URI getProxyURI(EObject object) {
        if (object.eIsProxy()) {
            return ((InternalEObject) object).eProxyURI();
        }
        return EcoreUtil.getURI(object);
    }

    /**
     * Loads the document of the file with the key provider (for encrypted archives) and returns
     * its first root object.
     */
    public static EObject loadEntity(File file, KeyProvider keyProvider) {
        Resource resource = MDResourceSet.create().createResource(URI.createFileURI(file.getAbsolutePath()));
        Map<Object, Object> options = new HashMap<Object, Object>();
        if (keyProvider != null) {
            options.put(KEY_PROVIDER_OPTION, keyProvider);
        }
        try {
            resource.load(options);
        } catch (IOException e) {
            throw NestedException.create(e);
        }
        return resource.getContents().isEmpty() ? null : resource.getContents().get(0);
    }

    /**
     * Deletes the objects from their containers, after removing every reference to them from the
     * objects of the resource (or of its resource set).
     */
    public static void safeDelete(Resource resource, Collection<?> objects) {
        List<EObject> eObjects = toEObjects(objects);
        if (resource != null) {
            removeUsages(resource.getResourceSet() != null
                ? EcoreUtil.UsageCrossReferencer.findAll(eObjects, resource.getResourceSet())
                : EcoreUtil.UsageCrossReferencer.findAll(eObjects, resource));
        }
        for (EObject object : eObjects) {
            EcoreUtil.remove(object);
        }
    }

    /**
     * Deletes the objects from their containers, after removing every reference to them from the
     * objects under the root.
     */
    public static void safeDelete(EObject root, Collection<?> objects) {
        if (root.eResource() != null) {
            safeDelete(root.eResource(), objects);
            return;
        }
        List<EObject> eObjects = toEObjects(objects);
        removeUsages(EcoreUtil.UsageCrossReferencer.findAll(eObjects, root));
        for (EObject object : eObjects) {
            EcoreUtil.remove(object);
        }
    }

    private static List<EObject> toEObjects(Collection<?> objects) {
        List<EObject> eObjects = new ArrayList<EObject>(objects.size());
        for (Object object : objects) {
            eObjects.add((EObject) object);
        }
        return eObjects;
    }

    @SuppressWarnings("unchecked")
    private static void removeUsages(Map<EObject, Collection<EStructuralFeature.Setting>> usages) {
        for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : usages.entrySet()) {
            for (EStructuralFeature.Setting setting : entry.getValue()) {
                EStructuralFeature feature = setting.getEStructuralFeature();
                if (!feature.isChangeable() || feature.isDerived()) {
                    continue;
                }
                if (feature.isMany()) {
                    ((List<Object>) setting.get(false)).remove(entry.getKey());
                } else {
                    setting.unset();
                }
            }
        }
    }
}
