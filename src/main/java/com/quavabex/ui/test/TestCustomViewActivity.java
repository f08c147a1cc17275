/*
 * Shows the custom-view test layout and does nothing else; any drawing or touch handling comes
 * from the views that layout declares.
 */
package com.quavabex.ui.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavabex.R;

/**
 * @ClassName TestCustomViewActivity
 * @Description 自定义view测试
 */
public class TestCustomViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_custom_view_activity);
    }
}
