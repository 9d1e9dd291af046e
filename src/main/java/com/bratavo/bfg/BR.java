package com.bratavo.bfg;

/**
 * A utility class that is used by data binding to speed up resource lookups.
 * Instead of calling {@code Resources#getIdentifier}, it will use an automatically generated
 * list.
 */
public class BR {
    /**
     * Zero is the id data binding uses to signal that every bindable property changed.
     */
    public static final int _all = 0;
}
