/*
 * Fixed set of XML element names; each constant carries the literal tag text that the extension
 * element and its Smack provider match on.
 */
package com.solrivia.nx.core.domain.xmpp.extension;

@SuppressWarnings("JavadocReference")
public enum IrfElementName {
    AlarmType("alarmType"),
    RoomId("roomId"),
    UserId("userId"),
    PubId("pubId"),
    ForeignId("foreignId");

    private String mElementName;

    IrfElementName(String elementName) {
        mElementName = elementName;
    }

    public String getElementName() {
        return mElementName;
    }
}
