/*
 * Stand-in for the VoIP engine's camera description (org.pjsip.PjCameraInfo); the engine's library
 * is not available here. It keeps which way a camera faces and the engine's camera order.
 */
package org.pjsip;

import app.dispatch.Pairing;

public class PjCameraInfo {
    /** Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
    public final int facing;

    public PjCameraInfo(int facing) {
        this.facing = facing;
    }

    /** Front cameras before back ones, as a video call starts on the front camera. */
    public static int compareByFacing(Pairing pairing, Pairing pairing2) {
        return Integer.compare(pairing2.info.facing, pairing.info.facing);
    }
}
