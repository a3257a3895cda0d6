/*
 * Fills a completion set of hierarchies with their levels, read live from an OLAP cube. compute()
 * opens a named client for the universe and data provider held by the instance, then obtains the
 * cube; for universes flagged by UniverseHelper.isBICSUniverse, it first runs a statement read
 * from the universe property bag. It then matches each completion's binding to a cube hierarchy by
 * unique name and fills an additional part with levels converted by an OlapUniverseCreator.
 * Failures are logged, not thrown: a missing client or cube ends the run, and a missing hierarchy
 * skips only that completion.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/* Dynamic Generator for the levels */
public class LevelGenerator {

    private static ILogger LOGGER = LoggerManager.getLogger(LevelGenerator.class);

    private final Universe universe;
    private final ManagedSession managedSession;
    private final String dataProviderIdentifier;

    /**
     * Only stores its arguments. Nothing is opened until compute() runs, and each compute() call
     * opens a new client from these values.
     */
    public LevelGenerator(Universe universe, ManagedSession managedSession, String dataProviderIdentifier) {
        super();
        this.universe = universe;
        this.managedSession = managedSession;
        this.dataProviderIdentifier = dataProviderIdentifier;
    }

    /**
     * Turns an OlapException into a logged error and a null result, which compute() takes as a
     * signal to stop without touching the completion set. Other exceptions are not caught.
     */
    private static IOlapClient getOlapClient(Universe universe,
                                             ManagedSession managedSession,
                                             String dataProviderIdentifier) {
        IOlapClient aOlapClient;
        try {
            aOlapClient = OlapClientHelper.createNamedOlapClient(universe, managedSession, dataProviderIdentifier);
        } catch (OlapException aException) {
            String warningMessage = "Cannot instantiate the OlapClient for the dynamic generation of the levels.";
            LOGGER.error(warningMessage, aException);
            aOlapClient = null;
        }
        return aOlapClient;
    }

    /**
     * Returns the cube or null. When an OlapException is caught, both the exception message and
     * the missing-cube message are logged.
     */
    private static ICube getCube(IOlapClient olapClient,
                                 Universe universe,
                                 ManagedSession managedSession) {
        ICube aCube = null;
        try {
            if (UniverseHelper.isBICSUniverse(universe)) {
                PropertyBag pb = universe.getPropertyBag();
                // Options for executeStatement. They stay empty when the bag or its property list
                // is null, yet the statement below can still run with them.
                Properties props = new Properties();
                if (null != pb && null != pb.getProperties()) {
                    final String suppressionActivatedPropertyName = "SAP_BW_ZERO_SUPP";
                    String suppressionActivationState = pb.getPropertyValue(suppressionActivatedPropertyName);
                    // The zero-suppression value goes in under the bicszerosupp key first. A bag
                    // property literally named bicszerosupp would then overwrite it in the loop,
                    // because Properties keeps the last value put for a key.
                    if (suppressionActivationState != null) {
                        props.put("bicszerosupp", suppressionActivationState);
                    }
                    Iterator<Property> propertyIt = pb.getProperties().iterator();
                    while (propertyIt.hasNext()) {
                        Property prop = propertyIt.next();

                        // Properties is a Hashtable, and put would throw NullPointerException on a
                        // null value, so null values are skipped.
                        if (prop.getValue_2() != null) {
                            props.put(prop.getName(), prop.getValue_2());
                        }
                    }
                }
                String cmd = null;
                if (pb != null) {
                    String qvPropertyName = "SAP_BW_QV";
                    cmd = pb.getPropertyValue(qvPropertyName);

                    // Without this property nothing is executed and the cube comes straight from
                    // the client. If executeStatement throws, the catch runs, getCube() is never
                    // reached, and null is returned.
                    if (cmd != null) {
                        olapClient.executeStatement(cmd, props);
                    }
                }
            }

            aCube = olapClient.getCube();
            // Fallback when the client has no current cube: the connection is resolved through the
            // session's connection solver and the cube is fetched for it.
            if (aCube == null) {
                IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
                OlapConnection aConnection = UniverseHelper.getOlapConnection(universe, connectionSolver);
                aCube = OlapClientHelper.getCube(olapClient, aConnection);
            }
        } catch (OlapException aException) {
            String warningMessage = String.format("Cannot get the cube from the connection: %s.", aException);
            LOGGER.error(warningMessage, aException);
        }
        if (aCube == null) {
            String warningMessage = "The cube does not exist in the OLAP server.";
            LOGGER.error(warningMessage);
        }
        return aCube;
    }

    public void compute(final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet) {
        /* OlapClient initialization */
        IOlapClient aOlapClient = getOlapClient(universe, managedSession, dataProviderIdentifier);
        if (aOlapClient == null) {
            return;
        }
        OlapUniverseCreator aOlapUniverseCreator = OlapUniverseHelper.instantiateOlapUniverseCreator(aOlapClient);

        /* Cube initialization */
        ICube aCube = getCube(aOlapClient, universe, managedSession);
        if (aCube == null) {
            return;
        }

        /* Get hierarchy elements */
        List<String> hierarchyNames = getHierarchyNames(completionSet);
        // Built once, so the cube is walked a single time rather than once per completion. The map
        // may be partial if the walk failed midway.
        HashMap<String, IHierarchy> hierarchyElements = getHierarchies(aCube, hierarchyNames);

        /* Get dynamic levels for each hierarchy */
        for (Iterator<Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>>> it = completionSet.getCompletions().iterator(); it.hasNext();) {
            Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> aCompletion = it.next();

            EntityElement<Hierarchy> aEntityElement = aCompletion.getCompletedElement();
            AdditionalPart<Level, AdditionalElement<Level>> additionalPart = CompletionFactory.eINSTANCE.createAdditionalPart();
            // Set before the lookup, so a completion skipped below still gets a new, empty part.
            // The early returns above leave every completion's part untouched.
            aCompletion.setAdditionalPart(additionalPart);

            IHierarchy aOlapHierarchy = hierarchyElements.get(aEntityElement.getBinding());
            // For a universe flagged by isBICSUniverse, this condition is true for every
            // completion, so each one is logged as not found and keeps an empty part even when the
            // cube holds its hierarchy.
            if (aOlapHierarchy == null || UniverseHelper.isBICSUniverse(universe)) {
                String warningMessage = String.format("Cannot find the olap hierarchy with the specified binding: %s",
                                                      aEntityElement.getBinding());
                LOGGER.error(warningMessage);
                continue;
            }

            compute(aOlapUniverseCreator, additionalPart, aOlapHierarchy);
        }
    }

    /**
     * One binding per completion, in iteration order; duplicates and nulls are kept. The list is
     * used only for membership tests.
     */
    private List<String> getHierarchyNames(final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet) {

        List<String> hierarchiesNames = new ArrayList<String>();
        /* Collect the binding of each completed hierarchy */
        for (Iterator<Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>>> it = completionSet.getCompletions().iterator(); it.hasNext();) {
            Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> aCompletion = it.next();
            EntityElement<Hierarchy> aEntityElement = aCompletion.getCompletedElement();

            hierarchiesNames.add(aEntityElement.getBinding());
        }
        return hierarchiesNames;
    }

    /**
     * Levels are appended in the order the hierarchy returns them, and those for which createLevel
     * yields null are dropped. An OlapException stops the loop but keeps the levels already
     * appended.
     */
    private void compute(OlapUniverseCreator olapUniverseCreator,
                         AdditionalPart<Level, AdditionalElement<Level>> additionalPart,
                         IHierarchy olapHierarchy) {
        try {
            for (ILevel aOlapLevel : olapHierarchy.getLevels()) {
                Level aBOLevel = olapUniverseCreator.createLevel(universe, aOlapLevel);
                if (aBOLevel == null) {
                    continue;
                }

                AdditionalElement<Level> additionalElement = CompletionFactory.eINSTANCE.createAdditionalElement();
                additionalElement.setAdditionalElement(aBOLevel);
                additionalPart.getAdditionalElements().add(additionalElement);
            }

        } catch (OlapException aException) {
            String warningMessage = String.format("Cannot get levels from hierarchy %s.", olapHierarchy.getCaption());
            LOGGER.error(warningMessage, aException);
        }
    }

    /**
     * Keyed by unique name so compute() can look hierarchies up by binding. List.contains scans
     * linearly: 3 dimensions with 2 hierarchies each, checked against 10 bindings, make up to 60
     * comparisons. A repeated unique name keeps the later hierarchy, and an OlapException returns
     * whatever was found before it.
     */
    private HashMap<String, IHierarchy> getHierarchies(ICube aCube, List<String> hierarchiesNames) {

        HashMap<String, IHierarchy> hierarchyElements = new HashMap<String, IHierarchy>();
        try {
            for (IDimension aOlapDimension : aCube.getDimensions()) {
                for (IHierarchy aOlapHierarchy : aOlapDimension.getHierarchies()) {
                    if (hierarchiesNames.contains(aOlapHierarchy.getUniqueName())) {
                        hierarchyElements.put(aOlapHierarchy.getUniqueName(), aOlapHierarchy);
                    }
                }
            }
        } catch (OlapException aException) {
            String warningMessage = "LevelGenerator.getHierarchies error";
            LOGGER.error(warningMessage, aException);
        }
        return hierarchyElements;
    }
}
