/*
 * Base for the text adapters of the wheel pickers. Subclasses give a count and the text for each
 * index, getItem turns these into views, and notifyDataChanged tells registered observers to
 * redraw. The public fields are state shared with the wheel and picker code.
 */
package app.client.view.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text adapter of a WheelView: each item is the given layout (a TextView) showing getItemText.
 * itemViews holds the views the wheel shows at the moment, so pickers can restyle them.
 */
public abstract class WheelAdapter {
    public Context context;
    public int itemResource;
    public ArrayList<View> itemViews = new ArrayList<>();
    /**
     * Index the picker last selected on this wheel.
     */
    public int currentIndex;
    public int currentItem;

    public interface DataObserver {
        void onChanged();
    }

    public List<DataObserver> observers = new ArrayList<>();

    public WheelAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getItemCount();

    public abstract CharSequence getItemText(int index);

    public int getItemsCount() {
        return getItemCount();
    }

    /**
     * The view of item index, reusing convertView when there is one; index -1 gives an empty
     * view that keeps the places of items a non-cyclic wheel doesn't have.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A reused view keeps anything else set on it earlier; only its text is replaced.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(itemResource, parent, false);
        // A layout whose root is not a TextView is returned without any text set.
        if (view instanceof TextView) {
            ((TextView) view).setText(index >= 0 ? getItemText(index) : "");
        }
        return view;
    }

    public void notifyDataChanged() {
        // Iterates over a copy, so an observer may unregister itself during onChanged without a
        // ConcurrentModificationException.
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
