/*
 * Subclasses the push SDK's JCommonService without adding any behaviour of its own.
 */
package com.brarobex.banma.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
