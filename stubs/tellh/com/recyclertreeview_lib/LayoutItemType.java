// Stand-in for tellh's RecyclerTreeView LayoutItemType (not served): a tree node names the layout it is shown with.
package tellh.com.recyclertreeview_lib;

public interface LayoutItemType {
    int getLayoutId();
}
