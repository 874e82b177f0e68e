/*
 * Returns getServices from the held message reference, called fresh on each invocation rather than
 * stored at construction.
 */
package app.dispatch;

public final class SystemServicesProvider extends LambdaBase implements ZeroArgFunction {
    public final MessageRef systemServices;

    public SystemServicesProvider(MessageRef messageRef) {
        super(0);
        this.systemServices = messageRef;
    }

    @Override
    public final Object invoke() {
        return this.systemServices.getServices();
    }
}
