/*
 * Sets padding and margins as a percent of a given size. Each method takes the view, the width or
 * height to measure against, and the percent. init takes the same arguments as View.onLayout, and
 * openYiXiLayout turns the scheme on or off for a view.
 */
package io.dcloud.H5B788FC4.interfaces;

import android.view.View;

/**
 * Layout by percent: the YiXi views size their padding and margins as a percent of a width or
 * height.
 */
public interface PercentInterface {

    void init(boolean changed, int left, int top, int right, int bottom);

    void padding(View view, int widthOrHeight, float percent);

    void paddingLeft(View view, int widthOrHeight, float percent);

    void paddingTop(View view, int widthOrHeight, float percent);

    void paddingRight(View view, int widthOrHeight, float percent);

    void paddingBottom(View view, int widthOrHeight, float percent);

    void margin(View view, int widthOrHeight, float percent);

    void marginLeft(View view, int widthOrHeight, float percent);

    void marginTop(View view, int widthOrHeight, float percent);

    void marginRight(View view, int widthOrHeight, float percent);

    void marginBottom(View view, int widthOrHeight, float percent);

    void openYiXiLayout(View view, boolean open);
}
