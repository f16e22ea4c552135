/*
 * Lists favorite sources with int codes; parcels carry the constant name rather than the code.
 */
package com.ralroto.checker.models

import android.os.Parcel
import android.os.Parcelable

enum class FavoriteSource(private val type: Int) : Parcelable {
    TYPE(type = 0),
    SPEAK(type = 1),
    DICTIONARY(type = 2),
    HARD_SPELLING(type = 3),
    EMPTY(type = 4);

    override fun describeContents() = 0
    fun getType(): Int = type
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name is written so that createFromParcel can restore the constant with valueOf.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteSource> {
        /**
         * Throws if the string read is null or does not name a constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FavoriteSource?>(size)
    }
}
