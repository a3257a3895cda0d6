package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.entity.Identifiable;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base class for all analysers
 */
public abstract class Analyzer<T> {

  protected final T object;

  protected RefreshProperties properties;

  boolean isMarked;

  private Analyzer<?> parent;

  private final List<Analyzer<?>> children = new ArrayList<Analyzer<?>>();

  /**
   * Constructor set the analyzed object
   * 
   * @param object
   */
  public Analyzer(T object) {
    this.object = object;
  }

  /**
   * Get the unique identifier of the analyzer
   * 
   * @return the identifier of the analyzer
   */
  public abstract Object getIdentifier();

  /**
   * Get the label displayed in the source and target trees
   * 
   * @return the label of the object
   */
  public abstract String getLabel();

  /**
   * Get the display type of the object on the source and target trees
   * 
   * @return the type
   */
  public abstract String getType();

  /**
   * Add all the operator needed to create the object
   * 
   * @return the new actions
   */
  public abstract List<RefreshAction> addCreateActions();

  /**
   * Add an operator to move the object
   * 
   * @param targetAnalyzer the target analyzer of the object
   * @return the operator, null of no action was necessary
   */
  public abstract RefreshAction addMoveAction(Analyzer<T> targetAnalyzer);

  /**
   * Move the object inside its location
   *
   * @param index index position of the object inside its location
   * @return the operator, null of no action was necessary
   * @throws IllegalStateException in case the object cannot be moved in the same location
   */
  public abstract RefreshAction addInsideMoveAction(int index);
  
  /**
   * Add an operator to delete the object
   * 
   * @return the operator, null of no action was necessary
   */
  public abstract RefreshAction addDeleteAction();

  /**
   * Add operators to modify object attributes
   * 
   * @param targetAnalyzer the target analyzer of the object
   * @return the new actions if any
   */
  public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer) {
    return new ArrayList<RefreshAction>();
  }

  /**
   * Return the object associated with the analyzer
   * 
   * @return the object
   */
  public T getObject() {
    return object;
  }

  /**
   * Return the path of the analyser, ie the path of parent object in the data foundation
   * 
   * @return the path
   */
  public String getPath() {
    // Each ancestor adds a segment, e.g. a root labelled "DF" with child "T1" gives "/DF/T1".
    String prefix = parent != null ? parent.getPath() : "";
    return prefix + '/' + getLabel();
  }

  /**
   * Return the list of children objects
   * 
   * @param object the parent
   * @return the list of child objects
   */
  public List<Object> getChildObjects(T object) {
    return new ArrayList<Object>();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    toString("", stringBuilder);
    return stringBuilder.toString();
  }

  public static boolean areIdentical(Object objectA, Object objectB) {
    if (objectA == null) {
      return objectB == null;
    }
    return objectA.equals(objectB);
  }

  /**
   * Compares two collections by identifier only, ignoring order. Every identifier of B must match
   * one taken from A, and none of A may be left unmatched.
   */
  public static <T extends Identifiable> boolean areIdentical(
      Collection<T> collectionA,
      Collection<T> collectionB) {
    Set<String> identifiedB = new HashSet<String>();
    for (T objectA : collectionA) {
      identifiedB.add(objectA.getIdentifier());
    }
    for (T objectB : collectionB) {
      if (!identifiedB.remove(objectB.getIdentifier())) {
        return false;
      }
    }
    return identifiedB.isEmpty();
  }

  /**
   * Null and empty strings are treated as equal.
   */
  public static boolean areIdenticalString(String stringA, String stringB) {
    if (stringA == null) {
      stringA = "";
    }
    if (stringB == null) {
      stringB = "";
    }
    return stringA.equals(stringB);
  }

  /**
   * A null query and a query with no result objects, sort objects or condition both reduce to "",
   * so they compare as identical.
   */
  public static boolean areIdenticalQueryXml(String queryXmlA, String queryXmlB) {
    queryXmlA = getSafeQueryXml(queryXmlA);
    queryXmlB = getSafeQueryXml(queryXmlB);
    return queryXmlA.equals(queryXmlB);
  }

  /**
   * Creates the target analyzer under the given parent, then adds analyzers only for ListNode
   * children, appended at the end. The properties field must already be set.
   */
  protected void addTargetAnalyzer(T targetObject, Analyzer<?> targetParentAnalyzer, int index) {
    Analyzer<T> targetAnalyzer = properties.createTargetAnalyzer(targetObject, targetParentAnalyzer, index);
    List<Object> childObjects = targetAnalyzer.getChildObjects(targetObject);
    for (Object childObject : childObjects) {
      if (childObject instanceof ListNode) {
        properties.createTargetAnalyzer(childObject, targetAnalyzer, -1);
      }
    }
  }

  /**
   * Detaches the child from any previous parent first, so an analyzer sits in only one children
   * list. An index of -1 appends; any other index must lie within the list size. The child shares
   * this analyzer's properties.
   */
  protected void addChild(Analyzer<?> child, int index) {
    if (child.parent != null) {
      child.parent.children.remove(child);
    }
    if (index  == -1) {
      children.add(child);
    }
    else {
      children.add(index, child);
    }
    child.parent = this;
    child.properties = properties;
  }

  /**
   * Two roots count as having the same parent; otherwise the parents are matched by identifier,
   * not by instance.
   */
  protected boolean hasSameParents(Analyzer<?> analyzer) {
    if (parent == null) {
      return analyzer.parent == null;
    }
    if (analyzer.parent == null) {
      return false;
    }
    return parent.getIdentifier().equals(analyzer.parent.getIdentifier());
  }

  /**
   * Each level of depth adds two spaces of indent.
   */
  private void toString(String indent, StringBuilder stringBuilder) {
    stringBuilder.append(indent).append(getLabel()).append('\n');
    for (Analyzer<?> childAnalyzer : children) {
      childAnalyzer.toString(indent + "  ", stringBuilder); //$NON-NLS-1$
    }
  }
  
  /**
   * Only a QueryDataNode root is inspected; any other query tree is compared by its raw XML text.
   */
  private static String getSafeQueryXml(String queryXml) {
    if (queryXml == null) {
      return ""; //$NON-NLS-1$
    }
    QuerySpec querySpec = QuerySpecSerializer.fromXML(queryXml);
    QueryTreeNode queryTreeNode = querySpec.getQueriesTree();
    if (!(queryTreeNode instanceof QueryDataNode)) {
      return queryXml;
    }
    QueryDataNode queryDataNode = (QueryDataNode) queryTreeNode;
    BOQuery query = queryDataNode.getBOQuery();
    BOReqConditionPart conditionPart = query.getConditionPart();
    // An empty query is treated like no query
    if ((query.getResultObjects().size() <= 0) && (query.getSortObjects().size() <= 0) && (conditionPart == null)) {
      return ""; //$NON-NLS-1$
    }
    return queryXml;
  }

  public Analyzer<?> getParent() {
    return parent;
  }

  public List<Analyzer<?>> getChildren() {
    return children;
  }

  /**
   * Walks up the parents until one is an instance of the class or a subclass of it. Throws
   * IllegalStateException when no ancestor matches.
   */
  public <TA extends Analyzer<?>> TA getAncestor(Class<TA> analyzerClass) {
    if (parent == null) {
      throw new IllegalStateException("Analyzer not found"); //$NON-NLS-1$
    }
    if (analyzerClass.isAssignableFrom(parent.getClass())) {
      return analyzerClass.cast(parent);
    }
    return parent.getAncestor(analyzerClass);
  }

  /**
   * Looks up the target by this analyzer's identifier; null when the target side has none.
   */
  public Analyzer<?> getTarget() {
    return properties.getTargetAnalyzer(getIdentifier());
  }
}
