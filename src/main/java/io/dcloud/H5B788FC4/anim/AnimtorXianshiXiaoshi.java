/*
 * Cross-fades two views like AnimXianshiXiaoshi, but with property Animators targeted at the
 * views. start posts the runnable to the Handler of the first non-null view. The first run starts
 * both animators and schedules the second run 20 ms before the show animator ends. The second run
 * hides the outgoing view and re-enables both. The Handler is used without a null check, so the
 * chosen view must be attached when start and run are called.
 */
package io.dcloud.H5B788FC4.anim;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

public class AnimtorXianshiXiaoshi implements Runnable {
    private  View visibility;
    private  int step = 0;
    private  View unVisibility;
    private  Animator animationxianshi;
    private  Animator animationbuxianshi;

    /**
     * Each animator is bound to its view with setTarget here, so run only has to start it.
     */
    public AnimtorXianshiXiaoshi(View visibility, View unVisibility, int xianshi, int xiaoshi) {
        this.visibility = visibility;
        this.unVisibility = unVisibility;
        if (visibility != null){
            visibility.setEnabled(false);
        }
        if (unVisibility != null){
            unVisibility.setEnabled(false);
        }
        // A zero resource id leaves that animator null, so run must not reach the matching view.
        if (xianshi != 0) {
            animationxianshi = AnimatorInflater.loadAnimator(visibility.getContext(), xianshi);
            animationxianshi.setTarget(visibility);
        }
        if (xiaoshi != 0) {
            animationbuxianshi = AnimatorInflater.loadAnimator(unVisibility.getContext(), xiaoshi);
            animationbuxianshi.setTarget(unVisibility);
        }
    }
    public void start(){
        if(unVisibility!=null)
            unVisibility.setVisibility(View.VISIBLE);
        if(visibility!=null) {
            visibility.getHandler().post(this);
        }else if(unVisibility!=null){
            unVisibility.getHandler().post(this);
        }
    }
    @Override
    public void run() {
        if(step==0) {
            if (visibility != null) {
                animationxianshi.start();
                visibility.setVisibility(View.VISIBLE);
            }
            if (unVisibility != null)
                animationbuxianshi.start();
            if(visibility!=null) {
                visibility.getHandler().removeCallbacks(this);
                // With a 300 ms show animator, the finishing step runs after 280 ms.
                visibility.getHandler().postDelayed(this, animationxianshi.getDuration() - 20);
            }else{
                unVisibility.getHandler().removeCallbacks(this);
                // Without a visible view, the hide animator's duration sets the delay.
                unVisibility.getHandler().postDelayed(this, animationbuxianshi.getDuration() - 20);
            }
            step++;
        }else {
            // step goes back to 0 so another start call replays the whole fade.
            step=0;
            if(unVisibility!=null)
                unVisibility.setVisibility(View.INVISIBLE);
            if(visibility!=null){
                visibility.getHandler().removeCallbacks(this);
            }else{
                unVisibility.getHandler().removeCallbacks(this);
            }
            if(visibility != null){
                visibility.setEnabled(true);
            }
            if(unVisibility!=null){
                unVisibility.setEnabled(true);
            }
        }
    }
}
