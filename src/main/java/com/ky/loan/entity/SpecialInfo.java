/*
 * Holds one loan product's display data, mostly as ready-made strings plus a single numeric
 * minimum rate, with getters and setters, and makes it Parcelable so Android can carry it between
 * components. writeToParcel and the Parcel constructor share one layout, nine strings followed by
 * a double, and both must change together whenever a field is added, removed or reordered.
 */
package com.ky.loan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialInfo implements Parcelable {
    private String loanId;
    private String loanImage;
    private String loanName;
    private String loanLinesShow;
    /**
     * Kept as text, separately from the numeric loanMinRate below; nothing in this class links or
     * converts the two.
     */
    private String loanRate;
    private String loanLimitShow;
    private String loanFastestLending;
    private String introduce;
    private String passRate;
    /**
     * The only number in the class, so it defaults to 0.0 rather than null when never set.
     */
    private double loanMinRate;


    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getLoanImage() {
        return loanImage;
    }

    public void setLoanImage(String loanImage) {
        this.loanImage = loanImage;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getLoanLinesShow() {
        return loanLinesShow;
    }

    public void setLoanLinesShow(String loanLinesShow) {
        this.loanLinesShow = loanLinesShow;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
    }

    public String getLoanLimitShow() {
        return loanLimitShow;
    }

    public void setLoanLimitShow(String loanLimitShow) {
        this.loanLimitShow = loanLimitShow;
    }

    public String getLoanFastestLending() {
        return loanFastestLending;
    }

    public void setLoanFastestLending(String loanFastestLending) {
        this.loanFastestLending = loanFastestLending;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public double getLoanMinRate() {
        return loanMinRate;
    }

    public void setLoanMinRate(double loanMinRate) {
        this.loanMinRate = loanMinRate;
    }


    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the strings in declaration order, loanId through passRate; writeString accepts
        // null, so fields left unset come back as null.
        dest.writeString(this.loanId);
        dest.writeString(this.loanImage);
        dest.writeString(this.loanName);
        dest.writeString(this.loanLinesShow);
        dest.writeString(this.loanRate);
        dest.writeString(this.loanLimitShow);
        dest.writeString(this.loanFastestLending);
        dest.writeString(this.introduce);
        dest.writeString(this.passRate);
        // Written last, so the constructor must read it with readDouble only after all nine
        // strings.
        dest.writeDouble(this.loanMinRate);
    }

    /**
     * The only public constructor; every field starts as null or 0.0 and must be filled through
     * the setters.
     */
    public SpecialInfo() {
    }

    /**
     * Mirrors writeToParcel exactly; because a Parcel is read by position, reading the double
     * earlier would misinterpret string data and shift every following field.
     */
    protected SpecialInfo(Parcel in) {
        this.loanId = in.readString();
        this.loanImage = in.readString();
        this.loanName = in.readString();
        this.loanLinesShow = in.readString();
        this.loanRate = in.readString();
        this.loanLimitShow = in.readString();
        this.loanFastestLending = in.readString();
        this.introduce = in.readString();
        this.passRate = in.readString();
        this.loanMinRate = in.readDouble();
    }

    /**
     * Android finds this public static CREATOR by name, using createFromParcel to rebuild one
     * object and newArray to allocate arrays of them.
     */
    public static final Parcelable.Creator<SpecialInfo> CREATOR = new Parcelable.Creator<SpecialInfo>() {
        @Override
        public SpecialInfo createFromParcel(Parcel source) {
            return new SpecialInfo(source);
        }

        @Override
        public SpecialInfo[] newArray(int size) {
            return new SpecialInfo[size];
        }

    };
}
