package com.galsavik.fleetowner.roles.adapter;

import java.util.ArrayList;
import java.util.List;

import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * A node of the role tree: its content (a Dir or File row), its children, and whether it is
 * expanded.
 */
public class TreeNode<T extends LayoutItemType> {
    private final T content;
    private TreeNode parent;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;
    private int height = -1;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        return this;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }

    public void expand() {
        isExpand = true;
    }

    public void collapse() {
        isExpand = false;
    }

    /** The depth of the node: 0 for a root. */
    public int getHeight() {
        if (height < 0) {
            height = isRoot() ? 0 : parent.getHeight() + 1;
        }
        return height;
    }
}
