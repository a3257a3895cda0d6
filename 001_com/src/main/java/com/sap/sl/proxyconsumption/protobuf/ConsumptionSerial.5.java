package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
  public interface datasource {
    public interface BusinessObject {

      public final static class Algo
        extends ConsumptionSerials.AbstractAlgo<
          ConsumptionESCore.datasource.BusinessObject.ESObj   ,  com.sap.sl.datasource.BusinessObject,
          ConsumptionPbSCore.datasource.BusinessObject.PbSMsg ,  ConsumptionProtobuf.datasource.BusinessObject,
          ConsumptionPbSCore.datasource.BusinessObject.PbSBld ,  ConsumptionProtobuf.datasource.BusinessObject.Builder
        >
      {
        /**
         * The constructor is package-private. serial below is the single shared instance.
         */
        Algo()
        {
          // This gives the base class the model-side and message-side descriptors for
          // BusinessObject.
          super( ConsumptionESCore.datasource.BusinessObject.obj, ConsumptionPbSCore.datasource.BusinessObject.msg );
        }

        // exact BusinessObject instances are written as "itself", known subtypes are delegated to their own serializers
        @Override
        protected final ConsumptionProtobuf.datasource.BusinessObject
        serializeModel( com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids )
        {
          // Only a model whose EMF class is exactly BusinessObject is written as "itself". Any
          // subtype fails this test and goes on to the instanceof chain below, which hands it to
          // that subtype's own serializer.
          if ( com.sap.sl.datasource.BusinessObject.class.equals( model.eClass().getInstanceClass() ) )
            return doSerializeModel( model, ids );

          // The first matching instanceof wins. A listed type that extends another listed type
          // must therefore be tested before it. A new subtype needs its own branch here, its own
          // Rtti tag, and a case in both switches below.
          if ( model instanceof com.sap.sl.datasource.AggregationAttribute )
            { final com.sap.sl.datasource.AggregationAttribute subModel = (com.sap.sl.datasource.AggregationAttribute) model; return doSerializeSubModel( subModel, ids ); }

          if ( model instanceof com.sap.sl.datasource.Attribute )
            { final com.sap.sl.datasource.Attribute subModel = (com.sap.sl.datasource.Attribute) model; return doSerializeSubModel( subModel, ids ); }

          if ( model instanceof com.sap.sl.datasource.Dimension )
            { final com.sap.sl.datasource.Dimension subModel = (com.sap.sl.datasource.Dimension) model; return doSerializeSubModel( subModel, ids ); }

          if ( model instanceof com.sap.sl.datasource.Hierarchy )
            { final com.sap.sl.datasource.Hierarchy subModel = (com.sap.sl.datasource.Hierarchy) model; return doSerializeSubModel( subModel, ids ); }

          if ( model instanceof com.sap.sl.datasource.Level )
            { final com.sap.sl.datasource.Level subModel = (com.sap.sl.datasource.Level) model; return doSerializeSubModel( subModel, ids ); }

          if ( model instanceof com.sap.sl.datasource.Measure )
            { final com.sap.sl.datasource.Measure subModel = (com.sap.sl.datasource.Measure) model; return doSerializeSubModel( subModel, ids ); }

          // A subtype with no branch above is rejected here rather than being written as a plain
          // BusinessObject.
          throw new IllegalArgumentException( "com.sap.sl.datasource.BusinessObject: cannot serialize " + model.getClass().getName() );
        }

        private ConsumptionProtobuf.datasource.BusinessObject
        doSerializeModel( com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids )
        {
          // The wrapper message carries an rtti tag and exactly one payload, either self or one
          // as* field. makeModel and deserializeModel pick the payload by that tag.
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.is_itself );
          pb.self().bldFld().set( bld, serializeSelf( model, ids ) );
          return bld.build();
        }

        @Override
        protected final void
        makeModel( ConsumptionProtobuf.datasource.BusinessObject message, Deserialize.WModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          // This is the first pass, run before deserializeModel. It only registers instances by
          // id, so references between models can resolve in the second pass. An Rtti value not
          // listed here registers nothing.
          switch ( msg.rtti().get( message ) ) {
          case is_itself:
            makeSelf( msg.self().get( message ), models );
            break;
          case isa_AggregationAttribute:
            AggregationAttribute.serial.make( msg.asAggregationAttribute().get( message ), models );
            break;
          case isa_Attribute:
            Attribute.serial.make( msg.asAttribute().get( message ), models );
            break;
          case isa_Dimension:
            Dimension.serial.make( msg.asDimension().get( message ), models );
            break;
          case isa_Hierarchy:
            Hierarchy.serial.make( msg.asHierarchy().get( message ), models );
            break;
          case isa_Level:
            Level.serial.make( msg.asLevel().get( message ), models );
            break;
          case isa_Measure:
            Measure.serial.make( msg.asMeasure().get( message ), models );
            break;
          default:
            break;
          }
        }

        @Override
        protected final com.sap.sl.datasource.BusinessObject
        deserializeModel( ConsumptionProtobuf.datasource.BusinessObject message, Deserialize.RModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          // This is the second pass. It reads the payload chosen by the same tag that makeModel
          // used, so each branch must match its counterpart there. An unlisted tag yields null.
          switch ( msg.rtti().get( message ) ) {
          case is_itself:
            return deserializeSelf( msg.self().get( message ), models );
          case isa_AggregationAttribute:
            return AggregationAttribute.serial.deserialize( msg.asAggregationAttribute().get( message ), models );
          case isa_Attribute:
            return Attribute.serial.deserialize( msg.asAttribute().get( message ), models );
          case isa_Dimension:
            return Dimension.serial.deserialize( msg.asDimension().get( message ), models );
          case isa_Hierarchy:
            return Hierarchy.serial.deserialize( msg.asHierarchy().get( message ), models );
          case isa_Level:
            return Level.serial.deserialize( msg.asLevel().get( message ), models );
          case isa_Measure:
            return Measure.serial.deserialize( msg.asMeasure().get( message ), models );
          default:
            return null;
          }
        }




        // self management...


        private
        ConsumptionProtobuf.datasource.BusinessObject.Self
        serializeSelf( com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Self.Builder bld          = msg().nested().self().bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();

          // The id written here is the key under which makeSelf registers the instance and
          // deserializeSelf later fetches it. The same model must yield the same id from ids.
          fs.id().bldFld().set( bld, ids.get( model ) );
          fs.fields().bldFld().set(bld, serializeFields( model, ids ) );
          return bld.build();
        }

        private void
        makeSelf( ConsumptionProtobuf.datasource.BusinessObject.Self message, Deserialize.WModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();
          // The instance is registered under the serialized id before any fields are read. Fields
          // deserialized later can then refer to it, and deserializeSelf can look it up.
          models.add( fs.id().get( message ), mod() );
          makeFields( fs.fields().get( message ), models );
        }

        private com.sap.sl.datasource.BusinessObject
        deserializeSelf( ConsumptionProtobuf.datasource.BusinessObject.Self message, Deserialize.RModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.Self.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Self.msg.fields();
          // This looks up the instance registered by makeSelf for this id rather than creating a
          // new one. makeModel must already have run on this message.
          final com.sap.sl.datasource.BusinessObject model = models.get( this, fs.id().get( message ) );
          deserializeFields( fs.fields().get( message ), model, models );
          return model;
        }




        // fields management...


        final ConsumptionProtobuf.datasource.BusinessObject.Fields
        serializeFields( com.sap.sl.datasource.BusinessObject model, Serialize.RIds ids )
        {
          // The inherited BusinessLayerItem part is nested as its own sub-message, followed by
          // this type's own fields. deserializeFields reads them in the same split.
          final ConsumptionProtobuf.datasource.BusinessObject.Fields.Builder   bld = msg().nested().fields().bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();

          // This is not private, so it can be reused for inherited fields in the same way that
          // BusinessLayerItem.serial.serializeFields is reused here.
          fs.fields_BusinessLayerItem().bldFld().set( bld, BusinessLayerItem.serial.serializeFields( model, ids ) );

          final ConsumptionESCore.datasource.BusinessObject.ESObj.ESFields typeFields = mod().fields();
          fs.forsort().bldFld().set(bld, typeFields.forSort().get( model ) );

          fs.forresult().bldFld().set(bld, typeFields.forResult().get( model ) );

          fs.forfilter().bldFld().set(bld, typeFields.forFilter().get( model ) );

          // Enum-typed attributes go through their converter. The message holds the protobuf enum,
          // never the native one.
          fs.datatype().bldFld().set(bld, DataType.serial.serialize( typeFields.dataType().get( model ) ) );

          fs.withlistofvalues().bldFld().set(bld, typeFields.withListOfValues().get( model ) );

          fs.lovtype().bldFld().set(bld, LovType.serial.serialize( typeFields.lovType().get( model ) ) );

          fs.format().bldFld().set(bld, typeFields.format().get( model ) );

          fs.delegatedsearchforced().bldFld().set(bld, typeFields.delegatedSearchForced().get( model ) );

          fs.userdelegatedsearchallowed().bldFld().set(bld, typeFields.userDelegatedSearchAllowed().get( model ) );

          fs.displayhint().bldFld().set(bld, DisplayHint.serial.serialize( typeFields.displayHint().get( model ) ) );

          fs.indexaware().bldFld().set(bld, typeFields.indexAware().get( model ) );

          return bld.build();
        }



        /**
         * Only the inherited part is walked in the first pass. This type's own attributes are
         * plain values and enums, which are set only in deserializeFields.
         */
        final void
        makeFields( ConsumptionProtobuf.datasource.BusinessObject.Fields     message, Deserialize.WModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();

          BusinessLayerItem.serial.makeFields( fs.fields_BusinessLayerItem().get( message ), models );
        }

        final void
        deserializeFields( ConsumptionProtobuf.datasource.BusinessObject.Fields         message,
                           com.sap.sl.datasource.BusinessObject                         model, Deserialize.RModels models )
        {
          final ConsumptionPbSCore.datasource.BusinessObject.Fields.PbSMsg.PbSFields fs = ConsumptionPbSCore.datasource.BusinessObject.Fields.msg.fields();

          // The inherited fields are restored first, matching the order in serializeFields. The
          // own attributes follow, each read back into the setter of the attribute it was written
          // from.
          BusinessLayerItem.serial.deserializeFields( fs.fields_BusinessLayerItem().get( message ), model, models );

          final ConsumptionESCore.datasource.BusinessObject.ESObj.ESFields typeFields = mod().fields();
          typeFields.forSort().set( /*native*/model, fs.forsort().get( message ) );

          typeFields.forResult().set( /*native*/model, fs.forresult().get( message ) );

          typeFields.forFilter().set( /*native*/model, fs.forfilter().get( message ) );

          // This converts the protobuf enum back with the same converter that serializeFields
          // used. Changing one side's converter without the other breaks the round trip.
          typeFields.dataType().set( /*native*/model, DataType.serial.deserialize( fs.datatype().get( message ) ) );

          typeFields.withListOfValues().set( /*native*/model, fs.withlistofvalues().get( message ) );

          typeFields.lovType().set( /*native*/model, LovType.serial.deserialize( fs.lovtype().get( message ) ) );

          typeFields.format().set( /*native*/model, fs.format().get( message ) );

          typeFields.delegatedSearchForced().set( /*native*/model, fs.delegatedsearchforced().get( message ) );

          typeFields.userDelegatedSearchAllowed().set( /*native*/model, fs.userdelegatedsearchallowed().get( message ) );

          typeFields.displayHint().set( /*native*/model, DisplayHint.serial.deserialize( fs.displayhint().get( message ) ) );

          typeFields.indexAware().set( /*native*/model, fs.indexaware().get( message ) );

        }




        // sub model management...

        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.AggregationAttribute model, Serialize.RIds ids )
        {
          // Each overload wraps the subtype's own message under its isa_ tag. The tag and the as*
          // field must belong together, or deserializeModel would read the wrong payload.
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_AggregationAttribute );
          pb.asAggregationAttribute().bldFld().set( bld, AggregationAttribute.serial.serialize( model, ids ) );
          return bld.build();
        }


        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.Attribute model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Attribute );
          pb.asAttribute().bldFld().set( bld, Attribute.serial.serialize( model, ids ) );
          return bld.build();
        }


        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.Dimension model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Dimension );
          pb.asDimension().bldFld().set( bld, Dimension.serial.serialize( model, ids ) );
          return bld.build();
        }


        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.Hierarchy model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Hierarchy );
          pb.asHierarchy().bldFld().set( bld, Hierarchy.serial.serialize( model, ids ) );
          return bld.build();
        }


        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.Level model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Level );
          pb.asLevel().bldFld().set( bld, Level.serial.serialize( model, ids ) );
          return bld.build();
        }


        final ConsumptionProtobuf.datasource.BusinessObject
        doSerializeSubModel( com.sap.sl.datasource.Measure model, Serialize.RIds ids )
        {
          final ConsumptionProtobuf.datasource.BusinessObject.Builder         bld = bld().make();
          final ConsumptionPbSCore.datasource.BusinessObject.PbSMsg.PbSFields pb  = ConsumptionPbSCore.datasource.BusinessObject.msg.fields();
          pb.rtti().bldFld().set( bld, ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Measure );
          pb.asMeasure().bldFld().set( bld, Measure.serial.serialize( model, ids ) );
          return bld.build();
        }


      }

      /**
       * This is the shared instance used for BusinessObject references, including its Fields part,
       * wherever a BusinessObject is serialized or deserialized.
       */
      final static Algo serial = new Algo();

    }

    /**
     * This converter works in both directions. It is built from the full values() of the native
     * and protobuf DataType enums.
     */
    public interface DataType {
      final static Serial.Converter<
        /*native*/                       com.sap.sl.datasource.DataType,
        /*protoBufs*/ConsumptionProtobuf.datasource.DataType
      > serial = Serial.Converter.Make.enumType(
        /*native*/com.sap.sl.datasource.DataType.class, com.sap.sl.datasource.DataType.values(),
        /*protoBufs*/ConsumptionProtobuf.datasource.DataType.class, ConsumptionProtobuf.datasource.DataType.values()
      );
    }

    /**
     * This is a two-way converter between the native and protobuf DisplayHint enums, built from
     * both values() arrays.
     */
    public interface DisplayHint {
      final static Serial.Converter<
        /*native*/                        com.sap.sl.datasource.DisplayHint,
        /*protoBufs*/ConsumptionProtobuf.datasource.DisplayHint
      > serial = Serial.Converter.Make.enumType(
        /*native*/com.sap.sl.datasource.DisplayHint.class, com.sap.sl.datasource.DisplayHint.values(),
        /*protoBufs*/ConsumptionProtobuf.datasource.DisplayHint.class, ConsumptionProtobuf.datasource.DisplayHint.values()
      );
    }

    /**
     * This is a two-way converter between the native and protobuf LovType enums, built from both
     * values() arrays.
     */
    public interface LovType {
      final static Serial.Converter<
        /*native*/                    com.sap.sl.datasource.LovType,
        /*protoBufs*/ConsumptionProtobuf.datasource.LovType
      > serial = Serial.Converter.Make.enumType(
        /*native*/com.sap.sl.datasource.LovType.class, com.sap.sl.datasource.LovType.values(),
        /*protoBufs*/ConsumptionProtobuf.datasource.LovType.class, ConsumptionProtobuf.datasource.LovType.values()
      );
    }
  }
}
