// Stand-in for the platform SDK (CMS) (outside library): IsecSAPR3, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap;

public class IsecSAPR3 {

}
