// Stand-in for the platform SDK (CMS) (outside library): IInfoObject, an object of the repository (CMS).
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Date;

public interface IInfoObject {
    int getID();

    String getCUID() throws SDKException;

    String getGUID() throws SDKException;

    String getKind() throws SDKException;

    String getSpecificKind() throws SDKException;

    String getTitle();

    void setTitle(String title);

    String getDescription() throws SDKException;

    void setDescription(String description);

    int getParentID();

    void setParentID(int parentId);

    String getParentCUID() throws SDKException;

    IInfoObject getParent() throws SDKException;

    Date getUpdateTimeStamp() throws SDKException;

    IProperties properties();

    IFiles getFiles() throws SDKException;

    ISecurityInfo2 getSecurityInfo2() throws SDKException;

    void deleteNow() throws SDKException;
}
