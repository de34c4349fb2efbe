/*
 * Holds one touch contact as an immutable protobuf message: an int id, a State enum, x and y
 * radii, a rotation angle, an optional screen position Point, and a pressure oneof that is either
 * a float force or an Empty marker saying force is unsupported or of unknown range. Bytes come in
 * through the static parseFrom methods, which hand off to PARSER, and PARSER runs the private
 * stream constructor tag by tag. writeTo and getSerializedSize walk the same fields in
 * field-number order to produce bytes. Values are set only through Builder, which keeps its own
 * mutable copies and copies them into a fresh TouchPoint in buildPartial. A nested Point or Empty
 * in the Builder lives either in a plain field or in a lazily created SingleFieldBuilderV3, and
 * each Builder accessor checks which of the two is active.
 */
package com.teamdev.jxbrowser.ui.event.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessageLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyOrBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilderV3;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UnknownFieldSet;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.PointOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code teamdev.browsercore.ui.TouchPoint}
 */
public final class TouchPoint extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:teamdev.browsercore.ui.TouchPoint)
        TouchPointOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TouchPoint.newBuilder() to construct.
  private TouchPoint(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE and the parsing constructor. state_ starts at 0, which is
   * STATE_UNSPECIFIED, the numeric fields keep Java's zero defaults and the nested message fields
   * stay null, so a fresh instance reads as all defaults.
   */
  private TouchPoint() {
    state_ = 0;
  }

  /**
   * Lets the protobuf runtime create a blank instance reflectively; the parameter is not read.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new TouchPoint();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Reads one message from the stream until tag 0 or until parseUnknownField reports a tag that
   * ends the message. If a scalar field occurs more than once, the last value wins, while a
   * repeated embedded message is merged with the earlier one. It is reached only through PARSER.
   */
  private TouchPoint(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields whose tags are not handled below are collected here and attached to the message, so
    // writeTo can emit them again unchanged.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three bits, OR'd with the wire type; readTag
        // returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 is field 1 (id) with wire type 0, a varint.
          case 8: {

            id_ = input.readInt32();
            break;
          }
          // 16 is field 2 (state) as a varint. The raw number is kept even when State has no
          // constant for it, so unknown states survive a round trip; getState maps such values to
          // UNRECOGNIZED.
          case 16: {
            int rawValue = input.readEnum();

            state_ = rawValue;
            break;
          }
          // 29 is field 3 (radius_x) with wire type 5, a little-endian 32-bit float; tags 37 and
          // 45 below are fields 4 and 5 in the same encoding.
          case 29: {

            radiusX_ = input.readFloat();
            break;
          }
          case 37: {

            radiusY_ = input.readFloat();
            break;
          }
          case 45: {

            rotationAngle_ = input.readFloat();
            break;
          }
          // 58 is field 7 (position_in_screen) with wire type 2, length-delimited. If a position
          // already appeared earlier in the stream, the new Point is merged over the old one
          // instead of replacing it, as protobuf does for embedded messages.
          case 58: {
            Point.Builder subBuilder = null;
            if (positionInScreen_ != null) {
              subBuilder = positionInScreen_.toBuilder();
            }
            positionInScreen_ = input.readMessage(Point.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(positionInScreen_);
              positionInScreen_ = subBuilder.buildPartial();
            }

            break;
          }
          // 69 is field 8 (force) as a 32-bit float. Reading it switches the pressure oneof to
          // case 8 and discards any Empty read before.
          case 69: {
            pressureCase_ = 8;
            pressure_ = input.readFloat();
            break;
          }
          // 74 is field 9 (is_force_empty), length-delimited. An earlier Empty is merged only
          // while the oneof is still in case 9; if force was read before, it is simply replaced.
          case 74: {
            Empty.Builder subBuilder = null;
            if (pressureCase_ == 9) {
              subBuilder = ((Empty) pressure_).toBuilder();
            }
            pressure_ =
                input.readMessage(Empty.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Empty) pressure_);
              pressure_ = subBuilder.buildPartial();
            }
            pressureCase_ = 9;
            break;
          }
          // parseUnknownField stores the field in unknownFields and returns false for a tag that
          // ends a group, which stops the loop.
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
      // The partly filled message is attached to the exception, so Builder.mergeFrom can still
      // merge what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see a single exception type that still carries
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // This descriptor also serves the State enum descriptor and hashCode.
    return UiEventsProto.internal_static_teamdev_browsercore_ui_TouchPoint_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and Builder; the table is set up on first use.
    return UiEventsProto.internal_static_teamdev_browsercore_ui_TouchPoint_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TouchPoint.class, TouchPoint.Builder.class);
  }

  /**
   * Touch phase values with their wire numbers. UNRECOGNIZED has no wire number and stands for any
   * number outside 0 to 6 read from input. The seven known constants have ordinals equal to their
   * wire numbers, which getValueDescriptor and valueOf(EnumValueDescriptor) rely on when they use
   * a descriptor index as an ordinal.
   */
  public enum State
      implements ProtocolMessageEnum {
    STATE_UNSPECIFIED(0),
    UNDEFINED(1),
    STARTED(2),
    ENDED(3),
    MOVED(4),
    STATIONARY(5),
    CANCELLED(6),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * This is an invalid state. All touch points should contain a valid state
     * </pre>
     *
     * <code>STATE_UNSPECIFIED = 0;</code>
     */
    public static final int STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Indicates that the touch point is undefined
     * </pre>
     *
     * <code>UNDEFINED = 1;</code>
     */
    public static final int UNDEFINED_VALUE = 1;
    /**
     * <pre>
     * Indicates that a touch point just started
     * </pre>
     *
     * <code>STARTED = 2;</code>
     */
    public static final int STARTED_VALUE = 2;
    /**
     * <pre>
     * Indicates that a touch point just ended
     * </pre>
     *
     * <code>ENDED = 3;</code>
     */
    public static final int ENDED_VALUE = 3;
    /**
     * <pre>
     * Indicates that a touch point has moved
     * </pre>
     *
     * <code>MOVED = 4;</code>
     */
    public static final int MOVED_VALUE = 4;
    /**
     * <pre>
     * Indicates that a touch point is not moving at the moment
     * </pre>
     *
     * <code>STATIONARY = 5;</code>
     */
    public static final int STATIONARY_VALUE = 5;
    /**
     * <pre>
     * Indicates that a touch point has been cancelled
     * </pre>
     *
     * <code>CANCELLED = 6;</code>
     */
    public static final int CANCELLED_VALUE = 6;


    /**
     * Throws for UNRECOGNIZED because the actual number is not kept in the enum; getStateValue on
     * the message or Builder returns it.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static State valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for numbers outside 0 to 6; for example forNumber(7)
     * is null, and getState swaps that null for UNRECOGNIZED.
     */
    public static State forNumber(int value) {
      switch (value) {
        case 0: return STATE_UNSPECIFIED;
        case 1: return UNDEFINED;
        case 2: return STARTED;
        case 3: return ENDED;
        case 4: return MOVED;
        case 5: return STATIONARY;
        case 6: return CANCELLED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<State>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses to turn wire numbers into constants; it shares forNumber's
     * null result for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        State> internalValueMap =
          new Internal.EnumLiteMap<State>() {
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Works because the declaration order of the seven known constants matches the order of the
      // descriptor's values.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The first nested enum type declared in TouchPoint's descriptor.
      return TouchPoint.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, since values() returns a new array on every call.
     */
    private static final State[] VALUES = values();

    public static State valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for an unknown number; any other index selects the
      // constant at that position.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number, or -1 for UNRECOGNIZED.
     */
    private final int value;

    State(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:teamdev.browsercore.ui.TouchPoint.State)
  }

  /**
   * Shared storage for the pressure oneof: pressureCase_ is 0 when unset, 8 when pressure_ holds a
   * boxed Float force and 9 when it holds an Empty. Only the member named by the case is
   * meaningful.
   */
  private int pressureCase_ = 0;
  private Object pressure_;

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;

  public static final int STATE_FIELD_NUMBER = 2;
  private int state_;

  public static final int RADIUS_X_FIELD_NUMBER = 3;
  private float radiusX_;

  public static final int RADIUS_Y_FIELD_NUMBER = 4;
  private float radiusY_;

  public static final int ROTATION_ANGLE_FIELD_NUMBER = 5;
  private float rotationAngle_;

  public static final int POSITION_IN_SCREEN_FIELD_NUMBER = 7;
  /**
   * Null means the position was never set; the getter then returns Point's default instance
   * instead of null.
   */
  private Point positionInScreen_;


  public static final int FORCE_FIELD_NUMBER = 8;

  public static final int IS_FORCE_EMPTY_FIELD_NUMBER = 9;

  /**
   * Names the active pressure member; each number equals that member's field number, with 0 for
   * none.
   */
  public enum PressureCase
      implements AbstractMessageLite.InternalOneOfEnum,
          Internal.EnumLite {
    FORCE(8),
    IS_FORCE_EMPTY(9),
    PRESSURE_NOT_SET(0);
    private final int value;
    private PressureCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PressureCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 8, 9 or 0.
     */
    public static PressureCase forNumber(int value) {
      switch (value) {
        case 8: return FORCE;
        case 9: return IS_FORCE_EMPTY;
        case 0: return PRESSURE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public PressureCase
  getPressureCase() {
    // Not null here, because pressureCase_ is only ever assigned 0, 8 or 9.
    return PressureCase.forNumber(
        pressureCase_);
  }

  /**
   * <pre>
   * A unique identifier for a touch point
   * </pre>
   *
   * <code>int32 id = 1;</code>
   */
  public int getId() {
    return id_;
  }

  /**
   * <pre>
   * Current state of the touch point
   * </pre>
   *
   * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
   */
  public int getStateValue() {
    return state_;
  }
  /**
   * <pre>
   * Current state of the touch point
   * </pre>
   *
   * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
   */
  public State getState() {
    // Unknown wire numbers come back as UNRECOGNIZED; getStateValue gives the raw number. The
    // deprecated valueOf(int) just calls forNumber.
    State result = State.valueOf(state_);
    return result == null ? State.UNRECOGNIZED : result;
  }

  /**
   * <code>float radius_x = 3;</code>
   */
  public float getRadiusX() {
    return radiusX_;
  }

  /**
   * <code>float radius_y = 4;</code>
   */
  public float getRadiusY() {
    return radiusY_;
  }

  /**
   * <code>float rotation_angle = 5;</code>
   */
  public float getRotationAngle() {
    return rotationAngle_;
  }

  /**
   * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
   */
  public boolean hasPositionInScreen() {
    return positionInScreen_ != null;
  }
  /**
   * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
   */
  public Point getPositionInScreen() {
    // Returns Point's default instance when unset, so hasPositionInScreen is the way to tell an
    // absent position from one at default coordinates.
    return positionInScreen_ == null ? Point.getDefaultInstance() : positionInScreen_;
  }
  /**
   * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
   */
  public PointOrBuilder getPositionInScreenOrBuilder() {
    return getPositionInScreen();
  }

  /**
   * <code>float force = 8;</code>
   */
  public float getForce() {
    // Reads 0F whenever the oneof holds anything but force, including when is_force_empty is set;
    // getPressureCase tells an explicit 0F from no force.
    if (pressureCase_ == 8) {
      return (Float) pressure_;
    }
    return 0F;
  }

  /**
   * <pre>
   * If specified, indicates that the input force is unsupported or has an unknown input range.
   * </pre>
   *
   * <code>.google.protobuf.Empty is_force_empty = 9;</code>
   */
  public boolean hasIsForceEmpty() {
    return pressureCase_ == 9;
  }
  /**
   * <pre>
   * If specified, indicates that the input force is unsupported or has an unknown input range.
   * </pre>
   *
   * <code>.google.protobuf.Empty is_force_empty = 9;</code>
   */
  public Empty getIsForceEmpty() {
    // Returns the shared default Empty when another case is active, so hasIsForceEmpty is the
    // presence test.
    if (pressureCase_ == 9) {
       return (Empty) pressure_;
    }
    return Empty.getDefaultInstance();
  }
  /**
   * <pre>
   * If specified, indicates that the input force is unsupported or has an unknown input range.
   * </pre>
   *
   * <code>.google.protobuf.Empty is_force_empty = 9;</code>
   */
  public EmptyOrBuilder getIsForceEmptyOrBuilder() {
    if (pressureCase_ == 9) {
       return (Empty) pressure_;
    }
    return Empty.getDefaultInstance();
  }

  /**
   * -1 means not yet computed and 1 means initialized. With no required fields, the check ends by
   * storing 1, and nothing in this class stores 0.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order and skips each scalar equal to its default, so id 0, state
   * 0 and radius_x 0F produce no bytes. A radius of -0.0F also compares equal to 0F and is
   * skipped, so it reads back as 0F. Unknown fields go last.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (state_ != State.STATE_UNSPECIFIED.getNumber()) {
      output.writeEnum(2, state_);
    }
    if (radiusX_ != 0F) {
      output.writeFloat(3, radiusX_);
    }
    if (radiusY_ != 0F) {
      output.writeFloat(4, radiusY_);
    }
    if (rotationAngle_ != 0F) {
      output.writeFloat(5, rotationAngle_);
    }
    // Presence comes from the null check, so a set Point with all default values still writes an
    // empty field 7.
    if (positionInScreen_ != null) {
      output.writeMessage(7, getPositionInScreen());
    }
    // At most one of the two oneof branches writes, since pressureCase_ holds one number; a force
    // of 0F is still written because presence comes from the case, not the value.
    if (pressureCase_ == 8) {
      output.writeFloat(
          8, (float)((Float) pressure_));
    }
    if (pressureCase_ == 9) {
      output.writeMessage(9, (Empty) pressure_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Mirrors writeTo field for field, so a condition changed there must change here too, or the
    // size will disagree with the bytes written. The result is cached in memoizedSize, where -1
    // means not computed; the cache holds because the message is not modified after parsing or
    // buildPartial returns it.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (id_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, id_);
    }
    if (state_ != State.STATE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, state_);
    }
    if (radiusX_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(3, radiusX_);
    }
    if (radiusY_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(4, radiusY_);
    }
    if (rotationAngle_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(5, rotationAngle_);
    }
    if (positionInScreen_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getPositionInScreen());
    }
    if (pressureCase_ == 8) {
      size += CodedOutputStream
        .computeFloatSize(
            8, (float)((Float) pressure_));
    }
    if (pressureCase_ == 9) {
      size += CodedOutputStream
        .computeMessageSize(9, (Empty) pressure_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field, and hands an argument that is not a TouchPoint to the superclass.
    // Floats are compared by bit pattern, so NaN equals NaN while 0F and -0F differ, unlike the !=
    // 0F checks in writeTo.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TouchPoint)) {
      return super.equals(obj);
    }
    TouchPoint other = (TouchPoint) obj;

    if (getId()
        != other.getId()) {
      return false;
    }
    if (state_ != other.state_) {
      return false;
    }
    if (Float.floatToIntBits(getRadiusX())
        != Float.floatToIntBits(
            other.getRadiusX())) {
      return false;
    }
    if (Float.floatToIntBits(getRadiusY())
        != Float.floatToIntBits(
            other.getRadiusY())) {
      return false;
    }
    if (Float.floatToIntBits(getRotationAngle())
        != Float.floatToIntBits(
            other.getRotationAngle())) {
      return false;
    }
    if (hasPositionInScreen() != other.hasPositionInScreen()) {
      return false;
    }
    if (hasPositionInScreen()) {
      if (!getPositionInScreen()
          .equals(other.getPositionInScreen())) {
        return false;
      }
    }
    // A message with force 0F and one with no pressure differ here, even though getForce returns
    // 0F for both.
    if (!getPressureCase().equals(other.getPressureCase())) {
      return false;
    }
    switch (pressureCase_) {
      case 8:
        if (Float.floatToIntBits(getForce())
            != Float.floatToIntBits(
                other.getForce())) {
          return false;
        }
        break;
      case 9:
        if (!getIsForceEmpty()
            .equals(other.getIsForceEmpty())) {
          return false;
        }
        break;
      case 0:
      default:
    }
    // Unknown fields count too, so messages parsed from inputs with different unrecognized fields
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the descriptor and each field using the multipliers 19, 37, 53 and 29, mixing in
    // field numbers as well as values. The position and the oneof are mixed in only when present,
    // matching equals. The result is cached in memoizedHashCode, so a hash that happens to be 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    hash = (37 * hash) + RADIUS_X_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getRadiusX());
    hash = (37 * hash) + RADIUS_Y_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getRadiusY());
    hash = (37 * hash) + ROTATION_ANGLE_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getRotationAngle());
    if (hasPositionInScreen()) {
      hash = (37 * hash) + POSITION_IN_SCREEN_FIELD_NUMBER;
      hash = (53 * hash) + getPositionInScreen().hashCode();
    }
    switch (pressureCase_) {
      case 8:
        hash = (37 * hash) + FORCE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
            getForce());
        break;
      case 9:
        hash = (37 * hash) + IS_FORCE_EMPTY_FIELD_NUMBER;
        hash = (53 * hash) + getIsForceEmpty().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TouchPoint parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload goes through PARSER; the byte-based ones throw
    // InvalidProtocolBufferException for malformed data, while the stream-based ones use
    // parseWithIOException so plain I/O errors surface as IOException.
    return PARSER.parseFrom(data);
  }
  public static TouchPoint parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TouchPoint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TouchPoint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TouchPoint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TouchPoint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TouchPoint parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TouchPoint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TouchPoint parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read in turn from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TouchPoint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TouchPoint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TouchPoint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TouchPoint prototype) {
    // Copies the prototype's non-default fields into a fresh Builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips mergeFrom because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder tied to a parent builder, so changes here are reported to the enclosing message's
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code teamdev.browsercore.ui.TouchPoint}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:teamdev.browsercore.ui.TouchPoint)
      TouchPointOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UiEventsProto.internal_static_teamdev_browsercore_ui_TouchPoint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UiEventsProto.internal_static_teamdev_browsercore_ui_TouchPoint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TouchPoint.class, Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.ui.event.internal.rpc.TouchPoint.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a runtime flag; the body is empty, so nested field builders are
      // still created only on demand.
      if (alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default, drops both the plain Point and any nested Point
      // builder, and sets the oneof back to unset; the superclass call resets unknown fields.
      super.clear();
      id_ = 0;

      state_ = 0;

      radiusX_ = 0F;

      radiusY_ = 0F;

      rotationAngle_ = 0F;

      if (positionInScreenBuilder_ == null) {
        positionInScreen_ = null;
      } else {
        positionInScreen_ = null;
        positionInScreenBuilder_ = null;
      }
      pressureCase_ = 0;
      pressure_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return UiEventsProto.internal_static_teamdev_browsercore_ui_TouchPoint_descriptor;
    }

    @Override
    public TouchPoint getDefaultInstanceForType() {
      return TouchPoint.getDefaultInstance();
    }

    @Override
    public TouchPoint build() {
      // isInitialized on the result is always true for this type, so build does not throw here.
      TouchPoint result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TouchPoint buildPartial() {
      // Copies each field into a new message. The position comes from the nested builder when one
      // exists, otherwise from the plain field, and is_force_empty follows the same split. The
      // builder keeps its values, so it can be changed and built again.
      TouchPoint result = new TouchPoint(this);
      result.id_ = id_;
      result.state_ = state_;
      result.radiusX_ = radiusX_;
      result.radiusY_ = radiusY_;
      result.rotationAngle_ = rotationAngle_;
      if (positionInScreenBuilder_ == null) {
        result.positionInScreen_ = positionInScreen_;
      } else {
        result.positionInScreen_ = positionInScreenBuilder_.build();
      }
      if (pressureCase_ == 8) {
        // A force value is an immutable boxed Float, so the reference is shared directly.
        result.pressure_ = pressure_;
      }
      if (pressureCase_ == 9) {
        if (isForceEmptyBuilder_ == null) {
          result.pressure_ = pressure_;
        } else {
          result.pressure_ = isForceEmptyBuilder_.build();
        }
      }
      result.pressureCase_ = pressureCase_;
      // Marks this builder clean, so the next change through it notifies its parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // This and the reflective overrides below only narrow the return type to Builder.
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Takes the typed path for another TouchPoint and falls back to reflective merging for other
      // message types.
      if (other instanceof TouchPoint) {
        return mergeFrom((TouchPoint)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TouchPoint other) {
      // Merging the default instance returns at once. Otherwise a scalar in other overwrites this
      // one only when it differs from its default, so a 0 id or 0F radius in other never clears a
      // value set here; the position is merged field by field.
      if (other == TouchPoint.getDefaultInstance()) return this;
      if (other.getId() != 0) {
        setId(other.getId());
      }
      if (other.state_ != 0) {
        // Copies the raw number, so unknown state values are copied too.
        setStateValue(other.getStateValue());
      }
      if (other.getRadiusX() != 0F) {
        setRadiusX(other.getRadiusX());
      }
      if (other.getRadiusY() != 0F) {
        setRadiusY(other.getRadiusY());
      }
      if (other.getRotationAngle() != 0F) {
        setRotationAngle(other.getRotationAngle());
      }
      if (other.hasPositionInScreen()) {
        mergePositionInScreen(other.getPositionInScreen());
      }
      // A set oneof case in other replaces this one's; PRESSURE_NOT_SET leaves the current oneof
      // as it is.
      switch (other.getPressureCase()) {
        case FORCE: {
          setForce(other.getForce());
          break;
        }
        case IS_FORCE_EMPTY: {
          mergeIsForceEmpty(other.getIsForceEmpty());
          break;
        }
        case PRESSURE_NOT_SET: {
          break;
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a Builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a separate message and merges it in. On a parse error the partly read message
      // is still merged in the finally block before the exception is rethrown, so the builder
      // keeps the fields read before the failure.
      TouchPoint parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TouchPoint) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The Builder's own copy of the oneof, numbered as in the message; each oneof setter below
     * writes the case number along with the value.
     */
    private int pressureCase_ = 0;
    private Object pressure_;
    public PressureCase
        getPressureCase() {
      return PressureCase.forNumber(
          pressureCase_);
    }

    public Builder clearPressure() {
      // Unsets whichever pressure member is active.
      pressureCase_ = 0;
      pressure_ = null;
      onChanged();
      return this;
    }


    private int id_ ;
    /**
     * <pre>
     * A unique identifier for a touch point
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <pre>
     * A unique identifier for a touch point
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public Builder setId(int value) {
      
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A unique identifier for a touch point
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public Builder clearId() {
      
      id_ = 0;
      onChanged();
      return this;
    }

    private int state_ = 0;
    /**
     * <pre>
     * Current state of the touch point
     * </pre>
     *
     * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
     */
    public int getStateValue() {
      return state_;
    }
    /**
     * <pre>
     * Current state of the touch point
     * </pre>
     *
     * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
     */
    public Builder setStateValue(int value) {
      // Accepts any int, including numbers with no State constant; such values are kept and
      // written as they are.
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Current state of the touch point
     * </pre>
     *
     * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
     */
    public State getState() {
      State result = State.valueOf(state_);
      return result == null ? State.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Current state of the touch point
     * </pre>
     *
     * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
     */
    public Builder setState(State value) {
      // UNRECOGNIZED passes this check but then makes getNumber throw IllegalArgumentException.
      if (value == null) {
        throw new NullPointerException();
      }
      
      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Current state of the touch point
     * </pre>
     *
     * <code>.teamdev.browsercore.ui.TouchPoint.State state = 2;</code>
     */
    public Builder clearState() {
      
      state_ = 0;
      onChanged();
      return this;
    }

    private float radiusX_ ;
    /**
     * <code>float radius_x = 3;</code>
     */
    public float getRadiusX() {
      return radiusX_;
    }
    /**
     * <code>float radius_x = 3;</code>
     */
    public Builder setRadiusX(float value) {
      
      radiusX_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float radius_x = 3;</code>
     */
    public Builder clearRadiusX() {
      
      radiusX_ = 0F;
      onChanged();
      return this;
    }

    private float radiusY_ ;
    /**
     * <code>float radius_y = 4;</code>
     */
    public float getRadiusY() {
      return radiusY_;
    }
    /**
     * <code>float radius_y = 4;</code>
     */
    public Builder setRadiusY(float value) {
      
      radiusY_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float radius_y = 4;</code>
     */
    public Builder clearRadiusY() {
      
      radiusY_ = 0F;
      onChanged();
      return this;
    }

    private float rotationAngle_ ;
    /**
     * <code>float rotation_angle = 5;</code>
     */
    public float getRotationAngle() {
      return rotationAngle_;
    }
    /**
     * <code>float rotation_angle = 5;</code>
     */
    public Builder setRotationAngle(float value) {
      
      rotationAngle_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float rotation_angle = 5;</code>
     */
    public Builder clearRotationAngle() {
      
      rotationAngle_ = 0F;
      onChanged();
      return this;
    }

    /**
     * One representation is active at a time: positionInScreen_ until a nested builder is
     * requested, then positionInScreenBuilder_, after which positionInScreen_ stays null.
     */
    private Point positionInScreen_;
    private SingleFieldBuilderV3<
        Point, Point.Builder, PointOrBuilder> positionInScreenBuilder_;
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public boolean hasPositionInScreen() {
      // Either representation counts as present, so once a nested builder exists the field reports
      // present even if nothing was set on it.
      return positionInScreenBuilder_ != null || positionInScreen_ != null;
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Point getPositionInScreen() {
      if (positionInScreenBuilder_ == null) {
        return positionInScreen_ == null ? Point.getDefaultInstance() : positionInScreen_;
      } else {
        return positionInScreenBuilder_.getMessage();
      }
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Builder setPositionInScreen(Point value) {
      // With a nested builder active the value goes into it; otherwise a null value is rejected.
      if (positionInScreenBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        positionInScreen_ = value;
        onChanged();
      } else {
        positionInScreenBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Builder setPositionInScreen(
        Point.Builder builderForValue) {
      if (positionInScreenBuilder_ == null) {
        positionInScreen_ = builderForValue.build();
        onChanged();
      } else {
        positionInScreenBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Builder mergePositionInScreen(Point value) {
      // When a Point is already held, value's non-default fields are merged over it; otherwise
      // value is stored as it is.
      if (positionInScreenBuilder_ == null) {
        if (positionInScreen_ != null) {
          positionInScreen_ =
            Point.newBuilder(positionInScreen_).mergeFrom(value).buildPartial();
        } else {
          positionInScreen_ = value;
        }
        onChanged();
      } else {
        positionInScreenBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Builder clearPositionInScreen() {
      // Dropping the nested builder returns to the plain-field representation with no position.
      if (positionInScreenBuilder_ == null) {
        positionInScreen_ = null;
        onChanged();
      } else {
        positionInScreen_ = null;
        positionInScreenBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public Point.Builder getPositionInScreenBuilder() {
      
      // Requesting the builder makes the field present, since hasPositionInScreen then sees a
      // non-null nested builder; edits made through it show up in later buildPartial calls.
      onChanged();
      return getPositionInScreenFieldBuilder().getBuilder();
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    public PointOrBuilder getPositionInScreenOrBuilder() {
      if (positionInScreenBuilder_ != null) {
        return positionInScreenBuilder_.getMessageOrBuilder();
      } else {
        return positionInScreen_ == null ?
            Point.getDefaultInstance() : positionInScreen_;
      }
    }
    /**
     * <code>.teamdev.browsercore.ui.Point position_in_screen = 7;</code>
     */
    private SingleFieldBuilderV3<
        Point, Point.Builder, PointOrBuilder>
        getPositionInScreenFieldBuilder() {
      // Created on first request and seeded with the current value or the default Point; the plain
      // field is nulled so the nested builder is the only source from then on.
      if (positionInScreenBuilder_ == null) {
        positionInScreenBuilder_ = new SingleFieldBuilderV3<
            Point, Point.Builder, PointOrBuilder>(
                getPositionInScreen(),
                getParentForChildren(),
                isClean());
        positionInScreen_ = null;
      }
      return positionInScreenBuilder_;
    }

    /**
     * <code>float force = 8;</code>
     */
    public float getForce() {
      // Unboxes the stored Float; any other case reads as 0F.
      if (pressureCase_ == 8) {
        return (Float) pressure_;
      }
      return 0F;
    }
    /**
     * <code>float force = 8;</code>
     */
    public Builder setForce(float value) {
      // Switches the oneof to force and replaces whatever pressure_ held before.
      pressureCase_ = 8;
      pressure_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float force = 8;</code>
     */
    public Builder clearForce() {
      // Does nothing unless force is the active case, so it cannot clear is_force_empty.
      if (pressureCase_ == 8) {
        pressureCase_ = 0;
        pressure_ = null;
        onChanged();
      }
      return this;
    }

    private SingleFieldBuilderV3<
        Empty, Empty.Builder, EmptyOrBuilder> isForceEmptyBuilder_;
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public boolean hasIsForceEmpty() {
      return pressureCase_ == 9;
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Empty getIsForceEmpty() {
      // Both branches return the default Empty unless case 9 is active, so a nested builder left
      // from an earlier selection is ignored once the case changes.
      if (isForceEmptyBuilder_ == null) {
        if (pressureCase_ == 9) {
          return (Empty) pressure_;
        }
        return Empty.getDefaultInstance();
      } else {
        if (pressureCase_ == 9) {
          return isForceEmptyBuilder_.getMessage();
        }
        return Empty.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Builder setIsForceEmpty(Empty value) {
      // Stores the value and then switches the oneof to case 9, replacing a force value.
      if (isForceEmptyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pressure_ = value;
        onChanged();
      } else {
        isForceEmptyBuilder_.setMessage(value);
      }
      pressureCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Builder setIsForceEmpty(
        Empty.Builder builderForValue) {
      if (isForceEmptyBuilder_ == null) {
        pressure_ = builderForValue.build();
        onChanged();
      } else {
        isForceEmptyBuilder_.setMessage(builderForValue.build());
      }
      pressureCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Builder mergeIsForceEmpty(Empty value) {
      // Without a nested builder, an Empty already held in case 9 is merged with value, and in any
      // other situation value is stored directly; either way the oneof ends in case 9.
      if (isForceEmptyBuilder_ == null) {
        if (pressureCase_ == 9 &&
            pressure_ != Empty.getDefaultInstance()) {
          pressure_ = Empty.newBuilder((Empty) pressure_)
              .mergeFrom(value).buildPartial();
        } else {
          pressure_ = value;
        }
        onChanged();
      } else {
        if (pressureCase_ == 9) {
          isForceEmptyBuilder_.mergeFrom(value);
        }
        isForceEmptyBuilder_.setMessage(value);
      }
      pressureCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Builder clearIsForceEmpty() {
      // Clears only an active case 9; when a nested builder exists, that builder is cleared as
      // well, whatever the case.
      if (isForceEmptyBuilder_ == null) {
        if (pressureCase_ == 9) {
          pressureCase_ = 0;
          pressure_ = null;
          onChanged();
        }
      } else {
        if (pressureCase_ == 9) {
          pressureCase_ = 0;
          pressure_ = null;
        }
        isForceEmptyBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public Empty.Builder getIsForceEmptyBuilder() {
      // Selects case 9 as a side effect, even when force was set before.
      return getIsForceEmptyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    public EmptyOrBuilder getIsForceEmptyOrBuilder() {
      // The nested builder is consulted only while case 9 is active.
      if ((pressureCase_ == 9) && (isForceEmptyBuilder_ != null)) {
        return isForceEmptyBuilder_.getMessageOrBuilder();
      } else {
        if (pressureCase_ == 9) {
          return (Empty) pressure_;
        }
        return Empty.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * If specified, indicates that the input force is unsupported or has an unknown input range.
     * </pre>
     *
     * <code>.google.protobuf.Empty is_force_empty = 9;</code>
     */
    private SingleFieldBuilderV3<
        Empty, Empty.Builder, EmptyOrBuilder>
        getIsForceEmptyFieldBuilder() {
      // If case 9 is not active, the nested builder is seeded with the default Empty, which
      // replaces any force value; pressure_ is then nulled because the nested builder now holds
      // the value.
      if (isForceEmptyBuilder_ == null) {
        if (!(pressureCase_ == 9)) {
          pressure_ = Empty.getDefaultInstance();
        }
        isForceEmptyBuilder_ = new SingleFieldBuilderV3<
            Empty, Empty.Builder, EmptyOrBuilder>(
                (Empty) pressure_,
                getParentForChildren(),
                isClean());
        pressure_ = null;
      }
      pressureCase_ = 9;
      onChanged();;
      return isForceEmptyBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Both unknown-field overrides only pass through to the superclass.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:teamdev.browsercore.ui.TouchPoint)
  }

  // @@protoc_insertion_point(class_scope:teamdev.browsercore.ui.TouchPoint)
  private static final TouchPoint DEFAULT_INSTANCE;
  static {
    // Built with the private no-arg constructor, so every field holds its default;
    // getDefaultInstance and getDefaultInstanceForType return this shared instance.
    DEFAULT_INSTANCE = new TouchPoint();
  }

  public static TouchPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by all parse methods. parsePartialFrom runs the stream constructor,
   * and the AbstractParser base supplies the byte-array, ByteString, ByteBuffer and stream entry
   * points on top of it.
   */
  private static final Parser<TouchPoint>
      PARSER = new AbstractParser<TouchPoint>() {
    @Override
    public TouchPoint parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TouchPoint(input, extensionRegistry);
    }
  };

  public static Parser<TouchPoint> parser() {
    // Exposes the shared parser for callers such as readMessage, which this class uses the same
    // way with Point.parser and Empty.parser.
    return PARSER;
  }

  @Override
  public Parser<TouchPoint> getParserForType() {
    return PARSER;
  }

  @Override
  public TouchPoint getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
