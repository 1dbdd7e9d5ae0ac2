package com.talvetix.cspan.app.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * One episode (an item of a podcast feed). Downloads store it as JSON (DownloadManager), with the
 * show's title as parent and the time the download started; expanded is screen state only.
 * Two items are the same episode when their enclosure URLs are equal.
 */
@Root(name = "item", strict = false)
public class PodcastItem {

    // title and itunes:title share a local name, so both are read into this list.
    @ElementList(entry = "title", inline = true, required = false)
    private List<String> title;

    @ElementList(entry = "description", inline = true, required = false)
    private List<String> description;

    @Element(name = "pubDate", required = false)
    private String pubDate;

    // itunes:duration, in whole seconds.
    @Element(name = "duration", required = false)
    private String duration;

    @Element(name = "guid", required = false)
    private String guid;

    @Element(name = "enclosure", required = false)
    private Enclosure enclosure;

    private String parent;

    private Long timeStamp;

    private transient boolean expanded;

    public PodcastItem() {
    }

    /**
     * The copy a download stores, so the listed item keeps its own parent and time.
     */
    public PodcastItem newDownload() {
        PodcastItem copy = new PodcastItem();
        copy.title = title != null ? new ArrayList<>(title) : null;
        copy.description = description != null ? new ArrayList<>(description) : null;
        copy.pubDate = pubDate;
        copy.duration = duration;
        copy.guid = guid;
        if (enclosure != null) {
            copy.enclosure = new Enclosure();
            copy.enclosure.url = enclosure.url;
            copy.enclosure.length = enclosure.length;
            copy.enclosure.type = enclosure.type;
        }
        return copy;
    }

    public String getTitle() {
        String first = first(title);
        return first != null ? first : "";
    }

    public String getDescription() {
        return first(description);
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getDuration() {
        return duration;
    }

    public Enclosure getEnclosure() {
        return enclosure;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    static String first(List<String> values) {
        return values != null && !values.isEmpty() ? values.get(0) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastItem)) {
            return false;
        }
        String url = enclosure != null ? enclosure.url : null;
        PodcastItem item = (PodcastItem) other;
        return url != null && item.enclosure != null && url.equals(item.enclosure.url);
    }

    @Override
    public int hashCode() {
        return enclosure != null && enclosure.url != null ? enclosure.url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PodcastItem{" + getTitle() + ", " + (enclosure != null ? enclosure.url : null) + "}";
    }

    /**
     * The episode's audio: enclosure url="..." length="..." type="audio/mpeg".
     */
    @Root(name = "enclosure", strict = false)
    public static class Enclosure {
        @Attribute(name = "url")
        private String url;

        @Attribute(name = "length", required = false)
        private String length;

        @Attribute(name = "type", required = false)
        private String type;

        public String getUrl() {
            return url;
        }
    }
}
