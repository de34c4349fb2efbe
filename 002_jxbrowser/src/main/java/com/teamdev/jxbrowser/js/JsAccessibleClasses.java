/*
 * Keeps a process-wide allow list of classes whose methods JavaScript may call. Every public
 * method is synchronized on the class, and the private helpers run only inside them, so the shared
 * set is read and changed under one lock. Adding checks each class in argument order and rejects
 * null, interfaces, annotations, enums and non-public classes with an exception. Classes accepted
 * earlier in the same call stay added.
 */
package com.teamdev.jxbrowser.js;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Controls the access to the methods of corresponding classes from JavaScript.
 * Currently allows adding only classes.
 */
public final class JsAccessibleClasses {

    /**
     * Membership uses Class equality, so same-named classes from different class loaders are
     * separate entries.
     */
    private static final Set<Class<?>> accessibleClasses = new HashSet<>();

    /**
     * Allows JavaScript to call methods of public classes.
     */
    public static synchronized void add(Class<?>... publicClasses) {
        for (Class<?> publicClass : publicClasses) {
            add(publicClass);
        }
    }

    private static void add(Class<?> publicClass) {
        Preconditions.checkNotNull(publicClass);
        checkType(publicClass);
        checkPublicity(publicClass);
        accessibleClasses.add(publicClass);
    }

    /**
     * Removes an access to the corresponding classes from JavaScript.
     */
    public static synchronized void remove(Class<?>... publicClasses) {
        for (Class<?> publicClass : publicClasses) {
            remove(publicClass);
        }
    }

    /**
     * Removing a class that was never added does nothing; the nested contains call takes the same
     * monitor again, which Java allows for the thread already holding it.
     */
    private static void remove(Class<?> publicClass) {
        Preconditions.checkNotNull(publicClass);
        if (contains(publicClass)) {
            accessibleClasses.remove(publicClass);
        }
    }

    /**
     * The method reports whether an access is allowed to the corresponding class methods
     * from JavaScript code.
     */
    public static synchronized boolean contains(Class<?> publicClass) {
        Preconditions.checkNotNull(publicClass);
        return accessibleClasses.contains(publicClass);
    }

    private JsAccessibleClasses() {
    }

    /**
     * Annotations are tested first because Class.isInterface is also true for them.
     */
    private static void checkType(Class<?> aClass) {
        if (aClass.isInterface()) {
            if (aClass.isAnnotation()) {
                throw notClass("%s is an annotation. %s", aClass);
            } else {
                throw notClass("%s is an interface. %s", aClass);
            }
        }
        if (aClass.isEnum()) {
            throw notClass("%s is an enum. %s", aClass);
        }
    }

    /**
     * The format takes two values: for an interface a.b.Foo the message reads "a.b.Foo is an
     * interface. Access can be opened only for classes (not interfaces, enums or annotations)."
     */
    private static NotClassException notClass(String fmt, Class<?> clazz) {
        String warningMessage = "Access can be opened only for classes " +
                "(not interfaces, enums or annotations).";
        String msg = String.format(fmt, clazz.getCanonicalName(), warningMessage);
        return new NotClassException(msg);
    }

    private static void checkPublicity(Class<?> publicClass) {
        if (!Modifier.isPublic(publicClass.getModifiers())) {
            String msg = String.format("%s is not public. " +
                            "Access can be opened only for methods of public classes.",
                    publicClass.getCanonicalName());
            throw new ClassNotPublicException(msg);
        }
    }
}
