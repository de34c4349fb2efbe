/*
 * Converts values between Java and the browser core's JavaScript value messages for one frame. An
 * outgoing value becomes a JsValue with one field set, chosen by the value's type. An incoming
 * value becomes a Boolean, Number or String, or a JsObjectImpl or JsFunctionImpl that shares this
 * context's connection and points back at it. Two contexts are equal when their frames are,
 * whatever their connections.
 */
package com.teamdev.jxbrowser.frame.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.js.JsFunction;
import com.teamdev.jxbrowser.js.JsObject;
import com.teamdev.jxbrowser.js.internal.JsFunctionImpl;
import com.teamdev.jxbrowser.js.internal.JsObjectImpl;
import com.teamdev.jxbrowser.js.internal.rpc.JsValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The JavaScript context of a frame: converts Java values to JavaScript values and back.
 *
 * <p>Supported Java values are {@code String}, {@code Boolean}, numbers,
 * {@link JsObject} and {@link JsFunction}. A JavaScript number comes back as an {@code Integer}
 * when it is a whole number in the range of {@code int}, as a {@code Double} otherwise.
 */
public final class JsContext {

    /**
     * Passed to every object and function wrapper this context creates, so those wrappers can make
     * their own calls.
     */
    private final Connection connection;
    private final FrameImpl frame;

    public JsContext(Connection connection, FrameImpl frame) {
        Preconditions.checkNotNull(connection);
        Preconditions.checkNotNull(frame);
        this.connection = connection;
        this.frame = frame;
    }

    /**
     * Returns the frame of this context.
     */
    public FrameImpl frame() {
        return frame;
    }

    /**
     * Converts the given Java value to a JavaScript value.
     *
     * @throws NullPointerException     if the value is {@code null}
     * @throws IllegalArgumentException if the value has an unsupported type
     */
    public JsValue toValue(Object value) {
        Preconditions.checkNotNull(value);
        JsValue.Builder builder = JsValue.newBuilder();
        if (value instanceof String) {
            builder.setStringValue((String) value);
        } else if (value instanceof Boolean) {
            builder.setBoolValue((Boolean) value);
        } else if (value instanceof Number) {
            // Every number is sent as a double, so a long above 2^53 in magnitude is rounded; for
            // example 9007199254740993L is sent as 9007199254740992.
            builder.setNumberValue(((Number) value).doubleValue());
        } else if (value instanceof JsFunctionImpl) {
            // Checked before JsObjectImpl, so a value that is both becomes a function value.
            builder.setFunctionValue(((JsFunctionImpl) value).id());
        } else if (value instanceof JsObjectImpl) {
            builder.setObjectValue(((JsObjectImpl) value).id());
        } else {
            // Arrays, collections and any other Java types are refused here.
            throw new IllegalArgumentException(
                    "Unsupported type of a JavaScript value: " + value.getClass().getName());
        }
        return builder.build();
    }

    /**
     * Converts the given Java values to JavaScript values.
     *
     * @throws NullPointerException     if a value is {@code null}
     * @throws IllegalArgumentException if a value has an unsupported type
     */
    public List<JsValue> toValues(Object... values) {
        Preconditions.checkNotNull(values);
        List<JsValue> result = new ArrayList<>(values.length);
        for (Object value : values) {
            // Stops at the first null or unsupported value, and no partial list is returned.
            result.add(toValue(value));
        }
        return result;
    }

    /**
     * Converts the given JavaScript value to a Java value: {@code null} for {@code null} and
     * {@code undefined}.
     */
    @SuppressWarnings("unchecked")
    public <T> T toObject(JsValue value) {
        Preconditions.checkNotNull(value);
        switch (value.getValueCase()) {
            case BOOL_VALUE:
                // Boolean.valueOf returns the shared TRUE or FALSE instance.
                return (T) Boolean.valueOf(value.getBoolValue());
            case NUMBER_VALUE:
                return (T) toNumber(value.getNumberValue());
            case STRING_VALUE:
                return (T) value.getStringValue();
            case OBJECT_VALUE:
                // A new wrapper is made each time, so the same JavaScript object returned twice
                // gives two distinct Java objects.
                return (T) new JsObjectImpl(connection, this, value.getObjectValue());
            case FUNCTION_VALUE:
                return (T) new JsFunctionImpl(connection, this, value.getFunctionValue());
            default:
                // A value with no field set also comes back as null.
                return null;
        }
    }

    private static Number toNumber(double number) {
        // The cast truncates toward zero and clamps to the int range, and NaN becomes 0.
        int whole = (int) number;
        // -0.0 has only the sign bit set, so its raw bits equal Long.MIN_VALUE; this check is
        // needed because 0 == -0.0 is true, and -0.0 has to stay a Double.
        boolean negativeZero = Double.doubleToRawLongBits(number) == Long.MIN_VALUE;
        // Some traces: 3.0 gives Integer 3. 3.5 truncates to 3, which is unequal, so it gives
        // Double 3.5. 1e10 clamps to 2147483647, which is unequal, so it gives a Double. NaN gives
        // 0, and 0 == NaN is false, so it gives Double NaN.
        return whole == number && !negativeZero ? (Number) whole : (Number) number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof JsContext && frame.equals(((JsContext) o).frame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(frame);
    }
}
