/*
 * Fills FormFragment's two routed fields from its argument bundle. The report bean is read as a
 * string under "report_bean" and parsed through the registered SerializationService. If no service
 * is registered, the field is left as it was and an error is logged. The enabled flag is read as a
 * boolean and is false when absent.
 */
package com.solrivia.nx.app.user.survey.form;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;

public class FormFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FormFragment substitute = (FormFragment)target;
    if (null != serializationService) {
      substitute.mSurveyReportBean = serializationService.parseObject(substitute.getArguments().getString("report_bean"), new TypeWrapper<SurveyReportBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mSurveyReportBean' in class 'FormFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.mEnabled = substitute.getArguments().getBoolean("enabled");
  }
}
