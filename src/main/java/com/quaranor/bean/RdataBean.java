/*
 * Record that LitePal stores as a database row, since the class extends DataSupport, and that
 * Android can pass between components as a Parcelable. Its nine fields travel through the parcel
 * in one fixed order: the long mid, six strings, then the ints isCollect and isBaoming. The Parcel
 * constructor and writeToParcel must keep that order in step.
 */
package com.quaranor.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class RdataBean extends DataSupport implements Parcelable {

    /**
     * Unique column: the database refuses a second row with the same mid, so mid serves as the
     * record's identity when saving.
     */
    @Column(unique = true, defaultValue = "unknown")
    private long mid;

    private String title;
    private String subtitle;
    private String renshu;
    private String content;
    private String fuli;
    private String fangshi;
    private int isCollect;
    private int isBaoming;

    /**
     * No-argument constructor that LitePal's reflection-based loading uses to build instances from
     * query results.
     */
    public RdataBean(){
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    protected RdataBean(Parcel in) {
        mid = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        renshu = in.readString();
        content = in.readString();
        fuli = in.readString();
        fangshi = in.readString();
        isCollect = in.readInt();
        isBaoming = in.readInt();
    }

    /**
     * Android finds this factory through the public static CREATOR field when unparcelling a
     * RdataBean or an array of them.
     */
    public static final Creator<RdataBean> CREATOR = new Creator<RdataBean>() {
        @Override
        public RdataBean createFromParcel(Parcel in) {
            return new RdataBean(in);
        }

        @Override
        public RdataBean[] newArray(int size) {
            return new RdataBean[size];
        }
    };

    public int getIsBaoming() {
        return isBaoming;
    }

    public void setIsBaoming(int isBaoming) {
        this.isBaoming = isBaoming;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFuli() {
        return fuli;
    }

    public void setFuli(String fuli) {
        this.fuli = fuli;
    }

    public String getFangshi() {
        return fangshi;
    }

    public void setFangshi(String fangshi) {
        this.fangshi = fangshi;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mid);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(renshu);
        dest.writeString(content);
        dest.writeString(fuli);
        dest.writeString(fangshi);
        dest.writeInt(isCollect);
        dest.writeInt(isBaoming);
    }
}
