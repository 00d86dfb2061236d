/*
 * Holds one advert record as plain fields with getters and setters, and lets Android pass it
 * between components by flattening it into a Parcel and rebuilding it through CREATOR.
 * writeToParcel and the Parcel constructor must handle the same nine fields in the same order and
 * with the same types, or every later value is read into the wrong field.
 */
package com.ky.loan.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告bean
 */
public class AdvertInfo implements Parcelable {


    private String advertId;
    private String advertName;
    private String advertImageUrl;
    private long advertAddTime;
    private String updateTime;
    private String advertUrl;
    private int type;
    private int advertType;
    private String userId;


    /**
     * Sets only the id, name, link and advertType; the image link, both times, type and userId
     * keep Java defaults, so those strings stay null and those numbers stay 0 until a setter runs.
     */
    public AdvertInfo(String mAdvertId, String mAdvertName, String mAdvertUrl, int mAdvertType) {
        this.advertId = mAdvertId;
        this.advertName = mAdvertName;
        this.advertUrl = mAdvertUrl;
        this.advertType = mAdvertType;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertImageUrl() {
        return advertImageUrl;
    }

    public void setAdvertImageUrl(String advertImageUrl) {
        this.advertImageUrl = advertImageUrl;
    }

    public long getAdvertAddTime() {
        return advertAddTime;
    }

    public void setAdvertAddTime(long advertAddTime) {
        this.advertAddTime = advertAddTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returning 0 tells Android the flattened object carries no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout of the parcel: id, name, image link, add time as a long, update
        // time as a string, link, type, advertType, userId; writeString accepts null, so unset
        // strings come back as null.
        dest.writeString(this.advertId);
        dest.writeString(this.advertName);
        dest.writeString(this.advertImageUrl);
        dest.writeLong(this.advertAddTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.advertUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.advertType);
        dest.writeString(this.userId);
    }

    /**
     * Leaves every field at its default (null strings, 0 numbers).
     */
    public AdvertInfo() {
    }

    /**
     * A Parcel stores no field names, so these reads must mirror writeToParcel step for step;
     * swapping two reads of the same type would silently exchange their values, and a type
     * mismatch would shift everything after it.
     */
    protected AdvertInfo(Parcel in) {
        this.advertId = in.readString();
        this.advertName = in.readString();
        this.advertImageUrl = in.readString();
        this.advertAddTime = in.readLong();
        this.updateTime = in.readString();
        this.advertUrl = in.readString();
        this.type = in.readInt();
        this.advertType = in.readInt();
        this.userId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * when unparcelling; the field must be public, static and named CREATOR to be found.
     */
    public static final Parcelable.Creator<AdvertInfo> CREATOR = new Parcelable.Creator<AdvertInfo>() {
        @Override
        public AdvertInfo createFromParcel(Parcel source) {
            return new AdvertInfo(source);
        }

        @Override
        public AdvertInfo[] newArray(int size) {
            return new AdvertInfo[size];
        }
    };
}
