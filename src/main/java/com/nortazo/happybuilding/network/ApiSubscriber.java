/*
 * Base observer that turns RxJava callbacks into onSuccess and onErrorMsg and ties an optional
 * loading dialog to the request's lifetime. The dialog is created in onSubscribe, which runs on
 * the subscribing thread, and is dismissed in onError or onComplete, whichever ends the stream.
 */
package com.nortazo.happybuilding.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.nortazo.happybuilding.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one request: onSuccess gets the unwrapped data, onErrorMsg any failure. With an
 * activity and showLoading a loading dialog shows until the request ends.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {
    private static final Logger log = Logger.getLogger("ApiSubscriber");
    private final Context context;
    private final boolean showLoading;
    private ProgressDialog loadingDialog;

    /**
     * Plain variant with no context and no dialog.
     */
    public ApiSubscriber() {
        this(null, false);
    }

    /**
     * With a context the dialog is on by default.
     */
    public ApiSubscriber(Context context) {
        this(context, true);
    }

    public ApiSubscriber(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog appears only for a live Activity; an application context or a finishing
        // activity skips it.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            // Not cancelable, so the back key does not dismiss it while the request runs.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Each emitted item goes straight to onSuccess; the dialog stays up until onComplete.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the stream without onComplete, so the dialog must be dismissed here as
        // well.
        log.e("request failed", e);
        dismissLoading();
        onErrorMsg(e);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared so the dialog is not held after the request ends.
        loadingDialog = null;
    }

    protected abstract void onSuccess(T result);

    protected abstract void onErrorMsg(Throwable e);
}
