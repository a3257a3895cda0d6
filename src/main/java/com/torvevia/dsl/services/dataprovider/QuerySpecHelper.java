package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.Messages;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper methods for QuerySpec
 */
public class QuerySpecHelper
{
   public static QuerySpec createDefaultQuerySpec()
   {
      // The new spec holds exactly one query, named by createUniqueBOQueryName, for example "Query
      // #1" in the default language.
      QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
      createNewBOQuery(querySpec);
      return querySpec;
   }

   /**
    * Create a new BOQuery instance and add to to the BOQuery collection
    * 
    * @param querySpec
    *           The querySpec where the BOQuery will be added
    * @return the new sapl BO query instance
    */
   public static BOQuery createNewBOQuery(QuerySpec querySpec)
   {
      BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
      // The name must be chosen before the query is attached, or the search would see the new
      // query. The identifier is a freshly generated UUID.
      boQuery.setName(createUniqueBOQueryName(querySpec));
      boQuery.setIdentifier(EcoreUtil.generateUUID().toString());

      QueryDataNode queryDataNode = QueryspecFactory.eINSTANCE.createQueryDataNode();
      queryDataNode.setBOQuery(boQuery);

      // Root shapes: with no root, the new node becomes the root. Under an operator root, it is
      // appended as a child. Under a single data node, that node and the new one are wrapped in a
      // new UNION operator, old first. A root of any other type leaves the query unattached but
      // still returns it.
      if (querySpec.getQueriesTree() == null)
      {
         querySpec.setQueriesTree(queryDataNode);
      }
      else if (querySpec.getQueriesTree() instanceof QueryOperatorNode)
      {
         QueryOperatorNode operatorNode = (QueryOperatorNode) querySpec.getQueriesTree();
         operatorNode.getChildren().add(queryDataNode);
      }
      else if (querySpec.getQueriesTree() instanceof QueryDataNode)
      {
         QueryOperatorNode operatorNode = QueryspecFactory.eINSTANCE.createQueryOperatorNode();
         operatorNode.setQueryOperator(QueryOperator.UNION);
         operatorNode.getChildren().add(querySpec.getQueriesTree());
         operatorNode.getChildren().add(queryDataNode);
         querySpec.setQueriesTree(operatorNode);
      }

      return boQuery;
   }

   /**
    * Returns the BOQuery held by a query spec definition
    * 
    * @param querySpec
    *           query spec where the query will be retrieved
    * @return the BOQuery from the query spec definition if exists, null otherwise
    */
   public static BOQuery getBOQuery(QuerySpec querySpec)
   {
      List<BOQuery> boQueries = querySpec.getQueries();
      // Only the first query counts. A spec with several flows returns just that one.
      if (boQueries.size() > 0)
      {
         return boQueries.get(0);
      }

      return null;
   }

   /**
    * Get the list of prompt operands of this query spec definition
    * 
    * @return The list of prompt operands exists in the query spec definition
    */
   public static List<PromptOperand> getPromptOperands(QuerySpec querySpec)
   {
      List<PromptOperand> promptOperands = new ArrayList<PromptOperand>();

      List<BOQuery> boQueries = querySpec.getQueries();
      for (BOQuery boQuery : boQueries)
      {
         if (boQuery.getConditionPart() != null && boQuery.getConditionPart().getConditionTree() != null)
         {
            fillPromptOperands(promptOperands, boQuery.getConditionPart().getConditionTree());
         }
      }

      return promptOperands;
   }

   private static void fillPromptOperands(List<PromptOperand> promptOperands, ConditionTreeNode parentNode)
   {
      // Prompts are collected depth-first from leaf comparison conditions only, including those
      // nested in sub-query operands, in operand order.
      if (parentNode == null)
      {
         return;
      }
      if (parentNode.getChildren().size() > 0)
      {
         for (ConditionTreeNode conditionTreeNode : parentNode.getChildren())
         {
            fillPromptOperands(promptOperands, conditionTreeNode);
         }
      }
      else
      {
         if (parentNode.getCondition() instanceof ComparisonCondition)
         {
            ComparisonCondition comparisonCondition = (ComparisonCondition) parentNode.getCondition();
            for (Operand operand : comparisonCondition.getOperands())
            {
               if (operand instanceof PromptOperand)
               {
                  promptOperands.add((PromptOperand) operand);
               }
               else if (operand instanceof SubQueryOperand)
               {
                  SubQueryOperand subQueryOperand = (SubQueryOperand) operand;
                  if (subQueryOperand.getSubQuery().getConditionPart() != null)
                  {
                     fillPromptOperands(promptOperands, subQueryOperand.getSubQuery().getConditionPart()
                        .getConditionTree());
                  }
               }
            }
         }
      }
   }

   /**
    * Create a unique query name for the specified query spec based on "Query #1" name
    * 
    * @param querySpec
    *           The query spec wehre a unique name is required
    * @return the unique BOQuery name match in the collection of BOQuery of this query spec instance.
    */
   public static String createUniqueBOQueryName(QuerySpec querySpec)
   {
      // The first free number is taken, so with "Query #1" and "Query #3" present the result is
      // "Query #2". The loop always ends because a spec holds finitely many queries.
      String baseName = NamingHelper.getLocalizedClass(Query.class) + " #"; //$NON-NLS-1$

      for (int i = 1;; i++)
      {
         String name = baseName + i;
         if (getBOQueryByName(querySpec, name) == null)
         {
            return name;
         }
      }
   }

   /**
    * Get the BOQuery instance from the specified name
    * 
    * @param querySpec
    *           the query spec where the boQuery shall be retrived
    * @param name
    *           The name of the BO query
    * @return the BO query if found, null otherwise
    */
   public static BOQuery getBOQueryByName(QuerySpec querySpec, String name)
   {
      return com.sap.sl.queryspec.util.QuerySpecHelper.getBOQueryByName(querySpec, name);
   }

   /**
    * Get the BOQuery instance from the specified identifier
    * 
    * @param querySpec
    *           the query spec where the boQuery shall be retrived
    * @param identifier
    *           The identifier of the BO query
    * @return the BO query if found, null otherwise
    */
   public static BOQuery getBOQueryByIdentifier(QuerySpec querySpec, String identifier)
   {
      return com.sap.sl.queryspec.util.QuerySpecHelper.getBOQueryByIdentifier(querySpec, identifier);
   }

   /**
    * Validate the boQuery against the specified universe
    * 
    * @param universe
    *           the universe to validate against
    * @param boQuery
    *           the query to validate.
    * @return list of errors found during validation
    * @throws com.torvevia.dsl.services.dataprovider.DataProviderException
    *            if boQuery is null
    */
   public static List<String> validateBOQuery(Universe universe, BOQuery boQuery)
   {
      if (boQuery == null)
      {
         throw new com.torvevia.dsl.services.dataprovider.DataProviderException(Messages.NULL_QUERY);
      }

      List<String> errorMessages = new ArrayList<String>();

      // An empty query reports this error and has no result objects to check below.
      if (boQuery.getResultObjects().size() == 0)
      {
         errorMessages.add(String.format("%s query must have at least one result object", boQuery.getName())); //$NON-NLS-1$
      }

      for (ResultObject resultObject : boQuery.getResultObjects())
      {
         // A result object without an identifier cannot be looked up, so it gets its own message
         // and skips the universe lookup.
         if (resultObject.getIdentifier() == null || resultObject.getIdentifier().length() == 0)
         {
            errorMessages.add(String.format(
               "%s query has a result object that doesn't have a valid business object identifier: %s",
               boQuery.getName(),
               resultObject.getName())); //$NON-NLS-1$
            continue;
         }

         BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
         if (businessObject == null)
         {
            errorMessages
               .add(String
                  .format(
                     "%s query has a result object that references a missing object from the universe: %s", boQuery.getName(), resultObject.getName())); //$NON-NLS-1$
         }
      }

      return errorMessages;
   }

   /**
    * Validates the querySpec against a universe. The method will ensure that the querySpec has at least one query, that
    * each query has at least one result object, that all result objects are valid with the universe, and finally that
    * all queries have the same number of result objects
    * 
    * @param universe
    *           The universe which will be used to validate the query
    * @param querySpec
    *           The query to validate
    * @return the list of errors found while validating the querySpec against the specified universe.
    * @throws IllegalArgumentException
    *            if querySpec is null
    */
   public static List<String> validateQuerySpec(Universe universe, QuerySpec querySpec)
   {
      if (querySpec == null)
      {
         throw new IllegalArgumentException("querySpec cannot be null"); //$NON-NLS-1$
      }

      List<String> errorMessages = new ArrayList<String>();
      List<BOQuery> boQueries = querySpec.getQueries();
      // A null entry in the query list makes validateBOQuery throw instead of adding a message.
      if (boQueries.size() > 0)
      {
         // ensure all queries are validated
         for (BOQuery boQuery : boQueries)
         {
            errorMessages.addAll(validateBOQuery(universe, boQuery));
         }

         // -1 marks "no reference yet", since sizes are never negative. The first query sets the
         // reference. Counts 2, 2, 3 add a single message, however many queries differ.
         int resultObjectsRefCount = -1;
         boolean sameResultObjectCount = true;

         // The flows of a multiple select statement should have the same number of result objects
         for (BOQuery boQuery : boQueries)
         {
            if (resultObjectsRefCount == -1)
            {
               resultObjectsRefCount = boQuery.getResultObjects().size();
            }

            if (boQuery.getResultObjects().size() != resultObjectsRefCount)
            {
               sameResultObjectCount = false;
            }
         }

         if (!sameResultObjectCount)
         {
            errorMessages.add("All the queries don't have the same number of result objects"); //$NON-NLS-1$
         }
      }
      else
      {
         errorMessages.add("QuerySpec must contain at least one BOQuery"); //$NON-NLS-1$
      }

      return errorMessages;
   }
}
