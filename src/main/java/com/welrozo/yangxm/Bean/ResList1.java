/*
 * Carries an id, a data_url string and an android Uri, and can travel in a Parcel through CREATOR
 * and writeToParcel. The Parcel constructor reads the three values in the exact order
 * writeToParcel writes them, so both must change together. The class is also marked Serializable.
 */
package com.welrozo.yangxm.Bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ResList1 implements Parcelable, Serializable {
    public String id;
    public String data_url;
    public Uri uri;

    public ResList1() {
    }

    /**
     * Reads id, data_url, then uri, matching writeToParcel; reordering either side makes the
     * fields come back with each other's values. Uri's class loader lets the Parcel rebuild the
     * Uri.
     */
    protected ResList1(Parcel in) {
        id = in.readString();
        data_url = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * CREATOR rebuilds instances from a Parcel through the constructor above, and newArray returns
     * an array of the given size whose slots are null.
     */
    public static final Creator<ResList1> CREATOR = new Creator<ResList1>() {
        @Override
        public ResList1 createFromParcel(Parcel in) {
            return new ResList1(in);
        }

        @Override
        public ResList1[] newArray(int size) {
            return new ResList1[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, meaning the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(data_url);
        // The flags are passed on to the Uri's own writing. A null uri is written as null and read
        // back as null.
        parcel.writeParcelable(uri, i);
    }
}
