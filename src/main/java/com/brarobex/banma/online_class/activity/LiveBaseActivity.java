/*
 * Empty abstract base that adds nothing to DoreActivity beyond a shared parent type.
 */
package com.brarobex.banma.online_class.activity;

import com.brarobex.banma.common.DoreActivity;

public abstract class LiveBaseActivity extends DoreActivity {
}
