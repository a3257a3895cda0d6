// Stand-in for the platform SDK (CMS) (outside library): IUserAliases, only the members this code calls.
package com.crystaldecisions.sdk.plugin.desktop.user;

import java.util.Iterator;

public interface IUserAliases {

    Iterator<IUserAlias> iterator() throws com.crystaldecisions.sdk.exception.SDKException;
}
