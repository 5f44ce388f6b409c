/*
 * Listener for the three possible outcomes of a Weibo share.
 */
package com.brarobex.banma.share;

public interface SocialCenterCallback {

	void onWeiboShareSuccess();

	void onWeiboShareCancel();

	void onWeiboShareFailed();
}
