/*
 * Defines a message with one required bytes field and a seven-method RPC service over the protocol
 * buffers runtime, plus the file descriptor both are described by. The static initializer at the
 * end builds that descriptor from serialized data and a dependency on ConsumptionProtobuf, then
 * fills the static descriptor and accessor-table fields that msgBytesValue reads. Messages are
 * built through a Builder that owns one mutable result until build hands it out. The service can
 * be served by wrapping an Interface or BlockingInterface, or called remotely through Stub or
 * BlockingStub over a channel. Every dispatch selects its RPC by method index 0 to 6.
 */
package com.sap.sl.proxyconsumption.protobuf.rpc;

import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;

/**
 * Holder for the file-level descriptor and everything described by it; it has no instances.
 */
public final class DatasourceRpc {
  private DatasourceRpc() {}
  /**
   * No extensions are declared here, so the registry is left unchanged; the method exists so
   * callers can register every file the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Immutable once built: bytesValue and its presence flag are written only by the Builder, which
   * works directly on its own private instance before handing it out.
   */
  public static final class msgBytesValue extends
      com.google.protobuf.GeneratedMessage {
    // Use msgBytesValue.newBuilder() to construct.
    private msgBytesValue() {}
    
    /**
     * Shared empty instance with bytesValue unset. It is returned as the default and used as a
     * prototype, so it must never reach a Builder as its result.
     */
    private static final msgBytesValue defaultInstance = new msgBytesValue();
    public static msgBytesValue getDefaultInstance() {
      return defaultInstance;
    }
    
    public msgBytesValue getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a static that DatasourceRpc's initializer assigns; the static block at the end of this
     * class forces that initializer to run first.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DatasourceRpc.internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_descriptor;
    }
    
    /**
     * Used by the reflective base class to map the field name to the has/get/set accessors; the
     * table is built in DatasourceRpc's descriptor assigner.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatasourceRpc.internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_fieldAccessorTable;
    }
    
    // required bytes bytesValue = 1;
    public static final int BYTESVALUE_FIELD_NUMBER = 1;
    /**
     * Presence is tracked separately, because an explicitly set empty ByteString must still count
     * as set and be written out.
     */
    private boolean hasBytesValue;
    /**
     * Starts as EMPTY, so getBytesValue never returns null, even on an unset or default message.
     */
    private com.google.protobuf.ByteString bytesValue_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasBytesValue() { return hasBytesValue; }
    public com.google.protobuf.ByteString getBytesValue() { return bytesValue_; }
    
    /**
     * bytesValue is required, so a message without it is incomplete. Build and parse reject it.
     */
    public final boolean isInitialized() {
      if (!hasBytesValue) return false;
      return true;
    }
    
    /**
     * Field 1 is written only when present, then any unknown fields kept from parsing, so fields
     * this schema does not know survive a parse-and-write round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (hasBytesValue()) {
        output.writeBytes(1, getBytesValue());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed. Zero is a valid size (for the default instance), so
     * it cannot serve as the marker.
     */
    private int memoizedSerializedSize = -1;
    /**
     * The size is computed once and cached. Example: a 3-byte bytesValue costs 1 tag byte, 1
     * length byte and 3 data bytes, so 5; with no unknown fields the cached result is 5. Caching
     * assumes the message is no longer changed after it has been built.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasBytesValue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getBytesValue());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom variant merges into a fresh Builder and finishes with buildParsed. A missing
     * required field therefore surfaces as InvalidProtocolBufferException rather than an unchecked
     * exception.
     */
    public static msgBytesValue parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static msgBytesValue parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static msgBytesValue parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static msgBytesValue parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static msgBytesValue parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static msgBytesValue parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * The delimited forms first read a varint length and consume only that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static msgBytesValue parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input).buildParsed();
    }
    public static msgBytesValue parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static msgBytesValue parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static msgBytesValue parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns an independent Builder with its own new empty result.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields and unknown fields; changes made later to
     * the builder do not touch the prototype.
     */
    public static Builder newBuilder(msgBytesValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * A Builder is single-use: after build or buildPartial its result is null, and clear and
     * buildPartial then throw IllegalStateException.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction. Setters write its fields directly, and buildPartial hands
       * this same object out.
       */
      private msgBytesValue result;
      
      // Construct using DatasourceRpc.msgBytesValue.newBuilder()
      private Builder() {}
      
      /**
       * The private constructor leaves result unset, so this factory is the only place a usable
       * Builder is made.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new msgBytesValue();
        return builder;
      }
      
      protected msgBytesValue internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result with a new empty message instead of resetting fields, so a message
       * already handed out is not affected.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new msgBytesValue();
        return this;
      }
      
      /**
       * Copies the current state into a new Builder by merging, so the two builders share no
       * mutable result.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return msgBytesValue.getDescriptor();
      }
      
      public msgBytesValue getDefaultInstanceForType() {
        return msgBytesValue.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The initialization check is skipped when result is already null, letting buildPartial
       * raise its clearer "already called" error instead.
       */
      public msgBytesValue build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used by the parse paths. It converts the uninitialized-message error into the checked
       * InvalidProtocolBufferException. Example: parsing zero bytes reads tag 0 at once, leaves
       * hasBytesValue false, and so throws here.
       */
      private msgBytesValue buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over ownership of the result without checking required fields, then nulls the
       * reference. Any later setter on this Builder would otherwise alter a message that is
       * already in use.
       */
      public msgBytesValue buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        msgBytesValue returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * A message of this exact type takes the typed fast path below. Any other Message is merged
       * by the base class, which uses field descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof msgBytesValue) {
          return mergeFrom((msgBytesValue)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merging the default instance is a no-op, so it returns early. Otherwise a set bytesValue
       * in other replaces this one, since a singular bytes field is overwritten, not appended, and
       * unknown fields are added on.
       */
      public Builder mergeFrom(msgBytesValue other) {
        if (other == msgBytesValue.getDefaultInstance()) return this;
        if (other.hasBytesValue()) {
          setBytesValue(other.getBytesValue());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until end of input or an end-group tag. A bytesValue repeated in the input
       * follows last-one-wins, because each occurrence calls setBytesValue again.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already present, so merging a second input keeps those
        // from earlier merges. Both exit paths store the builder back.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends a normal, non-nested parse.
            case 0: {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            // Any tag not listed is kept as an unknown field. parseUnknownField returns false on
            // an end-group tag, which ends the merge when this message is parsed as a group.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field number 1 shifted left by 3 (8), ORed with length-delimited wire type
            // 2, giving 10. A change to the field number or type must change this constant.
            case 10: {
              setBytesValue(input.readBytes());
              break;
            }
          }
        }
      }
      
      
      // required bytes bytesValue = 1;
      public boolean hasBytesValue() {
        return result.hasBytesValue();
      }
      public com.google.protobuf.ByteString getBytesValue() {
        return result.getBytesValue();
      }
      /**
       * Null is rejected, so the unset state is expressed only through clearBytesValue and never
       * by a null value.
       */
      public Builder setBytesValue(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasBytesValue = true;
        result.bytesValue_ = value;
        return this;
      }
      /**
       * Restores the same state as a new message: flag false and value equal to the default
       * instance's EMPTY bytes.
       */
      public Builder clearBytesValue() {
        result.hasBytesValue = false;
        result.bytesValue_ = getDefaultInstance().getBytesValue();
        return this;
      }
    }
    
    static {
      // Touching the outer class forces its static initializer to run, so the descriptor fields
      // read by getDescriptor and internalGetFieldAccessorTable are assigned before any descriptor
      // access.
      DatasourceRpc.getDescriptor();
      DatasourceRpc.internalForceInit();
    }
  }
  
  /**
   * Server-side base with one abstract method per RPC. callMethod and the prototype lookups
   * translate a MethodDescriptor into a typed call by index 0 to 6. That index order must match
   * the method order in the service descriptor, which Stub and BlockingStub also select by index.
   */
  public static abstract class dataSource
        implements com.google.protobuf.Service {
    protected dataSource() {}
    
    /**
     * Asynchronous form of the seven RPCs: each call delivers its response through done instead of
     * returning it.
     */
    public interface Interface {
      public abstract void getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
      
      public abstract void getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done);
      
      public abstract void getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
      
      public abstract void getDataSourceHeaderWithParameters(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
      
      public abstract void getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
      
      public abstract void getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue> done);
      
      public abstract void getLastDSUpdate(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.StringValue request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);
      
    }
    
    /**
     * Adapts an Interface implementation to a Service: each abstract method forwards unchanged, so
     * generic callMethod dispatch reaches impl through these overrides.
     */
    public static com.google.protobuf.Service newReflectiveService(
        final Interface impl) {
      return new dataSource() {
        @java.lang.Override
        public  void getDataSource(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceIdentifier request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
          impl.getDataSource(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceVersion(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceIdentifier request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done) {
          impl.getDataSourceVersion(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceHeader(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
          impl.getDataSourceHeader(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceHeaderWithParameters(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
          impl.getDataSourceHeaderWithParameters(controller, request, done);
        }
        
        @java.lang.Override
        public  void getDataSourceForRefresh(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
          impl.getDataSourceForRefresh(controller, request, done);
        }
        
        @java.lang.Override
        public  void getLinkGroups(
            com.google.protobuf.RpcController controller,
            com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue> done) {
          impl.getLinkGroups(controller, request, done);
        }
        
        @java.lang.Override
        public  void getLastDSUpdate(
            com.google.protobuf.RpcController controller,
            ConsumptionProtobuf.rpc.StringValue request,
            com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
          impl.getLastDSUpdate(controller, request, done);
        }
        
      };
    }
    
    /**
     * Adapts a BlockingInterface to a BlockingService. The anonymous class keeps its own copies of
     * the index switches and prototype tables, and these must stay in step with the ones in
     * dataSource.
     */
    public static com.google.protobuf.BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new com.google.protobuf.BlockingService() {
        public final com.google.protobuf.Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final com.google.protobuf.Message callBlockingMethod(
            com.google.protobuf.Descriptors.MethodDescriptor method,
            com.google.protobuf.RpcController controller,
            com.google.protobuf.Message request)
            throws com.google.protobuf.ServiceException {
          // Descriptors are compared by identity, so a method taken from any other service
          // descriptor is rejected before its index could pick the wrong RPC.
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Each case casts the request to that RPC's input type. A request of the wrong message
          // class fails with ClassCastException, not with a protocol error.
          switch(method.getIndex()) {
            case 0:
              return impl.getDataSource(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request);
            case 1:
              return impl.getDataSourceVersion(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request);
            case 2:
              return impl.getDataSourceHeader(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request);
            case 3:
              return impl.getDataSourceHeaderWithParameters(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request);
            case 4:
              return impl.getDataSourceForRefresh(controller, (ConsumptionProtobuf.rpc.DataSourceForRefreshInput)request);
            case 5:
              return impl.getLinkGroups(controller, (com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue)request);
            case 6:
              return impl.getLastDSUpdate(controller, (ConsumptionProtobuf.rpc.StringValue)request);
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
        // Indexes 0 and 1 share an input type, as do 2 and 3, so identical cases here are
        // expected. The default instance lets a caller parse an incoming request before dispatch.
        public final com.google.protobuf.Message
            getRequestPrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
            case 1:
              return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
            case 2:
              return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
            case 3:
              return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
            case 4:
              return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDefaultInstance();
            case 5:
              return com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance();
            case 6:
              return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
        // Response prototypes follow the same index order. Indexes 0 and 4 both yield
        // CubeDataSource, and 2 and 3 both yield CubeDataSourceHeader.
        public final com.google.protobuf.Message
            getResponsePrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
            case 1:
              return ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance();
            case 2:
              return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
            case 3:
              return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
            case 4:
              return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
            case 5:
              return com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance();
            case 6:
              return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    public abstract void getDataSource(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceIdentifier request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
    
    public abstract void getDataSourceVersion(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceIdentifier request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done);
    
    public abstract void getDataSourceHeader(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
    
    public abstract void getDataSourceHeaderWithParameters(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done);
    
    public abstract void getDataSourceForRefresh(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done);
    
    public abstract void getLinkGroups(
        com.google.protobuf.RpcController controller,
        com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue> done);
    
    public abstract void getLastDSUpdate(
        com.google.protobuf.RpcController controller,
        ConsumptionProtobuf.rpc.StringValue request,
        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);
    
    /**
     * The file's first (index 0) service descriptor; the method indexes used throughout this class
     * are positions within it.
     */
    public static final
        com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptor() {
      return DatasourceRpc.getDescriptor().getServices().get(0);
    }
    public final com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    
    /**
     * Generic entry point: checks the descriptor's service, casts the request, and wraps done with
     * specializeCallback so a typed implementation can report its result to the untyped callback.
     */
    public final void callMethod(
        com.google.protobuf.Descriptors.MethodDescriptor method,
        com.google.protobuf.RpcController controller,
        com.google.protobuf.Message request,
        com.google.protobuf.RpcCallback<
          com.google.protobuf.Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      // Every case returns right after its call; falling through would run a second RPC with the
      // same request.
      switch(method.getIndex()) {
        case 0:
          this.getDataSource(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSource>specializeCallback(
              done));
          return;
        case 1:
          this.getDataSourceVersion(controller, (ConsumptionProtobuf.rpc.DataSourceIdentifier)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.DataSourceVersion>specializeCallback(
              done));
          return;
        case 2:
          this.getDataSourceHeader(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSourceHeader>specializeCallback(
              done));
          return;
        case 3:
          this.getDataSourceHeaderWithParameters(controller, (ConsumptionProtobuf.rpc.DataSourceHeaderInput)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSourceHeader>specializeCallback(
              done));
          return;
        case 4:
          this.getDataSourceForRefresh(controller, (ConsumptionProtobuf.rpc.DataSourceForRefreshInput)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CubeDataSource>specializeCallback(
              done));
          return;
        case 5:
          this.getLinkGroups(controller, (com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue>specializeCallback(
              done));
          return;
        case 6:
          this.getLastDSUpdate(controller, (ConsumptionProtobuf.rpc.StringValue)request,
            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
              done));
          return;
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Instance counterpart of the blocking adapter's table, used by Service callers to pick the
     * message type to parse a request into for a given method.
     */
    public final com.google.protobuf.Message
        getRequestPrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
        case 1:
          return ConsumptionProtobuf.rpc.DataSourceIdentifier.getDefaultInstance();
        case 2:
          return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
        case 3:
          return ConsumptionProtobuf.rpc.DataSourceHeaderInput.getDefaultInstance();
        case 4:
          return ConsumptionProtobuf.rpc.DataSourceForRefreshInput.getDefaultInstance();
        case 5:
          return com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance();
        case 6:
          return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Gives the response type for each index, for callers that must decode a reply without knowing
     * the concrete RPC.
     */
    public final com.google.protobuf.Message
        getResponsePrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
        case 1:
          return ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance();
        case 2:
          return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
        case 3:
          return ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance();
        case 4:
          return ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance();
        case 5:
          return com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance();
        case 6:
          return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }
    
    /**
     * Client side: every call on the returned Stub is sent through the given channel.
     */
    public static Stub newStub(
        com.google.protobuf.RpcChannel channel) {
      return new Stub(channel);
    }
    
    /**
     * Extending dataSource lets a Stub be used anywhere a Service is expected. Its generic
     * callMethod then routes back into these remote calls.
     */
    public static final class Stub extends com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.dataSource implements Interface {
      private Stub(com.google.protobuf.RpcChannel channel) {
        this.channel = channel;
      }
      
      /**
       * Fixed at construction; each RPC passes this channel the method descriptor and response
       * prototype for its index.
       */
      private final com.google.protobuf.RpcChannel channel;
      
      public com.google.protobuf.RpcChannel getChannel() {
        return channel;
      }
      
      /**
       * The response prototype tells the channel which type to decode. generalizeCallback turns
       * the typed done into a Message callback, and the class and default instance let it convert
       * a reply of another Message type into CubeDataSource.
       */
      public  void getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSource.class,
            ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance()));
      }
      
      public  void getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.DataSourceVersion.class,
            ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance()));
      }
      
      public  void getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.class,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance()));
      }
      
      public  void getDataSourceHeaderWithParameters(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.class,
            ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance()));
      }
      
      public  void getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.CubeDataSource.class,
            ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance()));
      }
      
      public  void getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(5),
          controller,
          request,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.class,
            com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance()));
      }
      
      public  void getLastDSUpdate(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.StringValue request,
          com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(6),
          controller,
          request,
          ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            ConsumptionProtobuf.rpc.StringValue.class,
            ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
      }
    }
    
    /**
     * The returned object exposes only BlockingInterface, so callers cannot reach the concrete
     * BlockingStub.
     */
    public static BlockingInterface newBlockingStub(
        com.google.protobuf.BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }
    
    /**
     * Synchronous form of the seven RPCs; each returns its response or throws ServiceException.
     */
    public interface BlockingInterface {
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.DataSourceVersion getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeaderWithParameters(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request)
          throws com.google.protobuf.ServiceException;
      
      public com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request)
          throws com.google.protobuf.ServiceException;
      
      public ConsumptionProtobuf.rpc.StringValue getLastDSUpdate(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.StringValue request)
          throws com.google.protobuf.ServiceException;
    }
    
    /**
     * Each method sends one call over the blocking channel with the method descriptor and response
     * prototype for its index, then casts the returned Message.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(com.google.protobuf.BlockingRpcChannel channel) {
        this.channel = channel;
      }
      
      private final com.google.protobuf.BlockingRpcChannel channel;
      
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSource(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException {
        // The cast assumes the channel returns the prototype's type. Any other Message class fails
        // here with ClassCastException.
        return (ConsumptionProtobuf.rpc.CubeDataSource) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance());
      }
      
      
      public ConsumptionProtobuf.rpc.DataSourceVersion getDataSourceVersion(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceIdentifier request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.DataSourceVersion) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          ConsumptionProtobuf.rpc.DataSourceVersion.getDefaultInstance());
      }
      
      
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeader(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSourceHeader) channel.callBlockingMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance());
      }
      
      
      public ConsumptionProtobuf.rpc.CubeDataSourceHeader getDataSourceHeaderWithParameters(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceHeaderInput request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSourceHeader) channel.callBlockingMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSourceHeader.getDefaultInstance());
      }
      
      
      public ConsumptionProtobuf.rpc.CubeDataSource getDataSourceForRefresh(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.DataSourceForRefreshInput request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.CubeDataSource) channel.callBlockingMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          ConsumptionProtobuf.rpc.CubeDataSource.getDefaultInstance());
      }
      
      
      /**
       * The same message type serves as both request and response, so the byte payload passes
       * through this RPC in both directions.
       */
      public com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue getLinkGroups(
          com.google.protobuf.RpcController controller,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(5),
          controller,
          request,
          com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.getDefaultInstance());
      }
      
      
      public ConsumptionProtobuf.rpc.StringValue getLastDSUpdate(
          com.google.protobuf.RpcController controller,
          ConsumptionProtobuf.rpc.StringValue request)
          throws com.google.protobuf.ServiceException {
        return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(6),
          controller,
          request,
          ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
      }
      
    }
  }
  
  /**
   * Assigned once, inside the descriptor assigner during static initialization, and read by
   * msgBytesValue for reflection and merging.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the static block below builds; it is null only while that
   * block has not yet finished.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file description, split into several literals and joined by the library when it
    // builds the descriptor. It must not be edited by hand, because the message accessor table and
    // every service index depend on its content.
    java.lang.String[] descriptorData = {
      "\n\024datasource_rpc.proto\022%SL.ProxyConsumpti" +
      "on.protobuf.services\032\031ConsumptionProtobu" +
      "f.proto\"#\n\rmsgBytesValue\022\022\n\nbytesValue\030\001" +
      " \002(\f2\246\007\n\ndataSource\022y\n\rgetDataSource\0226.SL" +
      ".ProxyConsumption.protobuf.rpc.DataSourc" +
      "eIdentifier\0320.SL.ProxyConsumption.protob" +
      "uf.rpc.CubeDataSource\022\203\001\n\024getDataSourceV" +
      "ersion\0226.SL.ProxyConsumption.protobuf.rp" +
      "c.DataSourceIdentifier\0323.SL.ProxyConsump" +
      "tion.protobuf.rpc.DataSourceVersion\022\206\001",
      "\n\023getDataSourceHeader\0227.SL.ProxyConsumpt" +
      "ion.protobuf.rpc.DataSourceHeaderInput\0326" +
      ".SL.ProxyConsumption.protobuf.rpc.CubeDa" +
      "taSourceHeader\022\224\001\n!getDataSourceHeaderWi" +
      "thParameters\0227.SL.ProxyConsumption.proto" +
      "buf.rpc.DataSourceHeaderInput\0326.SL.Proxy" +
      "Consumption.protobuf.rpc.CubeDataSourceH" +
      "eader\022\210\001\n\027getDataSourceForRefresh\022;.SL.P" +
      "roxyConsumption.protobuf.rpc.DataSourceF" +
      "orRefreshInput\0320.SL.ProxyConsumption.pro",
      "tobuf.rpc.CubeDataSource\022{\n\rgetLinkGroup" +
      "s\0224.SL.ProxyConsumption.protobuf.service" +
      "s.msgBytesValue\0324.SL.ProxyConsumption.pr" +
      "otobuf.services.msgBytesValue\022o\n\017getLast" +
      "DSUpdate\022-.SL.ProxyConsumption.protobuf." +
      "rpc.StringValue\032-.SL.ProxyConsumption.pr" +
      "otobuf.rpc.StringValueB*\n(com.sap.sl.pro" +
      "xyconsumption.protobuf.rpc"
    };
    // Called back once the file descriptor is built. It publishes the root and derives the
    // per-message statics from it, so these must be assigned here rather than in field
    // initializers.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // msgBytesValue is the file's first message type, so position 0 is used; adding a
          // message ahead of it would shift this index.
          internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // "BytesValue" is the camel-cased field name the table uses to find hasBytesValue,
          // getBytesValue and setBytesValue on the message and its Builder by reflection.
          internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_SL_ProxyConsumption_protobuf_services_msgBytesValue_descriptor,
              new java.lang.String[] { "BytesValue", },
              com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.class,
              com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue.Builder.class);
          // Null tells the library that no extensions need to be registered for this file.
          return null;
        }
      };
    // The dependency's descriptor is fetched first, which initializes that class, so types
    // referenced by the service methods resolve when this file is built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty on purpose: any call to it forces this class's static initializer to run, which is how
   * msgBytesValue makes sure the descriptors exist.
   */
  public static void internalForceInit() {}
}
