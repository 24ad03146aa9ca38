/*
 * Injects the fragment's route parameters, copying the integers under category_id and id from its
 * arguments Bundle into the two autowired fields when ARouter's inject runs.
 */
package com.solrivia.nx.app.map.monitor.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorPointInfoFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MonitorPointInfoFragment substitute = (MonitorPointInfoFragment)target;
        // Bundle.getInt yields 0 when a key is absent.
        substitute.mCategoryId = substitute.getArguments().getInt("category_id");
        substitute.mMonitorPointId = substitute.getArguments().getInt("id");
    }
}
