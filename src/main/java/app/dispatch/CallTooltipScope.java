package app.dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The tooltips' coroutines run on the main thread. */
public class CallTooltipScope extends VoiceScope {
    public CallTooltipScope() {
        super(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }
}
