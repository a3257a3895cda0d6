package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Each nested interface holds one shared converter in its implicitly public static final field
 * `serial`, created when that interface is first initialized.
 */
public interface ConsumptionSerial {

    /**
     * An init class to make sure all serials are initially loaded.
     */
    final class Init {
        /**
         * This method is empty on purpose. Calling a static method makes the JVM initialize Init,
         * and that runs the field initializer below.
         */
        public static void init(){}
        /**
         * Reading ConsumptionSerials.serials initializes ConsumptionSerials, so its converters
         * exist before anything is serialized. The value itself is not used here.
         */
        public static final Object init = ConsumptionSerials.serials;
        /**
         * Init only exists to be initialized, so it has no instances.
         */
        private Init(){}
    }

    interface common {

        interface FieldType {
            /**
             * Both enum classes and their values() arrays go to Make.enumType, which relates model
             * constants to message constants. Field's Algo uses serialize and deserialize on it
             * for the type attribute.
             */
            Serial.Converter<com.sap.sl.common.FieldType, ConsumptionProtobuf.common.FieldType> serial = Serial.Converter.Make.enumType(com.sap.sl.common.FieldType.class, com.sap.sl.common.FieldType.values( ), ConsumptionProtobuf.common.FieldType.class, ConsumptionProtobuf.common.FieldType.values( ) );}

        interface SortOrder {
            Serial.Converter<com.sap.sl.common.SortOrder, ConsumptionProtobuf.common.SortOrder> serial = Serial.Converter.Make.enumType(com.sap.sl.common.SortOrder.class, com.sap.sl.common.SortOrder.values( ), ConsumptionProtobuf.common.SortOrder.class, ConsumptionProtobuf.common.SortOrder.values( ) );}

        interface Field {
            /**
             * This is the only instance, because the Algo constructor is package-private and is
             * called only here.
             */
            Algo serial = new Algo();

            /**
             * This converts a com.sap.sl.common.Field to a Field message whose rtti is is_itself
             * and whose Self part carries an id plus the attribute values. Reading a message takes
             * two passes: makeModel registers objects by id, then deserializeModel fills them.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.common.Field.ESObj, com.sap.sl.common.Field,
                    ConsumptionPbSCore.common.Field.PbSMsg, ConsumptionProtobuf.common.Field,
                    ConsumptionPbSCore.common.Field.PbSBld, ConsumptionProtobuf.common.Field.Builder> {

                /**
                 * The constructor binds this converter to the Field model descriptor and the Field
                 * message descriptor. mod() and msg() below return these.
                 */
                Algo() { super(ConsumptionESCore.common.Field.obj, ConsumptionPbSCore.common.Field.msg); }
                @Override protected final ConsumptionProtobuf.common.Field serializeModel(com.sap.sl.common.Field model, Serialize.RIds ids) {
                    // The check compares the modelled class from eClass(), not getClass(), and
                    // needs an exact match. A model whose eClass maps to any other class is
                    // refused, even a subtype. The error text names the runtime class.
                    if( com.sap.sl.common.Field.class.equals( model.eClass( ).getInstanceClass( ) ) )
                        return this.doSerializeModel( model, ids );
                    throw new IllegalArgumentException( "com.sap.sl.common.Field: cannot serialize " + model.getClass( ).getName( ) );
                }
                /**
                 * This is the first pass. It only registers ids. Any rtti other than is_itself
                 * falls out of the switch and registers nothing.
                 */
                @Override protected final void makeModel(ConsumptionProtobuf.common.Field message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself:
                            this.makeSelf( msg.self( ).get( message ), models ); break;}
                }
                /**
                 * This is the second pass. It looks up the object that makeModel registered under
                 * the same id, so makeModel must have run on this message first. Any rtti other
                 * than is_itself yields null.
                 */
                @Override protected final com.sap.sl.common.Field deserializeModel(ConsumptionProtobuf.common.Field message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself: return this.deserializeSelf( msg.self( ).get( message ), models );
                        default: return null; }
                }

                private ConsumptionProtobuf.common.Field doSerializeModel(com.sap.sl.common.Field model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Field.Builder builder = this.bld( ).make( );
                    final ConsumptionPbSCore.common.Field.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.msg.fields( );
                    // The rtti is written before self. On reading, makeModel and deserializeModel
                    // choose the branch by rtti alone.
                    bld.rtti( ).bldFld( ).set( builder, ConsumptionProtobuf.common.Field.Rtti.is_itself );
                    bld.self().bldFld( ).set( builder, this.serializeSelf( model, ids ) );
                    return builder.build();
                }
                private ConsumptionProtobuf.common.Field.Self serializeSelf(com.sap.sl.common.Field model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Field.Self.Builder builder = this.msg( ).nested( ).self( ).bld( ).make( );
                    final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.Self.msg.fields( );
                    // The id comes from ids, so one model object gets the same id each time it is
                    // reached. makeSelf and deserializeSelf key on this id.
                    bld.id( ).bldFld( ).set( builder, ids.get( model ) );
                    bld.fields( ).bldFld( ).set( builder, this.serializeFields( model, ids ) );
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.common.Field.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Self.msg.fields( );
                    // Only a placeholder for the Field descriptor is registered under the id here.
                    // Attribute values are set later in deserializeFields.
                    models.add( msg.id( ).get( message ), this.mod() );
                    this.makeFields( msg.fields( ).get( message ), models );
                }
                private com.sap.sl.common.Field deserializeSelf(ConsumptionProtobuf.common.Field.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Field.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Self.msg.fields( );
                    // The lookup passes this converter and the id. The id must have been added in
                    // makeSelf during the first pass.
                    final com.sap.sl.common.Field model = models.get( this, msg.id( ).get( message ) );
                    this.deserializeFields( msg.fields( ).get( message ), model, models );
                    return model;
                }

                final ConsumptionProtobuf.common.Field.Fields serializeFields(com.sap.sl.common.Field model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Field.Fields.Builder builder = this.msg( ).nested( ).fields( ).bld( ).make( );
                    final ConsumptionPbSCore.common.Field.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Field.Fields.msg.fields( );
                    final ConsumptionESCore.common.Field.ESObj.ESFields mod = this.mod( ).fields( );
                    bld.value( ).bldFld( ).set( builder, mod.value().get( model ) );
                    // FieldType resolves to the sibling common.FieldType converter, not to a
                    // member of Field.
                    bld.type( ).bldFld( ).set( builder, FieldType.serial.serialize( mod.type().get( model ) ) );
                    return builder.build();
                }
                /**
                 * This is empty because a Field holds only value and type, with no nested model
                 * objects to register in the first pass.
                 */
                final void makeFields(ConsumptionProtobuf.common.Field.Fields message, Deserialize.WModels models) {
                }
                /**
                 * This fills the object registered in the first pass. It does not create one.
                 */
                final void deserializeFields(ConsumptionProtobuf.common.Field.Fields message, com.sap.sl.common.Field model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Field.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Field.Fields.msg.fields( );
                    final ConsumptionESCore.common.Field.ESObj.ESFields mod = this.mod( ).fields( );
                    mod.value().set( model, msg.value( ).get( message ) );
                    mod.type().set( model, FieldType.serial.deserialize( msg.type( ).get( message ) ) );
                }
            }
        }

        interface Property {
            Algo serial = new Algo();

            /**
             * This has the same two-pass layout as Field's Algo, for com.sap.sl.common.Property
             * with name and value attributes.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.common.Property.ESObj, com.sap.sl.common.Property,
                    ConsumptionPbSCore.common.Property.PbSMsg, ConsumptionProtobuf.common.Property,
                    ConsumptionPbSCore.common.Property.PbSBld, ConsumptionProtobuf.common.Property.Builder> {

                Algo() { super(ConsumptionESCore.common.Property.obj, ConsumptionPbSCore.common.Property.msg); }
                @Override protected final ConsumptionProtobuf.common.Property serializeModel(com.sap.sl.common.Property model, Serialize.RIds ids) {
                    // Only an exact Property eClass is accepted. Anything else raises
                    // IllegalArgumentException.
                    if( com.sap.sl.common.Property.class.equals( model.eClass( ).getInstanceClass( ) ) )
                        return this.doSerializeModel( model, ids );
                    throw new IllegalArgumentException( "com.sap.sl.common.Property: cannot serialize " + model.getClass( ).getName( ) );
                }
                /**
                 * Unknown rtti values register nothing here. The matching deserializeModel returns
                 * null for them.
                 */
                @Override protected final void makeModel(ConsumptionProtobuf.common.Property message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.Property.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Property.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself:
                            this.makeSelf( msg.self( ).get( message ), models ); break;}
                }
                @Override protected final com.sap.sl.common.Property deserializeModel(ConsumptionProtobuf.common.Property message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Property.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Property.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself: return this.deserializeSelf( msg.self( ).get( message ), models );
                        default: return null; }
                }

                private ConsumptionProtobuf.common.Property doSerializeModel(com.sap.sl.common.Property model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Property.Builder builder = this.bld( ).make( );
                    final ConsumptionPbSCore.common.Property.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Property.msg.fields( );
                    bld.rtti( ).bldFld( ).set( builder, ConsumptionProtobuf.common.Property.Rtti.is_itself );
                    bld.self().bldFld( ).set( builder, this.serializeSelf( model, ids ) );
                    return builder.build();
                }
                private ConsumptionProtobuf.common.Property.Self serializeSelf(com.sap.sl.common.Property model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Property.Self.Builder builder = this.msg( ).nested( ).self( ).bld( ).make( );
                    final ConsumptionPbSCore.common.Property.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Property.Self.msg.fields( );
                    bld.id( ).bldFld( ).set( builder, ids.get( model ) );
                    bld.fields( ).bldFld( ).set( builder, this.serializeFields( model, ids ) );
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.common.Property.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.Property.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Property.Self.msg.fields( );
                    // The first pass registers a Property placeholder under the message id. name
                    // and value are copied in deserializeFields.
                    models.add( msg.id( ).get( message ), this.mod() );
                    this.makeFields( msg.fields( ).get( message ), models );
                }
                private com.sap.sl.common.Property deserializeSelf(ConsumptionProtobuf.common.Property.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Property.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Property.Self.msg.fields( );
                    final com.sap.sl.common.Property model = models.get( this, msg.id( ).get( message ) );
                    this.deserializeFields( msg.fields( ).get( message ), model, models );
                    return model;
                }

                final ConsumptionProtobuf.common.Property.Fields serializeFields(com.sap.sl.common.Property model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.Property.Fields.Builder builder = this.msg( ).nested( ).fields( ).bld( ).make( );
                    final ConsumptionPbSCore.common.Property.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.Property.Fields.msg.fields( );
                    final ConsumptionESCore.common.Property.ESObj.ESFields mod = this.mod( ).fields( );
                    bld.name( ).bldFld( ).set( builder, mod.name().get( model ) );
                    bld.value( ).bldFld( ).set( builder, mod.value().get( model ) );
                    return builder.build();
                }
                /**
                 * This is empty because a Property holds no nested model objects that need ids.
                 */
                final void makeFields(ConsumptionProtobuf.common.Property.Fields message, Deserialize.WModels models) {
                }
                final void deserializeFields(ConsumptionProtobuf.common.Property.Fields message, com.sap.sl.common.Property model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.Property.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.Property.Fields.msg.fields( );
                    final ConsumptionESCore.common.Property.ESObj.ESFields mod = this.mod( ).fields( );
                    mod.name().set( model, msg.name( ).get( message ) );
                    mod.value().set( model, msg.value( ).get( message ) );
                }
            }
        }

        interface PropertyBag {
            Algo serial = new Algo();

            /**
             * This has the same two-pass layout for com.sap.sl.common.PropertyBag. Unlike Field
             * and Property, its properties attribute holds nested Property models that take part
             * in both passes.
             */
            final class Algo extends ConsumptionSerials.AbstractAlgo<
                    ConsumptionESCore.common.PropertyBag.ESObj, com.sap.sl.common.PropertyBag,
                    ConsumptionPbSCore.common.PropertyBag.PbSMsg, ConsumptionProtobuf.common.PropertyBag,
                    ConsumptionPbSCore.common.PropertyBag.PbSBld, ConsumptionProtobuf.common.PropertyBag.Builder> {

                Algo() { super(ConsumptionESCore.common.PropertyBag.obj, ConsumptionPbSCore.common.PropertyBag.msg); }
                @Override protected final ConsumptionProtobuf.common.PropertyBag serializeModel(com.sap.sl.common.PropertyBag model, Serialize.RIds ids) {
                    // Only an exact PropertyBag eClass is accepted. Anything else raises
                    // IllegalArgumentException.
                    if( com.sap.sl.common.PropertyBag.class.equals( model.eClass( ).getInstanceClass( ) ) )
                        return this.doSerializeModel( model, ids );
                    throw new IllegalArgumentException( "com.sap.sl.common.PropertyBag: cannot serialize " + model.getClass( ).getName( ) );
                }
                @Override protected final void makeModel(ConsumptionProtobuf.common.PropertyBag message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself:
                            this.makeSelf( msg.self( ).get( message ), models ); break;}
                }
                @Override protected final com.sap.sl.common.PropertyBag deserializeModel(ConsumptionProtobuf.common.PropertyBag message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.msg.fields( );
                    switch( msg.rtti( ).get( message ) ) {
                        case is_itself: return this.deserializeSelf( msg.self( ).get( message ), models );
                        default: return null; }
                }

                private ConsumptionProtobuf.common.PropertyBag doSerializeModel(com.sap.sl.common.PropertyBag model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.PropertyBag.Builder builder = this.bld( ).make( );
                    final ConsumptionPbSCore.common.PropertyBag.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.PropertyBag.msg.fields( );
                    bld.rtti( ).bldFld( ).set( builder, ConsumptionProtobuf.common.PropertyBag.Rtti.is_itself );
                    bld.self().bldFld( ).set( builder, this.serializeSelf( model, ids ) );
                    return builder.build();
                }
                private ConsumptionProtobuf.common.PropertyBag.Self serializeSelf(com.sap.sl.common.PropertyBag model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.PropertyBag.Self.Builder builder = this.msg( ).nested( ).self( ).bld( ).make( );
                    final ConsumptionPbSCore.common.PropertyBag.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.PropertyBag.Self.msg.fields( );
                    bld.id( ).bldFld( ).set( builder, ids.get( model ) );
                    bld.fields( ).bldFld( ).set( builder, this.serializeFields( model, ids ) );
                    return builder.build();
                }
                private void makeSelf(ConsumptionProtobuf.common.PropertyBag.Self message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.Self.msg.fields( );
                    // The bag is registered before its properties are made, in makeFields below.
                    models.add( msg.id( ).get( message ), this.mod() );
                    this.makeFields( msg.fields( ).get( message ), models );
                }
                private com.sap.sl.common.PropertyBag deserializeSelf(ConsumptionProtobuf.common.PropertyBag.Self message, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.Self.msg.fields( );
                    final com.sap.sl.common.PropertyBag model = models.get( this, msg.id( ).get( message ) );
                    this.deserializeFields( msg.fields( ).get( message ), model, models );
                    return model;
                }

                final ConsumptionProtobuf.common.PropertyBag.Fields serializeFields(com.sap.sl.common.PropertyBag model, Serialize.RIds ids) {
                    final ConsumptionProtobuf.common.PropertyBag.Fields.Builder builder = this.msg( ).nested( ).fields( ).bld( ).make( );
                    final ConsumptionPbSCore.common.PropertyBag.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.common.PropertyBag.Fields.msg.fields( );
                    final ConsumptionESCore.common.PropertyBag.ESObj.ESFields mod = this.mod( ).fields( );
                    // Property here is the sibling common.Property. Nested properties share the
                    // same ids, so the properties get ids from the same source as the bag.
                    bld.properties( ).bldFld( ).set( builder, Property.serial.serialize( mod.properties().get( model ), ids ) );
                    return builder.build();
                }
                /**
                 * The contained properties are registered in the first pass. Without this,
                 * deserializeFields would look up Property ids that were never added.
                 */
                final void makeFields(ConsumptionProtobuf.common.PropertyBag.Fields message, Deserialize.WModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.Fields.msg.fields( );
                    // make is the first-pass entry point of the Property converter, matching
                    // deserialize in deserializeFields.
                    Property.serial.make( msg.properties( ).get( message ), models );
                }
                final void deserializeFields(ConsumptionProtobuf.common.PropertyBag.Fields message, com.sap.sl.common.PropertyBag model, Deserialize.RModels models) {
                    final ConsumptionPbSCore.common.PropertyBag.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.common.PropertyBag.Fields.msg.fields( );
                    final ConsumptionESCore.common.PropertyBag.ESObj.ESFields mod = this.mod( ).fields( );
                    // This runs in the second pass, after makeFields has registered every nested
                    // Property, so their lookups by id succeed.
                    mod.properties().set( model, Property.serial.deserialize( msg.properties( ).get( message ), models ) );
                }
            }
        }

    }

    interface datasource {

        interface DataType {
            /**
             * This is the datasource DataType converter. Both value arrays are passed so the
             * constants can be related in each direction.
             */
            Serial.Converter<com.sap.sl.datasource.DataType, ConsumptionProtobuf.datasource.DataType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.DataType.class, com.sap.sl.datasource.DataType.values( ), ConsumptionProtobuf.datasource.DataType.class, ConsumptionProtobuf.datasource.DataType.values( ) );}

        interface DisplayHint {
            /**
             * This pairs the model and message DisplayHint enums in the same way as DataType.
             */
            Serial.Converter<com.sap.sl.datasource.DisplayHint, ConsumptionProtobuf.datasource.DisplayHint> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.DisplayHint.class, com.sap.sl.datasource.DisplayHint.values( ), ConsumptionProtobuf.datasource.DisplayHint.class, ConsumptionProtobuf.datasource.DisplayHint.values( ) );}

        interface DataSourceType {
            /**
             * This pairs the model and message DataSourceType enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.DataSourceType, ConsumptionProtobuf.datasource.DataSourceType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.DataSourceType.class, com.sap.sl.datasource.DataSourceType.values( ), ConsumptionProtobuf.datasource.DataSourceType.class, ConsumptionProtobuf.datasource.DataSourceType.values( ) );}

        interface DataSourceLoadingMode {
            /**
             * This pairs the model and message DataSourceLoadingMode enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.DataSourceLoadingMode, ConsumptionProtobuf.datasource.DataSourceLoadingMode> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.DataSourceLoadingMode.class, com.sap.sl.datasource.DataSourceLoadingMode.values( ), ConsumptionProtobuf.datasource.DataSourceLoadingMode.class, ConsumptionProtobuf.datasource.DataSourceLoadingMode.values( ) );}

        interface AttributeType {
            /**
             * This pairs the model and message AttributeType enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.AttributeType, ConsumptionProtobuf.datasource.AttributeType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.AttributeType.class, com.sap.sl.datasource.AttributeType.values( ), ConsumptionProtobuf.datasource.AttributeType.class, ConsumptionProtobuf.datasource.AttributeType.values( ) );}

        interface AnalysisDimensionType {
            /**
             * This pairs the model and message AnalysisDimensionType enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.AnalysisDimensionType, ConsumptionProtobuf.datasource.AnalysisDimensionType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.AnalysisDimensionType.class, com.sap.sl.datasource.AnalysisDimensionType.values( ), ConsumptionProtobuf.datasource.AnalysisDimensionType.class, ConsumptionProtobuf.datasource.AnalysisDimensionType.values( ) );}

        interface AggregationFunction {
            /**
             * This pairs the model and message AggregationFunction enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.AggregationFunction, ConsumptionProtobuf.datasource.AggregationFunction> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.AggregationFunction.class, com.sap.sl.datasource.AggregationFunction.values( ), ConsumptionProtobuf.datasource.AggregationFunction.class, ConsumptionProtobuf.datasource.AggregationFunction.values( ) );}

        interface CorrelationType {
            /**
             * This pairs the model and message CorrelationType enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.CorrelationType, ConsumptionProtobuf.datasource.CorrelationType> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.CorrelationType.class, com.sap.sl.datasource.CorrelationType.values( ), ConsumptionProtobuf.datasource.CorrelationType.class, ConsumptionProtobuf.datasource.CorrelationType.values( ) );}

        interface ComparisonOperator {
            /**
             * This pairs the model and message ComparisonOperator enums through Make.enumType.
             */
            Serial.Converter<com.sap.sl.datasource.ComparisonOperator, ConsumptionProtobuf.datasource.ComparisonOperator> serial = Serial.Converter.Make.enumType(com.sap.sl.datasource.ComparisonOperator.class, com.sap.sl.datasource.ComparisonOperator.values( ), ConsumptionProtobuf.datasource.ComparisonOperator.class, ConsumptionProtobuf.datasource.ComparisonOperator.values( ) );}

    }

}
