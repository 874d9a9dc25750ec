// Stand-in for the DLNA casting library's com.yanbo.lib_screen.entity.RemoteItem: the media to
// cast (URL, id, title, creator).
package com.yanbo.lib_screen.entity;

public class RemoteItem {
    private String url;
    private String id;
    private String title;
    private String creator;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
