/*
 * Turns incoming XMPP push stanzas into PushMessage objects and broadcasts each one within the
 * app. Subject and body come straight from the message, and recognised extension elements are
 * mapped by element name onto the matching PushMessage field.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.content.Context;

import com.solrivia.nx.core.domain.xmpp.extension.IrfElementProvider;
import com.solrivia.nx.core.domain.xmpp.extension.IrfExtensionElement;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

public class PushMessageListener implements StanzaListener {

    private Context mContext;

    PushMessageListener(Context context) {
        mContext = context;
        // Runs before any stanza is handled so that extension elements can arrive as
        // IrfExtensionElement, which the instanceof check below needs.
        IrfElementProvider.addAllIrfExtensionProvider();
    }

    @Override
    public void processStanza(Stanza stanza) {
        PushMessage message = new PushMessage();
        // The cast relies on the listener being registered only for message stanzas, as
        // XMPPService does with a headline filter.
        Message msg = (Message) stanza;
        message.setSubject(msg.getSubject());
        message.setBody(msg.getBody());
        for (ExtensionElement extension : stanza.getExtensions()) {
            if (extension instanceof IrfExtensionElement) {
                IrfExtensionElement irf = (IrfExtensionElement) extension;
                // If the same element name appears twice, the later value overwrites the earlier
                // one; names without a case here are ignored.
                switch (irf.getElementNameEnum()) {
                    case AlarmType:
                        message.setType(irf.getValueAsInt());
                        break;
                    case ForeignId:
                        message.setForeignId(irf.getValueAsInt());
                        break;
                    case PubId:
                        message.setPubId(irf.getValueAsInt());
                        break;
                    case UserId:
                        message.setUserId(irf.getValueAsInt());
                        break;
                    case RoomId:
                        message.setRoomId(irf.getValue());
                        break;
                    default:
                        break;
                }
            }
        }
        BroadcastHelper.sendPushBroadcast(mContext, message);
    }
}
