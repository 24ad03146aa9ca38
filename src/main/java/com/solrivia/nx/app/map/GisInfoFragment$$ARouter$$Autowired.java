/*
 * Fills a GisInfoFragment's title and item list from its arguments bundle when ARouter injection
 * runs. The title is read directly as a string, while the items arrive as a serialized string that
 * is parsed into a List of TitleTextItem through ARouter's SerializationService.
 */
package com.solrivia.nx.app.map;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;

import java.util.List;

public class GisInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject; when no SerializationService is registered, mItems is left unset
    // and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GisInfoFragment substitute = (GisInfoFragment)target;
    substitute.mTitle = substitute.getArguments().getString("title");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full List<TitleTextItem> generic type for the
      // parser.
      substitute.mItems = serializationService.parseObject(substitute.getArguments().getString("items"), new TypeWrapper<List<TitleTextItem>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mItems' in class 'GisInfoFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
