/*
 * Robolectric tests of two call-screen helpers: a restart callable that gives a camera session a
 * new size while keeping the rest of its camera info and replacing its image reader, and a
 * configurer that finds the peer avatar in a call row by id and sets its placeholder size and
 * color resources.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvedor.calling.PeerAvatarLayout;
import com.lanvedor.voipcalling.camera.VoipPhysicalCamera$CameraInfo;
import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallRowAndCameraTest {
    @Test
    public void cameraRestartsAtTheNewSizeKeepingTheRestOfItsInfo() {
        // Starting info is 320x240, YUV_420_888, fps1000 30000, front camera, orientation 270 and
        // index 1; only width and height are expected to change.
        CameraSession session = new CameraSession(new CameraConfig(320, 240),
                new VoipPhysicalCamera$CameraInfo(320, 240, ImageFormat.YUV_420_888, 30000, true, 270, 1));
        ImageReader oldReader = session.reader;
        // call() runs synchronously on the test thread and returns 0 here; the new config is
        // 640x480.
        Object result = new CameraRestartCallable(session, new CameraConfig(640, 480)).call();
        VoipPhysicalCamera$CameraInfo info = session.cameraInfo;
        assertEquals(0, result);
        assertEquals(640, info.width);
        assertEquals(480, info.height);
        assertEquals(ImageFormat.YUV_420_888, info.format);
        assertEquals(30000, info.fps1000);
        assertTrue(info.isFrontCamera);
        assertEquals(270, info.orientation);
        assertEquals(1, info.idx);
        // The reader is rebuilt rather than resized, since an ImageReader's size is fixed when it
        // is created.
        assertNotSame(oldReader, session.reader);
        assertEquals(640, session.reader.getWidth());
    }

    @Test
    public void peerAvatarIsFoundAndSized() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(context);
        PeerAvatarLayout avatar = new PeerAvatarLayout(context, null);
        avatar.setId(R.id.peer_avatar_layout);
        row.addView(avatar);
        // invoke looks the avatar up by R.id.peer_avatar_layout, so the id must be set before the
        // row is searched.
        assertSame(avatar, new PeerAvatarLayoutConfigurer(row).invoke());
        assertEquals(R.dimen.call_peer_placeholder_size, avatar.placeholderSizeRes);
        assertEquals(R.color.call_peer_placeholder, avatar.placeholderColorRes);
        // An UNSPECIFIED spec puts no limit on size, so the measured width comes from the avatar's
        // own photo-size dimension.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        avatar.measure(unspecified, unspecified);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.call_peer_photo_size), avatar.getMeasuredWidth());
    }
}
