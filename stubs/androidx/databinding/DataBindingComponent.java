// Stand-in for the data binding runtime (androidx.databinding, not served by the registry): the
// component type the generated binding classes take. This app has no binding adapters, so it is
// empty.
package androidx.databinding;

public interface DataBindingComponent {
}
