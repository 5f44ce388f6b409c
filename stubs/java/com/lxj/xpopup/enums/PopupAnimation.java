// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup.enums;

/** The stand-in shows popups without animation whatever is chosen. */
public enum PopupAnimation {
    /**
     * XPopup defines many more animation kinds; only NoAnimation exists in this stub.
     */
    NoAnimation
}
