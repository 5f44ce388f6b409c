// Stand-in for the library EasyFloat (com.lzf.easyfloat), which is not served here, with only the
// members the app calls.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
