/*
 * Custom vertical LinearLayout that shows visibleItems children around currentItem and moves that
 * index as the user drags. rebuildItems is the one place where child views are rebuilt. It
 * recycles the old children, then asks the adapter for a view for each slot; on a non-cyclic
 * wheel, slots outside the data get empty views. setCurrentItem, setViewAdapter, setCyclic and the
 * adapter's data observer all end in rebuildItems. onTouchEvent turns drag distance into
 * setCurrentItem steps and keeps what is left over as a translation offset.
 */
package com.quavabex.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.client.view.wheel.adapter.WheelAdapter;
import app.wheel.picker.IntRange;
import app.wheel.picker.WheelChangeListener;
import app.wheel.picker.WheelRecycler;
import app.wheel.picker.WheelScrollListener;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems items of its adapter with the current one in the middle.
 * Dragging moves the current item one step for each item height dragged; a cyclic wheel wraps
 * around at both ends. changingListeners hear every change of the current item,
 * scrollingListeners the start and end of a drag.
 */
public class WheelView extends LinearLayout {
    /**
     * An odd count centres the current item: with 5, half is 2, so two items show on each side.
     * With 4, two items sit above the current one and only one below.
     */
    public int visibleItems = 5;
    /**
     * Adapter index, kept within 0 to count-1 by setViewAdapter, the data observer and
     * setCurrentItem; it is 0 while the adapter is empty.
     */
    public int currentItem;
    public boolean cyclic;
    public WheelAdapter viewAdapter;
    public List<WheelChangeListener> changingListeners = new LinkedList<>();
    public List<WheelScrollListener> scrollingListeners = new LinkedList<>();
    /**
     * Holds the views that rebuildItems drops, split into item views and empty views, so each kind
     * is reused only for its own kind of slot.
     */
    public WheelRecycler recycler = new WheelRecycler(this);
    /**
     * Item number of the first child.
     */
    public int firstItem;
    /**
     * True from the first ACTION_MOVE until ACTION_UP or ACTION_CANCEL, so the scroll listeners
     * hear start and finish exactly once per drag.
     */
    public boolean scrolling;
    public float lastTouchY;
    /**
     * Pixels dragged beyond whole items, applied to every child as translationY. After each step
     * it stays within half an item height, except when a non-cyclic wheel has reached an end.
     */
    public float scrollingOffset;

    public WheelAdapter.DataObserver dataObserver = new WheelAdapter.DataObserver() {
        @Override
        public void onChanged() {
            int count = viewAdapter.getItemsCount();
            // When the data shrinks, currentItem is clamped to the last item, or to 0 when the
            // data is empty; no change listener hears about this move.
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelAdapter adapter) {
        if (viewAdapter != null) {
            // The observer moves with the adapter, so changes in a replaced adapter no longer
            // rebuild this wheel.
            viewAdapter.observers.remove(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.observers.add(dataObserver);
            int count = viewAdapter.getItemsCount();
            if (currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
        }
        // Runs even when the adapter is null; rebuildItems then returns at once and leaves the old
        // children in place.
        rebuildItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wrap example with count 5: -2 becomes 3 in the loop, while 7 skips the loop and 7 %
            // 5 gives 2.
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        // Setting the same index again does nothing: no rebuild and no listener call.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The views are rebuilt before the listeners run, so a listener already sees the new
            // children.
            rebuildItems();
            for (WheelChangeListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    /**
     * Lays out the items around the current one; the views that leave the range go to the
     * recycler and are used again for the new ones.
     */
    public void rebuildItems() {
        if (viewAdapter == null) {
            return;
        }
        // Example: visibleItems 5 and currentItem 0 give a range that starts at -2 and has 5
        // slots, so the slots are -2 through 2.
        int half = visibleItems / 2;
        IntRange range = new IntRange(currentItem - half, visibleItems);
        // Called before removeAllViews, while the old children are still attached, with the old
        // firstItem that numbers them.
        recycler.recycleItems(this, firstItem, range);
        removeAllViews();
        viewAdapter.itemViews.clear();
        int count = viewAdapter.getItemsCount();
        // Updated only after recycling, so recycleItems received the previous value.
        firstItem = range.start;
        for (int i = range.start; i < range.start + range.count; i++) {
            int index = i;
            // count > 0 protects an empty cyclic wheel: without it the loop above would never end
            // and % 0 would throw ArithmeticException.
            if (cyclic && count > 0) {
                while (index < 0) {
                    index += count;
                }
                index %= count;
            }
            // On a non-cyclic wheel, slots before 0 or past the end are not real items. In the
            // example, slots -2 and -1 get an empty view through index -1 and are left out of
            // adapter.itemViews.
            boolean real = index >= 0 && index < count;
            View cached = recycler.takeCachedView(real ? recycler.itemViews : recycler.emptyViews);
            View view = viewAdapter.getItem(real ? index : -1, cached, this);
            // New views take the current drag offset, so a rebuild in the middle of a drag does
            // not make them jump.
            view.setTranslationY(scrollingOffset);
            addView(view);
            if (real) {
                viewAdapter.itemViews.add(view);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Once the wheel has the down event, a scrolling parent can no longer take the
                // gesture over.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // The offset grows as the finger moves down and shrinks as it moves up.
                scrollingOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                int itemHeight = getItemHeight();
                // Dragging down past half an item steps to the previous item and removes one item
                // height from the offset. Example with item height 40: an offset of 70 is above
                // 20, so it steps to 30, then steps again to -10, which is two items in all.
                while (scrollingOffset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    scrollingOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Dragging up mirrors this. On a non-cyclic wheel the last item blocks further
                // steps, and the offset simply keeps growing.
                while (scrollingOffset < -itemHeight / 2f
                        && (cyclic || currentItem < viewAdapter.getItemsCount() - 1)) {
                    scrollingOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // Each setCurrentItem above rebuilt the children with the offset at that moment;
                // this pass applies the final offset, also when no step happened.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(scrollingOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover offset is dropped with no settling animation, so the wheel snaps
                // straight to currentItem.
                scrollingOffset = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(0);
                }
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
        }
        // Other actions, such as a second finger coming down, go to LinearLayout's default
        // handling.
        return super.onTouchEvent(event);
    }

    /**
     * Uses the first child's height. Before layout it falls back to the view's height divided by
     * visibleItems, and to 1 when nothing has been measured yet, because a zero height would make
     * the drag loops run forever.
     */
    public int getItemHeight() {
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            return getChildAt(0).getHeight();
        }
        return getHeight() > 0 ? getHeight() / visibleItems : 1;
    }
}
