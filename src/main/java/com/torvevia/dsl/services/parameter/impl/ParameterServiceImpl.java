/*
 * Gives parameter operations on a ParameterProvider by casting it to ParameterProviderImplementor
 * and delegating to it. Those operations are listing needed or all parameters, applying answers,
 * classifying the parameter kind and finding a parameter by identifier. getNeededParameters and
 * provideAnswers run inside a trace scope that is closed in a finally block. provideAnswers also
 * holds the DataProviderMonitor read lock for this service while the answers are applied. A
 * provider that is not a ParameterProviderImplementor makes every method throw ClassCastException.
 */
package com.torvevia.dsl.services.parameter.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderMonitor;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.service.ParameterServiceEx;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class ParameterServiceImpl extends AbstractManagedService implements
        ParameterServiceEx
{
	private static final long serialVersionUID = 1L;

	public List<Parameter> getNeededParameters(
			ParameterProvider parameterProvider)
	{
		Scope.Scoper scoper = TraceLog.L
				.scope("ParameterServiceImpl.getNeededParameters");
		try
		{

			List<Parameter> retVal = ((ParameterProviderImplementor) parameterProvider)
					.getNeededParameters();
			DevTrace.Debug(
					"[Sl.Parameter]%s.getNeededParameters(...) retVal =%s ",
					parameterProvider.getClass().getSimpleName(), retVal);
			return retVal;
		}
		finally
		{
			// Closing in finally ends the trace scope even when the delegate throws, so scopes
			// stay balanced.
			scoper.close();
		}
	}

	public void provideAnswers(ParameterProvider paramProvider,
			List<Answer> answers)
	{
		Scope.Scoper scoper = TraceLog.L
				.scope("ParameterServiceImpl.provideAnswers");
		DevTrace.Debug("[Sl.Parameter]ParameterServiceImpl.provideAnswers(...) answers =%s ", answers);
		try
		{
			DataProviderMonitor dataProviderMonitor = DataProviderMonitor.getDataProviderMonitor(this);
			// The lock is taken before delegating, and the inner finally releases it on every
			// path. The lock is therefore released before the outer finally closes the trace
			// scope.
			dataProviderMonitor.acquireReadLock();
			try
			{
				((ParameterProviderImplementor) paramProvider)
						.provideAnswers(answers);
			}
			finally
			{
				dataProviderMonitor.releaseReadLock();
			}
		}
		finally
		{
			scoper.close();
		}
		
	}
	
	public ParameterObjectType hasParameters(ParameterProvider parameterProvider) 
	{
		ParameterObjectType type = null;
		ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
		List<Parameter> parameters = provider.getNeededParameters();
		// Only the first needed parameter decides the result. For example, [PromptParameter,
		// ContextParameter] yields PROMPT_PARAMETER. A null or empty list, or a first element of
		// another subtype, returns null.
		if (parameters != null && !parameters.isEmpty())
		{
			Parameter param = parameters.get(0);
			if (param instanceof ContextParameter)
				type = ParameterObjectType.CONTEXT_PARAMETER;
			else if (param instanceof PromptParameter)
				type = ParameterObjectType.PROMPT_PARAMETER;
			else if (param instanceof SapBwVariable)
				type = ParameterObjectType.SAP_BW_VARIABLE;
		}
		return type;
	}

	public List<Parameter> getAllParameters(ParameterProvider parameterProvider) 
	{
		List<Parameter> retVal = ((ParameterProviderImplementor)parameterProvider).getParameters();
		DevTrace.Debug("[Sl.Parameter]ParameterServiceImpl.getAllParameters(...) retVal =%s ", retVal);
		return retVal;
	}
	
	public Parameter getParameterByIdentifier(ParameterProvider parameterProvider, String identifier) 
	{
		Parameter parameter = null;

		ParameterProviderImplementor provider = (ParameterProviderImplementor) parameterProvider;
		List<Parameter> parameters = provider.getParameters();
		// Linear scan in list order that stops at the first equal identifier. Later duplicates are
		// ignored, and null is returned when nothing matches.
		for (Parameter param : parameters)
		{
			if (param.getIdentifier().equals(identifier))
			{
				parameter = param;
				break;
			}
		}

		return parameter;
	}
	
	
}
