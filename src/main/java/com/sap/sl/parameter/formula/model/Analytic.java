/*
 * Node pairing a required Function with an optional second one, built on the token-carrying
 * Operation base. Both renderings output the first operand and, when the second is not null,
 * TokenConsts.WS followed by it; accept routes to the Visitor overload for this type, which
 * DepthFirstVisitor uses to descend into both operands.
 */
package com.sap.sl.parameter.formula.model;

public final class Analytic extends Operation {

    private Function first;
    private Function second;



    public Analytic() {
        this(null, null, null);
    }
    public Analytic(InputToken token) {
        this(token, null, null);
    }

    public Analytic(InputToken token, Function first) {
        this(token, first, null);
    }

    /**
     * Every shorter constructor funnels here, passing null for whatever it omits, including the
     * token.
     */
    public Analytic(InputToken token, Function first, Function second) {
        super(token);
        this.first = first;
        this.second = second;
    }
    
    /**
     * This operation's first operand.
     */
    public Function getFirst() {
        return first;
    }
    public void setFirst(Function first) {
        this.first = first;
    }
    
    /**
     * This operation's second operand if any, or <code>null</code>.
     */
    public Function getSecond() {
        return second;
    }
    public void setSecond(Function second) {
        this.second = second;
    }


    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.first);
        if (null != this.second) {
            retVal.append(TokenConsts.WS);
            retVal.append(this.second);
        }
        return retVal.toString();
    }

    /**
     * first.serialize() is called without a null check, so the first operand must be set before
     * serializing.
     */
    @Override
    public String serialize() {
        StringBuilder retVal = new StringBuilder();
        retVal.append(this.first.serialize());
        if (null != this.second) {
            retVal.append(TokenConsts.WS);
            retVal.append(this.second.serialize());
        }
        return retVal.toString();
    }



    /*
     * virtuals 
     */
    @Override
    public void accept(Visitor v) {
        v.visit(this);
    }
}
