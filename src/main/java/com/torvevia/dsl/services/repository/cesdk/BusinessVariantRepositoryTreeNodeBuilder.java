/*
 * Builds business variant items from repository files and collects them into flat lists filtered
 * by a criterion's properties. buildRepositoryItem turns only BI_VARIANT files into
 * BusinessVariantItems. It fills in name, description, CMS info, the document and user ids in a
 * property bag, and stored answers parsed from the file's XMI content. The public collect methods
 * first build a tree through the base class, either from the root folder or from a repository
 * browse driven by the criterion's properties. They then walk that tree depth-first and copy each
 * matching item into the caller's list.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.impl.BusinessVariantItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class BusinessVariantRepositoryTreeNodeBuilder extends
		AbstractRepositoryTreeNodeBuilder {

	/**
	 * Instances come only from this factory, since the constructor is private.
	 */
	public static RepositoryTreeNodeBuilder newInstance(
			ManagedSession managedSession, Repository repository) {
		return new BusinessVariantRepositoryTreeNodeBuilder(managedSession,
				repository);
	}

	private BusinessVariantRepositoryTreeNodeBuilder(
			ManagedSession managedSession, Repository repository) {
		super(managedSession, repository);
	}

	public RepositoryItem buildRepositoryItem(
			RepositoryFile repositoryFile,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {

		RepositoryItem repositoryItem;
		// Null files and non-variant files give null, which the base class drops from the tree.
		if (repositoryFile == null) {
			repositoryItem = null;
		} else if (RepositoryFileType.BI_VARIANT.equals(repositoryFile
				.getType())) {
			BusinessVariantItemImpl businessVariantItem = (BusinessVariantItemImpl) RepoitemFactory.eINSTANCE
					.createBusinessVariantItem();
			CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE
					.createCmsItemInfo(repositoryFile.getUniqueIdentifier(),
							repositoryFile.getPath());

			// The cast relies on files of type BI_VARIANT being BiVariantFile instances.
			BiVariantFile variantFile = (BiVariantFile) repositoryFile;

			businessVariantItem.setName(variantFile.getName());
			businessVariantItem.setDescription(variantFile.getDescription());

			PropertyBag propertyBag = CommonFactory.eINSTANCE
					.createPropertyBag();
			businessVariantItem.setPropertyBag(propertyBag);

			// Only the first id returned by the set's iterator is stored. An empty set leaves
			// DOCUMENT_ID unset, so the item fails any criterion on that property.
			Set<Integer> documentIdSet = variantFile
					.getRelationshipToDocumentId();
			Iterator documentIdIterator = documentIdSet.iterator();
			if (documentIdIterator.hasNext()) {
				Integer documentId = (Integer) documentIdIterator.next();
				propertyBag
						.setPropertyValue(
								RepositoryItemProperty.DOCUMENT_ID.getLiteral(),
								documentId.toString());
			}

			Set<Integer> principalIdSet = variantFile
					.getRelationshipToPrincipalId();
			Iterator principalIdIterator = principalIdSet.iterator();
			// The same rule applies to the principal id, which is stored as USER_ID.
			if (principalIdIterator.hasNext()) {
				Integer principalId = (Integer) principalIdIterator.next();
				propertyBag.setPropertyValue(
						RepositoryItemProperty.USER_ID.getLiteral(),
						principalId.toString());
			}

			// Reading the data stream can throw RepositoryException, which propagates; when the
			// file is built inside a folder, the base class logs it and skips the file.
			List<StoredAnswer> storedAnswers = readStoredAnswers(variantFile);
			if (storedAnswers != null) {
				businessVariantItem.getStoredAnswers().addAll(storedAnswers);
			}

			businessVariantItem.setRepositoryItemInfo(cmsItemInfo);
			businessVariantItem.setItemType(RepoItemType.BUSINESS_VARIANT);

			repositoryItem = (RepositoryItem) businessVariantItem;
		} else {
			repositoryItem = null;
		}
		return repositoryItem;
	}

	public void buildBusinessVariantItems(
			List<BusinessVariantItem> businessVariantItems,
			BusinessVariantBrowsingCriterion criterion,
			com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.ROOT_FOLDER folderType) {
		List<RepositoryNode> repositoryNodes = new ArrayList<RepositoryNode>();
		// The criterion is passed to tree building, but the filtering happens in the walk below.
		build(repositoryNodes, folderType, criterion);
		for (RepositoryNode repositoryNode : repositoryNodes) {
			buildBusinessVariantItems(businessVariantItems, criterion,
					repositoryNode);
		}

	}

	public void buildBusinessVariantItemsWithUserId(
			List<BusinessVariantItem> businessVariantItems,
			BusinessVariantBrowsingCriterion criterionWithUserId) {

		List<RepositoryNode> repositoryNodes = new ArrayList<RepositoryNode>();
		// Each criterion property name and value is copied into a plain map for the repository
		// browse; a later property with the same name overwrites an earlier one.
		Map<String, String> propertyBag = new HashMap<String, String>();
		PropertyBag criterionPropertyBag = criterionWithUserId
				.getPropertyBag();
		List<Property> criterionPropertyList = criterionPropertyBag
				.getProperties();
		for (Property criterionProperty : criterionPropertyList) {
			propertyBag.put(criterionProperty.getName(),
					criterionProperty.getValue_2());
		}
		build(repositoryNodes, propertyBag);
		for (RepositoryNode repositoryNode : repositoryNodes) {
			// The same criterion then also filters the browsed items.
			buildBusinessVariantItems(businessVariantItems,
					criterionWithUserId, repositoryNode);
		}
	}

	private static void buildBusinessVariantItems(
			List<BusinessVariantItem> businessVariantItems,
			BusinessVariantBrowsingCriterion criterion,
			RepositoryNode repositoryNode) {

		if (repositoryNode instanceof BusinessVariantItem) {
			BusinessVariantItem businessVariantItem = (BusinessVariantItem) repositoryNode;
			// A null criterion accepts every item.
			boolean addItem = criterion == null ? true
					: checkBusinessVariantAgainstCriterion(businessVariantItem,
							criterion);
			if (addItem) {
				// EcoreUtil.copy adds a separate copy, so the returned item is independent of the
				// tree node it came from.
				businessVariantItems
						.add(EcoreUtil
								.copy(businessVariantItem));
			}
		}

		// Children are walked even for nodes already added as items, so nested matches are still
		// found.
		if (repositoryNode.isExpandable()) {
			List<RepositoryNode> childRepositoryNodes = repositoryNode
					.getChildren();
			for (RepositoryNode childRepositoryNode : childRepositoryNodes) {
				buildBusinessVariantItems(businessVariantItems, criterion,
						childRepositoryNode);
			}
		}
	}

	private static boolean checkBusinessVariantAgainstCriterion(
			BusinessVariantItem businessVariantItem,
			BusinessVariantBrowsingCriterion criterion) {

		PropertyBag criterionPropertyBag = criterion.getPropertyBag();
		// A criterion without properties (a null bag, or a null or empty list) selects every item.
		List<Property> criterionPropertyList = (criterionPropertyBag == null) ? null
				: criterionPropertyBag.getProperties();
		boolean itemSelected = true;

		if ((criterionPropertyList != null)
				&& (criterionPropertyList.size() != 0)) {
			PropertyBag itemPropertyBag = businessVariantItem.getPropertyBag();
			if (itemPropertyBag != null) {
				// Every criterion property must be present on the item with an equal string value.
				// For example, criterion DOCUMENT_ID=12 accepts an item whose bag holds
				// DOCUMENT_ID 12 and rejects one holding 13 or no value.
				for (Property criterionProperty : criterionPropertyList) {
					String itemPropertValue = itemPropertyBag
							.getPropertyValue(criterionProperty.getName());
					if ((itemPropertValue == null)
							|| (!itemPropertValue.equals(criterionProperty
									.getValue_2()))) {
						itemSelected = false;
						break;
					}
				}

			} else {
				// An item with no property bag fails any non-empty criterion.
				itemSelected = false;
			}
		}
		return itemSelected;
	}

	private static List<StoredAnswer> readStoredAnswers(
			BiVariantFile variantFile) {
		InputStream inputStream = variantFile.getDataStream();
		List<StoredAnswer> storedAnswers;
		try {
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// Reads the whole stream in 1024-byte chunks until read returns -1; a read of 0
				// bytes just loops again.
				int bufferSize = 1024;
				byte[] byteBuffer = new byte[bufferSize];
				int size;
				do {
					size = inputStream.read(byteBuffer);
					if (size > 0) {
						byteArrayOutputStream.write(byteBuffer, 0, size);
					}
				} while (size >= 0);
				byteArrayOutputStream.close();
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				int count = byteArray.length;
				// drop trailing padding bytes
				for (; (count > 0) && (byteArray[count - 1] <= 0); --count)
					;
				byte[] byteArrayCopy;
				if (count > 0) {
					// A copy is made only when bytes were trimmed; otherwise the buffer is used as
					// is.
					if (count < byteArray.length) {
						byteArrayCopy = new byte[count];
						System.arraycopy(byteArray, 0, byteArrayCopy, 0, count);
					} else {
						byteArrayCopy = byteArray;
					}
					// The kept bytes are decoded as UTF-8 and parsed as an XMI list of
					// StoredAnswer objects.
					String xmiObject = new String(byteArrayCopy, "UTF-8");
					storedAnswers = EObjectSerializer.fromXMIList(xmiObject,
							StoredAnswer.class);
				} else {
					// Empty or fully trimmed content gives an empty list, not null.
					storedAnswers = new ArrayList<StoredAnswer>();
				}

			} catch (IOException eIO) {
				// Read failures are wrapped in RepositoryException for callers.
				throw new RepositoryException(eIO);
			}
		} finally {
			try {
				// The stream is closed in every case; a failure to close is also wrapped in
				// RepositoryException.
				inputStream.close();
			} catch (IOException eIO) {
				throw new RepositoryException(eIO);
			}
		}
		return storedAnswers;
	}

}
