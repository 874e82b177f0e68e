/*
 * Draws a lock that closes as a fraction advances: setPercentageLocked stores the fraction and
 * redraws, and onDraw eases it through the interpolator, moving the shackle and body bitmaps from
 * bodyStartY toward bodyTop while the arrow stays put. showLock fades the view in after a delay,
 * and reset hides it again with the fraction and animation flag cleared. Nothing in this class
 * sets the sizes, paints, bitmaps or interpolator, so they must be assigned before the view is
 * measured or drawn.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

/** The lock above the mic: it fills as the finger swipes up; VoiceRecordLockController sets it up. */
public class VoiceRecordLockView extends View {
    public boolean initialized;
    public boolean shouldAnimate;
    public boolean isAnimating;
    public int lockColor;
    public LocaleProvider localeProvider;
    public int shackleWidth;
    public int lockHeightBase;
    public int shackleStroke;
    public int hintPadding;
    public int bodyPadding;
    public int lockCenterX;
    public int shackleColor;
    public int bodyColor;
    public int arrowColor;
    public float strokeWidth;
    public float bodyStrokeWidth;
    public Paint shacklePaint;
    public Paint strokePaint;
    public Paint bodyPaint;
    public Paint arrowPaint;
    public Bitmap shackleBitmap;
    public Bitmap bodyBitmap;
    public Bitmap arrowBitmap;
    public float shackleStartY;
    public float shackleInitialY;
    public float bodyTop;
    public float shackleBottom;
    public float totalHeight;
    public float shackleMinY;
    public float swipeThreshold;
    public float arrowTop;
    public float bodyStartY;
    public float bodyMaxY;
    public Interpolator interpolator;
    /**
     * Fraction of the swipe done; onDraw caps it at 1 but does not raise values below 0.
     */
    public float percentageLocked;

    public VoiceRecordLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Injection point of the view's dependencies; it has none beyond what its controller sets. */
    public void generatedComponent() {
    }

    /**
     * invalidate schedules onDraw, so the new fraction shows on the next frame.
     */
    public void setPercentageLocked(float percentage) {
        percentageLocked = percentage;
        invalidate();
    }

    /**
     * INVISIBLE rather than GONE keeps the view's layout space while hidden.
     */
    public void reset() {
        isAnimating = false;
        percentageLocked = 0f;
        setTranslationY(0f);
        setAlpha(1f);
        setVisibility(INVISIBLE);
    }

    /**
     * Marks the lock as animating, then fades it from alpha 0 to 1 over 160 ms, starting after
     * delay ms.
     */
    public static void showLock(VoiceRecordLockView view, Object listener, long delay) {
        view.isAnimating = true;
        view.setVisibility(VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setStartDelay(delay).setDuration(160);
    }

    public static void setupLayer(VoiceRecordLockView view) {
        view.setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's measure specs are ignored; the size comes only from the fields, with
        // totalHeight truncated to an int.
        setMeasuredDimension(shackleWidth, (int) totalHeight + lockHeightBase);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a fraction of 1.4 is capped to 1 before easing, so the lock never moves past
        // fully closed.
        float done = interpolator.getInterpolation(Math.min(1f, percentageLocked));
        // Circle centred at (lockCenterX, lockCenterX) with radius lockCenterX, so it touches the
        // view's left and top edges.
        canvas.drawCircle(lockCenterX, lockCenterX, lockCenterX, shacklePaint);
        // At done 0 this is bodyStartY and at done 1 it is bodyTop; with 100 and 40, done 0.5
        // gives 70.
        float top = bodyStartY - (bodyStartY - bodyTop) * done;
        // The shackle sits shackleStartY above the body at done 0, and the gap shrinks to 0 at
        // done 1.
        canvas.drawBitmap(shackleBitmap, lockCenterX - shackleBitmap.getWidth() / 2f, top - shackleStartY * (1f - done), strokePaint);
        canvas.drawBitmap(bodyBitmap, lockCenterX - bodyBitmap.getWidth() / 2f, top, bodyPaint);
        canvas.drawBitmap(arrowBitmap, lockCenterX - arrowBitmap.getWidth() / 2f, arrowTop, arrowPaint);
    }
}
