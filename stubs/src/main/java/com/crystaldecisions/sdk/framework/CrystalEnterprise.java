// Stand-in for the platform SDK (CMS) (outside library): CrystalEnterprise, only the members this code calls.
package com.crystaldecisions.sdk.framework;

public class CrystalEnterprise {

}
