/*
 * Carries one image through a Parcel both as raw bytes and as a decoded Bitmap. writeToParcel
 * writes the bytes and then the bitmap, and the Creator reads them back in that same order, so the
 * two methods must change together.
 */
package net.selmetor.wallpaperscentral.ui.detail

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class BigImageData(val byteArray: ByteArray, val bitmap: Bitmap) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(byteArray)
        bitmap.writeToParcel(parcel, 0)
    }

    class Creator: Parcelable.Creator<BigImageData> {

        override fun createFromParcel(parcel: Parcel): BigImageData {
            // createByteArray yields null when a null array was written, and the !! turns that
            // case into a NullPointerException.
            return BigImageData(parcel.createByteArray()!!, Bitmap.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BigImageData?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BigImageData> = Creator()
    }
}
