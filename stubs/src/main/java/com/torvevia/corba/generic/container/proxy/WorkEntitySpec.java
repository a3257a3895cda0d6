// Stand-in for the CORBA container of the platform (outside library): WorkEntitySpec, what a connector asks of the container.
package com.torvevia.corba.generic.container.proxy;

public class WorkEntitySpec {
    private String containerPluginType;
    private String workEntityType;
    private String serverName;

    public void setContainerPluginType(String type) { this.containerPluginType = type; }

    public String getContainerPluginType() { return containerPluginType; }

    public void setWorkEntityType(String type) { this.workEntityType = type; }

    public String getWorkEntityType() { return workEntityType; }

    public void setServerName(String name) { this.serverName = name; }

    public String getServerName() { return serverName; }
}
