package com.torvevia.mds.integrity;

/**
 * An immutable object containing the location of a checked object.
 * Its properties are:
 * <li> Name</li>
 * <li> Identifier</li>
 * <li> Location</li>
 * <li> Resource</li>
 *
 */
public class ObjectLocation {
    
    public static final String IDENTIFIER = "identifier"; //$NON-NLS-1$

    private final String name;
    private final String identifier;
    private final String location;
    private final String resource;
    
    /*
     * Constructor for ObjectLocation.
     * @param name the object name
     * @param identifier the object identifier
     * @param location the location of the object
     * @param resource the resource
     * @throws IllegalArgumentException if one argument is null
     */
    public ObjectLocation( String name, String identifier, String location, String resource )
    {
        // All four parts are required, so equals, hashCode and toString never see null.
        if( name == null || identifier == null || location == null || resource == null ) {
            throw new IllegalArgumentException();
        }

        this.name = name;
        this.identifier = identifier;
        this.location = location;
        this.resource = resource;
    }

    /**
     * @return The object name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return The object identifier.
     */
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * @return The object location.
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * @return The object resource.
     */
    public String getResource() {
        return this.resource;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( obj == this ) {
            return true;
        }

        // This compares the exact class, so an instance of a subclass never equals an
        // ObjectLocation. That keeps equals symmetric.
        if( obj == null || obj.getClass() != ObjectLocation.class ) {
            return false;
        }

        ObjectLocation other = (ObjectLocation) obj;

        if( this.name.equals( other.name ) &&
            this.identifier.equals( other.identifier ) &&
            this.location.equals( other.location ) &&
            this.resource.equals( other.resource ) )
        {
            return true;
        }

        return false;
    }
    
    @Override
    public int hashCode()
    {
        // This XORs the four hashes, so equal objects get equal hashes. Swapping two values, for
        // example name and identifier, gives the same hash.
        return this.name.hashCode() ^ this.identifier.hashCode() ^ this.location.hashCode() ^ this.resource.hashCode();
    }

    @Override
    public String toString()
    {
        // Example output: {name="a", identifier="b", location="c", resource="d"}. Quotes inside
        // the values are not escaped.
        StringBuilder sb = new StringBuilder( 128 );

        sb.append( "{name=\"" ).append( this.name ); //$NON-NLS-1$
        sb.append( "\", identifier=\"" ).append( this.identifier ); //$NON-NLS-1$
        sb.append( "\", location=\"" ).append( this.location ); //$NON-NLS-1$
        sb.append( "\", resource=\"" ).append( this.resource ); //$NON-NLS-1$
        sb.append( "\"}" ); //$NON-NLS-1$

        return sb.toString();
    }
}
