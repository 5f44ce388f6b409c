// Stand-in for videocroplibrary (com.wode369), which is not served here: the trimmer's listener.
package com.wode369.videocroplibrary.interfaces;

public interface VideoTrimListener {

    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();
}
