/*
 * Converts a BusinessSet to an XML string and back with the XmlPull streaming API, storing every
 * value in attributes of empty or nesting elements. serializeSet writes the set attributes on the
 * root, then one STEP element per step, and hands each step to serializeVisualData or
 * serializeVisualSets according to its step type. deSerialiseSet walks the tokens, rebuilds the
 * set and its steps, and passes the live parser to the deserialise methods, which each read their
 * own subtree up to its closing tag so the outer loop resumes after it. Both directions share one
 * static parser factory created on first use, and must be called with the same isTesting flag,
 * since it decides whether identifier and name or only the description are carried.
 */
package com.torvevia.sets.services.setxml;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.DateAggregationType;
import com.torvevia.mds.sets.businessset.DateBeforeAfterType;
import com.torvevia.mds.sets.businessset.DateConditionGrainType;
import com.torvevia.mds.sets.businessset.DateConditionType;
import com.torvevia.mds.sets.businessset.DateFilterType;
import com.torvevia.mds.sets.businessset.DateFixedFloatingType;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.NumericAggregationType;
import com.torvevia.mds.sets.businessset.NumericDateFilter;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.StepAction;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.StepType;
import com.torvevia.mds.sets.businessset.StringAggregationType;
import com.torvevia.mds.sets.businessset.StringFilter;
import com.torvevia.mds.sets.businessset.TemporalType;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataType;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.VisualSetUniverseType;
import com.torvevia.sets.services.SetServiceException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Works, by streaming step by step, with the serialization of the business set.
 * When testing, the name and identifier of the set are not serialized.
 * XML format stores the values in attributes instead of tag values.
 */

public class XMLSetSerializer implements ISetSerializer{


	/**
	 * Passed as the namespace of every tag written and every attribute read, so writer and reader
	 * must keep using this same value.
	 */
	public static final String NAME_SPACE = "";

	/**
	 * Element and attribute names of the XML format; the reader matches elements and attributes by
	 * these constants, so renaming one makes previously written XML unreadable by deSerialiseSet.
	 */
	private static final String BUSINESS_SET = "BUSINESS_SET";
	private static final String TYPE = "TYPE";
	private static final String VERSION = "VERSION";
	private static final String CALENDAR_IDENTIFIER = "CALENDAR_IDENTIFIER";
	private static final String IS_AUTOFILL = "IS_AUTOFILL";
	private static final String SUBJECT_IDENTIFIER = "SUBJECT_IDENTIFIER";
	private static final String IDENTIFIER = "IDENTIFIER";
	private static final String NAME = "NAME";
	private static final String DESCRIPTION = "DESCRIPTION";

	private static final String SEQUENCE = "SEQUENCE";
	private static final String VALUE = "VALUE";
	private static final String FILTER = "FILTER";
	private static final String AGGREGATION = "AGGREGATION";
	private static final String CONDITION = "CONDITION";
	private static final String FIXED_FLOATING = "FIXED_FLOATING";
	private static final String GRAIN = "GRAIN";


	private static final String BUSINESS_STEPS = "BUSINESS_STEPS";
	private static final String STEP = "STEP";

	private static final String STEP_ACTION = "STEP_ACTION";
	private static final String STEP_TYPE = "STEP_TYPE";
	private static final String VISUAL_DATA = "VISUAL_DATA";
	private static final String VD_OBJECT = "VD_OBJECT";

	private static final String BO_IDENTIFIER = "BO_IDENTIFIER";
	private static final String VD_VALUE = "VD_VALUE";
	private static final String DATE_YES_NO = "DATE_YES_NO";

	private static final String BEFORE_AFTER = "BEFORE_AFTER";
	private static final String NUM_PERIODS = "NUM_PERIODS";


	private static final String START_YES_NO = "START_YES_NO";
	private static final String END_YES_NO = "END_YES_NO";
	private static final String NUMERIC_YES_NO = "NUMERIC_YES_NO";
	private static final String START_VALUE = "START_VALUE";
	private static final String END_VALUE = "END_VALUE";
	private static final String STRING_YES_NO = "STRING_YES_NO";

	private static final String VISUAL_SETS = "VISUAL_SETS";
	private static final String VS_UNIVERSE = "VS_UNIVERSE";
	private static final String VS_SET = "VS_SET";
	private static final String VS_SEG_SELECTION = "VS_SEGMENT_SELECTION";
	private static final String VS_SELECTION_INDEX = "VS_SELECTION_INDEX";
	private static final String VS_SELECTION = "VS_SELECTION";




	/**
	 * Shared by every instance and created lazily by whichever of serializeSet or deSerialiseSet
	 * runs first; it supplies both the serializers and the pull parsers.
	 */
	private static XmlPullParserFactory factory = null;



	/**
	 * Instances are obtained through this method because the constructor is protected; the class
	 * keeps no per-instance state.
	 */
	public static XMLSetSerializer createXMLSetSerializer(){
		return new XMLSetSerializer();
	}

	protected XMLSetSerializer(){
		super();

	}


	/**
	 * Builds the whole document in memory in a StringWriter and returns it. Attributes must be
	 * written right after their startTag and before any child tag, which is why each element emits
	 * its attributes before its children. A step type other than visual data or visual set, or a
	 * calendar set that is LIMITED or SNAPSHOT, ends the call with an exception and no string is
	 * returned.
	 */
	@Override
	public String serializeSet(BusinessSet set, boolean isTesting) throws Exception{



		// The implementation class name comes from the system property of the same name; namespace
		// awareness is turned on before the first serializer or parser is created.
		if(factory == null){
			factory = XmlPullParserFactory.newInstance(System
					.getProperty("org.xmlpull.v1.XmlPullParserFactory"), null);

			factory.setNamespaceAware(true);
		}

		XmlSerializer serializer = factory.newSerializer();
		StringWriter writer = new StringWriter();
		serializer.setOutput(writer);

		serializer.startTag(NAME_SPACE, BUSINESS_SET);

		// In testing mode identifier and name are left out, and the description is written only
		// when present; outside testing mode identifier and name are written unconditionally.
		if(isTesting){
			if(set.getDescription() != null)
				serializer.attribute(NAME_SPACE, DESCRIPTION, set.getDescription());
		}
		else{
			serializer.attribute(NAME_SPACE, IDENTIFIER, set.getIdentifier());
			serializer.attribute(NAME_SPACE, NAME, set.getBusinessName());
		}

		// Version and subject identifier are written for every set; deSerialiseSet parses VERSION
		// with Long.valueOf, so it must be present and numeric there.
		serializer.attribute(NAME_SPACE, VERSION, String.valueOf(set.getVersion()));
		serializer.attribute(NAME_SPACE, SUBJECT_IDENTIFIER, set.getSubjectIdentifier());

		// TYPE and the calendar attributes are written only for calendar sets, so for any other
		// set deSerialiseSet reads a null TYPE and passes it to SetType.get.
		if(set.getType() == SetType.CALENDAR){
			serializer.attribute(NAME_SPACE, TYPE, set.getType().getName());
			serializer.attribute(NAME_SPACE, CALENDAR_IDENTIFIER, set.getCalendarIdentifier());
			serializer.attribute(NAME_SPACE, IS_AUTOFILL, (Boolean.valueOf(set.isIsAutoFill())).toString());
			// This check runs after the calendar attributes were written, but the thrown exception
			// means the partial writer output is never returned.
			if(set.getTemporalType() == TemporalType.LIMITED
					|| set.getTemporalType() == TemporalType.SNAPSHOT)	throw new SetServiceException("Cannot serialize this set yet");

		}

		serializer.startTag(NAME_SPACE, BUSINESS_STEPS);

		for (BusinessStep step : set.getSteps()) {
			serializer.startTag(NAME_SPACE, STEP);
			serializer.attribute(NAME_SPACE, IDENTIFIER, step.getIdentifier());
			serializer.attribute(NAME_SPACE, SEQUENCE, String.valueOf(step.getSequence()));
			// Step action is written by its name while step type is written by its literal;
			// deSerialiseSet passes each back to the matching get method.
			serializer.attribute(NAME_SPACE, STEP_ACTION, step.getStepAction().getName());
			serializer.attribute(NAME_SPACE, STEP_TYPE, step.getStepType().getLiteral());

			// The type decides which child subtree follows the STEP attributes; deSerialiseSet
			// recognises those subtrees by their VD_OBJECT and VISUAL_SETS elements rather than by
			// this attribute.
			switch( step.getStepType() ) {
			//visual data step serialization
			case VISUAL_DATA :
				this.serializeVisualData(serializer, step);
			break;

			//visual sets step serialization
			case VISUAL_SET :
				this.serializeVisualSets(serializer, step);
			break;

			default :
				throw new Exception("Unknown Step type: This step type canot be serialized");
			}

			serializer.endTag(NAME_SPACE, STEP);
		}


		serializer.endTag(NAME_SPACE, BUSINESS_STEPS);

		serializer.endTag(NAME_SPACE, BUSINESS_SET);


		// Closes any tags still open and flushes the writer; startDocument is never called, so the
		// output begins with the BUSINESS_SET tag.
		serializer.endDocument();


		return writer.toString();


	}




	/**
	 * Writes one VD_OBJECT per step detail, each holding its VD_VALUE children and, for YESNO
	 * objects, one yes/no element. Every detail must be a VisualDataObject or the cast fails. A
	 * yes/no of a subtype other than the three checked here writes nothing for that part.
	 */
	public void serializeVisualData(XmlSerializer serializer, BusinessStep visualDataStep) throws Exception{
		serializer.startTag(NAME_SPACE, VISUAL_DATA);

		for (StepDetails stepDetails : visualDataStep.getDetails()) {
			VisualDataObject vdObject = (VisualDataObject)stepDetails;
			serializer.startTag(NAME_SPACE, VD_OBJECT);
			serializer.attribute(NAME_SPACE, BO_IDENTIFIER, String.valueOf(vdObject.getBusinessObjectReference().getIdentifier()));

			// Values are written before the yes/no element; the reader accepts them in any order
			// within VD_OBJECT, keyed only by element name.
			for (VisualDataObjectValue values : vdObject.getVdObjectValues()) {
				serializer.startTag(NAME_SPACE, VD_VALUE);
				serializer.attribute(NAME_SPACE, VALUE, String.valueOf(values.getValue_2()));
				serializer.attribute(NAME_SPACE, SEQUENCE, String.valueOf(values.getSequence()));
				serializer.endTag(NAME_SPACE, VD_VALUE);
			}

			if(vdObject.getVdType() == VisualDataType.YESNO){
				VisualDataYesNo vdYesNO= vdObject.getYesNo();
				if(vdYesNO instanceof BusinessDateYesNo){
					BusinessDateYesNo dateYesNo = (BusinessDateYesNo)vdYesNO;
					serializer.startTag(NAME_SPACE, DATE_YES_NO);
					// Date yes/no keeps filter and aggregation on DATE_YES_NO and its conditions
					// on child elements; the start condition is always written, the end condition
					// only when set, and the reader leaves the end condition unset when its
					// element is absent.
					serializer.attribute(NAME_SPACE, FILTER, dateYesNo.getDateFilter().getName());
					serializer.attribute(NAME_SPACE, AGGREGATION, dateYesNo.getDateAggregationType().getName());
					DateYesNoCondition startCondition = dateYesNo.getStartDateCondition();
					serializer.startTag(NAME_SPACE, START_YES_NO);
					serializeVDYesNoDateCondition(serializer, startCondition);
					serializer.endTag(NAME_SPACE, START_YES_NO);
					DateYesNoCondition endCondition = dateYesNo.getEndDateCondition();
					if(endCondition != null){
						serializer.startTag(NAME_SPACE, END_YES_NO);
						serializeVDYesNoDateCondition(serializer, endCondition);
						serializer.endTag(NAME_SPACE, END_YES_NO);
					}
					serializer.endTag(NAME_SPACE, DATE_YES_NO);
				}
				else if(vdYesNO instanceof BusinessStringYesNo){
					BusinessStringYesNo stringYesNo = (BusinessStringYesNo)vdYesNO;
					serializer.startTag(NAME_SPACE, STRING_YES_NO);
					serializer.attribute(NAME_SPACE, VALUE, stringYesNo.getValue_2());
					serializer.attribute(NAME_SPACE, FILTER, stringYesNo.getStringFilter().getName());
					serializer.attribute(NAME_SPACE, AGGREGATION, stringYesNo.getStringAggregationFilter().getName());
					serializer.endTag(NAME_SPACE, STRING_YES_NO);
				}
				else if(vdYesNO instanceof BusinessNumericYesNo){
					BusinessNumericYesNo numericYesNo = (BusinessNumericYesNo)vdYesNO;
					serializer.startTag(NAME_SPACE, NUMERIC_YES_NO);
					// Start and end are written with String.valueOf and read back with
					// Integer.valueOf, so the text must parse as an int; for example 5 and 20 are
					// written as START_VALUE="5" and END_VALUE="20".
					serializer.attribute(NAME_SPACE, START_VALUE, String.valueOf(numericYesNo.getStartValue()));
					serializer.attribute(NAME_SPACE, END_VALUE, String.valueOf(numericYesNo.getEndValue()));
					serializer.attribute(NAME_SPACE, FILTER, numericYesNo.getNumericFilter().getName());
					serializer.attribute(NAME_SPACE, AGGREGATION, numericYesNo.getNumericAggregationType().getName());
					serializer.endTag(NAME_SPACE, NUMERIC_YES_NO);
				}
			}

			serializer.endTag(NAME_SPACE, VD_OBJECT);
		}


		serializer.endTag(NAME_SPACE, VISUAL_DATA);


	}


	/**
	 * Adds attributes to the element the caller has just opened, so it must be called between that
	 * startTag and any child tag or endTag. The date is stored as milliseconds since the epoch
	 * from getTime, and deserialiseDateCondition rebuilds it with new Date; a date 1500 ms after
	 * the epoch is written as "1500".
	 */
	public void serializeVDYesNoDateCondition(XmlSerializer serializer, DateYesNoCondition condition) throws Exception{
		serializer.attribute(NAME_SPACE, FILTER, condition.getDateFilterType().getName());
		serializer.attribute(NAME_SPACE, VALUE, String.valueOf(condition.getDateValue().getTime()));
		serializer.attribute(NAME_SPACE, FIXED_FLOATING, condition.getDateFixedFloating().getName());
		serializer.attribute(NAME_SPACE, CONDITION, condition.getDateConditionType().getName());
		serializer.attribute(NAME_SPACE, BEFORE_AFTER, condition.getDateBeforeAfter().getName());
		serializer.attribute(NAME_SPACE, GRAIN, condition.getDateConditionGrain().getName());
		serializer.attribute(NAME_SPACE, NUM_PERIODS, String.valueOf(condition.getNoOfPeriods()));
	}

	/**
	 * Writes only the first detail of the step, which must be a VisualSetParentUniverse; an empty
	 * detail list fails at get(0). Universes with their sets come first, then the segment
	 * selections, all inside one VISUAL_SETS element.
	 */
	public void serializeVisualSets(XmlSerializer serializer, BusinessStep visualSetsStep) throws Exception{
		serializer.startTag(NAME_SPACE, VISUAL_SETS);
		VisualSetParentUniverse parentUniverse = (VisualSetParentUniverse)visualSetsStep.getDetails().get(0);

		for (VisualSetUniverse  vsUniverse: parentUniverse.getVsUniverses()) {
			serializer.startTag(NAME_SPACE, VS_UNIVERSE);
			// The subject attribute is optional here; on reading, a missing one gives null to
			// setSubjectUuid.
			if(vsUniverse.getSubjectUuid() != null)
				serializer.attribute(NAME_SPACE, SUBJECT_IDENTIFIER,vsUniverse.getSubjectUuid() );
			serializer.attribute(NAME_SPACE, TYPE, vsUniverse.getUniverseType().getName());

			for (VisualSetUniverseSet vsSet  : vsUniverse.getVsUniverseSets()) {
				serializer.startTag(NAME_SPACE, VS_SET);
				serializer.attribute(NAME_SPACE, IDENTIFIER, vsSet.getSetUuid());
				serializer.endTag(NAME_SPACE, VS_SET);
			}

			serializer.endTag(NAME_SPACE, VS_UNIVERSE);
		}


		for (VisualSetSegmentSelection selection  : parentUniverse.getVsSegmentSelections() ) {
			serializer.startTag(NAME_SPACE, VS_SEG_SELECTION);
			// Both selection numbers are written with String.valueOf and parsed back with
			// Integer.valueOf.
			serializer.attribute(NAME_SPACE, VS_SELECTION, String.valueOf(selection.getSegmentSelection()));
			serializer.attribute(NAME_SPACE, VS_SELECTION_INDEX, String.valueOf(selection.getSegmentSelectionIndex()));
			serializer.endTag(NAME_SPACE, VS_SEG_SELECTION);
		}


		serializer.endTag(NAME_SPACE, VISUAL_SETS);
	}

	/**
	 * Runs a single token loop that acts only on start tags and matches them by element name;
	 * BUSINESS_STEPS and VISUAL_DATA are never matched and serve only as containers. Parser and IO
	 * exceptions are printed and rethrown, while number-parsing and other runtime failures
	 * propagate without printing.
	 */
	@Override
	public BusinessSet deSerialiseSet(String setXML, boolean isTesting) throws Exception{
		StringReader reader = new StringReader(setXML);

		BusinessSet set;


		if(factory == null){
			factory = XmlPullParserFactory.newInstance(System
					.getProperty("org.xmlpull.v1.XmlPullParserFactory"), null);
			factory.setNamespaceAware(true);
		}

		XmlPullParser xpp = factory.newPullParser();
		xpp.setInput( reader);

		// The set is created before parsing, so its steps list exists when STEP tags are found,
		// whatever the root attributes say.
		set = BusinesssetFactory.eINSTANCE.createBusinessSet();

		int eventType;
		boolean done = false;
		// step storage variable
		BusinessStep currentStep = null;

		try {
			do {
				// nextToken reports every token, including text and comments, not only tags, and
				// each nested method advances this same parser.
				eventType = xpp.nextToken();

				if (eventType == XmlPullParser.END_DOCUMENT) {
					done = true;
				} else if (eventType == XmlPullParser.START_TAG) {

					if (xpp.getName().equals(BUSINESS_SET)) {
						// deserialise business set attributes here
						if(isTesting){
							// Testing mode gives the set a fixed business name and no identifier,
							// mirroring serializeSet, which wrote neither.
							set.setBusinessName("DESERIALIZED FROM XML");
							set.setDescription(xpp.getAttributeValue(NAME_SPACE, DESCRIPTION));
						}
						else{
							set.setIdentifier(xpp.getAttributeValue(NAME_SPACE, IDENTIFIER));
							set.setBusinessName(xpp.getAttributeValue(NAME_SPACE, NAME));
						}

						set.setVersion(Long.valueOf(xpp.getAttributeValue(NAME_SPACE, VERSION)));
						set.setSubjectIdentifier(xpp.getAttributeValue(NAME_SPACE, SUBJECT_IDENTIFIER));
						set.setType(SetType.get(xpp.getAttributeValue(NAME_SPACE, TYPE)));

						if(set.getType() == SetType.CALENDAR){
							set.setCalendarIdentifier(xpp.getAttributeValue(NAME_SPACE, CALENDAR_IDENTIFIER));
							set.setIsAutoFill(Boolean.valueOf(xpp.getAttributeValue(NAME_SPACE, IS_AUTOFILL)));
						}

					}

					// Each STEP becomes the current step and is added to the set at once, so the
					// VD_OBJECT and VISUAL_SETS elements read after it attach to it; such an
					// element before any STEP would find currentStep null.
					if (xpp.getName().equals(STEP)) {
						// each step can consist of multiple step details, which are read by separate methods
						currentStep = BusinesssetFactory.eINSTANCE.createBusinessStep();
						currentStep.setIdentifier(xpp.getAttributeValue(NAME_SPACE, IDENTIFIER));
						currentStep.setSequence(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, SEQUENCE)));
						currentStep.setStepAction(StepAction.get(xpp.getAttributeValue(NAME_SPACE, STEP_ACTION)));
						currentStep.setStepType(StepType.get(xpp.getAttributeValue(NAME_SPACE, STEP_TYPE)));
						set.getSteps().add(currentStep);

					}

					// The parser stands on the VD_OBJECT start tag; the method reads that
					// element's attributes before advancing and returns positioned on its end tag.
					if (xpp.getName().equals(VD_OBJECT)) {
						this.deserialiseVisualData(currentStep, xpp);
					}

					// Each VISUAL_SETS element adds one parent universe detail to the current
					// step, matching the single detail serializeVisualSets writes.
					if (xpp.getName().equals(VISUAL_SETS)){
						this.deserialiseVisualSets(currentStep, xpp);
					}


				}
			}while(!done);
		}  catch (XmlPullParserException e) {
			// Printed here, then rethrown to the caller unchanged.
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}

		return set;

	}

	//reads the elements of one VD object up to its end tag
	public void deserialiseVisualData(BusinessStep step, XmlPullParser xpp) throws Exception{
		// The BO identifier is taken from the VD_OBJECT start tag before the first nextToken,
		// since advancing would move past that tag's attributes. The reference path is always set
		// to an empty text.
		VisualDataObject vdObject = BusinesssetFactory.eINSTANCE.createVisualDataObject();
		ObjectReference boReference = EntityFactory.eINSTANCE.createObjectReference();
		boReference.setIdentifier(xpp.getAttributeValue(NAME_SPACE, BO_IDENTIFIER));
		boReference.setPath("");

		vdObject.setBusinessObjectReference(boReference);

		int eventType = 0;

		while(true){
			eventType = xpp.nextToken();

			// At the end of the document the loop stops early, and the partly read object is still
			// added to the step.
			if(eventType == XmlPullParser.END_DOCUMENT)	break;


			if (eventType == XmlPullParser.START_TAG){

				if (xpp.getName().equals(VD_VALUE)) {
					VisualDataObjectValue vdObjectValue = BusinesssetFactory.eINSTANCE.createVisualDataObjectValue();
					vdObjectValue.setValue(xpp.getAttributeValue(NAME_SPACE, VALUE));
					vdObjectValue.setSequence(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, SEQUENCE)));
					// add value to the VD object
					vdObject.getVdObjectValues().add(vdObjectValue);
				}



				else if(xpp.getName().equals(DATE_YES_NO)){
					BusinessDateYesNo dateYesNo = BusinesssetFactory.eINSTANCE.createBusinessDateYesNo();
					// A fixed description is set because the XML carries no description for yes/no
					// objects.
					dateYesNo.setDescription("Serialized for Sets PJS");
					dateYesNo.setDateFilter(NumericDateFilter.get(xpp.getAttributeValue(NAME_SPACE, FILTER)));
					dateYesNo.setDateAggregationType(DateAggregationType.get(xpp.getAttributeValue(NAME_SPACE, AGGREGATION)));
					// Reads the START_YES_NO and END_YES_NO children and stops on the DATE_YES_NO
					// end tag, so this loop continues after that element.
					this.deserialiseDateYesNO(dateYesNo, xpp);

					vdObject.setYesNo(dateYesNo);
					// The type is set from the element found, so an object gets YESNO only when
					// one of the three yes/no elements appears.
					vdObject.setVdType(VisualDataType.YESNO);
				}
				else if(xpp.getName().equals(STRING_YES_NO)){
					BusinessStringYesNo stringYesNo = BusinesssetFactory.eINSTANCE.createBusinessStringYesNo();
					stringYesNo.setDescription("Serialized for Sets PJS");
					stringYesNo.setStringAggregationFilter(StringAggregationType.get(xpp.getAttributeValue(NAME_SPACE, AGGREGATION)));
					stringYesNo.setStringFilter(StringFilter.get(xpp.getAttributeValue(NAME_SPACE, FILTER)));
					// String and numeric yes/no are read from attributes alone; their end tags
					// pass through the loop without action.
					stringYesNo.setValue(xpp.getAttributeValue(NAME_SPACE, VALUE));
					vdObject.setYesNo(stringYesNo);
					vdObject.setVdType(VisualDataType.YESNO);
				}
				else if(xpp.getName().equals(NUMERIC_YES_NO)){
					BusinessNumericYesNo numericYesNo = BusinesssetFactory.eINSTANCE.createBusinessNumericYesNo();
					numericYesNo.setDescription("Serialized for Sets PJS");
					numericYesNo.setNumericAggregationType(NumericAggregationType.get(xpp.getAttributeValue(NAME_SPACE, AGGREGATION)));
					numericYesNo.setNumericFilter(NumericDateFilter.get(xpp.getAttributeValue(NAME_SPACE, FILTER)));
					numericYesNo.setStartValue(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, START_VALUE)));
					numericYesNo.setEndValue(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, END_VALUE)));

					vdObject.setYesNo(numericYesNo);
					vdObject.setVdType(VisualDataType.YESNO);
				}

			}

			// Checked for every token, not only start tags; nested elements have other names, so
			// the first match after the start tag is the VD_OBJECT end tag.
			if(xpp.getName().equals(VD_OBJECT))	break;

		}

		// We get out without doing the last next call

		step.getDetails().add(vdObject);
	}


	/**
	 * Called with the parser on the DATE_YES_NO start tag after its attributes were read; fills
	 * start and end conditions from their child elements and stops on the DATE_YES_NO end tag or
	 * at the end of the document. A missing END_YES_NO leaves the end condition unset.
	 */
	public void deserialiseDateYesNO(BusinessDateYesNo dateYesNo, XmlPullParser xpp) throws Exception{
		int eventType = 0;


		while(true){
			eventType = xpp.nextToken();

			if(eventType == XmlPullParser.END_DOCUMENT)			return;

			if (eventType == XmlPullParser.START_TAG){
				if(xpp.getName().equals(START_YES_NO)){
					DateYesNoCondition dateStartCondition = BusinesssetFactory.eINSTANCE.createDateYesNoCondition();
					this.deserialiseDateCondition(dateStartCondition, xpp);
					dateYesNo.setStartDateCondition(dateStartCondition);
				}
				else if(xpp.getName().equals(END_YES_NO)){
					DateYesNoCondition dateEndCondition = BusinesssetFactory.eINSTANCE.createDateYesNoCondition();
					this.deserialiseDateCondition(dateEndCondition, xpp);
					dateYesNo.setEndDateCondition(dateEndCondition);
				}

			}

			if(xpp.getName().equals(DATE_YES_NO))	break;

		}

		// we get out without last nextToken() call

	}

	/**
	 * Reads all attributes of the current START_YES_NO or END_YES_NO tag without moving the
	 * parser; VALUE must hold epoch milliseconds and NUM_PERIODS an int, or Long.valueOf and
	 * Integer.valueOf throw NumberFormatException.
	 */
	public void deserialiseDateCondition(DateYesNoCondition dateCondtion, XmlPullParser xpp) throws Exception{

		dateCondtion.setDateFilterType(DateFilterType.get(xpp.getAttributeValue(NAME_SPACE, FILTER)));
		dateCondtion.setDateValue(new Date(Long.valueOf(xpp.getAttributeValue(NAME_SPACE, VALUE))));
		dateCondtion.setDateFixedFloating(DateFixedFloatingType.get(xpp.getAttributeValue(NAME_SPACE, FIXED_FLOATING)));
		dateCondtion.setDateConditionType(DateConditionType.get(xpp.getAttributeValue(NAME_SPACE, CONDITION)));
		dateCondtion.setDateBeforeAfter(DateBeforeAfterType.get(xpp.getAttributeValue(NAME_SPACE, BEFORE_AFTER)));
		dateCondtion.setDateConditionGrain(DateConditionGrainType.get(xpp.getAttributeValue(NAME_SPACE, GRAIN)));
		dateCondtion.setNoOfPeriods(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, NUM_PERIODS)));

	}


	/**
	 * Called on the VISUAL_SETS start tag; builds one parent universe from its children and adds
	 * it to the step once the VISUAL_SETS end tag or the end of the document is reached.
	 */
	public void deserialiseVisualSets(BusinessStep step, XmlPullParser xpp) throws Exception{
		VisualSetParentUniverse parentUniverse = BusinesssetFactory.eINSTANCE.createVisualSetParentUniverse();
		VisualSetUniverse currentVSUniverse = null; // for saving the current VS Universe

		int eventType = 0;


		while(true){
			eventType = xpp.nextToken();

			if(eventType == XmlPullParser.END_DOCUMENT)	break;

			if (eventType == XmlPullParser.START_TAG){

				if (xpp.getName().equals(VS_UNIVERSE)) {

					VisualSetUniverse vsUniverse = BusinesssetFactory.eINSTANCE.createVisualSetUniverse();
					// The XML carries no universe name, so every rebuilt universe is given the
					// same fixed business name.
					vsUniverse.setBusinessName("M13N PJS Serialization");
					vsUniverse.setSubjectUuid(xpp.getAttributeValue(NAME_SPACE, SUBJECT_IDENTIFIER));
					vsUniverse.setUniverseType(VisualSetUniverseType.get(xpp.getAttributeValue(NAME_SPACE, TYPE)));

					// set as current element and also add to the current parent universe
					currentVSUniverse = vsUniverse;
					// Kept as current so that the VS_SET elements following inside it are added to
					// this universe; a VS_SET before any VS_UNIVERSE would find it null.
					parentUniverse.getVsUniverses().add(vsUniverse);
				}
				else if(xpp.getName().equals(VS_SET)){
					VisualSetUniverseSet vsSet = BusinesssetFactory.eINSTANCE.createVisualSetUniverseSet();
					vsSet.setSetUuid(xpp.getAttributeValue(NAME_SPACE, IDENTIFIER));
					// add the set to current universe
					currentVSUniverse.getVsUniverseSets().add(vsSet);
				}
				else if(xpp.getName().equals(VS_SEG_SELECTION)){
					VisualSetSegmentSelection selection = BusinesssetFactory.eINSTANCE.createVisualSetSegmentSelection();
					// For example VS_SELECTION="2" and VS_SELECTION_INDEX="0" give a selection of
					// 2 at index 0.
					selection.setSegmentSelection(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, VS_SELECTION)));
					selection.setSegmentSelectionIndex(Integer.valueOf(xpp.getAttributeValue(NAME_SPACE, VS_SELECTION_INDEX)));
					//add selection
					parentUniverse.getVsSegmentSelections().add(selection);
				}

			}

			// As in deserialiseVisualData, the name is checked on every token, and the first
			// VISUAL_SETS name after the start tag is its end tag.
			if(xpp.getName().equals(VISUAL_SETS))	break;


		}


		step.getDetails().add(parentUniverse);
	}




}
