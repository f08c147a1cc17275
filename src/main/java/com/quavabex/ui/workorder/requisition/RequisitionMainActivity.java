/*
 * Edits and submits a requisition. The chosen items live in viewModel.items, and the
 * InventoryEditAdapter shows that same list. The add button opens RequisitionAddActivity with the
 * current inventory IDs, and onActivityResult appends the returned item unless one with that ID is
 * already listed. Submitting turns the items into apply entries, serializes them to JSON with the
 * requisition ID and the reason, and posts the body through the ViewModel. A global layout
 * listener, registered in onCreate and removed in onDestroy, hides both buttons while the soft
 * keyboard appears open.
 */
package com.quavabex.ui.workorder.requisition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.RequisitionBodyBean;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import app.wheel.DividerDecoration;
import app.databinding2.SearchToolbarBaseBinding;
import app.inventory.InventoryEditAdapter;
import app.inventory.InventoryRecordViewModel;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequisitionMainActivity extends BaseActivity {

    public SearchToolbarBaseBinding binding;

    public InventoryEditAdapter adapter;

    public InventoryRecordViewModel viewModel;

    /**
     * Read from the "id" extra and passed into RequisitionBodyBean on submit; null when the extra
     * is missing.
     */
    public String requisitionId;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_requisition_main);

        requisitionId = getIntent().getStringExtra("id");

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        bindClick(binding.submitButton, this::submitRequisition);

        // clearIcon acts as the add-item button on this screen.
        bindClick(binding.clearIcon, this::openAddActivity);

        adapter = new InventoryEditAdapter(this);
        final DividerDecoration dividerDecoration =
                new DividerDecoration(this, 1);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_shape));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.resultList.setAdapter(adapter);
        binding.resultList.addItemDecoration(dividerDecoration);

        viewModel = new ViewModelProvider(this).get(InventoryRecordViewModel.class);

        final ViewTreeObserver observer = getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 申请领用
     */
    public void submitRequisition(Object view) throws Exception
    {
        ArrayList<RequisitionBodyBean.ApplyInfo> applyInfoList = new ArrayList<>();
        for (final InventoryInfoVOBean item : viewModel.items)
        {
            // A blank quantity defaults to 1, so "" gives 1 and "3" gives 3; non-numeric text
            // makes Integer.parseInt throw NumberFormatException.
            applyInfoList.add(new RequisitionBodyBean.ApplyInfo(item.getInventoryId(),
                    TextUtils.isEmpty(item.getNumber()) ? 1 : Integer.parseInt(item.getNumber())));
        }

        if (applyInfoList.size() == 0)
        {
            Toast.makeText(this, "未选择物品!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The text of searchInput is sent as the reason and may be empty.
        String reason = binding.searchInput.getText().toString();
        final String json = JSON.toJSONString(new RequisitionBodyBean(requisitionId, applyInfoList, reason));
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        viewModel.loadItems(body, this, result -> {
            // A null result counts as failure, and the screen stays open with its items intact.
            if (result != null)
            {
                Toast.makeText(this, "申请领用成功!", Toast.LENGTH_SHORT).show();
                finish();
            }
            else
            {
                Toast.makeText(this, "申请领用失败!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void openAddActivity(Object view) throws Exception
    {
        final Intent intent = new Intent(this, RequisitionAddActivity.class);

        // Copies each item's inventory ID in list order; RequisitionAddActivity gives this array
        // to its adapter as selectedIds.
        final int size = viewModel.items.size();
        final int[] ids = new int[size];
        for (int i = 0; i < size; i++)
        {
            ids[i] = viewModel.items.get(i).getInventoryId();
        }

        intent.putExtra("data", ids);

        // The request code is 0; onActivityResult checks only the result code.
        startActivityForResult(intent, 0);
    }

    /**
     * 从添加物品 Activity 返回时的回调
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            // Duplicates are detected by inventory ID; a repeated pick leaves the list unchanged,
            // but the adapter is still refreshed.
            final InventoryInfoVOBean item = (InventoryInfoVOBean) data.getSerializableExtra("data");
            boolean exists = false;
            for (InventoryInfoVOBean existing : viewModel.items)
            {
                if (existing.getInventoryId() == item.getInventoryId())
                {
                    exists = true;
                    break;
                }
            }
            // 列表中还没有该物品时才添加
            if (!exists)
            {
                viewModel.items.add(item);
            }
            adapter.items = viewModel.items;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Held in a field so that onDestroy can remove this same instance; it runs on every global
     * layout pass of the decor view.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = ()-> {
        if (isKeyboardVisible())
        {
            binding.submitButton.setVisibility(View.GONE);
            binding.clearIcon.setVisibility(View.GONE);
        }
        else
        {
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.clearIcon.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onDestroy()
    {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroy();
    }

    /**
     * 判断软键盘是否显示
     * @return true 软键盘显示
     *         false 软键盘未显示
     */
    public final boolean isKeyboardVisible() {
        // Compares the bottom of the visible frame with two thirds of the decor view height, using
        // integer division. With a height of 2400 the threshold is 1600, so a bottom of 1400
        // reports the keyboard as shown and a bottom of 2300 does not.
        final int windowHeight = getWindow().getDecorView().getHeight();
        Rect visibleRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
        int visibleHeight = visibleRect.bottom;
        return visibleHeight < (windowHeight * 2 / 3);
    }
}
