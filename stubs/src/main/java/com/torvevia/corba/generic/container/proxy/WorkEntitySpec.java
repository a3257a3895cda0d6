// Stand-in for the CORBA container of the platform (outside library): WorkEntitySpec, only the members this code calls.
package com.torvevia.corba.generic.container.proxy;

public class WorkEntitySpec {

}
