/*
 * Fills ItemListFragment's fields from its argument bundle when ARouter injects it. The task id is
 * read directly, while the object arrives as a string and is parsed back through ARouter's
 * SerializationService.
 */
package com.solrivia.nx.app.inspection.task.item.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;

public class ItemListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemListFragment substitute = (ItemListFragment)target;
    // Bundle.getInt returns 0 when the task_id key is absent.
    substitute.mTaskId = substitute.getArguments().getInt("task_id");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime for the
      // parser; without a service, only the error below is logged and the field is not assigned.
      substitute.mCurrentObject = serializationService.parseObject(substitute.getArguments().getString("object"), new TypeWrapper<InspectTaskDetailBean.InspectTaskObjects>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCurrentObject' in class 'ItemListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
