/*
 * Binds a tree row whose content is a Dir. TreeViewAdapter picks this binder when a node's layout
 * id equals item_dir, asks it for the holder, and calls bindView on every bind. The holder exposes
 * the row's add, edit, delete and view buttons through NodeActions, and the adapter wires those
 * buttons to its listener.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.roles.model.Dir;

/**
 * A role that can hold roles below it: its name, an arrow that turns when it opens, and its
 * buttons.
 */
public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The adapter sends a node here only when its content's layout id equals item_dir, and the
        // cast relies on that match.
        Dir dir = (Dir) node.getContent();
        holder.tvName.setText(dir.roleName);
        // Set on every bind because holders are recycled: 90 degrees for an expanded node, 0 for a
        // collapsed one.
        holder.ivArrow.setRotation(node.isExpand() ? 90 : 0);
        // INVISIBLE rather than GONE keeps the arrow's space, so names at the same depth line up
        // whether or not the node has children.
        holder.ivArrow.setVisibility(node.isLeaf() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder implements TreeViewAdapter.NodeActions {
        private final ImageView ivArrow;
        private final TextView tvName;
        /**
         * Any of these is null if the layout lacks the id; the adapter's setAction skips null
         * views.
         */
        private final View ivAdd, ivEdit, ivDelete, ivView;

        public ViewHolder(View rootView) {
            super(rootView);
            ivArrow = rootView.findViewById(R.id.iv_arrow);
            tvName = rootView.findViewById(R.id.tv_name);
            ivAdd = rootView.findViewById(R.id.iv_add);
            ivEdit = rootView.findViewById(R.id.iv_edit);
            ivDelete = rootView.findViewById(R.id.iv_delete);
            ivView = rootView.findViewById(R.id.iv_view);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }

        @Override
        public View getAddView() {
            return ivAdd;
        }

        @Override
        public View getEditView() {
            return ivEdit;
        }

        @Override
        public View getDeleteView() {
            return ivDelete;
        }

        @Override
        public View getViewView() {
            return ivView;
        }
    }
}
