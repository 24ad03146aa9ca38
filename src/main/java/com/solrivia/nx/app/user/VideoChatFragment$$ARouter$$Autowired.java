/*
 * Copies the route arguments into VideoChatFragment's package-private fields by Bundle key:
 * room_id, is_new_call, called_party_id and called_party_xmpp_account. VideoChatFragment calls
 * ARouter.inject in onCreate, so the fields are filled before the view exists. A missing key
 * leaves null, false or 0 under Bundle's defaults.
 */
package com.solrivia.nx.app.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoChatFragment substitute = (VideoChatFragment)target;
    substitute.mRoomId = substitute.getArguments().getString("room_id");
    substitute.mIsNewCall = substitute.getArguments().getBoolean("is_new_call");
    substitute.mCalledPartyId = substitute.getArguments().getInt("called_party_id");
    substitute.mCalledPartyXmppAccount = substitute.getArguments().getString("called_party_xmpp_account");
  }
}
