/*
 * Drives a fragment's screen in three steps: onCreateView takes the view from getLayoutId,
 * onViewCreated builds the presenter for the contract from getContractClazz and then calls
 * onInitView, and onDestroyView unbinds the presenter from the view.
 */
package com.nortazo.happybuilding.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment counterpart of BaseActivity: view from getLayoutId, presenter from getContractClazz,
 * then onInitView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    protected P mPresenter;

    protected abstract View getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract Class getContractClazz();

    protected abstract void onInitView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutId(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view, so a fragment whose view is recreated gets a new presenter;
        // BasePresenter.create returns null when getContractClazz returns null.
        mPresenter = BasePresenter.create(getContractClazz(), this);
        onInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the screen has no contract.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
