/*
 * Fills InfoUploadFragment's routed fields from its argument bundle. "category_id" and "id" are
 * read as ints, and "item_list" is a serialized string that the routing library's
 * SerializationService parses into a list of monitor items. The fragment runs this through
 * ARouter.inject in onCreate.
 */
package com.solrivia.nx.app.map.monitor.info.upload;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean;

import java.util.List;

public class InfoUploadFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoUploadFragment substitute = (InfoUploadFragment)target;
    // getArguments() must not be null here. A missing int key reads as 0.
    substitute.mCategoryId = substitute.getArguments().getInt("category_id");
    substitute.mMonitorPointId = substitute.getArguments().getInt("id");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<MonitorItem> type at runtime, so
      // the parser knows which element type to build.
      substitute.mItems = serializationService.parseObject(substitute.getArguments().getString("item_list"), new TypeWrapper<List<MonitorPointDetailBean.MonitorItem>>(){}.getType());
    } else {
      // With no serialization service registered, mItems stays null and only this log line reports
      // it.
      Log.e("ARouter::", "You want automatic inject the field 'mItems' in class 'InfoUploadFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
