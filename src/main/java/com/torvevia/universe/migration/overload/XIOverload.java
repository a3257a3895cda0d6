package com.torvevia.universe.migration.overload;

import com.torvevia.sdk.plugin.desktop.overload.IOverload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A legacy XI overload read from the CMS: the user groups it applies to, the rows it restricts
 * (XI table id to SQL condition) and the objects it denies. An overload that applies to several
 * groups is split, by priority, into one copy per group; the copies after the first deny nothing
 * (noDenied), the denied objects being kept once.
 */
public class XIOverload {
  private final String name;
  private final List<XIObject> principals = new ArrayList<XIObject>();
  private final Map<Integer, String> restrictedRows;
  private final Set<Integer> restrictedObjects;
  private boolean andOption = false;
  private int rank = -1;

  boolean noDenied = false;
  XIObject singlePrincipal = null;

  public XIOverload(IOverload overload) {
    name = overload.getTitle();
    for (Map.Entry<Integer, String> principal : overload.getPrincipals().entrySet()) {
      principals.add(new XIObject(principal.getKey(), principal.getValue()));
    }
    restrictedRows = new HashMap<Integer, String>(overload.getRestrictedRows());
    restrictedObjects = new HashSet<Integer>(overload.getRestrictedObjects());
  }

  public XIOverload(XIOverload overload) {
    name = overload.name;
    principals.addAll(overload.principals);
    restrictedRows = overload.restrictedRows;
    restrictedObjects = overload.restrictedObjects;
    andOption = overload.andOption;
    rank = overload.rank;
    noDenied = overload.noDenied;
    singlePrincipal = overload.singlePrincipal;
  }

  public String getName() {
    return name;
  }

  /** The row restrictions of the overload are combined with AND */
  public void setAndOption() {
    andOption = true;
  }

  public boolean isAndOption() {
    return andOption;
  }

  /** An overload that applies to user groups takes the priority of its groups */
  public boolean hasPriority() {
    return !principals.isEmpty();
  }

  public List<XIObject> getPrincipals() {
    return principals;
  }

  public void setSinglePrincipal(XIObject principal) {
    singlePrincipal = principal;
  }

  /** @return the single group of a split overload, else all its groups */
  public List<XIObject> getEffectivePrincipals() {
    if (singlePrincipal != null) {
      List<XIObject> single = new ArrayList<XIObject>(1);
      single.add(singlePrincipal);
      return single;
    }
    return principals;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public Map<Integer, String> getRestrictedRows() {
    return restrictedRows;
  }

  /** @return the denied objects, none for the copies of a split overload after the first */
  public Set<Integer> getRestrictedObjects() {
    return noDenied ? new HashSet<Integer>() : restrictedObjects;
  }
}
