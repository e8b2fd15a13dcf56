package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build: the app declares no binding adapters
 * that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
