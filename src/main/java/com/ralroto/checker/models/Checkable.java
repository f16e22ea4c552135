/*
 * Empty marker interface with no methods; types opt in by implementing it.
 */
package com.ralroto.checker.models;

public interface Checkable {
}
