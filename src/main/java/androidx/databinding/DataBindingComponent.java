package androidx.databinding;

/**
 * The app defines no binding adapters, so the component carries no getters.
 */
public interface DataBindingComponent {
}
