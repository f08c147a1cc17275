/*
 * Grid entry that passes its title, icon and target class to BaseGridBean and keeps its own
 * background value from bgRes.
 */
package com.quavabex.bean.workorder;

import com.quavabex.bean.BaseGridBean;

public class WorkOrderManagerItem extends BaseGridBean {

    public int background;

    public WorkOrderManagerItem(int titleRes, int iconRes, int bgRes, Class<?> jumpClass) {
        super(titleRes, iconRes, jumpClass);
        this.background = bgRes;
    }

    public int getBackground() {
        return background;
    }
}
