/*
 * Restores a NursingHomeInfoFragment's bean from its argument bundle when ARouter injects it. It
 * casts the serializable stored under "nursing_home_bean", the key CivilListFragment writes for
 * both nursing homes and orphanages.
 */
package com.solrivia.nx.app.civil;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.database.entity.NursingHome;

public class NursingHomeInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NursingHomeInfoFragment substitute = (NursingHomeInfoFragment)target;
    substitute.mBean = (NursingHome)substitute.getArguments().getSerializable("nursing_home_bean");
  }
}
