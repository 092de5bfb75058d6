/*
 * Holds a job's title and dec and can be written to a Parcel. The Parcel constructor reads title
 * then dec, the same order writeToParcel writes them. Both methods must change together, or fields
 * will come back swapped.
 */
package com.quaranor.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A job of the moban6 data files; passed to the details screen as a Parcelable.
 */
public class JobBean implements Parcelable {
    private String title;
    private String dec;

    public JobBean() {
    }

    protected JobBean(Parcel in) {
        title = in.readString();
        dec = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild a JobBean from a Parcel.
     */
    public static final Creator<JobBean> CREATOR = new Creator<JobBean>() {
        @Override
        public JobBean createFromParcel(Parcel in) {
            return new JobBean(in);
        }

        @Override
        public JobBean[] newArray(int size) {
            return new JobBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeString(title);
        dest.writeString(dec);
    }
}
