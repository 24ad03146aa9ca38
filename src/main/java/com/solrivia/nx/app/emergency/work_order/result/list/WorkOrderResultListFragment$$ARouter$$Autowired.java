/*
 * Fills WorkOrderResultListFragment's mWorkOrderId from the int argument work_order_id in its
 * arguments Bundle when ARouter injects it. The fragment must have arguments set, and a missing
 * key gives 0.
 */
package com.solrivia.nx.app.emergency.work_order.result.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkOrderResultListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderResultListFragment substitute = (WorkOrderResultListFragment)target;
    substitute.mWorkOrderId = substitute.getArguments().getInt("work_order_id");
  }
}
