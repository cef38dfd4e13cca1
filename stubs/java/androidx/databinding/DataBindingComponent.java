// Stand-in for androidx.databinding.DataBindingComponent (a real build generates it per app).
// The app declares no @BindingAdapter, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
