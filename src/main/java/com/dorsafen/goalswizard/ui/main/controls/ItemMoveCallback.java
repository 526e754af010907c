package com.dorsafen.goalswizard.ui.main.controls;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and drop of list rows: a long press picks a row up and it moves up and down the list. The
 * adapter says which rows may be dragged and where they may land, moves its data with each step
 * and hears when a row is picked up and when it is dropped. Swiping is left to the list's swipe
 * menu, which has its own ItemTouchHelper.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract adapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = adapter.onRowDragEnabled(viewHolder) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAbsoluteAdapterPosition();
        int toPosition = target.getAbsoluteAdapterPosition();
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION
                || !adapter.onRowMoveAllowed(fromPosition, toPosition, target, viewHolder)) {
            return false;
        }
        adapter.onRowMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            adapter.onRowSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onRowClear(viewHolder);
    }

    /** What a list adapter does for drag and drop. */
    public interface ItemTouchHelperContract {

        /** The dragged row moved from one position to the next; the data moves with it. */
        void onRowMoved(int fromPosition, int toPosition);

        /** The row was picked up. */
        default void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        }

        /** The row was dropped. */
        void onRowClear(RecyclerView.ViewHolder myViewHolder);

        /** Whether the row may be picked up; every row may unless the adapter says otherwise. */
        default boolean onRowDragEnabled(RecyclerView.ViewHolder myViewHolder) {
            return true;
        }

        /** Whether the dragged row may move onto the target's position. */
        default boolean onRowMoveAllowed(int fromPosition, int toPosition,
                                         RecyclerView.ViewHolder targetViewHolder,
                                         RecyclerView.ViewHolder viewHolder) {
            return true;
        }
    }
}
