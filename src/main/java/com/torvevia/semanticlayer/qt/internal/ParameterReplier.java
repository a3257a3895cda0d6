/*
 * Builds parameter answers automatically, so that prompts and context parameters can be satisfied
 * without user input. replyPrompts walks a parameter collection and sends each one to an overload
 * of replyParameter. For prompts, candidate values come from the first source that yields any:
 * default answers, then enumerated values, then generated placeholder values. The collected values
 * are then shaped into a single, multi or interval answer from the prompt's answer information.
 * The universe is consulted only for MDX placeholder values, and BOVariables and SessionVariables
 * only for refreshing dynamic defaults.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

public class ParameterReplier {
	protected Universe universe = null;
	/**
	 * When false, optional parameters get skipped answers instead of generated ones.
	 */
	protected boolean replyOptionalPrompts = false;
	protected BOVariables boVariables;
	protected SessionVariables sessionVariables;
	
	public ParameterReplier(Universe universe, boolean replyOptionalPrompts, BOVariables boVariables, SessionVariables sessionVariables)
	{
		this.universe = universe;
		this.replyOptionalPrompts = replyOptionalPrompts;
		this.boVariables = boVariables;
		this.sessionVariables = sessionVariables;
	}
	
	/**
	 * Returns how many skipped answers the list contains, not a boolean; an empty list gives 0.
	 */
	public static int hasSkippedAnswer(List<Answer> answers)
	{
		int counter = 0;
		for(Answer answer : answers)
		{
			if(answer instanceof SkippedAnswer)
			{
				counter++;
			}
		}
		return counter;
	}
	
	/**
	 * Produces one answer per parameter, in the collection's iteration order. A parameter type not
	 * handled by the branches ends in a RuntimeException naming its class.
	 */
	public List<Answer> replyPrompts(Collection<Parameter> parameters) throws QTException
	{
		ArrayList<Answer> retVal = new ArrayList<Answer>();
		for(Parameter parameter : parameters)
		{
			// The optional check comes before the type checks, so an optional parameter of any
			// type is skipped while the flag is off.
			if(parameter.isOptional() && !isReplyOptionalPrompts())
			{
				retVal.add(ParameterAnswerFactory.createSkippedAnswer(parameter));
				continue;
			}
			
			if(parameter instanceof PromptParameter)
			{
				PromptParameter prompt = (PromptParameter)parameter;
				retVal.add(replyParameter(prompt));
				continue;
			}
			
			if (parameter instanceof ContextParameter)
			{
				ContextParameter prompt = (ContextParameter) parameter;
				retVal.add(replyParameter(prompt));
				continue;
			}
						
			if (retVal instanceof ContextParameter)
			{
				ContextParameter context = (ContextParameter) retVal;
				retVal.add(replyParameter(context));
				continue;
			}
			else
			    throw new java.lang.RuntimeException(parameter.getClass().getSimpleName() + " not supported");
		}
		
		return retVal;
	}
	
	// Answers a ContextParameter. For a single value, the first ExecPlanContext found in the list of
	// useful contexts is picked.
	private Answer replyParameter(ContextParameter contextParameter)
	{
		Answer retVal = null;
		// For single-value, multi-entry answer information, every useful context becomes one value
		// of the multi answer, with the context name as caption and its identifier as key.
		if(ParameterService.isAnswerInformationSingleValueMultiEntries(contextParameter.getAnswerInformation()))
		{
			MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(contextParameter);
			for(ExecPlanContext ctx : contextParameter.getUsefulContexts())
			{
				multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(ctx.getName(), ctx.getIdentifier()));
			}
			retVal = multiValueAnswer;
		}
		else
		{
			// Assumes at least one useful context exists; an empty list makes get(0) fail.
			ExecPlanContext ctx = contextParameter.getUsefulContexts().get(0);
			retVal = ParameterAnswerFactory.createSingleAnswer(contextParameter, ctx.getName(), ctx.getIdentifier());
		}
				
		return retVal;
	}
	
	/**
	 * Skips every parameter given, regardless of whether it is optional.
	 */
	public List<Answer> skipPrompts(Collection<Parameter> prompts)
	{
		ArrayList<Answer> retVal = new ArrayList<Answer>();
		for(Parameter prompt : prompts)
		{
			Answer skipedAnswer = ParameterAnswerFactory.createSkippedAnswer(prompt);
			retVal.add(skipedAnswer);
		}
		return retVal;
	}
	
	/**
	 * Only valid for single-value, multi-entry prompts; each string becomes a caption-only value
	 * in array order.
	 */
	private MultiValueAnswer replyPrompt(PromptParameter promptParameter, String[] values)
	{
		MultiValueAnswer retVal = null;
		if(ParameterService.isAnswerInformationSingleValueMultiEntries(promptParameter.getAnswerInformation()))
		{
			MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(promptParameter);
			for(int i=0;i<values.length;i++)
				multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(values[i],null));
			retVal = multiValueAnswer;
		}
		else
		{
			throw new IllegalArgumentException("This method should be called with a multi- value PromptParameter");
		}
		return retVal;
	}
	
	/**
	 * Caption-only answer: the key is passed as null. A multi-entry prompt gets a multi answer
	 * holding the one value.
	 */
	public Answer replyPrompt(PromptParameter promptParameter, String value)
	{
		Answer retVal = null;
		if(ParameterService.isAnswerInformationSingleValueMultiEntries(promptParameter.getAnswerInformation()))
		{
			MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(promptParameter);
			multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(value,null));
			retVal = multiValueAnswer;
		}
		else
		{
			retVal = ParameterAnswerFactory.createSingleAnswer(promptParameter, value,null);
		}
		return retVal;
	}
	
	/**
	 * Return the Reply Optional flag
	 * @return
	 */
	public boolean isReplyOptionalPrompts()
	{
		return replyOptionalPrompts;
	}
	
	/**
	 * Set the value of the ReplyOptional flag.
	 * @param replyOptionalPrompts
	 */
	public void setReplyOptionalPrompts(boolean replyOptionalPrompts)
	{
		this.replyOptionalPrompts = replyOptionalPrompts;
	}
	
	/**
	 * Builds an answer for the prompt from its default values, or else from its enumerated values,
	 * or else from fake values (dates range from 1 jan 2009 to 31 dec 2009).
	 * 
	 * @param prompt
	 * @return
	 * @throws QTException 
	 */
	public Answer replyParameter(PromptParameter prompt) throws QTException
	{
		Answer retVal = null;
		List<Field> values = new ArrayList<Field>();
		
		// Each later source runs only if the previous ones added nothing. A prompt with defaults
		// therefore never uses its enumerated values.
		replyWithDefaultAnswerValues(prompt, values);
		
		AnswerInformation answerInfo = prompt.getAnswerInformation();
		if(values.size()==0)
		{
			replyWithEnums(prompt,values);
		}
				
		if(values.size()==0)
		{
			replyWithFakeValues(prompt,values);
		}
		
		if (values.size() == 0)
		{
		    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
		}
		
		// Answer information whose type is neither single value, interval nor complex is treated
		// as unanswerable.
		switch(answerInfo.getAnswerType())
		{
		case SINGLE_VALUE:
			if(answerInfo.isMultipleEntries())
			{
				// Every collected value goes into the multi answer. Generated numeric values
				// therefore give the two entries 100.0 and 200.0.
				retVal = ParameterAnswerFactory.createMultiAnswer(prompt);
				for(Field value : values)
					ParameterAnswerFactory.addValue((MultiValueAnswer)retVal, value,null);
			}
			else
			{
				// A non-multi single answer uses only the first value and ignores any others.
				retVal = ParameterAnswerFactory.createSingleAnswer(prompt, values.get(0),null);
			}
			break;
		// The first value is the low bound and the second the high bound. With numeric placeholder
		// values this gives 100.0 to 200.0, and with only one value the high bound stays null.
		case INTERVAL:
		case COMPLEX:
			FlatValue low = null;
			FlatValue high = null;
			if(values.size() > 0)
				low = ParameterAnswerFactory.createFlatValue(values.get(0),null);
			if(values.size() > 1)
				high = ParameterAnswerFactory.createFlatValue(values.get(1),null);
			retVal = ParameterAnswerFactory.createIntervalAnswer(prompt,low,high);
			break;
		default:
		    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
		}
		
		return retVal;
	}
	
	/**
	 * Appends the default answer's values to the list. Key fields are used when the prompt has key
	 * values, and caption fields otherwise. A value missing the needed field, or a default answer
	 * of an unhandled kind, makes the method throw.
	 */
	private void replyWithDefaultAnswerValues(PromptParameter prompt, List<Field> values) throws QTException
	{
		
		AnswerInformation answerInfo = prompt.getAnswerInformation();
		
		// A dynamic default takes priority: it is recomputed from the BO and session variables,
		// and the stored one is kept if recomputation returns nothing.
		Answer defaultAnswer = answerInfo.getDynamicDefaultAnswer();
		if (defaultAnswer != null)
		{
			
			List<Parameter> parameters = new ArrayList<Parameter>();
			parameters.add(prompt);
			
			List<Answer> updatedAnswer = ParameterService.updateDynamicDefaultValues(parameters, boVariables, sessionVariables);
			
			if (updatedAnswer != null) 
			{
				if (updatedAnswer.size()>=1)
				    defaultAnswer = updatedAnswer.get(0);
			}
		}
		else
		{
			defaultAnswer = answerInfo.getDefaultAnswer();
		}
		
		if(defaultAnswer != null)
		{
			if(defaultAnswer instanceof MultiValueAnswer)
			{
				for (AnswerValue value : ((MultiValueAnswer) defaultAnswer).getAnswerValues())
				{
					if (!answerInfo.isWithKeyValues())
					{
						if (value.getCaptionField() != null)
							addValueIfNotEmpty(values, value.getCaptionField());
						else
						    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
					}
					else
					{
						if (value.getKeyField() != null)
							addValueIfNotEmpty(values, value.getKeyField());
						else
						    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
					}
				}
				// A single default value is duplicated so that interval prompts get equal low and
				// high bounds; for example, [5] becomes [5,5].
				if(values.size() == 1)
					values.add(values.get(0));
			}
			else if(defaultAnswer instanceof SingleValueAnswer)
			{
				if (!answerInfo.isWithKeyValues())
				{
					if (((SingleValueAnswer)defaultAnswer).getAnswerValue().getCaptionField() != null)
						addValueIfNotEmpty(values, ((SingleValueAnswer)defaultAnswer).getAnswerValue().getCaptionField());
					else
					    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
				}
				else
				{
					if (((SingleValueAnswer)defaultAnswer).getAnswerValue().getKeyField() != null)
						addValueIfNotEmpty(values, ((SingleValueAnswer)defaultAnswer).getAnswerValue().getKeyField());
					else
					    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
				}
			}
			else if(defaultAnswer instanceof IntervalAnswer)
			{
				// Interval defaults always use caption fields, even for key-valued prompts, and a
				// missing bound simply contributes nothing.
				IntervalAnswer iAnswer = (IntervalAnswer)defaultAnswer;
				Interval interval = iAnswer.getInterval();
				AnswerValue aValue = interval.getLowValue();
				if (null != aValue)
					addValueIfNotEmpty(values, aValue.getCaptionField());
				aValue = interval.getHighValue();
				if (null != aValue)
					addValueIfNotEmpty(values, aValue.getCaptionField());
			}
			else
			{
			    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
			}
		}
	}
	
	private void replyWithEnums(PromptParameter prompt, List<Field> values) throws QTException
	{
		AnswerInformation answerInfo = prompt.getAnswerInformation();
		if (answerInfo.isWithKeyValues())
		{
			// Uses enumerated keys when they are present. When keys are null but enumerated
			// captions exist, the method throws. An empty non-null key list adds nothing and
			// leaves the fallback to generated values.
			if (prompt.getEnumeratedKeyValues() != null && prompt.getEnumeratedKeyValues().size() != 0)
				for (String value : prompt.getEnumeratedKeyValues())
					values.add(CommonFactory.createField(value));
			else
				if (prompt.getEnumeratedValues() != null && prompt.getEnumeratedKeyValues() == null)
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,null,prompt.getPromptText());
		}
		else
		{
			if (prompt.getEnumeratedValues() != null && prompt.getEnumeratedValues().size() !=0)
				for (String value : prompt.getEnumeratedValues())
					values.add(CommonFactory.createField(value));
		}
	}
	
	private void replyWithFakeValues(PromptParameter prompt, List<Field> values) throws QTException
	{
		AnswerInformation answerInfo = prompt.getAnswerInformation();
		
		DataType datatype = answerInfo.getDataType();
		
		// For key-valued prompts the key type decides the placeholder kind, so a text caption with
		// a numeric key gets numbers.
		if (answerInfo.isWithKeyValues())
			datatype = answerInfo.getKeyType();
		
		switch(datatype)
		{
		case KEY_STRING:
		case TEXT:
		case LONG_TEXT:
			// An MDX universe gets one member expression instead of two strings, so an interval
			// built from it has no high bound.
			if(null != universe && UniverseHelper.isMDXUniverse(universe))
			{
				String valueForMdxPromptSubstitution = getMdxPromptSubstitutionValue(answerInfo);
				values.add(CommonFactory.createField(valueForMdxPromptSubstitution));
			}
			else
			{
				values.add(CommonFactory.createField("Value1"));
				values.add(CommonFactory.createField("Value2"));
			}
			break;
		case NUMERIC:
		case PERCENT:
			values.add(CommonFactory.createField(Double.valueOf(100.0)));
			values.add(CommonFactory.createField(Double.valueOf(200.0)));
			break;
		case DATE:
		case DATE_TIME:
		case CALENDAR_DATE:
			// The calendar is set in UTC so the two generated instants do not depend on the
			// server's time zone. The month argument of Calendar.set is zero-based.
			Calendar calender = Calendar.getInstance();
			calender.setTimeZone(TimeZone.getTimeZone("UTC"));
			calender.set(2009,0,1,11,45,22);
			values.add(CommonFactory.createField(calender.getTime()));
			calender.set(2009, 11, 31,14,12,2);
			values.add(CommonFactory.createField(calender.getTime()));
			break;
		case BOOLEAN:
			// Both boolean placeholders carry the same value.
			values.add(CommonFactory.createField("false"));
			values.add(CommonFactory.createField("false"));
			break;
		case MEMBER:
		case PASSWORD:
		case UNKNOWN:
		    // Member, password and unknown types have no placeholder, so the prompt counts as
		    // unanswered. A type not listed at all raises an internal error instead.
		    throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered,
		                                                                null,prompt.getPromptText());
		default:
		    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType,
                                                                                        null,datatype);
		}
	}
	
	/**
	 * Add a value to the list of values if it is not null or empty
	 */
	public static void addValueIfNotEmpty(List<Field> values, Field value)
	{
		// Empty strings and nulls are dropped by checking getValue_2, and what is added is the
		// result of CommonFactory.createField applied to the given field.
		if(value != null && value.getValue_2() != null && value.getValue_2().length() > 0)
		{
			values.add(CommonFactory.createField(value));
		}
	}
	
	/**
	 * Builds an MDX expression from the business object behind the prompt's list of values.
	 * Hierarchies and dimensions give their binding's hierarchy unique name followed by
	 * .defaultMember, and measures give the measures default member. Other business objects throw
	 * InvalidObject, and prompts without a list of values throw ValidatePromptError.
	 */
	private String getMdxPromptSubstitutionValue(AnswerInformation answerInfo) throws QTException{
		
		String valueForMdxPromptSubstitution = null;
		
		// retrieve the way to compute an MDX prompt 
		if(answerInfo.isWithListOfValues())
		{
			String objectID = answerInfo.getLovInformation().getLovInfo().getObjectID();
			BusinessObject businessObject = UniverseHelper.getBusinessObjectByIdentifier(universe, objectID);
			if(businessObject  != null)
			{
				if(businessObject instanceof Hierarchy)
				{
					Hierarchy hierarchy = (Hierarchy)businessObject;
					OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
					valueForMdxPromptSubstitution = hierarchyBinding.getHierarchyUniqueName()+".defaultMember";;
				}
				else if(businessObject instanceof Measure)
				{
					valueForMdxPromptSubstitution = "[Measures].defaultMember";
				}
				else if(businessObject instanceof Dimension)
				{
					Dimension dimension = (Dimension)businessObject;
					OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
					valueForMdxPromptSubstitution = dimensionBinding.getHierarchyUniqueName()+".defaultMember";
				}
				else	
				{
					TraceLog.Error("[ParseExpressionServiceImpl::getMdxPromptSubstitutionValue] unhandled object "+businessObject.getClass().getName());
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject);
				}
			}
			else
			{
				// When the id matches no business object, the literal "null" is substituted,
				// whether or not a list of values with that id exists.
				Lov lov  = UniverseHelper.getLovByIdentifier(universe, objectID);
				if(lov != null)
				{
					if(lov instanceof StaticLov)
					{
						// not handled yet
					}
					else if(lov instanceof BusinessObjectLov)
					{
						// not handled yet
					}
					valueForMdxPromptSubstitution = "null";
				}
				else
				{
					// object not found: substitute "null"
					valueForMdxPromptSubstitution = "null";
				}
			}
		}
		else
		{
			TraceLog.Error("[ParseExpressionServiceImpl::buildAnswer] an @Prompt that can not be parsed is detected");
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.ValidatePromptError);
		}
		return valueForMdxPromptSubstitution;
	}
}
