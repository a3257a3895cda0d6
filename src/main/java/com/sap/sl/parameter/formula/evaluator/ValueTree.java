package com.sap.sl.parameter.formula.evaluator;

import com.sap.sl.parameter.formula.model.TokenConsts;
import com.sap.sl.parameter.formula.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Contains the results when a calculator is analyzed
 */
final class ValueTree
{
	/**
	 * This must be non-null, because printValueTree calls toString() on it.
	 */
	protected final Object owner; 		// User object
	protected Value value = null;		// Holds the calculated value
	protected ValueTree parent = null;  // parent tree
	protected List<ValueTree> children = new ArrayList<ValueTree>();	// child results
	protected List<Throwable> errors = new ArrayList<Throwable>();
	
	/**
	 * Constructor
	 * @param owner
	 */
	public ValueTree(Object owner)
	{
		this.owner = owner;
		this.value = null;
		this.parent = null;
	}

	/**
	 * Constructor
	 * @param parent
	 * @param owner
	 */
	public ValueTree(ValueTree parent, Object owner)
	{
		this.owner = owner;
		this.value = null;
		
		// Register in parent
		this.parent = parent;
		// Constructing a child with a parent attaches it, and building two trees with the same
		// parent adds two children.
		if (parent != null)
			parent.getChildren().add(this);
	}

	/**
	 * Returns the owner of this tree
	 * @return the owner
	 */
	public Object getOwner()
	{
		return this.owner;
	}
	
	/**
	 * Returns the Value of this tree
	 * @return the value
	 */
	public Value getValue()
	{
		return this.value;
	}
	
	/**
	 * Sets the value of this tree
	 * @param value the value to set
	 */
	public void setValue(Value value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the parent of this tree
	 * @return the parent
	 */
	public ValueTree getParent()
	{
		return this.parent;
	}

	/**
	 * Returns the children list
	 * @return the children
	 */
	public List<ValueTree> getChildren()
	{
		// This returns the live list. The constructor adds to it directly.
		return this.children;
	}
	
	/**
	 * Returns the errors
	 * @return the errors
	 */
	public List<Throwable> getErrors()
	{
		return this.errors;
	}
	
	/**
	 * Adds an error
	 * @param cause
	 */
	public void addError(Throwable cause)
	{
		this.errors.add(cause);
	}
	
	/**
	 * Clears errors and child errors
	 */
	public void clearChildErrors()
	{
		clearChildErrors(this);
	}
	
	/**
	 * Clears errors and child errors for the provided node
	 * @param node node for which error will be clared
	 */
	protected void clearChildErrors(ValueTree node)
	{
		// This clears errors on this node and all its descendants. Values are kept.
		if (node != null)
		{
			node.getErrors().clear();
			for (int i=0;i<node.getChildren().size();i++)
			{
				clearChildErrors(node.getChildren().get(i)); // clear errors on children node
			}
		}
	}
	
	/**
	 * Returns the string dump of this Value Tree
	 * @param preferredViewingLocale the preferred viewing locale to use for dumping
	 * @return The string dump of this value tree
	 */
	public StringBuilder getString(Locale preferredViewingLocale)
	{
	    int nestLevel = 0;
	    StringBuilder builder = new StringBuilder(); 
	    printValueTree( this, nestLevel, builder, preferredViewingLocale );
	    // This adds a trailing newline after the whole tree, and FormulaEvaluator appends another
	    // one.
	    builder.append("\n"); //$NON-NLS-1$
	    return builder;
	} 
	
	/**
	 * Prints the value tree for the target node and any of its childs to the 
	 * target result String Builder
	 * @param node The Target node
	 * @param nestLevel the number of levels to nest this node and all of its children
	 * @param builder String Builder to store the result
	 * @param preferredViewingLocale the preferred viewing locale to use
	 */
    protected static void printValueTree(ValueTree node, int nestLevel, StringBuilder builder, Locale preferredViewingLocale) 
    {
		// Indentation is one TAB per level, and the root has none.
		for (int i=0;i<nestLevel;i++)
			builder.append(TokenConsts.TAB);

		String strVal;
		// The order of checks matters: an error value with null data prints as "#NULL", not
		// "#ERROR".
		if (node.getValue() == null)
			strVal = "null"; //$NON-NLS-1$
		else if (node.getValue().isNull())
			strVal = "#NULL"; //$NON-NLS-1$
		else if (node.getValue().isError())
		{
			strVal = "#ERROR"; //$NON-NLS-1$
			Throwable err = node.getValue().getData() instanceof Throwable ? (Throwable)node.getValue().getData() : null;
			if (err != null)
				strVal += ": " + err.getMessage(); //$NON-NLS-1$
		}
		else
			strVal = FunctionUtil.toString(node.getValue().getData(), preferredViewingLocale);

		// Each line reads owner TAB "==>" TAB [value], for example "a+b\t==>\t[3]".
		builder.append(node.getOwner().toString()).append(TokenConsts.TAB).append("==>").append(TokenConsts.TAB).append("[").append(strVal).append("]\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (int i=0;i<node.getChildren().size();i++)
		{
			printValueTree(node.getChildren().get(i), nestLevel + 1, builder, preferredViewingLocale); // print node children
		}
    }
}
