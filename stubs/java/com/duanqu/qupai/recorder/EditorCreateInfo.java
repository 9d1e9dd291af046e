// Stand-in for the QuPai video recorder SDK (com.duanqu.qupai): not served by any registry; only the members this app calls.
package com.duanqu.qupai.recorder;

/** The recorder's editor settings; the app only creates one and sets nothing on it. */
public class EditorCreateInfo {
}
