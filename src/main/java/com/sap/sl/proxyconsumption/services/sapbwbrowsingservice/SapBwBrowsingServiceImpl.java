/*
 * Exposes SAP BW browsing over a protobuf RPC. Each request carries an invocation method and an
 * EMF object serialized to bytes. invoke deserializes that object, casts it to the type the method
 * expects and hands it to the SapBwBrowsingService of the caller's managed session; secure
 * sessions first read a stored connection from the RepositoryService. Results are serialized back
 * to bytes and passed to the callback, while service-lookup and session failures are reported on
 * the controller. The controller must be a DSLBridge.DSLRpcController, because both service
 * lookups cast it to reach the managed session.
 */
package com.sap.sl.proxyconsumption.services.sapbwbrowsingservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.olap.sapbw.protobuf.generated.SapbwService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class SapBwBrowsingServiceImpl extends SapbwService.sapbwbrowsing implements ISLCleanableService
{
    
    @Override
    public void invoke(final RpcController controller, final SapbwService.msgInvoke request,
            final RpcCallback<SapbwService.msgBytesValue> done)
    {
        // Register the project eClasses
        EPackage.Registry.INSTANCE.put("http://com.sap.sl.olap.sapbw",
                SapbwPackage.eINSTANCE);
        
        // The registration above runs on every call, before any bytes are read, and puts the same
        // package under the same key each time.
        EObject object;
        try
        {
            // If the payload cannot be deserialized, the controller is marked failed and done is
            // never run.
            object = EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
        }
        catch (IOException exception)
        {
            SessionHelper.setFailed(controller, exception);
            return;
        }
        
        try
        {
            final SapbwService.InvocationMethod invocationMethod = request.getInvocationMethod();
            final byte[] outputBytes;
            // Each branch casts the payload to the type its method needs; a payload of another
            // type throws ClassCastException, which neither catch clause below handles.
            switch (invocationMethod)
            {
                case OpenSession:
                    outputBytes = openSession(controller, (ConnectionSpecification) object);
                    break;
                case OpenSecureSession:
                    outputBytes = openSecureSession(controller, (OlapConnectionItem) object);
                    break;
                case CloseSesison:
                    outputBytes = closeSession(controller, (SapBwBrowsingSession) object);
                    break;
                case GetChildNodes:
                    outputBytes = getChildNodes(controller, (SapBwBrowsingGetChildNodesCriterion) object);
                    break;
                case Find:
                    outputBytes = find(controller, (SapBwBrowsingFindCriterion) object);
                    break;
                default:
                    // Reached for enum constants without a branch; this runtime exception is also
                    // not caught here.
                    throw new SapBwBrowsingUnsupportedInvocationMethodException(invocationMethod);
            }
            final SapbwService.msgBytesValue.Builder outputBuilder =
                SapbwService.msgBytesValue.newBuilder();
            // A null result leaves the bytes field unset, so the callback still gets a message,
            // just an empty one.
            if (outputBytes != null)
            {
                outputBuilder.setBytesValue(ByteString.copyFrom(outputBytes));
            }
            done.run(outputBuilder.build());
        }
        catch (ServiceNotFoundException ex)
        {
            // On either failure done is not run; the error reaches the client only through the
            // controller.
            SessionHelper.setFailed(controller, ex);
        }
        catch (SessionException ex)
        {
            SessionHelper.setFailed(controller, ex);
        }
    }
    
    /**
     * Returns the opened session serialized to bytes, so the client can send it back later inside
     * close, child-node and find requests.
     */
    private byte[] openSession(RpcController controller, ConnectionSpecification connectionSpec)
            throws ServiceNotFoundException, SessionException
    {
        final SapBwBrowsingSession session = getService(controller).openSession(connectionSpec);
        try
        {
            final byte[] bytes = EObjectSerializer.toBinaryBytes(session);
            return bytes;
        }
        catch (IOException exception)
        {
            throw new SapBwBrowsingFailedException(exception);
        }
    }
    
    /**
     * Only the repository item info of the incoming item is used, as a lookup key. The connection
     * specification comes from the stored item, and serialization and errors are handled by
     * openSession.
     */
    private byte[] openSecureSession(RpcController controller, OlapConnectionItem conItem)
            throws ServiceNotFoundException, SessionException
    {
        // load the stored connection item from the repository to get its connection specification
        OlapConnectionItem olapConnectionItem = getRepositoryService(controller)
                .getOlapConnectionItem(conItem.getRepositoryItemInfo());
        
        return openSession(controller, olapConnectionItem.getConnectionSpecification());
    }
    
    /**
     * Serializes the session after closing it, so the reply reflects whatever state closeSession
     * left on that object.
     */
    private byte[] closeSession(RpcController controller, SapBwBrowsingSession session)
            throws ServiceNotFoundException, SessionException
    {
        getService(controller).closeSession(session);
        try
        {
            final byte[] bytes = EObjectSerializer.toBinaryBytes(session);
            return bytes;
        }
        catch (IOException exception)
        {
            throw new SapBwBrowsingFailedException(exception);
        }
    }
    
    /**
     * The criterion carries both the session handle from openSession and the parent node whose
     * children are listed.
     */
    private byte[] getChildNodes(RpcController controller, SapBwBrowsingGetChildNodesCriterion criterion)
            throws ServiceNotFoundException, SessionException
    {
        final SapBwBrowsingSession session = criterion.getSession();
        final SapBwNode parent = criterion.getParent();
        
        final List<SapBwNode> nodes = getService(controller).getChildNodes(session, parent);
        final List<EObject> objects = fromNodeListToEObjectList(nodes);
        
        try
        {
            // The list is serialized as a whole; an empty result still yields a serialized empty
            // list.
            final byte[] bytes = EObjectSerializer.toBinaryBytes(objects);
            return bytes;
        }
        catch (IOException exception)
        {
            throw new SapBwBrowsingFailedException(exception);
        }
    }
    
    private byte[] find(RpcController controller, SapBwBrowsingFindCriterion criterion)
            throws ServiceNotFoundException, SessionException
    {
        final List<? extends SapBwNode> nodes = getService(controller).find(criterion);
        final List<EObject> objects = fromNodeListToEObjectList(nodes);
        
        try
        {
            final byte[] bytes = EObjectSerializer.toBinaryBytes(objects);
            return bytes;
        }
        catch (IOException exception)
        {
            throw new SapBwBrowsingFailedException(exception);
        }
    }
    
    /**
     * Copies the nodes into a List<EObject>, the element type the serializer is given here; a
     * List<? extends SapBwNode> cannot be used directly as one. Order is kept and an empty input
     * gives an empty list.
     */
    private List<EObject> fromNodeListToEObjectList(List<? extends SapBwNode> nodes)
    {
        List<EObject> objects = new ArrayList<EObject>();
        objects.addAll(nodes);
        return objects;
    }
    
    /**
     * Its message receives the enum constant's name as its only parameter, for example "Find".
     */
    public final static class SapBwBrowsingUnsupportedInvocationMethodException extends
            BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        
        public SapBwBrowsingUnsupportedInvocationMethodException(
                SapbwService.InvocationMethod invocationMethod)
        {
            super(Messages.SAP_BW_BROWSING_UNSUPPORTED_INVOCATION_METHOD,
                    new Serializable[] { invocationMethod.name() });
        }
    }
    
    /**
     * Wraps serialization IOExceptions as unchecked so the private helpers keep their declared
     * throws clauses. The exception then passes through invoke, whose catch clauses handle only
     * ServiceNotFoundException and SessionException.
     */
    public final static class SapBwBrowsingFailedException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        
        public SapBwBrowsingFailedException(IOException cause)
        {
            super(Messages.SAP_BW_BROWSING_FAILED, cause);
        }
    }
    
    /**
     * Looked up from the managed session on every call; nothing is cached on this instance.
     */
    private SapBwBrowsingService getService(RpcController controller) throws SessionException,
            ServiceNotFoundException
    {
        return ((DSLBridge.DSLRpcController) controller).getManagedSession().getService(
                SapBwBrowsingService.class);
    }
    
    private RepositoryService getRepositoryService(RpcController controller) throws SessionException,
            ServiceNotFoundException
    {
        return ((DSLBridge.DSLRpcController) controller).getManagedSession()
                .getService(RepositoryService.class);
    }
    
    /**
     * The class keeps no fields, so there is nothing to release; cleanup only logs the class name
     * and the context.
     */
    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception
    {
        AdminLog.Info("%s::onCleanup %s", getClass().getName(), resourceContext);
    }
    
}
