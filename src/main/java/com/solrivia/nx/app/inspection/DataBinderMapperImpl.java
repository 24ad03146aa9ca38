/*
 * Resolves the inspection module's five layouts to their concrete binding classes. A layout
 * resource id is first turned into a small local constant. The root view's tag must then match
 * that layout's expected "layout/<name>_0" string before the matching BindingImpl is constructed.
 * Any layout id this module does not own yields null, and collectDependencies names the mappers
 * for the libraries and module this one depends on, so their layouts can be resolved there. Two
 * lookup tables held in nested classes answer the reverse questions: which layout a tag belongs
 * to, and what name a binding-resource id has.
 */
package com.solrivia.nx.app.inspection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.inspection.databinding.InspectionDetailFragmentBindingImpl;
import com.solrivia.nx.app.inspection.databinding.ReformDetailFragmentBindingImpl;
import com.solrivia.nx.app.inspection.databinding.TaskItemCheckFragmentBindingImpl;
import com.solrivia.nx.app.inspection.databinding.TaskItemListFragmentBindingImpl;
import com.solrivia.nx.app.inspection.databinding.TaskResultListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes; layouts from other modules are
 * left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INSPECTIONDETAILFRAGMENT = 1;

  private static final int LAYOUT_REFORMDETAILFRAGMENT = 2;

  private static final int LAYOUT_TASKITEMCHECKFRAGMENT = 3;

  private static final int LAYOUT_TASKITEMLISTFRAGMENT = 4;

  private static final int LAYOUT_TASKRESULTLISTFRAGMENT = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1 and
   * 0 can mean the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.inspection.R.layout.inspection_detail_fragment, LAYOUT_INSPECTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.inspection.R.layout.reform_detail_fragment, LAYOUT_REFORMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.inspection.R.layout.task_item_check_fragment, LAYOUT_TASKITEMCHECKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.inspection.R.layout.task_item_list_fragment, LAYOUT_TASKITEMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrivia.nx.app.inspection.R.layout.task_result_list_fragment, LAYOUT_TASKRESULTLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the switch and falls through to return null, leaving the layout to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here is expected to carry a tag on its inflated root. Without one,
      // the view cannot be matched, so this fails rather than guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INSPECTIONDETAILFRAGMENT: {
          if ("layout/inspection_detail_fragment_0".equals(tag)) {
            return new InspectionDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inspection_detail_fragment is invalid. Received: " + tag);
        }
        // Worked case: layoutId reform_detail_fragment gives local id 2. With the tag
        // "layout/reform_detail_fragment_0" it returns a ReformDetailFragmentBindingImpl, and any
        // other tag throws IllegalArgumentException.
        case  LAYOUT_REFORMDETAILFRAGMENT: {
          if ("layout/reform_detail_fragment_0".equals(tag)) {
            return new ReformDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reform_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKITEMCHECKFRAGMENT: {
          if ("layout/task_item_check_fragment_0".equals(tag)) {
            return new TaskItemCheckFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_item_check_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKITEMLISTFRAGMENT: {
          if ("layout/task_item_list_fragment_0".equals(tag)) {
            return new TaskItemListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_item_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKRESULTLISTFRAGMENT: {
          if ("layout/task_result_list_fragment_0".equals(tag)) {
            return new TaskResultListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_result_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is handled for multiple root views. After the tag check on the first view,
    // this returns null for every layout, known or not.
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
    // This is the reverse of the tag check above. For example, "layout/task_item_list_fragment_0"
    // gives task_item_list_fragment's resource id, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order in which mappers are listed is the order in which they appear in the returned
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Held in a nested class so the table is built only on first access, when the JVM initializes
     * that class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a tag added there needs a
     * matching entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/inspection_detail_fragment_0", com.solrivia.nx.app.inspection.R.layout.inspection_detail_fragment);
      sKeys.put("layout/reform_detail_fragment_0", com.solrivia.nx.app.inspection.R.layout.reform_detail_fragment);
      sKeys.put("layout/task_item_check_fragment_0", com.solrivia.nx.app.inspection.R.layout.task_item_check_fragment);
      sKeys.put("layout/task_item_list_fragment_0", com.solrivia.nx.app.inspection.R.layout.task_item_list_fragment);
      sKeys.put("layout/task_result_list_fragment_0", com.solrivia.nx.app.inspection.R.layout.task_result_list_fragment);
    }
  }
}
