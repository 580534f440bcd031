package com.nortazo.happybuilding.base;

/**
 * Marker for the View side of a contract.
 */
public interface CommonView {
}
