package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

public class BothExceptTranslator {

	final SQLQueryGenerator generator;

	public BothExceptTranslator(SQLQueryGenerator theQtQueryGenerator) {
		this.generator = theQtQueryGenerator;
	}

	// -------------------------------------------------------------------
	/**
	 * Splits a request holding a BOTH or EXCEPT condition into sub requests combined by
	 * INTERSECTION (BOTH) or MINUS (EXCEPT), then visits the children.
	 */
	public void translateOperators(SQLQueryTreeNode queryTreeNode) {
		// Visits all the Sub requests;
		ArrayList<SQLQueryTreeNode> subReqChildren;
		SQLQueryTreeNode pChildSrc;
		SQLQueryTreeNode pChildDest;
		if (null != queryTreeNode.getRequest()) {
			ConditionTreeNode bothOrExceptNode;
			// search for a condition with "BOTH" or "EXCEPT" operator
			bothOrExceptNode = getDeepestConditionWithBOLogicalOperator(queryTreeNode.getRequest(), null);
			ConditionTreeNode node_i = null;
			ComparisonCondition cond_i = null;
			if (null != bothOrExceptNode) {
				// Member selection cannot be combined with BOTH or EXCEPT. The check runs before
				// the tree is changed.
				if (generator.isQueryContainsMemberSelection(queryTreeNode)) {
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithBothOrExcept, null);
				}

				// Every leaf that is not a predefined condition is a ComparisonCondition, so this
				// cast holds for any node the search returns.
				ComparisonCondition bothOrExceptCond = (ComparisonCondition) bothOrExceptNode.getCondition();

				if (bothOrExceptCond.getComparisonOperator() == ComparisonOperator.BOTH) {
					// OK set the request operator
					queryTreeNode.setRequestOperator(RequestOperator.INTERSECTION);
					queryTreeNode.setUserOperator(false);

					// BOTH
					// save all the sub request nade children
					subReqChildren = new ArrayList<SQLQueryTreeNode>();

					// first of all save the current children
					for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
						pChildSrc = (SQLQueryTreeNode) queryTreeNode.getChild(i);
						pChildDest = (SQLQueryTreeNode) this.generator.copyTree(pChildSrc, null);
						subReqChildren.add(pChildDest);
					}

					// final children clearing !
					queryTreeNode.clearChildren();

					// copies of the request
					int countOperands;
					BOQueryImpl req;
					List<Operand> operands = bothOrExceptCond.getOperands();
					countOperands = operands.size();
					// The node's operator is already set and its children cleared when this is
					// thrown.
					if (0 == countOperands) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
					}
					// One sub request per operand, joined by INTERSECTION. Example: BOTH with
					// operands x, y, z gives three children with "= x", "= y" and "= z".
					for (int i = 0; i < countOperands; i++) {
						req = null;
						if (queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
							req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
						} else {
							req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
						}

						// find the deepest BOTH or EXCEPT node
						node_i = getDeepestConditionWithBOLogicalOperator(req, null);
						cond_i = (ComparisonCondition) node_i.getCondition();

						// set the operator to EQUAL
						cond_i.setComparisonOperator(ComparisonOperator.EQUAL);

						// instead set the operand
						Operand condOperand = cond_i.getOperands().get(i);
						Operand copyCondOperand = null;

						// Operands are copied by concrete type. Any other operand kind throws
						// InvalidOperand.
						if (condOperand instanceof QueryPromptOperand) {
							copyCondOperand = new QueryPromptOperandImpl((QueryPromptOperandImpl) condOperand);
						} else if (condOperand instanceof UniversePromptOperand) {
							copyCondOperand = new UniversePromptOperandImpl((UniversePromptOperandImpl) condOperand);
						} else if (condOperand instanceof ConstantOperand) {
							copyCondOperand = new ConstantOperandImpl((ConstantOperandImpl) condOperand);
						} else if (condOperand instanceof ObjectOperand) {
							copyCondOperand = new ObjectOperandImpl((ObjectOperandImpl) condOperand);
						} else {
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
						}

						// The copy is made before the clear, because condOperand was read from
						// this same list.
						cond_i.getOperands().clear();
						cond_i.getOperands().add(copyCondOperand);

						// create a sub node from the copy of the request
						SQLQueryTreeNode child = new SQLQueryTreeNode(req, this.generator);

						queryTreeNode.addChild(child);

						child.copyGroupingInfo(queryTreeNode);

						// attach the sub request nodes
						BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
						// Unlike the EXCEPT branch, there is no null check here. The EQUAL
						// condition stays, so the condition tree is not empty.
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());

						for (int j = 0; j < subReqChildren.size(); j++) {
							this.generator.copyTree(subReqChildren.get(j), child);
						}

						QuerySpecHelper.processSubRequestNodes(child);

						this.generator.resolveAggregateAware(child);

					}// End for

					subReqChildren.clear();
				} else {
					// EXCEPT
					// NODE_i is the EXCEPT operator
					queryTreeNode.setRequestOperator(RequestOperator.MINUS);
					queryTreeNode.setUserOperator(false);

					pChildSrc = null;
					pChildDest = null;
					subReqChildren = new ArrayList<SQLQueryTreeNode>();

					// first of all save the current children
					for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
						pChildSrc = (SQLQueryTreeNode) queryTreeNode.getChild(i);
						pChildDest = (SQLQueryTreeNode) this.generator.copyTree(pChildSrc, null);
						subReqChildren.add(pChildDest);
					}

					// final children clearing !
					queryTreeNode.clearChildren();

					// copy of the request
					BOQueryImpl req = null;

					if (queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
						req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
					} else {
						req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
					}

					// find the deepest BOTH or EXCEPT node
					node_i = getDeepestConditionWithBOLogicalOperator(req, null);
					cond_i = (ComparisonCondition) node_i.getCondition();

					// delete this node
					req.getConditionPart().deleteCondition((ConditionTreeNodeImpl) node_i, true);
					// The removed condition's item stays a context ruler, so the first sub request
					// still resolves against that object.
					req.getContextRulerObjects().add(cond_i.getItemIdentifier());

					// create a sub node from the copy of the request
					SQLQueryTreeNode child = new SQLQueryTreeNode(req, this.generator);

					queryTreeNode.addChild(child);

					child.copyGroupingInfo(queryTreeNode);

					// attach the sub request nodes
					BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
					// Deleting the only condition can leave no condition tree.
					if (null != cp.getConditionTree()) {
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
					}

					for (int i = 0; i < subReqChildren.size(); i++) {
						this.generator.copyTree(subReqChildren.get(i), child);
					}

					QuerySpecHelper.processSubRequestNodes(child);

					this.generator.resolveAggregateAware(child);

					if (queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
						req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
					} else {
						req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
					}

					// find the deepest BOTH or EXCEPT node
					node_i = getDeepestConditionWithBOLogicalOperator(req, null);
					cond_i = (ComparisonCondition) node_i.getCondition();

					// set the operator to EQUAL
					cond_i.setComparisonOperator(ComparisonOperator.EQUAL);

					// create a sub node from the copy of the request
					child = new SQLQueryTreeNode(req, this.generator);

					queryTreeNode.addChild(child);

					child.copyGroupingInfo(queryTreeNode);

					// attach the sub request nodes
					cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
					if (null != cp.getConditionTree()) {
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
					}

					// sub copy of the current queryTree update
					for (int i = 0; i < subReqChildren.size(); i++) {
						this.generator.copyTree(subReqChildren.get(i), child);
					}

					QuerySpecHelper.processSubRequestNodes(child);

					subReqChildren.clear();
					// need to resolve aggregates for the child now
					this.generator.resolveAggregateAware(child);
				}// END OF IF MINUS

				// The node now only combines its children. Any other BOTH or EXCEPT still left in
				// the copies is handled by the recursion below.
				queryTreeNode.setRequest(null);
			}// END of nodeWithBoth or except node != 0
		}

		// start again
		int n = queryTreeNode.getChildCount();
		// The recursion visits the newly created sub requests, so nested BOTH or EXCEPT conditions
		// are split from the deepest one outward.
		for (int i = 0; i < n; i++) {
			translateOperators((SQLQueryTreeNode) queryTreeNode.getChild(i));
		}
	}// END OF translateOperators
	
	//factorize a child. change the operator to intersection
	public void translateBoth(SQLQueryTreeNode queryTreeNode)
	{
		//Visits all the Sub requests; 
		ArrayList<SQLQueryTreeNode> subReqChildren;
		SQLQueryTreeNode pChildSrc;
		SQLQueryTreeNode pChildDest;
		if (null != queryTreeNode.getRequest())
		{
			// search for a condition with "BOTH" operator
			ConditionTreeNode node_i = null;
			ComparisonCondition cond_i = null;
			// Only BOTH conditions are split here. EXCEPT conditions stay in the copies for
			// translateExcept.
			ConditionTreeNode bothNode = getDeepestConditionWithBOLogicalOperator(queryTreeNode.getRequest(), ComparisonOperator.BOTH);
			if (null != bothNode)
			{	
				if (generator.isQueryContainsMemberSelection(queryTreeNode)) {
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithBothOrExcept, null);
				}
					
				ComparisonCondition bothOrExceptCond = (ComparisonCondition)bothNode.getCondition();
				 
				if (bothOrExceptCond.getComparisonOperator() == ComparisonOperator.BOTH) 
				{
					// OK set the request operator
					queryTreeNode.setRequestOperator(RequestOperator.INTERSECTION);
					queryTreeNode.setUserOperator(false);
					
					// BOTH
					// save all the sub request node children
					subReqChildren = new ArrayList<SQLQueryTreeNode>();
					
					// first of all save the current children
					for (int i=0 ;i<queryTreeNode.getChildCount();i++)
					{
						pChildSrc = (SQLQueryTreeNode)queryTreeNode.getChild(i);			
						pChildDest = (SQLQueryTreeNode)generator.copyTree(pChildSrc, null);
						subReqChildren.add(pChildDest);
					}
					
					// final children clearing !
					queryTreeNode.clearChildren();
					
					// copies of the request
					BOQueryImpl req;
					List<Operand> operands = bothOrExceptCond.getOperands();
					int countOperands = operands.size();
					if (0 == countOperands) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
					}
					for (int i=0; i<countOperands; i++) 
					{
						req = null;
						if ( queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
							req = new BOSubQueryImpl((BOSubQueryImpl)queryTreeNode.getRequest());
						} else {
							req = new BOQueryImpl((BOQueryImpl)queryTreeNode.getRequest());
						}
						
						// find the deepest BOTH node
						node_i = getDeepestConditionWithBOLogicalOperator(req, ComparisonOperator.BOTH);
						cond_i = (ComparisonCondition)node_i.getCondition();
						
						// set the operator to EQUAL
						cond_i.setComparisonOperator(ComparisonOperator.EQUAL);
						
						// instead set the operand
						Operand condOperand= cond_i.getOperands().get(i);
			            Operand copyCondOperand = null;
						
						if (condOperand instanceof QueryPromptOperand) {
							copyCondOperand = new QueryPromptOperandImpl((QueryPromptOperandImpl) condOperand);
			            } else if (condOperand instanceof UniversePromptOperand) {
			            	copyCondOperand = new UniversePromptOperandImpl((UniversePromptOperandImpl) condOperand);
			            } else if (condOperand instanceof ConstantOperand) {
			            	copyCondOperand = new ConstantOperandImpl((ConstantOperandImpl) condOperand);
			            } else if (condOperand instanceof ObjectOperand) {
							copyCondOperand = new ObjectOperandImpl((ObjectOperandImpl) condOperand);
						}  else {
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
						}
						
						cond_i.getOperands().clear();
						cond_i.getOperands().add(copyCondOperand);
						
						// create a sub node from the copy of the request
						SQLQueryTreeNode child = new SQLQueryTreeNode(req, this.generator);
						
						queryTreeNode.addChild(child);
						
						child.copyGroupingInfo(queryTreeNode);
						
						// attach the sub request nodes
						BOReqConditionPart cp = ((BOQueryImpl)child.getRequest()).getConditionPart();
						QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
						
						for (int j=0 ;j<subReqChildren.size();j++)
						{
							generator.copyTree(subReqChildren.get(j), child);
						}
						
						QuerySpecHelper.processSubRequestNodes(child);
						
						generator.resolveAggregateAware(child);

					}//End for
					
					subReqChildren.clear();
				}
							
					
				// The request is dropped once a BOTH node was found, leaving only the INTERSECTION
				// of the children.
				queryTreeNode.setRequest(null);
				
			}// END of nodeWithBoth node != 0
		}
		
		// start again
		int n = queryTreeNode.getChildCount();
		for (int i=0; i<n; i++)
		{
			translateBoth((SQLQueryTreeNode)queryTreeNode.getChild(i));
		}
	}//END OF translateBoth
	
	// convert an expr like (A and (B or C)) or (A and D) into:
	// (A and B) or (A and C) or (A and D)
	// (resolve conflicting Or nodes).
	private void simplifyConditionNodeExpr(SQLQueryTreeNode queryTreeNode) {
		// Loop until no node need to be developed
		ConditionTreeNode myConditionTreeNode = queryTreeNode.getRequest().getConditionTree();

		for (;;) {
			((ConditionTreeNodeImpl) myConditionTreeNode).simplify();
			// The loop ends only when no OR node sits directly under an AND node; every pass
			// distributes one such OR.
			ConditionTreeNode orNode = GetFirstConflictingNodeToDevelop(myConditionTreeNode);
			if (null == orNode) {
				break;
			}
			// Here we have an OR node inside an AND NODE like:
			// N1: AND (N2: OR E...,N3: OR E....) X
			// and we want to return to:
			// N4: OR ( N5: AND (E, N to N3) E.., N6: AND (E, N to N3) E..)
			// (no simplification for the AND as an AND is not a conflicting
			// node)
			// put in N1
			ConditionTreeNode andNode = ((ConditionTreeNodeImpl) orNode).getParent();

			// find the orNode position among its parent's children
			int lPosOr = andNode.getChildren().indexOf(orNode);

			// remove the OR N2 from the tree
			// d'abord on le retire de son parent
			andNode.getChildren().remove(lPosOr);

			//insertion of aN4 Node or in place
			ConditionTreeNode topOrNOde = ((ConditionTreeNodeImpl) andNode).insertParentNode(LogicalOperator.OR);

			// The new OR parent now holds the AND node as its only child; it is taken out and used
			// as a template, copied once per OR child.
			andNode = topOrNOde.getChildren().get(0);
			topOrNOde.getChildren().remove(0);

			// Example: (A and (B or C)) becomes (A and B) or (A and C). Each OR child goes back in
			// at lPosOr, so operand order inside the AND is kept.
			for (ConditionTreeNode childNode : orNode.getChildren()) {
				// copy the node n1 in place example N4 below
				ConditionTreeNode copyAndNode = ((ConditionTreeNodeImpl) andNode).copy();
				((ConditionTreeNodeImpl) topOrNOde).insertChild((ConditionTreeNodeImpl) copyAndNode, -1);

				// copy the child node
				ConditionTreeNode childOrNode = ((ConditionTreeNodeImpl) childNode).copy();

				// insert this child
				((ConditionTreeNodeImpl) copyAndNode).insertChild((ConditionTreeNodeImpl) childOrNode, lPosOr);

			}// END OF For each child

			// climb back to the root of the tree
			myConditionTreeNode = topOrNOde;
			// The root may now be the new OR node, so climb from it to rebuild the reference used
			// by the next pass and by initConditionTree.
			while (null != ((ConditionTreeNodeImpl) myConditionTreeNode).getParent()) {
				myConditionTreeNode = ((ConditionTreeNodeImpl) myConditionTreeNode).getParent();
			}

			// free the node N3 and N1
			((ConditionTreeNodeImpl) orNode).erase();
			((ConditionTreeNodeImpl) andNode).erase();

		}// End of for (;;)

		// Restore the request
		BOReqConditionPart cp = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();
		cp.initConditionTree((ConditionTreeNodeImpl) myConditionTreeNode);
	}// END of SimplifyConditioNodeExpr

	// Look for a Or node that is under a And node tht must be developed and
	// resolved
	private static ConditionTreeNode GetFirstConflictingNodeToDevelop(ConditionTreeNode conditionNode) {
		// Pre-order search that returns the first OR whose parent is an AND. The root is never
		// returned because it has no parent.
		ConditionTreeNode parent = ((ConditionTreeNodeImpl) conditionNode).getParent();

		// if parent is an AND and conditionTree is an OR => return this node
		if ((conditionNode.getLogicalOperator() == LogicalOperator.OR) && (null != parent)
				&& parent.getLogicalOperator() == LogicalOperator.AND) {
			return conditionNode;
		}

		ConditionTreeNode node;
		for (ConditionTreeNode child : conditionNode.getChildren()) {
			node = GetFirstConflictingNodeToDevelop(child);

			if (null != node) {
				return node;
			}
		}

		return null;
	}// END OF GetFirstConflictingNodeToDevelop

	/**
	 * Replaces the request by a MINUS of two sub requests: one without the EXCEPT condition, one with it turned into EQUAL.
	 */
	private void translateExceptAnd(SQLQueryTreeNode queryTreeNode) {

		int i = 0;
		ArrayList<SQLQueryTreeNode> subReqChildren;
		ConditionTreeNode node_i = null;
		ComparisonCondition cond_i = null;
		SQLQueryTreeNode pChildSrc;
		SQLQueryTreeNode pChildDest;

		// Children are saved and cleared below, then rebuilt as two sub requests: first without
		// the EXCEPT condition, then with it as EQUAL.
		queryTreeNode.setRequestOperator(RequestOperator.MINUS);
		queryTreeNode.setUserOperator(false);

		pChildSrc = null;
		pChildDest = null;
		subReqChildren = new ArrayList<SQLQueryTreeNode>();

		// Save the children subRequestsNodes
		for (i = 0; i < queryTreeNode.getChildCount(); i++) {
			pChildSrc = (SQLQueryTreeNode) queryTreeNode.getChild(i);
			pChildDest = (SQLQueryTreeNode) this.generator.copyTree(pChildSrc, null);
			subReqChildren.add(pChildDest);
		}

		// final children clearing !
		queryTreeNode.clearChildren();

		BOQueryImpl req = null;
		if (queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
			req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
		} else {
			req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
		}

		// find the deepest EXCEPT node
		node_i = getDeepestConditionWithBOLogicalOperator(req, ComparisonOperator.EXCEPT);
		cond_i = (ComparisonCondition) node_i.getCondition();

		// delete this node
		req.getConditionPart().deleteCondition((ConditionTreeNodeImpl) node_i, true);
		req.getContextRulerObjects().add(cond_i.getItemIdentifier());

		// create a sub node from the copy of the request
		SQLQueryTreeNode child = new SQLQueryTreeNode(req, this.generator);

		queryTreeNode.addChild(child);

		child.copyGroupingInfo(queryTreeNode);

		// attach the sub request nodes
		BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
		// The condition tree can be empty after the delete when the EXCEPT was the only condition.
		if (null != cp.getConditionTree()) {
			QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
		}

		for (i = 0; i < subReqChildren.size(); i++) {
			generator.copyTree(subReqChildren.get(i), child);
		}

		QuerySpecHelper.processSubRequestNodes(child);

		generator.resolveAggregateAware(child);

		if (queryTreeNode.getRequest() instanceof BOSubQueryImpl) {
			req = new BOSubQueryImpl((BOSubQueryImpl) queryTreeNode.getRequest());
		} else {
			req = new BOQueryImpl((BOQueryImpl) queryTreeNode.getRequest());
		}

		// find the deepest EXCEPT node
		node_i = getDeepestConditionWithBOLogicalOperator(req, ComparisonOperator.EXCEPT);
		cond_i = (ComparisonCondition) node_i.getCondition();

		// set the operator to EQUAL
		cond_i.setComparisonOperator(ComparisonOperator.EQUAL);

		// create a sub node from the copy of the request
		child = new SQLQueryTreeNode(req, generator);

		queryTreeNode.addChild(child);

		child.copyGroupingInfo(queryTreeNode);

		// attach the sub request nodes
		cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
		if (null != cp.getConditionTree()) {
			QuerySpecHelper.attachNodeToRequest(cp, cp.getConditionTree());
		}

		// sub copy of the current queryTree update
		for (i = 0; i < subReqChildren.size(); i++) {
			generator.copyTree(subReqChildren.get(i), child);
		}

		QuerySpecHelper.processSubRequestNodes(child);

		subReqChildren.clear();
		// need to resolve aggregates for the child now
		generator.resolveAggregateAware(child);

	}// end of translateExceptAnd

	/**
	 * Creates one copy of the request per child of the condition tree root, each copy having that child as its condition tree. FALSE when the root has no children.
	 */
	private boolean burstConditionTreeNode(BOReqConditionPart boReqConditionPart, List<BOQuery> requests) {
		// push all the root children onto "trees"
		ArrayList<ConditionTreeNode> trees;
		trees = new ArrayList<ConditionTreeNode>();
		ConditionTreeNode workTree;

		workTree = boReqConditionPart.getConditionTree().copy();
		int nodeN = 0;

		// Always detaches index 0. The decrement and increment cancel out, so nodeN stays 0 until
		// the root is empty.
		while (nodeN < workTree.getChildren().size()) {
			// get the current tree node at Nth position
			ConditionTreeNode childOrNode = workTree.getChildren().get(nodeN);

			trees.add(childOrNode);
			// detach the current node
			workTree.getChildren().remove(nodeN);
			// dont increment the node number as you detach the first node at each time.
			nodeN--;

			// next loop will grep the n+1th node which wille be in the nzth position.
			nodeN++;
		}// END OF WHILE !

		// A root with no children, such as a single leaf, cannot be burst, and the request list is
		// left as it was.
		if (1 > trees.size()) {
			return false;
		}

		workTree = null;
		// remove any requests form the list of the BOQuery
		requests.clear();
		// and set it to the size of the trees list.
		((ArrayList<?>) requests).ensureCapacity(trees.size());

		// loop to create the full request list

		for (ConditionTreeNode tree : trees) {
			BOQuery requestCopy = null;
			if (boReqConditionPart.getRequest() instanceof BOSubQueryImpl) {
				requestCopy = new BOSubQueryImpl((BOSubQueryImpl)boReqConditionPart.getRequest());
			} else {
				requestCopy = new BOQueryImpl(boReqConditionPart.getRequest());
			}

			// Initialize the queryTree
			BOReqConditionPart conditionPart = ((BOQueryImpl)requestCopy).getConditionPart();
			// The copied tree is reset first, so only the detached subtree is installed.
			conditionPart.initConditionTree(null);
			
			// create the conditionTree from the residual tree copy node
			conditionPart.initConditionTree((ConditionTreeNodeImpl) tree);
			
			//and attach it
			conditionPart.AttachNodeToRequest(conditionPart.getConditionTree());
			requests.add(requestCopy);
		}

		return true;
	}// END OF burstConditionTreeNode

	public void translateExcept(SQLQueryTreeNode queryTreeNode) {
		int i=0;
		if (null != queryTreeNode.getRequest()) {
			// search for a condition with "EXCEPT" operator
			ConditionTreeNode exceptNode = getDeepestConditionWithBOLogicalOperator(queryTreeNode.getRequest(), ComparisonOperator.EXCEPT);
			if (null != exceptNode) {
				if (generator.isQueryContainsMemberSelection(queryTreeNode)) {
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithBothOrExcept, null);
				}

				List<BOQuery> myBOQueries = new ArrayList<BOQuery>();
				// Cut the Except into an OR
				// N8: EXCEPT + other conditions (named "X") inside an AND

				// Simplify left trees before cutting into an OR
				simplifyConditionNodeExpr(queryTreeNode);
				BOReqConditionPart cp = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();
				boolean isSimplified = false;

				// construct a bloc to recompose a new request array (BOQueryList)
				if (exceptNode.getLogicalOperator() == LogicalOperator.OR || ((ConditionTreeNodeImpl) exceptNode).getParent() != null
						&& ((ConditionTreeNodeImpl) exceptNode).getParent().getLogicalOperator() == LogicalOperator.OR) {
					// When the EXCEPT sits in an OR, each root child becomes its own request, and
					// the results are joined by UNION below.
					isSimplified = burstConditionTreeNode(cp, myBOQueries);
				}

				// A false result means the root had no children, and myBOQueries was left
				// unchanged. The whole request then becomes one MINUS.
				if (!isSimplified) {
					myBOQueries.add(queryTreeNode.getRequest());
					translateExceptAnd(queryTreeNode);
					queryTreeNode.setRequest(null);
					
					//visits all the nodes
					int n = queryTreeNode.getChildCount();
					for (i=0; i<n; i++)
					{
						translateExcept((SQLQueryTreeNode)queryTreeNode.getChild(i));
					}
                    // Returns here so the children are not visited twice by the loop at the end of
                    // the method.
                    return;
				}// END of isSimplified (warning !)

				queryTreeNode.setRequestOperator(RequestOperator.UNION);
				queryTreeNode.setUserOperator(false);

				// final children clearing !
				queryTreeNode.clearChildren();

				BOQuery pReq = null;
				for (i = 0; i < myBOQueries.size(); i++) {
					pReq = myBOQueries.get(i);

					// Each entry must be a request. A null entry is reported with its index.
					if (null == pReq) {
						String message = "unexpected null request node at index " + i;
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
					}

					// create a sub node from the copy of the request
					SQLQueryTreeNode child = new SQLQueryTreeNode((BOQueryImpl) pReq, generator);

					// a condition with an EXCEPT is splitted
					// will be replaced by (node_i) = X - (Node_i + other cond)
					// maybe under a AND List it must be resolved before

					// find the deepest node_i with "EXCEPT" operator
					ConditionTreeNode ExceptNode = getDeepestConditionWithBOLogicalOperator(pReq, ComparisonOperator.EXCEPT);

					// resolve the ExceptNode like an AND condition (if node
					// exists)
					if (null != ExceptNode) {
						// A burst request that still holds an EXCEPT becomes its own MINUS node.
						// Its request is cleared, so the context ruler loop below skips it.
						translateExceptAnd(child);
						child.setRequest(null);
					}

					queryTreeNode.addChild(child);

					child.copyGroupingInfo(queryTreeNode);

					// Only requests with no EXCEPT keep their request. They get their sub request
					// nodes and aggregate handling here, because translateExceptAnd did not run
					// for them.
					if (null == ExceptNode) {
						// requests without EXCEPT get their sub request nodes attached here
						BOReqConditionPart pCP2 = ((BOQueryImpl) child.getRequest()).getConditionPart();
						if (null != pCP2.getConditionTree()) {
							generator.addSubRequestNodes(child, pCP2.getConditionTree());
						}

						// need to resolve aggregates for the child now
						generator.resolveAggregateAware(child);
					}// end of if NULL == ExceptNode
				}// End of for copy requests


				// Every business object used by a remaining child request is added to that
				// request's context rulers.
				for (i = 0; i < queryTreeNode.getChildCount(); i++) {
					QueryTreeNode child = queryTreeNode.getChild(i);
					
					BOQueryImpl req =  (BOQueryImpl) child.getRequest();
					
					if (null != child && null != req) {
						List<BusinessItem> items  = child.getItemsOfRequest();
						for (BusinessItem item : items) {
							if (item instanceof BusinessObject) {
								req.getContextRulerObjects().add(item.getIdentifier());
							}
						}
					}
				}// end of for each child (contextRulers update)

				queryTreeNode.setRequest(null);
			}// END of exceptNode != 0
		}

		// start again
		int n = queryTreeNode.getChildCount();
		for (i=0; i<n; i++)
		{
			translateExcept((SQLQueryTreeNode)queryTreeNode.getChild(i));
		}
	}// END of translateExcept
	
	class DeepConditionSearchResult {
		/**
		 * Starts at -1 so a match at the root (level 0) is still recorded.
		 */
		int maxLevel = -1;
		ConditionTreeNode deepestNode = null;
	}// END of class DeepConditionSearchResult

	
	private ConditionTreeNode getDeepestConditionWithBOLogicalOperator(BOQuery request, ComparisonOperator searchedComparisonOperator) {
		ConditionTreeNode conditionRoot = ((BOQueryImpl)request).getConditionTree();
		
		if (conditionRoot == null) {
			return null;
		}
		
		DeepConditionSearchResult result = new DeepConditionSearchResult();
		searchDeepestConditionWithBOLogicalOperator(conditionRoot, 0, result, searchedComparisonOperator);
		return result.deepestNode;
	}
	
	private void computeLevel(int level, DeepConditionSearchResult result, ConditionTreeNode conditionNode) {
		// Strictly greater, so among equally deep matches the first one found in child order wins.
		if (level > result.maxLevel) {
			result.maxLevel = level;
			result.deepestNode = conditionNode;
		}
	}// END computeLevel
	
	private void searchDeepestConditionWithBOLogicalOperator(ConditionTreeNode conditionNode, int level, DeepConditionSearchResult result,
			ComparisonOperator searchedComparisonOperator) {
		if (conditionNode.isLeaf()) {
			// Predefined conditions have no comparison operator and are skipped.
			if (!(conditionNode.getCondition() instanceof PredefinedCondition)) {
				ComparisonCondition cond = (ComparisonCondition)conditionNode.getCondition();
				ComparisonOperator operator = cond.getComparisonOperator();
				
				// A null operator matches both BOTH and EXCEPT. Otherwise only the given operator
				// matches.
				if( searchedComparisonOperator == null) {
					if( operator == ComparisonOperator.BOTH ||
							operator == ComparisonOperator.EXCEPT)
							computeLevel(level, result, conditionNode);
				} else if(operator == searchedComparisonOperator)
					computeLevel(level, result, conditionNode);
			}
		} else {
			for (ConditionTreeNode child : conditionNode.getChildren()) {
				searchDeepestConditionWithBOLogicalOperator(child, level + 1, result, searchedComparisonOperator);
			}
		}
	}// END of searchDeepestConditionWithBOLogicalOperator

}
