// Stand-in for the connectivity (CIS) library (outside library): ConnectionManager, which adds, changes and removes the
// relational connections (info objects of kind CCIS.DataConnection) of the session's repository, in its current folder.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.cis.plugin.internal.DataConnection;

public class ConnectionManager {
    private final IInfoStore infoStore;
    private int currentFolder;

    ConnectionManager(IEnterpriseSession session) {
        this.infoStore = (IInfoStore) session.getService("InfoStore");
    }

    public void close() { }

    public int getCurrentFolder() { return currentFolder; }

    public void setCurrentFolder(int folderId) { this.currentFolder = folderId; }

    public int add(String name, String description, com.sap.connectivity.foundation.api.Connection connection) throws CISException {
        try {
            IInfoObjects objects = infoStore.newInfoObjectCollection();
            DataConnection dataConnection = (DataConnection) objects.add(infoStore.getPluginMgr().getPluginInfo("CCIS.DataConnection"));
            dataConnection.setTitle(name);
            dataConnection.setDescription(description);
            dataConnection.setParentID(currentFolder);
            dataConnection.setConnection(connection);
            infoStore.commit(objects);
            return dataConnection.getID();
        } catch (SDKException e) {
            throw new CISException(e.getMessage(), e);
        }
    }

    public void update(int id, String name, String description, com.sap.connectivity.foundation.api.Connection connection) throws CISException {
        IInfoObjects objects = connection(id);
        DataConnection dataConnection = (DataConnection) objects.get(0);
        dataConnection.setTitle(name);
        dataConnection.setDescription(description);
        dataConnection.setConnection(connection);
        infoStore.commit(objects);
    }

    public void remove(int id) throws CISException, com.sap.connectivity.foundation.api.CSException {
        connection(id).get(0).deleteNow();
    }

    private IInfoObjects connection(int id) throws CISException {
        IInfoObjects objects = infoStore.query("SELECT SI_ID FROM CI_APPOBJECTS WHERE SI_KIND = 'CCIS.DataConnection' AND SI_ID = " + id);
        if (objects.isEmpty()) {
            throw new CISException("No connection of ID " + id);
        }
        return objects;
    }
}
