/*
 * Fills CompanyFragment's mProcessBean from the fragment arguments. inject reads the
 * "process_bean" string argument and parses it into an OAProcessBean with ARouter's
 * SerializationService. When no such service can be found, it only logs an error and leaves the
 * field as it was.
 */
package com.solrivia.nx.app.user.oa.detail.company;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;

public class CompanyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the result is null when no
    // SerializationService implementation is registered with ARouter.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyFragment substitute = (CompanyFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic OAProcessBean type to the parser.
      // getArguments() must return a Bundle here, so the fragment has to be created with
      // arguments.
      substitute.mProcessBean = serializationService.parseObject(substitute.getArguments().getString("process_bean"), new TypeWrapper<OAProcessBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mProcessBean' in class 'CompanyFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
