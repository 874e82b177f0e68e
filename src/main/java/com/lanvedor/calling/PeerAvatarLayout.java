/*
 * A frame layout that can force its own size: setFixedContactPhotoSizeRes turns a dimension
 * resource into pixels and asks for a new layout, and onMeasure then measures exactly at that
 * size.
 */
package com.lanvedor.calling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A call participant's avatar. With a fixed contact photo size it measures to that size.
 */
public class PeerAvatarLayout extends FrameLayout {
    public int fixedContactPhotoSize;
    public int placeholderSizeRes;
    public int placeholderColorRes;

    public PeerAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedContactPhotoSizeRes(int res) {
        fixedContactPhotoSize = getResources().getDimensionPixelSize(res);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (fixedContactPhotoSize > 0) {
            // Both specs become EXACTLY that size, so a 48 px size yields 48 by 48 whatever the
            // parent offered; zero keeps the parent's specs.
            widthSpec = heightSpec = View.MeasureSpec.makeMeasureSpec(fixedContactPhotoSize, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
