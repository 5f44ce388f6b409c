/*
 * Plain data holder with a no-argument constructor and a getter and setter for each field, the
 * shape fastjson fills when it parses an envelope's data. The access key id, secret and security
 * token form one temporary credential set and are used together. endPoint and bucket say where
 * uploads go, and host and dir are carried as the server sends them.
 */
package com.brarobex.banma.common.bean;

/**
 * STS credentials and target of an OSS upload (data of GET oss/sts).
 */
public class OssBean {
    private String accessKeyId;
    /**
     * Goes with accessKeyId and securityToken; none of the three is useful alone.
     */
    private String accessKeySecret;
    private String securityToken;
    /**
     * Kept as the server's text and never parsed into a date here.
     */
    private String expiration;
    private String endPoint;
    private String bucket;
    private String host;
    private String dir;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
