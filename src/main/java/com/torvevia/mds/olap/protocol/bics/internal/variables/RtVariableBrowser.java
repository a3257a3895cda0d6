package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This implementation of BICS variable browser is used to fill and manage a collection of variables for a given Cube.
 */
final class RtVariableBrowser implements BWVariableBrowser {

    private final BICSClient bicsClient;

    private final ICube cube;

    private final IQueryView queryView;

    /**
     * Variables collection used by this browser to fill and manage the collection of variables for this given olapQuery
     */
    private final IOlapCollection<BWVariable> bwVariables = OlapEntityFactory.createOlapCollection();

    /**
     * Default inputs of the variables
     */
    private final Map<String, String> defaultInputs = new TreeMap<String, String>();

    /**
     * Creates a variable browser with RT mode
     *
     * @param bicsClient the bicsClient
     * @param cube       the RT cube
     * @param queryView  the query view providing the variables
     */
    RtVariableBrowser(final BICSClient bicsClient, final ICube cube, final IQueryView queryView) {
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.queryView = queryView;
        // Fields must be set before fill(), which reads all three.
        fill();
    }


    /**
     * {@inheritDoc}
     */
    public IOlapCollection<BWVariable> getVariables() {
        return bwVariables;
    }

    /**
     * {@inheritDoc}
     */
    public String getDefaultInput(final String variableTechnicalName) {
        // Null when the variable is unknown, was skipped, or had no input string.
        final String defaultInput = defaultInputs.get(variableTechnicalName);
        return defaultInput;
    }

    /**
     * Fills the variable collection
     */
    private void fill() {
        final Scope.Scoper tracelogScope = TraceLog.L.scope("RtVariableBrowser.fill Variables [" + this.cube.getName() + "]");
        final StatisticSink.Scope scope = this.bicsClient.getScopeManager().openScope("RtVariableBrowser.fill()");
        try {
            // Get the variable processor for this query
            final IVariableProcessor variableProcessor = this.queryView.getVariableProcessor();

            // Handle a query without variables
            if (variableProcessor == null) {
                // The collection stays empty; the finally block still closes both scopes.
                return;
            }

            // fill the BwVariables collection with this query variables
            for (final IProcessorVariable bicsVariable : variableProcessor.getInputVariables()) {
                // Adapt the variable
                final BICSVariable variable = BICSVariable.Adapter.adapt(bicsVariable);

                // see docu of shouldSkipVariable for more information
                if (!VariableHelpers.shouldSkipVariable(variable)) {
                    // add a new variable of this browser
                    final BWVariable bwVariable = VariableHelpers.buildBWVariable(this.bicsClient, this.cube, variable);
                    getVariables().add(bwVariable);
                    // save default inputs
                    saveDefaultInput(bicsVariable);
                }
            }

            // Must run after every variable has been added, because it looks ahead in the sorted
            // list. The reference characteristics it adds are later compared when dependencies are
            // set.
            final List<BWVariable> prioritizedBWVars = guessReferenceCharacteristicForHierarchyVariables(this.getVariables(), variableProcessor);

            if (this.bicsClient.getBicsRuntimeConfig().guessBWVariableDependencies()) {
                setVariableDependencies(prioritizedBWVars);
            }
        } finally {
            // Scopes are closed in the reverse of their opening order.
            this.bicsClient.getScopeManager().closeScope(scope);
            tracelogScope.close();
        }
    }


    /**
     * Sorts the variables by priority and, for each hierarchy variable, sets the reference characteristic
     * of the first following hierarchy node variable whose characteristic knows one of the hierarchy variable values.
     *
     * @param bwVariables       the variables to process
     * @param variableProcessor the BICS variable processor
     * @return the variables sorted by priority
     */
    private static List<BWVariable> guessReferenceCharacteristicForHierarchyVariables(final IOlapCollection<BWVariable> bwVariables, final IVariableProcessor variableProcessor) {
        // Sorting a copy leaves the browser's own collection in insertion order.
        final List<BWVariable> prioritizedBWVars = new ArrayList<>(bwVariables);
        // Collections.sort is stable, so variables with equal priority keep their collection
        // order.
        Collections.sort(prioritizedBWVars, new ByPriorityBWVariableComparator());

        for (int i = 0; i < prioritizedBWVars.size(); i++) {
            final BWVariable bwHierarchyVariable = prioritizedBWVars.get(i);
            if (!bwHierarchyVariable.isHierarchyVariable()) {
                continue;
            }

            // Uses the first processor variable with this technical name, and expects it to be an
            // IObjectVariable.
            final IObjectVariable bicsHVar = (IObjectVariable) variableProcessor.getVariablesByTechnicalName(bwHierarchyVariable.getName()).get(0);
            final IUnmodifiableList<IObject> bicsHVarValues = bicsHVar.getObjects();

            // A hierarchy variable without values gets no reference characteristic.
            if (bicsHVarValues == null || bicsHVarValues.size() == 0) {
                continue;
            }

            searchDependingVars:
            for (int j = i + 1; j < prioritizedBWVars.size(); j++) {
                final BWVariable bwDependingVar = prioritizedBWVars.get(j);
                if (!bwDependingVar.isHierarchyNodeVariable()) {
                    continue;
                }

                final List<IProcessorVariable> bicsDependingVars = variableProcessor.getVariablesByTechnicalName(bwDependingVar.getName());

                final ICharacteristicMemberVariable bicsHNVar = (ICharacteristicMemberVariable) bicsDependingVars.get(0);
                for (final IObject bicsHVarValue : bicsHVarValues) {

                    final String hierarchyName = bicsHVarValue.getName();
                    if (bicsHNVar.getCharacteristic() == null) {
                        continue;
                    }

                    // an unknown hierarchy may throw instead of returning null
                    IMdHierarchy bicsHierarchy = null;
                    try {
                        bicsHierarchy = bicsHNVar.getCharacteristic().getMdHierarchy(hierarchyName);
                    } catch (Exception e) {
                        bicsHierarchy = null;
                    }

                    // When the characteristic does not resolve the hierarchy, it falls back to
                    // comparing the name with the characteristic's current hierarchy.
                    if (bicsHierarchy == null) {
                        if (bicsHNVar.getCharacteristic().getHierarchy() != null && hierarchyName.equals(bicsHNVar.getCharacteristic().getHierarchy().getName())) {
                            // The hierarchy variable takes the reference characteristic of the
                            // matching node variable.
                            bwHierarchyVariable.getProperties().add(
                                    OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(), bwDependingVar.getReferenceCharacteristic())
                            );
                            break searchDependingVars;
                        }
                    } else {
                        bwHierarchyVariable.getProperties().add(
                                OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(), bwDependingVar.getReferenceCharacteristic())
                        );
                        break searchDependingVars;
                    }
                }

            }

        }
        return prioritizedBWVars;
    }

    /**
     * Makes each variable depend on the variables of the previous priority layer.
     *
     * @param bwVars the variables sorted by priority
     */
    private static void setVariableDependencies(final List<BWVariable> bwVars) {
        // Any priority of 0 or more opens the first layer. bwVars must be sorted by ascending
        // priority; a lower priority after a higher one would join the current layer.
        int currentPriority = -1;
        List<BWVariable> previousLayer = new ArrayList<>();
        List<BWVariable> currentLayer = new ArrayList<>();
        for (final BWVariable variable : bwVars) {
            final int priority = variable.getPriority();

            // Every time we discover a BWVariable with a higher priority, we need to group
            // all previously discovered BWVariable in one layer, and to open a new one
            if (priority > currentPriority) {
                // Swapping reuses the two lists. Only the layer just closed stays available, e.g.
                // with priorities 1, 1, 2, 3 the priority-2 variable depends on both priority-1
                // variables, but the priority-3 variable depends only on the priority-2 one.
                final List<BWVariable> temp = previousLayer;
                previousLayer = currentLayer;
                currentLayer = temp;
                currentLayer.clear();
                currentPriority = priority;
            }

            currentLayer.add(variable);

            // now we set the dependency :
            // we look into the previous layer for every BWVariable that fulfill dependency criterion :
            // If the dependendant variable is an HN Var depending on an HV var,
            //  we check first if it is hierarchical with the HV var,
            //   if not, we skip it.
            final DependencyPrettyPrinter depsPrinter = new DependencyPrettyPrinter();
            // Variables of the same layer never depend on each other.
            for (final BWVariable previousLayerVariable : previousLayer) {
                if (shouldSetDependency(variable, previousLayerVariable)) {
                    variable.getDependencies().add(previousLayerVariable);
                    depsPrinter.add(previousLayerVariable.getName());
                }
            }


            // Traced for every variable, including those without dependencies.
            DevTrace.Debug(formatTraceMsg(RtVariableBrowser.class.getName(), variable.getName(), depsPrinter));
        }
    }

    // A hierarchy variable never depends on a text variable, and a hierarchy node variable
    // depends on a hierarchy variable only when both share the same reference characteristic.
    private static boolean shouldSetDependency(final BWVariable dependentVar, final BWVariable impactingVar) {
        if (dependentVar.isHierarchyVariable() && impactingVar.isTextVariable()) {
            return false;
        } else if (dependentVar.isHierarchyNodeVariable() && impactingVar.isHierarchyVariable()) {
            if (sameReferenceCharacteristic(impactingVar, dependentVar)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private static boolean sameReferenceCharacteristic(final BWVariable first, final BWVariable second) {
        return first.getReferenceCharacteristic().equals(second.getReferenceCharacteristic());
    }

    private static String formatTraceMsg(final String className, final String variableName, final DependencyPrettyPrinter depsPrinter) {
        final String msg;
        if (depsPrinter.size() > 0) {
            msg = String.format("%s : Variable [%s] depends on (%s)", className, variableName, depsPrinter.toString());
        } else {
            msg = String.format("%s : Variable [%s] has no dependency", className, variableName);
        }
        return msg;
    }

    private final static class ByPriorityBWVariableComparator implements Comparator<BWVariable> {
        public int compare(final BWVariable v1, final BWVariable v2) {
            // Orders by ascending priority, lowest first.
            return v1.getPriority() - v2.getPriority();
        }
    }

    /**
     * Formats the names as a list, e.g. A and B give "[A], [B]".
     */
    private static class DependencyPrettyPrinter extends ArrayList<String> {
        private static final String FORMAT = "[%s]";
        private static final String SEPARATOR = ", ";

        @Override
        public String toString() {
            final StringBuilder csv = new StringBuilder();
            for (final Iterator<String> itStrings = this.iterator(); itStrings.hasNext(); ) {
                final String dep = itStrings.next();
                csv.append(String.format(FORMAT, dep));
                csv.append(SEPARATOR);
            }
            // Only valid on a non-empty list; formatTraceMsg calls it only when size() > 0, since
            // delete on an empty builder would throw StringIndexOutOfBoundsException.
            csv.delete(csv.length() - SEPARATOR.length(), csv.length()); // Remove ', ' from the end
            return csv.toString();
        }
    }

    /**
     * Save the default inputs of the variables
     *
     * @param bicsVariable
     */
    private void saveDefaultInput(final IProcessorVariable bicsVariable) {
        // Variables without an input string leave no entry, so getDefaultInput returns null for
        // them.
        if (bicsVariable.hasInputString()) {
            final String inputString = bicsVariable.getInputString();
            this.defaultInputs.put(bicsVariable.getTechnicalName(), inputString);
        }
    }
}
