/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the string expected for that
 * layout, and then constructs the matching binding; a layout it does not know returns null.
 * getLayoutId does the reverse lookup from tag string to layout id, and convertBrIdToString turns
 * binding property ids into names. collectDependencies lists the mappers of the libraries this
 * module builds on.
 */
package com.solrivia.nx.app.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.map.databinding.BridgeMapFragmentBindingImpl;
import com.solrivia.nx.app.map.databinding.MapFragmentBindingImpl;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoChartPageBindingImpl;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoDataPageBindingImpl;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoFragmentBindingImpl;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoUploadFragmentBindingImpl;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoUploadItemBindingImpl;
import com.solrivia.nx.app.map.databinding.VideoFragment2BindingImpl;
import com.solrivia.nx.app.map.databinding.VideoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout that does not belong to this module.
   */
  private static final int LAYOUT_BRIDGEMAPFRAGMENT = 1;

  private static final int LAYOUT_MAPFRAGMENT = 2;

  private static final int LAYOUT_MONITORPOINTINFOCHARTPAGE = 3;

  private static final int LAYOUT_MONITORPOINTINFODATAPAGE = 4;

  private static final int LAYOUT_MONITORPOINTINFOFRAGMENT = 5;

  private static final int LAYOUT_MONITORPOINTINFOUPLOADFRAGMENT = 6;

  private static final int LAYOUT_MONITORPOINTINFOUPLOADITEM = 7;

  private static final int LAYOUT_VIDEOFRAGMENT = 8;

  private static final int LAYOUT_VIDEOFRAGMENT2 = 9;

  /**
   * Sized for the nine layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bridge_map_fragment, LAYOUT_BRIDGEMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_point_info_chart_page, LAYOUT_MONITORPOINTINFOCHARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_point_info_data_page, LAYOUT_MONITORPOINTINFODATAPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_point_info_fragment, LAYOUT_MONITORPOINTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_point_info_upload_fragment, LAYOUT_MONITORPOINTINFOUPLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_point_info_upload_item, LAYOUT_MONITORPOINTINFOUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_2, LAYOUT_VIDEOFRAGMENT2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.map_fragment maps to 2, while a layout from any other module maps to 0
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout is identified by its root view's tag, so a view without a tag cannot be
      // matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRIDGEMAPFRAGMENT: {
          // A mismatched tag throws instead of returning null, because the layout id is known but
          // the view does not carry the tag expected for it.
          if ("layout/bridge_map_fragment_0".equals(tag)) {
            return new BridgeMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bridge_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORPOINTINFOCHARTPAGE: {
          if ("layout/monitor_point_info_chart_page_0".equals(tag)) {
            return new MonitorPointInfoChartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_point_info_chart_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORPOINTINFODATAPAGE: {
          if ("layout/monitor_point_info_data_page_0".equals(tag)) {
            return new MonitorPointInfoDataPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_point_info_data_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORPOINTINFOFRAGMENT: {
          if ("layout/monitor_point_info_fragment_0".equals(tag)) {
            return new MonitorPointInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_point_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORPOINTINFOUPLOADFRAGMENT: {
          if ("layout/monitor_point_info_upload_fragment_0".equals(tag)) {
            return new MonitorPointInfoUploadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_point_info_upload_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORPOINTINFOUPLOADITEM: {
          if ("layout/monitor_point_info_upload_item_0".equals(tag)) {
            return new MonitorPointInfoUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_point_info_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENT: {
          if ("layout/video_fragment_0".equals(tag)) {
            return new VideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENT2: {
          if ("layout/video_fragment_2_0".equals(tag)) {
            return new VideoFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id with no entry in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for this module's layouts the method only checks that the
      // first view has a tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, the same not-found value the lookup tables use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; InnerBrLookup registers only ids 0 and
    // 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper handles the layouts of one dependency, so their bindings can be resolved
    // as well; the capacity of 3 matches the three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder class, it is loaded and its map filled only when convertBrIdToString
     * first touches sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Also loaded on first use, from getLayoutId, with one entry for each of the nine layout tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The layout ids here are read from the com.solrivia.nx.app.manager R class, while
      // INTERNAL_LAYOUT_ID_LOOKUP uses this package's R.
      sKeys.put("layout/bridge_map_fragment_0", com.solrivia.nx.app.manager.R.layout.bridge_map_fragment);
      sKeys.put("layout/map_fragment_0", com.solrivia.nx.app.manager.R.layout.map_fragment);
      sKeys.put("layout/monitor_point_info_chart_page_0", com.solrivia.nx.app.manager.R.layout.monitor_point_info_chart_page);
      sKeys.put("layout/monitor_point_info_data_page_0", com.solrivia.nx.app.manager.R.layout.monitor_point_info_data_page);
      sKeys.put("layout/monitor_point_info_fragment_0", com.solrivia.nx.app.manager.R.layout.monitor_point_info_fragment);
      sKeys.put("layout/monitor_point_info_upload_fragment_0", com.solrivia.nx.app.manager.R.layout.monitor_point_info_upload_fragment);
      sKeys.put("layout/monitor_point_info_upload_item_0", com.solrivia.nx.app.manager.R.layout.monitor_point_info_upload_item);
      sKeys.put("layout/video_fragment_0", com.solrivia.nx.app.manager.R.layout.video_fragment);
      sKeys.put("layout/video_fragment_2_0", com.solrivia.nx.app.manager.R.layout.video_fragment_2);
    }
  }
}
