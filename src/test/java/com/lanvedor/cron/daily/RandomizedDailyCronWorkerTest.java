/*
 * Checks that starting the app enqueues one daily cron work and that running that worker trims the
 * media cache. The worker is built the way WorkManager's runner builds it, from the enqueued
 * work's id and tags through the default worker factory. Executors that run tasks inline let
 * startWork complete on the test thread. The test then inspects the files, the cache's tracked
 * size and its journal.
 */
package com.lanvedor.cron.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.dispatch.TrimTask;

import com.lanvedor.App;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RandomizedDailyCronWorkerTest {

    static File cacheFile(App app, String name, long length, long modified) throws Exception {
        // Files go into the cache's media directory, which the daily run trims. mkdirs creates it
        // in a fresh cache dir.
        File file = new File(app.getCacheDir(), "media/" + name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its exact size without writing data, and that size is what
            // the cache counts.
            out.setLength(length);
        }
        // The modification time decides eviction order: the file with the smaller time is evicted
        // first.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void appEnqueuesTheDailyCronWhichTrimsTheMediaCache() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The lookup returns every WorkInfo under the unique name. Exactly one entry shows that
        // the app enqueued the work once.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(App.DAILY_CRON).get();
        assertEquals(1, infos.size());
        WorkInfo info = infos.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertTrue(info.getTags().contains(RandomizedDailyCronWorker.class.getName()));

        // 60 MB in the 50 MB cache: the daily run evicts the eldest file only, then rewrites the
        // journal, which has more stale lines than entries.
        File old = cacheFile(app, "old", 30L << 20, 1_000_000L);
        // 30L << 20 is 30 MiB, which is 31457280 bytes, the number written in the journal line
        // below.
        File recent = cacheFile(app, "recent", 30L << 20, 2_000_000L);

        // WorkManager's own factory builds the worker for the enqueued work, as its runner does.
        WorkerParameters parameters = new WorkerParameters(info.getId(), Data.EMPTY, info.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, RandomizedDailyCronWorker.class.getName(), parameters);
        // startWork runs inline, so its future is already complete when get() is called.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        assertFalse(old.exists());
        assertTrue(recent.exists());
        TrimTask cache = (TrimTask) app.appComponent.mediaCache.get();
        // Only the recent file remains, so the tracked size is its 30 MiB.
        assertEquals(30L << 20, cache.size);
        // The rewritten journal holds exactly one CLEAN line, for the surviving file.
        assertEquals("CLEAN recent 31457280\n", new String(Files.readAllBytes(new File(recent.getParentFile(), "journal").toPath())));
    }
}
