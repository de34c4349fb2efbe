/*
 * Resolves a class by name and returns its public constructor for the given parameter types. The
 * lookup's checked exceptions become IllegalStateException.
 */
package com.teamdev.jxbrowser.internal.reflect;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.lang.reflect.Constructor;

/**
 * Finds constructors of classes known by name only.
 */
public final class Constructors {

    /**
     * Returns the public constructor of the named class that takes the given parameter types.
     *
     * @throws IllegalStateException if there is no such class or constructor
     */
    public static Constructor<?> getConstructor(String className, Class<?>... parameterTypes) {
        Preconditions.checkNotNull(className);
        try {
            // Class.forName initializes the class. getConstructor sees public constructors only,
            // so a non-public constructor counts as missing.
            return Class.forName(className).getConstructor(parameterTypes);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // The original exception is kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    private Constructors() {
    }
}
