/*
 * Checks ReflectUtils lookups of a private field and methods declared in Base and reached through
 * the empty subclass Child. A lookup finds a member only when asked to search superclasses, and
 * the method cache returns the same object on repeated calls. The OrThrow and NonNull variants
 * throw IllegalStateException for a missing member or a null result.
 */
package com.lanvedor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ReflectUtilsTest {
    static class Base {
        private int secret = 4;

        private String hello(String name) {
            return "hello " + name;
        }

        private Object nothing() {
            return null;
        }
    }

    static class Child extends Base {
    }

    @Test
    public void lookupsSearchSuperclassesWhenAskedAndAreCached() throws Exception {
        Child child = new Child();
        // With the superclass flag false, secret is not found because Child declares no fields of
        // its own; with the flag true the search reaches Base.
        assertNull(ReflectUtils.findField(Child.class, "secret", null, false));
        assertNotNull(ReflectUtils.findField(Child.class, "secret", int.class, true));
        assertEquals(4, ReflectUtils.getFieldValueByNameDefault(child, "secret", false, 2, null));
        assertEquals("hello x", ReflectUtils.invokeMethodDefault(child, "hello", new Object[]{"x"}, false, 4, null));
        assertNull(ReflectUtils.findMethod(Child.class, "hello", new Class[]{String.class}, false));
        assertSame(ReflectUtils.getCachedMethods(Base.class), ReflectUtils.getCachedMethods(Base.class));
        assertNotNull(ReflectUtils.newInstance(Base.class));

        assertThrows(IllegalStateException.class, () -> ReflectUtils.findMethodOrThrow(Base.class, "absent", new Class[0], true));
        // nothing returns null, which invokeNonNull turns into an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ReflectUtils.invokeNonNull(new Base(), "nothing", new Object[0], false));
        // The message appended the builder to itself and never named the class.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> ReflectUtils.getFieldOrThrow(Child.class, "nope", null, false));
        assertEquals("nope" + Child.class.getName(), missing.getMessage());
    }
}
