// Stand-in for the platform SDK (CMS) (outside library): IUserAliases, only the members this code calls.
package com.crystaldecisions.sdk.plugin.desktop.user;

public interface IUserAliases {

}
