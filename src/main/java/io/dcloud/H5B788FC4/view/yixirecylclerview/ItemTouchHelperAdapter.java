/*
 * Callbacks a list adapter implements so drag gestures can move an item between two positions,
 * returning a boolean result, and swipes can dismiss the item at one position.
 */
package io.dcloud.H5B788FC4.view.yixirecylclerview;

public interface ItemTouchHelperAdapter {
    /**
     * Called when an item is dragged from one position to another.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The target position of the moved item.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when an item has been dismissed by a swipe.
     *
     * @param position The position of the item dismissed.
     */
    void onItemDismiss(int position);
}
