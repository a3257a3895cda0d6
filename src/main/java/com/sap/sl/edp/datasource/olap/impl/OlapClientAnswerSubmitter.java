/*
 * Generic OLAP variant of the answer submitter: values are sent as the caption or key field's
 * Value_2, keys and captions pass through unchanged, dates use Date.toString, and nothing is
 * saved.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;

import java.util.Date;
import java.util.List;

public final class OlapClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter
{
	/**
	 * Private, so instances come only from the static submit, which runs the inherited submit at
	 * once.
	 */
	private OlapClientAnswerSubmitter(IOlapClient olapClient, List<Answer> answers)
	{
		super(olapClient, answers);
	}

	public static void submit(IOlapClient olapClient, List<Answer> answers) throws OlapException
	{
		OlapClientAnswerSubmitter submitter = new OlapClientAnswerSubmitter(olapClient, answers);
		submitter.submit();
	}

	@Override
	protected String buildFormattedStringAnswer(IVariable variable, Field captionField)
	{
		return captionField.getString();
	}

	@Override
	protected String formatLiteral(IVariable variable, Date literalDate) throws OlapException
	{
		return literalDate.toString();
	}

	@Override
	protected String formatKey(IVariable variable, String keyField)
	{
		return keyField;
	}

	@Override
	protected void saveAnswers(List<Answer> newAnswers)
	{
		// do nothing
	}

	@Override
	protected String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException
	{
		String formattedAnswer;

		// answerValue must be non-null; the caption field wins over the key field, and a value
		// with neither gives null.
		if (answerValue.getCaptionField() != null)
		{
			formattedAnswer = answerValue.getCaptionField().getValue_2();
		}
		else if (answerValue.getKeyField() != null)
		{
			formattedAnswer = answerValue.getKeyField().getValue_2();
		}
		else
		{
			formattedAnswer = null;
		}

		return formattedAnswer;
	}

	/**
	 * Because this returns null for every prompt, submit logs and skips every answer; with a
	 * non-empty answer list, any mandatory cube variable then raises
	 * UnansweredMandatoryVariableException.
	 */
	@Override
	protected String getVariableIdentifier(String promptIdentifier)
	{
		// Not supported in OLAP Sources
		return null;
	}
}
