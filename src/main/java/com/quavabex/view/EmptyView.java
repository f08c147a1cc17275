/*
 * Inflates its content into itself as a centred vertical column and keeps the icon and title views
 * so the setters can change them.
 */
package com.quavabex.view;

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

import com.belsanix.libnetwork.R;
import com.google.android.material.button.MaterialButton;

/**
 * 用于在没有数据时显示
 */
public class EmptyView extends LinearLayout
{

    public ImageView iconView;

    public TextView titleView;

    public EmptyView(@NonNull final Context context)
    {
        this(context, null);
    }

    public EmptyView(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public EmptyView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr, 0);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // attachToRoot is true, so the inflated views become children of this layout; the ids
        // below come from the imported library R class.
        LayoutInflater.from(context).inflate(com.quavabex.R.layout.emptyview, this, true);
        iconView = findViewById(R.id.empty_icon);
        titleView = findViewById(R.id.empty_text);
        MaterialButton actionView = findViewById(R.id.empty_action);
    }

    public void setEmptyIcon(@DrawableRes int iconId)
    {
        // Takes a drawable resource id and replaces whatever icon the layout set.
        iconView.setImageResource(iconId);
    }

    public void setTitle(String title)
    {
        // Null or empty text hides the title so it takes no space; any other text shows it again
        // after an earlier hide.
        if (TextUtils.isEmpty(title))
        {
            titleView.setVisibility(GONE);
        }
        else
        {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        }
    }

}
