/*
 * Serves relational browsing calls over protobuf RPC by turning each request's bytes into an EMF
 * object, running one operation of the session's RelationalBrowsingService on it, and returning
 * the serialized result through the callback. invoke picks the operation from the request's
 * invocation method and hands the decoded object to a private helper. Each helper fetches the
 * service from the controller's managed session, so the controller must be a
 * DSLBridge.DSLRpcController. Decode, service-lookup and session failures are reported on the
 * controller, while result-serialization failures escape as RelationalBrowsingFailedException. The
 * class keeps no fields, so calls share no state.
 */
package com.sap.sl.proxyconsumption.services.relationalbrowsingservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.SapBwBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.relational.browsing.protobuf.generated.RelationalbrowsingService;
import com.sap.sl.relational.browsing.service.RelationalBrowsingService;
import com.sap.sl.repository.item.RelationalConnectionItem;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RelationalBrowsingServiceImpl extends RelationalbrowsingService.relationalbrowsing implements ISLCleanableService
{
	/**
	 * Unchecked wrapper for I/O failures while serializing results; the cause's stack trace array
	 * becomes the message parameter.
	 */
	public static final class RelationalBrowsingFailedException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public RelationalBrowsingFailedException(Exception exception)
		{
			super(Messages.RELATIONAL_BROWSING_FAILED, new Serializable[]{ exception.getStackTrace() });
		}
	}
	
	/**
	 * Raised for an unknown invocation method, or for an OpenSession payload of neither accepted
	 * type; the enum constant's name is the message parameter.
	 */
	public static final class RelationalBrowsingUnsupportedInvocationMethodException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public RelationalBrowsingUnsupportedInvocationMethodException(RelationalbrowsingService.InvocationMethod invocationMethod) {
			super(Messages.RELATIONAL_BROWSING_UNSUPPORTED_INVOCATION_METHOD, new Serializable[]{ invocationMethod.name() });
		}
	}

	/**
	 * Closes the session first and only then serializes it, so the bytes returned reflect the
	 * session's state after closing.
	 */
	private byte[] closeSession(RpcController controller, RelationalBrowsingSession session) throws ServiceNotFoundException, SessionException {
		this.getService(controller).closeSession(session);
		try {
			return EObjectSerializer.toBinaryBytes(session);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}
	}

	/**
	 * Widens a list of nodes to a list of EObject for the serializer, turning a null list into an
	 * empty one; for example, null gives an empty list and two tables give a two-element list.
	 */
	private List<EObject> fromNodeListToEObjectList(List<? extends Node> nodes) {
		final List<EObject> result = new ArrayList<EObject>();
		if (nodes != null) {
			result.addAll(nodes);
		}
		return result;
	}
	
	/**
	 * Reads the session and parent node from the criterion and serializes the parent's children as
	 * an EObject list.
	 */
	private byte[] getChildNodes(RpcController controller, RelationalBrowsingGetChildNodesCriterion object) throws ServiceNotFoundException, SessionException {
		final RelationalBrowsingSession session = object.getRelationalBrowsingSession();
		final Node parent = object.getParentNode();
		final List<Node> nodes = this.getService(controller).getChildNodes(session, parent);
		final List<EObject> nodesAsListOfEObject = this.fromNodeListToEObjectList(nodes);
		
		try {
			return EObjectSerializer.toBinaryBytes(nodesAsListOfEObject);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}
	}

	/**
	 * Serializes the root node list as returned, without the null-to-empty step the other list
	 * results get.
	 */
	private byte[] getRootNodes(RpcController controller, RelationalBrowsingSession session) throws ServiceNotFoundException, SessionException {
		final List<Node> rootNodes = this.getService(controller).getRootNodes(session);
		try {
			return EObjectSerializer.toBinaryBytes(rootNodes);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}
	}
	
	/**
	 * The cast fails with ClassCastException for any controller that is not a DSLRpcController.
	 */
	private RelationalBrowsingService getService(RpcController controller) throws SessionException, ServiceNotFoundException {
		return ((DSLBridge.DSLRpcController)controller).getManagedSession().getService(RelationalBrowsingService.class);
	}
	
	@Override
	public void invoke(RpcController controller, RelationalbrowsingService.msgInvoke request, RpcCallback<RelationalbrowsingService.msgBytesValue> done) {
		// Registers the relational package under its namespace URI in the global EMF registry
		// before decoding, so that objects of that package can be resolved; putting the same value
		// again on each call leaves the registry unchanged.
		EPackage.Registry.INSTANCE.put("http://com.sap.sl.relational", RelationalPackage.eINSTANCE);
		
		EObject input = null;
		try {
			// A request whose bytes cannot be decoded is marked failed on the controller, and the
			// callback is never run.
			input = EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		
		try {
			final RelationalbrowsingService.InvocationMethod invocationMethod = request.getInvocationMethod();
			byte[] resultBytes = null;
			switch (invocationMethod) {
			// OpenSession accepts two payload types and has a matching overload for each. The
			// other cases cast without checking, so a payload of the wrong type throws
			// ClassCastException, which is not caught here.
			case OpenSession:
				if (input instanceof ConnectionSpecification) {
					resultBytes = this.openSession(controller, (ConnectionSpecification)input);
				} else if (input instanceof RelationalConnectionItem) {
					resultBytes = this.openSession(controller, (RelationalConnectionItem)input);
				} else {
					throw new RelationalBrowsingUnsupportedInvocationMethodException(invocationMethod);
				}
				break;
			case CloseSession:
				resultBytes = this.closeSession(controller, (RelationalBrowsingSession)input);
				break;
			case GetChildNodes:
				resultBytes = this.getChildNodes(controller, (RelationalBrowsingGetChildNodesCriterion)input);
				break;
			case GetRootNodes:
				resultBytes = this.getRootNodes(controller, (RelationalBrowsingSession)input);
				break;
			case IsSearchTableSupported:
				resultBytes = this.isSearchTableSupported(controller, (RelationalBrowsingSession)input);
				break;
			case SearchTables:
				resultBytes = this.searchTables(controller, (RelationalBrowsingFindCriterion)input);
				break;
			default:
				throw new RelationalBrowsingUnsupportedInvocationMethodException(invocationMethod);
			}
			
			// The bytes field is set only when the helper returned a non-null array; otherwise an
			// empty message is sent.
			final RelationalbrowsingService.msgBytesValue.Builder builder = RelationalbrowsingService.msgBytesValue.newBuilder();
			if (resultBytes != null) {
				builder.setBytesValue(ByteString.copyFrom(resultBytes));
			}
			done.run(builder.build());
		} catch (ServiceNotFoundException e) {
			SessionHelper.setFailed(controller, e);
		} catch (SessionException e) {
			SessionHelper.setFailed(controller, e);
		}
	}
	
	/**
	 * Passes the name pattern, description pattern and the flag choosing AND or OR between them to
	 * the service, then serializes the matching tables.
	 */
	private byte[] searchTables(RpcController controller, RelationalBrowsingFindCriterion object) throws ServiceNotFoundException, SessionException {
		final RelationalBrowsingSession session = object.getRelationalBrowsingSession();
		final String namePattern = object.getNamePattern();
		final String descriptionPattern = object.getDescriptionPattern();
		final boolean isAndBetweenCriterion = object.isAndBetweenCriterion();
		final List<Table> findResult = this.getService(controller).searchTables(session, namePattern, descriptionPattern, isAndBetweenCriterion);
		final List<EObject> findResultAsListOfEObject = this.fromNodeListToEObjectList(findResult);
		try {
			return EObjectSerializer.toBinaryBytes(findResultAsListOfEObject);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}
	}

	/**
	 * Returns a raw byte rather than a serialized object, so the client must read this method's
	 * result differently from the others.
	 */
	private byte[] isSearchTableSupported(RpcController controller, RelationalBrowsingSession object) throws ServiceNotFoundException, SessionException {
		final boolean isSearchTableSupportedResult = this.getService(controller).isSearchTableSupported(object);
		// Encoded as a single byte: 1 if supported, 0 otherwise
		return new byte[]{ isSearchTableSupportedResult ? (byte)1 : (byte)0 };
	}

	/**
	 * The class keeps no fields, so there is no per-instance state to release.
	 */
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {
	}

	/**
	 * Opens a session from a connection specification and returns the serialized session, which
	 * the client sends back as the payload of later calls.
	 */
	private byte[] openSession(RpcController controller, ConnectionSpecification connectionSpec) throws ServiceNotFoundException, SessionException {
		final RelationalBrowsingSession openSessionResult = this.getService(controller).openSession(connectionSpec);
		try {
			return EObjectSerializer.toBinaryBytes(openSessionResult);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}		
	}

	/**
	 * Same as the other overload, but opens the session from a repository connection item.
	 */
	private byte[] openSession(RpcController controller, RelationalConnectionItem relationalConnectionItem) throws ServiceNotFoundException, SessionException {
		final RelationalBrowsingSession openSessionResult = this.getService(controller).openSession(relationalConnectionItem);
		try {
			return EObjectSerializer.toBinaryBytes(openSessionResult);
		} catch (IOException e) {
			throw new RelationalBrowsingFailedException(e);
		}
	}
}
