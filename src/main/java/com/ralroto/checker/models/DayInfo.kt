/*
 * Implements ViewItem with seven day labels, where each dayN label is paired with the matching
 * dayNState.
 */
package com.ralroto.checker.models

data class DayInfo(
    val day1: String,
    val day2: String,
    val day3: String,
    val day4: String,
    val day5: String,
    val day6: String,
    val day7: String,

    val day1State: DayState,
    val day2State: DayState,
    val day3State: DayState,
    val day4State: DayState,
    val day5State: DayState,
    val day6State: DayState,
    val day7State: DayState,
) : ViewItem
