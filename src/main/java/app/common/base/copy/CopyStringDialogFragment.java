/*
 * Shows a small dialog with one button that copies a given string to the clipboard as plain text
 * and then closes. The text travels through the fragment arguments: newInstance2 stores it,
 * onCreate reads it along with the clipboard service, and the click handler uses both. Showing the
 * dialog relies on ReusableDialogFragment.
 */
package app.common.base.copy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanix.libcommon.R;

import app.common.base.ReusableDialogFragment;

public class CopyStringDialogFragment extends ReusableDialogFragment {
    public ClipboardManager clipboardManager;
    public TextView copyTextView;
    public String copyContent;

    /**
     * The text goes into the arguments instead of a field, so the fragment still has it after it
     * is recreated.
     */
    public static CopyStringDialogFragment newInstance2(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("copy_content", content);
        CopyStringDialogFragment copyStringDialogFragment = new CopyStringDialogFragment();
        copyStringDialogFragment.setArguments(bundle);
        return copyStringDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is attached by onCreate, so this cast runs before any click can use the
        // clipboard.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without arguments, copyContent stays null, and the click handler treats that as empty.
        if (getArguments() != null) {
            copyContent = getArguments().getString("copy_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window lets the inflated layout supply the only visible background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_copy_string_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        copyTextView = view.findViewById(R.id.tv_copy);
        copyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and "" both take the empty branch, so nothing is written to the clipboard.
                if (TextUtils.isEmpty(copyContent)) {
                    Toast.makeText(getContext(), "内容为空!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipData clip = ClipData.newPlainText("Label", copyContent);
                    clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(getContext(), "复制成功!", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes after every click, whether or not the copy happened.
                dismiss();
            }
        });
    }
}
