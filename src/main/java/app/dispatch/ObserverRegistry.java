/*
 * Keeps a set of observer functions and calls each one with the subject on notifyChanged.
 */
package app.dispatch;

import java.util.concurrent.CopyOnWriteArraySet;

/** Observers that are told of a change with its subject. */
public class ObserverRegistry {
    /**
     * Copy-on-write, so each notification walks a snapshot and an observer may unregister during
     * it; the same function registered twice is kept once.
     */
    public final CopyOnWriteArraySet<UnaryFunction> observers = new CopyOnWriteArraySet<>();

    public void register(UnaryFunction observer) {
        observers.add(observer);
    }

    public void unregister(UnaryFunction observer) {
        observers.remove(observer);
    }

    public void notifyChanged(Object subject) {
        for (UnaryFunction observer : observers) {
            observer.invoke(subject);
        }
    }
}
