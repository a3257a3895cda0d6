package com.torvevia.mds.services.refreshStructure;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RefreshProperties hold all the informations share by all analyzers The mechanism is there to give means to the
 * analyzer and actions to interact are read and modify information about various object.
 */
public class RefreshProperties {

  // Used to define priorities in action while they are executed
  public static final int HIGHEST_PRIORITY = Integer.MAX_VALUE;
  public static final int LOWEST_PRIORITY = Integer.MIN_VALUE;
  public static final int MEDIUM_PRIORITY = 0;

  private final Map<Object, Object> parameters;

  // Associate identifier with source (left hand side) analyzer
  private final Map<Object, Analyzer<?>> sourceAnalyzers = new LinkedHashMap<Object, Analyzer<?>>();

  // Associate identifier with target (right hand side) analyzer
  private final Map<Object, Analyzer<?>> targetAnalyzers = new LinkedHashMap<Object, Analyzer<?>>();

  // All actions grouped by priority.
  // Valid structure have to execute actions by decreasing priority (high priority first)
  private final Map<Integer, List<RefreshAction>> actions = new HashMap<Integer, List<RefreshAction>>();

  // The refreshStructureService who own the analyze
  private final RefreshStructureService refreshStructureService;

  // Actions to run later on demand, grouped by identifier
  @SuppressWarnings({"nls", "unused"})
  private final Map<Object, List<Runnable>> postActions = new HashMap<Object, List<Runnable>>();

  // list of all statuses created during the refresh
  private final List<IStatus> statuses = new ArrayList<IStatus>();

  /**
   * Construct the refresh properties
   *
   * @param refreshStructureService the refreshStructureService that own the analyser that needs this refreshProperties
   * @param parameters parameters for the association/refresh
   */
  RefreshProperties(RefreshStructureService refreshStructureService, Map<Object, Object> parameters) {
    this.refreshStructureService = refreshStructureService;
    this.parameters = parameters;
  }

  /**
   * Return if the current action is done in an sdk context
   *
   * @return true if the associate/refresh structure action is done via sdk, false otherwise
   */
  public boolean isSDK() {
    return refreshStructureService.isSDK();
  }

  /**
   * Uses containsKey, so a stored null is returned rather than the default. The cast is unchecked:
   * a value of the wrong type fails only where the caller uses it.
   */
  @SuppressWarnings("unchecked")
public <T> T getParameter(Object paramSpec, T defaultValue) {
    if (!parameters.containsKey(paramSpec)) {
      return defaultValue;
    }
    return (T) parameters.get(paramSpec);
  }

  /**
   * Writes into the map given to the constructor, so the caller sees the change.
   */
  public void setParameter(Object paramSpec, Object value) {
    parameters.put(paramSpec, value);
  }

  /**
   * Add an action
   *
   * @param priority the priority of the action
   * the action is insert in the valid action list, "actions" and will be run in decreasing priority order
   * @param action
   * @return the newly added action
   */
  public RefreshAction addAction(int priority, RefreshAction action) {
    // Within one priority, actions keep the order in which they were added.
    List<RefreshAction> actionList = actions.get(priority);
    if (actionList == null) {
      actionList = new ArrayList<RefreshAction>();
      actions.put(priority, actionList);
    }
    actionList.add(action);
    return action;
  }

  /**
   * Add source analyzer
   *
   * @param sourceAnalyzer the analyzer of the object on th lhs of the structure
   */
  public <T> void addSourceAnalyzer(Analyzer<T> sourceAnalyzer) {
    // A second analyzer with the same identifier replaces the first, keeping the first one's
    // position in the map.
    sourceAnalyzers.put(sourceAnalyzer.getIdentifier(), sourceAnalyzer);
  }

  /**
   * Get source analyzer for the given identifier
   *
   * @param identifier identifier of the object
   * @return the analyzer of the object on the lhs of the structure
   */
  public Analyzer<?> getSourceAnalyzer(Object identifier) {
    return sourceAnalyzers.get(identifier);
  }

  /**
   * Create and add a new target analyzer for a target object
   *
   * @param object the target object
   * @param parentAnalyzer the parent target analyzer
   * @param index
   * @return the analyzer of the target object on the rhs of the structure
   */
  public <T> Analyzer<T> createTargetAnalyzer(T object, Analyzer<?> parentAnalyzer, int index) {
    // A new analyzer is created for every call. Registering an identifier again replaces the
    // earlier entry in the target map.
    Analyzer<T> targetAnalyzer = refreshStructureService.getAnalyzer(object);
    if (parentAnalyzer != null) {
      parentAnalyzer.addChild(targetAnalyzer, index);
    }
    targetAnalyzers.put(targetAnalyzer.getIdentifier(), targetAnalyzer);
    return targetAnalyzer;
  }

  /**
   * The target map needs no update because the analyzer's identifier does not change when it
   * moves.
   */
  public void moveTargetAnalyzer(Analyzer<?> childAnalyzer, Analyzer<?> newParentAnalyzer, int index) {
    newParentAnalyzer.addChild(childAnalyzer, index);
  }

  /**
   * Get target analyzer for the given identifier
   *
   * @param identifier
   * @return the analyzer of the object on rhs of the structure
   */
  public Analyzer<?> getTargetAnalyzer(Object identifier) {
    return targetAnalyzers.get(identifier);
  }

  public void addPostAction(Object identifier, Runnable runnable) {
    List<Runnable> runnables = postActions.get(identifier);
    if (runnables == null) {
      runnables = new ArrayList<Runnable>();
      postActions.put(identifier, runnables);
    }
    runnables.add(runnable);
  }

  /**
   * Runs the actions in the order they were added and keeps them, so a second call runs them
   * again. An identifier with none registered does nothing.
   */
  public void runPostActions(Object identifier) {
    List<Runnable> runnables = postActions.get(identifier);
    if (runnables != null) {
      for (Runnable runnable : runnables) {
        runnable.run();
      }
    }
  }

  /**
   * Return the new/modified analogous of a passed object in the new model
   *
   * @param sourceObject the object refered in the previous model
   * @return the refered object in the new model
   */
  public <T> T getTargetObject(T sourceObject) {
    if (sourceObject == null) {
      return null;
    }
    // A fresh analyzer is built for the source object only to obtain its identifier. Null is
    // returned when no target analyzer has that identifier.
    Object identifier = refreshStructureService.getAnalyzer(sourceObject).getIdentifier();
    Analyzer<?> targetAnalyzer = targetAnalyzers.get(identifier);
    if (targetAnalyzer == null) {
      return null;
    }
    return (T) targetAnalyzer.getObject();
  }

  public boolean hasStatus() {
    return !statuses.isEmpty();
  }

  /**
   * Wraps every status collected so far into a new status on each call.
   */
  public IStatus getStatus() {
    return new SimpleStatus(statuses, "Refresh Structure"); //$NON-NLS-1$
  }

  public void addStatus(IStatus status) {
    statuses.add(status);
  }

  List<RefreshAction> getActions() {

    // Get the list of all the priority in decreasing priority order
    Integer[] priorities = actions.keySet().toArray(new Integer[0]);
    // Sorts highest first, e.g. keys 0, MIN_VALUE and MAX_VALUE run as MAX_VALUE, 0, MIN_VALUE.
    // compareTo is used because subtraction would overflow for these extremes.
    Arrays.sort(priorities, new Comparator<Integer>() {

      @Override
      public int compare(Integer o1, Integer o2) {
        return o2.compareTo(o1);
      }
    });

    List<RefreshAction> sortedActions = new ArrayList<RefreshAction>();
    for (Integer priority : priorities) {
      sortedActions.addAll(actions.get(priority));
    }
    return sortedActions;
  }
}
