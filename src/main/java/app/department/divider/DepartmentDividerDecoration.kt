/*
 * Adds a gap below each row of a department list and paints a divider into it, choosing the height
 * and the left inset from the type of the row and of the row after it in data. RecyclerView asks
 * getItemOffsets for the space under each row, then calls onDraw, which paints a drawable into the
 * bottom of that space. Both methods read data by adapter position, so data must hold an entry for
 * every position the adapter shows. The last row never gets a gap or a divider.
 */
package app.department.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belsanix.ft_people_management.R
import app.common.util.LogUtil

/**
 * data is read again on every offset and draw pass, so a replaced list takes effect at the next
 * layout.
 */
class DepartmentDividerDecoration(
    private val context: Context, // 上下文对象
    var data: List<DepartmentItem> // 部门列表
) : RecyclerView.ItemDecoration() {

    /**
     * The gap heights come from these drawables' intrinsic heights, so changing a drawable
     * resource changes both the reserved gap and the painted divider.
     */
    private var divider1px: Drawable // 1px高的分割线资源
    private var divider10dp: Drawable // 10dp高的分割线资源
    private var divider18dp: Drawable // 18dp高的分割线资源
    private val wideInset = LogUtil.dp2px(70) // 宽分割线的内边距
    private val narrowInset = LogUtil.dp2px(14) // 窄分割线的内边距
    /**
     * A scratch rectangle that getDecoratedBoundsWithMargins refills before each use; it holds
     * only the row just measured.
     */
    private val bounds: Rect = Rect()

    init {
        // 初始化分割线资源
        divider1px = context.resources.getDrawable(R.drawable.divider_1px, null)
        divider10dp = context.resources.getDrawable(R.drawable.divider_10dp, null)
        divider18dp = context.resources.getDrawable(R.drawable.divider_18dp, null)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 设置每个item的偏移量
        val itemPosition = parent.getChildAdapterPosition(view) // 获取item的位置
        // Rows being removed, or not yet bound to an adapter position, get no gap.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentDepartment = data[itemPosition] // 获取当前部门信息
        val nextItemPosition = itemPosition + 1 // 获取下一个item的位置
        var offset = 0 // 初始化偏移量

        // The last row has no next row, so offset stays 0 and no gap is added below it.
        if (nextItemPosition < data.size) {
            val nextDepartment = data[nextItemPosition] // 获取下一个部门信息

            // Example: a TITLE followed by a DEPARTMENT gets the 18dp drawable's height, and a
            // TITLE followed by a TITLE gets 1px; a current type outside the three constants
            // leaves offset at 0.
            when (currentDepartment.type) {
                ItemType.TITLE -> {
                    offset = if (nextDepartment.type != ItemType.TITLE) {
                        divider18dp.intrinsicHeight
                    } else {
                        divider1px.intrinsicHeight
                    }
                }

                // Any next type other than TITLE or DEPARTMENT, PEOPLE included, takes the 18dp
                // gap.
                ItemType.DEPARTMENT -> {
                    offset = when (nextDepartment.type) {
                        ItemType.TITLE -> divider10dp.intrinsicHeight
                        ItemType.DEPARTMENT -> divider1px.intrinsicHeight
                        else -> divider18dp.intrinsicHeight
                    }
                }

                ItemType.PEOPLE -> {
                    offset = if (nextDepartment.type != ItemType.PEOPLE) {
                        divider10dp.intrinsicHeight
                    } else {
                        divider1px.intrinsicHeight
                    }
                }
            }
        }

        // The gap is set only as a bottom inset, and top, left and right stay as RecyclerView
        // passed them.
        if (offset != 0) {
            outRect.set(0, 0, 0, offset) // 设置偏移量
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制分割线
        canvas.save() // 保存画布状态
        val left: Int
        val right: Int
        // With clipToPadding, dividers span only the content area and are clipped to it, matching
        // where children can show; otherwise they run the full width. The save before this clip
        // and the restore at the end keep the clip out of later drawing on the same canvas.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // 遍历所有可见的item
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) // 获取当前item
            val position = parent.getChildAdapterPosition(child) // 获取当前item的位置
            val nextItemPosition = position + 1 // 获取下一个item的位置


            // Only children that have a position and a following row are drawn, the same rows for
            // which getItemOffsets can add a gap.
            if (position != RecyclerView.NO_POSITION && nextItemPosition < data.size) {
                val currentDepartment = data[position] // 获取当前item对应的部门信息

                when (currentDepartment.type) {
                    ItemType.DEPARTMENT -> {
                        // 获取当前部门信息所对应的下一个部门信息
                        val nextDepartment = data[nextItemPosition]

                        when (nextDepartment.type) {
                            ItemType.DEPARTMENT -> {
                                // 如果当前部门是DEPARTMENT，下一个部门也是DEPARTMENT，使用1px高的分割线
                                parent.getDecoratedBoundsWithMargins(child, bounds)
                                // Bottom is the row's decorated bottom, which includes the gap
                                // from getItemOffsets, shifted by translationY so the line moves
                                // with item animations. Top sits one drawable height above, so the
                                // line fills the bottom of the gap. Example: a decorated bottom of
                                // 500 with translationY 2.4 gives bottom 502, and a drawable 3
                                // pixels high gives top 499.
                                val bottom = bounds.bottom + Math.round(child.translationY) // 计算分割线的底部位置
                                val top = bottom - divider1px.intrinsicHeight // 计算分割线的顶部位置
                                // narrowInset is added on the left only, so the line between two
                                // department rows is indented but still reaches the right edge.
                                divider1px.setBounds(left + narrowInset, top, right, bottom) // 设置分割线的边界
                                divider1px.draw(canvas) // 绘制分割线
                            }

                            ItemType.TITLE -> {
                                // 如果当前部门是DEPARTMENT，下一个部门是TITLE，绘制10dp高的分割线
                                drawTenDpDivider(canvas, parent, child, left, right)
                            }

                            ItemType.PEOPLE -> {
                                // 如果当前部门是DEPARTMENT，下一个部门是PEOPLE，绘制18dp高的分割线
                                drawEighteenDpDivider(canvas, parent, child, left, right)
                            }
                        }
                    }

                    ItemType.PEOPLE -> {
                        // 获取当前部门信息所对应的下一个部门信息
                        val nextDepartment = data[nextItemPosition]
                        if (nextDepartment.type != ItemType.PEOPLE) {
                            // 如果当前部门是PEOPLE，下一个部门不是PEOPLE，绘制10dp高的分割线
                            drawTenDpDivider(canvas, parent, child, left, right)
                        } else {
                            // 如果当前部门是PEOPLE，下一个部门也是PEOPLE，使用1px高的分割线
                            parent.getDecoratedBoundsWithMargins(child, bounds)
                            val bottom = bounds.bottom + Math.round(child.translationY) // 计算分割线的底部位置
                            val top = bottom - divider1px.intrinsicHeight // 计算分割线的顶部位置
                            // Between two PEOPLE rows the 1px line spans the full width, unlike
                            // the indented line between DEPARTMENT rows.
                            divider1px.setBounds(left, top, right, bottom) // 设置分割线的边界
                            divider1px.draw(canvas) // 绘制分割线
                        }
                    }

                    else -> {
                        val nextDepartment = data[nextItemPosition] // 获取下一个item的部门信息
                        // This branch covers TITLE rows and any other type. It draws nothing when
                        // the next row is a DEPARTMENT.
                        when (nextDepartment.type) {
                            ItemType.TITLE -> {
                                // 如果下一个item是标题，使用带宽内边距的1px高的分割线
                                parent.getDecoratedBoundsWithMargins(child, bounds)
                                val bottom = bounds.bottom + Math.round(child.translationY) // 计算分割线的底部位置
                                val top = bottom - divider1px.intrinsicHeight // 计算分割线的顶部位置
                                // wideInset indents this line further than the one between
                                // department rows.
                                divider1px.setBounds(left + wideInset, top, right, bottom) // 设置分割线的边界
                                divider1px.draw(canvas) // 绘制分割线
                            }

                            ItemType.PEOPLE -> {
                                // 如果下一个item是PEOPLE，绘制18dp高的分割线
                                drawEighteenDpDivider(canvas, parent, child, left, right)
                            }
                        }
                    }
                }
            }
        }
        canvas.restore() // 恢复画布状态
    }

    /**
     * Uses the same bottom arithmetic as the 1px cases, so the 10dp block fills the whole gap
     * wherever getItemOffsets reserved this drawable's height.
     */
    private fun drawTenDpDivider(canvas: Canvas, parent: RecyclerView, view: View, left: Int, right: Int) {
        // 绘制10dp高的分割线
        parent.getDecoratedBoundsWithMargins(view, bounds)
        val bottom = bounds.bottom + Math.round(view.translationY) // 计算分割线的底部位置
        val top = bottom - divider10dp.intrinsicHeight // 计算分割线的顶部位置
        divider10dp.setBounds(left, top, right, bottom) // 设置分割线的边界
        divider10dp.draw(canvas) // 绘制分割线
    }

    /**
     * Same arithmetic as drawTenDpDivider with the 18dp drawable, also without a left inset.
     */
    private fun drawEighteenDpDivider(canvas: Canvas, parent: RecyclerView, view: View, left: Int, right: Int) {
        // 绘制18dp高的分割线
        parent.getDecoratedBoundsWithMargins(view, bounds)
        val bottom = bounds.bottom + Math.round(view.translationY) // 计算分割线的底部位置
        val top = bottom - divider18dp.intrinsicHeight // 计算分割线的顶部位置
        divider18dp.setBounds(left, top, right, bottom) // 设置分割线的边界
        divider18dp.draw(canvas) // 绘制分割线
    }
}
