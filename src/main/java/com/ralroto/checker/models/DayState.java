/*
 * Lists five day states as plain constants with no fields or behavior.
 */
package com.ralroto.checker.models;

public enum DayState {
    LOCKED,
    UNLOCKED,
    OVERDUE,
    DONE,
    DISABLED
}
