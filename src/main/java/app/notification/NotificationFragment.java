/*
 * Lists notifications of one kind in a paged RecyclerView and swaps in an empty view when there
 * are none. onViewCreated wires the adapter callbacks, then gets a fragment-scoped view model,
 * initializes its paging for kind and observes three LiveData values: the paged list, the unread
 * count passed up to the host activity, and a has-data flag that toggles visibility. A click marks
 * the entry read in the database on an I/O thread and may open a detail screen. A long click shows
 * a detail dialog that is reused across clicks.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.EmptyListBinding;
import app.common.base.BaseFragment;

import com.belsanix.lib_persistence.NotificationEntity;
import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.repair.details.RepairDetailsActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.common.util.LogUtil;

public class NotificationFragment extends BaseFragment {

    /**
     * Selects which notifications are loaded and which detail screen opens. It stays 0 unless it
     * is set before onViewCreated, where initPageData reads it.
     */
    public int kind;
    public NotificationViewModel viewModel;
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public View emptyView;
    public NotificationDetailFragment detailDialog;
    public EmptyListBinding binding;

    public NotificationFragment() {
        kind = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = EmptyListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = binding.recyclerView;
        emptyView = binding.emptyView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new NotificationAdapter(this);
        adapter.onItemClickListener = new NotificationAdapter.OnItemClickListener() {
            // The read update runs on an I/O thread and is registered with the fragment's
            // disposables. Navigation below does not wait for it to finish.
            @Override
            public void onItemClick(NotificationEntity entity) {
                // 标记为已读
                addDisposable(viewModel.repository.notificationDao.read(entity.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NotificationReadConsumer(this, entity)));
                Class<?> target = null;
                // Kind 1 opens the work order detail and kind 2 the repair detail. Any other kind
                // only marks the item read.
                if (kind == 1) {
                    target = WorkOrderDetailActivity.class;
                } else if (kind == 2) {
                    target = RepairDetailsActivity.class;
                }
                if (target != null) {
                    // The entity's payload travels as a sticky EventBus event posted before the
                    // activity starts, so the new screen can take it after it registers; no Intent
                    // extra carries it.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(entity.getOther());
                    Intent intent = new Intent(getContext(), target);
                    startActivity(intent);
                }
            }
        };

        adapter.onItemLongClickListener = new NotificationAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(NotificationEntity entity) {
                // The dialog is created once and then reused. Later long clicks replace its
                // arguments with the new id and title under key_item_id and key_item_title.
                if (detailDialog == null) {
                    detailDialog = NotificationDetailFragment.newInstance(entity.getId(), entity.getTitle());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("key_item_id", entity.getId());
                    bundle.putString("key_item_title", entity.getTitle());
                    detailDialog.setArguments(bundle);
                }
                // The dialog is shown through the activity's fragment manager under a fixed tag.
                detailDialog.show(getActivity().getSupportFragmentManager(), "notification_long_click");
            }
        };

        recyclerView.setAdapter(adapter);

        // The view model is scoped to this fragment, so each fragment instance keeps its own
        // paging data.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        viewModel.initPageData(kind);
        viewModel.pagedList.observe(getViewLifecycleOwner(), pagedList -> {
            LogUtil.v("NotificationFragment", kind + " onChanged!");
            // An empty list is not submitted, so the adapter keeps its last rows; the has-data
            // observer below hides the list in that case.
            if (pagedList.size() > 0) {
                adapter.submitList(pagedList);
            }
        });
        viewModel.countData.observe(getViewLifecycleOwner(), unread -> {

            LogUtil.v("NotificationFragment", "UNREAD:" + unread);// set label UI

            // The host is cast to the notification activity, so this fragment must live inside it.
            // The null check covers a fragment that is no longer attached.
            NotificationActivity activity = (NotificationActivity) getActivity();
            if (activity != null) {
                activity.setUnread(kind, unread);
            }

        });// 注册监听本地数据库改变的LiveData

        viewModel.hasData.observe(getViewLifecycleOwner(), hasData -> {// 观察本地数据改变
            LogUtil.v("NotificationFragment", "hasData-" + hasData);
            // Exactly one of the empty view and the list is visible at any time.
            emptyView.setVisibility(hasData ? View.GONE : View.VISIBLE);
            recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        });

    }

}
