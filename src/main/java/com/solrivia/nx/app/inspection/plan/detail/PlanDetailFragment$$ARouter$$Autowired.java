/*
 * Copies the "plan_id" fragment argument into a PlanDetailFragment's mPlanId when ARouter injects
 * into it.
 */
package com.solrivia.nx.app.inspection.plan.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanDetailFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlanDetailFragment substitute = (PlanDetailFragment)target;
        // getArguments() must be non-null here, and a Bundle without the key yields 0.
        substitute.mPlanId = substitute.getArguments().getInt("plan_id");
    }
}
