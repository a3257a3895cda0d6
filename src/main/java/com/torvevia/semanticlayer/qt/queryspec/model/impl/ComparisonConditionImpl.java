/*
 * Holds a comparison condition: an operator, EQUAL by default, and an ordered list of operands.
 * Operands are created by the add methods, each built on the condition's request and tagged with
 * an internal type before it is appended. Copying goes through copy, which takes the operator and
 * a per-type copy of every operand. Equality and hash extend the base condition's with the
 * operator and the operand list in order.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object compared with operands. The operands are copied with the condition.
 */
public class ComparisonConditionImpl extends ConditionImpl implements ComparisonCondition {
	ComparisonOperator comparisonOperator = ComparisonOperator.EQUAL;

	/**
	 * Final, so the list object is never replaced; copy clears and refills it instead.
	 */
	final List<Operand> operands = new ArrayList<Operand>();

	public ComparisonConditionImpl(BOQueryImpl request) {
		super(request);
		setConditionType(ConditionType.COMPARISON);
	}

	/**
	 * No type is set here; the base constructor given false already makes the condition a
	 * COMPARISON.
	 */
	public ComparisonConditionImpl(String identifier, BOQueryImpl request) {
		super(identifier, false, request);
	}

	/**
	 * Base fields are copied from any condition and rebound to request when it is non-null;
	 * operator and operands come over only when other is itself a comparison, otherwise they stay
	 * EQUAL and empty.
	 */
	public ComparisonConditionImpl(ConditionImpl other, BOQueryImpl request) {
		super(other, request);
		if (other instanceof ComparisonConditionImpl) {
			copy((ComparisonConditionImpl) other);
		}
	}

	/**
	 * Copies the base fields, keeping other's request, then the operator and a copy of each
	 * operand.
	 */
	public ComparisonConditionImpl(ComparisonConditionImpl other) {
		super(other);
		copy(other);
	}

	/**
	 * Copies the operator and a copy of each operand of the other condition in place of this one's.
	 */
	void copy(ComparisonConditionImpl other) {
		comparisonOperator = other.comparisonOperator;
		// Clearing first makes copy replace, not append to, the operands already held.
		operands.clear();
		for (Operand operand : other.operands) {
			operands.add(copyOperand(operand));
		}
	}

	/**
	 * Copies an operand by its concrete type.
	 */
	static Operand copyOperand(Operand operand) {
		// Each known concrete type is rebuilt through its copy constructor, and the first matching
		// instanceof test decides which one.
		if (operand instanceof PeriodQueryPromptOperandImpl) {
			return new PeriodQueryPromptOperandImpl((PeriodQueryPromptOperandImpl) operand);
		}
		if (operand instanceof QueryPromptOperandImpl) {
			return new QueryPromptOperandImpl((QueryPromptOperandImpl) operand);
		}
		if (operand instanceof UniversePromptOperandImpl) {
			return new UniversePromptOperandImpl((UniversePromptOperandImpl) operand);
		}
		if (operand instanceof ConstantOperandImpl) {
			return new ConstantOperandImpl((ConstantOperandImpl) operand);
		}
		if (operand instanceof HierarchicalConstantOperandImpl) {
			return new HierarchicalConstantOperandImpl((HierarchicalConstantOperandImpl) operand);
		}
		if (operand instanceof ObjectOperandImpl) {
			return new ObjectOperandImpl((ObjectOperandImpl) operand);
		}
		if (operand instanceof DataProviderOperandImpl) {
			return new DataProviderOperandImpl((DataProviderOperandImpl) operand);
		}
		if (operand instanceof SubQueryOperandImpl) {
			return new SubQueryOperandImpl((SubQueryOperandImpl) operand);
		}
		if (operand instanceof SetOperandImpl) {
			return new SetOperandImpl((SetOperandImpl) operand);
		}
		// An operand of any other type, or null, is returned as is, so the copy shares it with the
		// original.
		return operand;
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator comparisonOperator) {
		this.comparisonOperator = comparisonOperator;
	}

	@Override
	public List<Operand> getOperands() {
		// Returns the live list, so changes made by the caller alter the operands, equality and
		// hash.
		return operands;
	}

	@Override
	public Operand getOperand(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getOperandCount() minus one.
		return operands.get(index);
	}

	@Override
	public int getOperandCount() {
		return operands.size();
	}

	/**
	 * Sets the internal type before appending, and returns the same object as its concrete type
	 * for the caller to fill in.
	 */
	private <T extends OperandImpl> T addOperand(T operand, InternalOperandType type) {
		operand.setInternType(type);
		operands.add(operand);
		return operand;
	}

	@Override
	public ConstantOperand addConstantOperand() {
		return addOperand(new ConstantOperandImpl(request), InternalOperandType.CONST);
	}

	@Override
	public DataProviderOperand addDataProviderOperand() {
		return addOperand(new DataProviderOperandImpl(request), InternalOperandType.DP);
	}

	@Override
	public HierarchicalConstantOperand addHierarchicalConstantOperand() {
		return addOperand(new HierarchicalConstantOperandImpl(request), InternalOperandType.HIERARCHICAL_CONST);
	}

	@Override
	public ObjectOperand addObjectOperand() {
		return addOperand(new ObjectOperandImpl(request), InternalOperandType.OBJECT);
	}

	@Override
	public QueryPromptOperand addQueryPromptOperand() {
		return addOperand(new QueryPromptOperandImpl(request), InternalOperandType.VAR);
	}

	@Override
	public UniversePromptOperand addUniversePromptOperand() {
		// Query and universe prompts both get VAR, so the internal type alone does not tell them
		// apart.
		return addOperand(new UniversePromptOperandImpl(request), InternalOperandType.VAR);
	}

	@Override
	public SubQueryOperand addSubQueryOperand() {
		return addOperand(new SubQueryOperandImpl(request), InternalOperandType.QUERY);
	}

	/**
	 * Tells whether the operand is a prompt on a hierarchical list of values; such a prompt answers with
	 * members of a hierarchy.
	 */
	public boolean isHierarchicalPromptOperand(Operand operand, QueryUniverseImpl queryUniverse) {
		// A hierarchical constant is counted as hierarchical without looking up any object.
		if (operand instanceof HierarchicalConstantOperand) {
			return true;
		}
		if (operand instanceof QueryPromptOperandImpl) {
			String lovObjectIdentifier = ((QueryPromptOperandImpl) operand).getObjectUuid();
			// The prompt's own list-of-values object is used when its identifier is non-empty;
			// with a null or empty getObjectUuid the condition's item identifier is looked up
			// instead.
			String objectIdentifier = (lovObjectIdentifier != null && lovObjectIdentifier.length() > 0) ? lovObjectIdentifier : getItemIdentifier();
			BusinessObject object = queryUniverse.safeFindObject(objectIdentifier);
			// False when no object is found or the object has no list of values.
			return object != null && object.getListOfValues() != null && object.getListOfValues().isHierarchical();
		}
		// Every other operand type, and null, gives false.
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// The base check already rejects null and other runtime classes, so the cast below cannot
		// fail.
		if (!super.equals(obj)) {
			return false;
		}
		ComparisonConditionImpl other = (ComparisonConditionImpl) obj;
		// Operands compare by list equality, so both their order and each operand's own equals
		// count.
		return comparisonOperator == other.comparisonOperator && operands.equals(other.operands);
	}

	@Override
	public int hashCode() {
		// Mixes the base hash with the operator and operands, the same fields equals adds.
		return 31 * super.hashCode() + Objects.hash(comparisonOperator, operands);
	}
}
