/*
 * Wraps a list of strings in a var property, so the whole list can be replaced.
 */
package com.ralroto.checker.models

data class Results(var data: List<String>)
