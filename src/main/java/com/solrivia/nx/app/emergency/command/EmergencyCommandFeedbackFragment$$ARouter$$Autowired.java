/*
 * Restores the feedback fragment's command from its arguments: the "bean" string is parsed back
 * into an EmergencyCommandBean through ARouter's SerializationService.
 */
package com.solrivia.nx.app.emergency.command;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;

public class EmergencyCommandFeedbackFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmergencyCommandFeedbackFragment substitute = (EmergencyCommandFeedbackFragment)target;
    // Without a registered SerializationService the field is left unset and only an error is
    // logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type that parseObject needs to
      // build the bean.
      substitute.mEmergencyCommandBean = serializationService.parseObject(substitute.getArguments().getString("bean"), new TypeWrapper<EmergencyCommandBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEmergencyCommandBean' in class 'EmergencyCommandFeedbackFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
