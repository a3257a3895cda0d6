package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.ObjectFormatConverter;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Builds the class tree of a universe from the stream. Classes, objects and conditions are each
 * framed by beginObject/nextObject. When loading from a core reference universe, their IDs are
 * turned into global IDs with the universe position.
 */
public class XIClassesLoader extends XIBaseLoader
{
    /**
     * the loaded root class of the universe
     */
    private XIBOClass           xiRootClass;

    // Object types
    private static final int    BO_CLASS               = 1;
    /**
     * Sub-entry type bytes read in loadClass. The switch there has no default case, so any other
     * byte reads nothing beyond the type byte itself.
     */
    private static final int    BO_OBJECT              = 2;
    private static final int    BO_PROPERTY            = 3;

    /**
     * SQL Fragment Factory
     */
    private final XISQLFragmentFactory   sqlFragmentFactory = new XISQLFragmentFactory();

    /**
     * From this internal version on, each condition record carries an extra byte giving its
     * compulsory type.
     */
    private static final int TITAN_UNW_FORMAT_VERSION = 2;

    /*
    * XIObject format converter
    */
    private ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter();

    /**
     * Core Universe's parameters (used only if this universe is an extension)
     */
    private XIParameters coreParameters = null;

    /**
     * Hands the same string cache map to the SQL fragment factory and the format converter, so all
     * three share one map.
     */
    protected void setStringsCache(Map<String, String> cacheMap)
    {
        // The base loader receives the map first, then the helpers receive the same instance.
        super.setStringsCache(cacheMap);
        sqlFragmentFactory.setStringsCache(cacheMap);
        objectFormatConverter.setStringsCache(cacheMap);
    }

    /**
     * overwrite BaseClass setIntegerCache to send content to sqlFragmentFactory
     */
    protected void setIntegersCache(Map<Integer, Integer> cacheMap)
    {
        // Only the SQL fragment factory receives the integer cache; the format converter is not
        // given one.
        super.setIntegersCache(cacheMap);
        sqlFragmentFactory.setIntegersCache(cacheMap);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException
    {
        // Same as a load that is not from a core reference universe, with universe position 0.
        load(universe, inputStream, false, 0);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition) throws IOException
    {
        // Clears the root and the core parameters, so nothing left over from a previous extension
        // load affects this one.
        initialize();
        coreParameters = null;

        // A null parent marks the top-level class, which becomes the root returned by
        // getRootClass.
        this.loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, null);
    }

    /**
     * Loads the data from a stream
     * 
     * @param universe Universe load the data into
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @param parameters the parameters of the Core Universe (used only if universe is an extension)
     * @throws IOException Stream read or format error
     */
    public void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIParameters parameters) throws IOException
    {
        // Clears the root class left by any previous load on this instance.
        initialize();

        // May be null; loadProperty then falls back to the universe's own internal version.
        coreParameters = parameters;

        // A null parent makes the first class read the root.
        this.loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, null);
    }

    /**
     * Read the BO Classes information
     * 
     * @param universe current universe
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @param boParentClass parent class
     * @throws IOException Stream read or format error
     */
    private void loadClass(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boParentClass) throws IOException
    {
        // Create a BO Class
        XIBOClass boClass = UniverseFactory.eINSTANCE.createXIBOClass();

        // If the root class has not been set yet
        if (boParentClass == null)
        {
            // Add the root class
            xiRootClass = boClass;
        }
        // Else it is a child
        else
        {
            // Add the class to the parent class' list of objects
            boParentClass.getObjects().add(boClass);
        }

        // Read no matter what, the universe might need it
        inputStream.beginObject();

        // Read the class properties
        this.loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);

        // Determine if the class is hidden or not by comparing with universe's information 
        boolean isHiddenClass = universe.getHiddenClasseIds().contains(boClass.getId());
        // This must come after loadObjectProperties, because the class ID is only set there.
        boClass.setHidden(isHiddenClass);

        // Initialize variables
        XIBOObject currentObject = null;
        // currentObject lives for the whole class. A qualification 1 object can attach to an
        // earlier object even when subclasses or conditions were read in between.
        XIBOObject object = null;
        // This is the same list that subclasses and conditions are added to, so the list keeps all
        // sub-entries in stream order.
        EList<XIBOObjectItem> items = boClass.getObjects();

        // Read the number of sub entries
        int nbObjects = inputStream.readULong();

        // For each sub entry
        for (int i = 0; i < nbObjects; i++)
        {
            // Read the type of the sub entry
            switch (inputStream.readUByte())
            {
                // Recursion depth follows the nesting depth of classes in the stream.
                case BO_CLASS:
                    // Load the sub class
                    this.loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
                break;
                // A qualification 1 object becomes a detail of the last object whose qualification
                // is neither 1 nor 3. If no such object came before it in this class, it is added
                // to the class itself. Qualification 3 objects are always added to the class and
                // never become the current object.
                case BO_OBJECT:
                    // Load the object
                    object = this.loadObject(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition);

                    // If a object has been loaded
                    if (null != object)
                    {
                        // Read the qualification
                        int qualification = object.getQualification();

                        // Unless the qualification is 1 or 3
                        if(!(qualification == 1 || qualification == 3))
                        {
                            // Save it as the current object
                            currentObject = object;
                        }

                        // Objects with qualification 1 are attached as details to the current object
                        if (qualification == 1 && null != currentObject)
                            currentObject.getDetails().add(object);
                        else
                            items.add(object);
                    }
                // A null object is skipped without being added anywhere.
                break;
                // Conditions add themselves to the class inside loadProperty.
                case BO_PROPERTY:
                    // The condition is added to the class before its properties are read.
                    this.loadProperty(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
                break;
            }
        }

        // Move to the next main structure to be read
        inputStream.nextObject();
    }

    /**
     * Initialize the object
     */
    private void initialize()
    {
        // Assign null to the root class
        xiRootClass = null;
    }

    /**
     * Load the object properties
     * 
     * @param universe current universe
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @param boObjectItem object to fill
     * @throws IOException Stream read or format error
     */
    private void loadObjectProperties(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOObjectItem boObjectItem) throws IOException
    {
        // Read the header structure
        inputStream.beginObject();

        // Read the object ID
        int objectId = inputStream.readULong();

        // If the object ID belongs to the core universe
        if(loadClassFromCoreReferenceUniverse)
        {
            // Generate an absolute ID
            objectId = XIUniverseHelper.getGlobalId(objectId, universePosition);

            // Save the information in a object
            boObjectItem.setCoreUniversePosition(universePosition);
            // Items from a core universe are always flagged as inherited.
            boObjectItem.setInherited(true);
        }

        // Set the object ID
        boObjectItem.setId(getInteger(objectId));

        // If the object is private
        boObjectItem.setPrivate(inputStream.readBoolean());

        // Find the shortest object... ensure data is present
        // Name(1), Description(1), WhereFragment(8) + ...
        // If no more data bail out
        if(inputStream.remainingBytes() <= 4)
        {
            // A record holding only the ID and private flag is treated as inherited, whatever its
            // origin. Name, description and fragments stay unset.
            boObjectItem.setInherited(true);
            inputStream.nextObject();
            return;
        }

        // For each local object
        // Because the stream is positioned at the end, there are no exit conditions on the none hierarchical objects
        do
        {
            // Read the object name and description
            boObjectItem.setName(inputStream.readUTF8String(true));
            // Each pass of the loop overwrites the name, description and fragments. The reference,
            // table and aggregate lists, by contrast, keep growing across passes.
            boObjectItem.setDescription(inputStream.readUTF8String(true));


            // Read the encoded SQL from where fragment, initialize a SQL Fragment and save it into object
            XISQLFragment whereFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(inputStream.readUTF8String(true));
            // The where fragment comes before the select fragment in the stream; this order must
            // be kept.
            boObjectItem.setWhereFragment(whereFragment);

            // Read the encoded SQL from select fragment, initialize a SQL Fragment and save it into object
            XISQLFragment selectFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(inputStream.readUTF8String(true));
            // The select fragment must be read before the reference counts that follow it.
            boObjectItem.setSelectFragment(selectFragment);

            // Read the number of referenced object select parts
            int nbReferencedObjectSelectPart = inputStream.readULong();

            // Initialize variables
            XIReference reference = null;
            // Reset before each list only so the two loops look alike. Every entry overwrites both
            // values.
            int referenceType = 0;

            // For referenced object select part
            for(int i = 0; i < nbReferencedObjectSelectPart; ++i)
            {
                // Create a XIReference instance
                reference = UniverseFactory.eINSTANCE.createXIReference();

                // Read the ID of the referenced object and save it into XIReference object
                reference.setId((getInteger(inputStream.readULong())));

                // Read the type of the referenced object and save it into XIReference object
                referenceType = inputStream.readUByte();
                // The raw byte is mapped through the helper before being stored.
                referenceType = XIUniverseHelper.getReferenceType(referenceType);
                reference.setType(referenceType);

                // Save the XIReference object with other references of the select part
                boObjectItem.getSelectObjectReferences().add(reference);
            }

            // Read the number of referenced object where parts
            int nbReferencedObjectWherePart = inputStream.readULong();

            // Set initialized variables to null
            reference = null;
            // Cleared again before the where-part references, which have the same layout of ID
            // then type byte.
            referenceType = 0;

            // For referenced object where part
            for(int i = 0; i < nbReferencedObjectWherePart; ++i)
            {
                // Create a XIReference instance
                reference = UniverseFactory.eINSTANCE.createXIReference();

                // Read the ID of the referenced object and save it into XIReference object
                reference.setId(getInteger(inputStream.readULong()));

                // Read the type of the referenced object and save it into XIReference object
                referenceType = inputStream.readUByte();
                referenceType = XIUniverseHelper.getReferenceType(referenceType);
                reference.setType(referenceType);

                // Save the XIReference object with other references of the where part
                boObjectItem.getWhereObjectReferences().add(reference);
            }

            // Read the number of table select parts
            int nbTablesSelectPart = inputStream.readULong();

            // For each table
            for(int i = 0; i < nbTablesSelectPart; ++i)
            {
                // Read and save the table ID into object
                boObjectItem.getSelectTables().add(getInteger(inputStream.readULong()));
            }

            // Read the number of table where parts
            int nbTablesWherePart = inputStream.readULong();

            // For each table
            for(int i = 0; i < nbTablesWherePart; ++i)
            {
                // Read and save the table ID into object
                boObjectItem.getWhereTables().add(getInteger(inputStream.readULong()));
            }

            // Read the number of additional tables
            int nbExtraTables = inputStream.readULong();

            // For each additional table
            for(int i = 0; i < nbExtraTables; ++i)
            {
                // Read and save the table ID into object
                boObjectItem.getExtraTables().add(getInteger(inputStream.readULong()));
            }

            // Read the number of aggregate aware parts
            int nbAggregateAwareSelect = inputStream.readULong();

            // Initialize variables
            XIAggregateAware aggregateAware = null;

            // For each aggregate aware part
            for(int i = 0; i < nbAggregateAwareSelect; ++i)
            {
                // Create a XIAggregateAware instance
                aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();

                // Save it later in data structure
                boObjectItem.getSelectAggregateAwares().add(aggregateAware);

                // Read the aggregate aware type and update the object
                aggregateAware.setType(inputStream.readUByte());

                // Load Aggregate Aware calls on aggregate object
                this.loadAggregateAwareCalls(inputStream, aggregateAware);
            }

            // Read the number of where aggregate aware
            int nbAggregateAwareWhere = inputStream.readULong();

            // For each aggregate aware
            for(int i = 0; i < nbAggregateAwareWhere; ++i)
            {
                // Create a XIAggregateAware instance
                aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();

                // Save it later in data structure
                boObjectItem.getWhereAggregateAwares().add(aggregateAware);

                // Read the aggregate aware type and update the object
                aggregateAware.setType(inputStream.readUByte());

                // Load Aggregate Aware calls on aggregate object
                this.loadAggregateAwareCalls(inputStream, aggregateAware);
            }

        }while(inputStream.remainingBytes() > 4);

        // Go to next object
        inputStream.nextObject();
    }

    /**
     * Load Aggregate Aware calls on aggregate object
     * 
     * @param inputStream Stream to read from
     * @param aggregateAware current aggregate aware object where calls will be added
     * @throws IOException Stream read or format error
    */
    protected void loadAggregateAwareCalls(XIInputStream inputStream, XIAggregateAware aggregateAware) throws IOException
    {
        // Read the number of aggregate aware
        int nbAggregateAwareCalls = inputStream.readULong();

        // For each aggregate aware call
        for (int i=0; i<nbAggregateAwareCalls; i++)
        {
            // Read the header of the aggregate aware call
            inputStream.beginObject();

            // Load Aggregate Aware call
            this.loadAggregateAwareCall(inputStream, aggregateAware);

            // Move to the next structure
            inputStream.nextObject();
        }
    }

    /**
     * Load Aggregate Aware calls on aggregate object
     * 
     * @param inputStream Stream to read from
     * @param aggregateAware current aggregate aware object where calls will be added
     * @throws IOException Stream read or format error
     */
    private void loadAggregateAwareCall(XIInputStream inputStream, XIAggregateAware aggregateAware) throws IOException
    {
        // Read the header of the aggregate aware call
        inputStream.beginObject();

        // Read aggregate aware call properties
        inputStream.readULong(); // return-type
        // Return type and nested flag are read only to advance the stream; their values are
        // discarded.
        inputStream.readBoolean(); // nested

        // If there isn't call anymore
        if (inputStream.remainingBytes() <= 4)
        {
        	// Move to the next structure
        	inputStream.nextObject();
        	// Without this return, the do-while below would read past a call holding no SQL data.
        	return; // prevent any loop here
        }

        // initialise a while loop to navigate faster
        do
        {
            // Read information ignored
            inputStream.skipUTF8String(); // where clause
            // Skipped strings still have to be consumed to stay aligned with the fields that
            // follow.
            inputStream.skipUTF8String(); // from clause
            // Additional tables are skipped the same way; only the select string is kept.
            inputStream.skipUTF8String(); // additional tables

            // Read the SQL aggregate fragment
            String select = inputStream.readUTF8String(true);
            // Calls are appended in stream order, and only their select SQL is kept.
            aggregateAware.getCalls().add(select);

            // Read remaining information which are ignored
            int size = inputStream.readULong();
            // Each table entry is a ULong ID followed by a UByte of join info, and both are
            // skipped.
            for (int i=0; i<size; ++i)
            {
                // The table ID is read only to advance the stream.
                inputStream.readULong(); // table id
                // The join info byte is read only to advance the stream.
                inputStream.readUByte(); // join info
            }

            // Where tables use the same layout of a ULong ID plus a UByte.
            size = inputStream.readULong();
            // Each where table entry is read and discarded.
            for (int i=0; i<size; ++i)
            {

                // The where table ID is read only to advance the stream.
                inputStream.readULong(); // where table id
                // The where join info byte is read only to advance the stream.
                inputStream.readUByte(); // where join info
            }

            // Hierarchies are a plain list of ULongs.
            size = inputStream.readULong();
            // Each hierarchy ID is read and discarded.
            for (int i=0; i<size; ++i)
            {

                // The hierarchy ID is read only to advance the stream.
                inputStream.readULong(); // hierarchies
            }

            // Used objects are a plain list of ULongs.
            size = inputStream.readULong();
            // Each used object ID is read and discarded.
            for (int i=0; i<size; ++i)
            {

                // The used object ID is read only to advance the stream.
                inputStream.readULong(); // used objects
            }

            // Objects used in parameters are a plain list of ULongs.
            size = inputStream.readULong();
            // Each parameter object ID is read and discarded.
            for (int i=0; i<size; ++i)
            {

                // The parameter object ID is read only to advance the stream.
                inputStream.readULong(); // used objects used in parameters
            }

            // Read information required
            int nbAggregateAwareSelect = inputStream.readULong();
            // Nested aggregate awares are parsed recursively only to keep the stream aligned. They
            // are not attached to aggregateAware, so their calls are dropped.
            XIAggregateAware anotherAggregateAware = null;
            // Each nested select aggregate aware is a type byte followed by its calls.
            for(int i = 0; i < nbAggregateAwareSelect; ++i)
            {
                // This instance is discarded after its calls are read.
                anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                // The type byte must be read before the nested calls.
                anotherAggregateAware.setType(inputStream.readUByte());
                // Recursion depth follows the nesting of aggregate awares in the stream.
                this.loadAggregateAwareCalls(inputStream, anotherAggregateAware);
            }

            // Nested where aggregate awares use the same layout as the select ones.
            int nbAggregateAwareWhere = inputStream.readULong();
            // Each nested where aggregate aware is read and then discarded.
            for(int i = 0; i < nbAggregateAwareWhere; ++i)
            {
            	// This instance is discarded after its calls are read.
            	anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
                // The type byte must be read before the nested calls.
                anotherAggregateAware.setType(inputStream.readUByte());
                // Recursion here also only advances the stream.
                this.loadAggregateAwareCalls(inputStream, anotherAggregateAware);
            }

        }while(inputStream.remainingBytes() > 4);

        // Move to the next structure
        inputStream.nextObject();
    }

    /**
     * Load the object properties
     * 
     * @param universe current universe
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @throws IOException Stream read or format error
     * @return boObject object loaded in stream
     */
    private XIBOObject loadObject(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition) throws IOException
    {
        // Create a BO Object
        XIBOObject boObject = UniverseFactory.eINSTANCE.createXIBOObject();

        // Set before the properties are read; loadObjectProperties sets the same flags again.
        if(loadClassFromCoreReferenceUniverse)
        {
            boObject.setInherited(true);
            boObject.setCoreUniversePosition(universePosition);
        }

        // Read the header
        inputStream.beginObject();

        // This opens a second frame inside the object's own frame, and that frame is closed by
        // loadObjectProperties.
        this.loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boObject);

        // If private and no data follwoing exit here
        if( inputStream.remainingBytes() <= 4)
        {
            // Returned with only the common properties. Hidden flag, data type and qualification
            // are never read for such an object.
            boObject.setInherited(true);
            inputStream.nextObject();
            return boObject;
        }

        // This must come after the properties are loaded, because the ID is only known from them.
        boolean isHidden = universe.getHiddenObjectIds().contains(boObject.getId());
        boObject.setHidden(isHidden);

        // Load data type
        XIDataType xiDataType =  XIUniverseHelper.getDataType(inputStream.readUByte());

        // In the XIUniverse definition, no difference between Date and Date Time types
        if (xiDataType == XIDataType.DATE) xiDataType = XIDataType.DATE_TIME;
        // Any DATE read from the stream is stored as DATE_TIME.
        boObject.setDataType(xiDataType);

        // Read the qualification
        boObject.setQualification(inputStream.readUByte());

        // Read the axis ID
        int AxisId = inputStream.readULong();

        // if the object belongs to the core universe
        if(loadClassFromCoreReferenceUniverse)
        {
            // Generate an absolute ID
            AxisId = XIUniverseHelper.getGlobalId(AxisId, universePosition);
        }

        // Save the axis ID information into the object
        boObject.setAxisId(getInteger(AxisId));

        // Aggregation function
        boObject.setAggregationFunction(inputStream.readUByte());

        // Read flags
        boObject.setProperties(inputStream.readULong());

        // Read the security Level
        boObject.setSecurityLevel(inputStream.readUShort());

        // Read the weight information
        boObject.setWeight(inputStream.readULong());

        // Read LOV definition
        boObject.setLov(inputStream.readUTF8String(true));

        // Read LOV ID
        boObject.setLovId(inputStream.readULong());

        // Read condition ID
        boObject.setConditionId(inputStream.readULong());

        // Read extra Date information
        boObject.setYear(inputStream.readULong());
        // Quarter, month and week are stored as read, with no global ID remapping.
        boObject.setQuarter(inputStream.readULong());
        boObject.setMonth(inputStream.readULong());
        boObject.setWeek(inputStream.readULong());
        // The basic date ID, unlike the fields before it, is remapped for core universe objects.
        int BasicDateId = inputStream.readULong();

        // if the object belongs to the core universe
        if(loadClassFromCoreReferenceUniverse)
        {
            // Generate an absolute ID
            BasicDateId = XIUniverseHelper.getGlobalId(BasicDateId, universePosition);
        }

        // Stored as a plain int, without getInteger.
        boObject.setBasicDate(BasicDateId);

        // TODO: In which case the derived type can be set to something different than NONE
        boObject.setDerivedDateType(XIUniverseHelper.getDerivedDateType(inputStream.readUByte()));
        // The input mask comes before the output mask in the stream.
        boObject.setInputMask(inputStream.readUTF8String(true));
        // The output mask is the source of the display format parsed below.
        boObject.setOutputMask(inputStream.readUTF8String(true));

        // Get the string to parse
        String formatString = boObject.getOutputMask();

        // Parse the format
        DisplayFormat format = objectFormatConverter.parseObjectFormat(formatString);

        // Save the format into the object
        boObject.setFormat(format);

        // If it has been parsed correctly
        if (format != null)
        {
            // Get the data format
            DataFormat dataFormat = format.getDataFormat();

            // If it contains a data format
            if (dataFormat != null)
            {
                // Set the data type based on the universe object
                dataFormat.setDataType(boObject.getDataType());
            }
        }

        // Read the date's format
        boObject.setDateInputFormat(inputStream.readUTF8String(true));

        // Get the number of key
        int nbKeys = inputStream.readULong();

        // Variables
        XIKey key = null;
        // Overwritten for every key before use.
        int keyId = 0;

        // If there is at least 1 key
        if (nbKeys > 0)
        {
            // For each key
            EList<XIKey> keys = boObject.getKeys();
            // Keys are appended in stream order; each one is a ULong ID then two booleans.
            for (int i = 0; i < nbKeys; ++i)
            {
                // Create a default key
                key = UniverseFactory.eINSTANCE.createXIKey();

                // Get the key ID
                keyId = inputStream.readULong();

                // if the object belongs to the core universe
                if(loadClassFromCoreReferenceUniverse)
                {
                    // Generate an absolute ID
                    keyId = XIUniverseHelper.getGlobalId(keyId, universePosition);
                }

                // Save the information in the key
                key.setId(getInteger(keyId));

                // Is the key a primary key
                key.setPrimaryKey(inputStream.readBoolean());

                // Is the key enabled
                key.setEnabled(inputStream.readBoolean());

                // Add the key to the object's list of key
                keys.add(key);
            }
        }

        // Move to the next structure
        inputStream.nextObject();

        // Returned object may still have qualification 1 and be attached as a detail by loadClass.
        return boObject;

    }

    /**
     * Load the property of a condition
     * 
     * @param universe current universe
     * @param inputStream Stream to read from
     * @param loadClassFromCoreReferenceUniverse reference universe class load
     * @param universePosition position of core reference universe (in case class belong to a core reference universe)
     * @param boClass class object
     * @throws IOException Stream read or format error
     */
    private void loadProperty(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boClass) throws IOException
    {
        // Variables
        int nInternalVersion = 0;

        // Create a BO Object
        XIBOCondition condition = UniverseFactory.eINSTANCE.createXIBOCondition();

        // Save the condition in the object
        boClass.getObjects().add(condition);

        // Set before the properties are read; loadObjectProperties sets the same flags again.
        if(loadClassFromCoreReferenceUniverse)
        {
            condition.setInherited(true);
            condition.setCoreUniversePosition(universePosition);
        }

        // Outer frame of the condition. loadObjectProperties opens and closes an inner one.
        inputStream.beginObject();

        // Unlike loadObject, there is no early exit here. The compulsory-type byte below is read
        // even after a short record.
        this.loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, condition);

        // Conditions are checked against the hidden filter IDs, not the hidden object IDs.
        boolean isHidden = universe.getHiddenFilterIds().contains(condition.getId());
        condition.setHidden(isHidden);

        // Get the internal version
        nInternalVersion = universe.getParameters().getInternalVersion();

        // determine which version to use in case of presence of a core universe
        // if we are loading a condition in extension universe, use version of Core universe
        if(loadClassFromCoreReferenceUniverse && universePosition > 0 && coreParameters != null)
        {
            // The stream layout of a core condition follows the core universe's version. Example:
            // if the universe is at version 1 and the core at version 2, the compulsory byte is
            // read.
            nInternalVersion = coreParameters.getInternalVersion();
        }

        // In internal version 2, we get from the parameter block the switch for compulsory or not to press the Prompted button
        if (nInternalVersion >= TITAN_UNW_FORMAT_VERSION)
        {
            // The byte is always consumed once the version allows it, even if its value is
            // unknown.
            int value = inputStream.readUByte();
            // The get call returns null for values it does not map.
            XICompulsoryType type = XICompulsoryType.get(value);

            // set default value on unknown type
            if(type == null)
            {
                // Unknown values fall back to NORMAL instead of failing the load.
                type = XICompulsoryType.NORMAL;
            }

            // Set on every path of this branch, so every loaded condition has a compulsory type.
            condition.setCompulsoryType(type);
        }
        else
        {
            // Older formats have no byte here, so nothing is read from the stream.
            condition.setCompulsoryType(XICompulsoryType.NORMAL);
        }

        // Move to the next structure
        inputStream.nextObject();
    }

    /*
     * Get the loaded root class
     */
    public XIBOClass getRootClass()
    {
        // Null until a load has run; after that, it is the root class from the most recent load.
        return xiRootClass;
    }

}
