// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat): needs native libraries and the vendor's cloud; only the members this app calls.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error is the service's code, e.g. 206 when the account logged in on another device. */
    void onDisconnected(int error);
}
