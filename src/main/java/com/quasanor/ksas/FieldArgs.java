/*
 * Carries a field id between screens as a Parcelable. writeToParcel writes the one string, and the
 * Parcel constructor reads it back in the same order. CREATOR builds instances and arrays for the
 * framework.
 */
package com.quasanor.ksas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of the map screens: the id of the field to show.
 */
public class FieldArgs implements Parcelable {
    public final String fieldId;

    public FieldArgs(String fieldId) {
        this.fieldId = fieldId;
    }

    protected FieldArgs(Parcel in) {
        fieldId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    public static final Creator<FieldArgs> CREATOR = new Creator<FieldArgs>() {
        @Override
        public FieldArgs createFromParcel(Parcel in) {
            return new FieldArgs(in);
        }

        @Override
        public FieldArgs[] newArray(int size) {
            return new FieldArgs[size];
        }
    };
}
