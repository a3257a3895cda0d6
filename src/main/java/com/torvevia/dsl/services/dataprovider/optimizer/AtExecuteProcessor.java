package com.torvevia.dsl.services.dataprovider.optimizer;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;

import java.util.List;

/**
 * Answers the prompts that are answered when the query runs rather than by the user.
 */
public interface AtExecuteProcessor {

    boolean isParameterToProcess(Parameter parameter);

    /**
     * @return true when a parameter to process has no answer yet
     */
    boolean isProcessingNeeded(List<Parameter> parameters, List<Answer> answers);

    /**
     * @return the answers of the parameters to process that have no answer yet
     */
    List<Answer> provideAnswers(ManagedSession session, DataProvider dataProvider, List<Parameter> parameters,
            List<Answer> answers) throws ServiceNotFoundException;
}
