/*
 * Stand-in for the QuickBlox Android SDK (not served by any registry): an uploaded file (id, name,
 * size in bytes, private URL on the stand-in blob host QbStore.BLOB_URL_BASE).
 */
package com.quickblox.content.model;

import java.io.Serializable;

public class QBFile implements Serializable {
    private Integer id;
    private String name;
    private long size;
    private String privateUrl;

    public QBFile() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPrivateUrl() {
        return privateUrl;
    }

    public void setPrivateUrl(String privateUrl) {
        this.privateUrl = privateUrl;
    }
}
