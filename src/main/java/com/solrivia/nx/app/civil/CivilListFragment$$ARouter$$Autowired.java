/*
 * Fills a CivilListFragment's type field from its argument bundle when ARouter injects it, reading
 * the int stored under "civil_type". A missing key yields 0 through Bundle.getInt.
 */
package com.solrivia.nx.app.civil;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CivilListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CivilListFragment substitute = (CivilListFragment)target;
    substitute.mCivilType = substitute.getArguments().getInt("civil_type");
  }
}
