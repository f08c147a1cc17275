/*
 * Draws group headers and dividers for a RecyclerView of enterprise items, driven by a section
 * bean set as each child view's tag: firstFlag adds a header band above the item, and a false
 * secondFlag adds a divider below it when a divider is set. getItemOffsets reserves the space,
 * onDraw paints into it, and onDrawOver paints a sticky header for the first visible child, with
 * text read from items at adapter positions.
 */
package app.ui.group.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import app.filter.BooleanPair as ListGroupSectionBean
import common.util.pt

/**
 * 企业列表分组标签悬浮头部
 */
class GroupHeaderDecoration(context: Context, items: List<EnterpriseListItemBean>?) :
    RecyclerView.ItemDecoration() {

    /**
     * Null or empty turns off all offsets and drawing; for any header item the entry's groupTag
     * must be non-null or drawing throws.
     */
    var items: List<EnterpriseListItemBean>? = items

    /**
     * Moves only the divider's left edge right; its right edge stays at the list's right bound.
     */
    var dividerInset: Int = 0
    var divider: Drawable? = null

    /**
     * Used both as the space reserved above a header item and as the drawn band height, so the two
     * stay aligned.
     */
    private val headerHeight = 24.pt()
    private val headerPadding = 14.pt()

    private val tempRect = Rect()

    private val grayTextColor: Int = context.resources.getColor(R.color.grayLevel88)
    private val dividerColor: Int = context.resources.getColor(R.color.grayLevelEE)

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = grayTextColor
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }

    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = dividerColor
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (items.isNullOrEmpty()) {
            return
        }
        // Every child must carry a section bean tag, otherwise this cast throws.
        val headerOffset =
            if ((view.tag as ListGroupSectionBean).firstFlag) headerHeight else 0 // 存在headerView，则为其竖向offset
        val bottomOffset =
            if (!(view.tag as ListGroupSectionBean).secondFlag && divider != null) divider!!.intrinsicHeight else 0
        if (headerOffset != 0 || bottomOffset != 0) {
            // Operator set(left, top, right, bottom): a header item with a 2px divider gets (0,
            // headerHeight, 0, 2). RecyclerView zeroes outRect before this call, so skipping the
            // set leaves no offset.
            outRect[0, headerOffset, 0] = bottomOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (items.isNullOrEmpty()) {
            return
        }
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, drawing is clipped to the padded area so bands of partly
        // scrolled-out children stay inside it.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = (parent.width - parent.paddingRight)
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                (parent.height - parent.paddingBottom)
            )
        } else {
            left = 0
            right = parent.width
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && (child.tag as ListGroupSectionBean).firstFlag) { // 存在headerView
                val params = child.layoutParams as RecyclerView.LayoutParams
                val oldTranslationY = ViewCompat.getTranslationY(child)
                val translationY = Math.round(oldTranslationY)
                // Here bottom lies above top: with child.top 100, no margin or translation and
                // headerHeight 24, the band spans y 76 to 100.
                val top = child.top - params.topMargin - translationY
                val bottom = top - headerHeight
                val mBounds = Rect(left, bottom, right, top)
                val metrics = textPaint.fontMetricsInt
                // Centers text vertically: band 76..100 with font top -20 and bottom 5 gives (100
                // + 76 - 5 + 20) / 2 = 95.
                val baseline = (mBounds.bottom + mBounds.top - metrics.bottom - metrics.top) / 2
                c.drawRect(
                    left.toFloat(),
                    bottom.toFloat(),
                    right.toFloat(),
                    top.toFloat(),
                    dividerPaint
                )
                c.drawText(
                    items!![position]?.groupTag!!,
                    (left + headerPadding).toFloat(),
                    baseline.toFloat(),
                    textPaint
                )
            }
            if (position != RecyclerView.NO_POSITION && !(child.tag as ListGroupSectionBean).secondFlag && divider != null) {
                // Decorated bounds include the offset reserved in getItemOffsets, so the divider
                // fills that bottom strip.
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                val bottom: Int = tempRect.bottom + Math.round(child.translationY)
                val top = bottom - divider!!.intrinsicHeight
                divider!!.setBounds(left + dividerInset, top, right, bottom)
                divider!!.draw(c)
            }
        }
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (items.isNullOrEmpty()) {
            return
        }
        // Fewer than two attached children means no sticky header is drawn.
        val child = parent.getChildAt(0) ?: return
        val second = parent.getChildAt(1) ?: return
        val flag = child.tag as ListGroupSectionBean
        val secondFlag = second.tag as ListGroupSectionBean
        val position = parent.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        var top = 0
        val bottom: Int
        // 第二个子项带有头部时，悬浮头部随第一个子项的底部上移
        if (flag.secondFlag && secondFlag.firstFlag) {
            // Push-up case: with headerHeight 24 and child.bottom 10, the band spans -14 to 10,
            // partly off the top.
            if (child.bottom <= headerHeight) {
                top = child.bottom - headerHeight
                bottom = child.bottom
            } else {
                bottom = headerHeight
            }
        } else {
            bottom = headerHeight
        }
        val mBounds = Rect(left, top, right, bottom)
        val metrics = textPaint.fontMetricsInt
        val baseline = (mBounds.bottom + mBounds.top - metrics.bottom - metrics.top) / 2
        c.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            dividerPaint
        )
        c.drawText(
            items!![position]?.groupTag!!,
            (left + headerPadding).toFloat(),
            baseline.toFloat(),
            textPaint
        )
    }

}
