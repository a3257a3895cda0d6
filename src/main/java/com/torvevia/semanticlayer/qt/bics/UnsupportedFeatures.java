/*
 * Turns filters on measures and sort objects from a query specification into settings on a BICS
 * query view. A measure filter becomes a data-cell condition: its constant operands and prompt
 * answers are parsed as doubles and added to the view. Sort objects become result-set sortings,
 * either on every row characteristic, ordered by a measure's data cell, or on the characteristic
 * behind a dimension object. Both paths share the caller's map of DimensionalBag objects keyed by
 * characteristic name, where the "Key Figures" entry holds the measure structure; the filter path
 * creates that entry when it is missing.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvDataCellCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.SingleValueAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class UnsupportedFeatures {

	/**
	 * Finds the measure's member inside the "Key Figures" bag by its unique name, attaches the
	 * comparison to the view as a cell condition, and returns that bag, the same object now stored
	 * in infos.
	 */
	static DimensionalBag translateFilterOnMeasure(BICSClient bicsClient, IQueryView queryView, BusinessObject busObj, ComparisonCondition comparison, Map<String, DimensionalBag> infos,
			List<Answer> promptAnswers) {
		// The cast requires busObj to be a Measure; any other business object throws
		// ClassCastException.
		Measure measure = (Measure) busObj;

		DimensionalBag bag = infos.get("Key Figures");

		// The new bag is stored under "Key Figures" so that later filter and sort calls reuse the
		// same bag instead of building another.
		if (bag == null) {
			bag = new DimensionalBag(bicsClient, null);
			infos.put("Key Figures", bag);
		}

		IQvCharacteristic measureCharacteristic = bag.getCharacteristic();

		String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);
		IInfoObjectMember measureMember = BICSHelpers.getFirstMemberByUniqueName(measureCharacteristic, measureName);

		translateAsCellCondition(queryView, measureMember, comparison, promptAnswers);
		return bag;
	}

	/**
	 * Builds one active condition with the EACH_INDEPENDENT drill context, converts the operands
	 * to doubles in their original order, then maps the comparison operator onto one or more
	 * data-cell conditions for the measure's cell.
	 */
	private static void translateAsCellCondition(IQueryView queryView, IInfoObjectMember measureMember, ComparisonCondition comparison, List<Answer> promptAnswers) {
		IQvCondition condition = queryView.createCondition();
		condition.setDrillContext(Condition.DrillContext.EACH_INDEPENDENT);
		condition.setActive(true);

		// The member found by unique name must be a structure member for this cast to succeed.
		IQvDataCell dataCell = queryView.getDataCell((IQvStructureMember) measureMember);

		// The slots match the operand list; an operand that is neither constant nor prompt keeps
		// 0.0, because cpt still advances, so constants "5", another kind, then "7" give [5.0,
		// 0.0, 7.0].
		double[] operands = new double[comparison.getOperands().size()];

		int cpt = 0;
		for (Operand operand : comparison.getOperands()) {
			if (operand instanceof ConstantOperand) {
				ConstantOperand constantOperand = (ConstantOperand) operand;
				// Only the first member's caption is read, and Double.valueOf throws
				// NumberFormatException when the caption is not numeric, for example "abc".
				String operandCaption = constantOperand.getMembers().get(0).getCaptionField().getString();
				operands[cpt] = Double.valueOf(operandCaption).doubleValue();
			} else if (operand instanceof QueryPromptOperand) {
				QueryPromptOperand constantOperand = (QueryPromptOperand) operand;

				Answer answer = BICSQueryGenerator.findAnswer(constantOperand.getPromptQuestion(), promptAnswers);
				Field caption = null;

				// Only single-value answers are accepted; every other answer type, or a
				// SINGLE_VALUE answer that is not a SingleValueAnswer, throws.
				switch (answer.getAnswerType()) {
				case SINGLE_VALUE:
					if (!(answer instanceof SingleValueAnswer)) {
						throw new RuntimeException("Unexpected answer");
					}

					SingleValueAnswer sva = (SingleValueAnswer) answer;
					caption = sva.getAnswerValue().getCaptionField();
					break;
				default:
					throw new RuntimeException("Unexpected answer");
				}

				operands[cpt] = Double.valueOf(caption.getString()).doubleValue();
			}

			cpt++;
		}

		IQvDataCellCondition cellCondition = condition.createDataCellCondition();
		cellCondition.setDataCell(dataCell);

		// Single-value operators take operands[0] and ignore the rest; with no operands, the
		// operator is set and no value is given.
		switch (comparison.getComparisonOperator()) {
		case EQUAL:
			cellCondition.setOperator(Condition.ConditionOperator.EQUAL);

			if (operands.length > 0) {
				double operand = operands[0];

				cellCondition.setValue(operand);
			}
			break;
		case NOT_EQUAL:
			cellCondition.setOperator(Condition.ConditionOperator.NOT_EQUAL);

			if (operands.length > 0) {
				cellCondition.setValue(operands[0]);
			}
			break;
		case GREATER:
			cellCondition.setOperator(Condition.ConditionOperator.GREATER_THAN);

			if (operands.length > 0) {
				cellCondition.setValue(operands[0]);
			}
			break;
		case GREATER_OR_EQUAL:
			cellCondition.setOperator(Condition.ConditionOperator.GREATER_EQUAL);

			if (operands.length > 0) {
				cellCondition.setValue(operands[0]);
			}
			break;
		case LESS:
			cellCondition.setOperator(Condition.ConditionOperator.LESS_THAN);

			if (operands.length > 0) {
				cellCondition.setValue(operands[0]);
			}
			break;
		case LESS_OR_EQUAL:
			cellCondition.setOperator(Condition.ConditionOperator.LESS_EQUAL);

			if (operands.length > 0) {
				cellCondition.setValue(operands[0]);
			}
			break;
		// BETWEEN uses the first two operands as bounds, so [10.0, 20.0] becomes the interval 10
		// to 20; NOT_BETWEEN works the same way.
		case BETWEEN:
			cellCondition.setOperator(Condition.ConditionOperator.BETWEEN);

			if (operands.length > 1) {
				cellCondition.setIntervall(operands[0], operands[1]);
			}
			break;
		// IS_NULL takes no value, so parsed operands are ignored.
		case IS_NULL:
			cellCondition.setOperator(Condition.ConditionOperator.IS_NULL);
			break;
		case NOT_BETWEEN:
			cellCondition.setOperator(Condition.ConditionOperator.NOT_BETWEEN);

			if (operands.length > 1) {
				cellCondition.setIntervall(operands[0], operands[1]);
			}
			break;
		// Each list value becomes its own EQUAL cell condition inside the same condition; for [1,
		// 2, 3] three cell conditions are added. After the last one the condition is registered
		// and cellCondition is nulled, so the final block does not add anything a second time.
		case IN_LIST:
			for (int i = 0; i < operands.length; ++i) {
				cellCondition.setOperator(Condition.ConditionOperator.EQUAL);
				cellCondition.setValue(operands[i]);
				condition.getDataCellConditions().add(cellCondition);

				if (i < operands.length - 1) {
					cellCondition = condition.createDataCellCondition();
					cellCondition.setDataCell(dataCell);
				} else {
					queryView.addCondition(condition);
					cellCondition = null;
				}
			}
			break;
		// Mirrors IN_LIST, but each value becomes a NOT_EQUAL cell condition.
		case NOT_IN_LIST:
			for (int i = 0; i < operands.length; ++i) {
				cellCondition.setOperator(Condition.ConditionOperator.NOT_EQUAL);
				cellCondition.setValue(operands[i]);
				condition.getDataCellConditions().add(cellCondition);

				if (i < operands.length - 1) {
					cellCondition = condition.createDataCellCondition();
					cellCondition.setDataCell(dataCell);
				} else {
					queryView.addCondition(condition);
					cellCondition = null;
				}
			}
			break;
		default:
			// A null cell condition makes the final block skip registration, so an operator not
			// listed here adds nothing to the view.
			cellCondition = null;
			break;
		}

		// if supported, add it
		if (cellCondition != null) {
			condition.getDataCellConditions().add(cellCondition);
			queryView.addCondition(condition);
		}
	}

	/**
	 * Sort objects are applied in reverse request order. When two of them set the same
	 * characteristic's sorting, the one listed first in the request is written last and so
	 * remains.
	 */
	static void translateSortObjects(IQueryView queryView, BOQuery request, QueryUniverseImpl queryUniverse, Map<String, DimensionalBag> infos, List<Answer> promptAnswers) {
		// for every SortObject, request sorting
		List<SortObject> sortObjects = new ArrayList<SortObject>(request.getSortObjects());
		Collections.reverse(sortObjects);
		for (SortObject sortObject : sortObjects) {
			Sorting.Direction qvDirection = null;

			// Only ascending and descending map to a BICS direction; other sort types skip the
			// object.
			switch (sortObject.getSortType()) {
			case ASCENDING:
				qvDirection = Sorting.Direction.ASCENDING;
				break;
			case DESCENDING:
				qvDirection = Sorting.Direction.DESCENDING;
				break;
			default:
				continue; // unsupported
			}

			if (qvDirection == null) {
				continue; // unsupported
			}

			BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, sortObject.getIdentifier());

			// A measure sort is applied to every row characteristic that supports result-set
			// sorting, each ordered by the measure's data cell.
			if (busObj instanceof Measure) {
				Measure measure = (Measure) busObj;

				DimensionalBag info = infos.get("Key Figures");

				IQvCharacteristic measureCharacteristic = info.getCharacteristic();

				String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);
				IInfoObjectMember measureMember = BICSHelpers.getFirstMemberByUniqueName(measureCharacteristic, measureName);

				// Only a structure member has a data cell; any other member gives null, and this
				// sort object is then skipped.
				IQvDataCell dataCell = measureMember instanceof IQvStructureMember ? queryView.getDataCell((IQvStructureMember) measureMember) : null;

				if (dataCell == null) {
					continue;

				} else {
					for (IQvCharacteristic rowCharacteristic : queryView.getRowsAxis().getCharacteristics()) {
						if (!rowCharacteristic.supportsResultSetSorting()) {
							continue;
						}

						// The hierarchy's sorting is used when a hierarchy is assigned, otherwise
						// the characteristic's flat result-set sorting.
						IQvSorting sorting = (IQvSorting) (rowCharacteristic.isHierarchyAssigned() ? rowCharacteristic.getHierarchy().getResultSetSorting() : rowCharacteristic.getResultSetSorting());

						sorting.setDirection(qvDirection);
						sorting.setSortByDataCell(dataCell);
					}
				}
			} else {
				// sort characteristic via resultset

				IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(queryView, busObj);

				// skip characteristics that don't support result set sorting
				if (!characteristic.supportsResultSetSorting()) {
					continue;
				}

				String characteristicName = characteristic.getName();
				// The bag is looked up by characteristic name; sorting is requested only when the
				// characteristic is among the result objects and its value retrieval was not
				// stripped.
				DimensionalBag bag = infos.get(characteristicName);

				// check if characteristic is in selectable-objects
				if (bag.isInResultObjects()) {
					// check if retrieval of values was not stripped.
					if (bag.isStripped()) {
						continue;
					}

					requestSort(characteristic, qvDirection, busObj);
				} else {
					continue; // characteristic can't be sorted
				}
			}

			switch (sortObject.getSortType()) {
			case ASCENDING:
				break;
			case DESCENDING:
				break;
			}
		}
	}

	/**
	 * Sets the direction, then chooses what to sort by: for an Attribute, the OLAP binding
	 * expression is parsed as characteristic name, one separator character, one presentation
	 * digit, then a technical name. With name "CUST" and expression "CUST.2CITY", formattedName is
	 * "2CITY", the index is 2 and the technical name is "CITY". Since that differs from "CUST",
	 * the members are sorted by the CITY attribute.
	 */
	private static void requestSort(IQvCharacteristic characteristic, Sorting.Direction direction, BusinessObject busObj) {
		IQvSorting sorting = (IQvSorting) (characteristic.isHierarchyAssigned() ? characteristic.getHierarchy().getResultSetSorting() : characteristic.getResultSetSorting());
		sorting.setDirection(direction);

		if (busObj instanceof Attribute) {
			Attribute attribute = (Attribute) busObj;
			String expression = BindingHelper.getOLAPBinding(attribute).getExpression();

			String formattedName = expression.substring(characteristic.getName().length() + 1);
			// Only a single digit is read, and parseInt throws NumberFormatException if that
			// character is not a digit.
			int presentationIndex = Integer.parseInt(formattedName.substring(0, 1));
			Presentation presentation = BICSHelpers.indexToPresentation(presentationIndex);

			String technicalName = formattedName.substring(1);

			if (characteristic.getName().equals(technicalName)) {
				sorting.setSortByMembersPresentation(characteristic, presentation);
			} else {
				IAttribute bicsAttribute = characteristic.getAttribute(technicalName);

				// If the characteristic has no such attribute, the method returns with only the
				// direction set.
				if (bicsAttribute == null) {
					return;
				}

				sorting.setSortByMembersPresentation(bicsAttribute, presentation);
			}
		} else {
			// Non-attribute objects, such as dimensions, fall back to the default sort order with
			// the chosen direction.
			sorting.setSortByDefault();
		}
	}

	private UnsupportedFeatures() {
		// avoid instantiation
	}
}
