/*
 * Smack parser that turns the text content of one named element in IrfExtensionElement's namespace
 * into an IrfExtensionElement. Each provider instance is bound to a single IrfElementName. The
 * static helpers register one provider per name in Smack's global ProviderManager, so registration
 * has to run before matching stanzas are parsed.
 */
package com.solrivia.nx.core.domain.xmpp.extension;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

public class IrfElementProvider extends ExtensionElementProvider<IrfExtensionElement> {

    private IrfElementName mElementName;

    public IrfElementProvider(IrfElementName name) {
        mElementName = name;
    }

    @Override
    public IrfExtensionElement parse(XmlPullParser parser, int initialDepth) throws Exception {
        // Only the element's text is read and any attributes are dropped; the element name comes
        // from the constructor, not from the parser.
        String value = PacketParserUtils.parseElementText(parser);
        return new IrfExtensionElement(mElementName, value);
    }

    public static void addAllIrfExtensionProvider() {
        // All five constants are listed by hand, so a constant later added to IrfElementName is
        // registered only if it is also added here.
        IrfElementName[] names = {
                IrfElementName.AlarmType,
                IrfElementName.ForeignId,
                IrfElementName.PubId,
                IrfElementName.RoomId,
                IrfElementName.UserId
        };
        for (IrfElementName name : names) {
            addIrfExtensionProvider(name);
        }
    }

    public static void addIrfExtensionProvider(IrfElementName name) {
        ProviderManager.addExtensionProvider(name.getElementName(), IrfExtensionElement.NAMESPACE, new IrfElementProvider(name));
    }
}
