package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Abstract class that implements the variable interface. 
 */
public abstract class AbstractVariable extends OlapEntityImpl implements IVariable {
	
	private final ICube cube; 
	/**
	 * getDependencies hands out this list itself, so callers that change it change this variable.
	 */
	private final List<IVariable> dependencies = new ArrayList<IVariable>();
	private final List<DefaultAnswer> defaultAnswers = new ArrayList<DefaultAnswer>();

	private static final String METADATA_TYPENAME = "Variable";

	/**
	 * Constructor used by derived classes.
	 * @param connection Connection used to create the entity
	 * @param cube Cube that contains the entity
	 * @param name Name of the entity
	 * @param description Description for the entity
	 * @param caption Caption used for display purpose
	 * @param uniqueName Unique name of the entity
	 * @param extendedProperties Additional properties about the entity
	 */
	public AbstractVariable(final IOlapClient connection, final ICube cube, 
			final String name, final String description, final String caption, final String uniqueName, List<IOlapProperty> extendedProperties) {
		super(connection, name, description, caption, uniqueName, extendedProperties);
		this.cube = cube;
	}

	public final String getMetadataTypeName() {
		return METADATA_TYPENAME;
	}
	
	public final ICube getCube() {
		return this.cube;
	}

	/**
	 * Returns the list of {@link DefaultAnswer} elements that represents 
	 * the default answer(s) this variable has.
	 * @return Default answer elements as a list.
	 */
	public List<DefaultAnswer> getDefaultAnswers() {
		// Returns the live list rather than a copy. With no setter, default answers are added
		// through it.
		return defaultAnswers;
	}

	@Override
	public final Collection<IVariable> getDependencies() {
		return dependencies;
	}
	
	@Override
	public int getOrder() {
		// Not final, unlike getCube, so subclasses may override the order and multiline defaults.
		return 0;
	}
	
	@Override
	public boolean isMultiline() {
		return false;
	}
	
	public boolean isExpression() {
		return false;
	}

}
