/*
 * Walks a query execution plan tree to collect its native query nodes and renders their executable
 * query strings as text. getExecutionPlanExpression returns the root's query string directly when
 * the root is itself a native node. Otherwise it calls getNativeNodes, which starts the recursive
 * fillNativeNodes walk at the plan's root, and joins each collected query under a numbered "SQL
 * Flow" header.
 */
package com.torvevia.dsl.services.data.helpers;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods for query execution plans
 */
public class DataProviderHelper
{
   public static List<NativeQueryNode> getNativeNodes(QueryExecutionPlan executionPlan)
   {
      List<NativeQueryNode> nodes = new ArrayList<NativeQueryNode>();
      fillNativeNodes(nodes, executionPlan.getQueryExecPlanTree());
      return nodes;
   }

   /**
    * Depth-first and in child order, so nodes come back in the plan's left-to-right order. A node
    * that is neither native nor an operator adds nothing and is not descended into.
    */
   private static void fillNativeNodes(List<NativeQueryNode> nativeNodes, QueryExecutionPlanNode parentNode)
   {
      if (parentNode instanceof NativeQueryNode)
      {
         nativeNodes.add((NativeQueryNode) parentNode);
      }
      else if (parentNode instanceof OperatorNode)
      {
         OperatorNode operatorNode = (OperatorNode) parentNode;
         for (QueryExecutionPlanNode node : operatorNode.getChildren())
         {
            fillNativeNodes(nativeNodes, node);
         }
      }
   }

   public static String getExecutionPlanExpression(QueryExecutionPlan executionPlan)
   {
      if (executionPlan.getQueryExecPlanTree() instanceof NativeQueryNode)
      {
         return ( (NativeQueryNode) executionPlan.getQueryExecPlanTree() ).getExecutableQueryString();
      }
      else
      {
         List<NativeQueryNode> nodes = getNativeNodes(executionPlan);
         StringBuilder sb = new StringBuilder();
         // Headers count from 0: two native nodes give "SQL Flow 0" and "SQL Flow 1". With no
         // native nodes the result is an empty string.
         for (int i = 0; i < nodes.size(); i++)
         {
            sb.append("SQL Flow ");
            sb.append(i);
            sb.append(":\n-------------\n");
            sb.append(nodes.get(i).getExecutableQueryString());
            // The blank-line separator goes only between entries, so the text never ends with
            // trailing blank lines.
            if (i < ( nodes.size() - 1 ))
            {
               sb.append("\n\n");
            }
         }
         return sb.toString();
      }
   }

}
