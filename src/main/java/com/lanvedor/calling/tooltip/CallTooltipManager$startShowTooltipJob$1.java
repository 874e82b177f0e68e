/*
 * A coroutine body that makes a tooltip the active one. It sets the manager's tooltip state to
 * ACTIVE with the value's key, then shows the value's text in the manager's tooltip view.
 */
package com.lanvedor.calling.tooltip;

import android.widget.TextView;

import app.dispatch.CallTooltipManager;
import app.dispatch.CallTooltipState;
import app.dispatch.CallTooltipValue;
import app.dispatch.ReportState;
import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job that shows a tooltip: it becomes the active one and its text shows. */
public class CallTooltipManager$startShowTooltipJob$1 implements Function2<Object, Continuation<?>, Object> {
    public final CallTooltipManager manager;
    public final CallTooltipValue value;

    public CallTooltipManager$startShowTooltipJob$1(CallTooltipManager manager, CallTooltipValue value, Continuation<?> completion) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Continuation<?> continuation) {
        manager.tooltipState.update(new CallTooltipState(ReportState.ACTIVE, value.key));
        manager.tooltipView.setText(value.textRes);
        manager.tooltipView.setVisibility(TextView.VISIBLE);
        // Returns the Unit instance, because the function type needs an Object result and there is
        // nothing to pass back.
        return UnitResult.INSTANCE;
    }
}
