/*
 * Fills VulnerableInfoFragment's route fields from its arguments: the serialized person under
 * vulnerable_bean and the id under vulnerable_person_id. The fields are assigned directly, so they
 * must stay non-private and in this package. A missing id reads as 0.
 */
package com.solrivia.nx.app.civil.vulnerable;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.civil.VulnerablePerson;

public class VulnerableInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VulnerableInfoFragment substitute = (VulnerableInfoFragment)target;
    substitute.mPerson = (VulnerablePerson) substitute.getArguments().getSerializable("vulnerable_bean");
    substitute.mPersonId = substitute.getArguments().getInt("vulnerable_person_id");
  }
}
