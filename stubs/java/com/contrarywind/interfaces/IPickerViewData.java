// Stand-in for the library Android-PickerView (com.contrarywind.interfaces), which is not served
// here, with only the members the app calls: an item that gives the text a wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
