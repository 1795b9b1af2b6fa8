/*
 * Cross-fades two views with view Animations in two steps run on a view's Handler. The constructor
 * disables both views and loads the show and hide animations. start makes the outgoing view
 * visible and posts the runnable. The first run plays both animations and re-posts itself. The
 * second run hides the outgoing view and re-enables both, so start should only be called again
 * after that.
 */
package io.dcloud.H5B788FC4.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimXianshiXiaoshi implements Runnable {
    private  View visibility;
    /**
     * 0 means the animations have not started yet; 1 means the finishing step is pending.
     */
    private  int step = 0;
    private  View unVisibility;
    private  String TAG = getClass().getSimpleName();
    private  Animation animationxianshi;
    private  Animation animationbuxianshi;
    private View view;

    /**
     * Either view may be null. An animation is loaded only when its resource id is non-zero.
     */
    public AnimXianshiXiaoshi(View visibility, View unVisibility, int xianshi, int xiaoshi) {
        this.visibility = visibility;
        this.unVisibility = unVisibility;
        if (visibility != null){
            visibility.setEnabled(false);
        }
        if (unVisibility != null){
            unVisibility.setEnabled(false);
        }
        if (xianshi != 0) {
            animationxianshi = AnimationUtils.loadAnimation(visibility.getContext(), xianshi);
        }
        if (xiaoshi != 0) {
            animationbuxianshi = AnimationUtils.loadAnimation(unVisibility.getContext(), xiaoshi);
        }
    }
    /**
     * The outgoing view must be visible for its hide animation to be seen. Nothing is posted if
     * the chosen view has no Handler, as happens when it is not attached, and then both views stay
     * disabled.
     */
    public void start(){
        if(unVisibility!=null)
            unVisibility.setVisibility(View.VISIBLE);
        if(visibility!=null) {
            if(visibility.getHandler()!=null)
            visibility.getHandler().post(this);
        }else if(unVisibility!=null){
            if(unVisibility.getHandler()!=null)
                unVisibility.getHandler().post(this);
        }
    }
    @Override
    public void run() {
        if(step==0) {
            if (visibility != null) {
                visibility.startAnimation(animationxianshi);
                visibility.setVisibility(View.VISIBLE);
            }
            if (unVisibility != null)
                unVisibility.startAnimation(animationbuxianshi);
            if(visibility!=null) {
                if(visibility.getHandler()!=null) {
                    visibility.getHandler().removeCallbacks(this);
                    // The finishing step is scheduled 150 ms before the show animation ends, for
                    // example after 150 ms for a 300 ms animation, so the views are re-enabled
                    // slightly early.
                    visibility.getHandler().postDelayed(this, animationxianshi.getDuration() - 150);
                }
            }else{
                if(unVisibility.getHandler()!=null) {
                    unVisibility.getHandler().removeCallbacks(this);
                    // Without a visible view, the timing comes from the hide animation instead.
                    unVisibility.getHandler().postDelayed(this, animationbuxianshi.getDuration() - 150);
                }
            }
            step++;
        }else {
            // Resetting step lets the same instance run the sequence again after another start
            // call.
            step=0;
            if(unVisibility!=null)
                unVisibility.setVisibility(View.INVISIBLE);
            if(visibility!=null){
                // The view removes the callback itself, whether or not it is still attached.
                visibility.removeCallbacks(this);
            }else{
                unVisibility.removeCallbacks(this);
            }
            if(visibility != null){
                visibility.setEnabled(true);
            }
            if(unVisibility!=null){
                unVisibility.setEnabled(true);
            }
        }
    }
    public AnimXianshiXiaoshi gone(View view){
        this.view = view;
        return this;
    }
}
