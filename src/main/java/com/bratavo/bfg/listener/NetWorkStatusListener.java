/*
 * Callback contract receiving a single flag for network availability changes.
 */
package com.bratavo.bfg.listener;

public interface NetWorkStatusListener{
    void onNetWorkChange(boolean isAvailable);
}
