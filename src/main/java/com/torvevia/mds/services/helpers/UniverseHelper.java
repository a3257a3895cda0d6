package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParserTool;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.aliaslocation.AliaslocationFactory;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.parameter.Parameter;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class allows to manipulate universe elements more easily.
 */
public class UniverseHelper
{

  /**
   * Separator character used in business item, business filter, business query path
   */
  public static final char PATH_SEPARATOR = '\\';

  /**
   * Escape character used for business item, business filter, business query path
   */
  public static final char PATH_ESCAPE = 0xA7;

  /**
   * Shared by all static methods; failures that are turned into false or null results are logged
   * here at info level.
   */
  private static ILogger LOGGER = LoggerManager.getLogger(UniverseHelper.class.getPackage().getName());

  public static Hashtable<String, BusinessItem> getSAPTechnicalMapping(Universe universe)
  {
    Hashtable<String, BusinessItem> mapId2BusinessItem = new Hashtable<String, BusinessItem>();
    // The root folder itself is not mapped; only its descendants are.
    for (BusinessItem item : universe.getRootFolder().getBusinessItems())
    {
      collectMappings(item, mapId2BusinessItem);
    }
    return mapId2BusinessItem;
  }

  /**
   * Walks eContents rather than folder items, so attributes, hierarchies and other nested business
   * items are mapped as well. Items without a TECHNICAL_PATH are skipped because Hashtable rejects
   * null keys. When two items share a technical path, the one visited last wins.
   */
  private static void collectMappings(BusinessItem item, Hashtable<String, BusinessItem> map)
  {
    if (item != null)
    {
      if (item.getPropertyBag() != null)
      {
        String technicalPath = item.getPropertyBag().getPropertyValue("TECHNICAL_PATH");
        if (technicalPath != null)
        {
          map.put(technicalPath, item);
        }
      }

      if (item.eContents().size() > 0)
      {
        for (EObject o : item.eContents())
        {
          if (o instanceof BusinessItem)
          {
            collectMappings((BusinessItem) o, map);
          }
        }
      }
    }
  }

  /**
   * Returns a list of business items corresponding to the type passed as parameter.
   * 
   * @param universe The universe from which the items are retrieved.
   * @param type The type of business items to return.
   * @return A list of business items in the universe corresponding to the specified type.
   * @see #getBusinessObjects
   */
  public static <T> List<T> getBusinessItems(Universe universe, Class<T> type)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    List<T> allItems = new ArrayList<T>();

    if (universe != null && universe.getRootFolder() != null)
    {
      fillItems(allItems, universe.getRootFolder().getBusinessItems(), type);
    }

    return allItems;
  }

  /**
   * Returns a list of business items corresponding to the type passed as parameter.
   * 
   * @param folder the folder from which the items are retrieved.
   * @param type the type of business items to return.
   * @return a list of business items in the universe corresponding to the specified type.
   * @throws IllegalArgumentException if the folder is null.
   * @see #getBusinessObjects
   */
  public static <T> List<T> getBusinessItems(Folder folder, Class<T> type)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }

    List<T> allItems = new ArrayList<T>();
    fillItems(allItems, folder.getBusinessItems(), type);
    return allItems;
  }

  /**
   * Fill items of specified type
   */
  public static <T> void fillItems(Collection<T> allItems, Collection<? extends BusinessItem> items, Class<? extends T> type)
  {
    // Walks depth first and adds each item before its children, so containers precede their
    // contents. Containers are descended into whether or not they match the type. The branches are
    // exclusive, so a Folder is never also walked as a Level, Dimension or Hierarchy.
    for (BusinessItem item : items)
    {
      if (type.isInstance(item))
      {
        allItems.add(type.cast(item));
      }
      if (item instanceof Folder)
      {
        fillItems(allItems, ((Folder) item).getBusinessItems(), type);
        // A Measure is also a Folder, so its attributes are walked here after its folder items.
        if (item instanceof Measure)
        {
          fillItems(allItems, ((Measure) item).getAttributes(), type);
        }
      }
      else if (item instanceof Level)
      {
        fillItems(allItems, ((Level) item).getAttributes(), type);
      }
      else if (item instanceof Dimension)
      {
        // Hierarchies are visited before the dimension's own attributes. Within a hierarchy,
        // levels come first, then attributes, then calculated members.
        fillItems(allItems, ((Dimension) item).getHierarchies(), type);
        fillItems(allItems, ((Dimension) item).getAttributes(), type);
      }
      else if (item instanceof Hierarchy)
      {
        Hierarchy hierarchy = (Hierarchy) item;
        fillItems(allItems, hierarchy.getLevels(), type);
        fillItems(allItems, hierarchy.getAttributes(), type);
        fillItems(allItems, hierarchy.getCalculatedMembers(), type);
      }
    }
  }

  /**
   * Checks if the folder contains an object of the specified type.
   * 
   * @param folder the folder. Must not be null
   * @param type the item type
   * @param dataType the data type
   * @return true if the folder contains an object of the specified type, false otherwise.
   */
  public static <T> boolean containsItemOfType(Folder folder, Class<? extends T> type, Collection<DataType> dataType)
  {
    // A subfolder hit returns at once. When dataType is given, every item matching type is cast to
    // BusinessObject, so type must then be a BusinessObject kind.
    for (BusinessItem item : folder.getBusinessItems())
    {
      if (item instanceof Folder && containsItemOfType((Folder) item, type, dataType))
      {
        return true;
      }
      else if (type.isInstance(item) && (dataType == null || dataType.contains(((BusinessObject) item).getDataType())))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns a list of business objects in the specified universe.
   * 
   * @param universe The universe from which the business objects are retrieved.
   * @return A list of business objects in the universe.
   * @see #getBusinessItems
   */
  public static List<BusinessObject> getBusinessObjects(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }
    return getBusinessItems(universe, BusinessObject.class);
  }

  /**
   * Returns a list of filters in the universe.
   * 
   * @param universe The universe from which the filters are retrieved.
   * @return A list of filters in the universe.
   * @see #getBusinessItems
   */
  public static List<Filter> getFilters(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }
    return getBusinessItems(universe, Filter.class);
  }

  /**
   * Gets a prompt from its identifier.
   * 
   * @param universe The universe from which the prompt is retrieved.
   * @param identifier Identifier of the prompt to retrieve.
   * @return The prompt corresponding to the specified identifier, or null if no prompt with this identifier exists in the universe.
   */
  public static Prompt getPromptByIdentifier(Universe universe, String identifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (identifier == null)
    {
      throw new IllegalArgumentException("identifier cannot be null");
    }

    for (Prompt prompt : universe.getPrompts())
    {
      if (prompt.getIdentifier().equals(identifier))
      {
        return prompt;
      }
    }
    // Universe prompts are searched before data foundation prompts, so the universe prompt wins
    // when both share an identifier. Reaching this point requires exactly one binding set, or
    // getDataFoundation throws.
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Prompt prompt : dataFoundation.getPrompts())
      {
        if (prompt.getIdentifier().equals(identifier))
        {
          return prompt;
        }
      }
    }
    return null;
  }

  /**
   * Returns a perspective stored in a universe with specified identifier.
   * 
   * @param universe The universe from which the perspective is retrieved.
   * @param identifier Identifier of the perspective to retrieve.
   * @return The perspective corresponding to the specified identifier, or null if no perspective with this identifier exists in the universe.
   */
  public static Perspective getPerspectiveByIdentifier(Universe universe, String identifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (identifier == null)
    {
      throw new IllegalArgumentException("identifier cannot be null");
    }

    for (Perspective perspective : universe.getPerspectives())
    {
      if (perspective.getIdentifier().equals(identifier))
      {
        return perspective;
      }
    }

    return null;
  }

  /**
   * Gets a query at specified identifier.
   * 
   * @param universe The universe from which the query is retrieved.
   * @param identifier Identifier of the query to retrieve.
   * @return The query corresponding to the specified identifier, or null if no query with this identifier exists in the universe.
   */
  public static Query getQueryByIdentifier(Universe universe, String identifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (identifier == null)
    {
      throw new IllegalArgumentException("identifier cannot be null");
    }

    for (Query query : universe.getQueries())
    {
      if (query.getIdentifier().equals(identifier))
      {
        return query;
      }
    }

    return null;
  }

  /**
   * Gets a list of values at specified identifier.
   * 
   * @param universe The universe from which the LOV is retrieved.
   * @param identifier Identifier of the LOV to retrieve.
   * @return The LOV corresponding to the specified identifier, or null if no LOV with this identifier exists in the universe.
   */
  public static Lov getLovByIdentifier(Universe universe, String identifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (identifier == null)
    {
      throw new IllegalArgumentException("identifier cannot be null");
    }

    for (Lov lov : universe.getListsOfValues())
    {
      if (lov.getIdentifier().equals(identifier))
      {
        return lov;
      }
    }

    // look in Lovs embedded in Data Foundation
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Lov lov : dataFoundation.getListsOfValues())
      {
        if (lov.getIdentifier().equals(identifier))
        {
          return lov;
        }
      }
    }

    // look in embedded LOV in HANA variables
    for (HanaVariable hanaVariable : getHanaVariables(universe))
    {
      Prompt prompt = hanaVariable.getPrompt();
      if (prompt.isWithListOfValues())
      {
        Lov lov = prompt.getListOfValues();
        if (lov.getIdentifier().equals(identifier))
        {
          return lov;
        }
      }
    }

    return null;
  }

  /**
   * Gets a list of values by its name.
   * 
   * @param universe The universe from which the LOV is retrieved.
   * @param name Name of the LOV to retrieve.
   * @return The LOV corresponding to the specified identifier, or null if no LOV with this name exists in the universe.
   */
  public static Lov getLovByName(Universe universe, String name)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (name == null)
    {
      throw new IllegalArgumentException("lov name cannot be null");
    }

    for (Lov lov : universe.getListsOfValues())
    {
      if (lov.getBusinessName().equals(name))
      {
        return lov;
      }
    }

    // look in Lovs embedded in Data Foundation
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Lov lov : dataFoundation.getListsOfValues())
      {
        if (lov.getBusinessName().equals(name))
        {
          return lov;
        }
      }
    }

    return null;
  }

  /**
   * Gets a business item from its identifier.
   * 
   * @param universe The universe from which the business item is retrieved.
   * @param identifier Identifier of the business item to retrieve.
   * @return The business item corresponding to the specified identifier, or null if no business item with this identifier exists in the universe.
   * @see #getBusinessObjectByIdentifier
   */
  public static BusinessItem getBusinessItemByIdentifier(Universe universe, String identifier)
  {
    return universe.getBusinessItemFromIdentifier(identifier);
  }

  /**
   * Gets a business object from its identifier.
   * 
   * @param universe The universe from which the business object is retrieved.
   * @param identifier Identifier of the business object to retrieve.
   * @return The business object corresponding to the specified identifier, or null if no business object with this identifier exists in the universe.
   * @see #getBusinessItemByIdentifier
   */
  public static BusinessObject getBusinessObjectByIdentifier(Universe universe, String identifier)
  {
    // A null universe gives null here, whereas the other lookups throw.
    if (universe == null)
    {
      return null;
    }

    BusinessItem businessItem = getBusinessItemByIdentifier(universe, identifier);
    if (businessItem instanceof BusinessObject)
    {
      return (BusinessObject) businessItem;
    }

    return null;
  }

  /**
   * Gets a universe element from its identifier.
   * 
   * @param universe The universe from which the business item is retrieved.
   * @param identifier Identifier of the object.
   * @return The object corresponding to the specified identifier, or null if no object with this identifier exists in the universe.
   */
  public static Object getUniverseElementByIdentifier(Universe universe, String identifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    // Unlike the other identifier lookups, an empty identifier is rejected here.
    if (identifier == null || identifier.length() == 0)
    {
      throw new IllegalArgumentException("identifier cannot be null or empty");
    }

    // If identifiers collide across kinds, the first kind checked wins: business item, then list
    // of values, then prompt, then query.
    BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
    if (item != null)
    {
      return item;
    }

    Lov lov = getLovByIdentifier(universe, identifier);
    if (lov != null)
    {
      return lov;
    }

    Prompt prompt = getPromptByIdentifier(universe, identifier);
    if (prompt != null)
    {
      return prompt;
    }

    Query query = getQueryByIdentifier(universe, identifier);
    if (query != null)
    {
      return query;
    }

    return null;
  }

  public static <T extends BusinessItem> T getBusinessItemByName(List<? extends BusinessItem> items, Class<T> type, String businessName, boolean recursive)
  {
    if (businessName == null)
    {
      throw new IllegalArgumentException("Business Name cannot be null");
    }

    // Depth first: each item is tested before its subfolder is searched. A name match of the wrong
    // type does not stop the search. Only Folder contents are descended into, so dimension
    // attributes are not searched.
    for (BusinessItem item : items)
    {
      if (businessName.equals(item.getBusinessName()) && type.isInstance(item))
      {
        return type.cast(item);
      }

      if (recursive && (item instanceof Folder))
      {
        Folder folder = (Folder) item;
        T foundItem = getBusinessItemByName(folder.getBusinessItems(), type, businessName, recursive);
        if (foundItem != null)
        {
          return foundItem;
        }
      }

    }

    return null;

  }

  /**
   * Returns every item whose chain of business names matches pathElements from indexOnPathElements
   * to the end. Every same-named branch at each level is followed, so "A\B" with two folders named
   * A that each hold a B gives two results. Children come from eContents, not only folder items,
   * so a path can continue from a dimension into its hierarchies or attributes. pathElements must
   * have an element at indexOnPathElements, and each element reached must be non-null.
   */
  private static <T extends BusinessItem> List<BusinessItem> searchBusinessItemWithPath(List<? extends BusinessItem> items, String[] pathElements,
                                                                                        int indexOnPathElements)
  {
    if (pathElements == null)
    {
      throw new IllegalArgumentException("Path cannot be null");
    }

    if (pathElements[indexOnPathElements] == null)
    {
      throw new IllegalArgumentException("Business Name cannot be null");
    }

    List<BusinessItem> businessItems = new ArrayList<BusinessItem>();
    List<BusinessItem> businessItemsFound = new ArrayList<BusinessItem>();

    for (BusinessItem item : items)
    {

      if (pathElements[indexOnPathElements].equals(item.getBusinessName()))
      {
        // could be multiple solutions here with more offsets
        if (item.eContents().size() > 0)
        {
          // A match on an intermediate element only contributes through its children. A match on
          // the last element is added once below, even when it has children, because no deeper
          // search is made for it.
          if ((indexOnPathElements + 1) < pathElements.length) // If we are not on the last path element
          {
            List<BusinessItem> currentBusinessItems = new ArrayList<BusinessItem>();
            for (EObject obj : item.eContents())
            {
              if (obj instanceof BusinessItem)
              {
                currentBusinessItems.add((BusinessItem) obj);
              }
            }

            // move forward in search
            if (currentBusinessItems.size() > 0)
            {
              businessItemsFound = searchBusinessItemWithPath(currentBusinessItems, pathElements, indexOnPathElements + 1);
              businessItems.addAll(businessItemsFound);
            }
          }
        }

        // if we reach the last path element of the list
        if ((indexOnPathElements + 1) == pathElements.length)
        {
          businessItems.add(item);
        }
      }
    }

    return businessItems;
  }

  /**
   * Gets an item from its name and type.
   * 
   * @param parentFolder The parent folder of the item.
   * @param type Type of the item.
   * @param businessName Business name of the item to retrieve.
   * @param recursive Indicates if subfolders must be searched.
   * @return The item.
   * @see #getBusinessItemByName
   */
  public static <T extends BusinessItem> T getBusinessItemByName(Folder parentFolder, Class<T> type, String businessName, boolean recursive)
  {
    if (parentFolder == null)
    {
      throw new IllegalArgumentException("Parent Folder cannot be null");
    }

    return getBusinessItemByName(parentFolder.getBusinessItems(), type, businessName, recursive);
  }

  /**
   * Gets the business item from its name and type.
   * 
   * @param parentFolder the parent folder of the item
   * @param businessName Business name of the item to retrieve.
   * @param recursive Indicates if subfolders must be searched.
   * @return the item with the specified name
   * @throws IllegalArgumentException if the parent folder is null
   * @see #getBusinessItemByName
   */
  public static BusinessItem getBusinessItemByName(Folder parentFolder, String businessName, boolean recursive)
  {
    if (parentFolder == null)
    {
      throw new IllegalArgumentException("Parent Folder cannot be null");
    }

    return getBusinessItemByName(parentFolder.getBusinessItems(), BusinessItem.class, businessName, recursive);
  }

  /**
   * Returns the path to the business item.
   * 
   * @param businessItem Business item for which the path is retrieved.
   * @return the path of the business item.
   */
  public static String getBusinessItemPath(BusinessItem businessItem)
  {
    List<String> nodes = new ArrayList<String>();
    getBusinessItemPath(businessItem, nodes);
    Collections.reverse(nodes);

    return createPath(nodes.toArray(new String[nodes.size()]));
  }

  public static String[] splitPath(String path)
  {
    return PathHelper.split(PATH_SEPARATOR, PATH_ESCAPE, path);
  }

  public static String createPath(String... nodes)
  {
    return PathHelper.createPath(PATH_SEPARATOR, PATH_ESCAPE, nodes);
  }

  /**
   * Collects names from the leaf up. Only items whose container is a business item add their name,
   * so the root folder, contained by the universe, adds nothing and ends the walk. For Root,
   * Sales, Revenue the list is "Revenue", "Sales", then reversed to "Sales", "Revenue". A chain
   * that ends in an item with no container gets "[Unknown Reference]" as its first element.
   */
  private static void getBusinessItemPath(BusinessItem businessItem, List<String> nodes)
  {
    EObject parent = businessItem.eContainer();
    if (parent instanceof BusinessItem)
    {
      // A missing business name is written as "[null]" so the path keeps one element per level.
      nodes.add(businessItem.getBusinessName() == null ? "[null]" : businessItem.getBusinessName());
      getBusinessItemPath((BusinessItem) parent, nodes);
    }
    else if (parent == null)
    {
      nodes.add("[Unknown Reference]");
    }
  }

  /**
   * Gets the where function with the business item path for use in universe expressions.
   * 
   * @param businessItem Object for which this function is defined.
   * @return The Where function, with the business item path as parameter.
   */
  public static String getWhereFunction(BusinessItem businessItem)
  {
    return String.format("@Where(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
  }

  /**
   * Gets the select function with the business item path for use in universe expressions.
   * 
   * @param businessItem Object for which this function is defined.
   * @return The Select function, with the business item path as parameter.
   */
  public static String getSelectFunction(BusinessItem businessItem)
  {
    return String.format("@Select(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
  }

  /**
   * Gets the Prompt function with the prompt path for use in universe expressions.
   * 
   * @param prompt Prompt for which this function is defined.
   * @return The Prompt function, with the prompt path as parameter.
   */
  public static String getPromptFunction(Prompt prompt)
  {
    String businessName = prompt.getBusinessName();

    // A name containing a comma is wrapped in single quotes verbatim instead of going through
    // escapePromptName.
    if (businessName.contains(","))
    { // names containing a comma are quoted
      return String.format("@Prompt('%s')", businessName);
    }
    else
    {
      return String.format("@Prompt(%s)", EncodeDecodeHelper.escapePromptName(businessName));
    }
  }

  /**
   * Gets the LOV function with the LOV name for use in universe expressions.
   * 
   * @param lov List of values for which this function is defined.
   * @return The LOV function, with the LOV name as parameter.
   */
  public static String getLovFunction(Lov lov)
  {

    return EncodeDecodeHelper.escapeName(lov.getBusinessName());
  }

  /**
   * Gets the technical name of the business item.
   * 
   * @param item Business item for which the technical name is retrieved.
   * @return Technical name of the business item, or null if no technical name has been defined.
   */
  public static String getTechnicalName(BusinessItem item)
  {
    PropertyBag propertyBag = item.getPropertyBag();
    String technicalName = null;
    if (propertyBag != null)
    {
      technicalName = propertyBag.getPropertyValue("TECHNICAL_NAME");
    }
    // strip the enclosing brackets from the technical name
    if (technicalName != null && technicalName.startsWith("[") && technicalName.endsWith("]"))
    {
      return technicalName.substring(1, technicalName.length() - 1);
    }
    return technicalName;
  }

  /**
   * Gets the technical path of the business item.
   * 
   * @param item Business item for which the technical path is retrieved.
   * @return Technical path of the business item, or null if no technical path has been defined.
   */
  public static String getTechnicalPath(BusinessItem item)
  {
    PropertyBag propertyBag = item.getPropertyBag();
    String technicalPath = null;
    if (propertyBag != null)
    {
      technicalPath = propertyBag.getPropertyValue("TECHNICAL_PATH");
    }
    return technicalPath;
  }

  /**
   * Gets the business item by its path. The technical path can be specified if there is ambiguity in the path.
   * 
   * @param universe in which we need to look for the item
   * @param path of the business item
   * @param technicalPath technical path which uniquely identifies the business item
   * @param functionType type of the function in which the item is used
   * @return Returns a BusinessItem using a path (i.e., Universe\\Universe Objects\\Currency). If several subfolders are declared in the path you may need to add a technical path<br>
   *         This case is likely to happen when you migrated from BW/BEx and you have text(Descr...) or/and hierarchy(0...HIER) present on your dimension.
   * @throws IllegalArgumentException if the path is multiple and not unique and a solution can not be found with the technical path
   *           parameter
   * @see UniverseHelper#getBusinessItemByPath(Universe, String)
   * @see #getChildBusinessItems(BusinessItem)
   */
  public static BusinessItem getBusinessItemByPath(Universe universe, String path, String technicalPath, BOFunctionType functionType)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (path == null)
    {
      throw new IllegalArgumentException("path cannot be null");
    }

    // Resolution rules: no match gives null. A single match is returned even if technicalPath
    // differs. With several matches, a non-empty technicalPath filters by exact technical path and
    // functionType is then ignored. Otherwise functionType filters by item kind. Exactly one
    // survivor is returned. Zero or several survivors, including the case with neither a
    // technicalPath nor a functionType, raise IllegalArgumentException.
    List<BusinessItem> foundItems = new ArrayList<BusinessItem>();
    String[] pathElements = splitPath(path);

    // The universe must have a root folder; the search starts from its direct items, so the root
    // folder's own name is never part of a path.
    foundItems = searchBusinessItemWithPath(universe.getRootFolder().getBusinessItems(), pathElements, 0);

    if (foundItems.size() > 1)
    { // multiple paths to resolve.

      List<BusinessItem> ambiguities = new ArrayList<BusinessItem>();

      // We try to fix using the technical path first.
      if (!isEmpty(technicalPath))
      {
        String tP;

        for (BusinessItem item : foundItems)
        {
          tP = getTechnicalPath(item);

          if (technicalPath.equals(tP))
          {
            ambiguities.add(item);
          }
        }
      }
      else
      {
        // Otherwise filter the items by the kinds the function accepts
        if (functionType != null)
        {
          // Attribute, Dimension and Measure are accepted by all three function types. SELECT also
          // accepts NamedSet and CalculatedMember, WHERE also accepts Filter, and PROMPT also
          // accepts Hierarchy and Level. Any other function type keeps nothing, so the ambiguity
          // stays unresolved.
          switch (functionType)
          {
            case SELECT:
              for (BusinessItem item : foundItems)
              {
                if ((item instanceof Attribute) || (item instanceof Dimension) || (item instanceof Measure) || (item instanceof NamedSet)
                    || (item instanceof CalculatedMember))
                {
                  ambiguities.add(item);
                }

              }
              break;
            case WHERE:
              for (BusinessItem item : foundItems)
              {
                if ((item instanceof Attribute) || (item instanceof Dimension) || (item instanceof Measure) || (item instanceof Filter))
                {
                  ambiguities.add(item);
                }
              }
              break;
            case PROMPT:
              for (BusinessItem item : foundItems)
              {
                if ((item instanceof Attribute) || (item instanceof Dimension) || (item instanceof Measure) || (item instanceof Hierarchy)
                    || (item instanceof Level))
                {
                  ambiguities.add(item);
                }
              }
              break;
            default:
              break;
          }
        }
      }

      // if only one item remaining we got it
      if (ambiguities.size() == 1)
      {
        return ambiguities.get(0);
      }

      // throw exception that the path is ambiguous
      String message = "Ambiguous object path for '" + path + ("'. Check that there are not several occurrences in the universe and try again.");
      // Reached both when the filter keeps nothing and when it keeps several items.
      throw new IllegalArgumentException(message);
    }
    else
    {
      // only one item found
      if ((foundItems.size() == 1))
      {
        if ((technicalPath != null) && (technicalPath.length() > 0))
        {
          if (technicalPath.equals(getTechnicalPath(foundItems.get(0))))
          {
            return foundItems.get(0);
          }
          else
          {
            return foundItems.get(0);
          }
        }
        else
        {
          return foundItems.get(0);
        }
      }
    }

    return null;
  }

  /**
   * Gets the business item by a path (e.g., Universe\Universe Objects\Currency).
   * 
   * @param universe The universe in which to look for the item.
   * @param path Path of the object. Folders and object names are separated by a "\" character.
   * @return Returns a BusinessItem using a path (i.e., Universe\\Universe Objects\\Currency).
   * @throws IllegalArgumentException if the path is multiple and not unique
   * @see UniverseHelper#getBusinessItemByPath(Universe, String, String)
   * @see #getChildBusinessItems(BusinessItem)
   */
  public static BusinessItem getBusinessItemByPath(Universe universe, String path)
  {
    return getBusinessItemByPath(universe, path, null, null);
  }

  /**
   * Gets the business item by a path (e.g., Universe\Universe Objects\Currency).
   * Specifying the technical path can be used to disambiguate in cases where several objects in a universe have the same path.
   * 
   * @param universe The universe in which to look for the item.
   * @param path Path of the object. Folders and object names are separated by a "\" character.
   * @param technicalPath Technical path which uniquely identifies the object.
   * @return Returns a BusinessItem using a path (i.e., Universe\\Universe Objects\\Currency).
   * @throws IllegalArgumentException if the path is multiple and not unique and a solution can not be found with the technical path
   *           parameter
   * @see UniverseHelper#getBusinessItemByPath(Universe, String)
   * @see #getChildBusinessItems(BusinessItem)
   */
  public static BusinessItem getBusinessItemByPath(Universe universe, String path, String technicalPath)
  {
    return getBusinessItemByPath(universe, path, technicalPath, null);
  }

  /**
   * Gets the business item by a path (e.g., Universe\Universe Objects\Currency).
   * @param universe The universe in which to look for the item.
   * @param path Path of the object. Folders and object names are separated by a "\" character.
   * @param functionType type of the function in which the item is used
   * @return Returns a BusinessItem using a path (i.e., Universe\\Universe Objects\\Currency).
   * @throws IllegalArgumentException if the path is multiple and not unique and a solution can not be found with the technical path
   *           parameter
   * @see #getBusinessItemByPath(Universe, String)
   * @see #getBusinessItemByPath(Universe, String, String)
   * @see #getChildBusinessItems(BusinessItem)
   */
  public static BusinessItem getBusinessItemByPath(Universe universe, String path, BOFunctionType functionType)
  {
    return getBusinessItemByPath(universe, path, null, functionType);
  }

  /**
   * Gets a business item using a path that allows ambiguous paths for a 2-level path that does not go any deeper then the 2nd level.
   * 
   * @param universe The universe in which to look for the item.
   * @param path Path (exemple: "Delivery - Universe\\Delivery Status\\Entry date").
   * @return Returns a business item corresponding to the specified path, or null if the path is invalid
   */
  public static BusinessItem getBusinessItemByIncompletePath(Universe universe, String path)
  {
    // Succeeds only for exactly two path elements and a folder name that occurs once among all
    // folders at any depth. Measures are Folders too, so a measure with that name also makes the
    // folder ambiguous.
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (path == null)
    {
      throw new IllegalArgumentException("path cannot be null");
    }

    // (1) extract folder name and item name from path
    String[] pathElements = splitPath(path);
    if (pathElements.length != 2)
    {
      return null; // path is malformed
    }
    String folderName = pathElements[0];
    String itemName = pathElements[1];
    // (2) check there is only one such folder
    int countFolders = 0;
    Folder matchingFolder = null;
    for (Folder folder : getBusinessFolders(universe))
    {
      if (folder.getBusinessName().equals(folderName))
      {
        matchingFolder = folder;
        ++countFolders;
      }
    }
    if (countFolders != 1)
    {
      return null; // no uniquely identified folder
    }
    // (3) find business item with the same name in the matching folder and return it
    for (BusinessItem item : matchingFolder.getBusinessItems())
    {
      if (item.getBusinessName().equals(itemName))
      {
        return item;
      }
    }
    // (4) not found, looks for a dimension attribute whose dimension is in this folder
    List<BusinessObject> allObjects = getBusinessObjects(universe);
    // Falls back to any Attribute with the item name whose containing Dimension's parent folder
    // has the folder name. The first such attribute in walk order is returned.
    for (BusinessObject object : allObjects)
    {
      if ((object instanceof Attribute) && object.getBusinessName().equals(itemName) && object.eContainer() instanceof Dimension)
      {
        Dimension dimension = (Dimension) object.eContainer();
        if (dimension != null && dimension.getParentFolder() != null && dimension.getParentFolder().getBusinessName().equals(folderName))
        {
          return object;
        }
      }
    }
    // (5) not found even in folder
    return null;
  }

  /**
   * Return all objects of a businessItem. in case where a dimension is specified,it will return levels, attribute, hierarchies.
   * 
   * @param businessItem the business item whose objects are to be retrieved.
   * @return <code>List</code> of business items objects of the specified object.
   */
  public static List<BusinessItem> getDescendantBusinessItems(BusinessItem businessItem)
  {
    List<BusinessItem> childBusinessItems = new ArrayList<BusinessItem>();

    // The item itself is not included; all nested business items are, in eAllContents order.
    TreeIterator<EObject> it = businessItem.eAllContents();

    while (it.hasNext())
    {
      Object object = it.next();
      if (object instanceof BusinessItem)
      {
        childBusinessItems.add((BusinessItem) object);
      }
    }

    return childBusinessItems;
  }

  /**
   * Returns the child business items of a business item.
   * 
   * @param businessItem business item whose child Business Items are to be retrieved.
   * @return <code>List</code> of child business items.
   */
  public static List<BusinessItem> getChildBusinessItems(BusinessItem businessItem)
  {
    List<EObject> contents = businessItem.eContents();
    // Capacity is reserved for all contents; only business items are kept, so the list is trimmed
    // afterwards.
    ArrayList<BusinessItem> childBusinessItems = new ArrayList<BusinessItem>(contents.size());

    for (EObject object : businessItem.eContents())
    {

      if (object instanceof BusinessItem)
      {
        childBusinessItems.add((BusinessItem) object);
      }
    }

    childBusinessItems.trimToSize();

    return childBusinessItems;
  }

  /**
   * Checks if the business item is just a folder or a business item with a folder.
   * 
   * @param businessItem the business item to be checked.
   * @return <code>true</code> if the business item is a folder, otherwise <code>false</code>.
   */
  public static boolean isNativeFolder(BusinessItem businessItem)
  {

    // Only interfaces declared directly by the runtime class are inspected. An implementation of a
    // Folder subtype such as Measure therefore does not count, only a plain folder does.
    Class<?>[] interfaces = businessItem.getClass().getInterfaces();

    for (int i = 0; i < interfaces.length; i++)
    {
      if (interfaces[i].equals(Folder.class))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks if the item is hidden.
   * 
   * @param item the item to check.
   * @return <code>true</code> if the item is hidden, otherwise <code>false</code>.
   */
  public static boolean isHiddenAttribute(BusinessItem item)
  {

    // Any attribute that is not a display attribute counts as hidden; non-attributes never do.
    if ((item instanceof Attribute) && ((Attribute) item).getType() != AttributeType.DISPLAY)
    {
      return true;
    }
    return false;
  }

  /**
   * Returns a list of business folders in the specified universe.
   * 
   * @param universe The universe from which the business folders are retrieved.
   * @return A list of business folders in the universe.
   */
  public static List<Folder> getBusinessFolders(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    List<Folder> businessFolders = new ArrayList<Folder>();

    if (universe != null)
    {
      fillBusinessFolders(universe.getRootFolder().getBusinessItems(), businessFolders);
    }

    return businessFolders;
  }

  /**
   * Gets a business folder from its identifier.
   * 
   * @param universe The universe from which the business folder is retrieved.
   * @param folderIdentifier Identifier of the business folder.
   * @return The folder corresponding to the specified identifier, or null if no folder with this identifier exists in the universe.
   */
  public static Folder getBusinessFolderFromIdentifier(Universe universe, String folderIdentifier)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    BusinessItem businessItem = universe.getBusinessItemFromIdentifier(folderIdentifier);
    if (businessItem instanceof Folder)
    {
      return (Folder) businessItem;
    }

    return null;
  }

  /**
   * Returns the first layer business folders in the specified universe.
   * 
   * @param universe The universe from which the business folders are retrieved.
   * @return list of first layer business folders in the universe.
   */
  public static List<Folder> getTopFolders(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    List<Folder> businessFolders = new ArrayList<Folder>();
    // Only direct folder children of the root folder are returned, Measures included.
    for (BusinessItem item : universe.getRootFolder().getBusinessItems())
    {
      if (item instanceof Folder)
      {
        businessFolders.add((Folder) item);
      }
    }
    return businessFolders;
  }

  /**
   * Finds the parent folder of a business item.
   * 
   * @param item The item which has to be checked.
   * @return The folder containing the item, or null if the business item is not in a folder.
   */
  public static Folder getFolder(BusinessItem item)
  {
    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    // Starts at the item itself, so a Folder argument is returned as is.
    EObject obj = item;
    while (obj != null)
    {
      if (obj instanceof Folder)
      {
        return (Folder) obj;
      }
      else
      {
        obj = obj.eContainer();
      }
    }

    return null;
  }

  /**
   * Finds the first layer ancestor of a business item.
   * 
   * @param businessItem Business item for which the first layer ancestor has to be retrieved.
   * @return The first layer ancestor of the business item.
   * @see #isTopFolder
   */
  public static Folder getTopFolder(BusinessItem businessItem)
  {
    if (businessItem == null)
    {
      throw new IllegalArgumentException("businessItem cannot be null");
    }

    // Starts at the item itself, so a first-layer folder passed in is returned.
    EObject obj = businessItem;
    while (obj != null)
    {
      if (obj instanceof Folder)
      {
        Folder folder = (Folder) obj;
        if (isTopFolder(folder))
        {
          return folder;
        }
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Checks if the specified folder is a parent of the specified item.
   * 
   * @param folder The folder to check.
   * @param item The item to check.
   * @return <code>true</code> if the folder is a parent of the item, otherwise <code>false</code>.
   * @throws IllegalArgumentException if the folder or the item is null.
   */
  public static boolean isFolderAncestorOfItem(Folder folder, BusinessItem item)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }
    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    // The test includes the item itself, so a folder counts as its own ancestor.
    EObject obj = item;
    while (obj != null)
    {
      if (obj == folder)
      {
        return true;
      }
      obj = obj.eContainer();
    }
    return false;
  }

  /**
   * Checks if a folder is an ancestor of another folder.
   * 
   * @param folder1 The folder which has to be checked as an ancestor candidate.
   * @param folder2 The second folder.
   * @return <code>true</code> if folder1 is an ancestor of folder2, otherwise <code>false</code>.
   */
  public static boolean isFolder1AncestorOfFolder2(Folder folder1, Folder folder2)
  {
    if (folder1 == null)
    {
      throw new IllegalArgumentException("folder1 cannot be null");
    }
    if (folder2 == null)
    {
      throw new IllegalArgumentException("folder2 cannot be null");
    }

    // Passing the same folder twice returns true, since the ancestor test includes the item
    // itself.
    return isFolderAncestorOfItem(folder1, folder2);
  }

  /**
   * Checks if a folder is the descendant of another folder.
   * 
   * @param folder1 First folder which has to be checked as descendant candidate.
   * @param folder2 Second folder.
   * @return <code>true</code> if folder1 is a descendant of folder2, otherwise <code>false</code>.
   */
  public static boolean isFolder1DescendantOfFolder2(Folder folder1, Folder folder2)
  {
    if (folder1 == null)
    {
      throw new IllegalArgumentException("folder1 cannot be null");
    }
    if (folder2 == null)
    {
      throw new IllegalArgumentException("folder2 cannot be null");
    }

    return isFolderAncestorOfItem(folder2, folder1);
  }

  /**
   * Checks if a folder is the sibling of another folder. Two folders are siblings if they have the same parent.
   * 
   * @param folder1 First folder.
   * @param folder2 Second folder.
   * @return <code>true</code> if folder1 is a sibling of folder2, otherwise <code>false</code>.
   */
  public static boolean isFolder1SiblingOfFolder2(Folder folder1, Folder folder2)
  {
    if (folder1 == null)
    {
      throw new IllegalArgumentException("folder1 cannot be null");
    }
    if (folder2 == null)
    {
      throw new IllegalArgumentException("folder2 cannot be null");
    }

    // Two top-level folders, or two folders without a parent, are siblings; a folder is its own
    // sibling.
    return folder1.getParentFolder() == folder2.getParentFolder();
  }

  /**
   * Checks if an item is the sibling of another item. Two items are siblings if they have the same parent folder.
   * 
   * @param item1 First item.
   * @param item2 Second item.
   * @return <code>true</code> if item1 is a sibling of item2, otherwise <code>false</code>.
   */
  public static boolean isItem1SiblingOfItem2(BusinessItem item1, BusinessItem item2)
  {
    if (item1 == null)
    {
      throw new IllegalArgumentException("item1 cannot be null");
    }
    if (item2 == null)
    {
      throw new IllegalArgumentException("item2 cannot be null");
    }

    return item1.getParentFolder() == item2.getParentFolder();
  }

  /**
   * Checks if a folder is a root folder.
   * 
   * @param folder The folder which has to be checked.
   * @return <code>true</code> if the folder is part of the universe root folder, otherwise <code>false</code>.
   */
  public static boolean isRootFolder(Folder folder)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }

    return folder.eContainer() instanceof Universe;
  }

  /**
   * Checks if the business item is in one of ancestor folders of the first layer.
   * 
   * @param businessItem Business item for which the parent folder is checked.
   * @return <code>true</code> if the business item parent folder is in the first layer, otherwise <code>false</code>.
   */
  public static boolean isTopItem(BusinessItem businessItem)
  {
    if (businessItem == null)
    {
      throw new IllegalArgumentException("businessItem cannot be null");
    }

    Folder parentFolder = businessItem.getParentFolder();

    // True for items placed directly in the universe's root folder.
    return parentFolder != null && parentFolder.eContainer() instanceof Universe;
  }

  /**
   * Checks if a folder is an ancestor of the first layer.
   * 
   * @param folder Folder of interest.
   * @return <code>true</code> if the folder is in the first layer, otherwise <code>false</code>.
   */
  public static boolean isTopFolder(Folder folder)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }

    Folder parentFolder = folder.getParentFolder();

    // True for folders placed directly in the universe's root folder; the root folder itself does
    // not qualify through this test.
    return parentFolder != null && parentFolder.eContainer() instanceof Universe;
  }

  private static void fillBusinessFolders(List<BusinessItem> businessItems, List<Folder> businessFolders)
  {
    for (BusinessItem businessItem : businessItems)
    {
      if (businessItem instanceof Folder)
      {
        businessFolders.add((Folder) businessItem);
        fillBusinessFolders(((Folder) businessItem).getBusinessItems(), businessFolders);
      }
    }
  }

  /**
   * Gets subfolders of a folder defined by the business item.
   * 
   * @param businessItem business item whose subfolders are to be retrieved.
   * @return <code>List</code> of subfolders.
   */
  public static List<Folder> getDescendantFolders(BusinessItem businessItem)
  {

    TreeIterator<EObject> it = businessItem.eAllContents();
    List<Folder> descendantFolders = new ArrayList<Folder>();

    // The item itself is listed first when it is a plain folder; descendants follow in
    // eAllContents order.
    if (isNativeFolder(businessItem))
    {
      descendantFolders.add((Folder) businessItem);
    }

    while (it.hasNext())
    {
      Object object = it.next();
      if ((object instanceof BusinessItem) && isNativeFolder((BusinessItem) object))
      {
        descendantFolders.add((Folder) object);
      }
    }

    return descendantFolders;
  }

  /**
   * Gets subfolders of the specified folder.
   * 
   * @param folder The folder to get the subfolders.
   * @return A list of subfolders.
   * @throws IllegalArgumentException if the folder is null.
   */
  public static List<Folder> getBusinessSubFolders(Folder folder)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }

    List<Folder> businessFolders = new ArrayList<Folder>();

    if (folder != null)
    {
      fillBusinessFolders(folder.getBusinessItems(), businessFolders);
    }

    return businessFolders;
  }

  /**
   * Checks if a business item name is unique in a folder.
   * 
   * @param folder The folder in which uniqueness must be checked.
   * @param name The name which we want to be unique.
   * @return <code>true</code> if the business item name is unique within the folder, otherwise <code>false</code>.
   */
  public static boolean isUniqueName(Folder folder, String name)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }
    List<BusinessItem> items = folder.getBusinessItems();
    for (BusinessItem item : items)
    {
      // Only direct items of the folder are compared, case-sensitively; items without a business
      // name are ignored.
      if (item.getBusinessName() != null && item.getBusinessName().equals(name))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks if an entity name is unique in a specified collection.
   * 
   * @param collection Collection in which uniqueness must be checked.
   * @param name Name which we want to be unique.
   * @param ignoreCase Indicates if business name case must be ignored during comparison.
   * @return <code>true</code> if the entity name is unique in the collection, otherwise <code>false</code>.
   */
  public static boolean isUniqueName(List<? extends Entity> collection, String name, boolean ignoreCase)
  {
    if (collection == null)
    {
      throw new IllegalArgumentException("collection cannot be null");
    }

    for (Entity entity : collection)
    {
      if (entity.getBusinessName() != null)
      {
        // A null name never matches, so it is always reported unique.
        if (ignoreCase ? entity.getBusinessName().equalsIgnoreCase(name) : entity.getBusinessName().equals(name))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Copy an universe business item to the same universe or another.
   * 
   * @param universe target universe to insert the copy into.
   * @param item the item to copy.
   * @param bCustom <code>true</code> only if binding should be custom (overwrite), otherwise <code>false</code>.
   * @param solver Connection solver to solve binding.
   * @return the copy of the business item consistent for the target universe with binding solved
   * @throws IllegalArgumentException if the universe or the item is null.
   */
  public static BusinessItem copyItem(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver)
  {

    // When bCustom is false, each copied item keeps its own OLAP custom state. When it is true,
    // every copied item is forced to custom.
    boolean keepBindingState = !bCustom;

    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    // The copy is not inserted into the universe here; the caller must place the returned item.
    BusinessItem itemCopy = EMFHelper.copy(item);

    if (keepBindingState)
    {
      bCustom = BindingHelper.isCustomOLAPBinding(item);
    }

    processCopiedItemUpdates(universe, itemCopy, bCustom, solver);

    // Every business item nested in the copy gets the same update as the copy's root, each with
    // its own custom state unless bCustom was requested.
    TreeIterator iterator = itemCopy.eAllContents();
    while (iterator.hasNext())
    {
      EObject obj = (EObject) iterator.next();
      if (obj instanceof BusinessItem)
      {
        if (keepBindingState)
        {
          bCustom = BindingHelper.isCustomOLAPBinding((BusinessItem) obj);
        }
        processCopiedItemUpdates(universe, (BusinessItem) obj, bCustom, solver);
      }
    }

    return itemCopy;
  }

  /**
   * Update the copied item : set the custom state for all elements and solve/encode binding in case of SQL only
   * 
   * @param universe
   * @param item the copied item
   * @param bCustom
   */
  private static void processCopiedItemUpdates(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver)
  {

    // Applies to one copied item: the OLAP custom state and encoded expression, re-encoding of an
    // SQL binding, and the binding's binding set.
    if (item.getPropertyBag() != null)
    {
      if (bCustom && item.getPropertyBag().getPropertyValue("TECHNICAL_NAME") != null)
      {
        item.getPropertyBag().setPropertyValue("TECHNICAL_NAME", null);
      }
    }

    // (1) set binding custom state
    EntityBinding binding = BindingHelper.getBinding(item);
    if (binding instanceof OLAPBinding)
    {
      OLAPBinding olapBinding = (OLAPBinding) binding;
      olapBinding.setCustom(bCustom);
      // A dimension with a custom OLAP binding is taken out of filtering and sorting.
      if (item instanceof Dimension && bCustom)
      {
        ((Dimension) item).setForFilter(false);
        ((Dimension) item).setForSort(false);
      }

      // A custom OLAP binding should have a formula preserved
      if (olapBinding.getEncodedExpression() == null)
      {
        EncodedExpression encodedExpression = ExpressionFactory.eINSTANCE.createEncodedExpression();
        encodedExpression.setExpression(olapBinding.getExpression());
        ParsedTextPart parsedTextPart = ExpressionFactory.eINSTANCE.createParsedTextPart();
        parsedTextPart.setText(olapBinding.getExpression());
        // The raw expression is kept both as the expression text and as a single text part, so the
        // encoded form holds the whole formula unparsed.
        encodedExpression.getParsedParts().add(parsedTextPart);
        olapBinding.setEncodedExpression(encodedExpression);
      }
    }
    else if (binding instanceof SQLBinding)
    {
      // (2) solve or encode binding
      BindingHelper.reEncodeBinding(universe, item, solver);
    }

    // (3) set inner binding dataset : binding consistency after copy is always on parent universe dataset
    // this means binding cannot survive in a different universe
    // not doing this will lead to cross resource reference.
    if (binding != null)
    {
      // The universe must have at least one binding set; the binding is always attached to the
      // first one.
      binding.setBindingSet(universe.getBindingSets().get(0));
    }

  }

  /**
   * Clones an <code>object</code> and returns one of type <code>clazz</code>.
   * 
   * @param object object you want to clone.
   * @param clazz Class of the clone.
   * @return copy of the object.
   * @throws IllegalArgumentException if the object is null.
   */
  @SuppressWarnings("unchecked")
  public static <T> T clone(T object, Class<T> clazz)
  {
    if (object == null)
    {
      throw new IllegalArgumentException("object cannot be null");
    }

    // T is unbounded, so the EObject requirement is checked at run time. clazz.cast throws if the
    // copy is not of clazz.
    if (!EObject.class.isInstance(object))
    {
      throw new IllegalArgumentException("object must be deriving from EObject");
    }

    EObject original = EObject.class.cast(object);
    EObject clone = EMFHelper.copy(original);

    return clazz.cast(clone);
  }

  /**
   * Returns the prompts of the universe together with the non-hidden prompts of its data foundation.
   * 
   * @param universe prompts are searched within this universe
   * @return a list of shared prompts
   */
  public static List<Prompt> getSharedPrompts(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    // Every universe prompt is kept; only data foundation prompts marked hidden are dropped.
    List<Prompt> prompts = new ArrayList<Prompt>(universe.getPrompts());

    // Add prompts in Data foundation
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Prompt prompt : dataFoundation.getPrompts())
      {
        if (!prompt.isHidden())
        {
          prompts.add(prompt);
        }
      }
    }
    return prompts;
  }

  /**
   * Returns the prompt with the given question if found in the given core universe.
   * 
   * @param universe The universe which contains all prompts.
   * @param question Question that the prompt contains.
   * @return The prompt or <code>null</code> if not found.
   */
  public static Prompt getUniversePromptFromQuestion(Universe universe, String question)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    for (Prompt prompt : universe.getPrompts())
    {
      // Unlike getSharedPrompts, hidden data foundation prompts are also searched. The question
      // must be non-null, as must the question of every prompt compared before a match.
      if (prompt.getQuestion().compareTo(question) == 0)
      {
        return prompt;
      }
    }

    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Prompt prompt : dataFoundation.getPrompts())
      {
        if (prompt.getQuestion().compareTo(question) == 0)
        {
          return prompt;
        }
      }
    }

    return null;
  }

  /**
   * Gets a list of values contained in the entire universe.
   * 
   * @param universe The universe from which the LOVs are retrieved.
   * @return Gets a list of list of values contained in the entire universe.
   */
  public static List<Lov> getListsOfValues(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    // Hidden data foundation lists are left out and lists embedded in HANA variable prompts are
    // not included, though getLovByIdentifier can still find those.
    List<Lov> lovs = new ArrayList<Lov>(universe.getListsOfValues());

    // Add lists of values in Data foundation
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      for (Lov lov : dataFoundation.getListsOfValues())
      {
        if (!lov.isHidden())
        {
          lovs.add(lov);
        }
      }
    }
    return lovs;
  }

  /**
   * Finds the universe which contains the specified business item.
   * 
   * @param item Item which has to be checked.
   * @return The universe which contains the item, or null if the item is not contained in a universe.
   * @throws IllegalArgumentException if the item is null.
   */
  public static Universe getUniverse(BusinessItem item)
  {
    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    EObject obj = item;
    while (obj != null)
    {
      if (obj instanceof Universe)
      {
        return (Universe) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Finds the universe which contains the specified prompt.
   * 
   * @param prompt Prompt to check.
   * @return The universe which contains the prompt, or null if the prompt is not contained in a universe.
   * @throws IllegalArgumentException if the prompt is null.
   */
  public static Universe getUniverse(Prompt prompt)
  {
    if (prompt == null)
    {
      throw new IllegalArgumentException("prompt cannot be null");
    }

    EObject obj = prompt;
    while (obj != null)
    {
      if (obj instanceof Universe)
      {
        return (Universe) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Finds the universe which contains the specified list of values.
   * 
   * @param lov List of values to check.
   * @return The universe which contains the list of values, or null if the list is not contained in a universe.
   * @throws IllegalArgumentException if the LOV is null.
   */
  public static Universe getUniverse(Lov lov)
  {
    if (lov == null)
    {
      throw new IllegalArgumentException("lov cannot be null");
    }

    EObject obj = lov;
    while (obj != null)
    {
      if (obj instanceof Universe)
      {
        return (Universe) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Finds the data foundation which contains the specified list of values.
   * 
   * @param lov List of values to check.
   * @return The data foundation that contains the list of values, or null if the list does not belong to a data foundation.
   * @throws IllegalArgumentException if the LOV is null.
   */
  public static DataFoundation getDataFoundation(Lov lov)
  {
    if (lov == null)
    {
      throw new IllegalArgumentException("lov cannot be null");
    }

    EObject obj = lov;
    while (obj != null)
    {
      if (obj instanceof DataFoundation)
      {
        return (DataFoundation) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Finds the analysis dimension which contains the specified business item.
   * 
   * @param item Business item that the analysis dimension has to contain.
   * @return The analysis dimension which contains the item, or null if the item is not contained in an analysis dimension.
   * @throws IllegalArgumentException if the item is null.
   */
  public static AnalysisDimension getAnalysisDimension(BusinessItem item)
  {
    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    EObject obj = item;
    while (obj != null)
    {
      if (obj instanceof AnalysisDimension)
      {
        return (AnalysisDimension) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Finds the dimension which contains the specified business item.
   * 
   * @param item Business item that the dimension has to contain.
   * @return The dimension which contains the item, or null if the item is not contained in a dimension.
   * @throws IllegalArgumentException if the item is null.
   */
  public static Dimension getDimension(BusinessItem item)
  {
    if (item == null)
    {
      throw new IllegalArgumentException("item cannot be null");
    }

    EObject obj = item;
    while (obj != null)
    {
      if (obj instanceof Dimension)
      {
        return (Dimension) obj;
      }
      obj = obj.eContainer();
    }

    return null;
  }

  /**
   * Verifies if the <code>universe</code> is a Linked Universe or not.
   * 
   * @param universe the Universe in which to check the above.
   * @return <code>true</code> if Linked Universe, otherwise <code>false</code>.
   */
  public static boolean isLinkedUniverse(Universe universe)
  {
    if ((universe != null) && (universe.getDynamicParameters().getCoreUniversesReferences() != null)
        && (universe.getDynamicParameters().getCoreUniversesReferences().size() != 0))
    {
      return true;
    }

    return false;
  }

  /**
   * Determines if a universe is a Relational universe.
   * 
   * @param universe The universe to analyze.
   * @return True if the universe is a Relational universe, false otherwise.
   * @throws IllegalArgumentException if the universe is null.
   */
  public static boolean isRelationalUniverse(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof SQLBindingSet;
  }

  /**
   * Determines if a universe is an OLAP universe.
   * 
   * @param universe The universe to check.
   * @return <code>true</code> if the universe is an OLAP universe, <code>false</code> otherwise.
   * @throws IllegalArgumentException if the universe is null.
   */
  public static boolean isOlapUniverse(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof OLAPBindingSet;
  }

  /**
   * Determines if the universe is an Essbase universe.
   * 
   * @param universe Universe to check.
   * @param solver Connection solver for the connection binding set of the universe.
   * @return <code>true</code> if universe is Essbase, otherwise <code>false</code>.
   */
  public static boolean isEssBaseUniverse(Universe universe, IConnectionSolver solver)
  {
    // Any failure while reading the properties is logged at info level and yields false rather
    // than an exception.
    PrmProperties prmProperties = null;

    try
    {
      prmProperties = getOlapPrmProperties(universe, solver);
    }
    catch (Exception ex)
    {
      LOGGER.info(universe, ex);
    }

    if (prmProperties != null)
    {
      return prmProperties.isEssbase();
    }

    return false;
  }

  /**
   * Determines if the universe is an ERP universe (SAP). Does not check that provider is SAP, but checks that the datafoundation is a multisource with SQLControl, which is made to query SAP for sure.
   * 
   * 
   * @param universe the universe to check
   * @param solver the connection solver
   * @return true if universe is made with ERP connection
   */
  public static boolean isErpUniverse(Universe universe, IConnectionSolver solver)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (bindingSet instanceof SQLBindingSet)
    {
      DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
      return DataFoundationHelper.isErpDataFoundation(dataFoundation, solver);
    }
    return false;
  }

  /**
   * Determines if the specified OLAP connection is an Essbase connection.
   * 
   * @param olapConnection Essbase connection to check.
   * @return <code>true</code> if Essbase connection, otherwise <code>false</code>.
   */
  public static boolean isEssBaseConnection(OlapConnection olapConnection)
  {
    PrmProperties prmProperties = null;

    try
    {
      prmProperties = getOlapPrmProperties(olapConnection);
    }
    catch (Exception ex)
    {
      LOGGER.info(olapConnection, ex);
    }

    if (prmProperties != null)
    {
      return prmProperties.isEssbase();
    }

    return false;
  }

  /**
   * Checks if an OLAP connection is a BICS connection.
   * 
   * @param olapConnection The OLAP connection to check.
   * @return True if the connection is a BICS connection, false otherwise.
   */
  public static boolean isBicsConnection(OlapConnection olapConnection)
  {
    // Compares against the constant's string form; a null connection gives false.
    return olapConnection != null ? olapConnection.getNetworkLayer().equals(NETWORK_LAYER.SAPBW_BICS.toString()) : false;
  }

  /**
   * Determines if the universe is an SAP universe.
   * 
   * @param universe Universe to check.
   * @param solver Binding set connection solver.
   * @return <code>true</code> if the universe is an SAP universe, otherwise <code>false</code>.
   */
  public static boolean isSapUniverse(Universe universe, IConnectionSolver solver)
  {
    PrmProperties prmProperties = null;

    try
    {
      prmProperties = getOlapPrmProperties(universe, solver);
    }
    catch (Exception ex)
    {
      LOGGER.info(universe, ex);
    }

    if (prmProperties != null)
    {
      return prmProperties.isSap();
    }

    return false;
  }

  /**
   * Determines if the universe is an EPM universe.
   * 
   * @param universe
   * @param solver
   * @return <code>true</code> if EPM, otherwise <code>false</code>.
   */
  public static boolean isEpmUniverse(Universe universe, IConnectionSolver solver)
  {
    PrmProperties prmProperties = null;

    try
    {
      prmProperties = getOlapPrmProperties(universe, solver);
    }
    catch (Exception ex)
    {
      LOGGER.info(universe, ex);
    }

    if (prmProperties != null)
    {
      return prmProperties.isEpm();
    }

    return false;
  }

  /**
   * Gets the OLAP prm properties of a universe.
   * 
   * @param universe The analyzed universe
   * @param solver IConnectionSolver used to resolve links inside the universe.
   * @return <code>OlapPrmProperties</code> properties of the OLAP connection which uses this universe, or null if none could be found.
   */
  public static PrmProperties getOlapPrmProperties(Universe universe, IConnectionSolver solver)
  {

    // Only MDX universes are examined. Any failure, including a missing binding set or an
    // unresolvable connection, is logged at info level and gives null.
    PrmProperties result = null;
    try
    {
      if (isMDXUniverse(universe))
      {
        OlapConnection olapConnection = getOlapConnection(universe, solver);
        result = getOlapPrmProperties(olapConnection);
      }
    }
    catch (Exception ex)
    {
      LOGGER.info(universe, ex);
    }

    return result;
  }

  /**
   * Gets the OLAP prm properties of an OLAP connection.
   * 
   * @param olapConnection
   * @return the prm properties of the connection target provider
   */
  public static PrmProperties getOlapPrmProperties(OlapConnection olapConnection)
  {

    PrmProperties result = null;

    try
    {

      TARGET_PROVIDER targetProvider = OlapClientHelper.getTargetProvider(olapConnection);
      result = ConnectionManager.getPrmProperties(targetProvider);

    }
    catch (OlapException e)
    {

      // OlapException is rethrown unchecked, so callers in this class catch Exception.
      throw NestedException.create(e);
    }

    return result;

  }

  /**
   * Checks if the universe is a MDX universe.
   * 
   * @param universe Universe to check.
   * @return True if the universe is a MDX universe, false otherwise.
   * @throws IllegalArgumentException if universe is null.
   */
  public static boolean isMDXUniverse(Universe universe)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (bindingSet instanceof OLAPBindingSet)
    {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
      return olapBindingSet.getDataSource() instanceof MDXDataSource;
    }
    return false;
  }

  /**
   * Checks if the universe is a BICS universe.
   * 
   * @param universe Universe to check.
   * @return True if the universe is a BICS universe, false otherwise.
   */
  public static boolean isBICSUniverse(Universe universe)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (bindingSet instanceof OLAPBindingSet)
    {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
      return olapBindingSet.getDataSource() instanceof BICSDataSource;
    }
    return false;
  }

  /**
   * Checks if the universe is a BW universe.
   * 
   * @param universe Universe to check.
   * @return True if the universe is a BW universe, false otherwise.
   */
  public static boolean isBWUniverse(Universe universe)
  {
    BindingSet bindingSet = getBindingSet(universe);

    boolean isBW = false;

    if (bindingSet instanceof OLAPBindingSet)
    {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
      Connection connection = olapBindingSet.getDataSource().getConnection();

      if (connection instanceof OlapConnection)
      {
        String networkLayer = ((OlapConnection) connection).getNetworkLayer();
        // Enum.valueOf throws for a null name or one that is not a NETWORK_LAYER constant. Such a
        // connection makes this method throw instead of returning false.
        isBW = NETWORK_LAYER.valueOf(networkLayer) == NETWORK_LAYER.SAPBW_BICS;
      }
    }

    // A BICS data source counts as BW whatever its network layer.
    if (isBICSUniverse(universe))
    {
      return true;
    }
    else
    {
      return isBW;
    }
  }

  /**
   * Checks if the universe is a HANAOLAP universe. A HANAOLAP universe is based on a binding set using OLAP Connection over Network_Newdb and Hana1_0.
   * 
   * @param universe Universe to check.
   * @return True if the universe is a HANAOLAP universe, false otherwise.
   */
  public static boolean isHanaOlap(Universe universe)
  {

    BindingSet bindingSet = getBindingSet(universe);
    boolean isHanaOlap = false;
    if (bindingSet instanceof OLAPBindingSet)
    {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
      Connection connection = olapBindingSet.getDataSource().getConnection();
      if (connection instanceof OlapConnection)
      {

        String networkLayer = ((OlapConnection) connection).getNetworkLayer();
        String targetProvider = (((OlapConnection) connection).getDataBase());
        // Both names must be constants of their enums, or valueOf throws. HANA OLAP requires the
        // JDBC_NEWDB network layer together with the HANA1_0 provider.
        isHanaOlap = (NETWORK_LAYER.valueOf(networkLayer) == NETWORK_LAYER.JDBC_NEWDB) && (TARGET_PROVIDER.valueOf(targetProvider) == TARGET_PROVIDER.HANA1_0);

      }

    }
    else
    {
      isHanaOlap = false;
    }

    return isHanaOlap;

  }

  /**
   * Gets the data foundation of the specified universe.
   * 
   * @param universe The universe from which the Data Foundation is retrieved.
   * @return The universe data foundation, or null if universe has no data foundation.
   */
  public static DataFoundation getDataFoundation(Universe universe)
  {
    // Throws through getBindingSet when the universe does not have exactly one binding set;
    // returns null only for a non-SQL binding set.
    SQLBindingSet sqlBindingSet = getSQLBindingSet(universe);
    if (sqlBindingSet == null)
    {
      return null;
    }
    return sqlBindingSet.getDataFoundation();
  }

  /**
   * Gets the SQL binding set of the specified universe.
   * 
   * @param universe The universe for which binding set is retrieved.
   * @return The universe sql binding set, or null if the binding is of another type
   */
  public static SQLBindingSet getSQLBindingSet(Universe universe)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (bindingSet instanceof SQLBindingSet)
    {
      return (SQLBindingSet) bindingSet;
    }
    return null;
  }


  /**
   * Gets the single binding set in the universe.
   * 
   * @param universe The universe for which binding set is retrieved.
   * @return The single universe binding set.
   */
  public static BindingSet getBindingSet(Universe universe)
  {
    // Most lookups in this class go through here, so any universe without exactly one binding set
    // makes them throw IllegalArgumentException with the universe's friendly URI. This includes
    // getDataFoundation and the methods built on it. isRelationalUniverse and isOlapUniverse only
    // look at the first binding set and do not throw when there are none.
    if (universe == null)
    {
      throw new IllegalArgumentException();
    }
    List<BindingSet> bindingSets = universe.getBindingSets();
    if (bindingSets.size() != 1)
    {
      throw new IllegalArgumentException(EMFHelper.getFriendlyURI(universe));
    }
    return bindingSets.get(0);
  }

  /**
   * Gets the connection definition associated with the specified universe.
   * 
   * @param universe The universe.
   * @param solver Connection solver that is used to resolve the data foundation.
   * @return The connection definition associated with universe.
   */
  public static SolvedRelationalConnection getRelationalConnection(Universe universe, IConnectionSolver solver)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (!(bindingSet instanceof SQLBindingSet))
    {
      throw new RuntimeException("Universe " + EMFHelper.getFriendlyURI(universe) + " is not relational.");
    }
    DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
    // A data foundation that is still a proxy could not be loaded and is reported as missing.
    if (dataFoundation == null || dataFoundation.eIsProxy())
    {
      throw new RuntimeException("Universe " + EMFHelper.getFriendlyURI(universe) + " has no Data Foundation " + EMFHelper.getFriendlyURI(dataFoundation));
    }
    return solver.solveRelational(dataFoundation.getDataSource());
  }

  /**
   * Gets the primary key of the specified business object.
   * 
   * @param bo Business object from which the primary key has to be retrieved.
   * @return The primary key.
   */
  public static Attribute getPrimaryKey(BusinessObject bo)
  {
    if (bo == null)
    {
      throw new IllegalArgumentException("BusinessObject cannot be null");
    }
    List<Attribute> attributes = bo.getAttributes();
    // The first primary key attribute is returned; there is no check for a second one.
    for (Attribute attribute : attributes)
    {
      if (attribute.getType() == AttributeType.PRIMARY_KEY)
      {
        return attribute;
      }
    }
    return null;
  }

  /**
   * Gets the PRM properties of the universe connection.
   * 
   * @deprecated
   * @param universe Universe from which we want to get the PRM properties.
   * @param solver Binding set connection solver.
   * @return The PRM properties of the universe connection.
   */
  @Deprecated
  public static com.torvevia.mds.services.relational.PrmProperties getPRMProperties(Universe universe, IConnectionSolver solver)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (!(bindingSet instanceof SQLBindingSet))
    {
      return null;
    }
    SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
    RelationalConnection connection = solver.solveRelational(sqlBindingSet.getDataFoundation().getDataSource(), false);
    try
    {
      return solver.getCSService().getPRMProperties(connection);
    }
    catch (CSException e)
    {
      throw NestedException.create(e);
    }
  }


  /**
   * Gets all the keys of the specified dimension.
   * 
   * @param bo Business object from which the keys must be retrieved.
   * @return The keys.
   * @see #getPrimaryKey
   * @see #getAttributes
   */
  public static List<Attribute> getKeys(BusinessObject bo)
  {
    if (bo == null)
    {
      throw new IllegalArgumentException("dimension cannot be null");
    }

    List<Attribute> keys = new ArrayList<Attribute>();
    List<Attribute> attributes = bo.getAttributes();
    for (Attribute attribute : attributes)
    {
      // Every non-display attribute counts as a key, not only the primary key.
      if (attribute.getType() != AttributeType.DISPLAY)
      {
        keys.add(attribute);
      }
    }

    return keys;
  }

  /**
   * Gets the attributes of the business object.
   * 
   * @param bo Business object from which the attributes are retrieved.
   * @return The attributes.
   * @throws IllegalArgumentException if the business object is null.
   * @see #getPrimaryKey
   * @see #getKeys
   */
  public static List<Attribute> getAttributes(BusinessObject bo)
  {
    if (bo == null)
    {
      throw new IllegalArgumentException("BusinessObject cannot be null");
    }

    List<Attribute> keys = new ArrayList<Attribute>();
    List<Attribute> attributes = bo.getAttributes();
    for (Attribute attribute : attributes)
    {
      // Only display attributes are returned.
      if (attribute.getType() == AttributeType.DISPLAY)
      {
        keys.add(attribute);
      }
    }
    return keys;
  }

  /**
   * Gets the definition of the OLAP connection associated with a universe.
   * 
   * @param universe The universe.
   * @param solver Connection solver that is used for resolution.
   * @return The definition of the OLAP connection associated with the universe.
   */
  public static OlapConnection getOlapConnection(Universe universe, IConnectionSolver solver)
  {
    OLAPBindingSet olapBindingSet = (OLAPBindingSet) getBindingSet(universe);
    return solver.solveOlap(olapBindingSet.getDataSource());
  }

  /**
   * Checks if the hierarchy in the universe is a default hierarchy.
   * 
   * @param hierarchy The hierarchy which has to be checked.
   * @return <code>true</code> if the hierarchy is a default hierarchy of the dimension owning it, otherwise <code>false</code>.
   */
  public static boolean isDefaultHierarchy(Hierarchy hierarchy)
  {
    if (hierarchy == null)
    {
      throw new IllegalArgumentException("hierarchy cannot be null");
    }

    // The nearest enclosing analysis dimension decides, comparing by identity.
    EObject obj = hierarchy;
    while (obj != null)
    {
      if (obj instanceof AnalysisDimension)
      {
        return ((AnalysisDimension) obj).getDefaultHierarchy() == hierarchy;
      }
      obj = obj.eContainer();
    }

    return false;
  }

  /**
   * Gets the named sets defined on a hierarchy, if any.
   * 
   * @param universe Universe of interest.
   * @param hierarchy Hierarchy for which the named sets are retrieved.
   * @return The named sets.
   * @throws IllegalArgumentException if <code>universe</code> is null.
   */
  public static List<NamedSet> getNamedSets(Universe universe, Hierarchy hierarchy)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    List<NamedSet> namedSets = new ArrayList<NamedSet>();
    for (NamedSet namedSet : getBusinessItems(universe, NamedSet.class))
    {
      // Matched by identity, so a null hierarchy selects named sets with no hierarchy.
      if (namedSet.getHierarchy() == hierarchy)
      {
        namedSets.add(namedSet);
      }
    }

    return namedSets;
  }

  /**
   * Gets the value of a dynamic parameter. The dynamic parameter value is retrieved from the UniverseParameter. If there is no such dynamic parameter and the universe is a relational universe, the value is retrieved from the Data Foundation connection.
   * 
   * @param universe The universe for which the value is retrieved.
   * @param name The name of the dynamic parameter, without the universe. prefix.
   * @return The value of the dynamic parameter, or null if parameter is not found.
   */
  public static String getDynamicParameter(Universe universe, String name)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (name == null || name.length() == 0)
    {
      throw new IllegalArgumentException("parameter name cannot be null or empty");
    }

    // Universe parameters are looked up first. A missing or empty value falls back to the data
    // foundation's data source parameters, for relational universes only. With no parameters
    // object there is no fallback. An empty value on a non-relational universe is returned as an
    // empty string.
    UniverseParameters parameters = universe.getDynamicParameters();
    if (parameters == null)
    {
      return null;
    }
    String value = null;

    if (parameters.getParameters() != null)
    {
      value = parameters.getParameters().get(name);
    }

    // Lookup parameter in the connection
    if ((value == null || value.length() == 0) && isRelationalUniverse(universe))
    {
      DataFoundation dataFoundation = getDataFoundation(universe);
      if (dataFoundation != null)
      {
        value = dataFoundation.getDataSource().getParameters().get(name);
      }
    }

    return value;

  }

  /**
   * Gets the value of a dynamic parameter as a boolean.
   * 
   * @param universe The universe for which the value is retrieved.
   * @param name The name of the dynamic parameter, without the universe. prefix.
   * @param defaultValue The value to return if the parameter is null.
   * @return The value of the dynamic parameter as a Boolean.
   * @see #getDynamicParameter
   */
  public static boolean getDynamicParameterAsBoolean(Universe universe, String name, boolean defaultValue)
  {
    String value = getDynamicParameter(universe, name);
    if (value != null)
    {
      // Any non-null value other than "true" or "yes" in any case, including "" or "1", gives
      // false, not defaultValue.
      return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes");
    }

    return defaultValue;
  }

  /**
   * Gets the value of a dynamic parameter as an integer.
   * 
   * @param universe The universe for which the value is retrieved.
   * @param name The name of the dynamic parameter, without the universe.
   * @param defaultValue The value to return if the parameter is null.
   * @return The value of the dynamic parameter as an integer.
   * @see #getDynamicParameter
   */
  public static int getDynamicParameterAsInteger(Universe universe, String name, int defaultValue)
  {
    String value = getDynamicParameter(universe, name);
    if (value != null)
    {
      try
      {
        // Values that parseInt rejects give defaultValue, including "" and " 5", since no trimming
        // is done.
        return Integer.parseInt(value);
      }
      catch (NumberFormatException ex)
      {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  /**
   * Create the navigator paths based on universe folder structure and contents.
   * Access rights are not applied.
   * 
   * @param universe Universe from which navigation paths must be created.
   * @return The navigation paths.
   * @throws IllegalArgumentException if universe is null
   */
  public static List<NavigationPath> createDefaultNavigationPaths(Universe universe)
  {
    return createDefaultNavigationPaths(universe, false);
  }

  public static List<NavigationPath> createDefaultNavigationPaths(Universe universe, boolean applyAccessRights)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }
    // Access rights are read only when requested; a null security info means nothing is denied.
    SecurityInfo securityInfo = applyAccessRights ? universe.getSecurityInfo() : null;

    List<NavigationPath> navigationPaths = new ArrayList<NavigationPath>();
    // Folders at every depth, Measures included, are candidates. A denied folder is skipped as a
    // whole, and a folder without a usable dimension yields no path.
    for (Folder folder : getBusinessFolders(universe))
    {
      if ((securityInfo == null || (securityInfo != null && !securityInfo.isMetadataDenied(folder))))
      {
        // If the deny mode is set, the default navigation path cannot contain any denied folder or object
        NavigationPath navigationPath = createNavigatorPathFromFolder(securityInfo, folder);
        if (navigationPath.getDimensions().size() > 0)
        {
          navigationPaths.add(navigationPath);
        }
      }
    }
    return navigationPaths;
  }

  /**
   * Creates a navigation path from a folder of the universe.
   * 
   * @param folder from which to create navigation path.
   * @return The NavigationPath.
   * @throws IllegalArgumentException if the folder is null.
   */
  public static NavigationPath createNavigatorPathFromFolder(Folder folder)
  {
    return createNavigatorPathFromFolder((SecurityInfo) null, folder);
  }

  public static NavigationPath createNavigatorPathFromFolder(SecurityInfo securityInfo, Folder folder)
  {
    if (folder == null)
    {
      throw new IllegalArgumentException("folder cannot be null");
    }

    NavigationPath navigationPath = BusinessFactory.eINSTANCE.createNavigationPath();
    // The identifier is "NAVPATH_" followed by the folder identifier, so each folder yields at
    // most one path identifier.
    navigationPath.setIdentifier("NAVPATH_" + folder.getIdentifier());
    navigationPath.setBusinessName(folder.getBusinessName());
    navigationPath.setDescription(folder.getDescription());

    // Only dimensions directly in the folder are used, not those in subfolders. BLOB dimensions
    // are excluded, as are denied ones when a security info is given.
    for (BusinessItem item : folder.getBusinessItems())
    {
      if ((item instanceof Dimension))
      {
        Dimension dimension = (Dimension) item;
        // also attribute could be added ?
        if (dimension.getDataType() != DataType.BLOB && (securityInfo == null || securityInfo != null && !securityInfo.isMetadataDenied(dimension)))
        {
          navigationPath.getDimensions().add((Dimension) item);
        }
      }
    }

    return navigationPath;
  }

  /**
   * Validates the connection between the binding set of the universe and its data foundation (SQLBindingSet) or its data source (OLAPBindingSet).
   * 
   * @param universe The universe to validate.
   * @param solver Connection solver used to solve the connection.
   * @param ping Indicates if the connection must be pinged.
   * @throws IllegalArgumentException if the universe is null.
   * @throws IllegalArgumentException if the universe binding set is not an instance of SQLBindingSet or OLAPBindingSet (non-NLS).
   * @throws IllegalArgumentException if the data foundation or the data source is null (non-NLS).
   * @throws IllegalArgumentException if the data source connection is null (non-NLS).
   * @throws IllegalArgumentException if the data source connection is a proxy and the data cannot be found on disk. (non-NLS).
   * @throws IllegalArgumentException if the cube cannot be reached when pinging.
   */
  public static void validateUniverseForQuery(Universe universe, IConnectionSolver solver, boolean ping)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    if (universe.getBindingSets().size() == 0)
    {
      throw new IllegalArgumentException("Universe must have a binding set defined");
    }

    // Only the first binding set is validated. An SQL binding set delegates the data foundation
    // connectivity check; an OLAP one is checked here.
    BindingSet bindingSet = universe.getBindingSets().get(0);
    if (bindingSet instanceof SQLBindingSet)
    {
      SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
      DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();

      if (dataFoundation == null)
      {
        throw new IllegalArgumentException("The dataFoundation of the binding set cannot be null");
      }

      DataFoundationHelper.validateDataFoundationConnectivity(dataFoundation, solver, ping);
    }
    else if (bindingSet instanceof OLAPBindingSet)
    {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;

      if (olapBindingSet.getDataSource() == null)
      {
        throw new IllegalArgumentException("The dataSource of the binding set cannot be null");
      }

      Connection connection = olapBindingSet.getDataSource().getConnection();
      if (connection == null)
      {
        throw new IllegalArgumentException("The connection of the datasource cannot be null");
      }
      else if (connection.eIsProxy())
      {
        // A connection that is still a proxy could not be loaded, and its platform path is
        // reported.
        String uri = EMFHelper.getProxyURI(connection).toPlatformString(true);
        throw new IllegalArgumentException(String.format("Universe connection %s could not be found on disk", uri));
      }
      else
      {
        OlapConnection solvedConnection = solver.solveOlap(connection);
        // The cube is contacted only when ping is requested; otherwise a resolved connection is
        // enough.
        if (ping)
        {
          try
          {
            String connectionString = solvedConnection.getConnectionString();
            ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, universe, (Locale) null);
            OlapClientFactory.pingInfo(connectionSpecification, solver);
          }
          catch (OlapException ex)
          {
            throw new IllegalArgumentException("Could not connect to the cube.", ex);
          }
        }
      }
    }
    else
    {
      throw new IllegalArgumentException("Unknown binding set type");
    }
  }

  public static void addIncompatibleItem(Universe universe, Table table, BusinessItem item)
  {
    // A table's IncompatibleItems entry is created on first use, and an item already listed is not
    // added again.
    List<BusinessItem> items = getIncompatibleItems(universe, table);

    if (items == null)
    {
      IncompatibleItems ios = UniverseFactory.eINSTANCE.createIncompatibleItems();
      ios.setTable(table);
      universe.getIncompatibleItems().add(ios);

      items = ios.getItems();
    }

    if (!items.contains(item))
    {
      items.add(item);
    }
  }

  /**
   * Returns the live item list, or null rather than an empty list when the table has no entry yet.
   */
  public static List<BusinessItem> getIncompatibleItems(Universe universe, Table table)
  {
    for (IncompatibleItems ios : universe.getIncompatibleItems())
    {
      if (ios.getTable().equals(table))
      {
        return ios.getItems();
      }
    }

    return null;
  }

  /**
   * Migrates the local prompts contained in the universe bindings and data foundation joins to universe prompts.
   * 
   * @param universe
   */
  public static void convertPrompt(Universe universe)
  {

    // Migrates SQL result and filter expressions, OLAP encoded expressions, and the encoded
    // expressions of SQL joins in the data foundation. The per-expression return value is not
    // used.
    if (universe == null)
    {
      throw new IllegalArgumentException();
    }

    // 1) get All the expression of the universe
    List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);

    EntityBinding binding = null;
    SQLBinding sqlBinding;
    OLAPBinding olapBinding;

    for (BusinessItem item : allItems)
    {
      binding = BindingHelper.getBinding(item);
      if (binding instanceof SQLBinding)
      {
        sqlBinding = (SQLBinding) binding;
        migratePromptExpression(sqlBinding.getResult(), universe);
        migratePromptExpression(sqlBinding.getFilter(), universe);
      }
      else if (binding instanceof OLAPBinding)
      {
        olapBinding = (OLAPBinding) binding;
        if (null != olapBinding.getEncodedExpression())
        {
          migratePromptExpression(olapBinding.getEncodedExpression(), universe);
        }
      }
    }

    // 2) Check all the Join through binding : should be migrated too !
    DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
    if (null != dataFoundation)
    {
      for (Join join : dataFoundation.getJoins())
      {
        if (join instanceof SQLJoin)
        {
          SQLJoin sqlJoin = (SQLJoin) join;
          migratePromptExpression(sqlJoin.getEncodedExpression(), universe);
        }
      }
    }
  }

  /**
   * Replaces each local prompt part of the expression, at the same list index, with a reference
   * part pointing to a universe-level prompt. A similar shared prompt is reused when one exists.
   * Otherwise the local prompt is added to the universe prompts under a unique name, together with
   * its list of values. Returns false on the first part that stops migration. Parts already
   * replaced before that point stay replaced, and later parts are left untouched. Returns true
   * when the loop completes or there is no expression.
   */
  public static boolean migratePromptExpression(EncodedExpression sqlEncodedExpression, Universe universe)
  {

    if (null == sqlEncodedExpression)
    {
      return false;
    }

    ParsedPart part;
    EList<ParsedPart> listParsePart = sqlEncodedExpression.getParsedParts();
    for (int ii = 0; ii < listParsePart.size(); ii++)
    {
      part = listParsePart.get(ii);
      if (part instanceof ParsedLocalPromptPart)
      {
        ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) part;
        if (localPromptPart != null)
        {
          Prompt prompt = (Prompt) localPromptPart.getPrompt();
          if (prompt != null)
          {
            // Date prompts whose expression already has a curly bracket after the ,'D', fragment are not migrated.
            DataType dataType = prompt.getDataType();
            if (dataType == DataType.DATE_TIME)
            {
              prompt.setDataType(DataType.DATE);
            }
            if (dataType == DataType.DATE)
            {
              String expr = localPromptPart.getExpression(); // This is searching for ,'D', fragment
              int index;
              // The fragment must start after position 0. For example, in an expression whose text
              // after ",'D'," trims to "{...}", migration stops and false is returned. The
              // retyping above has already happened for earlier parts.
              if ((index = expr.indexOf(",'D',")) > 0)
              {
                String subexpr = expr.substring(index + 5);
                if (subexpr != null)
                {
                  subexpr = subexpr.trim();
                  if (subexpr.charAt(0) == '{') // If it contains already curly bracket exit
                  {
                    return false;
                  }
                  // otherwise proceed
                }
                // otherwise proceed
              }

              // otherwise proceed
            }

            String promptQuestion = prompt.getQuestion();
            // An empty question ends migration with false. Any DATE_TIME retyping of this prompt
            // has already been applied.
            if (promptQuestion.length() < 1)
            {
              return false;
            }

            ParsedReferencePart ptp = new ParsedReferencePart();

            Prompt similarPrompt = getSimilarPrompt(universe, prompt);

            if (null == similarPrompt)
            {
              similarPrompt = prompt;
              // The unique name is computed against universe prompts before adding, so the
              // migrated prompt cannot take the name of an existing universe prompt.
              prompt.setBusinessName(NamingHelper.getUniqueName(universe.getPrompts(), prompt.getBusinessName()));
              universe.getPrompts().add(prompt);

              Lov lov = prompt.getListOfValues();
              if (lov != null)
              {
                if (lov.getBusinessName() == null)
                {
                  // A list of values without a business name is given one derived from the
                  // prompt's new, unique name.
                  lov.setBusinessName("Static Lov from " + prompt.getBusinessName());
                }
                universe.getListsOfValues().add(lov);
              }
            }

            ptp.setReferencedObject(similarPrompt);
            ptp.setReferenceType(ReferenceType.PROMPT);

            // Replacing at the same index keeps the list size unchanged, so the loop index stays
            // valid.
            listParsePart.set(ii, ptp);
          }
        }
      }

    }

    return true;
  }

  /**
   * Search a similar prompt using all possible lists of prompt
   * 
   * @param universe
   * @param promptRef
   * @return the similar prompt, or null if none
   */
  public static Prompt getSimilarPrompt(Universe universe, Prompt promptRef)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("universe cannot be null");
    }

    return DataFoundationHelper.getSimilarPrompt(UniverseHelper.getSharedPrompts(universe), promptRef);
  }

  /**
   * Gets the key type of the dimension.
   * 
   * @param dimension The dimension.
   * @return The key type of the specified dimension.
   */
  public static DataType getKeyType(Dimension dimension)
  {
    List<Attribute> attributes = getKeys(dimension);
    // The first primary key decides; a dimension with no primary key gives UNKNOWN.
    for (int index = 0; index < attributes.size(); index++)
    {
      Attribute attribute = attributes.get(index);
      if (attribute.getType() == AttributeType.PRIMARY_KEY)
      {
        return attribute.getDataType();
      }
    }
    return DataType.UNKNOWN;
  }

  /**
   * Finds if a universe is a multisource one.
   * 
   * @param universe Universe to check.
   * @return <code>true</code> if a multisource universe, otherwise <code>false</code>.
   */
  public static boolean isMultiSource(Universe universe)
  {
    DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
    // Also false for universes without a data foundation, and for MDX universes.
    if (dataFoundation == null)
    {
      // could be a MDX universe for instance
      return false;
    }

    return dataFoundation.isDataFederator();
  }

  /**
   * Gets the definition of the data source associated with a universe. Note that only universes that have a single Data Source are supported.
   * 
   * @param universe The universe.
   * @return The data source associated with the universe.
   * @throws IllegalStateException if no data source is associated with the universe.
   */
  public static DataSource getDataSource(Universe universe)
  {
    BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
    DataSource dataSource = null;
    if (bindingSet instanceof SQLBindingSet)
    {
      DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
      dataSource = dataFoundation.getDataSource();
    }
    else if (bindingSet instanceof OLAPBindingSet)
    {
      dataSource = ((OLAPBindingSet) bindingSet).getDataSource();
    }

    // Reached when the binding set kind has no data source or the source is unset.
    if (dataSource == null)
    {
      throw new IllegalStateException();
    }

    return dataSource;
  }

  /**
   * Gets the connections of a universe. This methods supports OLAP and relational datasources, as well as multi-sources.
   * 
   * @param universe Universe of interest.
   * @return The connections of the universe.
   * @throws IllegalStateException if the binding set is of an unknown type.
   */
  public static List<Connection> getConnections(Universe universe)
  {
    BindingSet bindingSet = getBindingSet(universe);
    if (bindingSet instanceof SQLBindingSet)
    {
      DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
      return DataFoundationHelper.getConnections(dataFoundation);
    }

    // An OLAP binding set yields at most its single connection; multi-source relational cases are
    // handled by DataFoundationHelper.
    if (bindingSet instanceof OLAPBindingSet)
    {
      Connection connection = ((OLAPBindingSet) bindingSet).getDataSource().getConnection();
      if (connection == null)
      {
        return Collections.emptyList();
      }
      return Collections.singletonList(connection);
    }

    throw new IllegalStateException();
  }

  /**
   * Compares a secured connection with a CMS system.
   */
  public static interface CMSComparator
  {
    boolean isSystemIdentical(SecuredConnectionProxy connection);

    String getServerName();
  }

  /**
   * Checks if the universe can be published on the CMS.
   * 
   * @param universe
   * @param cmsComparator may be null. If not null check that the connection is created on the given CMS.
   *          If null, do not check and consider all CMS as ok.
   * @return an error IStatus if not publishable, Status.OK if publishable
   */
  public static IStatus canBePublishedOnCMS(Universe universe, CMSComparator cmsComparator)
  {
    List<Connection> connections = getConnections(universe);
    // A universe without any connection is an illegal state rather than a non-publishable status.
    if (connections.isEmpty())
    {
      throw new IllegalStateException(EMFHelper.getFriendlyURI(universe));
    }
    // The first failing connection decides the status. The checks run in this order: unresolved
    // proxy, local connection, connection from another CMS.
    for (Connection connection : connections)
    {
      if (connection.eIsProxy())
      {
        return MdsServiceError.PUBLISH_MISSING_CONNECTION.createStatus(null);
      }
      if (!(connection instanceof SecuredConnectionProxy))
      {
        return MdsServiceError.PUBLISH_LOCAL_CONNECTION.createStatus(null);
      }
      SecuredConnectionProxy proxy = (SecuredConnectionProxy) connection;
      if (cmsComparator != null && !cmsComparator.isSystemIdentical(proxy))
      {
        return MdsServiceError.PUBLISH_WRONG_CMS.createStatus(null, cmsComparator.getServerName(), proxy.getServerName());
      }
    }
    return Status.OK;
  }

  /**
   * Returns the SQL Control for the specified universe.
   * If a security info is declared, then the SQL Control defined in it is returned, otherwise the SQL Control is the one declared in the data foundation.
   * 
   * @return the SQL Controls, or null if there is none or if it is an OLAP universe.
   */
  public static SQLControl getSqlControls(Universe universe)
  {
    SQLControl sqlControls = null;
    DataFoundation dataFoundation = getDataFoundation(universe);
    if (dataFoundation != null)
    {
      // Once a security info is present, its SQL control is returned even when null; the data
      // foundation's control is not used as a fallback.
      SecurityInfo security = universe.getSecurityInfo();
      if (security != null)
      {
        sqlControls = security.getSQLControl();
      }
      else
      {
        sqlControls = dataFoundation.getSqlControl();
      }
    }
    return sqlControls;
  }

  /**
   * Returns the prompt question localized in the given locale.
   * 
   * @param prompt
   * @param locale
   * @return the localized question, or the prompt question if no localized one is available
   */
  public static String getLocalizedPromptQuestion(Prompt prompt, Locale locale)
  {
    String question = "";
    if (prompt != null && locale != null)
    {
      MDResource resource = (MDResource) prompt.eResource();
      if (resource != null)
      {
        // Resource can be null with tests (shared promps for instance)
        EMFLocalizer localizer = resource.getLocalizer();
        if (localizer != null)
        {
          boolean statusOK = false;
          AbstractLocalizer.MessageEntry<EAttribute> messageEntry = localizer.getMessageEntry(prompt, ParameterPackage.eINSTANCE.getPrompt_Question(), locale, false);
          if (messageEntry != null)
          {
            MessageStatus status = messageEntry.getStatus();
            // Only entries in one of these review or final states are used; any other status keeps
            // the untranslated question.
            statusOK = status == MessageStatus.NEEDS_REVIEW_TRANSLATION || status == MessageStatus.NEEDS_REVIEW_L10N || status == MessageStatus.TRANSLATED || status == MessageStatus.SIGNED_OFF || status == MessageStatus.FINAL;
          }
          Object localizedValue = messageEntry == null ? null : messageEntry.getValue();
          if (statusOK && localizedValue != null)
          {
            question = localizedValue.toString();
          }
        }
      }
    }
    // An empty localized value also falls back to the prompt's own question. The prompt must not
    // be null here, since it is dereferenced.
    if (question.length() == 0)
    {
      question = prompt.getQuestion();
    }
    return question;
  }

  /**
   * Parses a function expression.
   * 
   * @param expression
   * @return the arguments of the function, or null if the expression is not a function
   */
  public static String[] parsedFunction(String expression)
  {
    ParsedFunction function = FunctionParser.parse(expression, FunctionParser.DEFAULT_SPECIFICATION);
    if (function == null)
    {
      return null;
    }

    return function.getArguments();
  }

  /**
   * Gets the prompt data type from its possibly quoted representation.
   * 
   * @param dataType
   * @return the prompt data type
   */
  public static DataType getPromptDataType(String dataType)
  {
    return ParserTool.getPromptDataType(SQLParserTool.trimQuotesFromExpression(dataType));
  }

  /**
   * Checks if a condition can be ignored because it is null in an SQL manner (ie: NULL, NULL... )
   * 
   * @param universe
   * @param objectSql
   * @return true if the object SQL is NULL and conditions with null are ignored
   */
  public static boolean isNullSql(Universe universe, String objectSql)
  {
    String trimSqlObject;
    String nullString = "NULL";
    String nullWithParenthesis = "( NULL )";
    // The check is on unless the dynamic parameter turns it off. objectSql must not be null.
    if (getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.IGNORE_CONDITION_WITH_NULL, true))
    {
      trimSqlObject = objectSql.trim();
      // Only these two spellings match, ignoring case and outer whitespace: " null " and "( null
      // )" match, "(NULL)" does not.
      if (trimSqlObject.compareToIgnoreCase(nullString) == 0)
      {
        return true;
      }
      if (trimSqlObject.compareToIgnoreCase(nullWithParenthesis) == 0)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks that the SQL binding result expression of the business object is not empty.
   * 
   * @param businessObject
   * @return true if the result expression is not empty
   */
  public static boolean isDetectKeyAvailable(BusinessObject businessObject)
  {
    // Any failure, such as a missing binding or a null result, means no key is available.
    try
    {
      SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
      if (sqlBinding.getResult().getExpression().length() > 0)
      {
        return true;
      }
    }
    catch (Exception e)
    {
      // binding exceptions mean no key is available
    }
    return false;
  }

  /*
   * Gets the HANA variables embedded in the Universe.
   * 
   */
  public static List<HanaVariable> getHanaVariables(Universe universe)
  {
    if (universe == null)
    {
      throw new IllegalArgumentException("Universe can not be null");
    }

    // An MDX universe returns its own list. A relational universe returns the data foundation's
    // variables. Any other universe gets a new empty list.
    if (isMDXUniverse(universe))
    {
      // MDX universe might contain HANA variables
      return universe.getHanaVariables();
    }
    else if (isRelationalUniverse(universe))
    {
      // relational Universe might contain HANA variable if built on top of a Data Foundation
      // the HANA variables are stored in Data Foundation (data source of SQL binding)
      DataFoundation dataFoundation = getDataFoundation(universe);
      if (dataFoundation != null)
      {
        return DataFoundationHelper.getHanaVariables(dataFoundation);
      }
    }
    return new ArrayList<HanaVariable>();
  }

  /*
   * Return the list of the prompt object referenced by HANA variable within the Universe
   * 
   * Parameters: universe : Universe containing HANA variables
   * 
   * Returns: the list of the prompts referenced by the HANA variables in the Universe
   */
  public static List<Prompt> getPrompFromHanaVariables(Universe universe)
  {
    List<Prompt> prompts = new ArrayList<Prompt>();
    for (HanaVariable hanaVariable : getHanaVariables(universe))
    {
      if (hanaVariable != null)
      {
        prompts.add(hanaVariable.getPrompt());
      }
    }
    return prompts;
  }

  /*
   * Retrieve the HanaVariable matching the Parameter using its sourceIdentifier field.
   * 
   * Parameters: - parameter: a parameter to be solved using the HanaVariables. - universe: the universe containing the HanaVariables to retrieve. null is not expected
   * 
   * Returns: The retrieved Hana variable matching the content of the parameter, or null if no HANA variable was found
   * Caution: The parameter contains values and value list which are not stored in the HANA variable, so if the parameter is considered as solved, you've to use it instead of the HANA variable
   */
  public static HanaVariable getHanaVariableFromParameter(Parameter parameter, Universe universe)
  {
    if (parameter == null)
    {
      throw new IllegalStateException("Parameter is null");
    }

    if (universe == null)
    {
      throw new IllegalStateException("Universe is null");
    }

    String parameterSourceId = parameter.getSourceIdentifier();

    if (parameterSourceId == null || parameterSourceId.length() == 0)
    {
      return null;
    }

    HanaVariable foundHanaVariable = null;

    // The parameter's source identifier is matched against the identifier of each variable's
    // prompt, and the first match wins.
    for (HanaVariable hanaVariable : getHanaVariables(universe))
    {
      Prompt prompt = hanaVariable.getPrompt();
      if (prompt.getIdentifier().equals(parameterSourceId))
      {
        foundHanaVariable = hanaVariable;
        break;
      }
    }

    return foundHanaVariable;
  }

  /**
   * Replaces the data foundation of a universe with a new one.
   * 
   * @param universe mandated universe
   * @param newDataFoundation new data foundation to use
   * @param solver Connection solver used to re-encode bindings.
   * @throws IllegalArgumentException If one the the objects referencing the previous data foundation cannot be re-encoded
   */
  public static void changeDataFoundation(Universe universe, DataFoundation newDataFoundation, IConnectionSolver solver)
  {
    // java doc of EcoreUtil.replace:
    // "Calling this method replaces all cross references to the given object from objects within the given resource with the corresponding references to the target object."

    SQLBindingSet sqlBindingSet = (SQLBindingSet) getBindingSet(universe);

    // Before replacing the references, set the new Data Foundation in SQLBindingSet.
    sqlBindingSet.setDataFoundation(newDataFoundation);

    // Owners can appear more than once here, once per unresolved reference they hold. The set
    // built below collapses them to one re-encode per business item.
    List<EObject> missingRefOwner = new ArrayList<EObject>();
    EObject newObject;

    // Collects every reference from inside the universe to an object outside it, grouped by the
    // referenced object. Each referenced object is mapped to its counterpart in the new data
    // foundation, and every setting that points at it is redirected. A referenced object with no
    // counterpart puts all of its referrers on the re-encode list instead.
    Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.ExternalCrossReferencer.find(universe);
    for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : map.entrySet())
    {
      EObject refObject = entry.getKey();
      newObject = getSubstitutionObject(refObject, newDataFoundation);

      for (EStructuralFeature.Setting setting : entry.getValue())
      {
        EObject ownerObject = setting.getEObject();
        if (newObject == null)
        {
          missingRefOwner.add(ownerObject);
        }
        else
        {
          EStructuralFeature feature = setting.getEStructuralFeature();
          EcoreUtil.replace(ownerObject, feature, refObject, newObject);
        }
      }
    }

    if (!missingRefOwner.isEmpty())
    {
      // For each element of the universe containing a reference that could not be found,
      // re-encode the binding
      Set<BusinessItem> items = new HashSet<BusinessItem>();
      for (EObject ownerObject : missingRefOwner)
      {
        BusinessItem item = getBusinessItem(ownerObject);
        if (item == null)
        {
          // An unresolved reference held by an object outside any business item cannot be
          // re-encoded, so the whole change is rejected. The binding set and any references
          // already replaced above are not restored before this exception.
          throw new IllegalArgumentException(ownerObject.toString());
        }
        items.add(item);
      }

      // Re-encoding runs only after every resolvable reference points into the new data
      // foundation, so each binding is rebuilt against the final state.
      for (BusinessItem item : items)
      {
        BindingHelper.reEncodeBinding(universe, item, solver);
      }
    }
  }

  /**
   * Finds the object in the new data foundation that stands for refObject. The first try matches
   * by URI fragment in the new foundation's resource. If that fails, a resolved Table or Column is
   * matched by qualifier, owner and name. Returns null when neither works.
   */
  public static EObject getSubstitutionObject(EObject refObject, DataFoundation newDataFoundation)
  {
    boolean isProxy = refObject.eIsProxy();
    String uriFragment;
    // A proxy has no loaded content, so only the fragment of its proxy URI is available. For the
    // same reason it never gets the name-based fallback below.
    if (isProxy)
    {
      URI uri = ((InternalEObject) refObject).eProxyURI();
      uriFragment = uri.fragment();
    }
    else
    {
      // A resolved object must belong to a resource here; an object with no resource cannot yield
      // a fragment.
      uriFragment = refObject.eResource().getURIFragment(refObject);
    }

    // newDataFoundation must itself be contained in a resource for the fragment lookup to work.
    EObject newObject = newDataFoundation.eResource().getEObject(uriFragment);
    if (newObject == null)
    {
      // Maybe the old data foundation had a similar table, or something like an SQLTable
      // instead of a native Table
      if (!isProxy)
      {
        if (refObject instanceof Table)
        {
          newObject = getTable((Table) refObject, newDataFoundation);
        }
        else if (refObject instanceof Column)
        {
          newObject = getColumn((Column) refObject, newDataFoundation);
        }
      }
    }
    return newObject;
  }

  /**
   * Check if universe allows stripping of object during query.
   * 
   * @param universe
   * @return true if query stripping is supported
   */
  public static boolean isQueryStrippingSupported(Universe universe)
  {
    boolean queryStrippingSupported;
    // OLAP universes allow stripping except HANA OLAP ones; for others, the dynamic parameter flag
    // decides.
    if (isOlapUniverse(universe))
    {
      queryStrippingSupported = isHanaOlap(universe) ? false : true;
    }
    else
    {
      UniverseParameters universeParameters = universe.getDynamicParameters();
      queryStrippingSupported = universeParameters.isAllowQueryStripping();
    }

    return queryStrippingSupported;
  }

  /*
   * Get a substitution table in data foundation given a table and a data foundation.
   * 
   * For a SQLTable, the qualifier and owner are used as well as the table name
   * to search the new Table in the tables list.
   */
  private static Table getTable(Table table, DataFoundation dataFoundation)
  {
    // For a plain Table, qualifier and owner stay null and only the business name is used for
    // matching.
    String qualifier = null;
    String owner = null;
    String tableName = table.getBusinessName();

    if (table instanceof SQLTable)
    {
      SQLTable sqlTable = (SQLTable) table;
      qualifier = sqlTable.getQualifier();
      owner = sqlTable.getOwner();
    }
    return DataFoundationHelper.getTable(qualifier, owner, tableName, dataFoundation.getTables());
  }

  /*
   * Get a substitution column for a given column. see getTable.
   */
  private static Column getColumn(Column column, DataFoundation dataFoundation)
  {
    // A column is only substituted when its owning table can be substituted first. It then matches
    // the first column with exactly the same case-sensitive business name.
    Table newTable = getTable(column.getTable(), dataFoundation);
    if (newTable == null)
    {
      return null;
    }
    String name = column.getBusinessName();
    for (Column newColumn : newTable.getColumns())
    {
      if (newColumn.getBusinessName().equals(name))
      {
        return newColumn;
      }
    }
    return null;
  }

  /*
   * Returns the BusinessItem containing the given EObject, or null if the EObject is not found from a BusinessItem
   */
  private static BusinessItem getBusinessItem(EObject eObject)
  {
    while ((eObject != null) && !(eObject instanceof BusinessItem))
    {
      eObject = eObject.eContainer();
    }
    return (BusinessItem) eObject;
  }

  /**
   * Checks if a string is null or empty.
   * 
   * @param string
   * @return true if the string is null or empty
   */
  private static boolean isEmpty(String string)
  {
    return string == null || string.isEmpty();
  }

  /**
   * Prefix joined to a set identifier to form the identifier of its alias.
   */
  public static String ALIAS_ID_PREFIX = "aliasOf_";

  /**
   * Generate a model for a set alias given its set, the insertion position and the target item.
   * 
   * @param target
   * @param businessSet
   * @param setAliasPosition
   * @return the inserted alias, or null if no valid insertion position was found
   */
  public static BusinessSetAlias insertBusinessSetAlias(BusinessItem target, BusinessSet businessSet, SetAliasPosition setAliasPosition)
  {
    // Placement rules: AFTER and BEFORE need a non-folder target or a Measure, and insert next to
    // it in its parent folder. FIRST and LAST need a folder target that is not a Measure, and
    // insert inside it. Any other position, including NONE, inserts after the target with no type
    // restriction. When the target kind does not fit, nothing is inserted and null is returned.
    RelativePosition relativePosition = setAliasPosition.getPosition();
    Folder insertionFolder = null;
    List<BusinessItem> insertionList = null;
    int insertionPosition = -1;
    BusinessSetAlias businessSetAlias;

    switch (relativePosition)
    {
      case AFTER:
        if (target instanceof Measure || !(target instanceof Folder))
        {
          // insertion folder is target's parent folder and position is target's one
          insertionFolder = target.getParentFolder();
          insertionList = insertionFolder.getBusinessItems();
          // If the target is not found in its parent's list, indexOf gives -1, which is left
          // unchanged so the alias is appended. For a target at index 2, AFTER inserts at 3.
          insertionPosition = insertionList.indexOf(target);
          if (insertionPosition >= 0)
          {
            // insert alias after at target's position
            ++insertionPosition;
          }
        }
        break;
      case BEFORE:
        if (target instanceof Measure || !(target instanceof Folder))
        {
          // insertion folder is target's parent folder and position is target's one
          insertionFolder = target.getParentFolder();
          insertionList = insertionFolder.getBusinessItems();
          // BEFORE takes the target's own index, shifting the target one place down. A missing
          // target gives -1, and the alias is appended.
          insertionPosition = insertionFolder.getBusinessItems().indexOf(target);
        }
        break;
      case FIRST:
        // insertion folder is target and position is first
        if (target instanceof Folder && !(target instanceof Measure))
        {
          insertionFolder = (Folder) target;
          insertionList = insertionFolder.getBusinessItems();
          insertionPosition = 0;
        }
        break;
      case LAST:
        // insertion folder is target and position is last
        if (target instanceof Folder && !(target instanceof Measure))
        {
          insertionFolder = (Folder) target;
          insertionList = insertionFolder.getBusinessItems();
          insertionPosition = insertionList.size();
        }
        break;
      default:
        // insertion folder is target's parent folder and position is after the target
        insertionFolder = target.getParentFolder();
        insertionList = insertionFolder.getBusinessItems();
        insertionPosition = insertionList.indexOf(target);
        if (insertionPosition >= 0)
        {
          // insert alias after at target's position
          ++insertionPosition;
        }
        break;
    }

    if (insertionList != null)
    {
      // we have a valid insertion position to add the aliases
      // insertionfolder folder represents the parent folder where to insert the alias in the business item list, at the given index position.
      // a negative position means to append the alias at the end of the list.
      businessSetAlias = BusinessFactory.eINSTANCE.createBusinessSetAlias(businessSet);
      businessSetAlias.setBusinessName(businessSet.getBusinessName());
      // The identifier is the prefix followed by the set identifier. Inserting the same set twice
      // yields two aliases with the same identifier, because no existing alias is checked.
      businessSetAlias.setIdentifier(UniverseHelper.ALIAS_ID_PREFIX + businessSet.getIdentifier());
      businessSetAlias.setDescription(businessSet.getDescription());
      businessSetAlias.setState(businessSet.getConsumptionInfo().getState());
      businessSetAlias.setFilterScope(businessSet.getConsumptionInfo().getScope());
      businessSetAlias.setApplyOnListOfValues(businessSet.getConsumptionInfo().isApplyOnListOfValues());
      businessSetAlias.setCompulsory(businessSet.getConsumptionInfo().isCompulsory());
      // set the definition of aliases if sets are compulsory
      if (businessSet.getConsumptionInfo().isCompulsory())
      {
        businessSetAlias.setFilterType(FilterType.BUSINESS);
        // A compulsory set must have at least one subject business object identifier; only the
        // first one is used in the query definition.
        businessSetAlias.setQueryDefinition(formatQuerySpecString(businessSetAlias.getIdentifier(), businessSet.getSubjectBOIdentifiers().get(0)));
      }
      if (insertionPosition < 0)
      {
        insertionList.add(businessSetAlias);
      }
      else
      {
        insertionList.add(insertionPosition, businessSetAlias);
      }
      return businessSetAlias;
    }
    return null;
  }

  /**
   * Builds the query specification filtering the subject business object on the set alias.
   * 
   * @param aliasIdentifier
   * @param subjectBusinessObjectIdentifier
   * @return the query specification as XML
   */
  private static String formatQuerySpecString(String aliasIdentifier, String subjectBusinessObjectIdentifier)
  {

    // The query specification is built by plain string concatenation. Both identifiers are
    // inserted verbatim into XML attributes, so they must not contain characters that need XML
    // escaping.
    String determinate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    determinate = determinate
        + "<queryspec:QuerySpec xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:queryspec=\"http://com.sap.sl.queryspec\" version=\"19\">";

    // queryParameters
    determinate = determinate + "<queryParameters>";
    determinate = determinate + "<duplicatedRowsProperty activated=\"true\" value=\"true\"/>";
    determinate = determinate + "<maxRetrievalTimeInSecondsProperty value=\"0\"/>";
    determinate = determinate + "<maxRowsRetrievedProperty value=\"0\"/>";
    determinate = determinate + "<removeEmptyRowsProperty activated=\"true\" value=\"true\"/>";
    determinate = determinate + "<allowOtherUserToEditQueryProperty activated=\"true\" value=\"true\"/>";
    determinate = determinate + "<resetContextOnRefreshProperty/>";
    determinate = determinate + "<stripQueryProperty/>";
    determinate = determinate + "<useBexQueryDefaultValue activated=\"true\" value=\"true\"/>";
    determinate = determinate + "</queryParameters>";
    // ++queriesTree
    determinate = determinate + " <queriesTree xsi:type=\"queryspec:QueryDataNode\">";
    // --bOQuery
    determinate = determinate + "<bOQuery name=\"Query #1\" identifier=\"_Jy1NIC1REea7saeGW9O3bA\">";

    // conditionPart : Here we put the logical operator on 1 level only. This is enough for a query around set.

    determinate = determinate + "<conditionPart>";
    determinate = determinate + "<conditionTree xsi:type=\"queryspec:ConditionDataNode\" logicalOperator=\"Null\">";
    // condition

    determinate = determinate + " <condition xsi:type=\"queryspec:SetComparisonCondition\" conditionType=\"Comparison\" itemIdentifier=\""
        + subjectBusinessObjectIdentifier + "\" itemName=\"Set4\" comparisonOperator=\"InList\" businessSetAliasIdentifier=\"" + aliasIdentifier
        + "\">";

    determinate = determinate + "<operands xsi:type=\"queryspec:SetOperand\" constantFirstDate=\"2016-06-08T10:15:46.022+0200\"/>";

    // --condition
    determinate = determinate + "</condition>";
    determinate = determinate + "</conditionTree>";

    // --conditionPart
    determinate = determinate + "</conditionPart>";

    // --bOQuery
    determinate = determinate + "</bOQuery>";
    // --queriesTree
    determinate = determinate + " </queriesTree>";
    // --queryspec:QuerySpec
    determinate = determinate + "</queryspec:QuerySpec>";

    return determinate;

  }

  /**
   * @param session
   * @param universe
   * @param fileURI
   * @throws Exception
   */
  public static void integrateSetsForConsumption(ManagedSession session, Universe universe, URI fileURI) throws Exception
  {
    // Nothing is changed in the universe when the segmentation file cannot be loaded.
    BusinessSegmentation segmentation = getSegmentation(session, fileURI);
    if (segmentation != null)
    {
      integrateSetsAliases(universe, segmentation);
    }
  }


  /**
   * @param session
   * @param fileURI
   * @return the loaded segmentation, or null if it could not be loaded
   * @throws Exception
   */
  public static BusinessSegmentation getSegmentation(ManagedSession session, URI fileURI) throws Exception
  {

    MDResource resource = null;
    try
    {
      MDContentType contentType = MDContentType.SETS;
      ResourceSet resourceSet = MDResourceSet.create();
      Map<Object, Object> options = new HashMap<Object, Object>();
      // Any failure while creating or loading the resource is swallowed and reported as a null
      // result. The first root object of the loaded resource is taken to be the segmentation.
      resource = (MDResource) resourceSet.createResource(fileURI, contentType.getId());
      RepositoryKeyProvider repoKeyProvider = new QTKeyProvider(RepositoryKeyProvider.KeyProviderAction.FILE_AUTHORING);
      options.put("KEY_PROVIDER", repoKeyProvider);
      resource.load(options, false);
    }
    catch (Exception ex)
    {
      resource = null;
    }

    return resource != null ? (BusinessSegmentation) resource.getContents().get(0) : null;
  }

  /**
   * @param universe
   * @param segmentation
   */
  private static void integrateSetsAliases(Universe universe, BusinessSegmentation segmentation)
  {
    // For each set, the first stored position is used, or a freshly created default position when
    // there are none. The set's subject is its first business item reference, looked up by
    // identifier and then by path. Path lookup can throw IllegalArgumentException on an ambiguous
    // path, which propagates to the caller.
    for (BusinessSet businessSet : segmentation.getSets())
    {
      List<SetAliasPosition> setAliasPositionList = businessSet.getConsumptionInfo().getPositions();
      SetAliasPosition setAliasPosition = setAliasPositionList.size() == 0 ? AliaslocationFactory.eINSTANCE.createSetAliasPosition() : setAliasPositionList.get(0);
      RelativePosition relativePosition = setAliasPosition.getPosition();
      // get the target item if needed
      ObjectReference subjectReference = businessSet.getSubject().getBusinessItemReferences().get(0); // get the business item of the set
      BusinessItem subject = UniverseHelper.getBusinessItemByIdentifier(universe, subjectReference.getIdentifier()); // this is the target by default
      if (subject == null)
      { // TODO : Path is not good enough to store a reference of a BusinessItem !!!!
        // try by path
        subject = UniverseHelper.getBusinessItemByPath(universe, subjectReference.getPath());
      }
      // A missing or inactive subject means no alias is created for this set.
      if (subject != null && ItemState.ACTIVE.equals(subject.getState()))
      {
        // proceed only if subject exists and ACTIVE
        BusinessItem target;
        if (RelativePosition.NONE.equals(relativePosition))
        {
          // by default, set is inserted at the position of the subject
          target = subject;
        }
        else
        {
          // otherwise, look for the target in case SetAliasPosition.FIRST, or SetAliasPosition.LAST or SetAliasPosition.BEFORE or SetAliasPosition.AFTER
          ObjectReference targetReference = setAliasPosition.getTargetReference();
          // A non-NONE position without a target reference leaves target null, so no alias is
          // inserted for this set.
          if (targetReference == null)
          { // no target
            target = null;
          }
          else
          { // else, look for the target
            target = UniverseHelper.getBusinessItemByIdentifier(universe, targetReference.getIdentifier()); // this is the target by default
            if (target == null)
            {
              target = UniverseHelper.getBusinessItemByPath(universe, targetReference.getPath());
            }
            if (target == null || !ItemState.ACTIVE.equals(target.getState()))
            {
              // take subject as target, and set position after
              target = subject;
              // This writes AFTER into the position object itself. When the set has stored
              // positions, that object belongs to the set's consumption info.
              setAliasPosition.setPosition(RelativePosition.AFTER);
            }
          }
        }
        // integrate the business set alias from the business set if not null
        if (target != null && ItemState.ACTIVE.equals(target.getState()))
        {
          // FIXME : We have to fix : pas d'alias de set s'il existe déjà un objet de même nom dans le folder cible
          UniverseHelper.insertBusinessSetAlias(target, businessSet, setAliasPosition);
        }
      }
    }
  }

  /**
   * Retrieves the business set with the given name in the given universe.
   * 
   * @param universe (non null) from which the set is searched.
   * @param setName to search.
   * @return the found instance of null if not found.
   */
  public static BusinessSet getSet(Universe universe, String setName)
  {
    EList<EObject> segmentations = universe.getBusinessSegmentations();
    if (segmentations == null || segmentations.size() == 0)
    {
      return null;
    }
    // Only the first segmentation is searched; the set is matched by exact, case-sensitive
    // business name.
    BusinessSegmentation sets = (BusinessSegmentation) segmentations.get(0);
    for (BusinessSet set : sets.getSets())
    {
      if (set.getBusinessName().equals(setName))
      {
        return set;
      }
    }
    return null;
  }

  /**
   * Retrieves the business set alias with the given name in the given universe.
   * 
   * @param universe (non null) from which the set is searched.
   * @param setName to search.
   * @return always null.
   */
  public static BusinessSetAlias getSetAlias(Universe universe, String setName)
  {
    BusinessSet set = getSet(universe, setName);
    if (set != null)
    {
      String debug = "coucou";
    }
    return null;
  }

}
