package app.dispatch;

import com.lanvedor.util.ReflectUtils;

import java.lang.reflect.Method;

/** Single-method reflection on top of ReflectUtils' cached lookups. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    // The class's own method of that name without parameters; IllegalStateException when absent.
    public static Method getDeclaredMethod(Class cls, String name) {
        return ReflectUtils.findMethodOrThrow(cls, name, new Class[0], false);
    }

    public static Object invokeMethod(Object target, Method method) throws ReflectiveOperationException {
        return method.invoke(target);
    }
}
