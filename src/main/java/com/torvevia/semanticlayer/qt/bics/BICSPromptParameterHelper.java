/*
 * Converts BW variables read through a BICS client into semantic-layer prompt parameters, and
 * converts the answers given to those prompts back into BICS answers. On the way in,
 * createOlapVariableParameter builds a SapBwVariable. It asks mapAnswerType for the answer shape,
 * translateDataType for the type and list-of-values flags, and getDefaultAnswer for default
 * values; getDefaultAnswer uses createComplexAnswer when complex selections are enabled. On the
 * way out, provideDataSourceAnswers formats each Answer through the two formatAnswer overloads and
 * hands the result to the client. provideDataSourceAnswersForRemoteSDK passes IAnswer values
 * through as they are. Three places read the complex-selection settings of the client's runtime
 * config: mapAnswerType, the multiple-entries switch and getDefaultAnswer. They must keep the same
 * mapping rules so that the prompt shape and its default answer match.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static helpers with no shared state, and the private constructor at the end prevents
 * instances. The parameter-building methods write only into the objects they create. The answer
 * methods act through the given client.
 */
public final class BICSPromptParameterHelper {
	
    /**
	 * Creates an SLparameter of type SapBwVariable
	 * based on an BICS variable
	 * 
	 */
	public static SapBwVariable createOlapVariableParameter(
			BWVariable variable,
			BICSClient bicsClient
			) throws OlapException{
		// The identifier derived here from the variable's unique name is used twice: as the
		// parameter identifier and as the object ID of the list-of-values info. The answer methods
		// look variables up by the same derived identifier. Changing the derivation in one place
		// therefore breaks the matching in the others.
		SapBwVariable result = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
		String sapBwVariableId = NamingHelper.getSapBwVariableIdentifier(variable.getUniqueName());
		result.setFirstLevel(true);
		// Answer information is created only if the factory did not already attach one. Every
		// later step writes into this same object through answerInfo.
		if(result.getAnswerInformation() == null){
			result.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
		}
        result.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
        result.setPromptText(variable.getDescription());
		result.setPrompted(true);
		result.setIdentifier(sapBwVariableId);
		result.setName(variable.getName());
		// A parameter is optional exactly when the variable is not mandatory.
		// provideDataSourceAnswers later uses the variable's mandatory flag to decide whether an
		// empty answer forces a prompt.
		result.setOptional(!variable.isMandatory());
		
		// Maps the variable type to the object type. HIERARCHY stays HIERARCHY, MEMBER and
		// HIERARCHY_NODE become MEMBER, and NUMERIC and TEXT become LITERAL. Any other variable
		// type leaves the object type as the factory set it.
		if(variable.getVariableType() == VariableType.HIERARCHY){
			result.setSapBwVariableObjectType(SapBwVariableObjectType.HIERARCHY);
        }
        else if(variable.getVariableType() == VariableType.MEMBER
                ||
                variable.getVariableType() == VariableType.HIERARCHY_NODE){
            result.setSapBwVariableObjectType(SapBwVariableObjectType.MEMBER);
        }
        else if(variable.getVariableType() == VariableType.NUMERIC){
			result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
        }
		else if (variable.getVariableType() == VariableType.TEXT){
			result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
        }
		
        AnswerInformation answerInfo = result.getAnswerInformation();
        // The answer type and the multiple-entries flag together give the prompt its shape. For
        // example, a COMPLEX_SELECTION variable with complex use off and the MULTI_VALUE mapping
        // gets answer type SINGLE_VALUE here, then multiple entries true below, so it becomes a
        // multi-value prompt. A MULTIPLE_VALUES variable also maps to SINGLE_VALUE, and its
        // multiline flag supplies the multiplicity.
        AnswerType slAnswerType = mapAnswerType(variable.getSelectionType(), bicsClient);
        // The variable's multiline flag is only the starting value. It is overridden below only
        // when complex selections are not used and the selection type is COMPLEX_SELECTION or
        // INTERVAL.
        boolean isMultipleEntries = variable.isMultiline();
        answerInfo.setAnswerType(slAnswerType);
		
        // With complex selections off, a complex selection takes its multiplicity from the
        // configured mapping: MULTI_VALUE gives many entries and INTERVAL gives one. An interval
        // always gets a single entry. Other selection types have no case here and keep the
        // multiline flag. An unsupported mapping throws, under the same condition as in
        // mapAnswerType.
        if(!bicsClient.getBicsRuntimeConfig() .variableComplexSelectionUse())
        {
            BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping  = bicsClient.getBicsRuntimeConfig() .variableComplexSelectionMapping();
            SelectionType bicsType = variable.getSelectionType();
            switch(bicsType) 
            {
            case COMPLEX_SELECTION:
                if(BICSRuntimeConfig.VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
                {
                    isMultipleEntries = true;
                }
                else if(BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
                {
                    isMultipleEntries = false;
                }
                else
                {
                    throw new IllegalArgumentException("Not supported variable mapping target : " +  variableComplexSelectionMapping);
                }
                break;
            case INTERVAL:
                isMultipleEntries = false;
                break;
            }
        }
        answerInfo.setMultipleEntries(isMultipleEntries);
        boolean isWithListOfValues = translateDataType(variable, answerInfo);

        // This runs after translateDataType and overrides the constrained flag it set to true for
        // member and node variables. If it is moved above that call, it is undone.
        if (variable.isMemberVariable() && !variable.isVersionVariable()) {
            // member variables, except version variables, are not constrained to the list of values
            answerInfo.setConstrainedToListOfValues(false);
        }
        
		// A default answer is attached only when the variable has defaults. getDefaultAnswer can
		// still return null for a selection type it has no case for, which leaves the default
		// unset.
		if(!variable.getDefaultAnswers().isEmpty()){
			answerInfo.setDefaultAnswer(getDefaultAnswer(variable, result, bicsClient));
        }
        
		// translateDataType returns true only for HIERARCHY, MEMBER and HIERARCHY_NODE variables
		// whose data type is not DATE. Only those get list-of-values info.
		if(isWithListOfValues){
			AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
			
			//set lov properties
            LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
            // Member and node variables allow delegated search and report whether they are
            // hierarchical. Hierarchy variables get a flat list with no delegated search.
            if (variable.getVariableType() == VariableType.MEMBER
                    ||
                    variable.getVariableType() == VariableType.HIERARCHY_NODE)
            {
                lovProperties.setUserDelegatedSearchAllowed(true);
                lovProperties.setDelegatedSearchMandatory(false);
                lovProperties.setHierarchical(variable.isHierarchical());
            }
            else
            {
                lovProperties.setUserDelegatedSearchAllowed(false);
                lovProperties.setDelegatedSearchMandatory(false);
                lovProperties.setHierarchical(false);// DATASOURCE LovInformation
            }
            // Every branch of translateDataType that returns true also sets withKeyValues to true,
            // so this copies true whenever this block runs.
            lovProperties.setWithKeyValues(answerInfo.isWithKeyValues()); // DATASOURCE LovInformation
            lovProperties.setWithParameters(false);// DATASOURCE LovInformation
			answerLovInformation.setLovProperties(lovProperties);

            //set lov information
            LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();//DATASOURCE LovInformation
            lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);    // DATASOURCE LovInformation
            lovInfo.setLovType(LovType.DATASOURCE);// DATASOURCE LovInformation
            lovInfo.setObjectID(sapBwVariableId);// DATASOURCE LovInformation
            lovInfo.setReportID(null);// DATASOURCE LovInformation
            lovInfo.setSourceID(null); // DATASOURCE LovInformation
            answerLovInformation.setLovInfo(lovInfo);
            
            // HANA uses the leaf member selection mode
            if (bicsClient.isHana())
            {
                answerInfo.setMemberSelectionMode(MemberSelectionMode.LEAF);        
            }
			answerInfo.setLovInformation(answerLovInformation);			
		}
		
		return result;
	}
	
	/**
	 * Picks the semantic-layer answer shape for a BICS selection type. Interval maps to INTERVAL;
	 * single and multiple values both map to SINGLE_VALUE, because the caller carries multiplicity
	 * in the multiple-entries flag. A complex selection stays COMPLEX only when the config allows
	 * complex use. Otherwise MULTI_VALUE maps to SINGLE_VALUE and INTERVAL to INTERVAL, and any
	 * other mapping throws IllegalArgumentException. An unknown selection type throws too. Both
	 * config values are read on every call, whether the case needs them or not.
	 */
	private static AnswerType mapAnswerType(SelectionType bicsType, BICSClient bicsClient)
	{
	    BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping  = bicsClient.getBicsRuntimeConfig() .variableComplexSelectionMapping();
	    boolean useComplex = bicsClient.getBicsRuntimeConfig().variableComplexSelectionUse();
	    
	    AnswerType retVal = null;
	    switch(bicsType) 
	    {
	    case COMPLEX_SELECTION:
	        retVal = AnswerType.COMPLEX;
	        if(!useComplex)
	        {
	            if(BICSRuntimeConfig.VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
	            {
	                retVal = AnswerType.SINGLE_VALUE;
	            }
	            else if(BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
	            {
	                retVal = AnswerType.INTERVAL;
	            }
	            else
	            {
	                throw new IllegalArgumentException("Not supported variable mapping target : " +  variableComplexSelectionMapping);
	            }
	        }
	        break;
	    case INTERVAL:
	        retVal = AnswerType.INTERVAL;
	        break;
	    case SINGLE_VALUE:
	        retVal = AnswerType.SINGLE_VALUE;
	        break;
	    case MULTIPLE_VALUES:
	        retVal = AnswerType.SINGLE_VALUE;
	        break;
	    default: 
            throw new IllegalArgumentException("Unexpected selection type : " + bicsType);
	    }
	    return retVal;
	}
	
    /**
     * Sets the key type, data type and list-of-values flags on answerInfo from the variable, and
     * returns the same value it stores as withListOfValues. The DATE data type is checked first,
     * so a date-typed member or hierarchy variable gets no list of values and data type DATE.
     * Otherwise hierarchy variables become TEXT with a constrained list. Member and node variables
     * become MEMBER with a constrained list and TEXT keys. All others become a free-entry literal.
     */
    public static boolean translateDataType(IVariable variable, AnswerInformation answerInfo)
    {
        boolean isWithListOfValues;
        if(VariableDataType.DATE.equals(variable.getDataType())) {
            answerInfo.setKeyType(DataType.UNKNOWN);
            answerInfo.setWithKeyValues(false);
            answerInfo.setDataType(DataType.DATE);
            answerInfo.setWithListOfValues(false);
            answerInfo.setConstrainedToListOfValues(false);
            isWithListOfValues = false;
        }
        else{
            if(VariableType.HIERARCHY == variable.getVariableType())
            {
                answerInfo.setWithKeyValues(true); 
                answerInfo.setWithListOfValues(true); 
                answerInfo.setConstrainedToListOfValues(true);
                answerInfo.setKeyType(DataType.TEXT);
                answerInfo.setDataType(DataType.TEXT);
                isWithListOfValues = true;
            }
            else if(VariableType.MEMBER == variable.getVariableType()
                     ||
                     VariableType.HIERARCHY_NODE == variable.getVariableType()
                    )
            {
                answerInfo.setDataType(DataType.MEMBER); 
                answerInfo.setWithKeyValues(true); 
                answerInfo.setWithListOfValues(true); 
                answerInfo.setConstrainedToListOfValues(true);
                answerInfo.setKeyType(DataType.TEXT);
                answerInfo.setDataType(DataType.MEMBER);
                isWithListOfValues = true;
            }
            else
            {
                answerInfo.setWithKeyValues(false); 
                answerInfo.setWithListOfValues(false); 
                answerInfo.setConstrainedToListOfValues(false);
                answerInfo.setKeyType(DataType.UNKNOWN);
                isWithListOfValues = false;
                // For literal variables, CHARACTER maps to TEXT, NUMBER to NUMERIC, and every
                // other data type to UNKNOWN.
                VariableDataType type = variable.getDataType();
                if (type.equals(VariableDataType.CHARACTER)) {
                    answerInfo.setDataType(DataType.TEXT);
                } else if (type.equals(VariableDataType.NUMBER)) {
                    answerInfo.setDataType(DataType.NUMERIC);
                } else {
                    answerInfo.setDataType(DataType.UNKNOWN);
                }
            }
        }
        return isWithListOfValues;
    }

    /**
     * Builds a ComplexAnswer with one Range per default answer, in list order. A side whose
     * caption is null or empty is left unset on the range. Date variables parse the caption
     * through the client. Other variables store the caption together with its key. A default whose
     * option has no case in the switch below produces no range.
     */
    private static Answer createComplexAnswer(BICSClient bicsClient, BWVariable olapVariable, Parameter parameter)
    throws OlapException {
		Answer slDefaultAnswer = ParameterAnswerFactory.createComplexAnswer(parameter,null);

		for(DefaultAnswer defaultAnswer : olapVariable.getDefaultAnswers()) {

			Range rangeAnswerValue = ParameterFactory.eINSTANCE.createRange();
			if(com.torvevia.mds.olap.metadata.enums.VariableDataType.DATE.equals(olapVariable.getDataType()))
			{
				Date dateHigh = null;
				if(!StringHelper.StringIsNullOrEmpty(defaultAnswer.getLowAnswerCaption()))
				{
					Date dateLow = bicsClient.parseDate(olapVariable, defaultAnswer.getLowAnswerCaption());
					FlatValue lowValue = ParameterAnswerFactory.createFlatValue(dateLow);
					rangeAnswerValue.setLowValue(lowValue);
                }
                if(!StringHelper.StringIsNullOrEmpty(defaultAnswer.getHighAnswerCaption()))
                {
					dateHigh = bicsClient.parseDate(olapVariable, defaultAnswer.getHighAnswerCaption());
					FlatValue highValue = ParameterAnswerFactory.createFlatValue(dateHigh);
					rangeAnswerValue.setHighValue(highValue);
				}
            }
            else{
				if(!StringHelper.StringIsNullOrEmpty(defaultAnswer.getLowAnswerCaption()))
				{
					FlatValue lowValue = ParameterAnswerFactory.createFlatValue(defaultAnswer.getLowAnswerCaption(),defaultAnswer.getLowAnswerKey());						
					rangeAnswerValue.setLowValue(lowValue);
                }
                if(!StringHelper.StringIsNullOrEmpty(defaultAnswer.getHighAnswerCaption()))
                {
					FlatValue highValue = ParameterAnswerFactory.createFlatValue(defaultAnswer.getHighAnswerCaption(),defaultAnswer.getHighAnswerKey());
					rangeAnswerValue.setHighValue(highValue);
				}
            }
            
            // Every range starts as INCLUDING. Only NotBetween and NotEqual switch it to EXCLUDING
            // inside the switch, so this line must stay before the switch.
            rangeAnswerValue.setSign(RangeSign.INCLUDING);
			switch(defaultAnswer.getOption()){
                case Between:
					rangeAnswerValue.setRangeOperator(RangeOperator.BETWEEN);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case NotBetween:
					rangeAnswerValue.setRangeOperator(RangeOperator.NOT_BETWEEN);
					rangeAnswerValue.setSign(RangeSign.EXCLUDING);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case Equal:
					rangeAnswerValue.setRangeOperator(RangeOperator.EQUAL);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case GreaterEqual:
					rangeAnswerValue.setRangeOperator(RangeOperator.GREATER_EQUAL);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case GreaterThan:
					rangeAnswerValue.setRangeOperator(RangeOperator.GREATER_THAN);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case LessEqual:
					rangeAnswerValue.setRangeOperator(RangeOperator.LESS_EQUAL);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case LessThan:
					rangeAnswerValue.setRangeOperator(RangeOperator.LESS_THAN);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				case NotEqual:
					rangeAnswerValue.setRangeOperator(RangeOperator.NOT_EQUAL);
					rangeAnswerValue.setSign(RangeSign.EXCLUDING);
					((ComplexAnswer)slDefaultAnswer).getRanges().add(rangeAnswerValue);
					break;
				default:
					break;
			}
		}

		return slDefaultAnswer;
	}

	/**
	 * given an OLAPVariabe creates and return the default answers.
	 * @param olapVariable the var to analize its default answers
	 * @param parameter the parameter the answer belongs to
	 * @return the default answer
	 */
    public static Answer getDefaultAnswer(BWVariable olapVariable, Parameter parameter, BICSClient bicsClient)
            throws OlapException {
		// Returns null when there are no defaults. The single-value and interval shapes use only
		// the first default answer. The multi-valued and complex shapes go through every default
		// answer.
		if(olapVariable.getDefaultAnswers().isEmpty()){
			return null;
		}
		Answer slDefaultAnswer;
		// Safe to read index 0 because the empty list returned null above.
		DefaultAnswer olapFirstDefaultAnswer = olapVariable.getDefaultAnswers().get(0);
		// Date variables go through bicsClient.parseDate on the captions and ignore the keys.
		// Other variables pass the caption and key pairs straight into flat values.
		if(com.torvevia.mds.olap.metadata.enums.VariableDataType.DATE.equals(olapVariable.getDataType()))
		{	
			Date dateLow;
			Date dateHigh = null;
			switch(olapVariable.getSelectionType())
			{
				case COMPLEX_SELECTION:
					// With complex use on, the result is built from all defaults by
					// createComplexAnswer. The break inside the if leaves the switch and skips the
					// mapping logic below.
					if(bicsClient.getBicsRuntimeConfig() .variableComplexSelectionUse())
					{
						slDefaultAnswer = createComplexAnswer(bicsClient, olapVariable, parameter);
						break;
					}
                    BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping  = bicsClient.getBicsRuntimeConfig() .variableComplexSelectionMapping();
                    if(BICSRuntimeConfig.VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
                    {
                        // The MULTI_VALUE mapping keeps only defaults marked as single answers
                        // whose low caption parses to a non-null date. Range defaults are dropped
                        // here. The non-date branch instead joins range captions into one value.
                        slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
                        for(DefaultAnswer answer : olapVariable.getDefaultAnswers())
                        {
							if(answer.isSingleAnswer())
							{									
								dateLow = bicsClient.parseDate(olapVariable, answer.getLowAnswerCaption());			
								if (null!=dateLow)
									((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(dateLow));
							}
						};
					}
                    else if(BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
                    {
                        // The INTERVAL mapping uses only the first default. A single answer
                        // becomes a zero-width interval: for a single default date D, low and high
                        // are both D. Otherwise the first default's low and high captions are
                        // parsed.
                        dateLow = bicsClient.parseDate(olapVariable,olapFirstDefaultAnswer.getLowAnswerCaption());
                        if (olapFirstDefaultAnswer.isSingleAnswer())
                        {
                            FlatValue lowValue = ParameterAnswerFactory.createFlatValue(dateLow);
                            FlatValue highValue = ParameterAnswerFactory.createFlatValue(dateLow);
                            slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, lowValue, highValue);
                        }
                        else
                        {
                            dateHigh = bicsClient.parseDate(olapVariable,olapFirstDefaultAnswer.getHighAnswerCaption());
                            FlatValue lowValue = ParameterAnswerFactory.createFlatValue(dateLow);
                            FlatValue highValue = ParameterAnswerFactory.createFlatValue(dateHigh);
                            slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, lowValue, highValue);
                        } 
                    }
                    else
                    {
                        throw new IllegalArgumentException("Not supported variable mapping target : " +  variableComplexSelectionMapping);
                    }
					break;

				case INTERVAL:
					// The first default's low and high captions are parsed into the interval's
					// bounds.
					dateLow =  bicsClient.parseDate(olapVariable,olapFirstDefaultAnswer.getLowAnswerCaption());
					dateHigh =  bicsClient.parseDate(olapVariable,olapFirstDefaultAnswer.getHighAnswerCaption());
					slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, 
							ParameterAnswerFactory.createFlatValue(dateLow), 
							ParameterAnswerFactory.createFlatValue(dateHigh) );
					break;

				case SINGLE_VALUE:
					dateLow =  bicsClient.parseDate(olapVariable,olapFirstDefaultAnswer.getLowAnswerCaption());				
					slDefaultAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, 
							ParameterAnswerFactory.createFlatValue(dateLow));
					break;

				// Every default's low caption is parsed and added without the null check used in
				// the complex MULTI_VALUE path above.
				case MULTIPLE_VALUES:
					slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
					for(DefaultAnswer answer : olapVariable.getDefaultAnswers()){
						dateLow =  bicsClient.parseDate(olapVariable,answer.getLowAnswerCaption());		
						((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(dateLow));
					};
					break;
				// A selection type with no case here yields a null default answer.
				default:
					slDefaultAnswer = null;
			}
		}
		else//No date data type
		{
			// The first default's keys and captions are read up front for the single and interval
			// cases. The multi-valued cases read each default inside their loops instead.
			String lowAnswerKey = null;
			String lowAnswerCaption = null;
			String highAnswerKey = null;
			String highAnswerCaption = null;
			lowAnswerKey = olapFirstDefaultAnswer.getLowAnswerKey();
			lowAnswerCaption = olapFirstDefaultAnswer.getLowAnswerCaption();
			highAnswerKey = olapFirstDefaultAnswer.getHighAnswerKey();
			highAnswerCaption = olapFirstDefaultAnswer.getHighAnswerCaption();
			FlatValue flatValue = null;
			switch(olapVariable.getSelectionType())
			{
			case COMPLEX_SELECTION:
				if(bicsClient.getBicsRuntimeConfig() .variableComplexSelectionUse())
				{
					slDefaultAnswer = createComplexAnswer(bicsClient, olapVariable, parameter);
					break;
				}
                BICSRuntimeConfig.VariableComplexSelectionMapping variableComplexSelectionMapping  = bicsClient.getBicsRuntimeConfig() .variableComplexSelectionMapping();
                if(BICSRuntimeConfig.VariableComplexSelectionMapping.MULTI_VALUE.equals(variableComplexSelectionMapping))
                {
                    slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
                    for(DefaultAnswer answer : olapVariable.getDefaultAnswers())
                    {
                        flatValue = ParameterAnswerFactory.createFlatValue(answer.getLowAnswerCaption(), answer.getLowAnswerKey());
                        // Whether values are kept as single values or joined is decided by each
                        // default answer on its own. For example, captions
                        // "A" and "B" become the value "A - B", passed where other calls pass the
                        // key, with a null caption.
                        if(answer.isSingleAnswer())
                        {                                    
                            ((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(flatValue);
                        }
                        else
                        {
                            String stringAnwswer = answer.getLowAnswerCaption() + " - " + answer.getHighAnswerCaption(); 
                            FlatValue flatValue1 = ParameterAnswerFactory.createFlatValue(null, stringAnwswer);
                            ((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(flatValue1);
                        }
                    };
                    break;
                }
                else if(BICSRuntimeConfig.VariableComplexSelectionMapping.INTERVAL.equals(variableComplexSelectionMapping))
                {
                    // As in the date branch, a single first default gives an interval whose low
                    // and high are built from the same low caption and key.
                    if(olapFirstDefaultAnswer.isSingleAnswer())
                    {
                        FlatValue lowValue = ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey);
                        FlatValue highValue = ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey);
                        slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, lowValue, highValue);
                    }
                    else
                    {
                        FlatValue lowValue = ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey);
                        FlatValue highValue = ParameterAnswerFactory.createFlatValue(highAnswerCaption, highAnswerKey);
                        slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, lowValue, highValue);
                    } 
                    break;
                }
                else
                {
                    // The COMPLEX_SELECTION case has no break of its own. Every branch above ends
                    // in break or throw, so control never falls into the INTERVAL case. Any new
                    // branch must keep this.
                    throw new IllegalArgumentException("Not supported variable mapping target : " +  variableComplexSelectionMapping);
                }
			case INTERVAL:
				// Uses the first default's caption and key for each side. Empty or null values are
				// passed through as they are.
				FlatValue lowValue = ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey);
				FlatValue highValue = ParameterAnswerFactory.createFlatValue(highAnswerCaption, highAnswerKey);
				slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, lowValue, highValue);
				break;

			case SINGLE_VALUE:
				// Only the first default is used, even when the variable has several defaults.
				flatValue = ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey);
				slDefaultAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, flatValue);
				break;

			// Each default's low caption and key become one value, and its high side is ignored.
			case MULTIPLE_VALUES:
				slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
				for(DefaultAnswer answer : olapVariable.getDefaultAnswers()){
					flatValue = ParameterAnswerFactory.createFlatValue(answer.getLowAnswerCaption(), answer.getLowAnswerKey());
					((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(flatValue);
				};
				break;
			default:
				slDefaultAnswer = null;
			}
		}
		return slDefaultAnswer;
	}

    /**
     * Formats a Range by switching on the operator's numeric value rather than its enum constant.
     * Each side is formatted through the AnswerValue overload with the same formatKey. Codes 9 and
     * 10 give an empty string, and any code without a case gives just the low value. For example,
     * with sides formatted as A and B, code 1 gives "A - B", code 8 gives "!A - B", and code 3
     * gives ">=A".
     */
    public static String formatAnswer( BICSClient bicsClient, IVariable olapVariable, Range answerValue, boolean formatKey )
            throws OlapException
    {
        RangeOperator operand = answerValue.getRangeOperator();
        switch (operand.getValue()) {
        case 0:
            return formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(), formatKey);
        case 1:
            return formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(), formatKey) + " - " + formatAnswer(bicsClient, olapVariable, answerValue.getHighValue(), formatKey);
        case 2:
            return ">" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(),formatKey);
        case 3:
            return ">=" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(), formatKey);
        case 4:
            return "<" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(),formatKey);
        case 5:
            return "<=" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(),formatKey);
        case 7:
            return "!" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(), formatKey);
        case 8:
            return "!" + formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(), formatKey) + " - " + formatAnswer(bicsClient, olapVariable, answerValue.getHighValue(), formatKey);
        case 9:
            return "";
        case 10:
            return "";
        default:
            return formatAnswer(bicsClient, olapVariable, answerValue.getLowValue(),formatKey);
        }
    }
	
	/**
	 * given an AnswerValue
	 *  creates the string expected by BW to resolve parameters
	 * @param olapVariable the variable the answer belongs to
	 * @param answerValue the value to format
	 * @return the formatted value, or null if answerValue is null
	 * @throws OlapException 
	 */
	public static String formatAnswer(BICSClient bicsClient, IVariable olapVariable, AnswerValue answerValue, boolean formatKey) throws OlapException{
		
        // The statistics scope is opened before the null check and closed in the finally block, so
        // every return, including the early null return and any exception, closes it. The scope
        // text uses "[null]" so that toString is never called on a null answer.
        StatisticSink.Scope scope = bicsClient.getScopeManager().openScope( 
                "BICSPromptParameterHelper.formatAnswer(olapVariable, answerValue, formatKey)", 
                olapVariable.getName(), 
        		answerValue == null ? "[null]" : answerValue.toString(),
                formatKey );
        try
        {
            
    		if(answerValue==null)
    			return null;
    		
    		// The key stays null when there is no key field. The checks below treat null and empty
    		// keys alike and treat the literal "#EMPTY_KEY#" as a marker rather than a value.
    		String key = null;
    		if(answerValue.getKeyField()!=null)
    			key =  answerValue.getKeyField().getString();
    		Field captionField = answerValue.getCaptionField();
    		
    	    //if the var is of case VariableTpye = "HIERARCHY", we should take just the key...
    		switch (olapVariable.getVariableType()) {
            case HIERARCHY:
        		if(key!=null && key.length()> 0 && !key.equals("#EMPTY_KEY#")){
        			return key;
        		} else if(key!=null && key.length()> 0 && key.equals("#EMPTY_KEY#")){
        			return "#";                
        		} else {
                    return answerValue.getCaptionField().getString();
        		}
    		case HIERARCHY_NODE:
    		case MEMBER:                
        		// Member and node variables are checked in this order. A real key comes first and
        		// goes through the client when formatKey is set. Next, a date-typed variable is
        		// handled from its caption. Then the marker key becomes "#". Last, the caption is
        		// used as the key. Because the date check comes before the marker check, a
        		// date-typed variable whose key is "#EMPTY_KEY#" takes the date path, not "#".
        		if(key!=null && key.length()> 0 && !key.equals("#EMPTY_KEY#")){
        			if(formatKey)
        				return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key);
        			else
        				return key;
        		} else if(com.torvevia.mds.olap.metadata.enums.VariableDataType.DATE == olapVariable.getDataType()) {
                    // The caption field's type decides the date. DATE is read directly. STRING is
                    // parsed as epoch milliseconds, so "0" gives the epoch. DOUBLE is truncated to
                    // milliseconds. Any other type leaves date null for formatLiteral. An inner
                    // failure formats the raw value instead. Any other exception in this block
                    // retries by parsing the raw value as a date through the client.
                    Date date = null;
                    try {
                        switch(captionField.getType()) {
                            case DATE:
                                try {
                                    date = captionField.getDateTime();
                                } catch (Exception e) {
                                    return bicsClient.formatLiteral(olapVariable, captionField.getValue_2());
                                }
                                break;
                            case STRING:
                                try {
                                    date = new Date(Long.parseLong(captionField.getString()));
                                } catch (Exception e) {
                                    return bicsClient.formatLiteral(olapVariable, captionField.getValue_2());
                                }
                                break;
                            case DOUBLE:
                                date = new Date(captionField.getDouble().longValue());
                                break;
                        }
                        return bicsClient.formatLiteral(olapVariable, date);
                    } catch (Exception e) {
                        return bicsClient.formatLiteral(olapVariable, bicsClient.parseDate(olapVariable, captionField.getValue_2()));
                    }
        		}else if(key!=null && key.length()> 0 && key.equals("#EMPTY_KEY#")){
        			if(formatKey)
        				return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, "#");
        			else
        				return "#";
        		}else{
        			if(formatKey)
        				return bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, captionField.getString());
        			else
        				return captionField.getString();
        		}
    		// Numeric variables always read the caption as a Double and format it as a literal,
    		// whatever formatKey says.
    		case NUMERIC:
    			Double doubleValue = captionField.getDouble();
                return bicsClient.formatLiteral(olapVariable, doubleValue);
    		// Text variables format a DATE-typed caption as a date literal, or the raw value if
    		// reading the date fails. Every other caption type returns the caption string
    		// unformatted.
    		case TEXT:
                Date date = null;
                switch(captionField.getType()) {
                    case DATE:
                        try {
                            date = captionField.getDateTime();
                        } catch (Exception e) {
                            return bicsClient.formatLiteral(olapVariable, captionField.getValue_2());
                        }
                        return bicsClient.formatLiteral(olapVariable, date);
                }
                return captionField.getString();
    		// Variable types not named above return the caption string as it is.
    		default:
                return captionField.getString();
        	}
        }
        finally
        {
            bicsClient.getScopeManager().closeScope( scope );
        }
    }	

    /**
     * Both public entry points share one path and differ only in the submit flag. The void variant
     * drops the returned status, so its caller cannot see PromptNeeded.
     */
    public static QTStatus submitDataSourceAnswers(BICSClient bicsClient, List<Answer> parameterAnswers) {
        return provideDataSourceAnswers(bicsClient, parameterAnswers, true);
    }
    
    public static void provideDataSourceAnswers(BICSClient bicsClient, List<Answer> parameterAnswers) {
        provideDataSourceAnswers(bicsClient, parameterAnswers, false);
    }
    
    
	/**
     * @param parameterAnswers The answers to be provided
     * @param submitAnswers if we should submitAnswers or provide them without submit
     * @return the resulting status
     */
    private static QTStatus provideDataSourceAnswers(BICSClient bicsClient, List<Answer> parameterAnswers, boolean submitAnswers) {
        // Status starts as OK and becomes PromptNeeded for any mandatory variable with an empty
        // answer. The loop keeps formatting the remaining answers, but nothing is sent unless the
        // status is still OK at the end.
        QTStatus status = QTStatus.OK;
        try {
            ICube cube = bicsClient.getCube();
            
            // Create Map(variableName, Variable)
            // 1-Get variables
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
            // With no variables, the answers are ignored and OK is returned. With variables but an
            // empty answer list, the result is PromptNeeded even if every variable is optional.
            List<IVariable> variables = bicsClient.getVariables(cube);
            if (variables.isEmpty()) {
                // No variable
                return QTStatus.OK;
            }
            if (parameterAnswers.isEmpty()) {
                // We have variables but no variable answer
                // => We must prompt for variables
                return QTStatus.PromptNeeded;
            }
            
            
            // Variables are keyed by the same derived identifier that createOlapVariableParameter
            // gives each parameter, so answer parameter IDs match. If two variables derive the
            // same identifier, the later one replaces the earlier.
            for (IVariable var : variables) {
                variablesMap.put(NamingHelper.getSapBwVariableIdentifier(var.getUniqueName()), var);
            }
            
            // Raw answers are keyed by the variable name the client puts on each built IAnswer,
            // and empty or skipped answers store null. Each call builds a formatted form
            // (formatKey true) for the client and a raw form (formatKey false) for this map.
            Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
            for (Answer parameter : parameterAnswers) {
                IVariable variable = variablesMap.get(parameter.getParameterId());
                if (variable == null) {
                    // Ignore variables that are not needed by the query
                    continue;
                }

                // For an empty answer, a mandatory variable only changes the status and adds
                // nothing. An optional variable gets an empty-string single answer, unless the
                // answer type is SKIPPED, in which case it gets a skipped answer.
                if (!PromptParameterHelper.hasValue(parameter)) {
                    // Empty answer
                    if (variable.isMandatory()) {
                        status = QTStatus.PromptNeeded;
                    } else if (parameter.getAnswerType() != AnswerType.SKIPPED) {
                        // Not Skipped
                        IAnswer myAns = bicsClient.buildSingleAnswer(variable, "");
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), null);
                    } else {
                        // skipped 
                        IAnswer myAns = bicsClient.buildSkippedAnswer(variable);
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), null);
                    }
                } else {
                    // parameter has values
                    if (parameter instanceof SingleValueAnswer) {
                        SingleValueAnswer svAnswer = (SingleValueAnswer) parameter;
                        String input = formatAnswer(bicsClient, variable, svAnswer.getAnswerValue(), true);
                        ArrayList<String> inputs = new ArrayList<String>(1);
                        inputs.add (formatAnswer(bicsClient, variable, svAnswer.getAnswerValue(), false) );
                        IAnswer myAns = bicsClient.buildSingleAnswer(variable, input);
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), inputs);
                    } else if (parameter instanceof MultiValueAnswer) {
                        // Each value adds one formatted entry and one raw entry in the same order.
                        // The multiple answer is built from the variable's name rather than the
                        // variable object.
                        MultiValueAnswer mvAnswer = (MultiValueAnswer) parameter;
                        List <AnswerValue> values = mvAnswer.getAnswerValues();
                        List<String> inputs = new ArrayList<String>(values.size());
                        ArrayList<String> formattedInputs = new ArrayList<String>(values.size());
                        for (AnswerValue value : values) {
                            formattedInputs.add(formatAnswer(bicsClient, variable, value, true));
                            inputs.add(formatAnswer(bicsClient, variable, value, false));
                        }
                        IAnswer myAns = bicsClient.buildMultipleAnswer(variable.getName(), formattedInputs);
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), inputs);
                    } else if (parameter instanceof ComplexAnswer) {
                        // Each range goes through the operator-based overload. For example, a
                        // range with operator code 2 whose low side formats as X contributes ">X".
                        // The formatted list starts with no preset capacity, unlike the raw list.
                        ComplexAnswer multiValueAnswer = (ComplexAnswer) parameter;
                        List<Range> values = multiValueAnswer.getRanges();
                        ArrayList<String> formattedValues = new ArrayList<String>();
                        ArrayList<String> inputs = new ArrayList<String>(values.size());
                        for (Range value : values) {
                            formattedValues.add(formatAnswer(bicsClient, variable, value, true));
                            inputs.add(formatAnswer(bicsClient, variable, value, false));
                        }
                        IAnswer myAns = bicsClient.buildMultipleAnswer(variable.getName(), formattedValues);
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), inputs);
                    } else if (parameter instanceof IntervalAnswer) {
                        // Low and high are formatted separately, so the raw list always holds
                        // exactly two entries, in the order low then high.
                        IntervalAnswer intervalAnswer = (IntervalAnswer) parameter;
                        Interval interval = intervalAnswer.getInterval(); 
                        String low = formatAnswer(bicsClient, variable, interval.getLowValue(), true);
                        String high = formatAnswer(bicsClient, variable, interval.getHighValue(), true);
                        List<String> inputs = new ArrayList<String>();
                        inputs.add(formatAnswer(bicsClient, variable, interval.getLowValue(), false));
                        inputs.add(formatAnswer(bicsClient, variable, interval.getHighValue(), false));
                        IAnswer myAns = bicsClient.buildIntervalAnswer(variable.getName(), low, high);
                        formattedAnswers.add(myAns);
                        rawAnswers.put(myAns.getVariableName(), inputs);
                     }  else {
                        // Any other Answer subclass throws IllegalArgumentException. The handler
                        // below catches only OlapException, so this exception reaches the caller
                        // unwrapped.
                        throw new IllegalArgumentException("Wrong answer type " + parameter.getClass().toString());
                    } 
                }
            }
            
            // The answers are handed to the client only when no mandatory variable was left empty.
            // PromptNeeded returns without calling the client.
            if (status == QTStatus.OK) {
                // Provide the answers if all answers are successfull
                bicsClient.provideAnswers(cube,formattedAnswers, rawAnswers, submitAnswers);
            }
            return status;
        } catch (OlapException ex) {
            // An OlapException from any client call is rethrown as an internal QT error that
            // carries its localized message, so this method never returns a status in that case.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, ex.getLocalizedMessage());
        }
    }
    
    /**
     * @param bicsClient The underlying Olap client
     * @param parameterAnswers The answers to be provided
     * @param submitAnswers if we should submitAnswers or provide them without submit
     * @return the resulting status
     */
    public static QTStatus provideDataSourceAnswersForRemoteSDK(BICSClient bicsClient, List<IAnswer> parameterAnswers, boolean submitAnswers) {
        // Follows the same flow as provideDataSourceAnswers for answers that are already IAnswer.
        // Each answer is looked up by its variable name in the same identifier-keyed map, so its
        // name must equal the derived identifier to be used. A null input string means an empty
        // answer. Answers with values pass through unformatted with a null raw list.
        QTStatus status = QTStatus.OK;
        try {
            ICube cube = bicsClient.getCube();
            
            // Create Map(variableName, Variable)
            // 1-Get variables
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
            List<IVariable> variables = bicsClient.getVariables(cube);
            if (variables.isEmpty()) {
                // No variable
                return QTStatus.OK;
            }
            if (parameterAnswers.isEmpty()) {
                // We have variables but no variable answer
                // => We must prompt for variables
                return QTStatus.PromptNeeded;
            }
            
            
            for (IVariable var : variables) {
                variablesMap.put(NamingHelper.getSapBwVariableIdentifier(var.getUniqueName()), var);
            }
            
            Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
            for (IAnswer parameter : parameterAnswers) {
                IVariable variable = variablesMap.get(parameter.getVariableName());
                if (variable == null) {
                    // Ignore variables that are not needed by the query
                    continue;
                }

                // Only a null input string counts as empty. An empty string is treated as a value
                // and passed through unchanged.
                if (parameter.getInputString() == null) {
                    // Empty answer
                    if (variable.isMandatory()) {
                        status = QTStatus.PromptNeeded;
                    } else if (!parameter.isSkipped()) {
                        // Not Skipped
                        IAnswer myAns = bicsClient.buildSingleAnswer(variable, "");
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), null);
                    } else {
                        // skipped
                        IAnswer myAns = bicsClient.buildSkippedAnswer(variable);
                        formattedAnswers.add (myAns);
                        rawAnswers.put(myAns.getVariableName(), null);
                    }
                } else {
                    // parameter has values
                    formattedAnswers.add (parameter);
                    rawAnswers.put(parameter.getVariableName(), null);
                }
            }
            
            if (status == QTStatus.OK) {
                // Provide the answers if all answers are successful
                Collection<IAnswer> previousAnswers = bicsClient.getPreviousAnswers();
                // Computed before provideAnswers, from what getPreviousAnswers returns at that
                // point, and compared against the incoming list rather than the formatted one.
                // Membership relies on IAnswer equality. For example, previous [a, b] and incoming
                // [a] are all contained but differ in size, so a change is detected, while [b, a]
                // against [a, b] is not a change.
                boolean changeDetected = !previousAnswers.containsAll(parameterAnswers) || (previousAnswers.size() != parameterAnswers.size());
                
                bicsClient.provideAnswers(cube, formattedAnswers, rawAnswers, submitAnswers);

                // The client's cached answers are disposed only when answers are provided without
                // submitting and a change was detected.
                if (!submitAnswers && changeDetected) {
                    OlapClientAnswerCache.getInstance().disposeAnswers(bicsClient);
                }
            }
            return status;
        } catch (OlapException ex) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, ex.getLocalizedMessage());
        }
    }

	/**
	 * The private constructor prevents instances; all members are static.
	 */
	private BICSPromptParameterHelper(){}
}
