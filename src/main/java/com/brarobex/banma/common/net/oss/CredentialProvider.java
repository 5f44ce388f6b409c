/*
 * Supplies fixed temporary OSS credentials to the Alibaba OSS SDK: the four values given to the
 * constructor are stored and returned as a federation token whenever the SDK asks for one.
 */
package com.brarobex.banma.common.net.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class CredentialProvider extends OSSAuthCredentialsProvider {

    private String _accesskeyId;
    private String _accessKeySecret;
    private String _securityToken;
    private String _expiration;

    public CredentialProvider(String accesskeyId, String accessKeySecret, String expiration, String securityToken) {
        // The superclass gets null and is given no server to fetch tokens from, because
        // getFederationToken is overridden below to build the token from the stored fields.
        super(null);
        _accesskeyId = accesskeyId;
        _accessKeySecret = accessKeySecret;
        _expiration = expiration;
        _securityToken = securityToken;
    }

    /**
     * Returns a new token from the same four stored values on each call, so the expiration passed
     * in is the only expiry the SDK sees.
     */
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return new OSSFederationToken(_accesskeyId, _accessKeySecret, _securityToken, _expiration);
    }
}
