// Stand-in for the host downloader's file description.
package com.yymobile.core.download;

public class DownLoadFileInfo {
    public final String description;
    public final String fileName;
    public final String url;
    public final String iconUrl;
    public final String saveName;
    public final String mimeType;

    public DownLoadFileInfo(String description, String fileName, String url, String iconUrl, String saveName, String mimeType) {
        this.description = description;
        this.fileName = fileName;
        this.url = url;
        this.iconUrl = iconUrl;
        this.saveName = saveName;
        this.mimeType = mimeType;
    }
}
