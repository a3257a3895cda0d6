/*
 * Plugs HANA-specific rules into the shared answer submission of
 * AbstractOlapClientAnswerSubmitter. The static submit wraps a newdb client in a new submitter and
 * runs the inherited submit, which calls getVariableIdentifier for each answer and formatAnswer
 * for each value. The variable identifier is cut out of the prompt question by a regex chosen from
 * the client's connection type. Each value is sent as its caption field's Value_2, or as its key
 * field's when there is no caption.
 */
package com.sap.sl.edp.datasource.hana.impl;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.sap.sl.common.Field;
import com.sap.sl.edp.datasource.olap.impl.AbstractOlapClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HanaClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter
{
	private final String HANA_VARIABLE_PREFIX = "Hana Variable ";
	private final String OLAP_PARAMETER_IDENTIFIER_PATTERN = HANA_VARIABLE_PREFIX + "(.*)"; // i.e: Hana Variable CostCenter
	/**
	 * Group 1 is greedy, so it keeps every slash except the last two: for the example above, group
	 * 1 is sbookid/type/source, and only that group is used.
	 */
	private final String RELATIONAL_PARAMETER_IDENTIFIER_PATTERN = HANA_VARIABLE_PREFIX + "(.*)/(.*)/(.*)"; // i.e: Hana Variable sbookid/type/source/System/test
	
	private INewdbClient getNewdbClinet()
	{
	    return (INewdbClient) getOlapClient();
	}
	
	public static void submit(INewdbClient olapClient, List<Answer> answers) throws OlapException
	{
		// Only a null client is turned into an OlapException here, before any submitter is built.
		if ((olapClient == null) || !(olapClient instanceof INewdbClient))
		{
			throw new OlapException("Invalid OlapClient instance");
		}

		HanaClientAnswerSubmitter submitter = new HanaClientAnswerSubmitter(olapClient, answers);
		submitter.submit();
	}
	
	public HanaClientAnswerSubmitter(INewdbClient olapClient, List<Answer> answers)
	{
		super(olapClient,answers);
	}

	@Override
	protected void saveAnswers(List<Answer> newAnswers)
	{
		// do nothing
	}

	@Override
	protected String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException
	{
		return captionField.getString();
	}

	@Override
	protected String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException
	{
		String formattedAnswer = null;
		// The same string comes back whether formatKey is true or false, so the formatted and raw
		// inputs built in submit are equal; a null value, or one with neither field, yields null.
		if(answerValue != null)
		{
		    if (answerValue.getCaptionField() != null)
		    {
		        formattedAnswer = answerValue.getCaptionField().getValue_2();
		    } 
		    else if (answerValue.getKeyField() != null)
		    {
		        formattedAnswer = answerValue.getKeyField().getValue_2();
		    }
		}
		
		return formattedAnswer;
	}

	@Override
	protected String formatKey(IVariable variable, String key) throws OlapException
	{
		return key;
	}

	@Override
	protected String formatLiteral(IVariable variable, Date literalDate) throws OlapException
	{
		return literalDate.toString();
	}

	@Override
	protected String getVariableIdentifier(String promptIdentifier)
	{
	    String parameterIdentifier = NamingHelper.getPromptQuestion(promptIdentifier); //the unique identifier is bursted from the parameter id
	    // find() is not anchored, so the prefix may sit anywhere in the question; with no match
	    // null is returned, which submit logs and skips.
	    String parameterIdentifierPattern = getNewdbClinet().getConnectionType() == INewdbClient.ConnectionType.Relational ? RELATIONAL_PARAMETER_IDENTIFIER_PATTERN : OLAP_PARAMETER_IDENTIFIER_PATTERN;
	    Pattern pattern = Pattern.compile(parameterIdentifierPattern); 
        Matcher matcher = pattern.matcher(parameterIdentifier); 
        
        if (!matcher.find())
        {
            return null; //not a Hana variable
        }
        String variableIdentifier = matcher.group(1);
        
        return variableIdentifier;
	}
}
