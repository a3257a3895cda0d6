// Stand-in for the platform SDK (CMS) (outside library): IRemoteFile, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore;

public interface IRemoteFile {

}
