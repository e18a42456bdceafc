/*
 * Base for binders of tree nodes in a RecyclerView: subclasses build a holder from an item view
 * and fill it from a TreeNode at a position.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);
}
