/*
 * Adapts a Measure to the refresh analyzer tree and adds one measure-specific property, the
 * aggregation function, to the inherited comparison and copy steps. When the source and target
 * functions differ, addModifyActions queues a ModifyAction that copies the source's function onto
 * the target measure and shows readable names for both values. copyProperties sets the function
 * directly on a freshly created item.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Measure;

import java.util.List;

public class MeasureAnalyzer extends BusinessObjectAnalyzer<Measure>
{
	public MeasureAnalyzer(Measure object, IConnectionSolver connectionSolver)
	{
		super(object, connectionSolver);
	}

	public String getType()
	{
		return "measure";
	}

	public List<Object> getChildObjects(Measure object)
	{
		List<Object> children = super.getChildObjects(object);
		// The child list key is the measure identifier plus "-BusinessItems".
		children.add(new ListNode(object.getIdentifier() + "-BusinessItems", object.getBusinessItems()));

		return children;
	}

	public List<RefreshAction> addModifyActions(Analyzer<Measure> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final Measure targetMeasure = targetAnalyzer.getObject();

		// The target measure is held in a final local so that the anonymous action can write to it
		// later, when runAction is invoked rather than now.
		if (!areIdentical(object.getAggregationFunction(), targetMeasure.getAggregationFunction()))
		{
			// Queued at priority 0 with the target's display name passed before the source's; the
			// action reads the source function again when it runs.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, getAggregationFunctionTypeName(targetMeasure.getAggregationFunction()),
					getAggregationFunctionTypeName(object.getAggregationFunction()), "aggregation function type", "AGGREGATION_FUNCTION_TYPE")
			{
				protected void runAction()
				{
					targetMeasure.setAggregationFunction(MeasureAnalyzer.this.object.getAggregationFunction());
				}
			}));
		}

		return actions;
	}

	protected void copyProperties(Measure destItem)
	{
		super.copyProperties(destItem);
		destItem.setAggregationFunction(object.getAggregationFunction());
	}

	@Override
	protected Measure createEmptyItem()
	{
		return BusinessFactory.eINSTANCE.createMeasure();
	}

	private String getAggregationFunctionTypeName(AggregationFunction aggregationFunctionType)
	{
		// Starts from the constant's enum name and replaces it with a title-case label for the
		// nine listed constants, so SUM gives "Sum". Any other constant keeps name(), and a null
		// argument fails here with NullPointerException.
		String name = aggregationFunctionType.name();
		if (AggregationFunction.AVERAGE == aggregationFunctionType)
		{
			name = "Average";
		}
		else if (AggregationFunction.COUNT == aggregationFunctionType)
		{
			name = "Count";
		}
		else if (AggregationFunction.DELEGATED == aggregationFunctionType)
		{
			name = "Delegated";
		}
		else if (AggregationFunction.FIRST == aggregationFunctionType)
		{
			name = "First";
		}
		else if (AggregationFunction.LAST == aggregationFunctionType)
		{
			name = "Last";
		}
		else if (AggregationFunction.MAX == aggregationFunctionType)
		{
			name = "Max";
		}
		else if (AggregationFunction.MIN == aggregationFunctionType)
		{
			name = "Min";
		}
		else if (AggregationFunction.NONE == aggregationFunctionType)
		{
			name = "None";
		}
		else if (AggregationFunction.SUM == aggregationFunctionType)
		{
			name = "Sum";
		}
		return name;
	}
}
