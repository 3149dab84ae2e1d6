/*
 * Turns taps on a RecyclerView's children into callbacks that carry each child's position. The
 * constructor registers an attach listener that gives every child, as it attaches, one shared
 * click listener. That click listener looks up the child's adapter position and forwards it to
 * whichever listener is set at tap time. addTo creates the instance, and setOnItemClickListener
 * can be chained or swapped later.
 */
package com.fenvoro.customedownloader.localad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Reports clicks on a RecyclerView's items with their adapter position. */
public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ItemClickSupport.this.onItemClickListener != null) {
                // A view whose position is not known, such as one mid-layout, yields
                // RecyclerView.NO_POSITION (-1), and the listener receives that value as is.
                int position = ItemClickSupport.this.recyclerView.getChildAdapterPosition(v);
                ItemClickSupport.this.onItemClickListener.onItemClicked(ItemClickSupport.this.recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Only children attached after this registration get the listener.
                view.setOnClickListener(ItemClickSupport.this.onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }
}
