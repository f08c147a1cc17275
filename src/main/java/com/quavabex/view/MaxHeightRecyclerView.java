/*
 * Caps how tall a RecyclerView may grow. A positive maxHeight, read from the view's styled
 * attributes when it is inflated from XML, replaces the parent's height spec with an AT_MOST
 * limit, so the list wraps its content up to that height and no further.
 */
package com.quavabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight=0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // Only index 0 of the styleable array is read. Without the attribute the default 0 is
        // kept. match_parent and wrap_content come back as negative constants, so they also leave
        // the cap off.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);

        typedArray.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        maxHeight = typedArray.getLayoutDimension(0, maxHeight);

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A zero or negative value passes the parent's spec through unchanged. Otherwise the
        // parent's mode and size are dropped entirely, so the cap can exceed what the parent
        // offered.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);

    }
}
