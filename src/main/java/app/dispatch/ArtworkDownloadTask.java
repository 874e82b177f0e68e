/*
 * Runs one artwork download, and only kind 20 does any work. It first records a new DownloadJob as
 * the downloader's current job under the downloader's lock. It then downloads and decodes the
 * bytes, and takes the lock again. There it drops the result if the job was cancelled, and clears
 * currentJob only if no newer job replaced it.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Background work of the artwork downloader, as its kind says. */
public final class ArtworkDownloadTask implements Runnable {
    public final EmbeddedMusic music;
    public final AlbumArtworkDownloader downloader;
    public final UnaryFunction callback;
    public final int kind;

    public ArtworkDownloadTask(EmbeddedMusic music, AlbumArtworkDownloader downloader, UnaryFunction callback, int kind) {
        this.music = music;
        this.downloader = downloader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                // Downloads the song's artwork and hands the callback the picture, or NOT_AVAILABLE.
                DownloadJob job = new DownloadJob();
                synchronized (downloader) {
                    downloader.currentJob = job;
                }
                byte[] bytes = downloader.service.downloadArtwork(music.downloadPath, music.downloadHash, music.downloadKey);
                // A null download skips decoding. decodeByteArray also returns null for bytes it
                // cannot decode, so both cases report NOT_AVAILABLE.
                Bitmap bitmap = bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                synchronized (downloader) {
                    if (job.cancelled) {
                        return;
                    }
                    if (downloader.currentJob == job) {
                        downloader.currentJob = null;
                    }
                }
                // The callback runs outside the lock, so it can start another download.
                callback.invoke(new ArtworkState(bitmap, bitmap != null ? null : ReportState.NOT_AVAILABLE));
                break;
            }
            default:
                break;
        }
    }
}
