package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Helpers {

	/**
	 * Checks whether a given variable is a hierarchy node variable or not.
	 * Useful for variables of type CharacteristicMemberVariable.
	 * 
	 * @param bicsVariable
	 *            interface for variables wrapping a characteristic member
	 *            object.
	 * @return true if the variable has the hierarchy node sub type
	 */
	public static boolean isHNV(final IProcessorVariable bicsVariable) {

		// The sub type is read only after hasVariableSubType() confirms one is present.
		return (bicsVariable.hasVariableSubType()
				&& (bicsVariable.getVariableSubType() == VariableSubType.HIERARCHY_NODE));
	}

	/**
	 * Returns SINGLE_VALUE for any variable that is not an ICharacteristicMemberVariable, and
	 * NOT_SUPPORTED when its characteristic has no selection state. Otherwise the type comes from
	 * the selection capabilities.
	 */
	public static SelectionType getOriginalVariableSelectionType(final IProcessorVariable bicsVariable,
			final boolean useComplex) {
		SelectionType selectionType = SelectionType.SINGLE_VALUE;

		if (bicsVariable instanceof ICharacteristicMemberVariable) {
			final ICharacteristicMemberVariable cmv = (ICharacteristicMemberVariable) bicsVariable;
			// The cast assumes the characteristic of a member variable is always an
			// IVariableCharacteristic; any other type throws ClassCastException.
			final IVariableCharacteristic variableCharacteristic = (IVariableCharacteristic) cmv.getCharacteristic();
			if (!variableCharacteristic.supportsSelectionState()) {
				selectionType = SelectionType.NOT_SUPPORTED;
			} else {
				final ISelectionCapabilities capabilities = variableCharacteristic.getSelectionStateCapabilities();
				selectionType = adaptSelectionType(BICSSelectionCapabilities.Adapter.adapt(capabilities), useComplex);
			}
		}

		return selectionType;
	}

	/**
	 * Both steps read variableComplexSelectionUse() from the same runtime config, so the original
	 * and mapped types are derived with the same flag.
	 */
	public static SelectionType getMappedVariableSelectionType(final IProcessorVariable bicsVariable,
			final BICSClient client) {

		final SelectionType originalSelectionType = getOriginalVariableSelectionType(bicsVariable,
				client.getBicsRuntimeConfig().variableComplexSelectionUse());
		final SelectionType mappedVariableSelectionType = mapSelectionType(originalSelectionType, client);

		return mappedVariableSelectionType;
	}

	/**
	 * NOT_SUPPORTED, which getOriginalVariableSelectionType can return, stays NOT_SUPPORTED; a
	 * null type throws NullPointerException.
	 */
	private static SelectionType mapSelectionType(final SelectionType bicsSelectionType, final BICSClient client) {

		final boolean useComplex = client.getBicsRuntimeConfig().variableComplexSelectionUse();
		final BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping = client
				.getBicsRuntimeConfig().variableComplexSelectionMapping();

		SelectionType retVal;

		switch (bicsSelectionType) {
		case SINGLE_VALUE:
			retVal = SelectionType.SINGLE_VALUE;
			break;
		case COMPLEX_SELECTION:
			retVal = SelectionType.COMPLEX_SELECTION;
			// Without the complex flag, a complex selection is downgraded to the configured
			// mapping target. Only MULTI_VALUE and INTERVAL are accepted; any other mapping
			// throws.
			if (!useComplex) {
				if (BICSRuntimeConfig.VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping)) {
					retVal = SelectionType.MULTIPLE_VALUES;
				}

				else if (BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping)) {
					retVal = SelectionType.INTERVAL;
				}

				else {
					throw new IllegalArgumentException(
							"Not supported variable mapping target : " + variableComplexSelectionMapping);
				}
			}
			break;
		case INTERVAL:
			retVal = SelectionType.INTERVAL;
			break;
		case MULTIPLE_VALUES:
			retVal = SelectionType.MULTIPLE_VALUES;
			// With the complex flag, multiple values are widened to a complex selection;
			// SINGLE_VALUE and INTERVAL pass through unchanged.
			if (useComplex) {
				retVal = SelectionType.COMPLEX_SELECTION;
			}
			break;
		case NOT_SUPPORTED:
			retVal = SelectionType.NOT_SUPPORTED;
			break;
		default:
			throw new IllegalArgumentException("Unexpected selection type : " + bicsSelectionType);
		}

		return retVal;
	}

	/**
	 * Derives the selection type from the selection capabilities.
	 * 
	 * @param capabilities
	 *            the selection capabilities
	 * @param useComplex
	 *            whether the complex type is used for answers
	 * @return the selection type
	 */
	public static SelectionType adaptSelectionType(final BICSSelectionCapabilities capabilities,
			final boolean useComplex) {
		SelectionType selectionType;
		// Not only filtered characteristics are processed here
		// but also InputFields, which can have several selection options,
		// depending on the definition ("flexible interaction")
		if (useComplex) {
			/**
			 * Behaviour when "use complex type for answer" flag is set. Default
			 * selection type = "ComplexSelection".
			 */
			selectionType = SelectionType.COMPLEX_SELECTION;
			// The branch order matters. With the flag set, a narrower type is chosen only when
			// ranges are not supported and at most one of interval or multiple components is. For
			// example, interval plus multiple components stays COMPLEX_SELECTION.
			if (capabilities.supportsInterval() && !capabilities.supportsMultipleComponents()
					&& !capabilities.supportsRange()) {
				// intervals
				selectionType = SelectionType.INTERVAL;
			} else if (capabilities.supportsMultipleComponents() && !capabilities.supportsRange()
					&& !capabilities.supportsInterval()) {
				// multiple single member
				selectionType = SelectionType.MULTIPLE_VALUES;
			} else if (capabilities.supportsSingleMember() && !capabilities.supportsRange()
					&& !capabilities.supportsInterval()) {
				// regular values
				selectionType = SelectionType.SINGLE_VALUE;
			} else if (capabilities.supportsNodeSelection() && !capabilities.supportsRange()
					&& !capabilities.supportsInterval()) {
				// hierarchy members
				selectionType = SelectionType.SINGLE_VALUE;
			}
		} else {
			/**
			 * Behaviour when "use complex type for answer" flag is not set.
			 * Default selection type = "SingleValue".
			 */
			selectionType = SelectionType.SINGLE_VALUE;
			// Without the flag, range support alone does not give a complex selection; it also
			// needs multiple components. Interval is tested before multiple components, so
			// capabilities with both yield INTERVAL, not MULTIPLE_VALUES.
			if (capabilities.supportsRange() && capabilities.supportsMultipleComponents()) {

				// ranges with multiple components
				selectionType = SelectionType.COMPLEX_SELECTION;
			} else if (capabilities.supportsInterval()) {

				// intervals
				selectionType = SelectionType.INTERVAL;
			} else if (capabilities.supportsMultipleComponents()) {

				// multiple single member
				selectionType = SelectionType.MULTIPLE_VALUES;
			} else if (capabilities.supportsNodeSelection() || capabilities.supportsSingleMember()) {

				// regular values or hierarchy members
				selectionType = SelectionType.SINGLE_VALUE;
			}
		}
		return selectionType;
	}

	// --- Variable Answer Helpers: static builder methods.
	//

	public static IAnswer buildSkippedAnswer(final IVariable variable) {
		return VariableAnswer.buildSkippedAnswer(variable);
	}

	public static IAnswer buildSingleAnswer(final IVariable var, final String valueAsString) {
		return VariableAnswer.buildSingleAnswer(var, valueAsString);
	}

	public static IAnswer buildSingleAnswer(final String variableName, final String valueAsString) {
		return VariableAnswer.buildSingleAnswer(variableName, valueAsString);
	}

	public static IAnswer buildIntervalAnswer(final String variableName, final String low, final String high) {
		return VariableAnswer.buildIntervalAnswer(variableName, low, high);
	}

	public static IAnswer buildMultipleAnswer(final String variableName, final Collection<String> variableValues) {
		return VariableAnswer.buildMultipleAnswer(variableName, variableValues);
	}

	/**
	 * Returns the measures selected in the selection state of the structure,
	 * or all measures when there is no selection state.
	 * 
	 * @param structure
	 *            the structure
	 * @return selected measures in a list
	 */
	public static List<BICSStructureMember> getSelectedMeasures(BICSStructure structure) {
		// The list can hold duplicates: a member selected directly and also as a descendant of a
		// selected node is added twice.
		final List<BICSStructureMember> selectedMeasures = new ArrayList<BICSStructureMember>();
		final BICSComponentList selection = structure.getSelectionState();

		// Selected measures can only be got from selection state of the
		// structure
		if (selection != null && !selection.getComponents().isEmpty()) {
			try {
				final List<BICSStructureMember> toRemoveMeasures = new ArrayList<BICSStructureMember>();

				for (BICSComponent component : selection.getComponents()) {
					// Null entries in the selection are skipped rather than failing the whole
					// parse.
					if (component == null) {
						continue;
					}
					BICSInfoObjectMember member;
					if (Selection.ComponentType.SINGLE_MEMBER.equals(component.getType())) {
						member = component.getSingleMember();
					} else if (Selection.ComponentType.RANGE.equals(component.getType())) {
						// For a range, only its low value counts, and only for the EQUAL operator;
						// other operators are ignored.
						member = ((BICSRange) component).getLow();
						if (!Selection.RangeOperator.EQUAL.equals(((BICSRange) component).getOperator())) {
							continue;
						}
						// Excluding ranges are collected and removed after the loop, so an
						// exclusion wins regardless of where it appears in the selection.
						if (!Selection.RangeSign.INCLUDING.equals(((BICSRange) component).getSign())) {
							if (member instanceof BICSStructureMember) {
								toRemoveMeasures.add((BICSStructureMember) member);
							}
							continue;
						}
					} else {
						// Component types other than single member and range contribute nothing.
						continue;
					}
					if (member instanceof BICSStructureMember) {
						selectedMeasures.add((BICSStructureMember) member);
						// A selected node also selects all its descendants
						if (member.getType().isNode()) {
							selectedMeasures.addAll(getDescendants((BICSStructureNode) member));
						}
					}
				}
				// List.removeAll drops every occurrence, including copies added as descendants of
				// a selected node.
				selectedMeasures.removeAll(toRemoveMeasures);

			} catch (Exception e) {
				// Parse failure in some way, return all measures.
				DevTrace.Info(e, "Exception when processing selected Measures of QueryView, return all measures.");
				// Partial results are discarded before falling back to all structure members, so
				// the caller never gets a mix.
				selectedMeasures.clear();
				for (final BICSInfoObjectMember member : (structure).getMembers()) {
					if (member instanceof BICSStructureMember) {
						selectedMeasures.add((BICSStructureMember) member);
					}
				}
			}
		} else {
			for (final BICSInfoObjectMember member : (structure).getMembers()) {
				if (member instanceof BICSStructureMember) {
					selectedMeasures.add((BICSStructureMember) member);
				}
			}

		}

		return selectedMeasures;
	}

	/**
	 * Returns all BICS structure members below the node, nodes as well as
	 * leaves, at any depth.
	 * 
	 * @param node
	 *            the structure node
	 * @return descendants
	 */
	private static List<BICSStructureMember> getDescendants(final BICSStructureNode node) {
		// The order is depth first, with each node listed before its own children. Recursion depth
		// equals the depth of the tree. Every child is cast to BICSStructureMember.
		final List<BICSStructureMember> descendants = new ArrayList<BICSStructureMember>();

		for (final BICSCharacteristicMember member : (node).getChildren()) {
			if (member.getType().isNode()) {
				final BICSStructureNode stNode = (BICSStructureNode) member;
				descendants.add((BICSStructureMember)member);
				descendants.addAll(getDescendants(stNode));
			} else {
				descendants.add((BICSStructureMember) member);
			}
		}
		return descendants;

	}

	private Helpers() {
		// Helper class - never instantiate.
	}

}
