/*
 * Turns OLAP variables into user-facing prompts with default answers. buildPromptFromVariable
 * reads a variable's variable type, selection type and data type, plus the client runtime config's
 * variableComplexSelectionUse flag and variableComplexSelectionMapping. From these it sets the
 * prompt's answer type, multiplicity, index awareness, data types and property bag. It then calls
 * getDefaultAnswer, which dispatches on selection type to build a single, multi, interval or
 * complex answer. Prompts are cached in the caller's map by unique name before dependencies are
 * recursed. Every path casts the olapClient to BICSClient, so callers must pass that type.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig.VariableComplexSelectionMapping;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.Range;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.sap.tracelog.DevTrace;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Create prompt from SAP BW variables
 */
final class BicsVariableCreator extends AbstractVariableCreator
{
    protected BicsVariableCreator()
    {
    }

    @Override
    protected Answer getDefaultAnswer(IVariable variable, Prompt prompt, IOlapClient olapClient) throws OlapException {
    	// The casts select the private overload taking BWVariable and BICSClient. Without them
    	// this call would resolve to this same method and recurse. A variable or client of another
    	// type fails here with a ClassCastException.
    	return getDefaultAnswer((BWVariable)variable, prompt, (BICSClient)olapClient);
    }
	
	/**
	 * olapClient and connectionSolver are not used; only the universe and cube are handed to
	 * processVariables.
	 */
	@Override
	protected void createVariables(Universe universe, ICube cube, IOlapClient olapClient, IConnectionSolver connectionSolver) throws OlapException
	{
		// generate metadata based on BW metadata here
		processVariables(universe, cube);
	}	
	
	/**
	 * Builds Prompt object from SAP-BI Variable object
	 * 
	 * @param variable SAP-BI variable object
	 * @return Prompt object
	 */
	@Override
	public Prompt createPromptFromVariable(final IVariable variable, Map<String, Prompt> prompts, final IOlapClient olapClient) throws OlapException {
		// build Prompt object from Variable object produced by base
		BWVariable bwVariable = (BWVariable)variable;
		// The returned prompt may be the object already stored in prompts, so the constraint
		// change below also alters that cached entry.
		Prompt retVal = buildPromptFromVariable(bwVariable, prompts, olapClient);

		// set prompt constraint
		if(bwVariable.isMemberVariable() && !bwVariable.isVersionVariable()) {
			// member variables other than version variables are not constrained
			retVal.setConstrained(false);
		}
		
		return retVal;
	}

	/**
	 * Build prompt object from Variable object
	 * 
	 * @param variable Variable object
	 * @param prompts prompts already built, by identifier
	 * @param olapClient OlapClient
	 * @HideFromDoc
	 */
	@Override
	protected final Prompt buildPromptFromVariable(IVariable variable, Map<String, Prompt> prompts, IOlapClient olapClient) throws OlapException {
		
		// try to build prompt from cache first
		String id = variable.getUniqueName();
		// A cache hit returns the earlier prompt as is; none of its properties are recomputed for
		// this call.
		Prompt prompt = prompts.get(id);
		if(prompt != null) {
			return prompt;
		}
		
		// determine variable type
		VariableType variableType = variable.getVariableType();
		
		// create prompt & setup basic properties
		prompt = ParameterFactory.eINSTANCE.createPrompt();
		prompt.setIdentifier(id);
		prompt.setBusinessName(variable.getName());
		prompt.setQuestion(variable.getCaption());
		prompt.setDescription(variable.getDescription());
		// Prompts are never hidden from the user; optionality follows the variable's mandatory
		// flag.
		prompt.setPromptToUser(true); // always ask for the variables
		prompt.setOptional(!variable.isMandatory());
		
		// Only NUMERIC and TEXT variables produce unconstrained prompts here; every other variable
		// type is constrained. createPromptFromVariable may relax this later for member variables.
		prompt.setConstrained(!(VariableType.NUMERIC == variableType || VariableType.TEXT == variableType));

		prompt.setKeepLastValues(true);
		
		// set member selection mode. For direct HANA, only leaf is allowed
		if(((BICSClient)olapClient).isHana()) {
			// The isHana() client restricts selection to leaf members, while other clients allow
			// any member level.
			prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);
		} else {
			prompt.setMemberSelectionMode(MemberSelectionMode.ANY);
		}
		
		// set answer type
		switch(variable.getSelectionType()) {
		// Both single and multiple selection use a SINGLE_VALUE answer type; whether several
		// values are allowed is decided separately through setMultipleEntries below.
		case SINGLE_VALUE:
		case MULTIPLE_VALUES:
			prompt.setAnswerType(AnswerType.SINGLE_VALUE);
			break;
		case INTERVAL:
			prompt.setAnswerType(AnswerType.INTERVAL);
			break;
		case COMPLEX_SELECTION: {
			// With complex selection enabled, an ANSWER_TYPE int property of 1 gives an INTERVAL
			// prompt and any other value gives COMPLEX.
			if (((BICSClient)olapClient).getBicsRuntimeConfig().variableComplexSelectionUse()){
				
				if (variable.getIntProperty("ANSWER_TYPE") == 1){
					prompt.setAnswerType(AnswerType.INTERVAL);
				} else {
					prompt.setAnswerType(AnswerType.COMPLEX);
				}
			}
			else{
				// With complex selection disabled, the configured mapping decides the shape. For
				// any mapping other than MULTI_VALUE or INTERVAL, no answer type is set here, and
				// the multiplicity block below then throws.
				VariableComplexSelectionMapping variableComplexSelectionMapping = ((BICSClient)olapClient).getBicsRuntimeConfig().variableComplexSelectionMapping();
				if(VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping)){
					prompt.setAnswerType(AnswerType.SINGLE_VALUE);
				}
				else if (VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping)){
					prompt.setAnswerType(AnswerType.INTERVAL);
				}
			}
		}
			break;
		// Any selection type not listed above aborts prompt creation.
		default:
			throw new IllegalStateException("BICS variable type not implemented: " + variable.getSelectionType());
		}

		// determine if multiple entries or not
		boolean isMultipleEntries = variable.isMultiline();
		// Multiline is overridden only when complex selection is disabled. Complex selections with
		// the MULTI_VALUE mapping become multi-entry and those with INTERVAL become single-entry;
		// INTERVAL selections are always single-entry. For example, a complex variable with
		// isMultiline false under the MULTI_VALUE mapping ends up with answer type SINGLE_VALUE
		// and multiple entries true.
		if (!((BICSClient)olapClient).getBicsRuntimeConfig().variableComplexSelectionUse()){
			VariableComplexSelectionMapping variableComplexSelectionMapping = ((BICSClient)olapClient).getBicsRuntimeConfig().variableComplexSelectionMapping();
			SelectionType bicsType = variable.getSelectionType();
			switch(bicsType){
				case COMPLEX_SELECTION:
					if(VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
						isMultipleEntries = true;
					else if (VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
						isMultipleEntries = false;
					else
						throw new IllegalArgumentException("Not supported variable mapping target : " + variableComplexSelectionMapping);
					break;
				case INTERVAL:
					isMultipleEntries = false;
					break;
			}
		}
		prompt.setMultipleEntries(isMultipleEntries);

		
		// determine if with list of values or not
		// numeric and texts cannot be done with list of values
		prompt.setWithListOfValues(!(VariableType.NUMERIC == variableType || VariableType.TEXT == variableType));

		// determine if index aware or not
		final boolean isIndexAware;
		
		// A DATE data type forces non-index-aware and skips the variable-type switch, so a date
		// variable of an unlisted type does not throw.
		if (variable.getDataType().equals(VariableDataType.DATE)){
			isIndexAware = false;
		}
		else{
			switch(variableType) {
			case HIERARCHY_NODE:
			case HIERARCHY:
			case MEMBER:
				isIndexAware = true; // choose & enter values based on index
				break;
				
			case NUMERIC:
			case PASSWORD:
			case TEXT:
			case NOT_SUPPORTED:
				isIndexAware = false; // free form, hence not index aware
				break;
				
			default:
				// Any variable type outside the listed cases stops prompt creation with the type's
				// name as the message.
				throw new IllegalArgumentException(variableType.name());
			}
		}
		prompt.setIndexAware(isIndexAware);
		
		// set property bag object
		final PropertyBag propertyBag = EntityFactory.eINSTANCE.createPropertyBag();
		// The flag is stored as the string "true" or "false"; completePropertyBag then adds the
		// type and selection-type names to the same bag.
		propertyBag.setPropertyValue("IS_HIERARCHICAL_MEMBER", String.valueOf(variable.isHierarchical()));		
		completePropertyBag(variable, propertyBag);
		prompt.setPropertyBag(propertyBag);
		
		// set prompt's data type
		if(VariableDataType.DATE.equals(variable.getDataType())){
			// Date variables use DATE for both value and key. For all others the key is STRING:
			// NUMERIC maps to NUMERIC, MEMBER and HIERARCHY_NODE map to MEMBER, and TEXT and every
			// remaining type map to STRING.
			prompt.setDataType(DataType.DATE);
			prompt.setKeyDataType(DataType.DATE);
		}
		else {
			prompt.setKeyDataType(DataType.STRING);
			final DataType dataType;
			if(variableType == VariableType.NUMERIC) {
				dataType = DataType.NUMERIC;
			} else if(variableType == VariableType.TEXT) {
				dataType = DataType.STRING;
			} else if(variableType == VariableType.MEMBER || variableType == VariableType.HIERARCHY_NODE) {
				dataType = DataType.MEMBER;
			} else {
				dataType = DataType.STRING;
			}
			prompt.setDataType(dataType);
		}
		
		// setup default answer
		Answer defaultAnswer = getDefaultAnswer(variable, prompt, olapClient);
		// A null default answer means either no default answers exist or a date could not be
		// parsed; the prompt then keeps no default.
		if(defaultAnswer != null) {
			prompt.setDefaultAnswer(defaultAnswer);
		}
			
		// cache & populate dependant prompts
		prompts.put(id, prompt);
		// The prompt is cached before its dependencies are built. A dependency chain that leads
		// back to this variable therefore gets this same prompt instead of recursing without end.
		for(IVariable var : variable.getDependencies()) {
			prompt.getDependantPrompts().add(buildPromptFromVariable(var, prompts, olapClient));			
		}
		
		return prompt;
	}
	
	/**
	 * Maps selection type
	 * @param olapSelectionType  original selection type
	 * @param olapClient OlapClient
	 * @return mapped selection type
	 * @HideFromDoc
	 */
	@Override
	protected com.torvevia.mds.parameter.SelectionType mapSelectionType(SelectionType olapSelectionType, IOlapClient olapClient) {
		// The same runtime-config flag and mapping used in buildPromptFromVariable decide how
		// complex and multiple selections are mapped.
		BICSClient bicsclient = ((BICSClient)olapClient);
		VariableComplexSelectionMapping variableComplexSelectionMapping = bicsclient.getBicsRuntimeConfig().variableComplexSelectionMapping();
		boolean useComplex = bicsclient.getBicsRuntimeConfig().variableComplexSelectionUse();
		
		com.torvevia.mds.parameter.SelectionType retVal;
		
		switch(olapSelectionType) {
		case SINGLE_VALUE:
			retVal = com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE;
			break;
		// MULTIPLE_VALUES maps to COMPLEX when complex selection is enabled, and to MULTI_VALUE
		// otherwise.
		case MULTIPLE_VALUES:
			if (useComplex)
				retVal = com.torvevia.mds.parameter.SelectionType.COMPLEX;
			else
				retVal = com.torvevia.mds.parameter.SelectionType.MULTI_VALUE;
			break;
		case INTERVAL:
			retVal = com.torvevia.mds.parameter.SelectionType.INTERVAL;
			break;
		// COMPLEX is the result when complex selection is enabled. Otherwise the mapping replaces
		// it with MULTI_VALUE or INTERVAL, and any other mapping throws.
		case COMPLEX_SELECTION:
			retVal = com.torvevia.mds.parameter.SelectionType.COMPLEX;
			if (!useComplex){
				if(VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
					retVal = com.torvevia.mds.parameter.SelectionType.MULTI_VALUE;
				else if (VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
					retVal = com.torvevia.mds.parameter.SelectionType.INTERVAL;
				else
					throw new IllegalArgumentException("Not supported variable mapping target : " + variableComplexSelectionMapping);
			}
			break;
		default: 
			// Selection types outside the four handled cases are rejected.
			throw new IllegalArgumentException("Not supported variable selection type : " + olapSelectionType.name());
		}

		return retVal;
	}

	
	/**
	 * Setup PropertyBag object based on variable
	 * 
	 * @param variable Variable object
	 * @param propertyBag PropertyBag object
	 */
	@Override
	protected void completePropertyBag(IVariable variable, PropertyBag propertyBag) {
		// Both values are stored as enum constant names, so readers of the bag must compare
		// against those names.
		VariableType variableType = variable.getVariableType();
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_TYPE", variableType.name());
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE", variable.getSelectionType().name());
	}
	
	
	/**
	 * Get default answers for defined prompt for variable.
	 * 
	 * @param variable SAP-BI Variable object
	 * @param prompt Prompt object
	 * @param bicsClient
	 * @return Default answers
	 * @throws OlapException
	 */
	private Answer getDefaultAnswer(final BWVariable variable, final Prompt prompt, BICSClient bicsClient) throws OlapException {
		// check if we have default answers from base
		List<DefaultAnswer> defAnswers = variable.getDefaultAnswers();
		// An empty list yields null, which buildPromptFromVariable treats as no default answer.
		if(defAnswers.isEmpty()) {
			return null; // none so skipping it
		}
        // The flag decides, further down, whether complex selections keep their ranges or are
        // flattened.
        boolean useComplex = bicsClient.getBicsRuntimeConfig().variableComplexSelectionUse();
		
		Answer defAnswer;
		Date dateLow = null;
		Date dateHigh = null;
		FlatValue valueLow;
		FlatValue valueHigh;
		
		// based on answer type (as a result of selection type) will be the default answer object
		switch(variable.getSelectionType()) {
		// Only the first default answer is used; any further entries are ignored.
		case SINGLE_VALUE: {
			SingleValueAnswer sDefAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			sDefAnswer.setParameterId(prompt.getIdentifier());
			if(VariableDataType.DATE.equals(variable.getDataType())){
				sDefAnswer.setDataType(DataType.DATE);
				// Dates are parsed from the caption, not the key; a failed parse drops the whole
				// default answer.
				dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
				if (dateLow == null)
					return null; //place breakpoint for debugging
				valueLow = createValue(dateLow);
			}
			else{
				sDefAnswer.setDataType(DataType.MEMBER);
				// Non-date values keep both key and caption and are typed MEMBER.
				valueLow = createValue(defAnswers.get(0).getLowAnswerKey(), defAnswers.get(0).getLowAnswerCaption());
			}
			sDefAnswer.setAnswerValue(valueLow);
			defAnswer = sDefAnswer;
		} break;
		
		case MULTIPLE_VALUES:
		{
			MultiValueAnswer mDefAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
			mDefAnswer.setParameterId(prompt.getIdentifier());
			if(VariableDataType.DATE.equals(variable.getDataType())){
				mDefAnswer.setDataType(DataType.DATE);
			}
			else{
				mDefAnswer.setDataType(DataType.MEMBER);
			}

			// Each default answer becomes one value. Unlike the single and interval cases, an
			// unparseable date skips only that entry, so a list with no parseable dates still
			// returns a MultiValueAnswer, just with no values.
			for(DefaultAnswer answer : defAnswers) {
				if(VariableDataType.DATE.equals(variable.getDataType())){
					dateLow = bicsClient.parseDate(variable, answer.getLowAnswerCaption());
					if (dateLow != null){
						valueLow = createValue(dateLow);
						mDefAnswer.getAnswerValues().add(valueLow);
					}
				}
				else{
					valueLow = createValue(answer.getLowAnswerKey(), answer.getLowAnswerCaption());

					mDefAnswer.getAnswerValues().add(valueLow);
				}
			}
			
			defAnswer = mDefAnswer;
		} break;
			
		// Both bounds come from the first default answer only; later entries are ignored.
		case INTERVAL:
		{
			IntervalAnswer iDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
			iDefAnswer.setParameterId(prompt.getIdentifier());
			Interval interval = ParameterFactory.eINSTANCE.createInterval();
			
			// data type is based on first value
			DefaultAnswer answer = defAnswers.get(0);
			if(VariableDataType.DATE.equals(variable.getDataType())){
				iDefAnswer.setDataType(DataType.DATE);
				dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
				dateHigh = bicsClient.parseDate(variable, answer.getHighAnswerCaption());
				// If either bound fails to parse, no default answer is produced at all.
				if (dateLow == null || dateHigh == null)
					return null; //place breakpoint for debugging
				valueLow = createValue(dateLow);
				valueHigh = createValue(dateHigh);
			}
			else{
				iDefAnswer.setDataType(DataType.MEMBER);
				// defAnswers.get(0) and answer are the same object, so key and caption come from
				// one entry.
				valueLow = createValue(defAnswers.get(0).getLowAnswerKey(), answer.getLowAnswerCaption());
				valueHigh = createValue(defAnswers.get(0).getHighAnswerKey(), answer.getHighAnswerCaption());
			}
			interval.setLowValue(valueLow);
			interval.setHighValue(valueHigh);
			
			iDefAnswer.setInterval(interval);
			defAnswer = iDefAnswer;
		} break;
			
		// With complex selection enabled the full ranges are kept; otherwise they are flattened
		// into the configured multi-value or interval shape.
		case COMPLEX_SELECTION:
			if (useComplex)
				defAnswer = createComplexAnswer(defAnswers, variable, prompt, bicsClient);
			else
				defAnswer = createStupidAnswer(defAnswers, variable, prompt, bicsClient);
			break;
			
		default:
			defAnswer = null;
			// Unsupported selection types only log a debug message and return null rather than
			// throwing.
			DevTrace.Debug(String.format("Selection type for variable %s is not supported", variable.getName()));
			break;
		}
		
		return defAnswer;
	}

	/**
	 * Builds the default answer for a complex selection when complex selection is disabled. The
	 * answer takes the shape given by the mapping read from the runtime config.
	 */
	private static Answer createStupidAnswer(List<DefaultAnswer> defAnswers,
			final BWVariable variable, final Prompt prompt, BICSClient bicsClient) throws OlapException {
		
		Answer defAnswer;
		Date dateLow;
		Date dateHigh;
		FlatValue valueLow;
		FlatValue valueHigh;
		
		VariableComplexSelectionMapping variableComplexSelectionMapping = bicsClient.getBicsRuntimeConfig().variableComplexSelectionMapping();
		
		if(VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping)) {
			// multiple values
			MultiValueAnswer mDefAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
			mDefAnswer.setParameterId(prompt.getIdentifier());			
			if(VariableDataType.DATE.equals(variable.getDataType())){
				mDefAnswer.setDataType(DataType.DATE);
			}
			else{
				mDefAnswer.setDataType(DataType.MEMBER);
			}

			// For date variables only single answers are kept; range entries are silently dropped.
			for(DefaultAnswer answer : defAnswers) {
				if(VariableDataType.DATE.equals(variable.getDataType())){
					if (answer.isSingleAnswer()){
						dateLow = bicsClient.parseDate(variable, answer.getLowAnswerCaption());
						if(null != dateLow){
							valueLow = createValue(dateLow);
							mDefAnswer.getAnswerValues().add(valueLow);
						}
					}
				}
				else{
					valueLow = createValue(answer.getLowAnswerKey(), answer.getLowAnswerCaption());
					
					// For non-date variables a range entry is turned into one value with no key
					// and a caption of low and high joined by " - ". For example, captions "A" and
					// "C" give the caption "A - C".
					if (answer.isSingleAnswer()){
						mDefAnswer.getAnswerValues().add(valueLow);
					}
					else{
						valueHigh = createValue(answer.getHighAnswerKey(), answer.getHighAnswerCaption());
						String stringAnwswer = valueLow.getCaptionField().getString() + " - " + valueHigh.getCaptionField().getString();
						FlatValue value = createValue(null, stringAnwswer);
						mDefAnswer.getAnswerValues().add(value);
					}
				}
			}
			
			defAnswer = mDefAnswer;
		}
		else if (VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping)){
			// single interval
			IntervalAnswer iDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
			iDefAnswer.setParameterId(prompt.getIdentifier());
			Interval interval = ParameterFactory.eINSTANCE.createInterval();
			
			// data type is bases on first value
			final DefaultAnswer answer = defAnswers.get(0);
			if(VariableDataType.DATE.equals(variable.getDataType())){
				iDefAnswer.setDataType(DataType.DATE);
				dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
				if (answer.isSingleAnswer())
					dateHigh = dateLow;
				else
					dateHigh = bicsClient.parseDate(variable, answer.getHighAnswerCaption());
				// A failed date parse for either bound drops the whole default answer.
				if (dateLow == null || dateHigh == null)
					return null; //place breakpoint for debugging
				valueLow = createValue(dateLow);
				valueHigh = createValue(dateHigh);
			}
			else{
				iDefAnswer.setDataType(DataType.MEMBER);
				valueLow = createValue(defAnswers.get(0).getLowAnswerKey(), answer.getLowAnswerCaption());
				if (answer.isSingleAnswer())
					valueHigh = createValue(defAnswers.get(0).getLowAnswerKey(), answer.getLowAnswerCaption());
				else
					valueHigh = createValue(defAnswers.get(0).getHighAnswerKey(), answer.getHighAnswerCaption());
			}
			interval.setLowValue(valueLow);
			interval.setHighValue(valueHigh);
			
			iDefAnswer.setInterval(interval);
			defAnswer = iDefAnswer;
		}
		else {
			// Mappings other than MULTI_VALUE and INTERVAL are rejected.
			throw new IllegalArgumentException("Not supported variable mapping target : " + variableComplexSelectionMapping);
		}

		return defAnswer;
	}


	/**
	 * Builds one range per default answer. The answer's data type is copied from the prompt, so
	 * the prompt's data type must already be set; buildPromptFromVariable does this before
	 * requesting the default answer.
	 */
	private static Answer createComplexAnswer(List<DefaultAnswer> defaultAnswers,
			BWVariable variable, Prompt prompt, BICSClient bicsClient) throws OlapException {
		
  	    com.torvevia.mds.parameter.ComplexAnswer answer = ParameterFactory.eINSTANCE.createComplexAnswer();
  	    
  	    answer.setDataType(prompt.getDataType());
  	    answer.setParameterId(prompt.getIdentifier());
  	    answer.setValueObjectType(com.torvevia.mds.parameter.ValueObjectType.FLAT);
  	    
  	    for(DefaultAnswer defaultAnswer : defaultAnswers) {
  	    	Range rangeAnswerValue = ParameterFactory.eINSTANCE.createRange();
  	    	
  	    	// A bound is added only when its caption is non-empty; a key alone does not create a
  	    	// bound.
  	    	if(!StringHelper.StringIsNullOrEmpty(defaultAnswer.getLowAnswerCaption())){
  	    	    AnswerValue lowValue = createAnswerValue(prompt, variable, defaultAnswer.getLowAnswerKey(), defaultAnswer.getLowAnswerCaption(), defaultAnswer.isLowExpression(), bicsClient);
  	    	    rangeAnswerValue.setLowValue(lowValue);
  	    	}
  	    	
  	    	if (!StringHelper.StringIsNullOrEmpty(defaultAnswer.getHighAnswerCaption())){
  	    		AnswerValue highValue = createAnswerValue(prompt, variable, defaultAnswer.getHighAnswerKey(), defaultAnswer.getHighAnswerCaption(), defaultAnswer.isHighExpression(), bicsClient);
  	    		rangeAnswerValue.setHighValue(highValue);
  	    	}
  	    	
  	    	// Ranges include by default; the NotBetween and NotEqual cases switch the sign to
  	    	// EXCLUDING.
  	    	rangeAnswerValue.setSign(com.torvevia.mds.parameter.RangeSign.INCLUDING);
  	    	
  	    	// Each option maps to the matching range operator. An option not listed here leaves
  	    	// its range out of the answer entirely.
  	    	switch(defaultAnswer.getOption()){
  	            case Between:
  	                rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.BETWEEN);
	                answer.getRanges().add(rangeAnswerValue);
  	            break;
  	        
  	            case NotBetween:
  	        	    rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.NOT_BETWEEN);
  	        	    rangeAnswerValue.setSign(com.torvevia.mds.parameter.RangeSign.EXCLUDING);
  	        	    answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case Equal:
  	            	rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.EQUAL);
	            	answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case GreaterEqual:
  	                rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.GREATER_EQUAL);
  	                answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case GreaterThan:
  	        	    rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.GREATER_THAN);
  	        	    answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case LessEqual:
  	        	    rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.LESS_EQUAL);
  	        	    answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case LessThan:
  	        	    rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.LESS_THAN);
  	        	    answer.getRanges().add(rangeAnswerValue);
  	            break;

  	            case NotEqual:
  	        	    rangeAnswerValue.setRangeOperator( com.torvevia.mds.parameter.RangeOperator.NOT_EQUAL);
  	        	    rangeAnswerValue.setSign(com.torvevia.mds.parameter.RangeSign.EXCLUDING);
  	        	    answer.getRanges().add(rangeAnswerValue);
  	            break;
  			}
  	    }
		return answer;
	}

	/**
	 * Creates an answer value for one bound of a default answer
	 * 
	 * @param prompt prompt the answer belongs to
	 * @param variable SAP-BI variable object
	 * @param defaultAnswerKey key of the value
	 * @param defaultAnswerValue caption of the value
	 * @param isExpression whether the value is an expression
	 * @param bicsClient client used to parse dates
	 * @return answer value
	 */
	private static com.torvevia.mds.parameter.AnswerValue createAnswerValue(final com.torvevia.mds.parameter.Prompt prompt, final BWVariable variable, final String defaultAnswerKey, final String defaultAnswerValue, boolean isExpression, BICSClient bicsClient) throws OlapException {
		
		// An expression bound switches dynamic default values on for the whole prompt; nothing
		// here ever switches it back off.
		if(isExpression) {
			prompt.setDynamicDefaultValuesEnabled(true);
		}
		
		FlatValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();
		Field captionField = EntityFactory.eINSTANCE.createField();

		Field keyField = EntityFactory.eINSTANCE.createField();

		answerValue.setCaptionField(captionField);
		answerValue.setKeyField(keyField);
		
		// For date prompts the caption is parsed. If parsing returns null, the value with unset
		// key and caption fields built above is returned instead.
		if (prompt.getDataType().equals(DataType.DATE)){
			Date dateLow = bicsClient.parseDate(variable, defaultAnswerValue);
			if (null != dateLow)
				 answerValue = createValue(dateLow);
		}
		else{
			// Non-date prompts replace the placeholder with a value carrying the given key and
			// caption.
			answerValue = createValue(defaultAnswerKey, defaultAnswerValue);
		}
		return answerValue;
	}

	/**
	 * Date values carry only a caption field holding the date; no key field is set.
	 */
	private static FlatValue createValue(Date date) {
		FlatValue retVal = ParameterFactory.eINSTANCE.createFlatValue();
		Field captionField = EntityFactory.eINSTANCE.createField();
		captionField.setDate(date);
		retVal.setCaptionField(captionField);
		return retVal;
	}
	
	/**
	 * A null key or null caption leaves the corresponding field unset, so callers reading a field
	 * must allow for its absence.
	 */
	private static FlatValue createValue(String key, String caption) {
		FlatValue retVal = ParameterFactory.eINSTANCE.createFlatValue();
		if (null != key){
			ParameterFactory.eINSTANCE.createFlatValue();
			Field keyField = EntityFactory.eINSTANCE.createField();
			keyField.setString(key);
			retVal.setKeyField(keyField);
		}
		if (null != caption){
			Field captionField = EntityFactory.eINSTANCE.createField();
			captionField.setString(caption);
			retVal.setCaptionField(captionField);
		}
		
		return retVal;
	}
}
