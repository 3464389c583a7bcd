/*
 * Carries one picture of an image grid between Android components as a Parcelable. The fields are
 * public and can also be reached through plain getters and setters. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, then data_url, then uri.
 */
package com.welrozo.yangxm.Bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of an image grid: its id, its web address and, for a picture picked on the device,
 * its local Uri.
 */
public class ResList implements Parcelable {
    public String id;
    public String data_url;
    public Uri uri;

    public ResList() {
    }

    protected ResList(Parcel in) {
        id = in.readString();
        data_url = in.readString();
        // Uri's own class loader is used so the Uri can be rebuilt. A uri written as null comes
        // back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a ResList from a Parcel and to size arrays of ResList.
     */
    public static final Creator<ResList> CREATOR = new Creator<ResList>() {
        @Override
        public ResList createFromParcel(Parcel in) {
            return new ResList(in);
        }

        @Override
        public ResList[] newArray(int size) {
            return new ResList[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(data_url);
        // The flags are passed on unchanged to the Uri's own parceling.
        parcel.writeParcelable(uri, i);
    }
}
