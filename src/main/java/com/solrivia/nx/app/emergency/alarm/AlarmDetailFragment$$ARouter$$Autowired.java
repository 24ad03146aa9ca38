/*
 * Injects the alarm id for the alarm detail fragment: when ARouter calls inject, it copies the
 * "id" argument into the target's mAlarmId.
 */
package com.solrivia.nx.app.emergency.alarm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlarmDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlarmDetailFragment substitute = (AlarmDetailFragment)target;
    // Bundle.getInt yields 0 when "id" is absent.
    substitute.mAlarmId = substitute.getArguments().getInt("id");
  }
}
