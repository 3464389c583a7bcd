/*
 * Holds three String fields, serverVersion, upgradeinfo and updateurl, with plain accessors and no
 * logic.
 */
package com.welrozo.yangxm.Bean;

public class UndatBean {

    /**
     * Kept as text, so any version comparison needs parsing; as plain Strings, "1.10" sorts before
     * "1.9".
     */
    private String serverVersion;
    private String upgradeinfo;
    private String updateurl;

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getUpgradeinfo() {
        return upgradeinfo;
    }

    public void setUpgradeinfo(String upgradeinfo) {
        this.upgradeinfo = upgradeinfo;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }
}
