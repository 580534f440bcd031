/*
 * Declares an empty public class with no fields or methods.
 */
package com.nortazo.happybuilding;

public class DataBindingInfo {
}
