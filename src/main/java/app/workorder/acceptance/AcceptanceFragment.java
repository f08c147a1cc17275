/*
 * Bottom sheet that lists hygiene situations and reports the tapped one. initContent asks
 * AcceptanceViewModel to query the list and observes its situations LiveData. Each delivery
 * replaces the situations field, which SituationAdapter reads for both row count and binding.
 * Tapping a row hands that situation to listener and closes the sheet. The adapter must already
 * exist when the observer fires, because onChanged calls notifyDataSetChanged on it.
 */
package app.workorder.acceptance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseBottomSheetDialog;

import com.quavabex.R;
import com.quavabex.bean.workorder.HygieneSituation;

import java.util.List;

public class AcceptanceFragment extends BaseBottomSheetDialog {
    /**
     * The list the adapter shows is null until the first delivery. An error can set it back to
     * null, which shows zero rows.
     */
    public List<HygieneSituation> situations;
    public SituationAdapter adapter;
    public SituationSelectListener listener;

    @Override
    public void initContent() {
        // The view model is scoped to this sheet, so the query result and the observer below share
        // one instance.
        AcceptanceViewModel model = new ViewModelProvider(this).get(AcceptanceViewModel.class);
        model.queryHygieneSituations();
        model.situations.observe(this, new Observer<List<HygieneSituation>>() {
            @Override
            public void onChanged(List<HygieneSituation> situations) {
                AcceptanceFragment.this.situations = situations;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new SituationAdapter();
        recyclerView.setAdapter(adapter);
    }

    public class SituationAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_text_item, parent, false);
            return new SituationViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HygieneSituation item = situations.get(position);
            // Each row's root view is the inflated TextView, which is why itemView is cast
            // directly.
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.getHygieneSituation());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing and the sheet stays open; the sheet
                    // is dismissed only after a selection has been delivered.
                    if (listener != null) {
                        listener.onSelected(item);
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return situations == null ? 0 : situations.size();
        }

        public class SituationViewHolder extends RecyclerView.ViewHolder {
            public SituationViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    public interface SituationSelectListener {
        void onSelected(HygieneSituation situation);
    }
}
