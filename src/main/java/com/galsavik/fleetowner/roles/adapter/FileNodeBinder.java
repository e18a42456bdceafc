/*
 * Binds a tree row whose content is a File, chosen by TreeViewAdapter when the node's layout id
 * equals item_file. Only the name is set per node, with no arrow; the holder still offers the four
 * action buttons through NodeActions.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.view.View;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.roles.model.File;

/**
 * A role of the lowest level: its name and its buttons.
 */
public class FileNodeBinder extends TreeViewBinder<FileNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The buttons' click listeners are not set here; the adapter attaches them after this
        // call.
        holder.tvName.setText(((File) node.getContent()).roleName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder implements TreeViewAdapter.NodeActions {
        private final TextView tvName;
        /**
         * Looked up once per holder; a missing id leaves a null view, which the adapter skips.
         */
        private final View ivAdd, ivEdit, ivDelete, ivView;

        public ViewHolder(View rootView) {
            super(rootView);
            tvName = rootView.findViewById(R.id.tv_name);
            ivAdd = rootView.findViewById(R.id.iv_add);
            ivEdit = rootView.findViewById(R.id.iv_edit);
            ivDelete = rootView.findViewById(R.id.iv_delete);
            ivView = rootView.findViewById(R.id.iv_view);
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
