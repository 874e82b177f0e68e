package app.dispatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A log file written in batches: lines wait in buffer (null once closed) until flushed; once more
 * than limit bytes were written since the last cut, the file keeps only its newest limit bytes.
 */
public class FlushTask {
    public static final Charset charset = StandardCharsets.UTF_8;
    public final File file;
    public final int limit;
    public StringBuilder buffer = new StringBuilder();
    public long state;

    public FlushTask(File file, int limit) {
        this.file = file;
        this.limit = limit;
    }

    public synchronized void append(String line) {
        buffer.append(line).append('\n');
    }

    public static void flushPending(FlushTask task) {
        byte[] bytes = task.buffer.toString().getBytes(charset);
        try (FileOutputStream out = new FileOutputStream(task.file, true)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        task.buffer.setLength(0);
        task.state += bytes.length;
    }

    public static boolean needsFlush(FlushTask task) {
        return task.state > task.limit;
    }

    public static void flush(FlushTask task) {
        try {
            byte[] bytes = Files.readAllBytes(task.file.toPath());
            int from = Math.max(0, bytes.length - task.limit);
            // Cut at a line start so that no line is kept in part.
            while (from > 0 && from < bytes.length && bytes[from - 1] != '\n') {
                from++;
            }
            Files.write(task.file.toPath(), Arrays.copyOfRange(bytes, from, bytes.length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
