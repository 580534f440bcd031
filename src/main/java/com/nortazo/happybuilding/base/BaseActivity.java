package com.nortazo.happybuilding.base;

import android.os.Bundle;
import android.view.View;

import com.nortazo.happybuilding.utils.ScreenManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Sets the view from getLayoutId, creates the presenter of getContractClazz, then calls
 * onInitView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    protected P mPresenter;

    /**
     * Returns the content view. A view that DataBindingUtil.setContentView already attached is
     * kept as it is.
     */
    protected abstract View getLayoutId();

    protected abstract Class getContractClazz();

    protected abstract void onInitView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.pushActivity(this);
        View root = getLayoutId();
        if (root.getParent() == null) {
            setContentView(root);
        }
        mPresenter = BasePresenter.create(getContractClazz(), this);
        onInitView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ScreenManager.popActivity(this);
    }
}
