/*
 * Holds one word record with its optional details. toFavoriteWord turns it into a FavoriteWord,
 * filling defaults for missing values. It is written to and rebuilt from a Parcel by hand.
 * writeToParcel and Creator.createFromParcel must agree on the order of fields, and nullable
 * numbers and booleans carry an extra presence int.
 */
package com.ralroto.checker.models

import android.os.Parcel
import android.os.Parcelable
import entities.FavoriteWord

data class WordEntity(
    var id: Long? = null,
    var text: String = "",
    var favorite: Boolean = false,
    var type: String? = null,
    var pronunciation: String? = null,
    var description: String? = null,
    var synonyms: String? = null,
    var en: String? = null,
    var removed: Boolean? = null,
    var sourceLang: String? = null,
    var favoriteSource: Int? = null,
    var timeStamp: String? = null

) : Parcelable {
    /**
     * Nulls become defaults: favoriteSource 0, sourceLang "en", and description and pronunciation
     * "".
     */
    fun toFavoriteWord(): FavoriteWord {
        return FavoriteWord(
                favoriteSource ?: 0,
                text,
                sourceLang ?: "en",
                description ?: "",
                pronunciation ?: ""
        )
    }

    /**
     * Order here must match createFromParcel exactly. For example, a null id writes only the int
     * 0, while id 5 writes the int 1 followed by the long 5.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.let {
            if (id == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeLong(id!!)
            }
            it.writeString(text)
            it.writeInt(if (favorite) 1 else 0)
            it.writeString(type)
            it.writeString(pronunciation)
            it.writeString(description)
            it.writeString(synonyms)
            it.writeString(en)
            // When removed is present it takes two ints, flag 1 then 1 or 0, so false and null
            // stay distinct.
            if (removed == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(if (removed!!) 1 else 0)
            }
            it.writeString(sourceLang)
            if (favoriteSource == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeInt(favoriteSource!!)
            }
            it.writeString(timeStamp)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WordEntity> {
        /**
         * Reads fields in the order writeToParcel wrote them. text never writes null, so the !! on
         * its readString holds.
         */
        override fun createFromParcel(parcel: Parcel): WordEntity {
            return WordEntity(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WordEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordEntity> = Creator()
    }

}
