package com.torvevia.mds.services.refreshStructure;

import java.util.List;

/**
 * Specific analyzer for a list of objects in the RefreshStructure
 */
public class MandatoryListAnalyzer extends Analyzer<ListNode> {

  /**
   * Constructor set the ListNode
   * @param listNode
   */
  public MandatoryListAnalyzer(ListNode listNode) {
    super(listNode);
  }
  
  /**
   * Identifier, label and type are all the node identifier, so two list nodes with the same
   * identifier replace each other in the analyzer maps.
   */
  @Override
  public Object getIdentifier() {
    return object.getIdentifier();
  }

  @Override
  public String getLabel() {
    return object.getIdentifier();
  }

  @Override
  public String getType() {
    return object.getIdentifier();
  }

  /**
   * A list node adds no path segment of its own; it reports its parent's path, or "" at the root.
   */
  @Override
  public String getPath() {
    if(getParent() == null) {
      return ""; //$NON-NLS-1$
    }
    return getParent().getPath();
  }
  
  @Override
  public List<Object> getChildObjects(ListNode listNode) {
    return listNode.getItems();
  }

  /**
   * Returning null means no action, as for move and delete.
   */
  @Override
  public List<RefreshAction> addCreateActions() {
    // Do nothing, branch-holding node only
    return null;
  }

  @Override
  public RefreshAction addMoveAction(Analyzer<ListNode> targetAnalyzer) {
    // Do nothing, branch-holding node only
    return null;
  }
  
  @Override
public RefreshAction addInsideMoveAction(int index) {
	// List nodes can never be moved within their location.
	throw new IllegalStateException();
}

  @Override
  public RefreshAction addDeleteAction() {
    // Do nothing, branch-holding node only
    return null;
  }
}
