/*
 * Turns views inflated from this module's 53 layouts into instances of their generated binding
 * classes, but only when the view carries its layout tag. Each layout resource id is first reduced
 * to a dense index from 1 to 53 through layoutIdToIndex. getDataBinder switches on that index,
 * checks the view's tag, and then constructs the binding. LayoutIds holds the reverse path, from a
 * tag string to a resource id, for getLayoutId. BrIds turns numeric binding variable ids back into
 * their names for convertBrIdToString. All three tables are static and are filled in static
 * initializers when the class loads, and collectDependencies names seven further mappers for
 * layouts and ids these tables do not hold.
 */
package app.databinding;

import com.quavabex.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's base mapper so the data binding runtime can call the overrides below. An
 * instance keeps no state of its own, because every table it reads is static and shared by all
 * instances.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Maps an R.layout id to its case number in getDataBinder. SparseIntArray.get returns 0 for a
     * missing key, so the indices start at 1 and 0 is left to mean "not a layout of this mapper".
     * The capacity of 53 equals the number of entries put below, so the array does not grow while
     * the static block runs.
     */
    public static final SparseIntArray layoutIdToIndex=new SparseIntArray(53);

    static {
        // Indices follow the sort order of the layout names. They must stay in step with the case
        // labels in getDataBinder: a renumbered entry here with an unchanged switch would build
        // the wrong binding class or reach no case and return null.
        layoutIdToIndex.put(R.layout.activity_apply_acceptance,1);
        layoutIdToIndex.put(R.layout.activity_device_details,2);
        layoutIdToIndex.put(R.layout.activity_device_info,3);
        layoutIdToIndex.put(R.layout.activity_device_management,4);
        layoutIdToIndex.put(R.layout.activity_device_newedit,5);
        layoutIdToIndex.put(R.layout.activity_device_statistic,6);
        layoutIdToIndex.put(R.layout.activity_do_acceptance,7);
        layoutIdToIndex.put(R.layout.activity_notification,8);
        layoutIdToIndex.put(R.layout.activity_picker,9);
        // The index carries no meaning beyond its position in the sorted list. Item and fragment
        // layouts from here on are numbered exactly like the activity layouts above.
        layoutIdToIndex.put(R.layout.activity_repair_delete_feedback,10);
        layoutIdToIndex.put(R.layout.activity_repair_details,11);
        layoutIdToIndex.put(R.layout.activity_repair_newedit,12);
        layoutIdToIndex.put(R.layout.activity_repair_regular,13);
        layoutIdToIndex.put(R.layout.activity_repair_regular_details,14);
        layoutIdToIndex.put(R.layout.activity_repair_statistics,15);
        layoutIdToIndex.put(R.layout.activity_requisition_add,16);
        layoutIdToIndex.put(R.layout.activity_requisition_main,17);
        layoutIdToIndex.put(R.layout.activity_settings,18);
        layoutIdToIndex.put(R.layout.activity_splash,19);
        layoutIdToIndex.put(R.layout.activity_tab_list,20);
        layoutIdToIndex.put(R.layout.activity_web,21);
        layoutIdToIndex.put(R.layout.activity_work_order_add,22);
        layoutIdToIndex.put(R.layout.activity_work_order_comment,23);
        layoutIdToIndex.put(R.layout.activity_work_order_detail,24);
        layoutIdToIndex.put(R.layout.activity_work_order_edit,25);
        layoutIdToIndex.put(R.layout.activity_work_order_leaderboard,26);
        layoutIdToIndex.put(R.layout.activity_work_order_list,27);
        layoutIdToIndex.put(R.layout.activity_work_order_statistics,28);
        layoutIdToIndex.put(R.layout.activity_workorder_manager,29);
        layoutIdToIndex.put(R.layout.base_grid_item,30);
        layoutIdToIndex.put(R.layout.device_item,31);
        layoutIdToIndex.put(R.layout.fragment_jetpack_home,32);
        layoutIdToIndex.put(R.layout.fragment_line_chart,33);
        layoutIdToIndex.put(R.layout.fragment_main_equipment,34);
        layoutIdToIndex.put(R.layout.fragment_main_work_order,35);
        layoutIdToIndex.put(R.layout.fragment_me,36);
        layoutIdToIndex.put(R.layout.fragment_notification,37);
        layoutIdToIndex.put(R.layout.fragment_pie_chart,38);
        layoutIdToIndex.put(R.layout.fragment_repair_details,39);
        layoutIdToIndex.put(R.layout.fragment_schedule,40);
        layoutIdToIndex.put(R.layout.fragment_work_order_detail_main_info,41);
        layoutIdToIndex.put(R.layout.fragment_work_order_record,42);
        layoutIdToIndex.put(R.layout.leader_board_list_item,43);
        layoutIdToIndex.put(R.layout.main_list_message,44);
        layoutIdToIndex.put(R.layout.notification_item,45);
        layoutIdToIndex.put(R.layout.pick_item,46);
        layoutIdToIndex.put(R.layout.regular_task_item,47);
        layoutIdToIndex.put(R.layout.requisition_add_item,48);
        layoutIdToIndex.put(R.layout.requisition_item,49);
        layoutIdToIndex.put(R.layout.task_item,50);
        layoutIdToIndex.put(R.layout.work_order_leadboard_header,51);
        layoutIdToIndex.put(R.layout.work_order_list_item,52);
        // The highest index, 53, matches both the capacity above and the last case label. A layout
        // added to this table also needs its own case in getDataBinder and an entry in LayoutIds
        // with the same "_0" tag.
        layoutIdToIndex.put(R.layout.workorder_detail_record,53);
    }

    /**
     * Lists other mappers that the data binding library also consults, because this class's own
     * tables only cover the layouts and variable ids listed in this file. A new list with room for
     * exactly its seven entries is built on every call, so one caller's changes to its copy do not
     * reach another caller.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result=new ArrayList<androidx.databinding.DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.enterprise.binding.EnterpriseBinderMapper());
        result.add(new login.LoginDataBinderMapper());
        result.add(new app.module.common.CommonDataBinderMapper());
        result.add(new app.binding.AppDataBinderMapper());
        result.add(new app.camera.CameraDataBinderMapper());
        result.add(new com.belsanix.libnetwork.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up a binding variable id in BrIds. SparseArray.get returns null for any id without an
     * entry, so 27 gives "viewModel" while 31 or -1 gives null, which tells the caller that this
     * mapper does not know the id.
     */
    @Override
    public String convertBrIdToString(int id) {
        String tmpVal = BrIds.brIdNames.get(id);
        return tmpVal;
    }

    /**
     * Builds the binding for a layout with a single root view. A layout id missing from
     * layoutIdToIndex gives index 0, and the method then returns null without reading the view.
     * For a known layout, the view must carry a tag, and that tag must be exactly the "_0" string
     * of the same layout. A null tag raises RuntimeException, and any other tag raises
     * IllegalArgumentException naming both the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // For example, R.layout.fragment_me yields 36. That selects the case which expects
        // "layout/fragment_me_0" and returns a RepairStatisticsBindingImpl, while R.layout ids of
        // other modules yield 0 and skip the block.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is only required once the layout is known to be one of this mapper's, so
            // views from other layouts may lack a tag without error. A known layout without a tag
            // fails here, before the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so the comparison cannot throw even
            // though tag is typed as Object; a non-String tag is simply unequal and reaches the
            // throw. The binding class returned for a layout is recorded only in this switch, and
            // its name does not follow the layout name, so check here before renaming either.
            switch(localizedLayoutId) {
                // Every case has the same shape: it accepts only its own layout's "_0" tag,
                // constructs the binding from bindingComponent and view, and otherwise throws.
                // Since every case ends in return or throw, none falls through into the next.
                case  1: {
                    if("layout/activity_apply_acceptance_0".equals(tag)) {
                        return new app.databinding2.OrderExamineBinding(bindingComponent, view);
                    }
                    // The received tag is appended to the message, which shows for example a view
                    // tagged "layout/activity_web_0" that arrived together with the
                    // activity_apply_acceptance id.
                    throw new IllegalArgumentException("The tag for activity_apply_acceptance is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_device_details_0".equals(tag)) {
                        return new app.databinding2.DeviceInfoBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_device_info_0".equals(tag)) {
                        return new app.databinding2.PopupFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_device_management_0".equals(tag)) {
                        // Cases 4 and 6 return MaintenanceStatusBinding and
                        // MaintenanceStatusBinding3, two separate classes for two separate
                        // layouts; swapping them would hand a screen a binding built for the other
                        // layout's views.
                        return new app.databinding2.MaintenanceStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_management is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_device_newedit_0".equals(tag)) {
                        return new app.databinding2.DeviceEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_newedit is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_device_statistic_0".equals(tag)) {
                        return new app.databinding2.MaintenanceStatusBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_statistic is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_do_acceptance_0".equals(tag)) {
                        return new app.databinding2.ExamineDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_do_acceptance is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/activity_notification_0".equals(tag)) {
                        return new app.databinding2.TabPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/activity_picker_0".equals(tag)) {
                        return new app.databinding2.ConstraintToolbarRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picker is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/activity_repair_delete_feedback_0".equals(tag)) {
                        return new app.databinding2.FormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_delete_feedback is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/activity_repair_details_0".equals(tag)) {
                        // Case 11 returns TabbedPagerBindingImpl, while case 8 returns
                        // TabPagerBindingImpl; the names differ by a few letters but the classes
                        // belong to different layouts.
                        return new app.databinding2.TabbedPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_details is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/activity_repair_newedit_0".equals(tag)) {
                        return new app.databinding2.DeviceMaintenanceGroupBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_newedit is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/activity_repair_regular_0".equals(tag)) {
                        return new app.databinding2.ListToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_regular is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/activity_repair_regular_details_0".equals(tag)) {
                        return new app.databinding2.DeviceMaintenanceGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_regular_details is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/activity_repair_statistics_0".equals(tag)) {
                        // Case 15 returns RepairStatisticsBinding2 for activity_repair_statistics,
                        // while case 36 returns RepairStatisticsBindingImpl for fragment_me, so
                        // the two similar names must not be exchanged.
                        return new app.databinding2.RepairStatisticsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repair_statistics is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/activity_requisition_add_0".equals(tag)) {
                        return new app.databinding2.FilterToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_requisition_add is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/activity_requisition_main_0".equals(tag)) {
                        return new app.databinding2.SearchToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_requisition_main is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/activity_settings_0".equals(tag)) {
                        return new app.databinding2.ConstraintToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new app.databinding2.SplashImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/activity_tab_list_0".equals(tag)) {
                        return new app.databinding2.ToolbarTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_list is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new app.databinding2.ToolbarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/activity_work_order_add_0".equals(tag)) {
                        return new app.databinding2.WorkOrderEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_add is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/activity_work_order_comment_0".equals(tag)) {
                        return new app.databinding2.ScanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_comment is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/activity_work_order_detail_0".equals(tag)) {
                        // Case 24 returns WorkOrderDetailBindingImpl2 for
                        // activity_work_order_detail, and case 29 returns
                        // WorkOrderDetailBindingImpl for activity_workorder_manager.
                        return new app.databinding2.WorkOrderDetailBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_detail is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/activity_work_order_edit_0".equals(tag)) {
                        return new app.databinding2.WorkOrderSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_edit is invalid. Received: " + tag);
                }
                case  26: {
                    if("layout/activity_work_order_leaderboard_0".equals(tag)) {
                        return new app.databinding2.FilterListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_leaderboard is invalid. Received: " + tag);
                }
                case  27: {
                    if("layout/activity_work_order_list_0".equals(tag)) {
                        return new app.databinding2.PopupFilterListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_list is invalid. Received: " + tag);
                }
                case  28: {
                    if("layout/activity_work_order_statistics_0".equals(tag)) {
                        return new app.databinding2.ProgressStatisticsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_order_statistics is invalid. Received: " + tag);
                }
                case  29: {
                    if("layout/activity_workorder_manager_0".equals(tag)) {
                        return new app.databinding2.WorkOrderDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_workorder_manager is invalid. Received: " + tag);
                }
                case  30: {
                    if("layout/base_grid_item_0".equals(tag)) {
                        return new app.databinding2.GridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_grid_item is invalid. Received: " + tag);
                }
                case  31: {
                    if("layout/device_item_0".equals(tag)) {
                        return new app.databinding2.DeviceInfoBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
                }
                case  32: {
                    if("layout/fragment_jetpack_home_0".equals(tag)) {
                        return new app.databinding2.BannerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_jetpack_home is invalid. Received: " + tag);
                }
                case  33: {
                    if("layout/fragment_line_chart_0".equals(tag)) {
                        return new app.databinding2.ChartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_line_chart is invalid. Received: " + tag);
                }
                case  34: {
                    if("layout/fragment_main_equipment_0".equals(tag)) {
                        // Case 34 returns CircleProgressBindingImpl, and case 35 returns
                        // CircleProgressViewBinding, which is a different class for a different
                        // fragment layout.
                        return new app.databinding2.CircleProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_equipment is invalid. Received: " + tag);
                }
                case  35: {
                    if("layout/fragment_main_work_order_0".equals(tag)) {
                        return new app.databinding2.CircleProgressViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_work_order is invalid. Received: " + tag);
                }
                case  36: {
                    if("layout/fragment_me_0".equals(tag)) {
                        return new app.databinding2.RepairStatisticsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case  37: {
                    if("layout/fragment_notification_0".equals(tag)) {
                        return new app.databinding2.EmptyListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  38: {
                    if("layout/fragment_pie_chart_0".equals(tag)) {
                        return new app.databinding2.PieChartBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pie_chart is invalid. Received: " + tag);
                }
                case  39: {
                    if("layout/fragment_repair_details_0".equals(tag)) {
                        return new app.databinding2.DeviceMaintenanceBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_repair_details is invalid. Received: " + tag);
                }
                case  40: {
                    if("layout/fragment_schedule_0".equals(tag)) {
                        return new app.databinding2.MaintenanceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
                }
                case  41: {
                    if("layout/fragment_work_order_detail_main_info_0".equals(tag)) {
                        return new app.databinding2.WorkOrderInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_work_order_detail_main_info is invalid. Received: " + tag);
                }
                case  42: {
                    if("layout/fragment_work_order_record_0".equals(tag)) {
                        return new app.databinding2.FrameRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_work_order_record is invalid. Received: " + tag);
                }
                case  43: {
                    if("layout/leader_board_list_item_0".equals(tag)) {
                        return new app.databinding2.StatusCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for leader_board_list_item is invalid. Received: " + tag);
                }
                case  44: {
                    if("layout/main_list_message_0".equals(tag)) {
                        return new app.databinding2.WorkOrderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_list_message is invalid. Received: " + tag);
                }
                case  45: {
                    if("layout/notification_item_0".equals(tag)) {
                        return new app.databinding2.NotificationItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
                }
                case  46: {
                    if("layout/pick_item_0".equals(tag)) {
                        return new app.databinding2.IconTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pick_item is invalid. Received: " + tag);
                }
                case  47: {
                    if("layout/regular_task_item_0".equals(tag)) {
                        // Cases 39, 47 and 50 return DeviceMaintenanceBindingImpl2,
                        // DeviceMaintenanceBindingImpl and DeviceMaintenanceDetailBinding
                        // respectively, one class per layout despite the shared prefix.
                        return new app.databinding2.DeviceMaintenanceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for regular_task_item is invalid. Received: " + tag);
                }
                case  48: {
                    if("layout/requisition_add_item_0".equals(tag)) {
                        return new app.databinding2.InventoryCardDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for requisition_add_item is invalid. Received: " + tag);
                }
                case  49: {
                    if("layout/requisition_item_0".equals(tag)) {
                        return new app.databinding2.InventoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for requisition_item is invalid. Received: " + tag);
                }
                case  50: {
                    if("layout/task_item_0".equals(tag)) {
                        return new app.databinding2.DeviceMaintenanceDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + tag);
                }
                case  51: {
                    if("layout/work_order_leadboard_header_0".equals(tag)) {
                        return new app.databinding2.ItemGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for work_order_leadboard_header is invalid. Received: " + tag);
                }
                case  52: {
                    if("layout/work_order_list_item_0".equals(tag)) {
                        return new app.databinding2.WorkOrderDetailBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for work_order_list_item is invalid. Received: " + tag);
                }
                case  53: {
                    if("layout/workorder_detail_record_0".equals(tag)) {
                        // Last case, matching index 53 set for workorder_detail_record in
                        // layoutIdToIndex.
                        return new app.databinding2.WorkOrderDetailRecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for workorder_detail_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, because every index from 1 to 53 has a case that
        // returns or throws. A null result tells the caller that this mapper has no binding for
        // the layout.
        return null;
    }

    /**
     * Resolves a tag such as "layout/pick_item_0" to R.layout.pick_item through LayoutIds. It
     * returns 0 for a null tag or for any tag not in the table, including one with a suffix other
     * than "_0".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map gives null for an unknown key, and the ternary below turns that into 0 instead
        // of unboxing null into a NullPointerException.
        Integer tmpVal = LayoutIds.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant of getDataBinder that receives several root views. A null or empty array returns
     * null. For a known layout, only the first view's tag is checked, and a missing tag still
     * raises RuntimeException. No layout has a case after that check, so every layout id given
     * here ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
        int layoutId) {
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only view[0] is read; any further roots in the array are not examined.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps binding variable ids to their names for convertBrIdToString. The capacity of 31 equals
     * the number of entries, which run from 0 to 30.
     */
    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(31);

        static {
            // Ids are consecutive from 0 with no gaps, and the names are sorted, so the position
            // of a name in this list is its id, for example 14 for "item".
            brIdNames.put(0, "_all");
            brIdNames.put(1, "coName");
            brIdNames.put(2, "createdName");
            brIdNames.put(3, "data");
            brIdNames.put(4, "dateFormat");
            brIdNames.put(5, "employeeName");
            brIdNames.put(6, "empty");
            brIdNames.put(7, "enterpriese");
            brIdNames.put(8, "enterprise");
            brIdNames.put(9, "homeData");
            brIdNames.put(10, "isEdit");
            brIdNames.put(11, "isManager");
            brIdNames.put(12, "isRegular");
            brIdNames.put(13, "isTeam");
            brIdNames.put(14, "item");
            brIdNames.put(15, "location");
            brIdNames.put(16, "name");
            brIdNames.put(17, "orderData");
            brIdNames.put(18, "personnelEmployeeName");
            brIdNames.put(19, "priorityName");
            brIdNames.put(20, "processTypeName");
            brIdNames.put(21, "repairData");
            brIdNames.put(22, "selectPos");
            brIdNames.put(23, "selected");
            brIdNames.put(24, "state");
            brIdNames.put(25, "timebean");
            brIdNames.put(26, "type");
            brIdNames.put(27, "viewModel");
            brIdNames.put(28, "villageName");
            brIdNames.put(29, "web");
            brIdNames.put(30, "workOrder");
        }
    }

    /**
     * Reverse lookup from a layout tag to its R.layout id, used by getLayoutId. It holds the same
     * 53 layouts as layoutIdToIndex, and each key is the exact string the matching case in
     * getDataBinder accepts, so a layout renamed in one place must be renamed in the other.
     */
    public static class LayoutIds {
        /**
         * Created with 53, a HashMap rounds its table to 64 buckets with a threshold of 48 at the
         * default load factor. It therefore resizes once while the 53 entries go in, which changes
         * nothing about lookups.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(53);

        static {
            // Every key has the form "layout/" plus the layout name plus "_0". getLayoutId does an
            // exact match, so letter case and suffix must agree with the tag on the view.
            layoutIdByName.put("layout/activity_apply_acceptance_0", R.layout.activity_apply_acceptance);
            layoutIdByName.put("layout/activity_device_details_0", R.layout.activity_device_details);
            layoutIdByName.put("layout/activity_device_info_0", R.layout.activity_device_info);
            layoutIdByName.put("layout/activity_device_management_0", R.layout.activity_device_management);
            layoutIdByName.put("layout/activity_device_newedit_0", R.layout.activity_device_newedit);
            layoutIdByName.put("layout/activity_device_statistic_0", R.layout.activity_device_statistic);
            layoutIdByName.put("layout/activity_do_acceptance_0", R.layout.activity_do_acceptance);
            layoutIdByName.put("layout/activity_notification_0", R.layout.activity_notification);
            layoutIdByName.put("layout/activity_picker_0", R.layout.activity_picker);
            layoutIdByName.put("layout/activity_repair_delete_feedback_0", R.layout.activity_repair_delete_feedback);
            layoutIdByName.put("layout/activity_repair_details_0", R.layout.activity_repair_details);
            layoutIdByName.put("layout/activity_repair_newedit_0", R.layout.activity_repair_newedit);
            layoutIdByName.put("layout/activity_repair_regular_0", R.layout.activity_repair_regular);
            layoutIdByName.put("layout/activity_repair_regular_details_0", R.layout.activity_repair_regular_details);
            layoutIdByName.put("layout/activity_repair_statistics_0", R.layout.activity_repair_statistics);
            layoutIdByName.put("layout/activity_requisition_add_0", R.layout.activity_requisition_add);
            layoutIdByName.put("layout/activity_requisition_main_0", R.layout.activity_requisition_main);
            layoutIdByName.put("layout/activity_settings_0", R.layout.activity_settings);
            layoutIdByName.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdByName.put("layout/activity_tab_list_0", R.layout.activity_tab_list);
            layoutIdByName.put("layout/activity_web_0", R.layout.activity_web);
            layoutIdByName.put("layout/activity_work_order_add_0", R.layout.activity_work_order_add);
            layoutIdByName.put("layout/activity_work_order_comment_0", R.layout.activity_work_order_comment);
            layoutIdByName.put("layout/activity_work_order_detail_0", R.layout.activity_work_order_detail);
            layoutIdByName.put("layout/activity_work_order_edit_0", R.layout.activity_work_order_edit);
            layoutIdByName.put("layout/activity_work_order_leaderboard_0", R.layout.activity_work_order_leaderboard);
            layoutIdByName.put("layout/activity_work_order_list_0", R.layout.activity_work_order_list);
            layoutIdByName.put("layout/activity_work_order_statistics_0", R.layout.activity_work_order_statistics);
            layoutIdByName.put("layout/activity_workorder_manager_0", R.layout.activity_workorder_manager);
            layoutIdByName.put("layout/base_grid_item_0", R.layout.base_grid_item);
            layoutIdByName.put("layout/device_item_0", R.layout.device_item);
            layoutIdByName.put("layout/fragment_jetpack_home_0", R.layout.fragment_jetpack_home);
            layoutIdByName.put("layout/fragment_line_chart_0", R.layout.fragment_line_chart);
            layoutIdByName.put("layout/fragment_main_equipment_0", R.layout.fragment_main_equipment);
            layoutIdByName.put("layout/fragment_main_work_order_0", R.layout.fragment_main_work_order);
            layoutIdByName.put("layout/fragment_me_0", R.layout.fragment_me);
            layoutIdByName.put("layout/fragment_notification_0", R.layout.fragment_notification);
            layoutIdByName.put("layout/fragment_pie_chart_0", R.layout.fragment_pie_chart);
            layoutIdByName.put("layout/fragment_repair_details_0", R.layout.fragment_repair_details);
            layoutIdByName.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
            layoutIdByName.put("layout/fragment_work_order_detail_main_info_0", R.layout.fragment_work_order_detail_main_info);
            layoutIdByName.put("layout/fragment_work_order_record_0", R.layout.fragment_work_order_record);
            layoutIdByName.put("layout/leader_board_list_item_0", R.layout.leader_board_list_item);
            layoutIdByName.put("layout/main_list_message_0", R.layout.main_list_message);
            layoutIdByName.put("layout/notification_item_0", R.layout.notification_item);
            layoutIdByName.put("layout/pick_item_0", R.layout.pick_item);
            layoutIdByName.put("layout/regular_task_item_0", R.layout.regular_task_item);
            layoutIdByName.put("layout/requisition_add_item_0", R.layout.requisition_add_item);
            layoutIdByName.put("layout/requisition_item_0", R.layout.requisition_item);
            layoutIdByName.put("layout/task_item_0", R.layout.task_item);
            layoutIdByName.put("layout/work_order_leadboard_header_0", R.layout.work_order_leadboard_header);
            layoutIdByName.put("layout/work_order_list_item_0", R.layout.work_order_list_item);
            // Last of the 53 entries; it corresponds to case 53 and to index 53 in
            // layoutIdToIndex.
            layoutIdByName.put("layout/workorder_detail_record_0", R.layout.workorder_detail_record);
        }
    }
}
