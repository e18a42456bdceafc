/*
 * Flattens a forest of TreeNode objects into displayNodes, the list the RecyclerView actually
 * shows. refresh() walks each root depth first and descends only into expanded nodes, and every
 * toggle or collapseAll rebuilds that list and redraws all rows. View types are the contents'
 * layout ids, which also pick the binder that creates and fills each row. A row click first goes
 * to the optional OnTreeNodeListener, which can veto the toggle.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of nodes as a list: the roots, and under each expanded node its children, indented
 * by depth. Each row is made by the binder whose layout the node's content names.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeListener {
        /** Return true to keep the node from being expanded or collapsed. */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);

        void onAdd(TreeNode node, RecyclerView.ViewHolder holder);

        void onEdit(TreeNode node, RecyclerView.ViewHolder holder);

        void onDelete(TreeNode node, RecyclerView.ViewHolder holder);

        void onView(TreeNode node, RecyclerView.ViewHolder holder);
    }

    /**
     * Left padding per depth level, in pixels: a node at depth 2 is indented 80 px.
     */
    private static final int INDENT_PX = 40;
    private final List<TreeNode> roots;
    private final List<? extends TreeViewBinder> binders;
    /**
     * Rows in display order; RecyclerView positions index into this list, so it must be rebuilt
     * before each notify.
     */
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> binders) {
        this.roots = nodes;
        this.binders = binders;
        // Builds the first display list so getItemCount is correct before the adapter is attached.
        refresh();
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    private void refresh() {
        displayNodes.clear();
        // Example: root A expanded with children B (collapsed, holding C) and D yields A, B, D; C
        // appears only once B is expanded.
        for (TreeNode root : roots) {
            addShown(root);
        }
    }

    private void addShown(TreeNode node) {
        displayNodes.add(node);
        if (node.isExpand()) {
            for (Object child : node.getChildList()) {
                addShown((TreeNode) child);
            }
        }
    }

    public void collapseAll() {
        for (TreeNode root : roots) {
            collapse(root);
        }
        refresh();
        // A full notify, because refresh rebuilds the list without recording which rows changed.
        notifyDataSetChanged();
    }

    /**
     * Collapses the whole subtree, so reopening a node later shows its children closed.
     */
    private void collapse(TreeNode node) {
        node.collapse();
        for (Object child : node.getChildList()) {
            collapse((TreeNode) child);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type; onCreateViewHolder inflates it directly
        // and matches it against each binder.
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == viewType) {
                return binder.provideViewHolder(view);
            }
        }
        // With no binder for the view type, the first binder makes the holder; an empty binder
        // list throws IndexOutOfBoundsException here.
        return binders.get(0).provideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        holder.itemView.setPaddingRelative(node.getHeight() * INDENT_PX, 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because rows shift
            // as nodes above expand or collapse; NO_POSITION means the row is no longer in the
            // adapter.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TreeNode clicked = displayNodes.get(clickedPosition);
            // A listener returning true consumes the click, so the node keeps its state.
            if (onTreeNodeListener != null && onTreeNodeListener.onClick(clicked, holder)) {
                return;
            }
            if (!clicked.isLeaf()) {
                clicked.toggle();
                refresh();
                notifyDataSetChanged();
            }
        });
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == node.getContent().getLayoutId()) {
                binder.bindView(holder, position, node);
            }
        }
        if (holder instanceof NodeActions) {
            NodeActions actions = (NodeActions) holder;
            // These capture the node bound at this position; each refresh after construction is
            // followed by notifyDataSetChanged, which rebinds and replaces them.
            setAction(actions.getAddView(), v -> onTreeNodeListener.onAdd(node, holder));
            setAction(actions.getEditView(), v -> onTreeNodeListener.onEdit(node, holder));
            setAction(actions.getDeleteView(), v -> onTreeNodeListener.onDelete(node, holder));
            setAction(actions.getViewView(), v -> onTreeNodeListener.onView(node, holder));
        }
    }

    /**
     * A tap does nothing while no listener is set, and a row whose layout lacks a button gets a
     * null view that is skipped.
     */
    private void setAction(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (onTreeNodeListener != null) {
                    listener.onClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    /** The add, edit, delete and view buttons of a row. */
    public interface NodeActions {
        View getAddView();

        View getEditView();

        View getDeleteView();

        View getViewView();
    }
}
