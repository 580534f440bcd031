package com.nortazo.happybuilding.network;

import com.nortazo.happybuilding.model.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class HttpConfig {
    /**
     * Runs the request on the io scheduler, unwraps the HttpResult envelope and delivers on the
     * main thread. A result that is not a success fails with the server's message.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> toTransformer() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .map(new Function<HttpResult<T>, T>() {
                            @Override
                            public T apply(HttpResult<T> result) throws Exception {
                                if (!result.isSuccess()) {
                                    throw new Exception(result.getMsg());
                                }
                                return result.getData();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
