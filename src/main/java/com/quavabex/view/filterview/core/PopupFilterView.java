/*
 * A filter bar whose cells open a drop-down popup holding up to four option columns.
 * setFilterItems makes one FilterBarItemView per FilterItem, and the first onMeasure places them
 * in the bar at equal widths. onFilterItemClick toggles the popup for a cell, turning its divider,
 * recolouring its title and filling the columns with that filter's adapters. filters and
 * filterBarItems share indexes, each FilterItem's show flag marks the open filter, and any
 * dismissal of the popup closes the open cell.
 */
package com.quavabex.view.filterview.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 筛选器控件 利用Popup 达到可由自定义位置弹出机制
 */
public class PopupFilterView extends LinearLayout {

    public int normalColor;

    public int selectedColor;

    public Context context;

    public PopupWindow popupWindow;

    /**
     * Filled in initPopup in the same order as recyclerViews, so slot i holds column i of the open
     * filter.
     */
    public List<RelativeLayout> contentLayouts = new ArrayList<>();

    public List<RecyclerView> recyclerViews = new ArrayList<>();

    public View popupContentView;

    public TextView selectAllButton;

    public TextView confirmButton;

    public LinearLayout filterBar;

    public OnSubmitListener submitListener;

    /**
     * Same indexes as filterBarItems: setFilterItems appends to both together.
     */
    public List<FilterItem> filters = new ArrayList<>();

    public List<FilterBarItemView> filterBarItems = new ArrayList<>();


    public PopupFilterView(Context context) {
        this(context, null);
    }

    public PopupFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //        作用是 Attributes from defStyle override those from the default theme, and attributes
//        attrs override everything.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PopupFilterView);

        selectedColor = context.getResources().getColor(R.color.blue);
        // Indexes 0 and 1 of the PopupFilterView styleable array give the closed and open title
        // colours, with gray and blue when the attribute is absent.
        normalColor = a.getColor(0, context.getResources().getColor(R.color.gray));
        selectedColor = a.getColor(1, context.getResources().getColor(R.color.blue));


        //        Make sure you call TypedArray.recycle() when you're done with it;
//        this lets it be reused in the future.
        a.recycle();

        this.context = context;

        //        初始化布局
        LayoutInflater.from(context).inflate(R.layout.popup_filter_view, this);

        filterBar = findViewById(R.id.filter_bar);

        // Inflated without a parent because it becomes the popup's content, not a child of this
        // view.
        popupContentView = LayoutInflater.from(this.context).inflate(R.layout.popup_content_view, null);
        //        初始化Popup
        initPopup();
    }

    /* ******* 方法 ********* */

    public final void initPopup() {
        // The null check makes repeat calls, such as the one in onFilterItemClick, keep the
        // existing popup and its listeners.
        if (popupWindow == null) {
            //        弹出窗口的宽度参数 有利于数据自适应
            int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
//        拖Popup动事件处理，避免和外部的触控事件冲突
            boolean focusable = true;
            popupWindow = new PopupWindow(popupContentView, popupWidth, popupHeight, focusable);

            // Touches outside the popup dismiss it, which runs the dismiss listener below.
            popupWindow.setOutsideTouchable(true);//popwindow 是否消费掉外部的触摸事件 若消费 则外部的触摸事件无效
            popupWindow.setFocusable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    // Outside touch, confirm and a second click on the open cell all end in
                    // dismiss, so each passes through here to reset the open cell.
                    closeActiveItem();
                }
            });

            // One decoration instance is shared by all four lists.
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);//item分割线
            Drawable drawable = getResources().getDrawable(R.drawable.divider_recycler);
            dividerDecoration.setDrawable(drawable);

//        设置内容
            RecyclerView recyclerViewOne = popupContentView.findViewById(R.id.content_one);
            recyclerViewOne.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewOne.addItemDecoration(dividerDecoration);
            // The four blocks add lists and layouts in the same order, content one to four, so
            // their indexes match in onFilterItemClick.
            recyclerViews.add(recyclerViewOne);
            RelativeLayout contentOne = popupContentView.findViewById(R.id.content_layout_one);
            contentLayouts.add(contentOne);

            RecyclerView recyclerViewTwo = popupContentView.findViewById(R.id.content_two);
            recyclerViewTwo.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewTwo.addItemDecoration(dividerDecoration);
            recyclerViews.add(recyclerViewTwo);
            RelativeLayout contentTwo = popupContentView.findViewById(R.id.content_layout_two);
            contentLayouts.add(contentTwo);

            RecyclerView recyclerViewThree = popupContentView.findViewById(R.id.content_three);
            recyclerViewThree.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewThree.addItemDecoration(dividerDecoration);
            recyclerViews.add(recyclerViewThree);
            RelativeLayout contentThree = popupContentView.findViewById(R.id.content_layout_three);
            contentLayouts.add(contentThree);

            RecyclerView recyclerViewFour = popupContentView.findViewById(R.id.content_four);
            recyclerViewFour.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewFour.addItemDecoration(dividerDecoration);
            recyclerViews.add(recyclerViewFour);
            RelativeLayout contentFour = popupContentView.findViewById(R.id.content_layout_four);
            contentLayouts.add(contentFour);

            selectAllButton = popupContentView.findViewById(R.id.select_all);
            confirmButton = popupContentView.findViewById(R.id.select_confirm);

            selectAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //正在显示的筛选项 每一列都选回第一项
                    for (final FilterItem filter : filters) {
                        if (filter.show) {
                            for (FilterAdapter selectTree : filter.adapters) {
                                // Row 0 is the no-choice row, as the confirm handler reads
                                // position 0 as nothing selected.
                                selectTree.select(0, true);
                            }
                        }
                    }
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (submitListener != null) {
                        // Shape: one entry per filter, inside it one list per column, inside that
                        // the chosen values; two filters with two and one columns give [[a, b],
                        // [c]].
                        ArrayList<ArrayList<ArrayList<FilterValue>>> outlist = new ArrayList<>();
                        //收集每个筛选项各列的选中值 第一项表示未选
                        for (final FilterItem filter : filters) {
                            ArrayList<ArrayList<FilterValue>> inlist = new ArrayList<>();
                            for (FilterAdapter adapter : filter.adapters) {
                                int position = adapter.selectedPosition;
                                ArrayList<FilterValue> values;
                                if (position == 0) {
                                    values = new ArrayList<>();
                                } else {
                                    // options has no entry for row 0, hence the minus one:
                                    // selectedPosition 3 reads options.get(2).
                                    values = adapter.options.get(position - 1).getSelectedValue();
                                }
                                inlist.add(values);
                            }
                            outlist.add(inlist);
                        }
                        submitListener.onSubmit(outlist);
                    }
                    // Dismissal happens with or without a listener and fires the dismiss listener
                    // that closes the open cell.
                    popupWindow.dismiss();
                }
            });
        }
    }

    //    监听Popup的一些状态
    public interface OnSubmitListener {
        void onSubmit(List<ArrayList<ArrayList<FilterValue>>> outlist);
    }

    //************间接向外暴露的方法**********//

    //赋值方法
    public void setFilterItems(List<FilterItem> items) {
        //添加内容
        filters.addAll(items);   //内容的列表
        // Items are only appended; bar cells reach filterBar during the first onMeasure, so this
        // must run before the view is first measured.
        for (final FilterItem filter : items) {
            final FilterBarItemView itemView = new FilterBarItemView(context);
            itemView.titleView.setText(filter.title);
            itemView.titleView.setTextColor(normalColor);
            // The tag is the cell's index in both lists: a first call with three filters tags them
            // 0, 1 and 2. Each filter then keeps a reference to its own cell.
            itemView.setTag(filterBarItems.size());
            filterBarItems.add(itemView);
            //将控制器的控制到的item还给控制器 本来控制器就是控制item
            filter.barItemView = itemView;
            itemView.setOnClickListener(new FilterBarItemClickListener(this));
        }
    }

    public void setOnSubmitClickListener(OnSubmitListener listener) {
        submitListener = listener;
    }

    //************关闭Popup的方法**********//
    public final void closeActiveItem() {
        LogUtil.v("PopupFilterView", "checkIfNeedCloseAnim");
        //        把原先的filter收回
        View lastView = null;
        ObjectAnimator closeAnimator;
        // Only the first filter with show set is closed: its title goes back to the normal colour,
        // show is cleared and its divider is turned back.
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).show) {
                lastView = filterBarItems.get(i).dividerView;
                filterBarItems.get(i).titleView.setTextColor(normalColor);//回归Popup前的按钮颜色
                filters.get(i).show = false;
                break;
            }
        }
        if (lastView != null) {
            LogUtil.v("PopupFilterView", "Do CloseAnim");
            // Rotating from 180 to 360 undoes the 0 to 180 turn made when the cell opened.
            closeAnimator = ObjectAnimator.ofFloat(lastView, "rotationX", 180, 360).setDuration(350);
            closeAnimator.start();
        }
    }

    //************生命周期方法**********//
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LogUtil.v("PopupFilterView", "onLayout:" + getMeasuredWidth());
        if (!laidOut) {
            laidOut = true;
        }
    }

    public boolean laidOut;

    public boolean itemsMeasured;

    //  Measure会执行多次(xml文件更改后stuido可视化可能会再次执行一遍 运动代码会再次执行一遍) 为了避免重复执行下面的代码
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs once, since measuring repeats. Example: 1000 pixels over three cells gives 333
        // each, the integer division dropping the remainder; with no cells the loop body and its
        // division never run.
        if (!itemsMeasured) {
            itemsMeasured = true;
            //        逐一加入筛选项
            for (FilterBarItemView filterItem : filterBarItems) {
                filterItem.setWidth(getMeasuredWidth() / filterBarItems.size());//设定宽度
                filterBar.addView(filterItem);//动态的往filterBar里添加item
            }
        }
    }

// *************  属性动画

    //   动画操作 转动轴是中轴 子View高出水平线的部分不会转下来 进行一部分隐藏的动画操作就不会有视觉问题
    public ObjectAnimator rotateAnimator;

    /**
     * clickPosition indexes both filters and filterBarItems; a click on the open cell closes it,
     * and any other click opens that cell.
     */
    public void onFilterItemClick(final int clickPosition) {
        LogUtil.v("PopupFilterView", "onItemClick: " + clickPosition);
//        视图的关闭动画
        if (filters.get(clickPosition).show) {
            // Closing clears show here, so the closeActiveItem run by the later dismiss finds no
            // open filter.
            View itemView = filterBarItems.get(clickPosition).dividerView;
            LogUtil.v("PopupFilterView", "CloseAnim");
            rotateAnimator = ObjectAnimator.ofFloat(itemView, "rotationX", 180, 360).setDuration(350);
            rotateAnimator.start();

            filterBarItems.get(clickPosition).titleView.setTextColor(normalColor);//回归Popup前的按钮颜色
            filters.get(clickPosition).show = false;
        } else {
//            视图的打开动画
            View itemView = filterBarItems.get(clickPosition).dividerView;
            LogUtil.v("PopupFilterView", "OpenAnim");
            for (FilterItem f : filters) {
                LogUtil.v("PopupFilterView", "show: " + f.show);
            }
            rotateAnimator = ObjectAnimator.ofFloat(itemView, "rotationX", 0, 180).setDuration(350);
            rotateAnimator.start();

//            先关闭上一个显示的Popup 显示当前Popup
            closeActiveItem();

//            当前被点击的视图改为被选中的颜色
            filterBarItems.get(clickPosition).titleView.setTextColor(selectedColor);
            // Set only after closeActiveItem; otherwise the clicked filter could be the one it
            // finds and closes.
            filters.get(clickPosition).show = true;
//            更改弹出视图内容
            for (int i = 0; i < contentLayouts.size(); i++) {
                // Example: a filter with two adapters shows slots 0 and 1 with them and hides
                // slots 2 and 3; adapters past the fourth are never shown.
                if (i < filters.get(clickPosition).adapters.size()) {
                    contentLayouts.get(i).setVisibility(VISIBLE);
                    recyclerViews.get(i).setAdapter(filters.get(clickPosition).adapters.get(i));
                } else {
                    contentLayouts.get(i).setVisibility(GONE);
                }

            }
        }
//        出现/隐藏弹出窗口
        if (filters.get(clickPosition).show) {
            // A no-op once the popup exists; showAsDropDown then anchors the popup below this
            // view.
            initPopup();
            //        弹出窗口下拉
            popupWindow.showAsDropDown(this);
        } else {
            //        弹出窗口收回
            popupWindow.dismiss();
        }
    }


}
