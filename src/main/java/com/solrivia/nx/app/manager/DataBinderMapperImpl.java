/*
 * Maps the layout ids of this module's four binding layouts to their binding classes for Android
 * data binding. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then name the matching layout variant, or an
 * exception is thrown. getLayoutId turns such a tag back into a layout id, and collectDependencies
 * returns the mappers of other libraries for layouts this one does not know.
 */
package com.solrivia.nx.app.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.manager.databinding.PartolInfoFragmentBindingImpl;
import com.solrivia.nx.app.manager.databinding.QuestionDealFragmentBindingImpl;
import com.solrivia.nx.app.manager.databinding.QuestionInfoFragmentBindingImpl;
import com.solrivia.nx.app.manager.databinding.QuestionReportFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * checks below read 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_PARTOLINFOFRAGMENT = 1;

  private static final int LAYOUT_QUESTIONDEALFRAGMENT = 2;

  private static final int LAYOUT_QUESTIONINFOFRAGMENT = 3;

  private static final int LAYOUT_QUESTIONREPORTFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partol_info_fragment, LAYOUT_PARTOLINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_deal_fragment, LAYOUT_QUESTIONDEALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_info_fragment, LAYOUT_QUESTIONINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_report_fragment, LAYOUT_QUESTIONREPORTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put into the static block yields 0, so the method skips to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, while a tag naming another layout throws
      // IllegalArgumentException with the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PARTOLINFOFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix.
          if ("layout/partol_info_fragment_0".equals(tag)) {
            return new PartolInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partol_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONDEALFRAGMENT: {
          if ("layout/question_deal_fragment_0".equals(tag)) {
            return new QuestionDealFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_deal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONINFOFRAGMENT: {
          if ("layout/question_info_fragment_0".equals(tag)) {
            return new QuestionInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONREPORTFRAGMENT: {
          if ("layout/question_report_fragment_0".equals(tag)) {
            return new QuestionReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_report_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked and no binding is built, so every
    // call that does not throw returns null.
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
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the base adapters library, BaseQuickAdapter's library and the core app
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the expected root-view tags and values are the layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/partol_info_fragment_0", R.layout.partol_info_fragment);
      sKeys.put("layout/question_deal_fragment_0", R.layout.question_deal_fragment);
      sKeys.put("layout/question_info_fragment_0", R.layout.question_info_fragment);
      sKeys.put("layout/question_report_fragment_0", R.layout.question_report_fragment);
    }
  }
}
