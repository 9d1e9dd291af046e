// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): needs native libraries and the vendor's cloud; only the members this app calls.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** A chat message with its string attributes (the sender sets them, the app reads them). */
public class EMMessage {
    private final Map<String, String> attributes = new HashMap<>();

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value != null ? value : defaultValue;
    }
}
