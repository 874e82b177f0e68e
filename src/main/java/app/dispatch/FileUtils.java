package app.dispatch;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
