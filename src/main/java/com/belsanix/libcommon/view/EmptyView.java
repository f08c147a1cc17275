/*
 * A vertical, centred placeholder that inflates an icon and a title into itself and lets callers
 * change the icon and show or hide the title.
 */
package com.belsanix.libcommon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanix.libcommon.R;
import com.google.android.material.button.MaterialButton;

public class EmptyView extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;

    public EmptyView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attributes and style 0. Inflating with
     * attachToRoot true puts the layout's views inside this view before the findViewById lookups
     * run, so the lookups find them.
     */
    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view, this, true);
        iconView = findViewById(R.id.empty_icon);
        titleView = findViewById(R.id.empty_text);
        MaterialButton actionButton = findViewById(R.id.empty_action);
    }

    public void setEmptyIcon(@DrawableRes int resid) {
        iconView.setImageResource(resid);
    }

    /**
     * Null or empty text hides the title so it takes no space. Any other text is set and the title
     * is shown again, which undoes an earlier hide.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }
}
