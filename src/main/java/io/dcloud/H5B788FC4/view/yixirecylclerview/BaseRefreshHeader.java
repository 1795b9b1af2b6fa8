/*
 * Contract for a pull-to-refresh header: four consecutive state codes from 0 to 3, plus drag,
 * release and completion callbacks.
 */
package io.dcloud.H5B788FC4.view.yixirecylclerview;

interface BaseRefreshHeader {

    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = STATE_NORMAL + 1;
    int STATE_REFRESHING = STATE_RELEASE_TO_REFRESH + 1;
    int STATE_DONE = STATE_REFRESHING + 1;

    public void onMove(float delta);

    public boolean releaseAction();

    public void refreshComplete();

    
}
