/*
 * Copies the integer arguments "plan_id" and "record_id" of a QuestionReportFragment into its id
 * fields when ARouter injects it, so the fragment's arguments must be set first.
 */
package com.solrivia.nx.app.manager.question;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionReportFragment substitute = (QuestionReportFragment)target;
    // Bundle.getInt yields 0 for an absent key, so a missing id becomes 0 rather than an error.
    substitute.mPatrolPlanId = substitute.getArguments().getInt("plan_id");
    substitute.mPatrolRecordId = substitute.getArguments().getInt("record_id");
  }
}
