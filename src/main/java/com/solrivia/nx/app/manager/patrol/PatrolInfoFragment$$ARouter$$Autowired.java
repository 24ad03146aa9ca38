/*
 * Copies the "bean" and "record_id" route arguments into a PatrolInfoFragment's fields when
 * ARouter injects it.
 */
package com.solrivia.nx.app.manager.patrol;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.security.PatrolPlanBean;

public class PatrolInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolInfoFragment substitute = (PatrolInfoFragment)target;
    // getArguments() is used without a check, so the fragment must be given an arguments bundle; a
    // missing "record_id" reads as 0 through Bundle.getInt.
    substitute.mPatrolPlan = (PatrolPlanBean) substitute.getArguments().getSerializable("bean");
    substitute.mPatrolRecordId = substitute.getArguments().getInt("record_id");
  }
}
