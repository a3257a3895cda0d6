// Stand-in for the CORBA container of the platform (outside library): IWorkEntityProxy, the proxy of a work entity in the container.
package com.torvevia.corba.generic.container.proxy;

public interface IWorkEntityProxy {
    Object getWorkEntityObject() throws Exception;
}
