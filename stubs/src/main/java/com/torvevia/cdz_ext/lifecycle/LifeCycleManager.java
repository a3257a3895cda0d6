// Stand-in for the extension host's framework (outside library): LifeCycleManager, which keeps the resource
// contexts registered by an extension in memory and hands each unregistered one to the resource's onCleanup.
package com.torvevia.cdz_ext.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LifeCycleManager {
    private static final LifeCycleManager INSTANCE = new LifeCycleManager();
    private static final Logger LOGGER = Logger.getLogger(LifeCycleManager.class.getName());

    private final Map<ResourceContext, List<ResourceDependency>> contexts = new LinkedHashMap<>();
    private boolean monitoring;

    private LifeCycleManager() { }

    public static LifeCycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startMonitoring() {
        monitoring = true;
    }

    public synchronized boolean isMonitoring() {
        return monitoring;
    }

    public synchronized void registerResourceContext(IMonitoredResource resource, ResourceContext context) {
        contexts.putIfAbsent(context, new ArrayList<>());
    }

    public synchronized void addResourceDependency(IMonitoredResource resource, ResourceContext context, ResourceDependency dependency) {
        contexts.computeIfAbsent(context, c -> new ArrayList<>()).add(dependency);
    }

    public synchronized List<ResourceDependency> getResourceDependencies(ResourceContext context) {
        List<ResourceDependency> dependencies = contexts.get(context);
        return dependencies == null ? new ArrayList<>() : new ArrayList<>(dependencies);
    }

    public void unregisterResourceContext(IMonitoredResource resource, ResourceContext context) {
        synchronized (this) {
            if (contexts.remove(context) == null) {
                return;
            }
        }
        if (resource != null) {
            try {
                resource.onCleanup(context);
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "cleanup of " + context + " failed", e);
            }
        }
    }
}
