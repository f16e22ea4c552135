/*
 * Two language states, COMPLETE and INCOMPLETE, carrying no extra data.
 */
package com.ralroto.checker.models;

public enum LanguageState {
    COMPLETE,
    INCOMPLETE
}
