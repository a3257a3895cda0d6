package com.torvevia.universe.migration.overload;

/**
 * An object of the CMS (a user group an overload applies to), by its id and name.
 */
public class XIObject {
  private final Integer id;
  private final String  name;

  public XIObject(Integer id, String name) {
    this.id = id;
    this.name = name;
  }

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
