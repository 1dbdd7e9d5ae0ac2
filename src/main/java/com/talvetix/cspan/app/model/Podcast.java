package com.talvetix.cspan.app.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * A podcast's RSS feed: the channel's title and description and its episodes. The reader matches
 * local names, so a channel's itunes:title is read as a second title; names that may repeat are
 * lists and their getters give the first value.
 */
@Root(name = "rss", strict = false)
public class Podcast {

    @Path("channel")
    @ElementList(entry = "title", inline = true, required = false)
    private List<String> title;

    @Path("channel")
    @ElementList(entry = "description", inline = true, required = false)
    private List<String> description;

    @Path("channel")
    @ElementList(entry = "item", inline = true, required = false)
    private List<PodcastItem> podcastList;

    public String getTitle() {
        return PodcastItem.first(title);
    }

    public String getDescription() {
        return PodcastItem.first(description);
    }

    /**
     * Never null: a feed without items gives an empty list.
     */
    public List<PodcastItem> getPodcastList() {
        return podcastList != null ? podcastList : new ArrayList<>();
    }
}
