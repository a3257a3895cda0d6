/*
 * Answers a protobuf RPC that asks which query-security rights apply to a data source. The request
 * bytes are decoded into a DataSourceIdentifier with EObjectSerializer. The query security service
 * is then fetched from the managed session behind the RPC controller. The resulting set of rights
 * is written with Java object serialization into the reply. Decode and service failures are
 * reported through SessionHelper.setFailed and the callback is then not run, while cleanup only
 * logs.
 */
package com.sap.sl.proxyconsumption.services.querysecurity;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.SessionException;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.tracelog.AdminLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

public class QuerySecurityServiceImpl extends QuerySecurityService.security implements ISLCleanableService
{
    @Override
    public void getRights(RpcController controller, QuerySecurityService.msgBytesValue request, RpcCallback<QuerySecurityService.msgBytesValue> done)
    {

        DataSourceIdentifier dataSourceIdentifier;
        try
        {
            dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
        }
        catch (IOException e)
        {
            SessionHelper.setFailed(controller, e);
            return;

        }
        Set<com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight> rights;
        try
        {
            // Any exception from the session lookup or the rights query is reported through the
            // controller.
            rights = getService(controller).getRights(dataSourceIdentifier);
        }
        catch (Exception e)
        {
            SessionHelper.setFailed(controller, e);
            return;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try
        {
            // The rights go out with plain Java object serialization, not EObjectSerializer, so
            // the client must read them with an ObjectInputStream; closing flushes the buffered
            // data before the bytes are copied below.
            ObjectOutputStream objOutput = new ObjectOutputStream(outputStream);
            objOutput.writeObject(rights);
            objOutput.close();
        }
        catch (IOException e)
        {
            // Unlike the earlier steps, a write failure here is thrown unchecked instead of being
            // reported through the controller.
            throw new RuntimeException(e);
        }
        QuerySecurityService.msgBytesValue.Builder nodesBuilder = QuerySecurityService.msgBytesValue.newBuilder();
        nodesBuilder.setBytesValue(ByteString.copyFrom(outputStream.toByteArray()));
        done.run(nodesBuilder.build());

    }

    private com.sap.sl.security.service.QuerySecurityService getService(RpcController controller) throws SessionException, ServiceNotFoundException
    {
        // The controller must be a DSLBridge.DSLRpcController; the service is looked up from its
        // managed session on every call.
        return ((DSLBridge.DSLRpcController) controller).getManagedSession().getService(com.sap.sl.security.service.QuerySecurityService.class);
    }

    @Override
    public void onCleanup(ResourceContext resourceContext) throws Exception
    {
        AdminLog.Info("%s::onCleanup %s", new Object[] { this.getClass().getName(), resourceContext });
    }

}
