/*
 * Copies the "question_id" integer from the target QuestionInfoFragment's arguments Bundle into
 * its mQuestionId field whenever ARouter injects that fragment.
 */
package com.solrivia.nx.app.manager.question;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionInfoFragment substitute = (QuestionInfoFragment)target;
    // Bundle.getInt returns 0 when the key is absent, but getArguments() must not be null or this
    // line throws.
    substitute.mQuestionId = substitute.getArguments().getInt("question_id");
  }
}
