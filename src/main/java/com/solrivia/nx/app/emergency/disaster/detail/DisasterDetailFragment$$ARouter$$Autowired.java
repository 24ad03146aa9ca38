/*
 * Fills DisasterDetailFragment's plan id from its argument Bundle under key "disaster_id" when
 * ARouter injects the fragment; getInt yields 0 if the key is absent, and arguments must be set.
 */
package com.solrivia.nx.app.emergency.disaster.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DisasterDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DisasterDetailFragment substitute = (DisasterDetailFragment)target;
    substitute.mDisasterPlanId = substitute.getArguments().getInt("disaster_id");
  }
}
