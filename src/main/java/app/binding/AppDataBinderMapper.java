/*
 * Plugs this module into the data binding framework as a mapper that registers no layouts of its
 * own. The tag table and layout map are empty, so both getDataBinder overloads always return null
 * and getLayoutId always returns 0. collectDependencies names the other mappers this one relies
 * on, which are the base adapters and the network library's mapper. The BR name table holds only
 * id 0.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout id to a nonzero value when that layout's root views need a tag. It is created
   * empty, so every lookup yields SparseIntArray's default of 0.
   */
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<>(1);
    static {
      // Id 0 is the catch-all binding id, and it is the only name convertBrIdToString can return.
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIds {
    /**
     * Maps a layout tag to its layout id. It starts empty and nothing here fills it, so
     * getLayoutId finds nothing.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and the order of the list is the
    // order they are added.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belsanix.libnetwork.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // A layout missing from the table reads as 0, which skips the tag check.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag, so callers only need to check for
      // 0.
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, so every id except 0 gives null.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }
}
