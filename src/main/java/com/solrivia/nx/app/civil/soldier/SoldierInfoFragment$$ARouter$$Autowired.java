/*
 * Copies the two navigation arguments into SoldierInfoFragment's package-private fields, reading
 * them by the same keys the list screen uses. It must run after the arguments bundle is attached,
 * which is why the fragment calls inject in onCreate.
 */
package com.solrivia.nx.app.civil.soldier;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.civil.SoldierBean;
import com.solrivia.nx.core.repository.CivilRepository;

public class SoldierInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SoldierInfoFragment substitute = (SoldierInfoFragment)target;
    // A missing key leaves the field null.
    substitute.mSoldierType = (CivilRepository.SoldierType)substitute.getArguments().getSerializable("soldier_type");
    substitute.mSoldierBaseBean = (SoldierBean)substitute.getArguments().getSerializable("soldier_bean");
  }
}
