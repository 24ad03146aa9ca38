/*
 * Reads the Serializable stored under "work_order_bean" in WorkOrderResultReportFragment's
 * arguments and assigns it to the fragment's package-visible mWorkOrder when the fragment asks
 * ARouter to inject itself.
 */
package com.solrivia.nx.app.emergency.work_order.result.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;

public class WorkOrderResultReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderResultReportFragment substitute = (WorkOrderResultReportFragment)target;
    // getArguments() must be non-null here; a missing key leaves mWorkOrder null.
    substitute.mWorkOrder = (com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder)substitute.getArguments().getSerializable("work_order_bean");
  }
}
