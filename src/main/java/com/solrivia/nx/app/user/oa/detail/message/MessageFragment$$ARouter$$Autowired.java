/*
 * Fills MessageFragment's mProcessBean by parsing the "process_bean" string argument into an
 * OAProcessBean through ARouter's SerializationService. MessageFragment.onCreate calls ARouter's
 * inject, which leads here. Without a registered serialization service, it only logs an error.
 */
package com.solrivia.nx.app.user.oa.detail.message;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;

public class MessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched on each inject call, and the result is null when no
    // SerializationService implementation is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageFragment substitute = (MessageFragment)target;
    if (null != serializationService) {
      // The fragment must have an arguments Bundle. The TypeWrapper subclass passes the generic
      // OAProcessBean type to parseObject.
      substitute.mProcessBean = serializationService.parseObject(substitute.getArguments().getString("process_bean"), new TypeWrapper<OAProcessBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mProcessBean' in class 'MessageFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
