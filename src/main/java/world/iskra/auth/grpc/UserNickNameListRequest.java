/*
 * Holds a protobuf message with one repeated string field, number 1, and converts it to and from
 * the wire format. Parsing runs through PARSER, which calls the stream constructor. That
 * constructor collects strings into a fresh list, keeps fields it does not recognise, and then
 * freezes both. The nested Builder gathers values in its own list and copies a shared list before
 * its first change. buildPartial then hands that list to a new instance. An instance computes its
 * serialized size and hash code once and caches them.
 */
package world.iskra.auth.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserNickNameListRequest extends GeneratedMessageV3 implements UserNickNameListRequestOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int USERID_FIELD_NUMBER = 1;
   /**
    * Values of field 1. This is the shared EMPTY list until parsing or a builder supplies one.
    * After parsing it is an unmodifiable view, so callers cannot change a finished message through
    * it.
    */
   private LazyStringList userId_;

   private UserNickNameListRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Used for the default instance and as the first step of parsing, so the field starts as the
    * shared empty list rather than null.
    */
   private UserNickNameListRequest() {
      this.userId_ = LazyStringArrayList.EMPTY;
   }

   @Override
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new UserNickNameListRequest();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until the end of input, and the extension registry must not be null. Tag 10 is
    * field 1 with wire type 2 (1 << 3 | 2): a length-prefixed string that must be valid UTF-8. Bit
    * 0 of mutable_bitField0_ records that a private list was created, so the shared empty list is
    * replaced only once, on the first string.
    */
   private UserNickNameListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch (tag) {
                  // readTag returns 0 at the end of input, which ends the loop normally.
                  case 0:
                     done = true;
                     break;
                  case 10:
                     String s = input.readStringRequireUtf8();
                     if ((mutable_bitField0_ & 1) == 0) {
                        this.userId_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 1;
                     }

                     this.userId_.add(s);
                     break;
                  default:
                     // Unrecognised fields are kept in unknownFields so they are written back out
                     // unchanged. A false return, as on an end-group tag, stops the loop.
                     if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can recover what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message gets a read-only
            // list and built unknown fields.
            if ((mutable_bitField0_ & 1) != 0) {
               this.userId_ = this.userId_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Auth.internal_static_UserNickNameListRequest_descriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Auth.internal_static_UserNickNameListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(UserNickNameListRequest.class, Builder.class);
   }

   @Override
   public ProtocolStringList getUserIdList() {
      return this.userId_;
   }

   @Override
   public int getUserIdCount() {
      return this.userId_.size();
   }

   @Override
   public String getUserId(int index) {
      return this.userId_.get(index);
   }

   @Override
   public ByteString getUserIdBytes(int index) {
      return this.userId_.getByteString(index);
   }

   /**
    * Caches the result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // Nothing is checked here, so the first call finds nothing missing and caches 1.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes each string as its own field-1 entry, in list order. getRaw passes a value already
      // held as bytes without converting it back to a String.
      for(int i = 0; i < this.userId_.size(); ++i) {
         GeneratedMessageV3.writeString(output, 1, this.userId_.getRaw(i));
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed. The stored result assumes the message does
      // not change after construction.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int dataSize = 0;

         for(int i = 0; i < this.userId_.size(); ++i) {
            // computeStringSizeNoTag counts the varint length prefix plus the UTF-8 bytes.
            dataSize += computeStringSizeNoTag(this.userId_.getRaw(i));
         }

         size += dataSize;
         // Adds one byte per element for tag 10, which fits in a single varint byte. For ids "ab"
         // and "xyz", dataSize is (1+2)+(1+3)=7, and 2 tag bytes bring it to 9 before unknown
         // fields.
         size += 1 * this.getUserIdList().size();
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof UserNickNameListRequest)) {
         // Objects of any other type fall back to the base class comparison.
         return super.equals(obj);
      } else {
         UserNickNameListRequest other = (UserNickNameListRequest)obj;
         // Lists compare element by element in order, so the same ids in another order, or with a
         // repeat, are unequal.
         if (!this.getUserIdList().equals(other.getUserIdList())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 marks the hash as not yet computed, so a real hash of 0 would simply be recomputed on
      // each call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         // Field 1 mixes in its number and the list hash only when it has entries, so an empty
         // list adds nothing.
         if (this.getUserIdCount() > 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getUserIdList().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER. The InputStream
    * and CodedInputStream forms report stream errors as IOException, and the rest as
    * InvalidProtocolBufferException.
    */
   public static UserNickNameListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data);
   }

   public static UserNickNameListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static UserNickNameListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data);
   }

   public static UserNickNameListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static UserNickNameListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data);
   }

   public static UserNickNameListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UserNickNameListRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static UserNickNameListRequest parseFrom(InputStream input) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static UserNickNameListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a length prefix first, so several messages can be read one after another from one
    * stream.
    */
   public static UserNickNameListRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static UserNickNameListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static UserNickNameListRequest parseFrom(CodedInputStream input) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static UserNickNameListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UserNickNameListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public UserNickNameListRequest.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into an empty Builder.
    */
   public static UserNickNameListRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static UserNickNameListRequest.Builder newBuilder(UserNickNameListRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public UserNickNameListRequest.Builder toBuilder() {
      // The default instance needs no copying, while any other instance is merged into a fresh
      // builder.
      return this == DEFAULT_INSTANCE ? new UserNickNameListRequest.Builder() : new UserNickNameListRequest.Builder().mergeFrom(this);
   }

   @Override
   protected UserNickNameListRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      UserNickNameListRequest.Builder builder = new UserNickNameListRequest.Builder(parent);
      return builder;
   }

   /**
    * Collects field 1 values before building. Bit 0 of bitField0_ means userId_ is a private
    * mutable list this builder may change. When the bit is clear, the list may be shared with a
    * message or be the empty list, and it is copied before any change.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<UserNickNameListRequest.Builder> implements UserNickNameListRequestOrBuilder {
      private int bitField0_;

      public static final Descriptors.Descriptor getDescriptor() {
         return Auth.internal_static_UserNickNameListRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Auth.internal_static_UserNickNameListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(UserNickNameListRequest.class, UserNickNameListRequest.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (UserNickNameListRequest.alwaysUseFieldBuilders) {
         }

      }

      @Override
      public UserNickNameListRequest.Builder clear() {
         super.clear();
         this.userId_ = LazyStringArrayList.EMPTY;
         // -2 has every bit set except bit 0, so this clears only the ownership bit.
         this.bitField0_ &= -2;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return Auth.internal_static_UserNickNameListRequest_descriptor;
      }

      @Override
      public UserNickNameListRequest getDefaultInstanceForType() {
         return UserNickNameListRequest.getDefaultInstance();
      }

      /**
       * build throws when the result reports missing required data, while buildPartial does no
       * such check.
       */
      @Override
      public UserNickNameListRequest build() {
         UserNickNameListRequest result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public UserNickNameListRequest buildPartial() {
         UserNickNameListRequest result = new UserNickNameListRequest(this);
         int from_bitField0_ = this.bitField0_;
         // The list is frozen and the ownership bit cleared before the list goes to the message. A
         // later add on this builder then copies the list instead of changing the built message.
         if ((this.bitField0_ & 1) != 0) {
            this.userId_ = this.userId_.getUnmodifiableView();
            this.bitField0_ &= -2;
         }

         result.userId_ = this.userId_;
         this.onBuilt();
         return result;
      }

      @Override
      public UserNickNameListRequest.Builder clone() {
         return (UserNickNameListRequest.Builder)super.clone();
      }

      @Override
      public UserNickNameListRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (UserNickNameListRequest.Builder)super.setField(field, value);
      }

      @Override
      public UserNickNameListRequest.Builder clearField(Descriptors.FieldDescriptor field) {
         return (UserNickNameListRequest.Builder)super.clearField(field);
      }

      @Override
      public UserNickNameListRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (UserNickNameListRequest.Builder)super.clearOneof(oneof);
      }

      @Override
      public UserNickNameListRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (UserNickNameListRequest.Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public UserNickNameListRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (UserNickNameListRequest.Builder)super.addRepeatedField(field, value);
      }

      @Override
      public UserNickNameListRequest.Builder mergeFrom(Message other) {
         if (other instanceof UserNickNameListRequest) {
            return this.mergeFrom((UserNickNameListRequest)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public UserNickNameListRequest.Builder mergeFrom(UserNickNameListRequest other) {
         // Merging the default instance adds nothing, so the method returns at once.
         if (other == UserNickNameListRequest.getDefaultInstance()) {
            return this;
         } else {
            if (!other.userId_.isEmpty()) {
               // An empty builder list simply takes the other message's list without copying, and
               // clearing bit 0 forces a copy before the next change. Otherwise the other values
               // are appended after this builder's own, keeping duplicates.
               if (this.userId_.isEmpty()) {
                  this.userId_ = other.userId_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureUserIdIsMutable();
                  this.userId_.addAll(other.userId_);
               }

               this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         // No fields are checked, so the builder always reports itself ready to build.
         return true;
      }

      @Override
      public UserNickNameListRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         UserNickNameListRequest parsedMessage = null;

         try {
            parsedMessage = UserNickNameListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // After a parse error, the finally block still merges whatever was read before it. The
            // underlying IOException, if there is one, is then rethrown.
            parsedMessage = (UserNickNameListRequest)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }
      /**
       * Starts as the shared empty list. Bit 0 of bitField0_ says whether it has been replaced by
       * a private copy.
       */
      private LazyStringList userId_ = LazyStringArrayList.EMPTY;

      private void ensureUserIdIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            // Copies the current values, whether from the empty list, a built message's list or
            // one taken in mergeFrom, into a new list this builder owns.
            this.userId_ = new LazyStringArrayList(this.userId_);
            this.bitField0_ |= 1;
         }

      }

      @Override
      public ProtocolStringList getUserIdList() {
         // Returns a read-only view, so callers cannot change the builder's list without going
         // through its methods.
         return this.userId_.getUnmodifiableView();
      }

      @Override
      public int getUserIdCount() {
         return this.userId_.size();
      }

      @Override
      public String getUserId(int index) {
         return this.userId_.get(index);
      }

      @Override
      public ByteString getUserIdBytes(int index) {
         return this.userId_.getByteString(index);
      }

      /**
       * Null is refused, and index must lie within the current list or the list's set throws.
       */
      public UserNickNameListRequest.Builder setUserId(int index, String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureUserIdIsMutable();
            this.userId_.set(index, value);
            this.onChanged();
            return this;
         }
      }

      public UserNickNameListRequest.Builder addUserId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.ensureUserIdIsMutable();
            this.userId_.add(value);
            this.onChanged();
            return this;
         }
      }

      /**
       * Appends each value in order, after first copying the list if it is shared.
       */
      public UserNickNameListRequest.Builder addAllUserId(Iterable<String> values) {
         this.ensureUserIdIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.userId_);
         this.onChanged();
         return this;
      }

      public UserNickNameListRequest.Builder clearUserId() {
         // Returns to the shared empty list instead of emptying the current one, which may belong
         // to a built message.
         this.userId_ = LazyStringArrayList.EMPTY;
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      /**
       * Raw bytes must be valid UTF-8, the same rule the parser applies to field 1, or
       * checkByteStringIsUtf8 throws.
       */
      public UserNickNameListRequest.Builder addUserIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            UserNickNameListRequest.checkByteStringIsUtf8(value);
            this.ensureUserIdIsMutable();
            this.userId_.add(value);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final UserNickNameListRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return (UserNickNameListRequest.Builder)super.setUnknownFields(unknownFields);
      }

      @Override
      public final UserNickNameListRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return (UserNickNameListRequest.Builder)super.mergeUnknownFields(unknownFields);
      }
   }

   /**
    * Shared empty message. Builders and mergeFrom compare against it by identity.
    */
   private static final UserNickNameListRequest DEFAULT_INSTANCE = new UserNickNameListRequest();

   public static UserNickNameListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   /**
    * Every parse path ends here. parsePartialFrom builds the message through the stream
    * constructor without checking for required fields.
    */
   private static final Parser<UserNickNameListRequest> PARSER = new AbstractParser<UserNickNameListRequest>() {
      @Override
      public UserNickNameListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new UserNickNameListRequest(input, extensionRegistry);
      }
   };
   public static Parser<UserNickNameListRequest> parser() {
      return PARSER;
   }

   @Override
   public Parser<UserNickNameListRequest> getParserForType() {
      return PARSER;
   }

   @Override
   public UserNickNameListRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }
}
