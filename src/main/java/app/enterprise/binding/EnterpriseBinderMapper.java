/*
 * Resolves this module's six data-binding layouts to their binding classes. A layout resource id
 * is first turned into a local number 1–6 through layoutIds. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching Impl
 * class. LayoutIdLookup gives the reverse path from tag to layout id, and BrIdLookup turns
 * variable ids into names. collectDependencies hands back two further mappers for layouts and ids
 * this class does not cover; all tables are filled once in static initializers and only read
 * afterwards.
 */
package app.enterprise.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;
import com.belsanix.libnetwork.DataBinderMapperImpl;

import app.enterprise.binding.layouts.ActivityEnterpriseDetailsBindingImpl;
import app.enterprise.binding.layouts.ActivityEnterprisesListBindingImpl;
import app.enterprise.binding.layouts.ActivityEnterprisesManagementBindingImpl;
import app.enterprise.binding.layouts.EnterpriseDetailsBindingImpl;
import app.enterprise.binding.layouts.EnterprisesListItemBindingImpl;
import app.enterprise.binding.layouts.VillageDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnterpriseBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYENTERPRISESLIST = 2;

  private static final int LAYOUT_ACTIVITYENTERPRISESMANAGEMENT = 3;

  private static final int LAYOUT_ENTERPRISESLISTITEM = 4;

  private static final int LAYOUT_FRAGMENTENTERPRISEDETAILS = 5;

  private static final int LAYOUT_FRAGMENTENTERPRISEDETAILSVILLAGE = 6;

  /**
   * Maps each R.layout id to its local number; getDataBinder switches on the result, and
   * LayoutIdLookup must hold the same six layouts keyed by tag.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_enterprise_details, LAYOUT_ACTIVITYENTERPRISEDETAILS);
    layoutIds.put(R.layout.activity_enterprises_list, LAYOUT_ACTIVITYENTERPRISESLIST);
    layoutIds.put(R.layout.activity_enterprises_management, LAYOUT_ACTIVITYENTERPRISESMANAGEMENT);
    layoutIds.put(R.layout.enterprises_list_item, LAYOUT_ENTERPRISESLISTITEM);
    layoutIds.put(R.layout.fragment_enterprise_details, LAYOUT_FRAGMENTENTERPRISEDETAILS);
    layoutIds.put(R.layout.fragment_enterprise_details_village, LAYOUT_FRAGMENTENTERPRISEDETAILSVILLAGE);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layout id gives 0 from layoutIds and
   * falls through to null. A known id requires a tag on the view: a null tag throws
   * RuntimeException, and a tag that is not exactly the expected string throws
   * IllegalArgumentException naming the layout and the tag received. For example, a view inflated
   * from enterprises_list_item carrying "layout/enterprises_list_item_0" yields a new
   * EnterprisesListItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERPRISEDETAILS: {
          if("layout/activity_enterprise_details_0".equals(tag)) {
            return new ActivityEnterpriseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISESLIST: {
          if("layout/activity_enterprises_list_0".equals(tag)) {
            return new ActivityEnterprisesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprises_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISESMANAGEMENT: {
          if("layout/activity_enterprises_management_0".equals(tag)) {
            return new ActivityEnterprisesManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprises_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRISESLISTITEM: {
          if("layout/enterprises_list_item_0".equals(tag)) {
            return new EnterprisesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprises_list_item is invalid. Received: " + tag);
        }
        // The two fragment layouts build EnterpriseDetailsBindingImpl and
        // VillageDetailsBindingImpl, whose class names differ from the layout names.
        case  LAYOUT_FRAGMENTENTERPRISEDETAILS: {
          if("layout/fragment_enterprise_details_0".equals(tag)) {
            return new EnterpriseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPRISEDETAILSVILLAGE: {
          if("layout/fragment_enterprise_details_village_0".equals(tag)) {
            return new VillageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enterprise_details_village is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a known layout whose first view has
   * no tag throws RuntimeException. Every other path, including a tagged known layout, returns
   * null, since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag, or one not in LayoutIdLookup,
   * yields 0, the same "not found" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from BrIdLookup, or null for any id outside 0–3, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers consulted alongside this one: the library's base adapter mapper and the
   * imported DataBinderMapperImpl. A new list and new mapper instances are built on each call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0, "_all", is the field id the layout Impls act on in onFieldChange as a whole-object
   * change. Ids 2 and 3 are the only ones their setVariable methods accept.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "enterpriese");
      brNames.put(2, "enterprise");
      brNames.put(3, "viewModel");
    }
  }

  /**
   * Keys must match the tag strings checked in getDataBinder exactly, so adding a layout means
   * adding it here, to layoutIds and to the switch.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdsByTag.put("layout/activity_enterprise_details_0", R.layout.activity_enterprise_details);
      layoutIdsByTag.put("layout/activity_enterprises_list_0", R.layout.activity_enterprises_list);
      layoutIdsByTag.put("layout/activity_enterprises_management_0", R.layout.activity_enterprises_management);
      layoutIdsByTag.put("layout/enterprises_list_item_0", R.layout.enterprises_list_item);
      layoutIdsByTag.put("layout/fragment_enterprise_details_0", R.layout.fragment_enterprise_details);
      layoutIdsByTag.put("layout/fragment_enterprise_details_village_0", R.layout.fragment_enterprise_details_village);
    }
  }
}
