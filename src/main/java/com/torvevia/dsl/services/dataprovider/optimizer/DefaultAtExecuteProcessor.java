/*
 * Builds answers for at-execute prompt parameters that the given answer list does not already
 * cover. isProcessingNeeded and provideAnswers use the same rule: a PromptParameter flagged
 * at-execute whose identifier matches no answer's parameter id. This lets a caller check first and
 * then build only the missing answers. Each built answer is a multi-value answer with one value
 * per member that the parameter's list-of-values provider returns.
 */
package com.torvevia.dsl.services.dataprovider.optimizer;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers each unanswered at-execute prompt with every value of its list of values.
 */
public class DefaultAtExecuteProcessor implements AtExecuteProcessor {

    @Override
    public boolean isParameterToProcess(Parameter parameter) {
        return parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute();
    }

    @Override
    public boolean isProcessingNeeded(List<Parameter> parameters, List<Answer> answers) {
        for (Parameter parameter : parameters) {
            // The loop stops at the first such parameter, so parameters of other kinds and
            // answered prompts never trigger processing.
            if (isParameterToProcess(parameter) && !isAnswered(parameter, answers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Answer> provideAnswers(ManagedSession session, DataProvider dataProvider, List<Parameter> parameters,
            List<Answer> answers) throws ServiceNotFoundException {
        List<Answer> result = new ArrayList<Answer>();
        // The service is looked up lazily, once a parameter actually needs an answer, so a call
        // with nothing to answer never asks the session for it.
        LovService lovService = null;
        for (Parameter parameter : parameters) {
            if (!isParameterToProcess(parameter) || isAnswered(parameter, answers)) {
                continue;
            }
            if (lovService == null) {
                lovService = session.getService(LovService.class);
            }
            // The finally block closes each opened provider, even when building the answer fails
            // partway.
            LovProvider lovProvider = lovService.open(dataProvider, parameter);
            try {
                MultiValueAnswer answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
                answer.setParameterId(parameter.getIdentifier());
                // The data type and value object type are copied only when the parameter carries
                // answer information. Otherwise they stay unset on the answer.
                if (parameter.getAnswerInformation() != null) {
                    answer.setDataType(parameter.getAnswerInformation().getDataType());
                    answer.setValueObjectType(parameter.getAnswerInformation().getValueObjectType());
                }
                // The values are requested from offset 0 with a count of -1 and a null argument,
                // as passed here.
                for (Member member : lovService.getValues(lovProvider, null, 0, -1)) {
                    AnswerValue value = ParameterFactory.eINSTANCE.createAnswerValue();
                    value.setCaptionField(CommonFactory.createField(member.getCaptionField()));
                    value.setKeyField(CommonFactory.createField(member.getKeyField()));
                    // The caption and key are null when the member lacks that field, while the
                    // field copies are still made.
                    value.setCaption(member.getCaptionField() == null ? null : member.getCaptionField().getValue_2());
                    value.setKey(member.getKeyField() == null ? null : member.getKeyField().getValue_2());
                    answer.getAnswerValues().add(value);
                }
                result.add(answer);
            } finally {
                lovService.close(lovProvider);
            }
        }
        // The answers follow parameter order and hold only the newly built ones, never the answers
        // passed in.
        return result;
    }

    private static boolean isAnswered(Parameter parameter, List<Answer> answers) {
        if (answers != null) {
            for (Answer answer : answers) {
                // A parameter without an identifier never counts as answered, and a null answer
                // list means nothing is answered.
                if (parameter.getIdentifier() != null && parameter.getIdentifier().equals(answer.getParameterId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
