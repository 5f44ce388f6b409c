// Stand-in for the library NCalendar (com.necer), which is not served here, with only the members
// the app calls.
package com.necer.enumeration;

/** How the selected day changed: CLICK, a tap on a day. */
public enum DateChangeBehavior {
    /**
     * NCalendar also has values for the first setup, for paging and for changes made through its
     * API; only CLICK exists in this stub.
     */
    CLICK
}
