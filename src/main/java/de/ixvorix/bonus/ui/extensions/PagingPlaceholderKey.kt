/*
 * Parcelable key wrapping a list index, used by the paging grid extension for items not loaded
 * yet, so their keys stay distinct from real item keys and can be saved.
 */
package de.ixvorix.bonus.ui.extensions

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
internal data class PagingPlaceholderKey(private val index: Int) : Parcelable {
    /**
     * Only the index is written; createFromParcel reads it back as a single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = object : Parcelable.Creator<PagingPlaceholderKey> {
            override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey = PagingPlaceholderKey(parcel.readInt())

            override fun newArray(size: Int): Array<PagingPlaceholderKey?> = arrayOfNulls(size)
        }
    }
}
