// Stand-in for the CORBA container of the platform (outside library): WorkServiceSpec, only the members this code calls.
package com.torvevia.corba.generic.container.proxy;

public class WorkServiceSpec {

}
