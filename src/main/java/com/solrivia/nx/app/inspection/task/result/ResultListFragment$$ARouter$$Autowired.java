/*
 * Fills ResultListFragment's fields from its arguments bundle. The int "task_id" is read directly,
 * while "object" and "object_list" are JSON strings that ARouter's SerializationService turns into
 * objects. When no such service is registered, those two fields keep their old values and an error
 * is logged for each.
 */
package com.solrivia.nx.app.inspection.task.result;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ResultListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultListFragment substitute = (ResultListFragment)target;
    // getArguments() must not be null; a missing "task_id" key yields 0.
    substitute.mTaskId = substitute.getArguments().getInt("task_id");
    if (null != serializationService) {
        substitute.mCurrentObject = serializationService.parseObject(substitute.getArguments().getString("object"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean.InspectTaskObjects>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCurrentObject' in class 'ResultListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
        // The anonymous TypeWrapper subclass keeps the generic type, so the string parses as a
        // list of InspectTaskObjects.
        substitute.mTaskObjectsList = serializationService.parseObject(substitute.getArguments().getString("object_list"), new com.alibaba.android.arouter.facade.model.TypeWrapper<List<com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean.InspectTaskObjects>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mTaskObjectsList' in class 'ResultListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
