/*
 * Restores a RescueStationInfoFragment's bean when ARouter injects it. It casts the serializable
 * stored in the argument bundle under "rescue_station_bean", the key CivilListFragment writes when
 * a rescue-station row is tapped.
 */
package com.solrivia.nx.app.civil;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.database.entity.RescueStation;

public class RescueStationInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RescueStationInfoFragment substitute = (RescueStationInfoFragment)target;
    substitute.mBean = (RescueStation)substitute.getArguments().getSerializable("rescue_station_bean");
  }
}
