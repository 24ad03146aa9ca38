/*
 * Maps this module's layout resources to their data-binding classes. A layout id is first turned
 * into a small local number, then the root view's tag is checked against the expected
 * "layout/<name>_0" text before the matching *BindingImpl is built. getLayoutId does the reverse,
 * from tag to layout id, and collectDependencies lists other libraries' mappers to try for layouts
 * not listed here.
 */
package com.solrivia.nx.app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBindingImpl;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBindingImpl;
import com.solrivia.nx.app.core.databinding.BaseSearchFragmentBindingImpl;
import com.solrivia.nx.app.core.databinding.BaseTabPagerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these four.
     */
    private static final int LAYOUT_BASERECYCLERFRAGMENT = 1;

    private static final int LAYOUT_BASERECYCLERPRIMARYBGFRAGMENT = 2;

    private static final int LAYOUT_BASESEARCHFRAGMENT = 3;

    private static final int LAYOUT_BASETABPAGERFRAGMENT = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recycler_fragment, LAYOUT_BASERECYCLERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recycler_primary_bg_fragment, LAYOUT_BASERECYCLERPRIMARYBGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_search_fragment, LAYOUT_BASESEARCHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tab_pager_fragment, LAYOUT_BASETABPAGERFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.base_search_fragment gives 3; any other layout gives 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag ties the view to its layout variant; without a tag the binding cannot be
            // checked, so this throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BASERECYCLERFRAGMENT: {
                    // Only the "_0" tag is accepted, so a view whose tag names another variant
                    // raises IllegalArgumentException.
                    if ("layout/base_recycler_fragment_0".equals(tag)) {
                        return new BaseRecyclerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_recycler_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BASERECYCLERPRIMARYBGFRAGMENT: {
                    if ("layout/base_recycler_primary_bg_fragment_0".equals(tag)) {
                        return new BaseRecyclerPrimaryBgFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_recycler_primary_bg_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BASESEARCHFRAGMENT: {
                    if ("layout/base_search_fragment_0".equals(tag)) {
                        return new BaseSearchFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_search_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BASETABPAGERFRAGMENT: {
                    if ("layout/base_tab_pager_fragment_0".equals(tag)) {
                        return new BaseTabPagerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_tab_pager_fragment is invalid. Received: " + tag);
                }
            }
        }
        // null means this mapper does not know the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view form returns null for null or empty input.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No listed layout is handled here through several root views, so even a known layout
            // returns null after the tag check.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/base_search_fragment_0" gives R.layout.base_search_fragment; an
        // unknown tag gives 0, the same as null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here ("_all"); any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of the data-binding base adapters and of com.chad.library, each consulted
        // for its own layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/base_recycler_fragment_0", R.layout.base_recycler_fragment);
            sKeys.put("layout/base_recycler_primary_bg_fragment_0", R.layout.base_recycler_primary_bg_fragment);
            sKeys.put("layout/base_search_fragment_0", R.layout.base_search_fragment);
            sKeys.put("layout/base_tab_pager_fragment_0", R.layout.base_tab_pager_fragment);
        }
    }
}
