/*
 * Carries one crop setting, the guideline mode, across a Parcel. writeToParcel stores it as a
 * Serializable, and CREATOR reads it back through the Parcel constructor in the same order.
 * validate rejects an instance whose guidelines were never set.
 */
package app.crop;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Options handed to CropImageActivity.
 */
public class CropOptions implements Parcelable {
    public CropImageView.Guidelines guidelines;

    public CropOptions() {
    }

    protected CropOptions(Parcel in) {
        // Reads back the single value that writeToParcel wrote. If null was written, null comes
        // back, and validate then rejects it.
        guidelines = (CropImageView.Guidelines) in.readSerializable();
    }

    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("guidelines must be set");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(guidelines);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            return new CropOptions(in);
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
