/*
 * Reads the fds_observer_id string from the manager's arguments each time it is invoked.
 */
package app.dispatch;

import android.os.Bundle;

import com.lanvedor.wabloks.base.FdsContentFragmentManager;

public final class FdsObserverIdReader extends LambdaBase implements ZeroArgFunction {
    public final FdsContentFragmentManager manager;

    public FdsObserverIdReader(FdsContentFragmentManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        Bundle b = this.manager.getArguments();
        // Without a default this returns null when the key is absent, and nothing here checks it.
        return b.getString("fds_observer_id");
    }
}
