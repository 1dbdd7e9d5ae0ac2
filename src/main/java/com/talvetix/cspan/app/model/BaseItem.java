package com.talvetix.cspan.app.model;

import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * Common fields of the JSON items that ScheduleAdapter lists. Subclasses decide their id and item
 * type and write their own parcel.
 */
public abstract class BaseItem implements Parcelable {
    @Json(name = "id")
    protected String id;

    @Json(name = "publishedAt")
    protected String publishedAt;

    @Json(name = "title")
    protected String title;

    @Json(name = "publisherId")
    protected String publisherId;

    @Json(name = "location")
    protected String location;

    @Json(name = "type")
    protected String type;

    @Json(name = "sortOrder")
    protected int sortOrder;

    public abstract String getId();

    public abstract int getItemType();
}
