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
    public String convertBrIdToString(int n) {
        return BrIdMap.brIds.get(n);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] arrview, int n) {
        if (arrview == null || arrview.length == 0) {
            return null;
        }
        int id = sLayoutIds.get(n);
        if (id <= 0) {
            return null;
        }
        if (arrview[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n) {
        Object tag = null;
        int id = sLayoutIds.get(n);
        if (id > 0 && (tag = view.getTag()) == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (id != 1) {
            return null;
        }
        Object object = "layout/activity_login_0";
        if (object.equals(tag)) {
            return new ActivityLoginBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String string2) {
        Integer n;
        if (string2 == null) {
            return 0;
        }
        Integer n2 = LayoutIdMap.layoutIds.get(string2);
        n = n2 != null ? n2 : 0;
        return n;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray(2);
        static {
            SparseArray<String> sparseArray = brIds;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "viewModel");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap(1);
        static {
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        }
    }

}
