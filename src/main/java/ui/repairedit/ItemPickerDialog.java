/*
 * Bottom sheet that lists plain text items and reports the tapped one as an IdNameBean whose id is
 * its row position. initAdapter creates the adapter and attaches it to the base dialog's
 * recyclerView, and initContent then refreshes it, so initAdapter has to run first or itemAdapter
 * is still null. ItemAdapter binds rows from the shared items list, and a tap goes to itemListener
 * before the sheet closes.
 */
package ui.repairedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseBottomSheetDialog;

import com.quavabex.R;
import com.quavabex.bean.IdNameBean;

import java.util.List;

public class ItemPickerDialog extends BaseBottomSheetDialog {
    /**
     * item列表
     */
    public List<CharSequence> items;

    public ItemPickerDialog(List<CharSequence> items) {
        this.items = items;
    }

    /**
     * 获取peek高度
     */
    @Override
    public int getSheetPeekHeight() {
        return super.getSheetPeekHeight();
    }

    @Override
    public void initContent() {
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void initAdapter() {
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
    }

    public ItemAdapter itemAdapter;
    public OnItemSelectedListener itemListener;

    public interface OnItemSelectedListener {
        void onItemSelected(IdNameBean bean);
    }

    public class ItemAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemCount() {
            // A null list shows an empty sheet instead of failing.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_content_simple, viewGroup, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // A fresh bean is built on each bind: for items ["Pump", "Valve"], tapping the second
            // row delivers id 1 and name "Valve".
            IdNameBean bean = new IdNameBean();
            bean.setIdInt(i);
            bean.setName(items.get(i).toString());

            // The cast holds only while the simple item layout's root view is a TextView.
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing and the sheet stays open.
                    if (itemListener != null) {
                        itemListener.onItemSelected(bean);
                        ItemPickerDialog.this.dismiss();
                    }
                }
            });

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
