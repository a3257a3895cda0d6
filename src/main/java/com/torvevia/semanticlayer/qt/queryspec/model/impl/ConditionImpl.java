package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Implementation of condition. - condition has a type : comparison, predefined,
 * rank, ... - this condition applies as well to a filter or as to 
 *	a prompt or to a sub part of a more complex structure
 *
 */
public class ConditionImpl implements Condition, IVisitable {

	// source request
	BOQueryImpl request = null;

	// Unique identifier inside the request
	String identifierObject = "";

	// Universe unique name
	String uniqueName = "";
	
	// the request item identifiers of BO
	List<String> secondaryObjectsIdList = new ArrayList<String>();

	// type of condition
	ConditionType type = ConditionType.COMPARISON;

	// the aggregation axis, aggregationLevel
	final Set<String> aggAxis = new TreeSet<String>();

	// correlation type
	CorrelationType correlationType = CorrelationType.ALL;

	// correlated to : either a section or an object identifier
	final Set<String> correlatedAxis = new TreeSet<String>();

	// aggregate function
	AggregateFunctionType aggFct = AggregateFunctionType.AVERAGE;

	// NOT flag
	boolean not = false;

	// from the where clause
	boolean fromCondition = false;

	// Do we have to add this condition 'tacitly' in order to satisfy dependency
	// laws of a prompt, computed from predefined/pre-computed conditions.
	boolean candidateFromCondition = false;

	// index aware
	boolean indexAware = false;

	@Override
	public String toString() {
		// For PREDEFINED conditions the text is the item identifier, with a placeholder when it is
		// null or empty; every other type prints only its enum name.
		StringBuilder s = new StringBuilder();
		switch (type) {
		case PREDEFINED:
			if (identifierObject == null || identifierObject.length() == 0) {
				s.append("Unknown object without ID");
			} else {
				s.append(identifierObject);
			}
			break;

		default:
			s.append(type);
			break;
		}
		return s.toString();
	}

    // the source request must be known
    ConditionImpl(BOQueryImpl req)
    {
       // Package-private constructor: the condition starts as a COMPARISON with an empty
       // identifier, bound to req.
       request = req; 
       identifierObject = "";
       type = ConditionType.COMPARISON;
       init();
    }
    
    // the source request must be known
    public ConditionImpl(String Identifier,boolean bProperty, BOQueryImpl req)
    {
    	request = req;
    	
		identifierObject = Identifier;
		// bProperty selects PREDEFINED; otherwise the condition is a COMPARISON.
		type = bProperty ? ConditionType.PREDEFINED
				: ConditionType.COMPARISON;
		init();
	}

	/**
	 * Resets flags and lists to neutral values. Every constructor runs this, so the correlation
	 * type and aggregate function start as NONE, not as the ALL and AVERAGE given at their
	 * declarations.
	 */
	private void init() {
		aggAxis.clear();
		correlationType = CorrelationType.NONE;
		aggFct = AggregateFunctionType.NONE;
		not = false;
		candidateFromCondition = false;
		fromCondition = false;
		secondaryObjectsIdList.clear();
		indexAware = false;
	}

	/**
	 * basic constructor depending on the body
	 * 
	 */
	public ConditionImpl(ConditionImpl rC) {

		// A null req keeps the request copied from rC.
		this(rC, null);
	}

	/**
	 * basic constructor depending on the body
	 * 
	 */
	public ConditionImpl(ConditionImpl rC, BOQueryImpl req) {

		// init() runs before copy2 so the sets are empty, and addAll then leaves exact copies of
		// rC's axes.
		init();

		copy2(rC);

		// A non-null req rebinds the copy to another request; otherwise it keeps rC's.
		if (req != null) {
			request = req;
		}

	}

	/**
	 * Copy assignation
	 * 
	 * @param other
	 * @return
	 */
	public ConditionImpl copy2(ConditionImpl other) {

		// Self-assignment is skipped; returning this lets calls be chained.
		if (this != other) {
			copy(other);
		}

		return this;
	}

	/**
	 * basic copy of my data members
	 * 
	 * @param rC
	 */
	void copy(ConditionImpl rC) {

		// The axis sets are cleared and refilled with addAll, so they replace any axes already held.
		aggAxis.clear();
		aggAxis.addAll(rC.aggAxis);
		aggFct = rC.aggFct;
		candidateFromCondition = rC.candidateFromCondition;
		correlatedAxis.clear();
		correlatedAxis.addAll(rC.correlatedAxis);
		correlationType = rC.correlationType;

		fromCondition = rC.fromCondition;
		identifierObject = rC.identifierObject;
		indexAware = rC.indexAware;
		not = rC.not;
		request = rC.request;
		// The list is copied, so later changes to secondary identifiers on either condition do not
		// show in the other.
		secondaryObjectsIdList = new ArrayList<String>(rC.secondaryObjectsIdList);
		type = rC.type;
		uniqueName = rC.uniqueName;

	}

	/**
	 * get the condition type
	 * 
	 * @return
	 */
	public ConditionType getConditionType() {
		return type;
	}

	/**
	 * set the condition type
	 */
	public void setConditionType(ConditionType t) {
		type = t;
	}

	public String getItemIdentifier() {
		return identifierObject;
	}

	public String getUniqueName() {
		return uniqueName;
	}

	/**
	 * set the main request item identifier of the condition
	 */
	public void setItemIdentifier(String Identifier) {
		identifierObject = Identifier;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	/**
	 * get the NOT flag
	 * 
	 * @return
	 */
	public boolean getNot() {
		return not;
	}

	public void setNot(boolean b) {
		not = b;
	}

	/**
	 * main source request getter
	 * 
	 * @return
	 */
	public BOQueryImpl getRequest() {
		return request;
	}

	/**
	 * main source request setter
	 * 
	 * @param req
	 */
	public void setRequest(BOQueryImpl req) {
		request = req;
	}

	/**
	 * Get the aggregate function applied on the condition result
	 * 
	 * @see {@link AggregateFunctionType}.
	 * @return
	 */
	public AggregateFunctionType getAggregateFunctionType() {
		return aggFct;
	}

	/**
	 * set the Aggregate Function type applied on the condition member
	 * 
	 * @see {@link AggregateFunctionType}
	 * @param nAggType
	 */
	public void setAggregateFunctionType(AggregateFunctionType nAggType) {
		aggFct = nAggType;
	}

	/**
	 * Get the 'aggregation level' used for the computation of the right side
	 * expression. It expresses some of the held objects/sections or subtotals
	 * enumeration.
	 * 
	 * @return list of dimensions or sections 'aggregation-level'- if empty ,
	 *         means Grand Total level
	 */
	public Set<String> getAggregationLevel() {
		// Returns the live set, so changes made by the caller alter this condition and its
		// equality and hash.
		return aggAxis;
	}

	/**
	 * clear the current aggregation-level (list of objects/dims used
	 * for the 'in-aggregate' computation)
	 */
	public void resetAggregationLevel() {
		aggAxis.clear();
	}

	/**
	 * add an object in the current aggregation-level (list of objects/dims
	 * used for the 'in-aggregation' computation
	 */
	public void addAggregationLevel(String uri) {
		// The TreeSet keeps one copy of each uri in natural string order; a null uri throws
		// NullPointerException.
		aggAxis.add(uri);
	}

	/**
	 * get the Correlation type applied on the item
	 * 
	 * @return
	 */
	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	/**
	 * Correlation type setter
	 * 
	 * @param nType
	 */
	public void setCorrelationType(CorrelationType nType) {
		correlationType = nType;
	}

	/**
	 * Get the list of correlated objects/sections on which we apply the 'inner'
	 * correlation operation;
	 * 
	 * @return
	 */
	public Set<String> getCorrelatedAxis() {
		return correlatedAxis;
	}

	/**
	 * add a correlated axis to the left member of the comparison
	 * 
	 * @param uri
	 */
	public void addCorrelatedAxis(String uri) {
		correlatedAxis.add(uri);
	}

	/**
	 * reset the list correlated dimensions/sections.
	 */
	public void resetCorrelation() {
		correlatedAxis.clear();
	}

	/**
	 * set if the root must come from a 'pseudo-condition'
	 */
	public void setCandidateFromCondition(boolean bFromCond) {
		candidateFromCondition = bFromCond;
	}

	public boolean isCandidateFromCondition() {
		return candidateFromCondition;
	}

	/**
	 * set if the root must come from the original 'condition'
	 */
	public void setFromCondition(boolean bFromCond) {
		fromCondition = bFromCond;
	}

	public boolean isFromCondition() {
		return fromCondition;
	}

	/**
	 * add an identifier associated to a request item for a prompt resolution.
	 */
	public void addSecondaryItemIdentifier(String Identifier) {
		secondaryObjectsIdList.add(Identifier);
	}

	/**
	 * set the secondary identifier of the prompt
	 * 
	 * @param list
	 */
	public void setSecondaryItemsIdentifierList(List<String> list) {
		// The list is cleared before the copy, so passing this condition's own list leaves it
		// empty.
		secondaryObjectsIdList.clear();
		secondaryObjectsIdList.addAll(list);
	}

	/**
	 * get the list of "secondary" objects for a prompt
	 * 
	 * @return
	 */
	public List<String> getSecondaryItemsIdentifierList() {
		return secondaryObjectsIdList;
	}

	/**
	 * index aware setter
	 * 
	 * @param bIndexAware
	 */
	public void setIndexAware(boolean bIndexAware) {
		indexAware = bIndexAware;
	}

	/**
	 * index aware getter, true is the condition is aware of indexes
	 * 
	 * @return
	 */
	public boolean isIndexAware() {
		return indexAware;
	}

	public Object accept(BOQueryVisitor visitor) {
		// The visitor sees this condition first; for PREDEFINED the item identifier is then
		// visited as a BOQueryObject. Only the result of the first visit is returned.
		Object o = visitor.visit(this);
		BOQueryObject obj = new BOQueryObject(this.identifierObject);
		switch (type) {
		case PREDEFINED:
			obj.accept(visitor);
			break;
		}
		return o;
	}

	/**
	 * Check the consistency of the object
	 * 
	 * @return true if the object is consistent, false otherwise.
	 */
	public boolean isValid() {
		boolean isValid = true;
		switch (type) {
		// Only COMPARISON conditions are checked. They need a non-empty identifier, and a null
		// identifier throws NullPointerException here. Other types always pass.
		case COMPARISON:
			if (getItemIdentifier().length() == 0)
				isValid = false;
			break;
		}
		return isValid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Instances of different runtime classes never compare equal, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		ConditionImpl other = (ConditionImpl) obj;
		// Equality covers axes, aggregate function, correlation, NOT flag, secondary identifiers,
		// type, unique name and identifier; request, fromCondition, candidateFromCondition and
		// indexAware are ignored. Axis sets compare by content, and the secondary list also by
		// order.
		if (aggAxis == null) {
			if (other.aggAxis != null)
				return false;
		} else {
			if (!aggAxis.equals(other.aggAxis))
				return false;
		}
		if (aggFct == null) {
			if (other.aggFct != null)
				return false;
		} else {
			if (!aggFct.equals(other.aggFct))
				return false;
		}
		if (correlatedAxis == null) {
			if (other.correlatedAxis != null)
				return false;
		} else {
			if (!correlatedAxis.equals(other.correlatedAxis))
				return false;
		}
		if (correlationType == null) {
			if (other.correlationType != null)
				return false;
		} else {
			if (!correlationType.equals(other.correlationType))
				return false;
		}
		if (not != other.not) {
			return false;
		}

		if (secondaryObjectsIdList == null) {
			if (other.secondaryObjectsIdList != null)
				return false;
		} else {
			if (!secondaryObjectsIdList.equals(other.secondaryObjectsIdList))
				return false;
		}
		if (type == null) {
			if (other.type != null)
				return false;
		} else {
			if (!type.equals(other.type))
				return false;
		}
		if (this.uniqueName == null) {
			if (other.uniqueName != null)
				return false;
		} else if (uniqueName.compareTo(other.uniqueName) != 0)
			return false;
		if (this.identifierObject == null) {
			if (other.identifierObject != null)
				return false;
		} else if (identifierObject.compareTo(other.identifierObject) != 0)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((aggAxis == null) ? 0 : aggAxis.hashCode());
		result = prime * result + ((aggFct == null) ? 0 : aggFct.hashCode());
		result = prime
				* result
				+ ((correlatedAxis == null) ? 0 : correlatedAxis.hashCode());
		result = prime
				* result
				+ ((correlationType == null) ? 0 : correlationType.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (not ? 1231 : 1237);
		result = prime
				* result
				+ ((identifierObject == null) ? 0 : identifierObject.hashCode());
		result = prime
				* result
				+ ((secondaryObjectsIdList == null) ? 0 : secondaryObjectsIdList
						.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result
				+ ((uniqueName == null) ? 0 : uniqueName.hashCode());
		return result;
	}

	public String getIdentifierObject() {
		return identifierObject;
	}

	public void setIdentifierObject(String IdentifierObject) {
		this.identifierObject = IdentifierObject;
	}

}
