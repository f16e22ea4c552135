/*
 * Empty final class whose only role is to be a ViewItem.
 */
package com.ralroto.checker.models;

public final class EditLanguageWrapper implements ViewItem {
}
