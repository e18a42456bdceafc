// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (not served): the app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
