/*
 * Serves repository RPC calls whose request and reply are each a single binary bytes value
 * carrying EMF objects. Each handler registers the repository item package, deserializes the
 * request into a browsing criterion, item info or item, and asks a repository service taken from
 * the caller's managed session to do the work. The result is serialized back and passed to the
 * callback. On any failure the handler reports it through SessionHelper.setFailed and returns
 * without calling the callback. Browse results are first walked to blank connection details on CMS
 * items, and the class holds no mutable state between calls.
 */
package com.sap.sl.proxyconsumption.services.repositoryservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.impl.ConnectionSpecificationImpl;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RepositoryServiceImpl extends RepositoryService.repository implements ISLCleanableService {

	/**
	 * Value written over every connection field that clearUnnecessaryDetails blanks.
	 */
	private static final String	EMPTY_STRING	= "";

	public RepositoryServiceImpl() {
	}

	/**
	 * Returns the nodes matching the criterion as one serialized list, after connection details
	 * are cleared from each node and its descendants.
	 */
	@Override
	public void browse(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		RepositoryBrowsingCriterion criterion;
		try {
			// The package must be in the global EMF registry before deserializing so its namespace
			// URI can be resolved; putting the same key again just replaces the entry, so
			// repeating it on every call is harmless.
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			criterion = (RepositoryBrowsingCriterion) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		// Collects the cleared nodes so the whole result can be serialized as one payload.
		List<EObject> repositoryNodes = new ArrayList<EObject>();
		try {
			com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
			List<RepositoryNode> browse = repositoryService.browse(criterion);
			for (RepositoryNode repositoryNode : browse) {
				// Clearing changes the node objects in place, so it has to happen before they are
				// serialized below.
				clearUnnecessaryDetails(repositoryNode);
				repositoryNodes.add(repositoryNode);
			}
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		msgBytesValue.Builder nodesBuilder = msgBytesValue.newBuilder();
		try {
			nodesBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(repositoryNodes)));
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		// The callback is reached only when all three stages succeed; each earlier failure has
		// already been reported and returned.
		done.run(nodesBuilder.build());
	}

	/**
	 * Same flow as browse, but the criterion must also be a business variant criterion and the
	 * service returns business variant items.
	 */
	@Override
	public void browseBusinessVariantItems(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		RepositoryBrowsingCriterion criterion;
		try {
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			criterion = (RepositoryBrowsingCriterion) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		List<EObject> repositoryNodes = new ArrayList<EObject>();
		try {
			com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
			// If the decoded criterion is not a BusinessVariantBrowsingCriterion, this cast throws
			// and the catch below reports it as a failure.
			List<BusinessVariantItem> browse = repositoryService.browseBusinessVariantItems((BusinessVariantBrowsingCriterion) criterion);
			for (BusinessVariantItem repositoryNode : browse) {
				clearUnnecessaryDetails(repositoryNode);
				repositoryNodes.add(repositoryNode);
			}
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		msgBytesValue.Builder nodesBuilder = msgBytesValue.newBuilder();
		try {
			nodesBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(repositoryNodes)));
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		done.run(nodesBuilder.build());
	}

	/**
	 * Recurses through folders so items at any depth are reached, and changes only CMS items. For
	 * an OLAP connection item the fields are cleared on its own connection specification. For a
	 * PQuery item the navigation state is dropped and the fields are cleared on the query
	 * specification's connection. Any other item, or any non-CMS item, is left untouched. Example:
	 * a folder holding a subfolder that holds a CMS OlapConnectionItem ends with that item's
	 * connection string, server, user name and password all set to EMPTY_STRING.
	 */
	private void clearUnnecessaryDetails(RepositoryNode repositoryNode) {
		if (repositoryNode instanceof RepositoryFolder) {
			for (RepositoryNode childItem : repositoryNode.getChildren()) {
				clearUnnecessaryDetails(childItem);
			}
		} else if (repositoryNode instanceof RepositoryItem) {
			RepositoryItem repositoryItem = (RepositoryItem) repositoryNode;
			RepositoryItemInfo repositoryItemInfo = repositoryItem.getRepositoryItemInfo();
			RepositoryType repositoryType = repositoryItemInfo.getRepositoryType();
			// Items from any other repository type keep all their details.
			if (RepositoryType.CMS.equals(repositoryType)) {
				ConnectionSpecificationImpl connectionSpecificationImpl = null;
				if (repositoryItem instanceof OlapConnectionItem) {
					OlapConnectionItem olapConnectionItem = (OlapConnectionItem) repositoryItem;
					// The cast assumes the specification is the ConnectionSpecificationImpl class,
					// because only that type exposes the setters used below.
					connectionSpecificationImpl = (ConnectionSpecificationImpl) olapConnectionItem.getConnectionSpecification();
				} else if (repositoryItem instanceof PQueryItem) {
					PQueryItem pQueryItem = (PQueryItem) repositoryItem;
					PQuerySpecification pQuerySpecification = pQueryItem.getPQuerySpecification();
					// A PQuery item without a specification has neither navigation state nor
					// connection to clear.
					if (pQuerySpecification == null) {
						connectionSpecificationImpl = null;
					} else {
						pQuerySpecification.setNavigationState(null);// drop the navigation state
						connectionSpecificationImpl = (ConnectionSpecificationImpl) pQuerySpecification.getConnectionSpecification();
					}
				}
				if (connectionSpecificationImpl != null) {
					// strip connection details before the item is sent out
					connectionSpecificationImpl.setConnectionString(EMPTY_STRING);
					connectionSpecificationImpl.setServer(EMPTY_STRING);
					connectionSpecificationImpl.setUserName(EMPTY_STRING);
					connectionSpecificationImpl.setUserPassword(EMPTY_STRING);
				}
			}
		}
	}

	/**
	 * Decodes item info, fetches the matching item and replies with it serialized. Unlike browse,
	 * fetched items are sent without clearing connection details.
	 */
	@Override
	public void getItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		// A null here means decoding already failed and was reported, so nothing else is done.
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem; only the service lookup method differs.
	 */
	@Override
	public void getBusinessVariantItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getBusinessVariantItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem, using the DSL universe lookup.
	 */
	@Override
	public void getDslUniverseItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getDslUniverseItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem, using the OLAP connection lookup. This path does not run
	 * clearUnnecessaryDetails.
	 */
	@Override
	public void getOlapConnectionItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getOlapConnectionItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem, using the PQuery lookup. Navigation state is kept here, unlike in
	 * browse.
	 */
	@Override
	public void getPQueryItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getPQueryItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem, using the relational connection lookup.
	 */
	@Override
	public void getRelationalConnectionItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getRelationalConnectionItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Same flow as getItem, using the UNV universe lookup.
	 */
	@Override
	public void getUnvUniverseItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItemInfo repositoryItemInfoRequest = buildRepositoryItemInfoRequest(controller, request);
		if (repositoryItemInfoRequest != null) {
			RepositoryItem repositoryItem;
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryItem = repositoryService.getUnvUniverseItem(repositoryItemInfoRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItem, done);
		}
	}

	/**
	 * Creates the decoded item and replies with that same request object, so any changes the
	 * service makes to it in place are included in the reply.
	 */
	@Override
	public void createItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		if (repositoryItemRequest != null) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.createItem(repositoryItemRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			// The reply is built from the request object, not from a value returned by the
			// service.
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		}
	}

	@Override
	public void createBusinessVariantItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		// The instanceof test also fails for null, so three cases arise: a business variant item
		// is created, another item type is rejected below, and null (decode failure, already
		// reported) does nothing.
		if (repositoryItemRequest instanceof BusinessVariantItem) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.createBusinessVariantItem((BusinessVariantItem) repositoryItemRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		} else if (repositoryItemRequest != null) {
			SessionHelper.setFailed(controller, new IllegalArgumentException("Request is not a business variant item"));
		}
	}	

	/**
	 * Updates the decoded item and echoes the request object back after the service call.
	 */
	@Override
	public void updateItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		if (repositoryItemRequest != null) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.updateItem(repositoryItemRequest);
			} catch (Exception e) {				
				SessionHelper.setFailed(controller, e);		
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		}
	}

	/**
	 * Same three-way check as createBusinessVariantItem: a wrong item type is reported as an
	 * IllegalArgumentException, and null is ignored because it was already reported.
	 */
	@Override
	public void updateBusinessVariantItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		if (repositoryItemRequest instanceof BusinessVariantItem) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.updateBusinessVariantItem((BusinessVariantItem) repositoryItemRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		} else if (repositoryItemRequest != null) {
			SessionHelper.setFailed(controller, new IllegalArgumentException("Request is not a business variant item"));
		}
	}

	/**
	 * Deletes the decoded item and still replies with its serialized form, so the caller gets back
	 * what was deleted.
	 */
	@Override
	public void deleteItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		if (repositoryItemRequest != null) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.deleteItem(repositoryItemRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		}
	}

	/**
	 * Business variant form of delete, using the same type check and null handling as the other
	 * business variant handlers.
	 */
	@Override
	public void deleteBusinessVariantItem(RpcController controller, msgBytesValue request,
			RpcCallback<msgBytesValue> done) {
		final RepositoryItem repositoryItemRequest = buildRepositoryItemRequest(controller, request);
		if (repositoryItemRequest instanceof BusinessVariantItem) {
			try {
				com.sap.sl.repository.service.RepositoryService repositoryService = getService(controller);
				repositoryService.deleteBusinessVariantItem((BusinessVariantItem) repositoryItemRequest);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
				return;
			}
			buildRepositoryItemResponse(controller, repositoryItemRequest, done);
		} else if (repositoryItemRequest != null) {
			SessionHelper.setFailed(controller, new IllegalArgumentException("Request is not a business variant item"));
		}
	}

	/**
	 * Returns null after reporting when the bytes cannot be deserialized, so every caller must
	 * test for null before using the result.
	 */
	private RepositoryItemInfo buildRepositoryItemInfoRequest(RpcController controller,
			msgBytesValue request) {
		RepositoryItemInfo repositoryItemInfoRequest = null;
		try {
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			repositoryItemInfoRequest = (RepositoryItemInfo) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
		}
		return repositoryItemInfoRequest;
	}

	/**
	 * Works like buildRepositoryItemInfoRequest but casts to RepositoryItem, and returns null
	 * after reporting when deserialization throws IOException.
	 */
	private RepositoryItem buildRepositoryItemRequest(RpcController controller,
			msgBytesValue request) {
		RepositoryItem repositoryItemRequest = null;
		try {
			EPackage.Registry.INSTANCE.put("http://com.sap.sl.repository.item", RepoitemPackage.eINSTANCE);
			repositoryItemRequest = (RepositoryItem) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
		}
		return repositoryItemRequest;
	}

	private void buildRepositoryItemResponse(RpcController controller,
			RepositoryItem repositoryItem, RpcCallback<msgBytesValue> done) {
		// The builder starts with an empty bytes value so a null item can still be sent as a valid
		// message.
		msgBytesValue.Builder repositoryItemBuilder = msgBytesValue.newBuilder().setBytesValue(ByteString.EMPTY);
		// A null item still gets a reply, with an empty bytes value.
		if (repositoryItem != null) {
			try {
				repositoryItemBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(repositoryItem)));
			} catch (IOException e) {
				// A serialization failure is reported and the callback is skipped, so the caller
				// gets the failure instead of a partial reply.
				SessionHelper.setFailed(controller, e);
				return;
			}
		}
		done.run(repositoryItemBuilder.build());
	}

	/**
	 * Looks the service up anew on every call from the session attached to the controller, so no
	 * service reference is cached in this object.
	 */
	private com.sap.sl.repository.service.RepositoryService getService(
			RpcController controller) throws SessionException,
			ServiceNotFoundException {
		// Assumes the RPC layer passes a DSLBridge.DSLRpcController; any other controller makes
		// this cast throw, and callers catch that as a generic Exception and report it.
		DSLBridge.DSLRpcController dslController = (DSLBridge.DSLRpcController) controller;
		return dslController.getManagedSession().getService(com.sap.sl.repository.service.RepositoryService.class);
	}

	/**
	 * Only logs the class name and context, because this object holds nothing that needs to be
	 * released.
	 */
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), resourceContext);
	}

}
