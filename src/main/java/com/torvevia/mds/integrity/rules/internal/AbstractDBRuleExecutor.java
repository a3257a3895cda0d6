package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.integrity.AbstractRuleExecutor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleStatus;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base of the semantic layer rule executors. It finds the data foundation of the checked object,
 * takes the connection solver from the rule context, opens the database job on demand and closes
 * it after the run, and turns the CIMessage findings on model objects into rule statuses.
 */
public abstract class AbstractDBRuleExecutor extends AbstractRuleExecutor {

    /**
     * Bundle of the CIMessage texts.
     */
    protected static final String BUNDLE_NAME = "com.torvevia.mds.integrity.rules.internal.messages"; //$NON-NLS-1$

    private boolean linkedToDataFoundation = true;

    private DataFoundation dataFoundation;

    private SolverCsProvider csProvider;

    protected AbstractDBRuleExecutor(Rule rule) {
        super(rule);
    }

    public boolean isLinkedToDataFoundation() {
        return this.linkedToDataFoundation;
    }

    /**
     * False when the rule also checks objects (business items) that reach no data foundation.
     */
    public void setLinkedToDataFoundation(boolean linkedToDataFoundation) {
        this.linkedToDataFoundation = linkedToDataFoundation;
    }

    @Override
    protected final IStatus doExecute(ITaskMonitor monitor) {
        try {
            Object checkedObject = getCheckedObject();
            if (this.linkedToDataFoundation && getDataFoundation(checkedObject) == null) {
                // nothing of a data foundation to check
                return null;
            }
            return doExecute(checkedObject, monitor);
        } finally {
            dispose();
        }
    }

    protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);

    /**
     * The connection solver that the rule context gives, or null.
     */
    protected IConnectionSolver getSolver() {
        return getAdapter(getContext(), IConnectionSolver.class);
    }

    /**
     * The data foundation of the checked object: the object itself, the data foundation holding
     * it, or the one of its universe.
     */
    protected DataFoundation getDataFoundation() {
        if (this.dataFoundation == null) {
            this.dataFoundation = getDataFoundation(getCheckedObject());
        }
        return this.dataFoundation;
    }

    private DataFoundation getDataFoundation(Object object) {
        if (this.dataFoundation != null) {
            return this.dataFoundation;
        }
        DataFoundation result = getAdapter(object, DataFoundation.class);
        if (result == null) {
            Universe universe = getAdapter(object, Universe.class);
            if (universe != null) {
                result = UniverseHelper.getDataFoundation(universe);
            }
        }
        if (result == null) {
            for (EObject current = getAdapter(object, EObject.class); current != null && result == null; current = current.eContainer()) {
                if (current instanceof DataFoundation) {
                    result = (DataFoundation) current;
                } else if (current instanceof Universe) {
                    result = UniverseHelper.getDataFoundation((Universe) current);
                } else {
                    EStructuralFeature feature = current.eClass().getEStructuralFeature("dataFoundation"); //$NON-NLS-1$
                    Object value = feature == null ? null : current.eGet(feature);
                    if (value instanceof DataFoundation) {
                        result = (DataFoundation) value;
                    }
                }
            }
        }
        this.dataFoundation = result;
        return result;
    }

    /**
     * The Connection Server provider of the data foundation's connection, opened on first use.
     */
    protected SolverCsProvider getCsProvider() {
        if (this.csProvider == null) {
            DataSource dataSource = getDataFoundation().getDataSource();
            if (dataSource instanceof SQLDataSource) {
                this.csProvider = new SolverCsProvider(getSolver(), (SQLDataSource) dataSource);
            } else {
                this.csProvider = new SolverCsProvider(getSolver(), getSolver().solveRelational(dataSource));
            }
        }
        return this.csProvider;
    }

    protected Job getJob() throws CSException {
        return getCsProvider().getJob();
    }

    /**
     * Closes the database objects opened during the run.
     */
    protected void dispose() {
        if (this.csProvider != null) {
            this.csProvider.close();
            this.csProvider = null;
        }
        this.dataFoundation = null;
    }

    protected void addError(EObject object, Throwable cause, CIMessage message, Object... arguments) {
        addStatus(createStatus(Severity.ERROR, object, cause, BUNDLE_NAME, message.name(), arguments));
    }

    protected void addWarning(EObject object, Throwable cause, CIMessage message, Object... arguments) {
        addStatus(createStatus(Severity.WARNING, object, cause, BUNDLE_NAME, message.name(), arguments));
    }

    protected void addInfo(EObject object, Throwable cause, CIMessage message, Object... arguments) {
        addStatus(createStatus(Severity.INFO, object, cause, BUNDLE_NAME, message.name(), arguments));
    }

    protected void addStatus(Severity severity, Throwable cause, EObject object, CIMessage message, Object... arguments) {
        addStatus(createStatus(severity, object, cause, BUNDLE_NAME, message.name(), arguments));
    }

    protected IRuleStatus createStatus(Severity severity, EObject object, Throwable cause, String bundleName, String messageId, Object... arguments) {
        return new LocatedRuleStatus(severity, cause, getRule(), createLocation(object), bundleName, messageId, arguments);
    }

    /**
     * Name, identifier, fragment path and resource of a model object (empty when unknown); null for
     * no object.
     */
    protected static ObjectLocation createLocation(EObject object) {
        if (object == null) {
            return null;
        }
        String name = getStringFeature(object, "businessName"); //$NON-NLS-1$
        String identifier = getStringFeature(object, ObjectLocation.IDENTIFIER);
        String location = null;
        String resource = null;
        if (object.eResource() != null) {
            location = object.eResource().getURIFragment(object);
            resource = object.eResource().getURI() == null ? null : object.eResource().getURI().toString();
        } else {
            location = EcoreUtil.getURI(object).fragment();
        }
        // ObjectLocation takes no null part: a missing one is given as empty.
        return new ObjectLocation(notNull(name), notNull(identifier), notNull(location), notNull(resource));
    }

    private static String notNull(String value) {
        return value == null ? "" : value; //$NON-NLS-1$
    }

    private static String getStringFeature(EObject object, String featureName) {
        EStructuralFeature feature = object.eClass().getEStructuralFeature(featureName);
        if (feature == null) {
            return null;
        }
        Object value = object.eGet(feature);
        return value == null ? null : value.toString();
    }

    protected static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * A rule status on a located object, with its text from a bundle.
     */
    private static final class LocatedRuleStatus extends RuleStatus {

        LocatedRuleStatus(Severity severity, Throwable cause, Rule rule, ObjectLocation location, String bundleName, String messageId, Object... arguments) {
            super(severity, cause, rule, location, bundleName, messageId, arguments);
        }
    }
}
