/*
 * Copies the disaster id from ReportFragment's arguments into its package-visible field when
 * ARouter.inject is called on the fragment.
 */
package com.solrivia.nx.app.emergency.disaster.detail.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportFragment substitute = (ReportFragment)target;
    // Bundle.getInt returns 0 when the "disaster_id" key is absent.
    substitute.mDisasterPlanId = substitute.getArguments().getInt("disaster_id");
  }
}
