package androidx.databinding;

/**
 * Generated form: lists the binding adapters that are instance methods. Every adapter in this app is
 * static, so it declares nothing.
 */
public interface DataBindingComponent {
}
