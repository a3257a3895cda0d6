// Stand-in for the platform SDK (CMS) (outside library): SAPR3GlobalState, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap.internal;

public class SAPR3GlobalState {

}
