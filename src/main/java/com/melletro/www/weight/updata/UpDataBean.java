/*
 * Read-only view of the version-check reply: data nests the version string, the release notes and
 * the download URL. No member here sets them, and a reply without data makes getData return null.
 */
package com.melletro.www.weight.updata;

/**
 * 版本更新 cs_user/getVersion
 */
public class UpDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String content;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
