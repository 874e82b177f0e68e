/*
 * Hands out one shared factory whose createController returns a new AnimationController on each
 * call, so controllers share no state.
 */
package app.dispatch;

public class AnimationControllerFactory {
    private static final AnimationControllerFactory INSTANCE = new AnimationControllerFactory();

    public static AnimationControllerFactory getInstance() {
        return INSTANCE;
    }

    public AnimationController createController() {
        return new AnimationController();
    }
}
