/*
 * Fills SurveyFragment's mProcessBean by looking up ARouter's SerializationService and parsing the
 * "process_bean" argument string into an OAProcessBean. If no such service is registered, it only
 * logs an error and the field keeps its prior value.
 */
package com.solrivia.nx.app.user.oa.detail.survey;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;

public class SurveyFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SurveyFragment substitute = (SurveyFragment)target;
    if (null != serializationService) {
      // The TypeWrapper subclass passes the generic type OAProcessBean to the parser. The
      // arguments must contain the "process_bean" key.
      substitute.mProcessBean = serializationService.parseObject(substitute.getArguments().getString("process_bean"), new TypeWrapper<OAProcessBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mProcessBean' in class 'SurveyFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
