/*
 * Listens for the system-dialog-close broadcast and, only when the reason extra is the home key,
 * calls backend() on the shared GlobalManager.socket.
 */
package com.brarobex.banma.online_class.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarobex.banma.core.GlobalManager;

/**
 * Registered in class for a student: when the home key sends the app to the background, the
 * room is told that the student left the class screen.
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Three checks run in order: the action, then the reason extra (only the home key passes;
        // other reasons do nothing), then a null check on the shared socket, which can be null
        // here.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason")) && GlobalManager.socket != null) {
            GlobalManager.socket.backend();
        }
    }
}
