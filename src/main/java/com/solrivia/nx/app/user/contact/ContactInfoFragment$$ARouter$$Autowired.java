/*
 * Fills ContactInfoFragment.mPerson from the fragment's arguments, reading the Serializable stored
 * under contact_person.
 */
package com.solrivia.nx.app.user.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;

/**
 * Injector in the shape ARouter generates, kept by hand like its siblings. */
public class ContactInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ContactInfoFragment, or the cast throws ClassCastException, and its
    // arguments must already be set when inject runs.
    ContactInfoFragment substitute = (ContactInfoFragment)target;
    substitute.mPerson = (ContactPersonVO) substitute.getArguments().getSerializable("contact_person");
  }
}
