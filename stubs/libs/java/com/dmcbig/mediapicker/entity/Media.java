// Stand-in for the dmcbig MediaPicker library (com.dmcbig.mediapicker), which no registry serves: one
// picture or video of the device's media store.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the path, name, media type, size and id; the library's class also carries the time
 * added and the parent folder.
 */
public class Media implements Parcelable {
    public String path;
    public String name;
    public int mediaType;
    public long size;
    public int id;

    public Media(String path, String name, int mediaType, long size, int id) {
        this.path = path;
        this.name = name;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
    }

    protected Media(Parcel in) {
        path = in.readString();
        name = in.readString();
        mediaType = in.readInt();
        size = in.readLong();
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeInt(mediaType);
        dest.writeLong(size);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
