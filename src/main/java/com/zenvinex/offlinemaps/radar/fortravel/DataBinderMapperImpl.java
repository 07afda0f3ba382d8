/*
 * Data binding mapper for this app module, which has no binding layouts of its own. Its layout
 * table is empty, so layout lookups give 0 and binder requests give null. Its BR table holds only
 * id 0 mapped to "_all". collectDependencies hands the framework three library mappers so that
 * their layouts are resolved there instead.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table. SparseIntArray.get returns 0 for a missing key, so every layout id maps to 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper, the ads library mapper and the osmdroid map module
        // mapper, in that order.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.helper.ads.library.core.DataBinderMapperImpl());
        arrayList.add(new module.offlinemap.osmdroid.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any id missing from the table gives 0, so with the empty table every call returns null
        // here.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                default:
                    return null;
            }
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view. It
        // throws only for a known layout whose first view has no tag.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unregistered tag both give 0, and with the empty map every tag does.
        if (tag == null || (tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent keys, so id 0 yields "_all" and any other id
        // yields null.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    public abstract static class InnerBrLookup {
        public static final SparseArray sKeys = new SparseArray(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public abstract static class InnerLayoutIdLookup {
        public static final HashMap sKeys = new HashMap(0);
    }
}
