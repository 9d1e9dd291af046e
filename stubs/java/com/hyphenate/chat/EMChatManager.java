// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): needs native libraries and the vendor's cloud; only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the message listeners; receive() is the chat service's side, handing incoming messages to them. */
public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Delivers messages that arrived from the chat service to every registered listener, on the calling thread. */
    public void receive(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }
}
