package app.wheel.picker;

import android.view.View;
import android.widget.LinearLayout;

import com.quavabex.view.wheelview.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycle stores wheel items to reuse.
 */
public class WheelRecycler {
    // References to items
    public List<View> itemViews;
    public List<View> emptyViews;//空View(外壳)

    public WheelView wheel;

    /**
     * Constructor
     */
    public WheelRecycler(WheelView wheel) {
        this.wheel = wheel;
    }

    /**
     * Removes and returns the first cached view. Returns null when the list is null or empty.
     */
    public final View takeCachedView(List<View> views) {
        if (views != null && views.size() > 0) {
            View view = views.get(0);
            views.remove(0);
            return view;
        }
        return null;
    }

    /**
     * Recycles items from specified layout.
     * There are saved only items not included to specified range.
     * All the cached items are removed from original layout.
     *
     * @param layout         the layout containing items to be cached
     * @param firstItem      the number of first item in layout
     * @param range          the range of current wheel items
     * @return the new value of first item number
     */
    public int recycleItems(LinearLayout layout, int firstItem, IntRange range) {
        // index is the item number of child i. It advances on every pass, including removals, so
        // it stays in step with the children.
        int index = firstItem;
        for (int i = 0; i < layout.getChildCount(); ) {
            // Children outside start to start+count-1 are recycled; children inside the range
            // stay.
            if (!(index >= range.start && index <= range.start + range.count - 1)) {
                View chilView = layout.getChildAt(i);
                int countLimit = wheel.getViewAdapter().getItemsCount();
                // Views of real items (inside adapter bounds, or any index on a cyclic wheel) go
                // to itemViews; all others go to emptyViews.
                if (index >= 0 && index < countLimit
                        || wheel.cyclic) {
                    int wrapped = index;
                    // Negative indexes wrap on cyclic wheels; for example, -1 with 10 items
                    // becomes 9.
                    while (wrapped < 0){
                        wrapped += countLimit;
                    }
                    int textIndex = wrapped%countLimit;

                    List<View> viewWR = itemViews;
                    viewWR = viewWR != null ? viewWR : new LinkedList<>();
                    viewWR.add(chilView);
                    itemViews = viewWR;

                } else {
                    List<View> viewWr = emptyViews;
                    viewWr = viewWr != null ? viewWr : new LinkedList<>();
                    viewWr.add(chilView);
                    emptyViews = viewWr;
                }
                // i is not advanced after a removal because the next child shifts into slot i.
                layout.removeViewAt(i);
                // Only removals from the front move the first item number. For example, removing
                // two leading children with firstItem 5 returns 7.
                if (i == 0) { // first item
                    firstItem++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return firstItem;
    }

}
