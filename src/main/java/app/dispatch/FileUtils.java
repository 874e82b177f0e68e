package app.dispatch;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The MIME type of the URI's file extension; null when unknown. */
    public static String getMimeType(Uri uri) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
