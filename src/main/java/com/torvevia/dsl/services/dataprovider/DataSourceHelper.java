package com.torvevia.dsl.services.dataprovider;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.LogicalOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class for DataSource/DataSourceElement
 */
public final class DataSourceHelper
{
   private DataSourceHelper()
   {
   }

   public static List<LogicalOperator> getSupportedLogicalOperators(DataSource dataSource)
   {
      List<LogicalOperator> operators = new ArrayList<LogicalOperator>();
      for (com.sap.sl.datasource.LogicalOperator operator : dataSource.getQueryCapability().getFilterCapability().getSupportedLogicalOperators())
      {
         // Operators are mapped by constant name. valueOf throws IllegalArgumentException if a
         // data source operator has no query spec constant of the same name.
         operators.add(LogicalOperator.valueOf(operator.name()));
      }

      return operators;
   }

   /**
    * Get the list of comparison operators that the specified DataSource supports for the specified BusinessObject.
    * Supported comparison operators for a measure/variable are a subset of the ones for a dimension/attribute.
    * 
    * @param dataSource
    *           The data source whose supported comparison operator shall be retrieved
    * @param businessObject
    *           The business object for which the comparison operator shall be returned
    * @return the list of supported comparison operators for the specified data source and business object
    * @throws NullPointerException
    *            If the data source and/or business object is null.
    */
   public static List<ComparisonOperator> getSupportedComparisonOperators(DataSource dataSource,
      BusinessObject businessObject)
   {
      FilterCapability filterCapability = dataSource.getQueryCapability().getFilterCapability();
      List<com.sap.sl.datasource.ComparisonOperator> dsOperators;
      // The order of the checks matters. Hierarchies and measures are handled before the data type
      // test, so a non-string measure follows the measure rules. An attribute reaches its parent's
      // operators only when it is itself a string.
      if (businessObject instanceof Hierarchy)
      {
         dsOperators = getSupportedHierarchyComparisonOperators(filterCapability, (Hierarchy) businessObject);
      }
      else if (businessObject instanceof Measure)
      {
         // Measures never get LIKE or NOT_LIKE. The list operators are also removed unless the
         // data source can run view query scripts.
         if (!dataSource.getQueryCapability().getGeneralCapability().isViewQueryScriptAvailable())
         {
            dsOperators = getSupportedComparisonOperators(filterCapability,
               com.sap.sl.datasource.ComparisonOperator.IN_LIST,
               com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST,
               com.sap.sl.datasource.ComparisonOperator.LIKE,
               com.sap.sl.datasource.ComparisonOperator.NOT_LIKE);
         }
         else
         {
            dsOperators = getSupportedComparisonOperators(filterCapability,
               com.sap.sl.datasource.ComparisonOperator.LIKE,
               com.sap.sl.datasource.ComparisonOperator.NOT_LIKE);
         }
      }
      else if (businessObject.getDataType() != DataType.STRING)
      {
         // Non-string dimensions and attributes lose the pattern operators, which only make sense
         // on text.
         dsOperators = getSupportedComparisonOperators(filterCapability,
            com.sap.sl.datasource.ComparisonOperator.LIKE,
            com.sap.sl.datasource.ComparisonOperator.NOT_LIKE);
      }
      else if (businessObject instanceof Attribute && businessObject.eContainer() != null
         && businessObject.eContainer() instanceof BusinessObject)
      {
         // A string attribute nested in a business object takes its parent's operators through a
         // recursive call. This returns directly because the parent call already converts the
         // list.
         BusinessObject parent = (BusinessObject) businessObject.eContainer();
         return getSupportedComparisonOperators(dataSource, parent);
      }
      else
      {
         // Only string objects that are not nested attributes reach this branch and get every
         // operator the data source supports.
         dsOperators = filterCapability.getSupportedComparisonOperators();
      }

      List<ComparisonOperator> qsOperators = new ArrayList<ComparisonOperator>();
      for (com.sap.sl.datasource.ComparisonOperator dsOperator : dsOperators)
      {
         qsOperators.add(ComparisonOperator.valueOf(dsOperator.name()));
      }
      return qsOperators;
   }

   private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedHierarchyComparisonOperators(
      FilterCapability filterCapability, Hierarchy hierarchy)
   {
      List<com.sap.sl.datasource.ComparisonOperator> supportedOperators;
      switch (hierarchy.getType())
      {
         case VALUE_BASED:
            supportedOperators = filterCapability.getSupportedValueBasedHierarchyComparisonOperators();
            break;
         case LEVEL_BASED:
         case CUSTOM:
            // Custom hierarchies are treated like level-based ones.
            supportedOperators = filterCapability.getSupportedLevelBasedHierarchyComparisonOperators();
            break;
         default:
            // A hierarchy type added later must be given a case here, or every lookup for it
            // fails.
            throw new IllegalArgumentException(String.format("Unhandled hierarchy type: %s", hierarchy.getType()
               .toString()));
      }
      return supportedOperators;
   }

   private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedComparisonOperators(
      FilterCapability filterCapability, com.sap.sl.datasource.ComparisonOperator... filteredOperators)
   {
      List<com.sap.sl.datasource.ComparisonOperator> supportedOperators = filterCapability
         .getSupportedComparisonOperators();
      // The copy keeps the data source's own list unchanged. remove drops the first equal entry,
      // and operators the source does not support are ignored.
      List<com.sap.sl.datasource.ComparisonOperator> operators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>(
         supportedOperators);
      for (com.sap.sl.datasource.ComparisonOperator filteredOperator : filteredOperators)
      {
         operators.remove(filteredOperator);
      }
      return operators;
   }

   /**
    * Query designer query operand type
    */
   public enum OperandType
   {
      /** Constant operand */
      CONSTANT,
      /** List of values operand */
      LOV,
      /** Prompt operand */
      PROMPT,
      /** Object operand */
      OBJECT,
      /** Value accessed through an associated custom dataprovider */
      CUSTOM_DP
   }

   /**
    * Get the list of query operand types (e.g. constant, list of value...) that can be used with the specified
    * combination of dataSource, businessObject and operator
    * 
    * @param dataSource
    *           the dataSource
    * @param businessObject
    *           the businessObject that will be compare to other operands
    * @param operator
    *           the comparison operator that will be used
    * @return the list of supported query operand types for the above combination if parameters
    */
   public static List<OperandType> getSupportedComparisonOperandTypes(DataSource dataSource,
      BusinessObject businessObject, ComparisonOperator operator)
   {
      List<OperandType> operandTypes = new ArrayList<OperandType>();
      // The result order is CUSTOM_DP, CONSTANT, LOV, OBJECT, PROMPT. Only the presence of the
      // property is checked, not its value.
      if (getPropertyByKey(dataSource, "USE_CUSTOM_LOV") != null) //$NON-NLS-1$
      {
         operandTypes.add(OperandType.CUSTOM_DP);
      }
      if (dataSource.getQueryCapability().getFilterCapability().isConstantComparisonSupported())
      {
         operandTypes.add(OperandType.CONSTANT);
      }

      if (businessObject.isWithListOfValues())
      {
         operandTypes.add(OperandType.LOV);
      }

      // Comparing against another object is offered only for these operators, so for example
      // IN_LIST or LIKE never gets OBJECT.
      if (dataSource.getQueryCapability().getFilterCapability().isObjectComparisonSupported()
            && (operator == ComparisonOperator.EQUAL || operator == ComparisonOperator.NOT_EQUAL
                  || operator == ComparisonOperator.GREATER || operator == ComparisonOperator.GREATER_OR_EQUAL
                  || operator == ComparisonOperator.LESS || operator == ComparisonOperator.LESS_OR_EQUAL
                  || operator == ComparisonOperator.EXCEPT || operator == ComparisonOperator.BOTH))
      {
         operandTypes.add(OperandType.OBJECT);
      }

      // PROMPT is added for every combination, so the result is never empty.
      operandTypes.add(OperandType.PROMPT);

      return operandTypes;
   }

   private static Property getPropertyByKey(DataSource dataSource, String key)
   {
      Property property = null;

      // With no custom properties, or no matching key, null is returned. The first property with
      // the key wins, and every property's key must be non-null.
      if (dataSource.getBusinessLayer().getCustomProperties() != null)
      {
         for (Iterator iterator = dataSource.getBusinessLayer().getCustomProperties().iterator(); iterator.hasNext();)
         {
            Property customProperty = (Property) iterator.next();
            if (customProperty.getKey_2().equals(key))
            {
               property = customProperty;
               break;
            }
         }
      }
      return property;
   }

   /**
    * Get the DataSourceElement instance for the specified data source from its identifier
    * 
    * @param dataSource
    *           The data source where the DataSourceElement shall be retrieved
    * @param identifier
    *           The data source element's identifier
    * @return the DataSourceElement if found, null otherwise
    */
   public static DataSourceElement getDataSourceElementByIdentifier(DataSource dataSource, String identifier)
   {
      // A null data source returns null instead of throwing, and the same rule applies in the
      // lookups below.
      if (dataSource == null)
      {
         return null;
      }
      return dataSource.getDataSourceElement(identifier);
   }

   /**
    * Get the Item instance for the specified data source from its identifier
    * 
    * @param dataSource
    *           The data source where the Item shall be retrieved
    * @param identifier
    *           The data source element's identifier
    * @return the Item if found, null otherwise
    */
   public static BusinessLayerItem getItemByIdentifier(DataSource dataSource, String identifier)
   {
      if (dataSource == null)
      {
         return null;
      }
      DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);
      // An element that exists but is not a BusinessLayerItem is reported as not found.
      if (dataSourceElement instanceof BusinessLayerItem)
      {
         return (BusinessLayerItem) dataSourceElement;
      }
      return null;
   }

   /**
    * Get the BusinessObject instance for the specified data source from its identifier
    * 
    * @param dataSource
    *           The data source where the BusinessObject shall be retrieved
    * @param identifier
    *           The data source element's identifier
    * @return the BusinessObject if found, null otherwise
    */
   public static BusinessObject getBusinessObjectByIdentifier(DataSource dataSource, String identifier)
   {
      if (dataSource == null)
      {
         return null;
      }
      DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);
      if (dataSourceElement instanceof BusinessObject)
      {
         return (BusinessObject) dataSourceElement;
      }
      return null;
   }

   /**
    * Get the Context instance for the specified data source from its identifier
    * 
    * @param dataSource
    *           The data source where the Context shall be retrieved
    * @param identifier
    *           The context's identifier
    * @return the Context if found, null otherwise
    */

   public static com.sap.sl.datasource.Context getContextByIdentifier(DataSource dataSource, String identifier)
   {
      if (dataSource == null)
      {
         return null;
      }

      for (Context context : dataSource.getContexts())
      {
         // The first context with an equal identifier is returned. Every context must have a
         // non-null identifier.
         if (context.getIdentifier().equals(identifier))
         {
            return context;
         }
      }

      return null;
   }

   /**
    * Get the list of specified type data source items from this perspective
    * 
    * @param perspective
    *           The perspective
    * @param type
    *           Type of the data source items
    * @return the list of data source items of specified type
    * @throws DataProviderException
    *            if perspective is null
    * @throws DataProviderException
    *            if type is null
    */
   public static <T> List<T> getDataSourceItems(Perspective perspective, Class<T> type)
   {
      if (perspective == null)
      {
         throw new DataProviderException(com.torvevia.dsl.services.Messages.NULL_PERSPECTIVE);
      }

      if (type == null)
      {
         throw new DataProviderException(com.torvevia.dsl.services.Messages.NULL_TYPE);
      }

      List<T> allItems = new ArrayList<T>();

      fillDataSourceItems(allItems, perspective.getRootNodes(), type);

      return allItems;
   }

   /**
    * Only leaf nodes are tested. A node with children is descended into but never added itself,
    * even when it is an ItemNode. Each node's child list must be non-null.
    */
   public static <T> void fillDataSourceItems(Collection<T> allItems, Collection<TreeNode> treeNodes, Class< ? extends T> type)
   {
      for (TreeNode treeNode : treeNodes)
      {
         List<TreeNode> chidren = treeNode.getChildren();
         if (chidren.size() > 0)
         {
            fillDataSourceItems(allItems, chidren, type);
         }
         else
         {
            if (treeNode instanceof ItemNode)
            {
               ItemNode itemNode = (ItemNode) treeNode;
               if (type.isInstance(itemNode.getItem()))
               {
                  allItems.add(type.cast(itemNode.getItem()));
               }
            }

         }
      }
   }

   /**
    * Get the list of item nodes holding data source items of the specified type from this perspective
    * 
    * @param perspective
    *           The perspective
    * @param type
    *           Type of the data source items
    * @return the list of item nodes whose item is of specified type
    * @throws DataProviderException
    *            if perspective is null
    * @throws DataProviderException
    *            if type is null
    */
   public static <T> List<ItemNode> getItemNodes(Perspective perspective, Class<T> type)
   {
      if (perspective == null)
      {
         throw new DataProviderException(com.torvevia.dsl.services.Messages.NULL_PERSPECTIVE);
      }

      if (type == null)
      {
         throw new DataProviderException(com.torvevia.dsl.services.Messages.NULL_TYPE);
      }

      List<ItemNode> allNodes = new ArrayList<ItemNode>();

      fillItemNodes(allNodes, perspective.getRootNodes(), type);

      return allNodes;
   }

   /**
    * Unlike fillDataSourceItems, parents are tested as well as leaves. A parent is added after its
    * matching descendants.
    */
   public static <T> void fillItemNodes(Collection<ItemNode> allNodes, Collection<TreeNode> treeNodes, Class< ? extends T> type)
   {
      for (TreeNode treeNode : treeNodes)
      {
         List<TreeNode> chidren = treeNode.getChildren();
         if (chidren.size() > 0)
         {
            fillItemNodes(allNodes, chidren, type);
         }

         if (treeNode instanceof ItemNode)
         {
            ItemNode itemNode = (ItemNode) treeNode;
            if (type.isInstance(itemNode.getItem()))
            {
               allNodes.add(itemNode);
            }
         }

      }
   }
}
