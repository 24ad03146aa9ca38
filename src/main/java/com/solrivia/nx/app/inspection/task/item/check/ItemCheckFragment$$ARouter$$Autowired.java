/*
 * Copies the four routed arguments of an ItemCheckFragment into its fields when its onCreate calls
 * ARouter injection.
 */
package com.solrivia.nx.app.inspection.task.item.check;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ItemCheckFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ItemCheckFragment substitute = (ItemCheckFragment)target;
    // Absent int keys give 0 and an absent "item_name" gives null, which ItemCheckFragment treats
    // as adding a new item.
    substitute.mTaskId = substitute.getArguments().getInt("task_id");
    substitute.mObjectId = substitute.getArguments().getInt("object_id");
    substitute.mItemId = substitute.getArguments().getInt("item_id");
    substitute.mItemName = substitute.getArguments().getString("item_name");
  }
}
