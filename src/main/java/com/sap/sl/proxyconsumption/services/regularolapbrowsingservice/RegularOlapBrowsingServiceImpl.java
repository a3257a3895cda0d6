/*
 * Serves the regular OLAP browsing RPC through one invoke entry point that decodes the request
 * payload with EObjectSerializer and dispatches on the request's invocation method to a private
 * helper. Each helper gets the RegularOlapBrowsingService from the managed session behind the
 * controller, calls it, and serializes the answer back to bytes, which invoke wraps in the reply
 * message. This class holds no fields; the browsing session object travels inside the requests and
 * replies. Serialization failures in the helpers become RegularOlapBrowsingFailedException, while
 * service lookup and session errors are reported through the controller.
 */
package com.sap.sl.proxyconsumption.services.regularolapbrowsingservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.regular.protobuf.generated.RegularolapbrowsingService;
import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.sapbwbrowsingservice.SapBwBrowsingServiceImpl;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RegularOlapBrowsingServiceImpl extends RegularolapbrowsingService.regularolapbrowsing implements ISLCleanableService
{
    /**
     * Closes the session through the service first and only then serializes it, so the client
     * receives the session object as it stands after closing.
     */
    private byte[] closeSession(RpcController controller, RegularOlapBrowsingSession session) throws ServiceNotFoundException, SessionException
    {
        getService(controller).closeSession(session);

        try
        {
            return EObjectSerializer.toBinaryBytes(session);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
    }
    
    /**
     * Widens a node or source list to a list of EObject for the serializer; for example null gives
     * an empty list, and three nodes give a three-element list holding the same objects.
     */
    private List< EObject> fromNodeListToEObjectList(List<? extends RegularOlapNode> nodeList)
    {
        List<EObject> eObjectList = new ArrayList< EObject>();
        if (nodeList != null)
        {
            eObjectList.addAll(nodeList);            
        }
        return eObjectList;
    }

    private byte[] getChildNodes(RpcController controller, RegularOlapBrowsingGetChildNodesCriterion regularOLAPBrowsingGetChildNodesCriterion) throws ServiceNotFoundException, SessionException
    {
        RegularOlapBrowsingSession session = regularOLAPBrowsingGetChildNodesCriterion.getRegularOlapBrowsingSession();
        RegularOlapNode parentRegularOLAPNode = regularOLAPBrowsingGetChildNodesCriterion.getParentNode();
        // Both the session and the parent node travel inside the decoded criterion object.
        List<RegularOlapNode> childNodeList = getService(controller).getChildNodes(session, parentRegularOLAPNode);
        // A null result becomes an empty list.
        List<EObject> eObjectList = fromNodeListToEObjectList(childNodeList);
        try
        {
            return EObjectSerializer.toBinaryBytes(eObjectList);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
    }

    private byte[] getRootNodes(RpcController controller, RegularOlapBrowsingSession rolapBrowsingSession) throws ServiceNotFoundException, SessionException
    {
        // The root list is serialized as returned, without the EObject conversion that the
        // child-node and search helpers apply.
        List<RegularOlapNode> rolapNodeList = getService(controller).getRootNodes(rolapBrowsingSession);
        
        try
        {
            return EObjectSerializer.toBinaryBytes(rolapNodeList);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
        
    }

    private RegularOlapBrowsingService getService(RpcController controller) throws SessionException, ServiceNotFoundException
    {
        // The controller must be a DSLBridge.DSLRpcController; the service is resolved from its
        // managed session on each call.
        return ((DSLBridge.DSLRpcController) controller).getManagedSession().getService(RegularOlapBrowsingService.class);
    }

    @Override
    public void invoke(RpcController controller, RegularolapbrowsingService.msgInvoke request, RpcCallback<RegularolapbrowsingService.msgBytesValue> done)
    {
        // Register the package so that the serializer can resolve its objects.
        EPackage.Registry.INSTANCE.put("http://com.sap.sl.olap.generic", RegularPackage.eINSTANCE);
        EObject argument;
        try
        {
            // A payload that cannot be decoded is reported through the controller, and the
            // callback is not run.
            argument = EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
        }
        catch (IOException e)
        {
            SessionHelper.setFailed(controller, e);
            return;
        }

        try
        {
            byte[] answerBytes;
            RegularolapbrowsingService.InvocationMethod invocationMethod = request.getInvocationMethod();

            // Each case casts the decoded argument to the type its helper expects, so the
            // payload's class must match the invocation method; only OpenSession checks the type
            // first.
            switch (invocationMethod)
            {
            case OpenSession:
                // OpenSession accepts either a connection specification or an OLAP connection
                // item; any other argument is reported as an unsupported invocation method.
                if (argument instanceof ConnectionSpecification)
                {
                    answerBytes = openSession(controller, (ConnectionSpecification) argument);
                }
                else if (argument instanceof OlapConnectionItem)
                {
                    answerBytes = openSession(controller, (OlapConnectionItem) argument);
                }
                else
                {
                    throw new RegularOlapBrowsingUnsupportedInvocationMethodException(invocationMethod);
                }
                break;
            case CloseSession:
                answerBytes = closeSession(controller, (RegularOlapBrowsingSession) argument);
                break;
            case GetRootNodes:
                answerBytes = getRootNodes(controller, (RegularOlapBrowsingSession) argument);
                break;
            case GetChildNodes:
                answerBytes = getChildNodes(controller, (RegularOlapBrowsingGetChildNodesCriterion) argument);
                break;
            case IsSearchSourceSupported:
                answerBytes = isSearchTableSupported(controller, (RegularOlapBrowsingSession) argument);
                break;
            case SearchSources:
                answerBytes = searchTables(controller, (RegularOlapBrowsingFindCriterion) argument);
                break;
            default:
                // Any invocation method without a case here ends in an unsupported-invocation
                // exception carrying its name.
                throw new RegularOlapBrowsingUnsupportedInvocationMethodException(invocationMethod);
            }

            RegularolapbrowsingService.msgBytesValue.Builder answerBuilder = RegularolapbrowsingService.msgBytesValue.newBuilder();
            // A null answer produces a reply with no bytes set.
            if (answerBytes != null)
            {
                answerBuilder.setBytesValue(ByteString.copyFrom(answerBytes));
            }

            done.run(answerBuilder.build());
        }
        catch (ServiceNotFoundException e)
        {
            // Lookup and session failures are reported through the controller, and the callback is
            // not run; the runtime exceptions thrown by the helpers are not caught here and leave
            // invoke.
            SessionHelper.setFailed(controller, e);
        }
        catch (SessionException e)
        {
            SessionHelper.setFailed(controller, e);
        }
    }

    private byte[] searchTables(RpcController controller, RegularOlapBrowsingFindCriterion regularOLAPBrowsingFindCriterion) throws ServiceNotFoundException, SessionException
    {
        RegularOlapBrowsingSession session = regularOLAPBrowsingFindCriterion.getRegularOlapBrowsingSession();
        String namePattern = regularOLAPBrowsingFindCriterion.getNamePattern();
        String description = regularOLAPBrowsingFindCriterion.getDescriptionPattern();
        boolean isAndBetweenCriterion = regularOLAPBrowsingFindCriterion.isAndBetweenCriterion();
        // The criterion's session, name pattern, description pattern and combining flag are passed
        // unchanged to the service.
        List<RegularOlapSource> regularOlapSourceList = getService(controller).searchSources(session, namePattern, description, isAndBetweenCriterion);
        List<EObject> eObjectList = fromNodeListToEObjectList(regularOlapSourceList);
        try
        {
            return EObjectSerializer.toBinaryBytes(eObjectList);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
    }

    private byte[] isSearchTableSupported(RpcController controller, RegularOlapBrowsingSession session) throws ServiceNotFoundException, SessionException
    {
        boolean isSearchTableSupported = getService(controller).isSearchSourceSupported(session);
        // The answer is a single byte rather than a serialized object: 1 when searching is
        // supported and 0 otherwise, so the client reads answerBytes[0].
        byte[] answerBytes = new byte[1];
        answerBytes[0] = (byte) (isSearchTableSupported ? 1 : 0);
        return answerBytes;
    }

    /**
     * Nothing is released on cleanup, since this class holds no fields.
     */
    @Override
    public void onCleanup(ResourceContext resourcecontext) throws Exception
    {
    }

    /**
     * Opens a browsing session from a connection specification and returns the serialized session,
     * which the other invocation methods take back as their argument.
     */
    private byte[] openSession(RpcController controller, ConnectionSpecification connectionSpecification) throws ServiceNotFoundException, SessionException
    {
        RegularOlapBrowsingSession session = getService(controller).openSession(connectionSpecification);

        try
        {
            return EObjectSerializer.toBinaryBytes(session);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
    }

    /**
     * Same as the overload above, but opens the session from an OLAP connection item.
     */
    private byte[] openSession(RpcController controller, OlapConnectionItem olapConnectionItem) throws ServiceNotFoundException, SessionException
    {
        RegularOlapBrowsingSession session = getService(controller).openSession(olapConnectionItem);

        try
        {
            return EObjectSerializer.toBinaryBytes(session);
        }
        catch (IOException e)
        {
            throw new RegularOlapBrowsingFailedException(e);
        }
    }
    /**
     * Thrown when a helper cannot serialize its answer; the cause's stack trace, not the exception
     * itself, is passed as the message parameter.
     */
    public static final class RegularOlapBrowsingFailedException extends BaseRuntimeException
    {

        /**
         * Default serial version id.
         */
        private static final long serialVersionUID = 1L;

        public RegularOlapBrowsingFailedException(Exception cause)
        {
            super(Messages.RELATIONAL_BROWSING_FAILED, new Serializable[] { cause.getStackTrace() });
        }
    }

    /**
     * Carries the invocation method's enum name as the message parameter for the
     * unsupported-method key.
     */
    public static final class RegularOlapBrowsingUnsupportedInvocationMethodException extends BaseRuntimeException
    {
        /**
         * Default serial version id.
         */
        private static final long serialVersionUID = 1L;

        public RegularOlapBrowsingUnsupportedInvocationMethodException(RegularolapbrowsingService.InvocationMethod invocationMethod)
        {
            super(Messages.RELATIONAL_BROWSING_UNSUPPORTED_INVOCATION_METHOD, new Serializable[] { invocationMethod.name() });
        }
    }
}
