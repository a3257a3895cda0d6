// Stand-in for the CORBA container of the platform (outside library): WorkServiceSpec, the specification of a work service.
package com.torvevia.corba.generic.container.proxy;

public class WorkServiceSpec extends WorkEntitySpec {
    private Class<?> narrowerClass;
    private Class<?> proxyClass;

    public void setNarrowerClass(Class<?> type) { this.narrowerClass = type; }

    public Class<?> getNarrowerClass() { return narrowerClass; }

    public void setProxyClass(Class<?> type) { this.proxyClass = type; }

    public Class<?> getProxyClass() { return proxyClass; }
}
