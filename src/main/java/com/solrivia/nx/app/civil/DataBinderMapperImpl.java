/*
 * Maps this module's three data-bound layouts to their binding classes and back again.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local code. The view's tag, which
 * must read "layout/<name>_0", then picks the binding to build. Ids this module does not own yield
 * null, so the mappers listed in collectDependencies can handle them. getLayoutId and
 * convertBrIdToString do the reverse lookups through lazily loaded holder classes.
 */
package com.solrivia.nx.app.civil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.civil.databinding.SoldierFragmentBindingImpl;
import com.solrivia.nx.app.civil.databinding.SoldierInfoFragmentBindingImpl;
import com.solrivia.nx.app.civil.databinding.VulnerableInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SOLDIERFRAGMENT = 1;

  private static final int LAYOUT_SOLDIERINFOFRAGMENT = 2;

  private static final int LAYOUT_VULNERABLEINFOFRAGMENT = 3;

  /**
   * Keyed by layout resource id. Values start at 1 because SparseIntArray.get returns 0 for an
   * absent key, which the callers treat as "not owned here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.civil.R.layout.soldier_fragment, LAYOUT_SOLDIERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.civil.R.layout.soldier_info_fragment, LAYOUT_SOLDIERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.civil.R.layout.vulnerable_info_fragment, LAYOUT_VULNERABLEINFOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another module, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOLDIERFRAGMENT: {
          if ("layout/soldier_fragment_0".equals(tag)) {
            return new SoldierFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldier_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLDIERINFOFRAGMENT: {
          if ("layout/soldier_info_fragment_0".equals(tag)) {
            return new SoldierInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldier_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VULNERABLEINFOFRAGMENT: {
          if ("layout/vulnerable_info_fragment_0".equals(tag)) {
            return new VulnerableInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vulnerable_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first root carries a tag; for every layout, owned or not, this method
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
      return 0;
    }
    // Reverse of the tag check above: for example, "layout/soldier_fragment_0" gives
    // R.layout.soldier_fragment, while a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds mappers for the base adapters, the adapter library and the core app module, which are
    // consulted for layouts this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: the JVM initialises it, and so fills sKeys, only on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/soldier_fragment_0", com.solrivia.nx.app.civil.R.layout.soldier_fragment);
      sKeys.put("layout/soldier_info_fragment_0", com.solrivia.nx.app.civil.R.layout.soldier_info_fragment);
      sKeys.put("layout/vulnerable_info_fragment_0", com.solrivia.nx.app.civil.R.layout.vulnerable_info_fragment);
    }
  }
}
