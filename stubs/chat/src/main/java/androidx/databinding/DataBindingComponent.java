// Compile-time placeholder only: the app generates androidx.databinding.DataBindingComponent, which the
// DataBinderMapper signatures name. This class is left out of the module's jar (see pom.xml), so the app's
// own one is the one used.
package androidx.databinding;

public interface DataBindingComponent {
}
