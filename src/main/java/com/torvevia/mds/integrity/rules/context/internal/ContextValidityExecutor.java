/*
 * Checks either a single context or every context of a data foundation with a graph analyser. It
 * records an error for each context the analyser reports as ambiguous, incomplete or producing a
 * Cartesian product. doExecute chooses the contexts, builds one analyser over the rule's data
 * foundation and passes that analyser to checkContext for each context, reporting progress one
 * context at a time.
 */
package com.torvevia.mds.integrity.rules.context.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.context.ContextValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;

public class ContextValidityExecutor extends AbstractDBRuleExecutor {

    public ContextValidityExecutor(ContextValidityRule rule) {
        super(rule);
    }

    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

        String taskName = getRule().getName();
        // Starts with an unknown amount of work (-1), then begins the task again with the context
        // count once the list is known to be non-empty.
        monitor.beginTask(taskName, -1);

        List<Context> contexts;

        Context context = getAdapter(checkedObject, Context.class);
        if (context != null) {
            contexts = Collections.singletonList(context);
        } else {
            // When the object cannot be adapted to a context, it is adapted to a data foundation
            // and all of that foundation's contexts are checked.
            DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
            contexts = dataFoundation.getContexts();
        }

        if (!contexts.isEmpty()) {
            // One analyser is built over getDataFoundation() and shared by every context in the
            // loop.
            GraphAnalyser analyser = GraphFactory.newGraphAnalyser(getDataFoundation());
            monitor.beginTask(taskName, contexts.size());
            for (Context currentContext : contexts) {
                checkCanceled();
                monitor.subTask(currentContext.getBusinessName());
                checkContext(currentContext, analyser);
                monitor.worked(1);
            }

        }
        return null;
    }

    private void checkContext(Context context, GraphAnalyser analyser) {
        GraphAnalyser.ContextStatus status = analyser.checkContext(context);
        // Error details are read right after checkContext, so they belong to this context; detail
        // "x" on context "Sales" gives "Sales ( x )".
        String error = analyser.getErrorDetails();

        DataFoundation dataFoundation = context.getDataFoundation();
        String info = context.getBusinessName();
        if (null != error && error.length() > 0) {
            info += " ( ";
            info += error;
            info += " )";
        }

        switch (status) {
        case Ambiguous:
            addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_AMBIGUOUS_MSG, info,
                    dataFoundation.getBusinessName());
            break;
        case Incomplete:
            addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_INCOMPLETE_MSG, info,
                    dataFoundation.getBusinessName());
            break;
        case CartesianProduct:
            addError(context, null, CIMessage.RULE_CONTEXT_VALIDITY_CARTESIANPRODUCT_MSG, info,
                    dataFoundation.getBusinessName());
            break;
        // Any other status adds no message.
        default:
            break;
        }
    }
}
