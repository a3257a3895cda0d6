/*
 * Builds repository item references with their repository type already filled in, creating each
 * object through InfoFactory.eINSTANCE and serving callers from one shared instance.
 */
package com.sap.sl.repository.item.info;

/**
 * Builds references to repository items.
 */
public final class RepositoryItemInfoFactory {

	public static final RepositoryItemInfoFactory INSTANCE = new RepositoryItemInfoFactory();

	private RepositoryItemInfoFactory() {
	}

	/**
	 * Id and name stay at their defaults, 0 and null.
	 */
	public CmsItemInfo createCmsItemInfo(String cuid, String path) {
		CmsItemInfo cmsItemInfo = InfoFactory.eINSTANCE.createCmsItemInfo();
		cmsItemInfo.setRepositoryType(RepositoryType.CMS);
		cmsItemInfo.setCuid(cuid);
		cmsItemInfo.setPath(path);
		return cmsItemInfo;
	}

	public FileSystemItemInfo createFileSystemItemInfo(String filePath) {
		FileSystemItemInfo fileSystemItemInfo = InfoFactory.eINSTANCE.createFileSystemItemInfo();
		fileSystemItemInfo.setRepositoryType(RepositoryType.FILE_SYSTEM);
		fileSystemItemInfo.setFilePath(filePath);
		return fileSystemItemInfo;
	}
}
