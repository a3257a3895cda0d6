/*
 * Compares a source business object with its counterpart in a target universe during a structure
 * refresh, and turns each property difference into a ModifyAction whose runAction copies the
 * source value onto the target. Subclasses fix the concrete type. getChildObjects exposes the
 * attributes list as a child node, and copyProperties fills a newly created target in one pass.
 * Display formats are compared and copied field by field, but only when properties.isSDK() is
 * true. LOV references are never assigned directly: getTargetListOfValues resolves them to the
 * target side first.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;

import java.util.List;
import java.util.Objects;

public abstract class BusinessObjectAnalyzer<T extends BusinessObject> extends BusinessItemAnalyzer<T> {

	public BusinessObjectAnalyzer(T businessObject, IConnectionSolver connectionSolver) {
		super(businessObject, connectionSolver);
	}

	@Override
	public List<Object> getChildObjects(T object) {

		List<Object> children = super.getChildObjects(object);
		// The attributes are wrapped in a ListNode keyed by the object's identifier plus
		// "-Attributes". For identifier "OBJ1" the key is "OBJ1-Attributes", which differs from
		// sibling lists such as "OBJ1-Hierarchies" added by DimensionAnalyzer.
		children.add(new ListNode(object.getIdentifier() + "-Attributes", object.getAttributes())); //$NON-NLS-1$
		return children;
	}

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer) {
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		// object is the source item held by this analyzer. Each check below compares it with this
		// target item. On a difference it registers an action that carries the target's current
		// value as the old value and the source's value as the new one.
		final BusinessObject targetBusinessObject = targetAnalyzer.getObject();

		if (!areIdentical(object.getDataType(), targetBusinessObject.getDataType())) {
			// The same pattern repeats for each property below: the anonymous ModifyAction's
			// runAction reads the source getter when the action executes and writes that value
			// into the target.
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.getDataType(), object.getDataType(), "data type", //$NON-NLS-1$
					"BUSINESS_DATA_TYPE") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setDataType(object.getDataType());
				}
			}));
		}

		if (!areIdentical(object.getAccess(), targetBusinessObject.getAccess())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.getAccess(), object.getAccess(), "access level", //$NON-NLS-1$
					"ACCESS_LEVEL") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setAccess(object.getAccess());
				}
			}));
		}

		if (!areIdenticalString(object.getLineage(), targetBusinessObject.getLineage())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.getLineage(), object.getLineage(), "lineage", //$NON-NLS-1$
					"LINEAGE") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setLineage(object.getLineage());
				}
			}));
		}

		if (!areIdenticalString(object.getMapping(), targetBusinessObject.getMapping())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.getMapping(), object.getMapping(), "mapping", //$NON-NLS-1$
					"MAPPING") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setMapping(object.getMapping());
				}
			}));
		}

		if (!areIdenticalString(object.getTechnicalInformation(), targetBusinessObject.getTechnicalInformation())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.getTechnicalInformation(), object
					.getTechnicalInformation(), "technical information", "TECHNICAL_INFORMATION") { //$NON-NLS-1$ //$NON-NLS-2$
				@Override
				protected void runAction() {
					targetBusinessObject.setTechnicalInformation(object.getTechnicalInformation());
				}
			}));
		}

		if (!areIdentical(object.isForResult(), targetBusinessObject.isForResult())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.isForResult(), object.isForResult(), "for results", //$NON-NLS-1$
					"FOR_RESULTS") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setForResult(object.isForResult());
				}
			}));
		}

		if (!areIdentical(object.isForFilter(), targetBusinessObject.isForFilter())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.isForFilter(), object.isForFilter(), "for filters", //$NON-NLS-1$
					"FOR_FILTERS") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setForFilter(object.isForFilter());
				}
			}));
		}

		if (!areIdentical(object.isForSort(), targetBusinessObject.isForSort())) {
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessObject.isForSort(), object.isForSort(), "for sort", //$NON-NLS-1$
					"FOR_SORT") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setForSort(object.isForSort());
				}
			}));
		}

		// LOVs are compared by identifier, not by reference, because source and target LOVs are
		// different objects. A missing LOV becomes a null identifier, so two absent LOVs compare
		// as identical.
		final String sourceLovIdentifier = object.getListOfValues() == null ? null : object.getListOfValues().getIdentifier();
		final String targetLovIdentifier = targetBusinessObject.getListOfValues() == null ? null : targetBusinessObject.getListOfValues()
				.getIdentifier();
		// A change in mapping index alone also triggers this action, even when both identifiers
		// match. The old and new values shown are still the identifiers.
		if (!areIdentical(sourceLovIdentifier, targetLovIdentifier) || !areIdentical(object.getLovMappingIndex(), targetBusinessObject.getLovMappingIndex())) {
			// The LOV actions pass Integer.MIN_VALUE, rather than the 0 used elsewhere, as the
			// first argument to properties.addAction.
			actions.add(properties.addAction(Integer.MIN_VALUE, new ModifyAction(targetAnalyzer, targetLovIdentifier, sourceLovIdentifier, "lov id", //$NON-NLS-1$
					"LOV_ID") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					// A null source identifier clears both the LOV and its mapping index, which is
					// reset to 0. Otherwise the source LOV is resolved to its target counterpart.
					// If none is found, the target's LOV and index stay as they were.
					if (sourceLovIdentifier == null) {
						targetBusinessObject.setListOfValues(null);
						targetBusinessObject.setLovMappingIndex(0);
					} else {
						Lov targetLov = getTargetListOfValues(object.getListOfValues());
						if (targetLov != null) {
							targetBusinessObject.setListOfValues(targetLov);
							targetBusinessObject.setLovMappingIndex(object.getLovMappingIndex());
						}
					}
				}
			}));
		}

		if (!areIdentical(object.isWithListOfValues(), targetBusinessObject.isWithListOfValues())) {
			actions.add(properties.addAction(Integer.MIN_VALUE, new ModifyAction(targetAnalyzer, targetBusinessObject.isWithListOfValues(), object
					.isWithListOfValues(), "with lov", //$NON-NLS-1$
					"WITH_LOV") { //$NON-NLS-1$
				@Override
				protected void runAction() {
					targetBusinessObject.setWithListOfValues(object.isWithListOfValues());
				}
			}));
		}

		// Formats are compared only when properties.isSDK() is true; otherwise format differences
		// produce no action.
		if (properties.isSDK()) {
			final DisplayFormat sourceDisplayFormat = object.getFormat();
			final DisplayFormat targetDisplayFormat = targetBusinessObject.getFormat();
			// A missing display format is treated like a missing data format, so both collapse to
			// the same null state.
			final DataFormat sourceDataFormat = sourceDisplayFormat == null ? null : sourceDisplayFormat.getDataFormat();
			final DataFormat targetDataFormat = targetDisplayFormat == null ? null : targetDisplayFormat.getDataFormat();

			// There are three cases. If the source has no data format but the target does, an
			// action removes it and shows "" as the new value. If the source has one and the
			// target lacks it or differs, an action copies the whole format. If both are absent or
			// equal, no action is added.
			if (sourceDataFormat == null) {
				if (targetDataFormat != null) {
					actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataFormat, "", "format", "FORMAT") { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								@Override
								protected void runAction() {
									// targetDisplayFormat cannot be null here, because
									// targetDataFormat was derived from it and is non-null.
									targetDisplayFormat.setDataFormat(null);
								}
							}));
				}
			} else {
				if ((targetDataFormat == null) || !isSameDataFormat(sourceDataFormat, targetDataFormat)) {
					// The old and new values are the descriptions from getDataFormatString; the
					// old one is null when the target has no data format.
					actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, getDataFormatString(targetDataFormat), getDataFormatString(sourceDataFormat),
							"format", "FORMAT") { //$NON-NLS-1$ //$NON-NLS-2$
								@Override
								protected void runAction() {
									copyDisplayFormat(object, targetBusinessObject);
								}
							}));
				}
			}
		}

		return actions;
	}

	/**
	 * Builds a readable description for the action display. A number format with positive text
	 * "#,##0", no color and no other parts yields "[[Type:<type>] [Positive:[Text:#,##0]
	 * [Color:null]] [Negative:null] [Zero:null] [Undefined:null]]". Returns null for null input or
	 * any other DataFormat subtype.
	 */
	private String getDataFormatString(DataFormat dataFormat) {
		if (dataFormat instanceof DateFormat) {
			DateFormat dateFormat = (DateFormat) dataFormat;
			return String.format("[[Type:%s] [Date:%s] [Undefined:%s]]", dateFormat.getDataType(), getTextFormatString(dateFormat.getDateFormat()), //$NON-NLS-1$
					getTextFormatString(dateFormat.getUndefinedFormat()));
		}

		if (dataFormat instanceof NumberFormat) {
			NumberFormat numberFormat = (NumberFormat) dataFormat;
			return String.format("[[Type:%s] [Positive:%s] [Negative:%s] [Zero:%s] [Undefined:%s]]", numberFormat.getDataType(), //$NON-NLS-1$
					getTextFormatString(numberFormat.getPositiveFormat()), getTextFormatString(numberFormat.getNegativeFormat()),
					getTextFormatString(numberFormat.getZeroFormat()), getTextFormatString(numberFormat.getUndefinedFormat()));
		}

		return null;
	}

	/**
	 * Null parts print as the literal "null", so the bracketed description keeps its shape.
	 */
	private String getTextFormatString(TextFormat textFormat) {
		if (textFormat == null) {
			return "null"; //$NON-NLS-1$
		}
		String format = textFormat.getFormat();
		Color color = textFormat.getColor();
		return String.format("[Text:%s] [Color:%s]", format == null ? "null" : format, color == null ? "null" : color); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Copies the business-object settings onto a new target after the inherited ones. This
	 * includes the LOV flags, database format and display hint, which addModifyActions never
	 * compares. The LOV is resolved through getTargetListOfValues and is null when no target
	 * counterpart exists.
	 */
	@Override
	protected void copyProperties(T targetBusinessObject) {
		super.copyProperties(targetBusinessObject);
		targetBusinessObject.setAccess(object.getAccess());
		targetBusinessObject.setDatabaseFormat(object.getDatabaseFormat());
		targetBusinessObject.setDataType(object.getDataType());
		targetBusinessObject.setDisplayHint(object.getDisplayHint());
		targetBusinessObject.setForFilter(object.isForFilter());
		targetBusinessObject.setForResult(object.isForResult());
		targetBusinessObject.setForSort(object.isForSort());
		targetBusinessObject.setLineage(object.getLineage());
		targetBusinessObject.setListOfValues(getTargetListOfValues(object.getListOfValues()));
		targetBusinessObject.setLovEditable(object.isLovEditable());
		targetBusinessObject.setLovFilterBeforeUse(object.isLovFilterBeforeUse());
		targetBusinessObject.setLovMappingIndex(object.getLovMappingIndex());
		targetBusinessObject.setLovRefreshable(object.isLovRefreshable());
		targetBusinessObject.setLovSearchable(object.isLovSearchable());
		targetBusinessObject.setMapping(object.getMapping());
		targetBusinessObject.setTechnicalInformation(object.getTechnicalInformation());
		targetBusinessObject.setWithListOfValues(object.isWithListOfValues());
		// The display format is rebuilt rather than assigned, so the target gets its own data
		// format and text format instances.
		copyDisplayFormat(object, targetBusinessObject);
	}

	/**
	 * Makes sure the target has a DisplayFormat, creating one through FormatFactory and
	 * fillDisplayFormat if it is absent, then replaces its data format with a fresh copy of the
	 * source's. If the source has no display format, the target's data format is left untouched.
	 * If the source data format is null or is neither a date nor a number format, the target's
	 * data format is set to null.
	 */
	private void copyDisplayFormat(BusinessObject sourceBusinessObject, BusinessObject targetBusinessObject) {
		DisplayFormat targetDisplayFormat = targetBusinessObject.getFormat();
		if (targetDisplayFormat == null) {
			targetDisplayFormat = FormatFactory.eINSTANCE.createDisplayFormat();
			UniverseRefreshStructureService.fillDisplayFormat(targetDisplayFormat);
			targetBusinessObject.setFormat(targetDisplayFormat);
		}

		if (sourceBusinessObject.getFormat() != null) {
			DataFormat sourceDataFormat = sourceBusinessObject.getFormat().getDataFormat();
			DataFormat targetDataFormat = null;

			if (sourceDataFormat instanceof DateFormat) {
				DateFormat sourceDateFormat = (DateFormat) sourceDataFormat;
				DateFormat targetDateFormat = FormatFactory.eINSTANCE.createDateFormat();
				targetDateFormat.setDataType(sourceDateFormat.getDataType());
				targetDateFormat.setDateFormat(getCopy(sourceDateFormat.getDateFormat()));
				targetDateFormat.setUndefinedFormat(getCopy(sourceDateFormat.getUndefinedFormat()));
				targetDataFormat = targetDateFormat;
			}

			if (sourceDataFormat instanceof NumberFormat) {
				NumberFormat sourceNumberFormat = (NumberFormat) sourceDataFormat;
				NumberFormat targetNumberFormat = FormatFactory.eINSTANCE.createNumberFormat();
				targetNumberFormat.setDataType(sourceNumberFormat.getDataType());
				targetNumberFormat.setPositiveFormat(getCopy(sourceNumberFormat.getPositiveFormat()));
				targetNumberFormat.setNegativeFormat(getCopy(sourceNumberFormat.getNegativeFormat()));
				targetNumberFormat.setZeroFormat(getCopy(sourceNumberFormat.getZeroFormat()));
				targetNumberFormat.setUndefinedFormat(getCopy(sourceNumberFormat.getUndefinedFormat()));
				targetDataFormat = targetNumberFormat;
			}

			targetDisplayFormat.setDataFormat(targetDataFormat);
		}
	}

	/**
	 * Returns a new TextFormat carrying the source's color and format string, or null for null
	 * input, so source and target never share a TextFormat instance.
	 */
	private TextFormat getCopy(TextFormat sourceTextFormat) {
		if (sourceTextFormat == null) {
			return null;
		}
		TextFormat targetTextFormat = FormatFactory.eINSTANCE.createTextFormat();
		targetTextFormat.setColor(sourceTextFormat.getColor());
		targetTextFormat.setFormat(sourceTextFormat.getFormat());
		return targetTextFormat;
	}

	/**
	 * Two formats match only when they are the same kind (date or number) and every text format
	 * they hold matches per isSameTextFormat. Any other source subtype throws
	 * IllegalArgumentException, so callers must pass a non-null date or number format.
	 */
	private boolean isSameDataFormat(DataFormat sourceDataFormat, DataFormat targetDataFormat) {
		if (sourceDataFormat instanceof DateFormat) {
			if (!(targetDataFormat instanceof DateFormat)) {
				return false;
			}
			DateFormat sourceDateFormat = (DateFormat) sourceDataFormat;
			DateFormat targetDateFormat = (DateFormat) targetDataFormat;
			if (!isSameTextFormat(sourceDateFormat.getDateFormat(), targetDateFormat.getDateFormat())) {
				return false;
			}
			if (!isSameTextFormat(sourceDateFormat.getUndefinedFormat(), targetDateFormat.getUndefinedFormat())) {
				return false;
			}
			return true;
		}

		if (sourceDataFormat instanceof NumberFormat) {
			if (!(targetDataFormat instanceof NumberFormat)) {
				return false;
			}
			NumberFormat sourceNumberFormat = (NumberFormat) sourceDataFormat;
			NumberFormat targetNumberFormat = (NumberFormat) targetDataFormat;
			if (!isSameTextFormat(sourceNumberFormat.getPositiveFormat(), targetNumberFormat.getPositiveFormat())) {
				return false;
			}
			if (!isSameTextFormat(sourceNumberFormat.getNegativeFormat(), targetNumberFormat.getNegativeFormat())) {
				return false;
			}
			if (!isSameTextFormat(sourceNumberFormat.getZeroFormat(), targetNumberFormat.getZeroFormat())) {
				return false;
			}
			if (!isSameTextFormat(sourceNumberFormat.getUndefinedFormat(), targetNumberFormat.getUndefinedFormat())) {
				return false;
			}
			return true;
		}

		throw new IllegalArgumentException();
	}

	/**
	 * Two null text formats are equal, and a null and a non-null one are not. Otherwise the format
	 * strings are compared after getSafeFormat normalization, and the colors follow the same null
	 * rule followed by equals.
	 */
	private boolean isSameTextFormat(TextFormat sourceTextFormat, TextFormat targetTextFormat) {
		// format & color
		if ((sourceTextFormat == null) != (targetTextFormat == null)) {
			return false;
		}

		if (sourceTextFormat == null) {
			return true;
		}

		if (!Objects.equals(getSafeFormat(sourceTextFormat), getSafeFormat(targetTextFormat))) {
			return false;
		}

		Color sourceColor = sourceTextFormat.getColor();
		Color targetColor = targetTextFormat.getColor();
		if ((sourceColor == null) != (targetColor == null)) {
			return false;
		}

		if (sourceColor == null) {
			return true;
		}

		return sourceColor.equals(targetColor);
	}

	/**
	 * Treats the format string "L[]" as equal to "", so a source holding "L[]" matches a target
	 * holding "". A null format stays null and is still distinct from "".
	 */
	private String getSafeFormat(TextFormat textFormat) {
		return "L[]".equals(textFormat.getFormat()) ? "" : textFormat.getFormat(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Given a source LOV get the corresponding target LOV. It can be in universe list of lov or DFL list of lov, target LOV can be <code>null</code> if not found.
	 */
	private Lov getTargetListOfValues(Lov sourceLov) {
		if (sourceLov == null) {
			return null;
		}

		// The source universe comes from the UniverseAnalyzer ancestor, so this analyzer has to
		// sit below one.
		Universe sourceUniverse = getAncestor(UniverseAnalyzer.class).getObject();

		// Universe-level LOVs are mapped through properties.getTargetObject.
		if (sourceUniverse.getListsOfValues().contains(sourceLov)) {
			return properties.getTargetObject(sourceLov);
		}

		DataFoundation sourceDataFoundation = UniverseHelper.getDataFoundation(sourceUniverse);

		// An LOV found in neither the universe nor its data foundation raises
		// IllegalArgumentException.
		if (!sourceDataFoundation.getListsOfValues().contains(sourceLov)) {
			throw new IllegalArgumentException();
		}

		Universe targetUniverse = properties.getTargetObject(sourceUniverse);
		DataFoundation targetDataFoundation = UniverseHelper.getDataFoundation(targetUniverse);

		// Data-foundation LOVs are matched by identifier in the target data foundation. The first
		// match wins, and null is returned when none matches.
		for (Lov targetLov : targetDataFoundation.getListsOfValues()) {
			if (sourceLov.getIdentifier().equals(targetLov.getIdentifier())) {
				return targetLov;
			}
		}

		return null;
	}
}
