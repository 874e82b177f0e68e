package app.dispatch;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads WebP (RIFF) files. */
public class WebpUtils {
    /** The byte offset of the first animation frame (ANMF chunk), or -1 if there is none or the file is unreadable. */
    public int getFirstFrameLocation(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] header = new byte[12];
            file.readFully(header);
            if (header[8] != 'W' || header[9] != 'E' || header[10] != 'B' || header[11] != 'P') {
                return -1;
            }
            // "RIFF", size, "WEBP", then chunks of fourcc, little-endian size and payload padded to even.
            for (long at = 12; at + 8 <= file.length(); ) {
                file.seek(at);
                file.readFully(header, 0, 8);
                if (header[0] == 'A' && header[1] == 'N' && header[2] == 'M' && header[3] == 'F') {
                    return (int) at;
                }
                long size = (header[4] & 0xFF) | (header[5] & 0xFF) << 8 | (header[6] & 0xFF) << 16 | (long) (header[7] & 0xFF) << 24;
                at += 8 + size + (size & 1);
            }
        } catch (IOException e) {
            return -1;
        }
        return -1;
    }
}
