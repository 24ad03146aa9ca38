/*
 * Fills the detail fragment's command id from its arguments bundle when ARouter injects the
 * fragment.
 */
package com.solrivia.nx.app.emergency.command;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmergencyCommandDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmergencyCommandDetailFragment substitute = (EmergencyCommandDetailFragment)target;
    // Bundle.getInt yields 0 when the "id" key is absent; the list screen supplies it through
    // withInt.
    substitute.mCommandId = substitute.getArguments().getInt("id");
  }
}
