// Stand-in for the connectivity (CIS) library (outside library): IDataConnection, only the members this code calls.
package com.sap.connectivity.cis.plugin.api;

public interface IDataConnection {

}
