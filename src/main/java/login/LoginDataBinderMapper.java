/*
 * Resolves the login module's data binding lookups. It turns the activity_login layout into
 * ActivityLoginBindingImpl when the root carries the expected tag, and it translates variable ids
 * to names and tags to layout ids. It also lists the base adapters mapper and the
 * DataBinderMapperImpl imported from libnetwork as dependencies, so their layouts resolve too.
 */
package login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.ActivityLoginBindingImpl;

import com.belsanix.ft_login.R;
import com.belsanix.libnetwork.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray sLayoutIds = new SparseIntArray(1);
    static {
        sLayoutIds.put(R.layout.activity_login, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIds.get(localId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get yields 0 for an unknown layout, so 0 means the layout does not belong
        // to this mapper.
        int id = sLayoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every path returns null; the only other outcome is the exception when the first view of
        // a known layout has no tag.
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        Object tag = null;
        int id = sLayoutIds.get(layoutId);
        // The tag is read only for a known layout. For any other layout it stays null, and the
        // method returns null below without checking it.
        if (id > 0 && (tag = view.getTag()) == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (id != 1) {
            return null;
        }
        if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(dataBindingComponent, view);
        }
        // A tag that exists but differs, such as layout/activity_login_1, fails here rather than
        // returning null.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(tag);
        // Unknown or null tags map to 0, the same not-found value sLayoutIds uses.
        return layoutId != null ? layoutId : 0;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray(2);
        static {
            brIds.put(0, "_all");
            brIds.put(1, "viewModel");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap(1);
        static {
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        }
    }

}
