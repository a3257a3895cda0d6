/*
 * Presents the contexts already chosen on a context parameter as a flat, single-level list of
 * values. The factory rejects a null parameter. populateMembers then turns each chosen context, in
 * the order the parameter returns them, into a member with the context name as caption and its
 * identifier as key. The provider needs no parameters and ignores any answers, so it always
 * reports itself ready to refresh.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lov provider for the Contexts LOV
 */
public final class ContextsLovProvider extends AbstractCachedLovProvider {

    /**
     * Source of both the members and the identifier of the single column.
     */
    private final ContextParameter contextParameter;

    private ContextsLovProvider(final ContextParameter contextParameter,
            final LovInfo lovInfo,
            final LovProviderSettings settings,
            final BOVariables dpVariables) {
        super(lovInfo, settings, dpVariables);
        this.contextParameter = contextParameter;
    }

    public static ContextsLovProvider createContextsLovProvider(final ContextParameter contextParameter,
            final LovInfo lovInfo,
            final LovProviderSettings settings,
            final BOVariables dpVariables) {
        if (contextParameter == null) {
            throw new LOVException(Messages.NULL_CONTEXT);
        }
        return new ContextsLovProvider(contextParameter, lovInfo, settings, dpVariables);
    }

    @Override
    public boolean hasKeyValues() {
        return true;
    }

    @Override
    public boolean isHierarchical() {
        return false;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(final AnswerType answerType, final boolean multipleEntries) {
        return MemberSelectionMode.LEAF;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return false;
    }

    @Override
    public boolean isDelegatedSearchMandatory() {
        return false;
    }

    @Override
    public int getLevelCount() {
        return 1;
    }

    @Override
    public int getColumnMappingIndex() {
        return 0;
    }

    @Override
    public List<LovColumn> getColumns() {
        List<LovColumn> lovColumns = new ArrayList<LovColumn>();
        // The key flag is true to match hasKeyValues, since every member carries the context
        // identifier as its key.
        lovColumns.add(new LovColumnImpl("Context", (contextParameter.getIdentifier()), "CAPTION", //$NON-NLS-1$
                ResultValueType.STRING, true));
        return lovColumns;
    }

    /**
     * The path is ignored and no level or parent is set on the members, which fits the single
     * level reported by getLevelCount.
     */
    @Override
    protected List<Member> populateMembers(List<Member> path) {
        List<Member> members = new ArrayList<Member>();
        for (ExecPlanContext context : contextParameter.getChosenContexts()) {
            Member member = MemberFactory.eINSTANCE.createMember();
            LovHelper.initializeMemberCaption(member, context.getName());
            LovHelper.initializeMemberKey(member, context.getIdentifier());
            members.add(member);
        }
        return members;
    }

    /**
     * Returns a new empty list on each call, because listing the chosen contexts depends on no
     * prompt.
     */
    @Override
    public List<Parameter> getNeededParameters() {
        return new ArrayList<Parameter>();
    }

    @Override
    public List<Parameter> getParameters() {
        return new ArrayList<Parameter>();
    }

    /**
     * Always ready, because there are no parameters to answer first.
     */
    @Override
    public boolean prepareToRefresh() {
        return true;
    }

    @Override
    public void provideAnswers(final List<Answer> answers) {
    //ignore answers
    }
}
