/*
 * Calls a given constructor reflectively and turns its checked failures into
 * IllegalStateException, so callers need no try blocks.
 */
package com.teamdev.jxbrowser.internal.reflect;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances of types found through reflection.
 */
public final class Types {

    /**
     * Creates an instance through the given constructor with the given arguments.
     *
     * @throws IllegalStateException if the constructor cannot be called or throws
     */
    public static Object newInstance(Constructor<?> constructor, Object... arguments) {
        Preconditions.checkNotNull(constructor);
        try {
            // An argument mismatch raises IllegalArgumentException, which is not wrapped.
            return constructor.newInstance(arguments);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // When the constructor itself throws, that exception is the cause of the
            // InvocationTargetException kept here as the cause.
            throw new IllegalStateException(e);
        }
    }

    private Types() {
    }
}
