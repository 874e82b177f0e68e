/*
 * Looks up methods, constructors and fields by name and type through reflection, then calls,
 * constructs or reads them. Each lookup scans a per-class array held in a KeyedLockCache, tests
 * the entries in order with a matcher that leaves type checks to ParamMatcher, and makes the first
 * hit accessible. The find methods return null on a miss. The OrThrow variants turn a miss into an
 * IllegalStateException with a readable message, and the invoke, instance and field-value methods
 * are built on those variants. ClassRef marker arguments are turned into null just before the real
 * call.
 */
package com.lanvedor.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class ReflectUtils {

    /**
     * Runs the same search as findMethod, but a miss becomes an IllegalStateException. Its message
     * names the class, the searchSuper flag, the method name and every requested parameter type
     * with its index. The parameter array is copied before the search starts.
     */
    public static final Method findMethodOrThrow(final Class<?> clazz, final String methodName, final Class<?>[] paramTypes, final boolean searchSuper) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        Method method = findMethod(clazz, methodName, Arrays.copyOf(paramTypes, paramTypes.length), searchSuper);
        if (method == null) {
            StringBuilder append = new StringBuilder().append(XorText.xorToText(new byte[]{}, new byte[]{})).append(clazz.getName()).append(XorText.xorToText(new byte[]{}, new byte[]{})).append(searchSuper).append("\n");
            append.append(XorText.xorToText(new byte[]{}, new byte[]{})).append(methodName).append(XorText.xorToText(new byte[]{}, new byte[]{}));
            append.append(XorText.xorToText(new byte[]{}, new byte[]{}));
            // An empty parameter list gets its own fixed text rather than an empty listing.
            if (paramTypes.length == 0) {
                append.append(XorText.xorToText(new byte[]{}, new byte[]{}));
            } else {
                int idx = 0;
                for (final Class<?> entry : paramTypes) {
                    StringBuilder line = new StringBuilder().append(XorText.xorToText(new byte[]{}, new byte[]{})).append(idx++).append(XorText.xorToText(new byte[]{}, new byte[]{}));
                    // A null entry in paramTypes has no class name, so fixed placeholder text is
                    // printed in its place; otherwise getName gives a name such as
                    // java.lang.String.
                    String name = entry == null ? null : entry.getName();
                    if (name == null) {
                        name = XorText.xorToText(new byte[]{}, new byte[]{});
                    } else {
                        Names.intern(name);
                    }
                    append.append(line.append(name).toString());
                }
            }
            String message = append.toString();
            XorText.xorToText(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
        }
        return method;
    }


    /**
     * Finds a method named methodName whose declared parameter types fit paramTypes. When
     * superClasses is true, the search moves up the superclass chain after a class has no hit;
     * otherwise only clazz itself is checked.
     */
    public static final Method findMethod(final Class<?> clazz, final String methodName, final Class<?>[] paramTypes, boolean superClasses) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        // The matcher closes over methodName and paramTypes. It rejects on name first, so the
        // parameter comparison runs only for candidates with the same name.
        final class MethodMatcher extends FunctionBase implements Mapper<Method, Boolean> {
            MethodMatcher() {
                super(1);
            }

            @Override
            public final Boolean apply(Method input) {
                XorText.xorToText(new byte[]{}, new byte[]{});
                if (!Names.equal(methodName, input.getName())) {
                    return false;
                }
                Class<?>[] parameterTypes = input.getParameterTypes();
                XorText.xorToText(new byte[]{}, new byte[]{});
                // Overloads are told apart only here. When several overloads pass, the one
                // earliest in the cached array wins, and getDeclaredMethods gives no defined
                // order.
                return ParamMatcher.paramsMatch(paramTypes, parameterTypes, true);
            }
        }

        return findMethodMatching(clazz, superClasses, new MethodMatcher());
    }


    /**
     * Looks only among the constructors declared by clazz, since constructors are not inherited,
     * and returns null when none accepts paramTypes.
     */
    public static final Constructor<?> findConstructor(final Class<?> clazz, final Class<?>... paramTypes) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        final class ConstructorMatcher extends FunctionBase implements Mapper<Constructor<?>, Boolean> {
            ConstructorMatcher() {
                super(1);
            }

            @Override
            public final Boolean apply(Constructor<?> input) {
                XorText.xorToText(new byte[]{}, new byte[]{});
                Class<?>[] parameterTypes = input.getParameterTypes();
                XorText.xorToText(new byte[]{}, new byte[]{});
                return ParamMatcher.paramsMatch(paramTypes, parameterTypes, true);
            }
        }

        return findConstructorMatching(clazz, new ConstructorMatcher());
    }

    /**
     * Returns a new array of the same length. Nulls stay null, ClassRef markers become null, and
     * every other argument is kept as the same object; for example {"a", marker, 3} becomes {"a",
     * null, 3}.
     */
    private static final Object[] sanitizeArguments(final Object... args) {
        int len = args.length;
        final Object[] sanitized = new Object[len];
        int idx = 0;
        while (idx < len) {
            Object arg = args[idx];
            sanitized[idx++] = arg == null ? null : toNullIfMarker(arg);
        }
        return sanitized;
    }


    /**
     * Wraps findField. On a miss, the message includes the name and the type only when they were
     * given, followed by the class name.
     */
    public static final Field getFieldOrThrow(final Class<?> clazz, final String name, final Class<?> type, final boolean superCls) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        final Field field = findField(clazz, name, type, superCls);
        if (field != null) {
            return field;
        }
        StringBuilder sb = new StringBuilder().append(XorText.xorToText(new byte[]{}, new byte[]{}));
        if (name != null) {
            sb.append(XorText.xorToText(new byte[]{}, new byte[]{}) + name + XorText.xorToText(new byte[]{}, new byte[]{}));
        }
        if (type != null) {
            sb.append(XorText.xorToText(new byte[]{}, new byte[]{}) + type + XorText.xorToText(new byte[]{}, new byte[]{}));
        }
        String message = sb.append(XorText.xorToText(new byte[]{}, new byte[]{}) + clazz.getName()).toString();
        XorText.xorToText(new byte[]{}, new byte[]{});
        throw new IllegalStateException(message);
    }


    /**
     * Works like findMethodOrThrow for constructors: it copies paramTypes, delegates to
     * findConstructor and, on a miss, reports the class name and each requested parameter type by
     * index.
     */
    public static final Constructor<?> getConstructorOrThrow(final Class<?> clazz, final Class<?>... paramTypes) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        final Constructor<?> constructor = findConstructor(clazz, Arrays.copyOf(paramTypes, paramTypes.length));
        if (constructor == null) {
            StringBuilder append = new StringBuilder().append(XorText.xorToText(new byte[]{}, new byte[]{}) + clazz.getName() + "\n");
            append.append(XorText.xorToText(new byte[]{}, new byte[]{}));
            if (paramTypes.length == 0) {
                append.append(XorText.xorToText(new byte[]{}, new byte[]{}));
            } else {
                int idx = 0;
                for (final Class<?> entry : paramTypes) {
                    StringBuilder line = new StringBuilder().append(XorText.xorToText(new byte[]{}, new byte[]{})).append(idx++).append(XorText.xorToText(new byte[]{}, new byte[]{}));
                    String name = entry == null ? null : entry.getName();
                    if (name == null) {
                        name = XorText.xorToText(new byte[]{}, new byte[]{});
                    } else {
                        Names.intern(name);
                    }
                    append.append(line.append(name).toString());
                }
            }
            String message = append.toString();
            XorText.xorToText(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
        }
        return constructor;
    }


    /**
     * Calls methodName on self with args, taking parameter types from ParamMatcher.classesOf. When
     * the second value of that pair is true, the arguments are copied with ClassRef markers
     * replaced by null before the call.
     */
    public static final Object invokeMethod(final Object self, final String methodName, final Object[] args, final boolean superClasses) {
        try {
            XorText.xorToText(new byte[]{}, new byte[]{});
            XorText.xorToText(new byte[]{}, new byte[]{});
            XorText.xorToText(new byte[]{}, new byte[]{});

            final Pair2<Class<?>[], Boolean> classes = ParamMatcher.classesOf(Arrays.copyOf(args, args.length));

            final Class<?>[] paramTypes = classes.getFirst();
            final boolean hasNullRef = classes.getSecond();
            // A Class argument is itself the lookup target, so invokeMethod(String.class,
            // "valueOf", ...) searches String rather than java.lang.Class.
            final Class<?> clazz = self instanceof Class ? (Class<?>) self : self.getClass();
            final Method method = findMethodOrThrow(clazz, methodName, Arrays.copyOf(paramTypes, paramTypes.length), superClasses);
            Object[] invokeArgs = args;
            if (hasNullRef) {
                invokeArgs = sanitizeArguments(Arrays.copyOf(args, args.length));
            }
            // Static methods get a null receiver. An instance method gets self, so if self was a
            // Class, the method is called on that Class object.
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : self, Arrays.copyOf(invokeArgs, invokeArgs.length));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    /**
     * Builds an instance through the first declared constructor of clazz that accepts the argument
     * types. A miss throws IllegalStateException from getConstructorOrThrow, while the declared
     * checked exceptions come from Constructor.newInstance.
     */
    public static final <T> T newInstance(final Class<T> clazz, final Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});

        final Pair2<Class<?>[], Boolean> classes = ParamMatcher.classesOf(Arrays.copyOf(args, args.length));

        final Class<?>[] paramTypes = classes.getFirst();
        final boolean hasNullRef = classes.getSecond();
        final Constructor<?> constructor = getConstructorOrThrow(clazz, Arrays.copyOf(paramTypes, paramTypes.length));
        Object[] invokeArgs = args;
        if (hasNullRef) {
            invokeArgs = sanitizeArguments(Arrays.copyOf(args, args.length));
        }
        // The cast is unchecked but holds, because the constructor was taken from clazz itself.
        return (T) constructor.newInstance(Arrays.copyOf(invokeArgs, invokeArgs.length));
    }



    /**
     * Reads a field found by getFieldOrThrow. A static field is read with a null receiver, so
     * passing a Class as self works for the static fields of that class.
     */
    public static final Object getFieldValue(final Object self, final String name, final Class<?> type, final boolean superClasses) {
        try {
            XorText.xorToText(new byte[]{}, new byte[]{});
            final Class<?> clazz = self instanceof Class ? (Class<?>) self : self.getClass();
            final Field field = getFieldOrThrow(clazz, name, type, superClasses);
            return field.get(Modifier.isStatic(field.getModifiers()) ? null : self);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }




    /**
     * Looks the field up by name alone: a null type makes findField skip the type check and take
     * the first field with that name.
     */
    public static final Object getFieldValueByName(final Object self, final String name, final boolean superClasses) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        return getFieldValue(self, name, null, superClasses);
    }


    /**
     * Needs a name, a type or both. A null name matches any field and a null type matches any
     * field type. Fields are checked in each class's declared order, and the first one that passes
     * both tests is made accessible and returned.
     */
    public static final Field findField(final Class<?> clazz, final String name, final Class<?> type, final boolean superClasses) {
        XorText.xorToText(new byte[]{}, new byte[]{});

        if (name == null && type == null) {
            // With both filters null every field would match, so the call is rejected rather than
            // returning an arbitrary field.
            throw new IllegalStateException(XorText.xorToText(new byte[]{}, new byte[]{}).toString());
        }
        Class<?> current = clazz;
        do {
            for (final Field field : getCachedFields(current)) {
                final boolean nameMatches = name == null || Names.equal(name, field.getName());
                boolean typeMatches = true;
                if (type != null) {
                    Class<?> fieldType = field.getType();
                    XorText.xorToText(new byte[]{}, new byte[]{});
                    // The wanted type is passed first and the field's declared type second.
                    typeMatches = ParamMatcher.isAssignable(type, fieldType, true);
                }
                if (!(nameMatches && typeMatches)) {
                    continue;
                }
                field.setAccessible(true);
                return field;
            }
            // After the fields of clazz, the walk moves to its superclass. When superClasses is
            // false, the loop condition stops after the first class. Reaching the top of the
            // chain, where getSuperclass is null, ends the search with null.
            current = current.getSuperclass();
            if (current == null) {
                return null;
            }
        } while (superClasses && clazz.getSuperclass() != null);
        return null;
    }



    /**
     * Bit 4 of mask forces superClasses to true. For example, mask 6 gives 6 & 4 = 4, so
     * superclasses are searched even if false was passed, while mask 2 leaves the flag as given.
     */
    public static Object invokeNonNullDefault(Object self, String methodName, Object[] args, boolean superClasses, int mask, Object handler) {
        if ((mask & 4) != 0) {
            superClasses = true;
        }
        return invokeNonNull(self, methodName, args, superClasses);
    }


    /**
     * Works like invokeMethod but treats a null result as a failure. Method.invoke returns null
     * for void methods, so calling a void method here always throws IllegalStateException.
     */
    public static final <T> T invokeNonNull(final Object self, final String methodName, final Object[] args, final boolean superClasses) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});

        Object result = invokeMethod(self, methodName, Arrays.copyOf(args, args.length), superClasses);
        if (result == null) {
            throw new IllegalStateException(XorText.xorToText(new byte[]{}, new byte[]{}).toString());
        }
        return (T) result;
    }



    // Marker arguments stand for a null value of a known type.
    private static final Object toNullIfMarker(final Object o) {
        return o instanceof ClassRef ? null : o;
    }


    /**
     * Bit 2 of mask forces a superclass search, e.g. mask 3 gives 3 & 2 = 2; mask 4 leaves
     * superClasses as given.
     */
    public static Object getFieldValueByNameDefault(Object self, String name, boolean superClasses, int mask, Object handler) {
        if ((mask & 2) != 0) {
            superClasses = true;
        }
        return getFieldValueByName(self, name, superClasses);
    }

    /**
     * Passes args straight to invokeMethod without copying them. As in invokeNonNullDefault, bit 4
     * of mask forces superClasses to true.
     */
    public static Object invokeMethodDefault(Object self, String methodName, Object[] args, boolean superClasses, int mask, Object handler) {
        if ((mask & 4) != 0) {
            superClasses = true;
        }
        return invokeMethod(self, methodName, args, superClasses);
    }




    /**
     * Returns the method array cached for clazz, loading it through MethodLoader when the cache
     * computes it.
     */
    public static final Method[] getCachedMethods(final Class<?> clazz) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        final class MethodLoader extends FunctionBase implements Provider<Method[]> {

            MethodLoader() {
                super(0);
            }

            @Override
            public final Method[] get() {

                // An interface uses getMethods, which gives its public methods including those
                // inherited from superinterfaces. A class uses getDeclaredMethods, which covers
                // every access level but only the class itself, leaving inherited methods to the
                // superclass walk in findMethodMatching.
                if (clazz.isInterface()) {
                    Method[] methods = clazz.getMethods();
                    Names.internAll(methods);
                    return methods;
                }
                Method[] methods2 = clazz.getDeclaredMethods();
                Names.internAll(methods2);
                return methods2;

            }
        }

        return methodCache.getOrCompute(clazz, new MethodLoader());
    }



    /**
     * Per-class arrays of declared fields, filled by getCachedFields.
     */
    private static final KeyedLockCache<Class<?>, Field[]> fieldCache = new KeyedLockCache<>();




    /**
     * Returns only the fields declared by clazz itself, at every access level; findField walks up
     * the superclasses to reach inherited ones.
     */
    public static final Field[] getCachedFields(final Class<?> clazz) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        final class FieldLoader extends FunctionBase implements Provider<Field[]> {

            @Override
            public final Field[] get() {

                Field[] fields = clazz.getDeclaredFields();
                XorText.xorToText(new byte[]{}, new byte[]{});
                return fields;

            }

            FieldLoader() {
                super(0);
            }
        }

        return fieldCache.getOrCompute(clazz, new FieldLoader());
    }




    /**
     * Returns the first method, in cached order, for which mapper gives true, and makes it
     * accessible. With recurse false only cls is scanned. With recurse true, each superclass is
     * scanned in turn until a match or until getSuperclass returns null, so an override in cls is
     * found before the method it overrides.
     */
    public static final Method findMethodMatching(Class<?> cls, boolean recurse, Mapper<? super Method, Boolean> mapper) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        Class<?> current = cls;
        while (true) {
            Method[] cachedMethods = getCachedMethods(current);
            int i = 0;
            int length = cachedMethods.length;
            Method method = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method it = cachedMethods[i];
                if (mapper.apply(it).booleanValue()) {
                    method = it;
                    break;
                }
                i++;
            }
            if (method != null) {
                method.setAccessible(true);
                return method;
            } else if (recurse) {
                current = current.getSuperclass();
            } else {
                return null;
            }
            if (current == null) {
                return null;
            }
        }
    }

    /**
     * Per-class method arrays, filled by getCachedMethods.
     */
    private static final KeyedLockCache<Class<?>, Method[]> methodCache = new KeyedLockCache<>();

    /**
     * Per-class arrays of declared constructors, filled by getCachedConstructors.
     */
    private static final KeyedLockCache<Class<?>, Constructor<?>[]> constructorCache = new KeyedLockCache<>();

    /**
     * Returns the constructors declared by clazz, at every access level, from the cache.
     */
    public static final Constructor<?>[] getCachedConstructors(final Class<?> clazz) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        final class ConstructorLoader extends FunctionBase implements Provider<Constructor<?>[]> {

            @Override
            public final Constructor<?>[] get() {

                Constructor<?>[] declaredConstructors = clazz.getDeclaredConstructors();
                XorText.xorToText(new byte[]{}, new byte[]{});
                return declaredConstructors;

            }

            ConstructorLoader() {
                super(0);
            }
        }

        return constructorCache.getOrCompute(clazz, new ConstructorLoader());
    }

    /**
     * Scans only the constructors of cls, in cached order. It returns the first one that mapper
     * accepts, made accessible, or null if none matches.
     */
    public static final Constructor<?> findConstructorMatching(Class<?> cls, Mapper<? super Constructor<?>, Boolean> mapper) {
        XorText.xorToText(new byte[]{}, new byte[]{});
        XorText.xorToText(new byte[]{}, new byte[]{});
        Constructor[] cachedConstructors = getCachedConstructors(cls);
        Constructor<?> constructor = null;
        int length = cachedConstructors.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Constructor<?> it = cachedConstructors[i];
            if (mapper.apply(it).booleanValue()) {
                constructor = it;
                break;
            }
            i++;
        }
        if (constructor != null) {
            constructor.setAccessible(true);
        }
        return constructor;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
