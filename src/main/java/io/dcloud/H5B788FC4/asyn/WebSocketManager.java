/*
 * Raw-typed AsyncTask subclass whose background step returns null as its result.
 */
package io.dcloud.H5B788FC4.asyn;

import android.os.AsyncTask;

public class WebSocketManager extends AsyncTask {

    @Override
    protected Object doInBackground(Object[] objects) {
        return null;
    }
}
