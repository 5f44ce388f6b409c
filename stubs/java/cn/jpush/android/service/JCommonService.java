// Stand-in for JPush/JCore's JCommonService, which is not served here. A push service can't be had
// on a JVM, so this is a plain service that binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
