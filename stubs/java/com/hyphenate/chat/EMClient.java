// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): needs native libraries and the vendor's cloud; only the members this app calls.
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat client: keeps the options and listeners; disconnected() is the chat service's side, reporting a lost connection. */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options;
    private boolean debugMode;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Reports to every connection listener that the connection was lost with this error code (206: logged in elsewhere). */
    public void disconnected(int error) {
        if (debugMode) {
            Log.d("EMClient", "disconnected: " + error);
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }
}
