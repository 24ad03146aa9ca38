/*
 * Fills QuestionDealFragment.mQuestionBean from its arguments. It reads the string under
 * "question_bean" and parses it into a PatrolQuestionBean through the SerializationService that
 * ARouter locates. If no such service is registered, it only logs an error and the field stays
 * unset. The fragment must have arguments when this runs.
 */
package com.solrivia.nx.app.manager.question;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;

public class QuestionDealFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDealFragment substitute = (QuestionDealFragment)target;
    if (null != serializationService) {
      substitute.mQuestionBean = serializationService.parseObject(substitute.getArguments().getString("question_bean"), new TypeWrapper<PatrolQuestionBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionBean' in class 'QuestionDealFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
