package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Properties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Stores model objects in the files of a repository and loads them back. Each object is written
 * as the top-level object of a metadata archive whose content type the mediator gives.
 */
public class MetaDataRepository {

	private static final String RESOURCE_SCHEME = "mdrepository:/"; //$NON-NLS-1$

	private final Repository repository;

	private final ModelMediator modelMediator;

	public MetaDataRepository(Repository repository, ModelMediator modelMediator) {
		this.repository = repository;
		this.modelMediator = modelMediator;
	}

	public Repository getRepository() {
		return repository;
	}

	public ModelMediator getModelMediator() {
		return modelMediator;
	}

	/**
	 * The name under which an object is stored: its "name" attribute, else its identifier.
	 */
	public String getResourceName(EObject object) {
		for (String featureName : new String[] { "name", "businessName", "identifier" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			EStructuralFeature feature = object.eClass().getEStructuralFeature(featureName);
			if (feature != null && object.eGet(feature) != null) {
				return String.valueOf(object.eGet(feature));
			}
		}
		return object.eClass().getName();
	}

	/**
	 * The file of the folder that stores the object, created when asked and missing.
	 */
	public RepositoryFile getFile(EObject object, String folderPath, boolean create) {
		MDContentType contentType = modelMediator.getStorageContentTypeForPublish(object);
		if (contentType == null) {
			throw new RepositoryException("No content type for " + object.eClass().getName()); //$NON-NLS-1$
		}
		RepositoryFileType fileType = RepositoryFileType.toFileType(contentType.getId());
		String fileName = getResourceName(object) + "." + contentType.getExtension(); //$NON-NLS-1$
		RepositoryFolder folder = "/".equals(folderPath) || folderPath == null || folderPath.length() == 0 //$NON-NLS-1$
				? repository.getRootFolder() : repository.getFolder(UriToolKit.encodePathInUri(folderPath));
		if (folder == null) {
			if (!create) {
				return null;
			}
			folder = repository.createFolder(UriToolKit.encodePathInUri(folderPath));
		}
		RepositoryFile file = folder.fileExists(fileName) ? folder.getChildFile(fileName) : null;
		if (file == null && create) {
			file = folder.createFile(fileName, fileType);
		}
		return file;
	}

	public void publish(EObject object, RepositoryFile file, boolean keepKey, Properties headerProperties) {
		publish(object, file, keepKey, headerProperties, false);
	}

	/**
	 * Writes a copy of the object into the file as a metadata archive with the given header. The
	 * objects it refers to outside itself (a universe's data foundation and connection) are
	 * copied with it into extensions of the same archive, so the file alone gives them back.
	 */
	public void publish(EObject object, RepositoryFile file, boolean keepKey, Properties headerProperties,
			boolean keepCurrentVersion) {
		write(object, file, headerProperties, keepCurrentVersion, true);
	}

	private void write(EObject object, RepositoryFile file, Properties headerProperties, boolean keepCurrentVersion,
			boolean holdReferences) {
		MDContentType contentType = modelMediator.getStorageContentTypeForPublish(object);
		ResourceSet resourceSet = MDResourceSet.create();
		URI uri = URI.createURI(RESOURCE_SCHEME + file.getName());
		Resource resource = resourceSet.createResource(uri, contentType.getId());
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		resource.getContents().add(copier.copy(object));
		List<EObject> roots = holdReferences ? referencedRoots(object) : new ArrayList<EObject>();
		for (EObject root : roots) {
			MDContentType rootType = modelMediator.getStorageContentTypeForPublish(root);
			resourceSet.createResource(MDResource.URIHelper.createExtensionURI(uri,
					getResourceName(root) + "." + rootType.getExtension()), rootType.getId()) //$NON-NLS-1$
					.getContents().add(copier.copy(root));
		}
		copier.copyReferences();
		Map<Object, Object> options = new HashMap<Object, Object>();
		if (headerProperties != null) {
			options.put(MDResource.OPTION_ARCHIVE_PROPERTIES, headerProperties);
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		try {
			resource.save(data, options);
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
		file.setData(data, keepCurrentVersion);
	}

	/**
	 * Writes the object; its references to objects stored apart are bound again at load time by
	 * a {@link LateBinder}.
	 */
	public void publishWithLateBindingReferences(EObject object, RepositoryFile file) {
		write(object, file, null, false, false);
	}

	/**
	 * The roots of the model objects that the object refers to, directly or through each other,
	 * outside its own tree; unresolved proxies and model definitions are left as references.
	 */
	private static List<EObject> referencedRoots(EObject object) {
		List<EObject> roots = new ArrayList<EObject>();
		roots.add(object);
		for (int i = 0; i < roots.size(); i++) {
			for (TreeIterator<EObject> it = EcoreUtil.getAllContents(Collections.singleton(roots.get(i))); it.hasNext();) {
				for (EObject target : it.next().eCrossReferences()) {
					EObject root = EcoreUtil.getRootContainer(target);
					if (!target.eIsProxy() && !(root instanceof EModelElement) && !roots.contains(root)) {
						roots.add(root);
					}
				}
			}
		}
		return roots.subList(1, roots.size());
	}

	/**
	 * Loads the top-level object of the given class from the file.
	 */
	public <T extends EObject> T loadObjectFromSingleResource(RepositoryFile file, Class<T> clazz) {
		Resource resource = load(file, modelMediator.getStorageContentTypeForPublishing(clazz));
		for (EObject object : resource.getContents()) {
			if (clazz.isInstance(object)) {
				return clazz.cast(object);
			}
		}
		return null;
	}

	/**
	 * Loads the top-level object of the given class from the file at the given path.
	 */
	public <T extends EObject> T loadObjectFromSingleResource(String filePath, Class<T> clazz) {
		RepositoryFile file = repository.getFile(UriToolKit.encodePathInUri(filePath));
		return file == null ? null : loadObjectFromSingleResource(file, clazz);
	}

	/**
	 * Loads the top-level objects of the file.
	 */
	public List<EObject> loadObjectsFromSingleResource(RepositoryFile file) {
		return new ArrayList<EObject>(load(file, null).getContents());
	}

	/**
	 * Loads the top-level objects of the file at the given path.
	 */
	public List<EObject> loadObjectsFromSingleResource(String filePath) {
		RepositoryFile file = repository.getFile(UriToolKit.encodePathInUri(filePath));
		return file == null ? new ArrayList<EObject>() : loadObjectsFromSingleResource(file);
	}

	public <T extends EObject> T loadObjectFromFile(RepositoryFile file, Class<T> clazz) {
		return loadObjectFromSingleResource(file, clazz);
	}

	public <T extends EObject> T lcmLoadObjectFromSingleResource(RepositoryFile file, Class<T> clazz) {
		return loadObjectFromSingleResource(file, clazz);
	}

	private Resource load(RepositoryFile file, MDContentType contentType) {
		ResourceSet resourceSet = MDResourceSet.create();
		String contentTypeId = contentType != null ? contentType.getId() : file.getType().getContentTypeID();
		Resource resource = resourceSet.createResource(URI.createURI(RESOURCE_SCHEME + file.getName()), contentTypeId);
		try (InputStream in = file.getDataStream()) {
			resource.load(in, null);
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
		return resource;
	}

	/**
	 * Names of the top-level objects of the file at the given path.
	 */
	public List<String> listResourceTopLevels(String filePath) {
		RepositoryFile file = repository.getFile(UriToolKit.encodePathInUri(filePath));
		List<String> result = new ArrayList<String>();
		if (file != null) {
			for (EObject object : load(file, null).getContents()) {
				result.add(getResourceName(object));
			}
		}
		return result;
	}

	/**
	 * Writes the entries of the archive at the given path into files of the destination folder.
	 */
	public List<File> unzip(String filePath, File destinationFolder) {
		RepositoryFile file = repository.getFile(UriToolKit.encodePathInUri(filePath));
		if (file == null) {
			throw new RepositoryException("File not found " + filePath); //$NON-NLS-1$
		}
		return unzip(file, destinationFolder);
	}

	/**
	 * Writes the entries of the archive of the file into files of the destination folder.
	 */
	public List<File> unzip(RepositoryFile file, File destinationFolder) {
		List<File> result = new ArrayList<File>();
		try (InputStream in = file.getDataStream()) {
			Archive.Entries entries = Archive.read(in);
			for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
				File target = new File(destinationFolder, entry.getKey());
				if (!target.getCanonicalFile().toPath().startsWith(destinationFolder.getCanonicalFile().toPath())) {
					throw new IOException("Entry outside destination folder: " + entry.getKey()); //$NON-NLS-1$
				}
				target.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(target)) {
					out.write(entry.getValue());
				}
				result.add(target);
			}
		} catch (IOException e) {
			throw new RepositoryException(e);
		}
		return result;
	}
}
