package app.dispatch;

/**
 * A component that fragments are injected from.
 */
public interface InjectionComponent {
}
