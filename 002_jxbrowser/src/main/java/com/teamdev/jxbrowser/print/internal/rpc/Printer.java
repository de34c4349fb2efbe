/*
 * Holds one printer's description as an immutable protobuf message and converts it to and from the
 * protobuf wire format. The message has a device name, an optional print job id, optional
 * capabilities, optional default settings and a default-printer flag. Instances come from two
 * places: the nested Builder, whose buildPartial copies its fields into a new message, or PARSER,
 * which runs the private stream constructor that reads tags until end of input. writeTo and
 * getSerializedSize walk the same five fields in field-number order and skip any field holding its
 * default value. The three sub-message fields count as unset while null, and their getters then
 * return the sub-type's default instance instead of null.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilderV3;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UnknownFieldSet;
import com.teamdev.jxbrowser.internal.rpc.PrintJobId;
import com.teamdev.jxbrowser.internal.rpc.PrintJobIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code teamdev.browsercore.print.Printer}
 */
public final class Printer extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:teamdev.browsercore.print.Printer)
    PrinterOrBuilder {
  /**
   * Fixed version id for Java serialization of this message type.
   */
  private static final long serialVersionUID = 0L;

  // Use Printer.newBuilder() to construct.
  private Printer(GeneratedMessageV3.Builder<?> builder) {
    // The builder's field values are not read here; buildPartial assigns each field on the new
    // object after this constructor returns, and the superclass takes over the builder's unknown
    // fields.
    super(builder);
  }

  private Printer() {
    // Only deviceName_ needs an explicit start value. The message fields already start as null,
    // meaning unset, and default_ starts as false, which are the proto3 defaults.
    deviceName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a blank instance with every field at its default; the parameter only gives the
    // method a distinct signature and is never read.
    return new Printer();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields kept from parsing or from the builder are written back by writeTo, so data
    // under field numbers this class does not know survives a parse-and-write round trip.
    return this.unknownFields;
  }

  private Printer(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so deviceName_ is the empty string if field 1 never
    // appears in the input.
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields whose tags this loop does not recognise are collected here and attached to the
    // message in the finally block, whether parsing succeeds or not.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns zero at end of input. Any other tag packs the field number and wire type
        // as (number << 3) | type, which is how the case labels below are derived.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. The bytes must
          // be valid UTF-8, otherwise reading throws and the loop stops.
          case 10: {
              String s = input.readStringRequireUtf8();
              
              deviceName_ = s;
              break;
            }
          // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18. If the field already appeared
          // earlier in the same input, the new occurrence is merged into the old one rather than
          // replacing it, following protobuf's rule for a singular message field seen twice.
          case 18: {
              PrintJobId.Builder subBuilder = null;
              if (printJobId_ != null) {
                subBuilder = printJobId_.toBuilder();
              }
              printJobId_ = input.readMessage(PrintJobId.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(printJobId_);
                printJobId_ = subBuilder.buildPartial();
              }
              
              break;
            }
          // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26. A repeated occurrence is merged
          // into the earlier one, as for field 2.
          case 26: {
              PrinterCapabilities.Builder subBuilder = null;
              if (capabilities_ != null) {
                subBuilder = capabilities_.toBuilder();
              }
              capabilities_ = input.readMessage(PrinterCapabilities.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(capabilities_);
                capabilities_ = subBuilder.buildPartial();
              }
              
              break;
            }
          // Tag 34 is field 4, length-delimited: 4 << 3 | 2 = 34. A repeated occurrence is merged,
          // as for fields 2 and 3.
          case 34: {
              PrintSettings.Builder subBuilder = null;
              if (defaultSettings_ != null) {
                subBuilder = defaultSettings_.toBuilder();
              }
              defaultSettings_ = input.readMessage(PrintSettings.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(defaultSettings_);
                defaultSettings_ = subBuilder.buildPartial();
              }
              
              break;
            }
          // Tag 40 is field 5 with wire type 0 (varint): 5 << 3 | 0 = 40. A later occurrence
          // simply overwrites an earlier one.
          case 40: {

              default_ = input.readBool();
              break;
            }
          // Any other tag is kept as an unknown field. parseUnknownField returns false on an
          // end-group tag, which also ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller can recover the fields
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers see a single exception type, which also carries
      // the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message has its unknown fields set and
      // its extensions frozen.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by the PrintProto class; hashCode mixes it into every hash of this
    // type.
    return PrintProto.internal_static_teamdev_browsercore_print_Printer_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors for this class and its Builder on first use, then
    // reuses them.
    return PrintProto.internal_static_teamdev_browsercore_print_Printer_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Printer.class, Builder.class);
  }

  public static final int DEVICE_NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The two getters below convert between the forms on
   * demand and store the converted form back, so the field is typed as Object.
   */
  private volatile Object deviceName_;
  /**
   * <pre>
   * The name of the printer device.
   * </pre>
   *
   * <code>string device_name = 1;</code>
   */
  public String getDeviceName() {
    // After parsing this is already a String, because the stream constructor reads with
    // readStringRequireUtf8. The ByteString branch covers values copied from a builder that was
    // given bytes through setDeviceNameBytes.
    Object ref = deviceName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded form, so later calls skip the UTF-8 decode.
      deviceName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The name of the printer device.
   * </pre>
   *
   * <code>string device_name = 1;</code>
   */
  public ByteString
      getDeviceNameBytes() {
    Object ref = deviceName_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes. writeTo and getSerializedSize call this method each
      // time they run, so the cache spares them from encoding again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deviceName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRINT_JOB_ID_FIELD_NUMBER = 2;
  /**
   * null means the field is unset. hasPrintJobId reports that, and the getters substitute the
   * default instance.
   */
  private PrintJobId printJobId_;
  /**
   * <pre>
   * The ID of the print job if this printer was connected to the print job.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
   */
  public boolean hasPrintJobId() {
    return printJobId_ != null;
  }
  /**
   * <pre>
   * The ID of the print job if this printer was connected to the print job.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
   */
  public PrintJobId getPrintJobId() {
    // Never returns null: an unset field reads as PrintJobId's default instance, so use
    // hasPrintJobId to tell an unset field from one set to the default.
    return printJobId_ == null ? PrintJobId.getDefaultInstance() : printJobId_;
  }
  /**
   * <pre>
   * The ID of the print job if this printer was connected to the print job.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
   */
  public PrintJobIdOrBuilder getPrintJobIdOrBuilder() {
    // On an immutable message, the message itself serves as the read-only view.
    return getPrintJobId();
  }

  public static final int CAPABILITIES_FIELD_NUMBER = 3;
  /**
   * null means unset, exactly as for printJobId_.
   */
  private PrinterCapabilities capabilities_;
  /**
   * <pre>
   * The characteristics of the printer.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
   */
  public boolean hasCapabilities() {
    return capabilities_ != null;
  }
  /**
   * <pre>
   * The characteristics of the printer.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
   */
  public PrinterCapabilities getCapabilities() {
    // Same null-to-default rule as getPrintJobId; check hasCapabilities to detect presence.
    return capabilities_ == null ? PrinterCapabilities.getDefaultInstance() : capabilities_;
  }
  /**
   * <pre>
   * The characteristics of the printer.
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
   */
  public PrinterCapabilitiesOrBuilder getCapabilitiesOrBuilder() {
    return getCapabilities();
  }

  public static final int DEFAULT_SETTINGS_FIELD_NUMBER = 4;
  /**
   * null means unset, as for the other two sub-message fields.
   */
  private PrintSettings defaultSettings_;
  /**
   * <pre>
   * The suggested default print settings for the printer
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
   */
  public boolean hasDefaultSettings() {
    return defaultSettings_ != null;
  }
  /**
   * <pre>
   * The suggested default print settings for the printer
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
   */
  public PrintSettings getDefaultSettings() {
    // Same null-to-default rule as getPrintJobId; check hasDefaultSettings to detect presence.
    return defaultSettings_ == null ? PrintSettings.getDefaultInstance() : defaultSettings_;
  }
  /**
   * <pre>
   * The suggested default print settings for the printer
   * </pre>
   *
   * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
   */
  public PrintSettingsOrBuilder getDefaultSettingsOrBuilder() {
    return getDefaultSettings();
  }

  public static final int DEFAULT_FIELD_NUMBER = 5;
  /**
   * A proto3 scalar with no presence tracking: false is both the default and the value for "not
   * set", so writeTo leaves it off the wire.
   */
  private boolean default_;
  /**
   * <pre>
   * The flag that indicates whether this printer is the default printer.
   * </pre>
   *
   * <code>bool default = 5;</code>
   */
  public boolean getDefault() {
    return default_;
  }

  /**
   * Three-state cache: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check succeeds and the value 1 is cached; as written, this
    // method never returns false.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when non-empty. Calling getDeviceNameBytes also turns deviceName_
    // into a ByteString, so writeString receives the cached bytes.
    if (!getDeviceNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, deviceName_);
    }
    // Sub-messages are written whenever they are non-null, even if equal to their default
    // instance, because presence is tracked for them.
    if (printJobId_ != null) {
      output.writeMessage(2, getPrintJobId());
    }
    if (capabilities_ != null) {
      output.writeMessage(3, getCapabilities());
    }
    if (defaultSettings_ != null) {
      output.writeMessage(4, getDefaultSettings());
    }
    // A false flag is left off the wire; a true flag costs two bytes, tag 40 and value 1.
    if (default_ != false) {
      output.writeBool(5, default_);
    }
    // Unknown fields go last, after all known fields in field-number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the first result stays valid for its
    // lifetime.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getDeviceNameBytes().isEmpty()) {
      // Example: a three-character ASCII name costs 1 tag byte + 1 length byte + 3 data bytes = 5.
      size += GeneratedMessageV3.computeStringSize(1, deviceName_);
    }
    if (printJobId_ != null) {
      // Each present sub-message costs its tag, a varint length prefix and its own serialized
      // size.
      size += CodedOutputStream
        .computeMessageSize(2, getPrintJobId());
    }
    if (capabilities_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getCapabilities());
    }
    if (defaultSettings_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getDefaultSettings());
    }
    if (default_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, default_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An argument that is not a Printer is handed to the superclass comparison.
    if (!(obj instanceof Printer)) {
      return super.equals(obj);
    }
    Printer other = (Printer) obj;

    // Names compare as decoded strings, so a message holding a String and one holding a ByteString
    // with the same UTF-8 text are equal.
    if (!getDeviceName()
        .equals(other.getDeviceName())) return false;
    // Presence must match first. An unset field and a field set to the default instance are
    // unequal, even though both getters return equal values.
    if (hasPrintJobId() != other.hasPrintJobId()) return false;
    if (hasPrintJobId()) {
      if (!getPrintJobId()
          .equals(other.getPrintJobId())) return false;
    }
    if (hasCapabilities() != other.hasCapabilities()) return false;
    if (hasCapabilities()) {
      if (!getCapabilities()
          .equals(other.getCapabilities())) return false;
    }
    if (hasDefaultSettings() != other.hasDefaultSettings()) return false;
    if (hasDefaultSettings()) {
      if (!getDefaultSettings()
          .equals(other.getDefaultSettings())) return false;
    }
    if (getDefault()
        != other.getDefault()) return false;
    // Unknown fields take part in equality, so two messages that differ only in unrecognised data
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash that has not been computed yet; a hash that really comes out as 0 is computed
    // again on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value hash, so equal values in different
    // fields contribute differently. Unset sub-messages are skipped, which keeps hashCode
    // consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + DEVICE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceName().hashCode();
    if (hasPrintJobId()) {
      hash = (37 * hash) + PRINT_JOB_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPrintJobId().hashCode();
    }
    if (hasCapabilities()) {
      hash = (37 * hash) + CAPABILITIES_FIELD_NUMBER;
      hash = (53 * hash) + getCapabilities().hashCode();
    }
    if (hasDefaultSettings()) {
      hash = (37 * hash) + DEFAULT_SETTINGS_FIELD_NUMBER;
      hash = (53 * hash) + getDefaultSettings().hashCode();
    }
    // The flag is mixed in whether it is true or false, unlike the presence-tracked sub-messages.
    hash = (37 * hash) + DEFAULT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getDefault());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
   * malformed bytes and attaches whatever was read before the failure.
   */
  public static Printer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Printer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Printer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Printer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Printer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Printer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Printer parseFrom(InputStream input)
      throws IOException {
    // The stream forms surface underlying I/O errors as IOException rather than wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Printer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static Printer parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Printer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Printer parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Printer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Printer prototype) {
    // Copies prototype's fields through mergeFrom, so its scalars at default values and its unset
    // sub-messages leave the new builder untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The merge is skipped for the default instance, since it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a sub-field of another builder; the parent is told of
    // changes through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code teamdev.browsercore.print.Printer}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:teamdev.browsercore.print.Printer)
      PrinterOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PrintProto.internal_static_teamdev_browsercore_print_Printer_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PrintProto.internal_static_teamdev_browsercore_print_Printer_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Printer.class, Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.print.internal.rpc.Printer.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Printer.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // The superclass resets inherited state such as unknown fields, and the lines below reset
      // each field to its proto3 default.
      super.clear();
      deviceName_ = "";

      // The nested field builder is dropped as well, so hasPrintJobId reports false afterwards. A
      // builder previously handed out by getPrintJobIdBuilder is no longer linked to this one.
      if (printJobIdBuilder_ == null) {
        printJobId_ = null;
      } else {
        printJobId_ = null;
        printJobIdBuilder_ = null;
      }
      if (capabilitiesBuilder_ == null) {
        capabilities_ = null;
      } else {
        capabilities_ = null;
        capabilitiesBuilder_ = null;
      }
      if (defaultSettingsBuilder_ == null) {
        defaultSettings_ = null;
      } else {
        defaultSettings_ = null;
        defaultSettingsBuilder_ = null;
      }
      default_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return PrintProto.internal_static_teamdev_browsercore_print_Printer_descriptor;
    }

    @Override
    public Printer getDefaultInstanceForType() {
      return Printer.getDefaultInstance();
    }

    @Override
    public Printer build() {
      // buildPartial skips the initialization check and build adds it. Because isInitialized
      // always returns true for this type, build does not throw.
      Printer result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Printer buildPartial() {
      // The private constructor takes the unknown fields; each known field is then copied over one
      // by one.
      Printer result = new Printer(this);
      result.deviceName_ = deviceName_;
      // If a nested field builder exists it holds the current value, so the sub-message is built
      // from it. Otherwise the plain field is copied, and it may be null, meaning unset.
      if (printJobIdBuilder_ == null) {
        result.printJobId_ = printJobId_;
      } else {
        result.printJobId_ = printJobIdBuilder_.build();
      }
      if (capabilitiesBuilder_ == null) {
        result.capabilities_ = capabilities_;
      } else {
        result.capabilities_ = capabilitiesBuilder_.build();
      }
      if (defaultSettingsBuilder_ == null) {
        result.defaultSettings_ = defaultSettings_;
      } else {
        result.defaultSettings_ = defaultSettingsBuilder_.build();
      }
      result.default_ = default_;
      // Lets the runtime reset its change tracking once a message has been built from this
      // builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Another Printer takes the typed path below; any other message is merged by reflection in
      // the superclass.
      if (other instanceof Printer) {
        return mergeFrom((Printer)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Printer other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == Printer.getDefaultInstance()) return this;
      // Proto3 merge rule: a scalar overwrites only when the source holds a non-default value. An
      // empty name or a false flag in other therefore never clears this builder's value.
      if (!other.getDeviceName().isEmpty()) {
        deviceName_ = other.deviceName_;
        onChanged();
      }
      // Sub-messages are merged field by field into the current value, not replaced.
      if (other.hasPrintJobId()) {
        mergePrintJobId(other.getPrintJobId());
      }
      if (other.hasCapabilities()) {
        mergeCapabilities(other.getCapabilities());
      }
      if (other.hasDefaultSettings()) {
        mergeDefaultSettings(other.getDefaultSettings());
      }
      if (other.getDefault() != false) {
        setDefault(other.getDefault());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // parsePartialFrom reads the whole input into a fresh Printer, which is then merged into
      // this builder.
      Printer parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the finally block still merges the fields read so far before the error
        // is rethrown, so the builder can be left partly updated.
        parsedMessage = (Printer) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field, converted lazily by the two getters
     * below.
     */
    private Object deviceName_ = "";
    /**
     * <pre>
     * The name of the printer device.
     * </pre>
     *
     * <code>string device_name = 1;</code>
     */
    public String getDeviceName() {
      Object ref = deviceName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The name of the printer device.
     * </pre>
     *
     * <code>string device_name = 1;</code>
     */
    public ByteString
        getDeviceNameBytes() {
      Object ref = deviceName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deviceName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The name of the printer device.
     * </pre>
     *
     * <code>string device_name = 1;</code>
     */
    public Builder setDeviceName(
        String value) {
      // Null is rejected. An empty string is accepted and has the same effect as clearing, because
      // an empty name is not written.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The name of the printer device.
     * </pre>
     *
     * <code>string device_name = 1;</code>
     */
    public Builder clearDeviceName() {
      
      // The default instance's name is the empty string set by its no-arg constructor.
      deviceName_ = getDefaultInstance().getDeviceName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The name of the printer device.
     * </pre>
     *
     * <code>string device_name = 1;</code>
     */
    public Builder setDeviceNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getDeviceName later decodes well-formed text.
  checkByteStringIsUtf8(value);
      
      deviceName_ = value;
      onChanged();
      return this;
    }

    /**
     * The value of field 2 lives in one of two places: printJobId_ while no nested field builder
     * exists, or printJobIdBuilder_ once getPrintJobIdFieldBuilder has created one. That method
     * sets printJobId_ to null when it switches over.
     */
    private PrintJobId printJobId_;
    private SingleFieldBuilderV3<
        PrintJobId, PrintJobId.Builder, PrintJobIdOrBuilder> printJobIdBuilder_;
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public boolean hasPrintJobId() {
      // Once a field builder exists the field counts as set, even if nothing was written through
      // it.
      return printJobIdBuilder_ != null || printJobId_ != null;
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public PrintJobId getPrintJobId() {
      if (printJobIdBuilder_ == null) {
        return printJobId_ == null ? PrintJobId.getDefaultInstance() : printJobId_;
      } else {
        return printJobIdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public Builder setPrintJobId(PrintJobId value) {
      // Null is checked here only on the plain path; on the other path the value goes straight to
      // the field builder's setMessage.
      if (printJobIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        printJobId_ = value;
        onChanged();
      } else {
        printJobIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public Builder setPrintJobId(
        PrintJobId.Builder builderForValue) {
      if (printJobIdBuilder_ == null) {
        // The given builder is built right away, so later edits to it do not reach this field.
        printJobId_ = builderForValue.build();
        onChanged();
      } else {
        printJobIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public Builder mergePrintJobId(PrintJobId value) {
      if (printJobIdBuilder_ == null) {
        // Merging into an unset field adopts value as is. Merging into a set field copies the
        // stored message and merges value over it, because the stored message is immutable.
        if (printJobId_ != null) {
          printJobId_ =
            PrintJobId.newBuilder(printJobId_).mergeFrom(value).buildPartial();
        } else {
          printJobId_ = value;
        }
        onChanged();
      } else {
        printJobIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public Builder clearPrintJobId() {
      if (printJobIdBuilder_ == null) {
        printJobId_ = null;
        onChanged();
      } else {
        printJobId_ = null;
        printJobIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public PrintJobId.Builder getPrintJobIdBuilder() {
      
      // Change notification is raised before the builder is handed out, since the caller may edit
      // it freely afterwards. From this point on the field also counts as set.
      onChanged();
      return getPrintJobIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    public PrintJobIdOrBuilder getPrintJobIdOrBuilder() {
      if (printJobIdBuilder_ != null) {
        return printJobIdBuilder_.getMessageOrBuilder();
      } else {
        return printJobId_ == null ?
            PrintJobId.getDefaultInstance() : printJobId_;
      }
    }
    /**
     * <pre>
     * The ID of the print job if this printer was connected to the print job.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintJobId print_job_id = 2;</code>
     */
    private SingleFieldBuilderV3<
        PrintJobId, PrintJobId.Builder, PrintJobIdOrBuilder> 
        getPrintJobIdFieldBuilder() {
      if (printJobIdBuilder_ == null) {
        // Seeds the field builder with the current value, or with the default instance when unset,
        // and then hands ownership to it by clearing printJobId_.
        printJobIdBuilder_ = new SingleFieldBuilderV3<
            PrintJobId, PrintJobId.Builder, PrintJobIdOrBuilder>(
                getPrintJobId(),
                getParentForChildren(),
                isClean());
        printJobId_ = null;
      }
      return printJobIdBuilder_;
    }

    /**
     * Field 3 follows the same two-place storage rule as field 2: capabilities_ or
     * capabilitiesBuilder_, never both at once.
     */
    private PrinterCapabilities capabilities_;
    private SingleFieldBuilderV3<
        PrinterCapabilities, PrinterCapabilities.Builder, PrinterCapabilitiesOrBuilder> capabilitiesBuilder_;
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public boolean hasCapabilities() {
      return capabilitiesBuilder_ != null || capabilities_ != null;
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public PrinterCapabilities getCapabilities() {
      if (capabilitiesBuilder_ == null) {
        return capabilities_ == null ? PrinterCapabilities.getDefaultInstance() : capabilities_;
      } else {
        return capabilitiesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public Builder setCapabilities(PrinterCapabilities value) {
      if (capabilitiesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        capabilities_ = value;
        onChanged();
      } else {
        capabilitiesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public Builder setCapabilities(
        PrinterCapabilities.Builder builderForValue) {
      if (capabilitiesBuilder_ == null) {
        capabilities_ = builderForValue.build();
        onChanged();
      } else {
        capabilitiesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public Builder mergeCapabilities(PrinterCapabilities value) {
      if (capabilitiesBuilder_ == null) {
        if (capabilities_ != null) {
          // Copies the stored immutable message and merges value over it, so fields not set in
          // value keep their old contents.
          capabilities_ =
            PrinterCapabilities.newBuilder(capabilities_).mergeFrom(value).buildPartial();
        } else {
          capabilities_ = value;
        }
        onChanged();
      } else {
        capabilitiesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public Builder clearCapabilities() {
      if (capabilitiesBuilder_ == null) {
        capabilities_ = null;
        onChanged();
      } else {
        capabilities_ = null;
        capabilitiesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public PrinterCapabilities.Builder getCapabilitiesBuilder() {
      
      // Notifies before handing out the nested builder, since edits made through it are not seen
      // here.
      onChanged();
      return getCapabilitiesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    public PrinterCapabilitiesOrBuilder getCapabilitiesOrBuilder() {
      if (capabilitiesBuilder_ != null) {
        return capabilitiesBuilder_.getMessageOrBuilder();
      } else {
        return capabilities_ == null ?
            PrinterCapabilities.getDefaultInstance() : capabilities_;
      }
    }
    /**
     * <pre>
     * The characteristics of the printer.
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrinterCapabilities capabilities = 3;</code>
     */
    private SingleFieldBuilderV3<
        PrinterCapabilities, PrinterCapabilities.Builder, PrinterCapabilitiesOrBuilder> 
        getCapabilitiesFieldBuilder() {
      if (capabilitiesBuilder_ == null) {
        capabilitiesBuilder_ = new SingleFieldBuilderV3<
            PrinterCapabilities, PrinterCapabilities.Builder, PrinterCapabilitiesOrBuilder>(
                getCapabilities(),
                getParentForChildren(),
                isClean());
        // Ownership moves to the field builder; from here on, reads go through
        // capabilitiesBuilder_.
        capabilities_ = null;
      }
      return capabilitiesBuilder_;
    }

    /**
     * Field 4 follows the same two-place storage rule: defaultSettings_ or
     * defaultSettingsBuilder_.
     */
    private PrintSettings defaultSettings_;
    private SingleFieldBuilderV3<
        PrintSettings, PrintSettings.Builder, PrintSettingsOrBuilder> defaultSettingsBuilder_;
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public boolean hasDefaultSettings() {
      return defaultSettingsBuilder_ != null || defaultSettings_ != null;
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public PrintSettings getDefaultSettings() {
      if (defaultSettingsBuilder_ == null) {
        return defaultSettings_ == null ? PrintSettings.getDefaultInstance() : defaultSettings_;
      } else {
        return defaultSettingsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public Builder setDefaultSettings(PrintSettings value) {
      if (defaultSettingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        defaultSettings_ = value;
        onChanged();
      } else {
        defaultSettingsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public Builder setDefaultSettings(
        PrintSettings.Builder builderForValue) {
      if (defaultSettingsBuilder_ == null) {
        defaultSettings_ = builderForValue.build();
        onChanged();
      } else {
        defaultSettingsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public Builder mergeDefaultSettings(PrintSettings value) {
      if (defaultSettingsBuilder_ == null) {
        if (defaultSettings_ != null) {
          // Copies the stored immutable settings and merges value over them, field by field.
          defaultSettings_ =
            PrintSettings.newBuilder(defaultSettings_).mergeFrom(value).buildPartial();
        } else {
          defaultSettings_ = value;
        }
        onChanged();
      } else {
        defaultSettingsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public Builder clearDefaultSettings() {
      if (defaultSettingsBuilder_ == null) {
        defaultSettings_ = null;
        onChanged();
      } else {
        defaultSettings_ = null;
        defaultSettingsBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public PrintSettings.Builder getDefaultSettingsBuilder() {
      
      // Notifies before handing out the nested builder; the field counts as set afterwards.
      onChanged();
      return getDefaultSettingsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    public PrintSettingsOrBuilder getDefaultSettingsOrBuilder() {
      if (defaultSettingsBuilder_ != null) {
        return defaultSettingsBuilder_.getMessageOrBuilder();
      } else {
        return defaultSettings_ == null ?
            PrintSettings.getDefaultInstance() : defaultSettings_;
      }
    }
    /**
     * <pre>
     * The suggested default print settings for the printer
     * </pre>
     *
     * <code>.teamdev.browsercore.print.PrintSettings default_settings = 4;</code>
     */
    private SingleFieldBuilderV3<
        PrintSettings, PrintSettings.Builder, PrintSettingsOrBuilder> 
        getDefaultSettingsFieldBuilder() {
      if (defaultSettingsBuilder_ == null) {
        defaultSettingsBuilder_ = new SingleFieldBuilderV3<
            PrintSettings, PrintSettings.Builder, PrintSettingsOrBuilder>(
                getDefaultSettings(),
                getParentForChildren(),
                isClean());
        // Ownership moves to the field builder; from here on, reads go through
        // defaultSettingsBuilder_.
        defaultSettings_ = null;
      }
      return defaultSettingsBuilder_;
    }

    /**
     * No presence tracking: false is both the start value and the "not set" value.
     */
    private boolean default_ ;
    /**
     * <pre>
     * The flag that indicates whether this printer is the default printer.
     * </pre>
     *
     * <code>bool default = 5;</code>
     */
    public boolean getDefault() {
      return default_;
    }
    /**
     * <pre>
     * The flag that indicates whether this printer is the default printer.
     * </pre>
     *
     * <code>bool default = 5;</code>
     */
    public Builder setDefault(boolean value) {
      
      // Setting false is accepted and is the same as clearing, because a false flag is not
      // written.
      default_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The flag that indicates whether this printer is the default printer.
     * </pre>
     *
     * <code>bool default = 5;</code>
     */
    public Builder clearDefault() {
      
      default_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:teamdev.browsercore.print.Printer)
  }

  // @@protoc_insertion_point(class_scope:teamdev.browsercore.print.Printer)
  private static final Printer DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, with every field at its default. newBuilder, toBuilder
    // and mergeFrom compare against it or start from it.
    DEFAULT_INSTANCE = new Printer();
  }

  public static Printer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Printer>
      PARSER = new AbstractParser<Printer>() {
    @Override
    public Printer parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse runs the stream constructor, which attaches the partial message to any parse
      // error.
      return new Printer(input, extensionRegistry);
    }
  };

  public static Parser<Printer> parser() {
    // The same stateless parser instance is shared by every caller.
    return PARSER;
  }

  @Override
  public Parser<Printer> getParserForType() {
    return PARSER;
  }

  @Override
  public Printer getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
