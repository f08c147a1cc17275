/*
 * Draws separators between the rows of the department list, reading the same flat type list the
 * adapter builds. getItemOffsets reserves space below a row based on its tag and the next row's
 * tag. onDraw paints the matching drawable into that space, so both methods must decide in the
 * same way. A department followed by a department gets the thin divider at full width, and the
 * last department before the employees gets the thick one. Each employee row gets the thin divider
 * inset from the left, and the final row gets none.
 */
package app.people.department.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belsanix.ft_people_management.R
import app.common.util.LogUtil
import kotlin.math.roundToInt

/**
 * When items is null, no offsets or dividers are produced. It must be indexed by adapter position,
 * as the adapter's items list is.
 */
class DepartmentDividerDecoration(
        val context: Context,
        val items: List<AdapterItem>?) : RecyclerView.ItemDecoration() {

    val thinDivider: Drawable = context.resources.getDrawable(R.drawable.divider_1px)
    val thickDivider: Drawable = context.resources.getDrawable(R.drawable.divider_6dp)
    // left inset of the divider below an employee row
    val insetStart: Int = LogUtil.dp2px(70)
    /**
     * Reused for every child, so onDraw allocates no Rect per frame.
     */
    val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (items == null) {
            return
        }
        // Rows whose position is NO_POSITION, such as a view being removed, get no offset.
        val adapterPosition = parent.getChildAdapterPosition(view)
        var offset = 0
        // Worked example with [D0, D1, E0, E1, E2]: D0 gets thin and D1 gets thick. E0 and E1 get
        // thin, while E2 is last, fails the size check and gets 0.
        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition + 1 < items.size) {
            // -1001 and -1002 equal the adapter's DEPARTMENT and EMPLOYEE constants.
            if (-1001 == items[adapterPosition].type) {
                if (-1001 == items[adapterPosition + 1].type) {
                    offset = thinDivider.intrinsicHeight
                } else if (-1002 == items[adapterPosition + 1].type) {
                    offset = thickDivider.intrinsicHeight
                }
            } else if (-1002 == items[adapterPosition].type) {
                offset = thinDivider.intrinsicHeight
            }
        }
        if (offset != 0) {
            // Only the bottom is offset, leaving a strip below the row that onDraw fills.
            outRect.set(0, 0, 0, offset)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (items == null) {
            return
        }
        // save and restore keep the clip set below from affecting later drawing on this canvas.
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding set, dividers span only the inner width and are clipped so they don't
        // draw over the padding while scrolling.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // The same conditions as in getItemOffsets, so each divider lands in the strip
            // reserved for it.
            if (childPosition != RecyclerView.NO_POSITION && childPosition + 1 < items.size) {
                if (-1001 == items[childPosition].type) {
                    if (-1001 == items[childPosition + 1].type) {
                        // Decorated bounds include the bottom offset, so bottom minus the drawable
                        // height is exactly the reserved strip.
                        parent.getDecoratedBoundsWithMargins(child, bounds)
                        // Adding translationY keeps the divider under its row while item
                        // animations move the row.
                        val bottom = bounds.bottom + child.translationY.roundToInt()
                        val top = bottom - thinDivider.intrinsicHeight
                        thinDivider.setBounds(left, top, right, bottom)
                        thinDivider.draw(canvas)
                    } else if (-1002 == items[childPosition + 1].type) {
                        parent.getDecoratedBoundsWithMargins(child, bounds)
                        val bottom = bounds.bottom + child.translationY.roundToInt()
                        val top = bottom - thickDivider.intrinsicHeight
                        thickDivider.setBounds(left, top, right, bottom)
                        thickDivider.draw(canvas)
                    }
                } else if (-1002 == items[childPosition].type) {
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    val top = bottom - thinDivider.intrinsicHeight
                    // Only employee dividers start insetStart pixels in from the left edge.
                    thinDivider.setBounds(left + insetStart, top, right, bottom)
                    thinDivider.draw(canvas)
                }
            }
        }
        canvas.restore()
    }
}
