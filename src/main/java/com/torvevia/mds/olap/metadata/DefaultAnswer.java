package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.metadata.enums.RangeOperator;
import com.torvevia.mds.olap.metadata.enums.RangeSign;

/**
 * Class that stores the default values for a variable. This may apply both 
 * for single or range variables. For range variables, the low and high 
 * values can be expression based. 
 */
public class DefaultAnswer {
	// Single answer handling
    private String defLowKey = null;
    /**
     * Key fields are set only by the key-and-caption constructors. The caption-only constructors
     * leave them null.
     */
    private String defLowCap = null;
    private String defHighKey = null;
    private String defHighCap = null;

    // Range handling
    private boolean isRange;
    /**
     * isRange stays false unless the seven-argument constructor sets it.
     */
    private boolean lowIsExpression;
    private boolean highIsExpression;

    // Common
    private RangeOperator option = RangeOperator.NotSet;
    /**
     * option and sign stay NotSet unless a constructor that takes them is used.
     */
    private RangeSign sign = RangeSign.NotSet;

    /**
     * Initializes a new instance of the DefaultAnswer class for a single answer
     * @param singleAnswerKey The single answer key.
     * @param singleAnswerCaption The single answer caption.
     */
    public DefaultAnswer(String singleAnswerKey, String singleAnswerCaption) {
    	// The casts pick the four-String overload. Bare nulls would be ambiguous with the
    	// RangeOperator/RangeSign overload.
    	this(singleAnswerKey, singleAnswerCaption, (String)null, (String)null); 
    }
    
    /**
     * Initializes a new instance of the DefaultAnswer class for a single answer with Option and Sign
     * @param singleAnswerKey The single answer key.
     * @param singleAnswerCaption The single answer caption.
     * @param option RangeOperator.  Handles the Between, Equals, GreaterThan....
     * @param sign RangeSign.  Handles the Inclusive/Exclusive of the Low/high Values.
     */
    public DefaultAnswer(String singleAnswerKey, String singleAnswerCaption, RangeOperator option, RangeSign sign) {
    	// Builds the plain single answer first, then replaces the NotSet defaults.
    	this(singleAnswerKey, singleAnswerCaption, (String)null, (String)null); 
    	this.option = option;
    	this.sign = sign;        
    }    
    /**
     * Initializes a new instance of the DefaultAnswer class with low and high values
     * @param lowValueKey The low answer key.
     * @param lowValueCaption The low answer caption.
     * @param highValueKey The high answer key.
     * @param highValueCaption The high answer caption.
     */
    public DefaultAnswer(String lowValueKey, String lowValueCaption, String highValueKey, String highValueCaption) {
        this.defLowKey = lowValueKey;
        this.defLowCap = lowValueCaption;
        this.defHighKey = highValueKey;
        this.defHighCap = highValueCaption;
    }

    /**
     * Initializes a new instance of the DefaultAnswer class with low and high values, Option and Sign
     * @param lowValueKey The low answer key.
     * @param lowValueCaption The low answer caption.
     * @param highValueKey The high answer key.
     * @param highValueCaption The high answer caption.
     * @param option RangeOperator.  Handles the Between, Equals, GreaterThan....
     * @param sign RangeSign.  Handles the Inclusive/Exclusive of the Low/high Values.
     */
    public DefaultAnswer(String lowValueKey, String lowValueCaption, String highValueKey, String highValueCaption, RangeOperator option, RangeSign sign) {
        this.defLowKey = lowValueKey;
        this.defLowCap = lowValueCaption;
        this.defHighKey = highValueKey;
        this.defHighCap = highValueCaption;
    	// option and sign are stored as given, so a null argument replaces NotSet with null.
    	this.option = option;
    	this.sign = sign;
    }    
    /**
     * Initializes a new instance of the DefaultAnswer class for a non-range answer
     * @param lowValueCaption The low answer caption (might be null if not applicable)
     * @param lowIsExpression True if the low answer is an expression
     */
    public DefaultAnswer(String lowValueCaption, boolean lowIsExpression) {
    	// The keys and high fields stay null, so isSingleAnswer returns true.
    	isRange = false;
    	this.lowIsExpression = lowIsExpression;
    	this.defLowCap = lowValueCaption;
    }
    
    /**
     * Initializes a new instance of the DefaultAnswer class for a range answer
     * @param isRange Indicates whether the value is a range or not.
     * @param lowValueCaption The low answer caption (might be null if not applicable)
     * @param lowIsExpression True if the low answer is an expression
     * @param highValueCaption The high answer caption (might be null if not applicable)
     * @param highIsExpression True if the high answer is an expression
     * @param option RangeOperator.  Handles the Between, Equals, GreaterThan....
     * @param sign RangeSign.  Handles the Inclusive/Exclusive of the Low/high Values.
     */    
    public DefaultAnswer(boolean isRange, String lowValueCaption, boolean lowIsExpression, 
    		String highValueCaption, boolean highIsExpression, RangeOperator option,
    		RangeSign sign) {
        this.defLowCap = lowValueCaption;
    	this.lowIsExpression = lowIsExpression;
    	this.defHighCap = highValueCaption;
    	this.highIsExpression = highIsExpression;
    	this.option = option;
    	this.sign = sign;
    	// isRange is stored as given. isSingleAnswer ignores it and looks only at the high fields.
    	this.isRange = isRange;
    }

    /**
     * Indicates whether the answer is a single answer or not.
     * @return True if the answer is a single provided answer, false otherwise.
     */
    public boolean isSingleAnswer() {
        // A high key alone or a high caption alone makes the answer non-single. A range whose high
        // caption is null counts as single.
        return (this.defHighKey == null && this.defHighCap == null);
    }
    
    /**
     * Gets the low answer key
     * @return The key
     */
    public String getLowAnswerKey() {
    	return this.defLowKey;
    }
    
    /**
     * Gets the low answer caption
     * @return The caption
     */
    public String getLowAnswerCaption() {
    	return this.defLowCap;
    }
    
    /**
     * Gets the high answer key
     * @return The key
     */
    public String getHighAnswerKey() {
    	return this.defHighKey;
    }
    
    /**
     * Gets the high answer caption
     * @return The caption
     */
    public String getHighAnswerCaption() {
    	return this.defHighCap;
    }

    /**
     * Indicates whether the value is a range or not.
     * @return True if the answer is a range, false otherwise.
     */
    public boolean isRange() {
        return this.isRange;
    }
    
    /**
     * Indicates whether the low value is an expression or not
     * @return True if the low answer is an expression, false otherwise.
     */
    public boolean isLowExpression() {
    	return this.lowIsExpression;
    }
    
    /**
     * Indicates whether the high value is an expression or not
     * @return True if the high answer is an expression, false otherwise.
     */
    public boolean isHighExpression() {
    	return this.highIsExpression;
    }
    
    /**
     * Gets the Operator (BetweenEquals, Between, GreaterThan...)
     * @return The Operator.
     */
    public RangeOperator getOption() {
    	return this.option;
    }

    /**
     * Gets the Sign (Inclusive/Exclusive, etc) of the Low/High Values.
     * @return The Sign.
     */
    public RangeSign getSign() {
    	return this.sign;
    }
    /**
     * Returns the string representation of the object
     */
    public String toString() {
        if (this.isSingleAnswer()) {
        	// A caption-only instance prints its null key, as in "(cap [null])".
        	return "(" + this.defLowCap + " [" + this.defLowKey + "])";
        }
        
    	return "(" + this.defLowCap + " [" + this.defLowKey + "]," + 
    		this.defHighCap + " [" + this.defHighKey + "])";
    }
}
