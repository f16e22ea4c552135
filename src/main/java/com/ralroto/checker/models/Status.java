/*
 * Three status constants, SUCCESS, ERROR and LOADING, with no attached data.
 */
package com.ralroto.checker.models;

public enum Status { SUCCESS, ERROR, LOADING }
