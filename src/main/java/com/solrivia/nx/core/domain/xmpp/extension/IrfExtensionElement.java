/*
 * Smack extension element that holds one text value under one of the IrfElementName tags. The
 * provider builds it while parsing incoming stanzas, and toXML writes it back as a single element
 * whose text is the escaped value. getValueAsInt gives callers a lenient numeric view of that
 * text.
 */
package com.solrivia.nx.core.domain.xmpp.extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class IrfExtensionElement implements ExtensionElement {

    /***
     * NAMESPACE
     * 1. jabber:client
     */
    public static final String NAMESPACE = "jabber:client";

    private IrfElementName mElementName;
    private String mValue;

    public IrfExtensionElement(IrfElementName name, String value) {
        mElementName = name;
        mValue = value;
    }

    public IrfElementName getElementNameEnum() {
        return mElementName;
    }

    @Override
    public String getElementName() {
        return mElementName.getElementName();
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this, enclosingNamespace);
        // A null language adds no xml:lang attribute.
        xml.optXmlLangAttribute(null);
        xml.rightAngleBracket();
        // Escaping keeps characters such as < and & in the value from breaking the surrounding
        // XML.
        xml.escape(mValue);
        xml.closeElement(getElementName());
        return xml;
    }

    public String getValue() {
        return mValue;
    }

    public int getValueAsInt() {
        // Stays 0 when the value is null, not a decimal integer or out of int range; for example
        // "42" gives 42, while "abc" or "9999999999" gives 0.
        int value = 0;
        try {
            value = Integer.parseInt(mValue);
        } catch (Exception ignore) {

        }
        return value;
    }
}
