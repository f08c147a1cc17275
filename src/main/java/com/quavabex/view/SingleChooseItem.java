/*
 * Builds a row that inflates a radio button and a text label into itself and exposes setters for
 * the check state and the text. The two shorter constructors delegate to the three-argument one,
 * so inflation and view lookup happen there, once per instance.
 */
package com.quavabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavabex.R;

public class SingleChooseItem extends LinearLayout {

    public RadioButton radioButton;
    public TextView textView;

    public SingleChooseItem(Context context) {
        this(context, null);
    }

    public SingleChooseItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChooseItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated views under this LinearLayout. That is
        // why the findViewById calls below can find them; they must run after this call.
        LayoutInflater.from(context).inflate(R.layout.single_choose_item, this);

        radioButton =findViewById(R.id.item_rb);
        textView = findViewById(R.id.item_tv);

    }

    public void setItemChecked(boolean bool){
        radioButton.setChecked(bool);
    }

    public void setText(String s){
        textView.setText(s);
    }

}
