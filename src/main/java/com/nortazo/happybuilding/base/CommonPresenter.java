package com.nortazo.happybuilding.base;

/**
 * Marker for the Presenter side of a contract.
 */
public interface CommonPresenter {
}
