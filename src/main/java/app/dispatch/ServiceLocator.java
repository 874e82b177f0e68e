/*
 * Maps service classes to single instances made at construction; getService looks one up by the
 * jClass of a ClassReference and returns null for an unregistered class.
 */
package app.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message platform's services, found by their class. */
public class ServiceLocator {
    /**
     * A ConcurrentHashMap, so lookups from several threads need no lock.
     */
    private final Map<Class, Object> services = new ConcurrentHashMap<>();

    public ServiceLocator() {
        services.put(PlatformBoolService.class, new PlatformBoolService());
        services.put(PlatformFeatureService.class, new PlatformFeatureService());
    }

    public Object getService(ClassReference key) {
        return services.get(key.jClass);
    }
}
