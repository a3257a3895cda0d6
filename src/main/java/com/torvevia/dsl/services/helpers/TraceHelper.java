/*
 * Writes a readable dump of a query execution plan to a trace log at a chosen event level. The
 * public entry checks that the level would trace, prints the plan status and any begin SQL, then
 * opens a nested scope and walks the node tree depth first. Operator nodes print their type and
 * recurse into their children. Native query nodes print their query strings and then one line per
 * query object, numbered from 1 and tagged by its OLAP or relational subtype. Each scope is closed
 * in a finally block, so the trace nesting is restored even when a getter throws.
 */
package com.torvevia.dsl.services.helpers;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

/**
 * This class contains helpers method to trace queryExecutionPlan structure
 *
 */
public class TraceHelper
{

	/**
	 * Dumps the query execution plan
	 * @param queryExecPlan the execution plan to dump
	 * @param traceLevel the trace level to use (if traceLevel is null, TraceLog.M will be used)
	 */
	public static void dumpQueryExecutionPlan(QueryExecutionPlan queryExecPlan, EventInfo traceLevel)
	{
		// A null level falls back to TraceLog.M, so callers may pass null to get the default
		// level.
		if (traceLevel == null)
			traceLevel = TraceLog.M;

		// Returning before any work means a disabled level costs no tree walk or string building;
		// a null plan prints nothing, not even the scope header.
		if (!traceLevel.wouldTrace() || queryExecPlan == null)
		return;

		// The scope is opened only after the early returns, so every scope that is opened reaches
		// the close in the outer finally.
		Scope.Scoper scoper = traceLevel.scope("QueryExecutionPlan");

		try
		{
			traceLevel.println("Status: " + queryExecPlan.getStatus());
			DataSource dataSource = queryExecPlan.getDataSource();
			if (dataSource != null)
			{
				// Begin SQL lines are printed only when non-null and non-empty, so an empty string
				// produces no line at all.
				if (dataSource.getBeginSQL() != null && dataSource.getBeginSQL().length()>0)
					traceLevel.println("Begin SQL: " + queryExecPlan.getDataSource().getBeginSQL());
				if (dataSource.getExecutableBeginSQL() != null && dataSource.getExecutableBeginSQL().length()>0)
					traceLevel.println("Executable Begin SQL: " + queryExecPlan.getDataSource().getExecutableBeginSQL());
			}
			// The tree gets its own scope nested inside the plan scope, and it is closed before
			// the outer one, which keeps open and close in matching order.
			Scope.Scoper scoper2 = traceLevel.scope("QXP Tree");
			try
			{
				dumpQueryExecPlanTree(queryExecPlan.getQueryExecPlanTree(), traceLevel);
			}
			finally
			{
				scoper2.close();
			}
		}
		finally
		{
			scoper.close();
		}
	}

	private static void dumpQueryExecPlanTree(QueryExecutionPlanNode queryExecutionPlanNode, EventInfo traceLevel)
	{
		// The same fallback is repeated so the recursive helper stands on its own; when called
		// from the public entry the level is already non-null.
		if (traceLevel == null)
			traceLevel = TraceLog.M;

		// Null nodes, including null children, are skipped without output.
		if (queryExecutionPlanNode == null)
			return;

		if (queryExecutionPlanNode instanceof OperatorNode)
		{
		OperatorNode operatorNode = (OperatorNode)queryExecutionPlanNode;
		traceLevel.println("OperatorNode: " + operatorNode.getOperatorType());
		// Children are visited in list order, so the printed lines follow a pre-order walk and the
		// recursion depth equals the tree depth.
		for (QueryExecutionPlanNode child : operatorNode.getChildren())
			dumpQueryExecPlanTree(child, traceLevel);
		}
		else if (queryExecutionPlanNode instanceof NativeQueryNode)
		{
		NativeQueryNode nativeQueryNode = (NativeQueryNode)queryExecutionPlanNode;
		traceLevel.println("NativeQueryNode: ");
		if (nativeQueryNode.getNativeQueryString() != null)
			traceLevel.println("NativeQueryNode::NativeQueryString: " + nativeQueryNode.getNativeQueryString());
		if (nativeQueryNode.getExecutableQueryString() != null)
			traceLevel.println("NativeQueryNode::ExecutableQueryString: " + nativeQueryNode.getExecutableQueryString());
		traceLevel.println("QueryExecutionPlan structure: ");
		// The counter restarts for each native node and is pre-incremented, so the first object of
		// every node is labelled "Elt1".
		int cpt = 0;
		for (QueryObject queryObject :  nativeQueryNode.getQueryObjects())
		{
			StringBuilder resultBuffer = new StringBuilder();
			resultBuffer.append("Elt").append(++cpt);
			// Subtypes are tested in the order hierarchy, dimension, measure, attribute, and the
			// first match wins; axis ordinal, hierarchy ordinal and native unique name are then
			// appended for every OLAP object, including the UNKNOWN case.
			if (queryObject instanceof OlapQueryObject)
		    {
				OlapQueryObject olapQueryObject = (OlapQueryObject)queryObject;
				if (queryObject instanceof HierarchyOlapQueryObject)
				{
				HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject)queryObject;
				resultBuffer.append(" [HierarchyOlapQueryObject] MDXOverfetch: [").append(hierarchyOlapQueryObject.getOverFetchStatement()).append("]");
				}
				else if (queryObject instanceof DimensionOlapQueryObject)
				{
				resultBuffer.append(" [DimensionOlapQueryObject] ");
				}
				else if (queryObject instanceof MeasureOlapQueryObject)
				{
				MeasureOlapQueryObject measure = (MeasureOlapQueryObject)queryObject;
				resultBuffer.append(" [MeasureOlapQueryObject] ").append("TupleOrdinal: ").append(measure.getTupleOrdinal());
				}
				else if (queryObject instanceof AttributeOlapQueryObject)
				{
				resultBuffer.append(" [AttributeOlapQueryObject] ");
				AttributeOlapQueryObject property = (AttributeOlapQueryObject)queryObject;
				int tupleOrdinal = property.getTupleOrdinal();
				// A negative ordinal is left out, so -1 adds nothing while 0 prints "
				// TupleOrdinal:0"; measures print their ordinal unconditionally.
				if (tupleOrdinal >= 0)
				{
					resultBuffer.append(" TupleOrdinal:").append(tupleOrdinal);
				}
				}
				else
					resultBuffer.append(" [UNKNOWN] ");
				resultBuffer.append(" AxisOrdinal:").append(olapQueryObject.getAxisOrdinal());
				resultBuffer.append(" HierarchyOrdinal:").append(olapQueryObject.getHierarchyOrdinal()).append(" NativeUniqueName: ").append(olapQueryObject.getNativeUniqueName());
		    }
		    else if (queryObject instanceof RelationalQueryObject)
			{
		    	// Relational objects get only a subtype tag with no ordinals; an object that is
		    	// neither OLAP nor relational prints just its "EltN" label.
		    	if (queryObject instanceof FlatRelationalQueryObject)
		    	{
		    		resultBuffer.append(" [FlatRelationalQueryObject]");
		    	}
		    	else if (queryObject instanceof HierarchicalRelationalQueryObject)
		    	{
		    		resultBuffer.append(" [HierarchicalRelationalQueryObject]");
				}
		    	else
		    		resultBuffer.append(" [UNKNOWN] ");
		    }
			traceLevel.println(resultBuffer.toString());
		}
		}
	}

}
