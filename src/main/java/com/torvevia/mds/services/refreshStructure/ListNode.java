package com.torvevia.mds.services.refreshStructure;

import java.util.List;

/**
 * A simple container of a list of objects with its identifier
 */
public class ListNode {

  private final String identifier;
  private final List<Object> items;

  /**
   * Constructor with String identifier and a list of objects
   * @param identifier
   * @param items
   */
  public ListNode(String identifier, List<? extends Object> items) {
    // The list is kept as given, not copied, so later changes to it show through getItems.
    this.identifier = identifier;
    this.items = (List<Object>) items;
  }

  /**
   * Return the object identifier
   * @return the identifier
   */
  public String getIdentifier() {
    return identifier;
  }

  /**
   * Return the list of objects
   * @return the list of objects
   */
  public List<Object> getItems() {
    return items;
  }
}
