/*
 * A WorkManager worker that, on each run, resolves the app component from its stored context and
 * hands control to the daily cron runner taken from that component's graph.
 */
package com.lanvedor.cron.daily;

import app.dispatch.AppComponent;
import app.dispatch.Checks;
import app.dispatch.ConfigUtils;
import app.dispatch.DailyCronRunner;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class RandomizedDailyCronWorker extends Worker {
    public final Context appContext;

    public RandomizedDailyCronWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Checks.checkNotNull(context, parameters);
        this.appContext = context;
    }

    // Runs the daily cron tasks and always reports success.
    @Override
    public Result doWork() {
        // The component is looked up afresh on every run; the next line casts the provider's
        // result to DailyCronRunner and runs it, passing true.
        AppComponent component = ConfigUtils.fromContext(appContext);
        ((DailyCronRunner) component.componentHolder.graph.dailyCronRunnerProvider.get()).run(true);
        // Because success is returned, WorkManager does not retry this work.
        return Result.success();
    }
}
