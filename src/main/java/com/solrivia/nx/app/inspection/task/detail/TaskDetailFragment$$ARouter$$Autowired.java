/*
 * Copies routed arguments into a TaskDetailFragment when its onCreate calls ARouter injection.
 */
package com.solrivia.nx.app.inspection.task.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskDetailFragment substitute = (TaskDetailFragment)target;
    // getArguments() must be non-null here; a missing "task_id" key yields 0.
    substitute.mTaskId = substitute.getArguments().getInt("task_id");
  }
}
