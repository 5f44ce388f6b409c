// Stand-in for the library EasyFloat (com.lzf.easyfloat), which is not served here, with only the
// members the app calls.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /**
     * EasyFloat also has CURRENT_ACTIVITY, BACKGROUND and ALL_TIME; only FOREGROUND exists in this
     * stub.
     */
    FOREGROUND
}
