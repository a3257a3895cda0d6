// Stand-in for the CORBA container of the platform (outside library): IEServiceOperations, only the members this code calls.
package com.torvevia.corba.generic.container.IEPlugin;

public interface IEServiceOperations {

}
