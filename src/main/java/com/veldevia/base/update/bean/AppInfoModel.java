package com.veldevia.base.update.bean;

import java.io.Serializable;

/**
 * 版本信息：version is the newest version code as text, force 1 means the update cannot be
 * skipped, remarks is the change list shown in the prompt and url the address of the APK file.
 */
public class AppInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String version;
    private int force;
    private String remarks;
    private String url;

    public String getVersion() {
        return version;
    }

    public int getForce() {
        return force;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUrl() {
        return url;
    }
}
