/*
 * Model for an ad slot among list items, filled from JSON by Moshi using the adUnitId, adSize and
 * adTag keys. Its identity combines ad unit, tag and sort order, and it reports item type 1. It
 * can also travel through an Android Parcel, though only some of its fields make that trip.
 */
package com.talvetix.cspan.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AdSection extends BaseItem {
    /**
     * Recreates instances through the protected constructor, which must read values in the same
     * order that writeToParcel writes them.
     */
    public final static Parcelable.Creator<AdSection> CREATOR = new Parcelable.Creator<AdSection>() {
        @Override
        public AdSection createFromParcel(Parcel source) {
            return new AdSection(source);
        }

        @Override
        public AdSection[] newArray(int size) {
            return new AdSection[size];
        }
    };

    @Json(name = "adUnitId")
    private String adUnitId;

    @Json(name = "adSize")
    private String adSize;

    @Json(name = "adTag")
    private String adTag;

    /**
     * Reads type, adUnitId, adSize, adTag and then sortOrder; changing this order without changing
     * writeToParcel to match puts values into the wrong fields.
     */
    protected AdSection(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        adUnitId = (String) in.readValue(String.class.getClassLoader());
        adSize = (String) in.readValue(String.class.getClassLoader());
        adTag = (String) in.readValue(String.class.getClassLoader());
        sortOrder = in.readInt();
    }

    public AdSection() {
    }

    @Override
    public String getId() {
        // String concatenation turns nulls into the text null, so adUnitId u1 with no tag and
        // sortOrder 3 gives u1:null:3.
        return adUnitId + ":" + adTag + ":" + sortOrder;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    @Override
    public int hashCode() {
        // Uses the same set of fields that equals compares, so objects that are equal always share
        // a hash code.
        return new HashCodeBuilder()
                .append(id)
                .append(publishedAt)
                .append(title)
                .append(publisherId)
                .append(location)
                .append(type)
                .append(adUnitId)
                .append(adSize)
                .append(adTag)
                .append(sortOrder)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;

        if (!(other instanceof AdSection))
            return false;

        AdSection otherObj = (AdSection) other;

        // The inherited fields id, publishedAt, title, publisherId and location are compared here
        // as well as the ad fields.
        return new EqualsBuilder()
                .append(id, otherObj.id)
                .append(publishedAt, otherObj.publishedAt)
                .append(title, otherObj.title)
                .append(publisherId, otherObj.publisherId)
                .append(location, otherObj.location)
                .append(type, otherObj.type)
                .append(adUnitId, otherObj.adUnitId)
                .append(adSize, otherObj.adSize)
                .append(adTag, otherObj.adTag)
                .append(sortOrder, otherObj.sortOrder)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(adUnitId);
        dest.writeValue(adSize);
        dest.writeValue(adTag);
        // Only these five values are written, and the inherited id, publishedAt, title,
        // publisherId and location are left out.
        dest.writeInt(sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Fixed type code for ad slots.
        return 1;
    }
}
