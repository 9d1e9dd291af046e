/*
 * Wraps the application's socket.io Socket in a lazily created singleton that logs server events
 * and sends the current user as a login message. init must run first, because it fetches the
 * socket and registers listeners for "created event", "loggedIn" and "added to event".
 * socketConnect then registers onConnect and connects, and every connect event emits login. Each
 * listener only logs its first argument.
 */
package com.bratavo.bfg.utils;

import android.content.Context;

import com.bratavo.bfg.MyApplication;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketIOManager {

    private Context context;

    public static final String TAG = "SocketIOManager";

    private static SocketIOManager socketIOManager;

    private Socket socket;

    /**
     * Synchronized so that concurrent first calls still create only one manager.
     */
    public static synchronized SocketIOManager getInstance() {
        if (socketIOManager == null) {
            socketIOManager = new SocketIOManager();
        }
        return socketIOManager;
    }

    /**
     * Each call adds these listeners again without removing earlier ones, so repeated init calls
     * can log each event more than once.
     */
    public void init(Context context) {
        this.context = context;
        socket = MyApplication.getInstance().getSocket();
        socket.on("created event", onEventCreated);
        socket.on("loggedIn", onLogin);
        socket.on("added to event", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String string = args[0].toString();
                LogUtil.i(TAG, "added to event");
                LogUtil.i(TAG, string);
            }
        });
    }

    private SocketIOManager() {
    }

    /**
     * Runs on every connect event, so login is sent again after each connection.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {//连上会触发
        @Override
        public void call(Object... args) {
            LogUtil.i(TAG, "socket connected");
            login();
        }
    };

    public void socketConnect() {
        // Removing onConnect before adding it keeps a single registration when socketConnect is
        // called repeatedly.
        socket.off(Socket.EVENT_CONNECT, onConnect);
        socket.on(Socket.EVENT_CONNECT, onConnect);
        socket.connect();
    }

    /** Logs the current user in; a socket still connecting sends it once connected. */
    public void login() {
        // The user object is serialised to JSON with the application's Gson before it is emitted.
        socket.emit("login", MyApplication.getInstance().getGson().toJson(MyApplication.getInstance().getUser_2()));
    }

    public void socketDisconnect() {
        socket.disconnect();
    }

    private Emitter.Listener onEventCreated = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            String string = args[0].toString();
            LogUtil.i(TAG, "onEventCreated = " + string);
        }
    };

    private Emitter.Listener onLogin = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            String string = args[0].toString();
            LogUtil.i(TAG, "onLogin = " + string);
        }
    };

}
