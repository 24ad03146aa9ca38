/*
 * Resolves this module's thirteen data binding layouts to their binding classes. getDataBinder
 * maps the R.layout resource id to a local constant from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It checks that the root view's tag reads "layout/<name>_0" before
 * creating the matching BindingImpl. getLayoutId goes the other way, from such a tag back to the
 * resource id through InnerLayoutIdLookup. Layouts outside the table give null or 0, and
 * collectDependencies names three further mappers.
 */
package com.solrivia.nx.app.emergency;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.emergency.databinding.AlarmDetailFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.AlarmReportFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterDetailFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchPlanDetailFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchPlanFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchRiskAreaItemBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterPagerBindingImpl;
import com.solrivia.nx.app.emergency.databinding.DisasterReportFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.EmergencyCommandDetailFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.EmergencyCommandFeedbackFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.WorkOrderDetailFragmentBindingImpl;
import com.solrivia.nx.app.emergency.databinding.WorkOrderResultListItemBindingImpl;
import com.solrivia.nx.app.emergency.databinding.WorkOrderResultReportFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_ALARMDETAILFRAGMENT = 1;

  private static final int LAYOUT_ALARMREPORTFRAGMENT = 2;

  private static final int LAYOUT_DISASTERDETAILFRAGMENT = 3;

  private static final int LAYOUT_DISASTERDISPATCHPLANDETAILFRAGMENT = 4;

  private static final int LAYOUT_DISASTERDISPATCHPLANFRAGMENT = 5;

  private static final int LAYOUT_DISASTERDISPATCHRISKAREAITEM = 6;

  private static final int LAYOUT_DISASTERPAGER = 7;

  private static final int LAYOUT_DISASTERREPORTFRAGMENT = 8;

  private static final int LAYOUT_EMERGENCYCOMMANDDETAILFRAGMENT = 9;

  private static final int LAYOUT_EMERGENCYCOMMANDFEEDBACKFRAGMENT = 10;

  private static final int LAYOUT_WORKORDERDETAILFRAGMENT = 11;

  private static final int LAYOUT_WORKORDERRESULTLISTITEM = 12;

  private static final int LAYOUT_WORKORDERRESULTREPORTFRAGMENT = 13;

  /**
   * Filled once in the static block and keyed by R.layout resource id; the capacity of 13 matches
   * the thirteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put links one layout resource to its local constant; a layout added here also needs a
    // constant, a case in getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_detail_fragment, LAYOUT_ALARMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_report_fragment, LAYOUT_ALARMREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_detail_fragment, LAYOUT_DISASTERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_dispatch_plan_detail_fragment, LAYOUT_DISASTERDISPATCHPLANDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_dispatch_plan_fragment, LAYOUT_DISASTERDISPATCHPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_dispatch_risk_area_item, LAYOUT_DISASTERDISPATCHRISKAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_pager, LAYOUT_DISASTERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disaster_report_fragment, LAYOUT_DISASTERREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_command_detail_fragment, LAYOUT_EMERGENCYCOMMANDDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_command_feedback_fragment, LAYOUT_EMERGENCYCOMMANDFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_detail_fragment, LAYOUT_WORKORDERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_result_list_item, LAYOUT_WORKORDERRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_result_report_fragment, LAYOUT_WORKORDERRESULTREPORTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not in this table, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0, so a view of that layout carrying any
      // other tag is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_ALARMDETAILFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw.
          if ("layout/alarm_detail_fragment_0".equals(tag)) {
            return new AlarmDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMREPORTFRAGMENT: {
          if ("layout/alarm_report_fragment_0".equals(tag)) {
            return new AlarmReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERDETAILFRAGMENT: {
          if ("layout/disaster_detail_fragment_0".equals(tag)) {
            return new DisasterDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERDISPATCHPLANDETAILFRAGMENT: {
          if ("layout/disaster_dispatch_plan_detail_fragment_0".equals(tag)) {
            return new DisasterDispatchPlanDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_dispatch_plan_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERDISPATCHPLANFRAGMENT: {
          if ("layout/disaster_dispatch_plan_fragment_0".equals(tag)) {
            return new DisasterDispatchPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_dispatch_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERDISPATCHRISKAREAITEM: {
          if ("layout/disaster_dispatch_risk_area_item_0".equals(tag)) {
            return new DisasterDispatchRiskAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_dispatch_risk_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERPAGER: {
          if ("layout/disaster_pager_0".equals(tag)) {
            return new DisasterPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_DISASTERREPORTFRAGMENT: {
          if ("layout/disaster_report_fragment_0".equals(tag)) {
            return new DisasterReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disaster_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYCOMMANDDETAILFRAGMENT: {
          if ("layout/emergency_command_detail_fragment_0".equals(tag)) {
            return new EmergencyCommandDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_command_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYCOMMANDFEEDBACKFRAGMENT: {
          if ("layout/emergency_command_feedback_fragment_0".equals(tag)) {
            return new EmergencyCommandFeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_command_feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERDETAILFRAGMENT: {
          if ("layout/work_order_detail_fragment_0".equals(tag)) {
            return new WorkOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERRESULTLISTITEM: {
          if ("layout/work_order_result_list_item_0".equals(tag)) {
            return new WorkOrderResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERRESULTREPORTFRAGMENT: {
          if ("layout/work_order_result_report_fragment_0".equals(tag)) {
            return new WorkOrderResultReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_result_report_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to check, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked against null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this variant returns null for every
      // layout, known or not.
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
    // HashMap.get gives null for an unknown tag, and unboxing that null would throw, hence the
    // explicit check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrivia.nx.app.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so these tables are built only when
   * convertBrIdToString or getLayoutId first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 is only an initial size; two entries are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the view tag string and covering the same thirteen layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/alarm_detail_fragment_0", R.layout.alarm_detail_fragment);
      sKeys.put("layout/alarm_report_fragment_0", R.layout.alarm_report_fragment);
      sKeys.put("layout/disaster_detail_fragment_0", R.layout.disaster_detail_fragment);
      sKeys.put("layout/disaster_dispatch_plan_detail_fragment_0", R.layout.disaster_dispatch_plan_detail_fragment);
      sKeys.put("layout/disaster_dispatch_plan_fragment_0", R.layout.disaster_dispatch_plan_fragment);
      sKeys.put("layout/disaster_dispatch_risk_area_item_0", R.layout.disaster_dispatch_risk_area_item);
      sKeys.put("layout/disaster_pager_0", R.layout.disaster_pager);
      sKeys.put("layout/disaster_report_fragment_0", R.layout.disaster_report_fragment);
      sKeys.put("layout/emergency_command_detail_fragment_0", R.layout.emergency_command_detail_fragment);
      sKeys.put("layout/emergency_command_feedback_fragment_0", R.layout.emergency_command_feedback_fragment);
      sKeys.put("layout/work_order_detail_fragment_0", R.layout.work_order_detail_fragment);
      sKeys.put("layout/work_order_result_list_item_0", R.layout.work_order_result_list_item);
      sKeys.put("layout/work_order_result_report_fragment_0", R.layout.work_order_result_report_fragment);
    }
  }
}
