/*
 * Adapts Retrofit's Callback to two abstract methods. onResponse and onFailure forward their
 * arguments unchanged, so subclasses implement only onMyResponse and onMyFailure.
 */
package io.dcloud.H5B788FC4.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands the response and the failure on to onMyResponse/onMyFailure.
 */
public abstract class MyCallBackInterface<T> implements Callback<T> {

    public abstract void onMyResponse(Call<T> call, Response<T> response);

    public abstract void onMyFailure(Call<T> call, Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit calls onResponse for every HTTP reply, error statuses included, so onMyResponse
        // must check the response itself.
        onMyResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onMyFailure(call, t);
    }
}
