/*
 * The constructor rebuilds the index from the files on disk, oldest first. evictOne drops one
 * entry, deletes its file and logs the removal. Callers check shouldTrim before calling trim,
 * which rewrites the journal from the index. Both paths write through the one shared writer, and
 * trim replaces it.
 */
package app.dispatch;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A disk cache of files kept within limit bytes, eldest evicted first. Its journal (cache, null once
 * closed) records evictions; state counts the journal's stale lines.
 */
public class TrimTask {
    public final File dir;
    public final long limit;
    /**
     * Insertion order is the eviction order: the constructor adds files by ascending lastModified,
     * so the first key is the oldest file.
     */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>();
    /**
     * The sum of the lengths held in entries; evictOne subtracts from it to keep the two in step.
     */
    public long size;
    public Writer cache;
    public int state;

    public TrimTask(File dir, long limit) {
        this.dir = dir;
        this.limit = limit;
        // Creates the directory if it is missing, so listFiles below has a directory to read.
        dir.mkdirs();
        // The journal itself is left out of the index, so its bytes never count toward size.
        File[] files = dir.listFiles((d, name) -> !name.startsWith("journal"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            entries.put(file.getName(), file.length());
            size += file.length();
        }
        // Append mode keeps the journal lines already written before this instance was made.
        cache = openJournal(true);
    }

    public void evictOne(Object key) {
        // Unboxing the removed length throws a NullPointerException for a key that is not cached,
        // before any file is touched.
        size -= entries.remove(key);
        new File(dir, (String) key).delete();
        state++;
        try {
            // Flushed at once so the REMOVE line reaches the file right after the delete.
            cache.write("REMOVE " + key + "\n");
            cache.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The journal is rewritten once it has more stale lines than entries. */
    public static boolean shouldTrim(TrimTask task) {
        // Example: 5 entries and 5 stale lines give 5 >= 5, so a rewrite is due.
        return task.state >= task.entries.size();
    }

    public static void trim(TrimTask task) {
        try {
            task.cache.close();
            // Opening without append truncates the journal, so it ends up holding only the CLEAN
            // lines written below.
            task.cache = task.openJournal(false);
            for (Map.Entry<String, Long> entry : task.entries.entrySet()) {
                task.cache.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
            task.cache.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Writer openJournal(boolean append) {
        try {
            return new FileWriter(new File(dir, "journal"), append);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
