/*
 * Carries a game's date and its position index, and lets them pass between Android components
 * through a Parcel. Equality and hash codes use both fields. writeToParcel writes the date and
 * then the index, and GameListCreator reads them back in that same order, so the two must be
 * changed together.
 */
package com.ralroto.checker.ui.game.list

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class GameList(
    val gameDate: LocalDate,
    var index: Int = 0,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameList) return false
        if (gameDate != other.gameDate) return false
        if (index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gameDate.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "GameList(gameDate=$gameDate, index=$index)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The date goes into the parcel as a Serializable object, and the creator casts it back to
        // LocalDate.
        out.writeSerializable(gameDate)
        out.writeInt(index)
    }

    class GameListCreator: Parcelable.Creator<GameList> {
        /**
         * Reads the fields in the order writeToParcel wrote them; reordering either side would
         * misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): GameList = GameList(
            gameDate = parcel.readSerializable() as LocalDate,
            index = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<GameList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameList> = GameListCreator()
    }
}
