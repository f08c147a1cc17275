/*
 * Adds nothing of its own: both constructor arguments go to DividerItemDecoration, which draws the
 * theme's list divider until setDrawable replaces it.
 */
package app.wheel;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * List divider: (context, orientation) and setDrawable, as androidx's DividerItemDecoration.
 */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
