/*
 * Collects the business objects reached from the checked object: the object itself, the items of a
 * folder, or the items of a universe. It then drops deprecated or hidden ones when the context's
 * options say so, and checks each remaining object's binding. A SQL binding is parsed, each script
 * must be described by the job, and the script is also run when isExecuted is true. An OLAP
 * binding must have a non-empty result, and any other binding is an error. Findings are reported
 * through addError, and doExecute itself returns null.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.RulesOptions;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks that the SQL of each business object parses and that the database describes it; an OLAP
 * binding must have an expression. Each failing object produces an error.
 */
public class BusinessObjectSQLMDXValidityExecutor extends AbstractDBRuleExecutor {

    /**
     * Built on the first SQL check and reused for later objects, so it stays tied to the universe
     * of that first check.
     */
    private ParseExpressionService parseService;

    public BusinessObjectSQLMDXValidityExecutor(BusinessObjectSQLMDXValidityRule rule) {
        this((Rule) rule);
    }

    /**
     * Takes any Rule so that the DB execution subclass can reuse these checks under its own rule.
     */
    protected BusinessObjectSQLMDXValidityExecutor(Rule rule) {
        super(rule);
        setLinkedToDataFoundation(false);
    }

    /**
     * True when the described SQL is also run on the database.
     */
    protected boolean isExecuted() {
        // Here scripts are only described; BusinessObjectDBExecValidityExecutor returns true so
        // they are also run.
        return false;
    }

    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        // The task starts with an unknown amount of work (-1) until the objects are counted.
        monitor.beginTask(taskName, -1);

        Universe universe;
        List<BusinessObject> businessObjects;
        BusinessObject businessObject = getAdapter(checkedObject, BusinessObject.class);
        if (businessObject != null) {
            universe = UniverseHelper.getUniverse(businessObject);
            // The single object is copied into an ArrayList because the filtering below removes
            // from the list, which an unmodifiable singleton list would reject.
            businessObjects = new ArrayList<BusinessObject>(Collections.singletonList(businessObject));
        } else {
            Folder folder = getAdapter(checkedObject, Folder.class);
            if (folder != null) {
                universe = UniverseHelper.getUniverse(folder);
                businessObjects = UniverseHelper.getBusinessItems(folder, BusinessObject.class);
            } else {
                universe = getAdapter(checkedObject, Universe.class);
                if (universe == null) {
                    // The object is not a business object, folder or universe, so there is nothing
                    // to check and no error is added.
                    return null;
                }
                businessObjects = UniverseHelper.getBusinessItems(universe, BusinessObject.class);
            }
        }

        // With no options in the context, every object is kept.
        RulesOptions rulesOptions = getAdapter(getContext(), RulesOptions.class);
        if (rulesOptions != null) {
            List<BusinessItem> removeItems = new ArrayList<BusinessItem>();
            for (BusinessItem item : businessObjects) {
                // For example, a DEPRECATED item is dropped only when ignoreDeprecated is true; a
                // HIDDEN item is kept whenever ignoreHidden is false.
                if ((item.getState() == ItemState.DEPRECATED && rulesOptions.ignoreDeprecated)
                        || (item.getState() == ItemState.HIDDEN && rulesOptions.ignoreHidden)) {
                    removeItems.add(item);
                }
            }
            // Items are gathered first and removed afterwards so the list is not changed while it
            // is being iterated.
            businessObjects.removeAll(removeItems);
        }

        if (!businessObjects.isEmpty()) {
            // The task restarts with one unit per object, and each object completes one unit of
            // work.
            monitor.beginTask(taskName, businessObjects.size());
            for (BusinessObject current : businessObjects) {
                checkCanceled();
                monitor.subTask(current.getBusinessName());
                checkBusinessObject(current, universe);
                monitor.worked(1);
            }
        }
        return null;
    }

    private void checkBusinessObject(BusinessObject businessObject, Universe universe) {
        // A null universe means none was found for the object or folder, so each object gets a
        // missing-universe error and its binding is not checked.
        if (universe == null) {
            addError(businessObject, null, CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG, businessObject.getBusinessName());
            return;
        }
        EntityBinding binding = BindingHelper.getBinding(businessObject);
        // A null binding fails both instanceof tests and falls through to the binding error.
        if (binding instanceof SQLBinding) {
            checkSQL(businessObject, universe);
        } else if (binding instanceof OLAPBinding) {
            // An OLAP binding is checked only for a non-empty result, without any call to the
            // database.
            if (isEmpty(((OLAPBinding) binding).getResult())) {
                addError(businessObject, null, CIMessage.RULE_BUSINESS_OBJECT_BINDING_MSG, businessObject.getBusinessName());
            }
        } else {
            addError(businessObject, null, CIMessage.RULE_BUSINESS_OBJECT_BINDING_MSG, businessObject.getBusinessName());
        }
    }

    private void checkSQL(BusinessObject businessObject, Universe universe) {
        boolean result = true;
        Exception exception = null;
        try {
            List<ParseExpressionService.ParseExpressionResult> parseResults = getParseService(universe).getObjectParseSQL(businessObject);
            // If the parser returns no scripts, the object counts as invalid.
            if (parseResults.isEmpty()) {
                result = false;
            }
            for (ParseExpressionService.ParseExpressionResult parseResult : parseResults) {
                checkCanceled();
                String sqlQuery = parseResult.getScript();
                // The exception of the current result is kept, so when a script fails it is
                // attached to the error.
                exception = parseResult.getException();
                if (isEmpty(sqlQuery)) {
                    result = false;
                    break;
                }
                // A script the database describes as empty fails the object, and the remaining
                // scripts are skipped.
                if (getJob().describe(sqlQuery).isEmpty()) {
                    result = false;
                    break;
                }
                if (isExecuted()) {
                    getJob().execute(sqlQuery);
                }
            }
        } catch (Exception e) {
            result = false;
            exception = e;
        }
        // At most one error is added per object, however many scripts fail.
        if (!result) {
            addError(businessObject, exception, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, businessObject.getBusinessName());
        }
    }

    private ParseExpressionService getParseService(Universe universe) {
        if (this.parseService == null) {
            QT qt = QTFactory.newQTInstance();
            this.parseService = qt.newParseExpressionService(universe, getSolver());
        }
        return this.parseService;
    }
}
