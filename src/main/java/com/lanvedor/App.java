package com.lanvedor;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.dispatch.AppComponent;
import app.dispatch.DispatchRunnable;
import app.dispatch.ExecutorProvider;

import com.lanvedor.cron.daily.RandomizedDailyCronWorker;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The Application: builds the one AppComponent when the process starts.
 */
public class App extends Application implements Configuration.Provider {
    public static final String DAILY_CRON = "randomized_daily_cron";
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
        // Start-up task: the advertising id is reported once, off the main thread.
        ((ExecutorProvider) appComponent.executorProvider.get()).submit(new DispatchRunnable(appComponent.adIdReporter.get(), 34));
        // The daily cron runs once a day, first at a random time within the next day; KEEP leaves a
        // job that is already enqueued as it is.
        PeriodicWorkRequest dailyCron = new PeriodicWorkRequest.Builder(RandomizedDailyCronWorker.class, 1, TimeUnit.DAYS)
                .setInitialDelay(new Random().nextInt(24 * 60), TimeUnit.MINUTES).build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(DAILY_CRON, ExistingPeriodicWorkPolicy.KEEP, dailyCron);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
