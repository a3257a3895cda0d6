/*
 * Converts a BICS variable into a BWVariable for the OLAP layer. buildBWVariable first collects a
 * property list: catalog and cube names, the names and text, the default input string (with "#"
 * and "!#" tokens removed on HANA), flags, the mapped variable and data types and the selection
 * type. It then constructs the BWVariable and fills its default answers from the variable's
 * characteristic selection. The converter for those answers is chosen by the same selection type,
 * computed a second time from the same config flag. shouldSkipVariable is a separate filter for
 * variables that cannot take a string input or a selection state.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.RangeOperator;
import com.torvevia.mds.olap.metadata.enums.RangeSign;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.OlapEntityHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtHierarchyVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private holder of static conversion helpers; the private constructor keeps it from being
 * instantiated.
 */
final class VariableHelpers
{
	/**
	 * Marks a value to drop: HANA input-string tokens and complex components equal to it are
	 * removed, and so are date members or date interval bounds whose text equals it.
	 */
	private static final String NOT_ASSIGNED = "#";
	/**
	 * Dropped only on HANA paths, from the input-string tokens and from complex-selection
	 * component input strings; date checks compare against NOT_ASSIGNED alone.
	 */
	private static final String NOT_ASSIGNED_ = "!#";

	/**
	 * Properties are added in a fixed order and the BWVariable is built from them; default answers
	 * are appended afterwards through the new object's getDefaultAnswers list, so construction
	 * must come first. Exceptions from getOlapVariableType are not caught here and leave the
	 * method.
	 */
	static BWVariable buildBWVariable(BICSClient bicsClient, ICube cube, BICSVariable bicsVariable)
	{
		// CAT_NAM refers to the catalog name; it is taken from the cube rather than
		// from the bicsClient.
		String catalogName = cube.getStringProperty("CAT_NAM");
		// The cube's own name becomes CUBE_NAM; TECH_NAME, CAPTION and UID below come from the
		// BICS variable.
		String cubeName = cube.getName();

		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		// properties from the cube
		properties.add(OlapEntityHelpers.createOlapProperty("CAT_NAM",
				catalogName));
		properties.add(OlapEntityHelpers.createOlapProperty("CUBE_NAM", cubeName));
		// properties specific to BICS but with BW variable names
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.TECH_NAME.name(), bicsVariable.getTechnicalName()));
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.CAPTION.name(), bicsVariable.getText()));
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.UID.name(),
				bicsVariable.getName()));

		// DEFAULT_ANSWER is only present when the variable has an input string; on HANA it is the
		// cleaned string, otherwise it is passed through unchanged.
		if (bicsVariable.hasInputString())
		{
			String inputString = bicsVariable.getInputString();
			if (bicsClient.isHana())
			{
				// Splitting needs the exact "; " separator, e.g. "A; #; B; !#" gives ["A", "#",
				// "B", "!#"] and is rebuilt as "A; B"; "A;#" without the space stays one token and
				// is kept.
				String[] token = inputString.split("; ");
				inputString = "";
				// The separator is only written before a kept token that follows another kept one,
				// so "#; A" becomes "A" rather than "; A"; if every token is dropped the property
				// is still added as an empty string.
				boolean firstKept = true;

				for (int i = 0; i < token.length; i++)
				{
					if (!token[i].equals(NOT_ASSIGNED) && !token[i].equals(NOT_ASSIGNED_))
					{
						if (!firstKept)
						{
							inputString += "; ";
						}
						inputString += token[i];
						firstKept = false;
					}
				}
			}
			properties.add(OlapEntityHelpers.createOlapProperty(
					BWVariable.BWPropertyName.DEFAULT_ANSWER.name(), inputString));
		}

		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.IS_STATEVARIABLE.name(), bicsVariable.isStateVariable()));
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.PRIORITY.name(), bicsVariable.getProcessingPriority()));
		// processing type, exception type and description are not mapped
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.VARIABLE_TYPE.name(), getOlapVariableType(bicsVariable)
						.name()));
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.DATA_TYPE.name(), getOlapDataType(bicsVariable).name()));

		// Member variables report their reference characteristic and whether it has a hierarchy
		// assigned; hierarchy variables report the reference characteristic only when it is
		// non-null; other variable kinds add neither property.
		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			properties.add(OlapEntityHelpers
					.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(),
							cmv.getCharacteristicName()));
			properties.add(OlapEntityHelpers.createOlapProperty(
					BWVariable.BWPropertyName.IS_HIERARCHICAL.name(), cmv.getCharacteristic()
							.isHierarchyAssigned()));
		}
		else if (bicsVariable instanceof BICSHierarchyVariable)
		{ // hierarchy
			BICSHierarchyVariable hv = (BICSHierarchyVariable) bicsVariable;
			String referenceCharacteristicName = hv.getCharacteristicName();
			if (null != referenceCharacteristicName)
			{
				properties.add(OlapEntityHelpers.createOlapProperty(
						BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(),
						hv.getCharacteristicName()));
			}
		}

		// Read once here and used only for the two hierarchy classes below.
		boolean hierarchyVariableAlwaysMandatory = bicsClient.getBicsRuntimeConfig().hierarchyVariableAlwaysMandatory();

		BWVariable.EntryType entryType;

		// With the config flag set, only RtHierarchyVariable and DtHierarchyVariable are forced to
		// MANDATORY whatever isMandatory says; every other variable follows isMandatory.
		if (((bicsVariable instanceof RtHierarchyVariable) || (bicsVariable instanceof DtHierarchyVariable)) && hierarchyVariableAlwaysMandatory)
		{
			entryType = BWVariable.EntryType.MANDATORY;
		}
		else
		{
			entryType = (bicsVariable.isMandatory() ? BWVariable.EntryType.MANDATORY: BWVariable.EntryType.OPTIONAL);
		}

		// The entry type is stored as its enum ordinal, so reordering the EntryType constants
		// changes the number sent.
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.ENTRY_TYPE.name(), entryType.ordinal()));

		// IS_MULTIPLE is stored as the string "true" or "false", not as a boolean.
		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.IS_MULTIPLE.name(), isMultiLine(bicsVariable)));

		// The same runtime flag is passed again in addDefaultAnswers, so both calls yield the same
		// selection type for a given variable.
		SelectionType selectionType = getSelectionType(bicsVariable,
				bicsClient.getBicsRuntimeConfig().variableComplexSelectionUse());

		properties.add(OlapEntityHelpers.createOlapProperty(
				BWVariable.BWPropertyName.SELECTION_TYPE.name(),
				SelectionType.intValue(selectionType)));

		// ------ This is specific to BICS
		if (selectionType == SelectionType.COMPLEX_SELECTION)
		{
			// ANSWER_TYPE is added only for complex selections; getAnswerType gives 1 for
			// interval-only capabilities and 2 otherwise.
			properties.add(OlapEntityHelpers.createOlapProperty("ANSWER_TYPE",
					getAnswerType(bicsVariable)));
		}

		// Technical name and text are each passed twice, in this order, together with the
		// collected properties.
		BWVariable bwVariable = new BWVariableImpl(bicsClient, cube, bicsVariable.getTechnicalName(), 
				bicsVariable.getText(), bicsVariable.getText(), bicsVariable.getTechnicalName(),
				properties);

		// May add several answers, or none when there is neither a non-empty selection nor a
		// non-empty input string.
		addDefaultAnswers(bicsClient, bwVariable, bicsVariable);

		return bwVariable;
	}

	/**
	 * Returns true to skip a variable that cannot take a string input, or a member variable whose
	 * characteristic has no selection state. Kept member variables are therefore those whose
	 * selection-state capabilities getSelectionType, getAnswerType and isMultiLine read.
	 */
	static boolean shouldSkipVariable(BICSVariable bicsVariable)
	{

		if (!bicsVariable.supportsStringInput())
		{
			return true;
		}

		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{ // member
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
			if (!variableCharacteristic.supportsSelectionState())
			{
				return true;
			}
		}

		// all other cases: return false to include the variable
		return false;
	}

	// *************************** internal ********************************
	private static SelectionType getSelectionType(BICSVariable bicsVariable, boolean useComplex)
	{
		// Non-member variables always get SINGLE_VALUE; for member variables the characteristic's
		// selection capabilities and the complex-selection flag decide.
		SelectionType selectionType = SelectionType.SINGLE_VALUE;
		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
			BICSSelectionCapabilities capabilities = variableCharacteristic
					.getSelectionStateCapabilities();
			selectionType = Helpers.adaptSelectionType(capabilities, useComplex);
		}
		return selectionType;
	}

	/**
	 * Called only when the selection type is COMPLEX_SELECTION. For example, intervals supported
	 * with ranges unsupported yields 1; intervals plus ranges, or any non-member variable, yields
	 * 2.
	 */
	private static int getAnswerType(BICSVariable bicsVariable)
	{
		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
			BICSSelectionCapabilities capabilities = variableCharacteristic
					.getSelectionStateCapabilities();
			if (capabilities.supportsInterval() && !capabilities.supportsRange())
			{
				return 1;
			}
		}
		// single value or multi value
		return 2;
	}

	/**
	 * Returns "true" exactly when the characteristic supports multiple components. The
	 * node-selection and single-member branches keep "false", as do non-member variables.
	 */
	private static String isMultiLine(BICSVariable bicsVariable)
	{
		String ret = "false";
		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			BICSVariableCharacteristic variableCharacteristic = cmv.getCharacteristic();
			BICSSelectionCapabilities capabilities = variableCharacteristic
					.getSelectionStateCapabilities();

			if (capabilities.supportsMultipleComponents())
			{
				ret = "true";
			}
			else if (capabilities.supportsNodeSelection())
			{
				ret = "false";
			}
			else if (capabilities.supportsSingleMember())
			{
				ret = "false";
			}
		}
		return ret;
	}

	/**
	 * Returns the selection only for a member variable whose selection is a characteristic
	 * selection, which is cast to BICSComponentList. Otherwise it returns null, and
	 * addDefaultAnswers then falls back to the input string.
	 */
	private static BICSComponentList getDefaultAnswerSelection(BICSVariable bicsVariable)
	{
		BICSComponentList defaultAnswerSelection = null;

		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			BICSCharacteristicMemberVariable cmv = (BICSCharacteristicMemberVariable) bicsVariable;
			BICSComponent selection = cmv.getSelection();
			if ((null != selection)
					&& (selection.getType() == Selection.ComponentType.CHARACTERISTIC_SELECTION))
			{
				defaultAnswerSelection = (BICSComponentList) selection;
			}
		}

		return defaultAnswerSelection;
	}

	/**
	 * Member variables map to HIERARCHY_NODE or MEMBER by subtype. For the rest the numeric check
	 * runs before the hierarchy instanceof test, so a hierarchy variable typed DOUBLE or INTEGER
	 * becomes NUMERIC. OBJECT also maps to HIERARCHY, and any other type throws.
	 */
	private static VariableType getOlapVariableType(BICSVariable bicsVariable)
	{
		VariableType olapVariableType;
		if (bicsVariable instanceof BICSCharacteristicMemberVariable)
		{
			if (bicsVariable.hasSubType()
					&& bicsVariable.getSubType() == VariableSubType.HIERARCHY_NODE)
			{
				olapVariableType = VariableType.HIERARCHY_NODE;
			}
			else
			{
				olapVariableType = VariableType.MEMBER;
			}
		}
		else
		{
			com.sap.ip.bi.base.application.variables.VariableType type = bicsVariable.getType();
			if (com.sap.ip.bi.base.application.variables.VariableType.DOUBLE.equals(type)
					|| com.sap.ip.bi.base.application.variables.VariableType.INTEGER.equals(type))
			{
				olapVariableType = VariableType.NUMERIC;
			}
			else if (bicsVariable instanceof BICSHierarchyVariable)
			{
				olapVariableType = VariableType.HIERARCHY;
			}
			else if (com.sap.ip.bi.base.application.variables.VariableType.TEXT.equals(type))
			{
				olapVariableType = VariableType.TEXT;
			}
			else if (com.sap.ip.bi.base.application.variables.VariableType.PASSWORD.equals(type))
			{
				olapVariableType = VariableType.PASSWORD;
			}
			else if (com.sap.ip.bi.base.application.variables.VariableType.OBJECT.equals(type))
			{
				olapVariableType = VariableType.HIERARCHY;
			}
			else
			{
				throw new UnsupportedOperationException("Unsupported variable type "
						+ type.getName() + " for " + bicsVariable.getTechnicalName());
			}
		}

		return olapVariableType;
	}

	/**
	 * Both string value types map to CHARACTER; any type not listed yields NOT_SUPPORTED instead
	 * of throwing. A DATE result is what turns on the "#" skipping in the converters.
	 */
	private static VariableDataType getOlapDataType(BICSVariable bicsVariable)
	{
		ValueType bicsType = bicsVariable.getValueType();

		if (ValueType.CALENDAR_DAY == bicsType)
		{
			return VariableDataType.DATE;
		}
		else if (ValueType.UPPER_CASE_STRING == bicsType)
		{
			return VariableDataType.CHARACTER;
		}
		else if (ValueType.STRING == bicsType)
		{
			return VariableDataType.CHARACTER;
		}
		else if (ValueType.DOUBLE == bicsType)
		{
			return VariableDataType.NUMBER;
		}

		return VariableDataType.NOT_SUPPORTED;
	}

	/**
	 * Chooses a converter for the default-answer selection by selection type. If there is no
	 * selection, or it has no components, it uses the variable's input string instead.
	 */
	private static void addDefaultAnswers(BICSClient bicsClient, BWVariable bwVariable,
			BICSVariable bicsVariable)
	{
		BICSComponentList defaultAnswerSelection = getDefaultAnswerSelection(bicsVariable);
		SelectionType selectionType = getSelectionType(bicsVariable, bicsClient
				.getBicsRuntimeConfig().variableComplexSelectionUse());
		// An empty component list goes to the input-string branch below, just like a missing
		// selection.
		if (null != defaultAnswerSelection && defaultAnswerSelection.getComponents().size() > 0)
		{
			try
			{
				// No default branch: a selection type not listed here adds no answers.
				switch (selectionType)
				{
					case SINGLE_VALUE:
					{
						convertToSingleValue(bwVariable, bicsVariable, defaultAnswerSelection);
						break;
					}
					case INTERVAL:
					{
						convertToIntervalValue(bicsClient, bwVariable, bicsVariable,
								defaultAnswerSelection);
						break;
					}
					// Multiple values reuse the single-value converter, giving one Equal/Including
					// answer per component.
					case MULTIPLE_VALUES:
					{
						convertToSingleValue(bwVariable, bicsVariable, defaultAnswerSelection);
						break;
					}
					case COMPLEX_SELECTION:
					{

						if (bicsClient.getBicsRuntimeConfig().variableComplexSelectionUse())
						{
							// send back the SelectionState as is
							convertToComplexValue(bicsClient, bwVariable, bicsVariable,
									defaultAnswerSelection);
						}
						else
						{
							// Complex Selection doesn't exist in SelectionType, map it to something
							// else
							BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping = bicsClient
									.getBicsRuntimeConfig().variableComplexSelectionMapping();
							// With INTERVAL mapping, one component is converted as an interval.
							// With several components, a single answer carries the whole input
							// string and the selection's display string.
							if ((BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL
									.equals(variableComplexSelectionMapping)))
							{
								if (defaultAnswerSelection.getComponents().size() == 1)
								{
									convertToIntervalValue(bicsClient, bwVariable, bicsVariable,
											defaultAnswerSelection);
								}
								else
								{
									// multi-valued complex selection: keep the whole input string
									DefaultAnswer aDefaultAnswer = new DefaultAnswer(
											bicsVariable.getInputString(),
											defaultAnswerSelection.getDisplayString(true));
									bwVariable.getDefaultAnswers().add(aDefaultAnswer);
								}

							}
							else
							{
								// defaults to multiple selection
								convertToSingleValue(bwVariable, bicsVariable,
										defaultAnswerSelection);
							}

						}
						break;
					}
				}
			}
			catch (Exception e)
			{
				// catching all exceptions
				DevTrace.Error(e, "Exception while parsing default answers for Variable "
						+ bwVariable.getName());
				// Everything the chosen converter raised lands here, after it may have appended
				// some answers.
				DevTrace.Path("Variable " + bwVariable.getName()
						+ " has incompletely supported SelectionState.\n" + "SELECTION_STATE :"
						+ defaultAnswerSelection.getDisplayString(true));
				// Clearing drops answers already added for part of the components, so only the
				// single fallback answer built from the input string remains.
				bwVariable.getDefaultAnswers().clear();
				DefaultAnswer aDefaultAnswer = new DefaultAnswer(bicsVariable.getInputString(),
						defaultAnswerSelection.getDisplayString(true));
				bwVariable.getDefaultAnswers().add(aDefaultAnswer);
			}
		}
		else
		{
			// Without a usable selection, a non-empty input string gives exactly one answer. For
			// hierarchy variables it is paired with the hierarchy description; otherwise the
			// formatted value serves as both key and text.
			if (bicsVariable.hasInputString() && bicsVariable.getInputString().length() > 0)
			{
				if (bicsVariable instanceof BICSHierarchyVariable)
				{
					BICSHierarchyVariable hv = (BICSHierarchyVariable) bicsVariable;
					DefaultAnswer aDefaultAnswer = new DefaultAnswer(hv.getInputString(),
							hv.getHierarchyDescription());
					bwVariable.getDefaultAnswers().add(aDefaultAnswer);
				}
				else
				{
					String valueString = bicsVariable.getFormattedValue();
					DefaultAnswer aDefaultAnswer = new DefaultAnswer(valueString, valueString);
					bwVariable.getDefaultAnswers().add(aDefaultAnswer);
				}
			}
		}

	}

	/**
	 * Flattens every component to one Equal/Including answer. Single members use their unique name
	 * and text. Intervals, ranges, and members whose getSingleMember throws
	 * UnsupportedOperationException use the component's input and display strings instead.
	 */
	private static void convertToSingleValue(BWVariable bwVariable, BICSVariable bicsVariable,
			BICSComponentList defaultAnswerSelection) throws UnsupportedOperationException
	{
		for (BICSComponent currentComponent : defaultAnswerSelection.getComponents())
		{
			Selection.ComponentType componentType = currentComponent.getType();
			if (Selection.ComponentType.SINGLE_MEMBER.equals(componentType))
			{
				BICSInfoObjectMember singleMember = null;
				try
				{
					singleMember = currentComponent.getSingleMember();
				}
				catch (UnsupportedOperationException e)
				{
					// fallback to input string
				}

				// case if it's date and the text is "#" , we ignore this one
				if (null != singleMember)
				{
					// Only checked when the member was resolved; a date member with text "#" adds
					// nothing, while an unresolved member still falls back to its input string.
					if ((getOlapDataType(bicsVariable) == VariableDataType.DATE)
							&& (singleMember.getText().equals(NOT_ASSIGNED)))
					{
						continue;
					}
				}

				DefaultAnswer anAnswerValue;
				if (null != singleMember)
				{
					String key = BICSHelpers.getUniqueName(singleMember);
					anAnswerValue = new DefaultAnswer(key, singleMember.getText(),
							RangeOperator.Equal, RangeSign.Including);
				}
				else
				{ // fall back to input string
					anAnswerValue = new DefaultAnswer(currentComponent.getInputString(),
							currentComponent.getDisplayString(true), RangeOperator.Equal,
							RangeSign.Including);
				}
				bwVariable.getDefaultAnswers().add(anAnswerValue);
				continue;
			}

			// Reached for every non-single-member component, so interval and range operators are
			// not kept here.
			DefaultAnswer anAnswerValue = new DefaultAnswer(currentComponent.getInputString(),
					currentComponent.getDisplayString(true), RangeOperator.Equal,
					RangeSign.Including);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
	}

	/**
	 * Keeps each component's operator. Single members become Equal/Including, intervals become
	 * Between/Including, ranges go through addRangeComplex, and component types not handled here
	 * add nothing. On HANA, components whose input string is "#" or "!#" are dropped before any
	 * other check.
	 */
	private static void convertToComplexValue(BICSClient bicsClient, BWVariable bwVariable,
			BICSVariable bicsVariable, BICSComponentList defaultAnswerSelection)

	{
		for (BICSComponent currentComponent : defaultAnswerSelection.getComponents())
		{
			Selection.ComponentType componentType = currentComponent.getType();

			if (bicsClient.isHana()) // remove #, !# values from HANA
			{
				if (currentComponent.getInputString().equals(NOT_ASSIGNED)
						|| currentComponent.getInputString().equals(NOT_ASSIGNED_))
				{
					continue;
				}
			}

			if (Selection.ComponentType.SINGLE_MEMBER.equals(componentType))
			{
				BICSInfoObjectMember singleMember = null;
				try
				{
					singleMember = currentComponent.getSingleMember();
				}
				catch (UnsupportedOperationException e)
				{
					// fallback to input string
				}

				// case if it's date and the text is "#" , we ignore this one
				if (null != singleMember)
				{
					// Same date "#" rule as convertToSingleValue: it applies only to a resolved
					// member.
					if ((getOlapDataType(bicsVariable) == VariableDataType.DATE)
							&& (singleMember.getText().equals(NOT_ASSIGNED)))
					{
						continue;
					}
				}

				DefaultAnswer anAnswerValue;
				if (null != singleMember)
				{
					String key = BICSHelpers.getUniqueName(singleMember);
					anAnswerValue = new DefaultAnswer(key, singleMember.getText(),
							RangeOperator.Equal, RangeSign.Including);
				}
				else
				{ // fall back to input string
					anAnswerValue = new DefaultAnswer(currentComponent.getInputString(),
							currentComponent.getDisplayString(true), RangeOperator.Equal,
							RangeSign.Including);
				}
				bwVariable.getDefaultAnswers().add(anAnswerValue);

				continue;
			}

			// The casts to BICSInterval rely on the INTERVAL component type; for date variables a
			// component is skipped if either bound's text is "#".
			if (Selection.ComponentType.INTERVAL.equals(componentType))
			{
				// case if it's date and the text is "#" , we ignore this one
				if ((getOlapDataType(bicsVariable) == VariableDataType.DATE)
						&& (((BICSInterval) currentComponent).getLow().getText()
								.equals(NOT_ASSIGNED) || ((BICSInterval) currentComponent).getHigh()
								.getText().equals(NOT_ASSIGNED)))
				{
					// if any of the bounds is not assigned, ignore this component
					continue;
				}
				addIntervalComplex(bwVariable, (BICSInterval) currentComponent);
				continue;
			}

			// RANGE components keep their operator and sign through addRangeComplex.
			if (componentType == Selection.ComponentType.RANGE)
			{
				addRangeComplex(bicsClient, bwVariable, bicsVariable,
						(BICSRange) currentComponent);
				continue;
			}
		}
	}

	/**
	 * Produces low/high pairs without HANA filtering. A single member becomes an interval with the
	 * same key and text at both ends; intervals go to addInterval and ranges to addRange. Other
	 * component types are ignored.
	 */
	private static void convertToIntervalValue(BICSClient bicsClient, BWVariable bwVariable,
			BICSVariable bicsVariable, BICSComponentList defaultAnswerSelection)
	{
		for (BICSComponent currentComponent : defaultAnswerSelection.getComponents())
		{
			Selection.ComponentType componentType = currentComponent.getType();

			if (Selection.ComponentType.SINGLE_MEMBER.equals(componentType))
			{
				BICSInfoObjectMember singleMember = null;
				try
				{
					singleMember = currentComponent.getSingleMember();
				}
				catch (UnsupportedOperationException e)
				{
					// fallback to input string
				}

				// case if it's date and the text is "#" , we ignore this one
				if (null != singleMember)
				{
					if ((getOlapDataType(bicsVariable) == VariableDataType.DATE)
							&& (singleMember.getText().equals(NOT_ASSIGNED)))
					{
						continue;
					}
				}

				DefaultAnswer anAnswerValue;
				if (null != singleMember)
				{
					String key = BICSHelpers.getUniqueName(singleMember);
					// E.g. a member with unique name K and text T yields the answer (K, T, K, T),
					// where low equals high.
					anAnswerValue = new DefaultAnswer(key, singleMember.getText(), key,
							singleMember.getText());
				}
				else
				{ // fall back to input string
					// The unresolved-member fallback likewise repeats the input and display
					// strings as both bounds.
					anAnswerValue = new DefaultAnswer(currentComponent.getInputString(),
							currentComponent.getDisplayString(true),
							currentComponent.getInputString(),
							currentComponent.getDisplayString(true));
				}
				bwVariable.getDefaultAnswers().add(anAnswerValue);

				continue;
			}

			if (Selection.ComponentType.INTERVAL.equals(componentType))
			{
				// case if it's date and the text is "#" , we ignore this one
				if ((getOlapDataType(bicsVariable) == VariableDataType.DATE)
						&& (((BICSInterval) currentComponent).getLow().getText()
								.equals(NOT_ASSIGNED) || ((BICSInterval) currentComponent).getHigh()
								.getText().equals(NOT_ASSIGNED)))
				{
					// if any of the bounds is not assigned, ignore this component
					continue;
				}
				addInterval(bwVariable, (BICSInterval) currentComponent);
				continue;
			}

			if (componentType == Selection.ComponentType.RANGE)
			{
				addRange(bicsClient, bwVariable, bicsVariable, (BICSRange) currentComponent);
				continue;
			}
		}
	}

	/**
	 * Maps a BICS range to one answer with an explicit operator and sign. highKey is only computed
	 * for two-parameter operators, so one-bound operators never read the high member's unique
	 * name. An operator outside the listed eight adds nothing.
	 */
	private static void addRangeComplex(BICSClient bicsClient, BWVariable bwVariable,
			BICSVariable bicsVariable, BICSRange range)
	{
		String lowKey = BICSHelpers.getUniqueName(range.getLow());
		String highKey = null;
		if (range.getOperator().getNumberOfParameters() == 2)
		{
			highKey = BICSHelpers.getUniqueName(range.getHigh());
		}
		RangeSign sign = (range.getSign().equals(Selection.RangeSign.INCLUDING)) ? RangeSign.Including
				: RangeSign.Excluding;

		RangeOperator operator = null;

		// there are 8 cases : Equal + (Incl./Excl.), NotEqual + (Incl./Excl.), LessEqual,
		// LessThan, GreaterEqual, GreaterThan, Between + (Incl./Excl.), NotBetween + (Incl./Excl.)

		if (range.getOperator().equals(Selection.RangeOperator.EQUAL))
		{
			operator = RangeOperator.Equal;
			// EQUAL with EXCLUDING becomes NotEqual while the sign passed on stays Excluding.
			if (range.getSign().equals(Selection.RangeSign.EXCLUDING))
			{
				operator = RangeOperator.NotEqual;
			}

			// highKey is ignored here
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.NOT_EQUAL))
		{
			// NOT_EQUAL keeps whatever sign the range carries.
			operator = RangeOperator.NotEqual;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.LESS_EQUAL))
		{
			operator = RangeOperator.LessEqual;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.LESS_THAN))
		{
			operator = RangeOperator.LessThan;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.GREATER_EQUAL))
		{
			operator = RangeOperator.GreaterEqual;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.GREATER_THAN))
		{
			operator = RangeOperator.GreaterThan;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.BETWEEN))
		{
			// BETWEEN with an excluding sign is expressed as NotBetween, and the Excluding sign is
			// still attached.
			if (sign == RangeSign.Including)
			{
				operator = RangeOperator.Between;
			}
			else
			{
				operator = RangeOperator.NotBetween;
			}

			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					highKey, range.getHigh().getText(), operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
		else if (range.getOperator().equals(Selection.RangeOperator.NOT_BETWEEN))
		{
			// NOT_BETWEEN keeps the range's own sign, unlike the BETWEEN case.
			operator = RangeOperator.NotBetween;
			DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
					highKey, range.getHigh().getText(), operator, sign);
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
	}

	/**
	 * Only INCLUDING ranges with EQUAL, BETWEEN, GREATER_EQUAL or LESS_EQUAL are converted to
	 * bounds; every other combination becomes one answer built from the range's input and display
	 * strings.
	 */
	private static void addRange(BICSClient bicsClient, BWVariable bwVariable,
			BICSVariable bicsVariable, BICSRange range)
	{
		// Only a limited form of Range is supported: Including sign with Equal, Between,
		// GreaterEqual or LessEqual

		String lowKey = BICSHelpers.getUniqueName(range.getLow());
		Selection.RangeOperator[] supportedOperators = {Selection.RangeOperator.EQUAL,
				Selection.RangeOperator.BETWEEN, Selection.RangeOperator.GREATER_EQUAL,
				Selection.RangeOperator.LESS_EQUAL};

		boolean operatorSupported = false;
		boolean signSupported = false;

		// With an excluding sign the loop is skipped, operatorSupported stays false, and the range
		// falls back to its input string.
		signSupported = ((range.getSign().equals(Selection.RangeSign.INCLUDING)));

		if (signSupported)
		{
			for (int i = 0; i < supportedOperators.length; i++)
			{
				// The loop stops at the first match so that operatorSupported stays true; without
				// the break a later mismatch would reset it.
				operatorSupported = supportedOperators[i].equals(range.getOperator());
				if (operatorSupported)
				{
					break;
				}
			}
		}

		if (operatorSupported)
		{
			// Among the supported operators only BETWEEN takes two parameters, so this branch
			// builds a low/high pair from both members.
			if (range.getOperator().getNumberOfParameters() == 2)
			{
				// Between operator
				String highKey = BICSHelpers.getUniqueName(range.getHigh());
				DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow().getText(),
						highKey, range.getHigh().getText());
				bwVariable.getDefaultAnswers().add(anAnswerValue);
			}
			else
			{
				// A date GREATER_EQUAL x becomes [x, formatter future] and a date LESS_EQUAL x
				// becomes [formatter past, x]. The formatter supplies the missing bound as both
				// key and text.
				BICSDateFormatter dateFormatter = new BICSDateFormatter(bicsClient.getAppContext()
						.getBICSApplication());
				// Equal operator, but could come also from GreaterEqual/LessEqual
				// for a date range, the missing bound is taken from the date formatter
				if ((range.getOperator() == Selection.RangeOperator.GREATER_EQUAL)
						&& (getOlapDataType(bicsVariable) == VariableDataType.DATE))
				{
					String high = dateFormatter.getFormattedFuture();
					DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, range.getLow()
							.getText(), high, high);
					bwVariable.getDefaultAnswers().add(anAnswerValue);
				}
				else if ((range.getOperator() == Selection.RangeOperator.LESS_EQUAL)
						&& (getOlapDataType(bicsVariable) == VariableDataType.DATE))
				{
					String low = dateFormatter.getFormattedPast();
					DefaultAnswer anAnswerValue = new DefaultAnswer(low, low, lowKey, range.getLow()
							.getText());
					bwVariable.getDefaultAnswers().add(anAnswerValue);
				}
				else
				{
					// EQUAL, and GREATER_EQUAL or LESS_EQUAL on non-date variables, fall back to
					// the range's input string with no operator set.
					DefaultAnswer anAnswerValue = new DefaultAnswer(range.getInputString(),
							range.getDisplayString(true));
					bwVariable.getDefaultAnswers().add(anAnswerValue);
				}

			}
		}
		else
		{
			// all other Range variants fall back to the input string
			DefaultAnswer anAnswerValue = new DefaultAnswer(range.getInputString(),
					range.getDisplayString(true));
			bwVariable.getDefaultAnswers().add(anAnswerValue);
		}
	}

	/**
	 * Builds a low/high pair with no operator or sign, matching the other answers made in the
	 * interval path.
	 */
	private static void addInterval(BWVariable bwVariable, BICSInterval interval)
	{
		String lowKey = BICSHelpers.getUniqueName(interval.getLow());
		String highKey = BICSHelpers.getUniqueName(interval.getHigh());

		bwVariable.getDefaultAnswers().add(
				new DefaultAnswer(lowKey, interval.getLow().getText(), highKey, interval.getHigh()
						.getText()));

	}

	/**
	 * Same bounds as addInterval, but with Between and Including set explicitly for the complex
	 * path.
	 */
	private static void addIntervalComplex(BWVariable bwVariable, BICSInterval interval)
	{
		String lowKey = BICSHelpers.getUniqueName(interval.getLow());
		String highKey = BICSHelpers.getUniqueName(interval.getHigh());

		DefaultAnswer anAnswerValue = new DefaultAnswer(lowKey, interval.getLow().getText(),
				highKey, interval.getHigh().getText(), RangeOperator.Between, RangeSign.Including);
		bwVariable.getDefaultAnswers().add(anAnswerValue);
	}

	/**
	 * Keeps the static-only class from being instantiated.
	 */
	private VariableHelpers()
	{
		// hide constructor
	}
}
