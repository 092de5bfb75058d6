/*
 * Holds an article's name and content, and can be written to a Parcel so it can be passed between
 * screens. The Parcel constructor reads the two strings in the order writeToParcel writes them,
 * name then content. Any new field must be added to both in the same position.
 */
package com.quaranor.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A good-habit article (moban8 home list, shipped in assets/moban8_good.json).
 */
public class GoodBean implements Parcelable {
    private String name;
    private String content;

    public GoodBean() {
    }

    protected GoodBean(Parcel in) {
        name = in.readString();
        content = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a GoodBean from a Parcel. newArray
     * supplies typed arrays.
     */
    public static final Creator<GoodBean> CREATOR = new Creator<GoodBean>() {
        @Override
        public GoodBean createFromParcel(Parcel in) {
            return new GoodBean(in);
        }

        @Override
        public GoodBean[] newArray(int size) {
            return new GoodBean[size];
        }
    };
}
