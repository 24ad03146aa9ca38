/*
 * Copies the "xmpp_account" and "contact_name" arguments into ChatFragment's package-private
 * fields when ChatFragment.onCreate calls ARouter's inject.
 */
package com.solrivia.nx.app.user.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatFragment substitute = (ChatFragment)target;
    // getArguments must be non-null here; a fragment created without an arguments bundle makes
    // inject throw.
    substitute.mContactXmppAccount = substitute.getArguments().getString("xmpp_account");
    substitute.mContactName = substitute.getArguments().getString("contact_name");
  }
}
