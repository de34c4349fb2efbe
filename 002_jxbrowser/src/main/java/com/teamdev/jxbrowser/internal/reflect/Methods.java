/*
 * Finds a method by name and parameter types in a class or its superclasses and opens it for
 * reflective access. It also calls methods, turning checked reflection failures into
 * IllegalStateException.
 */
package com.teamdev.jxbrowser.internal.reflect;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Finds and calls methods that are not part of a public API, such as a UI toolkit's internals.
 */
public final class Methods {

    private Methods() {
    }

    /**
     * Returns the method of the given class or of its superclasses, made accessible.
     *
     * @throws IllegalStateException if there is no such method
     */
    public static Method getMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        Preconditions.checkNotNull(name);
        // getDeclaredMethod sees only a class's own methods, private ones included, so the loop
        // climbs the superclass chain. Interfaces are not searched, and the first match, the most
        // derived one, wins.
        for (Class<?> type = cls; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                // Needed to call private or package-private methods from outside their class.
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // Looks in the superclass.
            }
        }
        throw new IllegalStateException("No method " + name + " in " + cls);
    }

    /**
     * Calls the given method of the given object.
     *
     * @throws IllegalStateException if the method cannot be called or throws
     */
    public static Object invoke(Object target, Method method, Object[] arguments) {
        try {
            // An argument mismatch raises IllegalArgumentException, which passes through
            // unwrapped.
            return method.invoke(target, arguments);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // For InvocationTargetException, the called method's own exception sits one level
            // deeper, as the cause of the wrapped exception.
            throw new IllegalStateException(e);
        }
    }
}
