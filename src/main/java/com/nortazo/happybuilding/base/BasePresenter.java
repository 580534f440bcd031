package com.nortazo.happybuilding.base;

import com.nortazo.happybuilding.model.annotation.Implement;

/**
 * Holds the view while it is bound. Requests check isViewBind before and after they run.
 */
public class BasePresenter<V> implements CommonPresenter {
    protected V mView;

    /**
     * Creates the presenter that the contract's @Implement names and binds it to the view; null
     * when the screen has no contract.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Class contractClazz, Object view) {
        if (contractClazz == null) {
            return null;
        }
        Implement implement = (Implement) contractClazz.getAnnotation(Implement.class);
        try {
            P presenter = (P) implement.value().newInstance();
            presenter.attachView(view);
            return presenter;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the presenter of " + contractClazz, e);
        }
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewBind() {
        return mView != null;
    }
}
