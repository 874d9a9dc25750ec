// Compile-time placeholder only: the app generates androidx.databinding.DataBindingComponent, which
// the DataBinderMapper signatures name. It is left out of this module's jar (see pom.xml), so the
// app's own one is used.
package androidx.databinding;

public interface DataBindingComponent {
}
