/*
 * Binds one DayInfo row of seven day slots, giving each slot its text, an icon chosen from its
 * DayState and a click that reports a fixed key from "day1" to "day7". The adapter creates it with
 * the day-click callback and calls bind on each reuse. Each bind overwrites all seven texts, icons
 * and listeners, so a recycled row takes everything from the new DayInfo.
 */
package velmetix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.ralroto.checker.R
import com.ralroto.checker.models.DayInfo
import com.ralroto.checker.models.DayState

class DayViewHolder(
    private val view: View,
    private val onDayClickListener: (String) -> Unit,
)
    : RecyclerView.ViewHolder(view) {

    /**
     * Maps each of the five DayState values to its own drawable; for example, OVERDUE gives
     * ic_incomplete and DONE gives ic_complete.
     */
    private fun setStateIcon(view: ImageView, state: DayState) {
        when (state) {
            DayState.DONE -> view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.drawable.ic_complete)
            )
            DayState.OVERDUE -> view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.drawable.ic_incomplete)
            )
            DayState.UNLOCKED -> view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.drawable.ic_unlocked)
            )
            DayState.LOCKED -> view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.drawable.ic_locked)
            )
            DayState.DISABLED -> view.setImageDrawable(
                ContextCompat.getDrawable(view.context, R.drawable.ic_disabled)
            )
        }
    }

    /**
     * A null view is skipped by the safe call; otherwise a tap calls the listener with key, for
     * example "day3" for iv3.
     */
    private fun bindDayClick(view: ImageView?, key: String, state: DayState) {
        view?.setOnClickListener { onDayClickListener(key) }
    }

    fun bind(obj: DayInfo) {
        // Slots run in order: tvDayN, ivN, dayN, dayNState and key "dayN" all share the same N, so
        // reordering one group without the others mixes up the days.
        itemView.findViewById<TextView>(ViewIds.tvDay1).text = obj.day1
        itemView.findViewById<TextView>(ViewIds.tvDay2).text = obj.day2
        itemView.findViewById<TextView>(ViewIds.tvDay3).text = obj.day3
        itemView.findViewById<TextView>(ViewIds.tvDay4).text = obj.day4
        itemView.findViewById<TextView>(ViewIds.tvDay5).text = obj.day5
        itemView.findViewById<TextView>(ViewIds.tvDay6).text = obj.day6
        itemView.findViewById<TextView>(ViewIds.tvDay7).text = obj.day7
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv1), obj.day1State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv2), obj.day2State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv3), obj.day3State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv4), obj.day4State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv5), obj.day5State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv6), obj.day6State)
        setStateIcon(itemView.findViewById<ImageView>(ViewIds.iv7), obj.day7State)
        // Keys are fixed strings, not the day texts, so the callback learns the slot position: the
        // fourth icon always reports "day4", whatever its text.
        bindDayClick(itemView.findViewById(ViewIds.iv1), "day1", obj.day1State)
        bindDayClick(itemView.findViewById(ViewIds.iv2), "day2", obj.day2State)
        bindDayClick(itemView.findViewById(ViewIds.iv3), "day3", obj.day3State)
        bindDayClick(itemView.findViewById(ViewIds.iv4), "day4", obj.day4State)
        bindDayClick(itemView.findViewById(ViewIds.iv5), "day5", obj.day5State)
        bindDayClick(itemView.findViewById(ViewIds.iv6), "day6", obj.day6State)
        bindDayClick(itemView.findViewById(ViewIds.iv7), "day7", obj.day7State)
    }
}
