/*
 * Stand-in for the data-binding runtime's DataBindingComponent (android.databinding, not served in the
 * form these bindings call). The app declares no binding-adapter instances, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
