package app.dispatch;

/** Told when the user has gone through an onboarding sheet. */
public interface OnboardingListener extends SuccessCallback {
}
