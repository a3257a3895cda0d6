/*
 * Tree node holding one or two Function operands on top of the token-carrying Operation base.
 * toString and serialize render the first operand, then the second only when it is present, joined
 * by TokenConsts.WS; accept hands the node to the Visitor overload for this exact type.
 */
package com.sap.sl.parameter.formula.model;

public final class Aggregation extends Operation {

    protected Function first;
    protected Function second;



    /**
     * Leaves the token and both operands null, so serialize fails until setFirst has been called.
     */
    public Aggregation() {
        this(null, null, null);
    }
    public Aggregation(InputToken token) {
        this(token, null, null);
    }

    public Aggregation(InputToken token, Function first) {
        this(token, first, null);
    }

    public Aggregation(InputToken token, Function first, Function second) {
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
     * Unlike toString, which prints a null first operand as "null", this calls first.serialize()
     * directly and so needs first to be set.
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
