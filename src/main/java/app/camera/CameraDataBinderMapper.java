/*
 * Resolves a layout resource id, plus the tag on its inflated root view, to the binding class for
 * one of three camera layouts, and maps tags and variable ids back to names. layoutIds turns a
 * resource id into a local index from 1 to 3, which getDataBinder switches on. InnerLayoutIdLookup
 * goes the other way, from root tag string to resource id. collectDependencies adds the library's
 * base adapters mapper to this one.
 */
package app.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_camera.R;

import app.camera.databinding.ActivityCameraBindingImpl;
import app.camera.databinding.DialogSelectPhotoBindingImpl;
import app.camera.databinding.FragmentCameraxBasicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CameraDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 2;

  private static final int LAYOUT_FRAGMENTCAMERAXBASIC = 3;

  public static final SparseIntArray layoutIds;

  static {
    SparseIntArray tempIds = new SparseIntArray(3);
    tempIds.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    tempIds.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    tempIds.put(R.layout.fragment_camerax_basic, LAYOUT_FRAGMENTCAMERAXBASIC);
    layoutIds = tempIds;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_select_photo gives 2, and a root tagged
    // "layout/dialog_select_photo_0" yields a DialogSelectPhotoBindingImpl. An unknown layout id
    // gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known, a missing tag is an error rather than a null result. A tag for a
      // different layout raises IllegalArgumentException in the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTO: {
          if("layout/dialog_select_photo_0".equals(tag)) {
            return new DialogSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAXBASIC: {
          if("layout/fragment_camerax_basic_0".equals(tag)) {
            return new FragmentCameraxBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camerax_basic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With at least one view, the first view's tag is still checked for a known layout, but no
    // case builds a binder, so every path here returns null.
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

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same "no layout" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, named "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/fragment_camerax_basic_0", R.layout.fragment_camerax_basic);
    }
  }
}
