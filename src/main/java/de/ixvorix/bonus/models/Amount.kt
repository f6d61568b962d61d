/*
 * Holds an amount with its id and display text, serializable with kotlinx.serialization and
 * passable through Android Parcels by a hand-written Creator.
 */
package de.ixvorix.bonus.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val id: Int,
    val amount: Int,
    val amount_text: String,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(amount)
        dest.writeString(amount_text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = Creator()
    }

    class Creator : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount {
            // Reads must follow the write order in writeToParcel (id, then amount, then text); the
            // !! throws if the parcel holds a null string.
            return Amount(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Amount?> {
            return arrayOfNulls(size)
        }
    }


}
